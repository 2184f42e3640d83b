package app.di2;

import dagger.Module;

/**
 * Empty module; installing it contributes no bindings to a component.
 */
@Module
public class PlaceholderModuleE {
}
