/*
 * Declares the dagger.android subcomponent that injects FindDeviceChooseRoomActivity and binds its
 * Builder as that activity's AndroidInjector.Factory.
 */
package cn.com.broadlink.unify.app.product.inject;

import cn.com.broadlink.unify.app.product.view.activity.FindDeviceChooseRoomActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentProductActivities_FindDeviceChooseRoomActivity {
	private ComponentProductActivities_FindDeviceChooseRoomActivity(){}

	/**
	 * Returns a Factory from a Builder argument, which works because AndroidInjector.Builder
	 * implements AndroidInjector.Factory.
	 */
	public abstract AndroidInjector.Factory
	bindAndroidInjectorFactory(
			FindDeviceChooseRoomActivitySubcomponent.Builder builder
	);

	public interface FindDeviceChooseRoomActivitySubcomponent extends AndroidInjector<FindDeviceChooseRoomActivity>{

		@Override
		void inject(FindDeviceChooseRoomActivity instance);

		abstract class Builder extends AndroidInjector.Builder<FindDeviceChooseRoomActivity> {}
	}
}
