/*
 * Module declaring nothing, so installing it leaves bindings unchanged.
 */
package app.di2;

import dagger.Module;

@Module
public class EmptyModuleTwentyThree {
}
