/*
 * Gives LiveAnchorActivity its own injection subcomponent, built with LiveAnchorActivityModule,
 * and files the builder under the activity class.
 */
package app.di2;

import android.app.Activity;

import com.dortarex.media.ui.live.video.LiveAnchorActivity;

import dagger.Module;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;

@Module(subcomponents = {LiveAnchorActivityInjectorModule.LiveAnchorActivitySubcomponent.class})
public abstract class LiveAnchorActivityInjectorModule {

	@Subcomponent(modules = {
		LiveAnchorActivityModule.class
	})
	public interface LiveAnchorActivitySubcomponent extends AndroidInjector<LiveAnchorActivity> {

		// Each injection creates a new builder and subcomponent, so nothing in it is shared across
		// activity instances.
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<LiveAnchorActivity> {}
	}

	// Binds needs no body: the builder already is an AndroidInjector.Factory.
	@ClassKey(LiveAnchorActivity.class)
	@IntoMap
	@Binds
	public abstract AndroidInjector.Factory<?> bindInjectorFactory(LiveAnchorActivitySubcomponent.Builder builder);

}
