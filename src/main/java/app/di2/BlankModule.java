/*
 * Declares no provides or binds methods, so it contributes no bindings.
 */
package app.di2;

import dagger.Module;

@Module
public class BlankModule {

}
