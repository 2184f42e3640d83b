/*
 * Module for MyUidFragmentSubcomponent; empty, so the fragment gets only inherited and seeded
 * bindings.
 */
package app.di2;

import dagger.Module;

@Module
public class MyUidFragmentModule {

}
