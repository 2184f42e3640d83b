package app.di2;

import dagger.Module;

/**
 * No bindings; RechargeItemFragment's generated subcomponent takes everything from its parent.
 */
@Module
public class RechargeItemModule {
                                                                                                                     }
