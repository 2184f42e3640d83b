package app.di2;

import dagger.Module;

/**
 * Holds no bindings, so the injector that lists it gets only parent-component bindings.
 */
@Module
public class DeducteSalaryModule {
}
