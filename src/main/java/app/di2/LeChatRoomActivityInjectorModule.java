/*
 * Registers LeChatRoomActivity for dispatching injection through a subcomponent built from
 * LeChatRoomActivityModule.
 */
package app.di2;

import android.app.Activity;

import com.dortarex.media.ui.live.leliao.LeChatRoomActivity;

import dagger.Module;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;

@Module(subcomponents = {LeChatRoomActivityInjectorModule.LeChatRoomActivitySubcomponent.class})
public abstract class LeChatRoomActivityInjectorModule {

	// LeChatRoomActivityModule's bindings exist only in this subcomponent; the parent component
	// can't see them.
	@Subcomponent(modules = {
		LeChatRoomActivityModule.class
	})
	public interface LeChatRoomActivitySubcomponent extends AndroidInjector<LeChatRoomActivity> {

		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<LeChatRoomActivity> {}
	}

	// A component allows one entry per class key, so only one module keying LeChatRoomActivity may
	// be installed there.
	@ClassKey(LeChatRoomActivity.class)
	@IntoMap
	@Binds
	public abstract AndroidInjector.Factory<?> bindInjectorFactory(LeChatRoomActivitySubcomponent.Builder builder);

}
