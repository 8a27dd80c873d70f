/*
 * Declares a subcomponent named AddDeviceRMListActivitySubcomponent with a Builder, and an
 * abstract method that turns that Builder into an AndroidInjector.Factory.
 */
package cn.com.broadlink.unify.app.product.inject;

import dagger.android.AndroidInjector;

public abstract class ComponentProductActivities_RmDeviceListActivity {
	/**
	 * Private constructor, so the abstract class cannot be instantiated.
	 */
	private ComponentProductActivities_RmDeviceListActivity(){}

	public abstract AndroidInjector.Factory
	bindAndroidInjectorFactory(
			AddDeviceRMListActivitySubcomponent.Builder builder
	);

	public interface AddDeviceRMListActivitySubcomponent extends AndroidInjector{

		@Override
		void inject(Object instance);

		abstract class Builder extends AndroidInjector.Builder {}
	}
}
