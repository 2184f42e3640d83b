/*
 * Dagger module with no bindings; DailyTasksFragment's subcomponent gets nothing extra from it.
 */
package app.di2;

import dagger.Module;

@Module
public class DailyTasksModule {
                                                                                                                     }
