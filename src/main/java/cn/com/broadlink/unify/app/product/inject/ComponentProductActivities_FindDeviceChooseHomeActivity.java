/*
 * Provides FindDeviceChooseHomeActivity with a dagger.android subcomponent and exposes that
 * subcomponent's Builder as the activity's AndroidInjector.Factory.
 */
package cn.com.broadlink.unify.app.product.inject;

import cn.com.broadlink.unify.app.product.view.activity.FindDeviceChooseHomeActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentProductActivities_FindDeviceChooseHomeActivity {
	/**
	 * Private constructor on an abstract class, so no instance can be made and only the
	 * declarations carry meaning.
	 */
	private ComponentProductActivities_FindDeviceChooseHomeActivity(){}

	public abstract AndroidInjector.Factory
	bindAndroidInjectorFactory(
			FindDeviceChooseHomeActivitySubcomponent.Builder builder
	);

	public interface FindDeviceChooseHomeActivitySubcomponent extends AndroidInjector<FindDeviceChooseHomeActivity>{

		@Override
		void inject(FindDeviceChooseHomeActivity instance);

		abstract class Builder extends AndroidInjector.Builder<FindDeviceChooseHomeActivity> {}
	}
}
