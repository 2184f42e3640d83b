/*
 * Declares no bindings, so MyAgencyActivity's subcomponent takes all it needs from its parent.
 */
package app.di2;

import dagger.Module;

@Module
public class MyAgencyActivityModule {
                                                                                                                     }
