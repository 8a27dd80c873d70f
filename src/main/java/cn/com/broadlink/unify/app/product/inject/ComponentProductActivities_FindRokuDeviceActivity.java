/*
 * Declares a dagger.android subcomponent with its Builder and an abstract method that takes that
 * Builder and returns an AndroidInjector.Factory.
 */
package cn.com.broadlink.unify.app.product.inject;

import dagger.android.AndroidInjector;

public abstract class ComponentProductActivities_FindRokuDeviceActivity {
	/**
	 * Private constructor keeps the abstract class from being instantiated.
	 */
	private ComponentProductActivities_FindRokuDeviceActivity(){}

	public abstract AndroidInjector.Factory
	bindAndroidInjectorFactory(
			FindRokuDeviceActivitySubcomponent.Builder builder
	);

	public interface FindRokuDeviceActivitySubcomponent extends AndroidInjector{

		@Override
		void inject(Object instance);

		abstract class Builder extends AndroidInjector.Builder {}
	}
}
