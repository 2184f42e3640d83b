/*
 * Installed for CPRelationshipActivity's contributed subcomponent; supplies no bindings itself.
 */
package app.di2;

import dagger.Module;

@Module
public class CPRelationshipActivityModule {

}
