/*
 * Empty Dagger module; MoreFragment's subcomponent gains no bindings through it.
 */
package app.di2;

import dagger.Module;

@Module
public class MoreModule {
                                                                                                                     }
