/*
 * When placed on a type, marks that type's fields, method returns and parameters as non-null by
 * default for tools that read JSR-305 qualifiers. The annotation is retained at runtime.
 */
package nonnull.qualifier;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.annotation.Nonnull;
import javax.annotation.meta.TypeQualifierDefault;

import com.google.common.annotations.GwtCompatible;

@Nonnull
@TypeQualifierDefault({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@GwtCompatible
public @interface NonNullDefault {}
