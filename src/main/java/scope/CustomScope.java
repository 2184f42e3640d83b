/*
 * Runtime-retained javax.inject scope annotation; bindings marked with it share one instance
 * within a component that declares this scope.
 */
package scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface CustomScope {
}
