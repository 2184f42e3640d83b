/*
 * Dagger module with no bindings; including it adds nothing to a component.
 */
package app.di2;

import dagger.Module;

@Module
public class EmptyModule7 {
}
