/*
 * Binds nothing; the MineVehicleFragment injector listing it adds no bindings of its own.
 */
package app.di2;

import dagger.Module;

@Module
public class MineVehicleModule {
                                                                                                                     }
