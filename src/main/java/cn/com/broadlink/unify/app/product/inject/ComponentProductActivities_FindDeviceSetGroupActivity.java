/*
 * Declares a dagger.android subcomponent and binds its Builder, typed to
 * FindDeviceSetGroupActivity, as an AndroidInjector.Factory.
 */
package cn.com.broadlink.unify.app.product.inject;

import cn.com.broadlink.unify.app.product.view.activity.FindDeviceSetGroupActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentProductActivities_FindDeviceSetGroupActivity {
	private ComponentProductActivities_FindDeviceSetGroupActivity(){}

	public abstract AndroidInjector.Factory
	bindAndroidInjectorFactory(
			FindDeviceSetGroupActivitySubcomponent.Builder builder
	);

	public interface FindDeviceSetGroupActivitySubcomponent extends AndroidInjector{

		@Override
		void inject(Object instance);

		/**
		 * The Builder carries the FindDeviceSetGroupActivity type, and its inherited
		 * create(instance) seeds that activity before building the subcomponent.
		 */
		abstract class Builder extends AndroidInjector.Builder<FindDeviceSetGroupActivity> {}
	}
}
