/*
 * Wires DeviceSmartConfigWifiInfoActivity into dagger.android: the nested subcomponent injects the
 * activity and its Builder is bound as the AndroidInjector.Factory for that type.
 */
package cn.com.broadlink.unify.app.product.inject;

import cn.com.broadlink.unify.app.product.view.activity.DeviceSmartConfigWifiInfoActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentProductActivities_DeviceSmartConfigWifiInfoActivity {
	private ComponentProductActivities_DeviceSmartConfigWifiInfoActivity(){}

	public abstract AndroidInjector.Factory
	bindAndroidInjectorFactory(
			DeviceSmartConfigWifiInfoActivitySubcomponent.Builder builder
	);

	public interface DeviceSmartConfigWifiInfoActivitySubcomponent extends AndroidInjector<DeviceSmartConfigWifiInfoActivity>{

		/**
		 * Typed to DeviceSmartConfigWifiInfoActivity, so only that activity class or its
		 * subclasses can be passed in.
		 */
		@Override
		void inject(DeviceSmartConfigWifiInfoActivity instance);

		abstract class Builder extends AndroidInjector.Builder<DeviceSmartConfigWifiInfoActivity> {}
	}
}
