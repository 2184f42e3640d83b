/*
 * Bindingless module; MyExchangeActivity's subcomponent gets only parent bindings from it.
 */
package app.di2;

import dagger.Module;

@Module
public class EmptyModuleSeventeen {
}
