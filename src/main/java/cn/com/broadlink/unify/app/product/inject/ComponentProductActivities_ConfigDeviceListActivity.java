/*
 * Registers ConfigDeviceListActivity with dagger.android through a subcomponent whose Builder
 * serves as the activity's AndroidInjector.Factory.
 */
package cn.com.broadlink.unify.app.product.inject;

import cn.com.broadlink.unify.app.product.view.activity.ConfigDeviceListActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentProductActivities_ConfigDeviceListActivity {
	/**
	 * Abstract and with a private constructor, so the class holds declarations only and cannot be
	 * instantiated.
	 */
	private ComponentProductActivities_ConfigDeviceListActivity(){}

	public abstract AndroidInjector.Factory
	bindAndroidInjectorFactory(
			ConfigDeviceListActivitySubcomponent.Builder builder
	);

	public interface ConfigDeviceListActivitySubcomponent extends AndroidInjector<ConfigDeviceListActivity>{

		@Override
		void inject(ConfigDeviceListActivity instance);

		abstract class Builder extends AndroidInjector.Builder<ConfigDeviceListActivity> {}
	}
}
