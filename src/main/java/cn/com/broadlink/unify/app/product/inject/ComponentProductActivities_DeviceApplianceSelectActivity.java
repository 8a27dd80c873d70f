/*
 * Supplies dagger.android with a subcomponent for DeviceApplianceSelectActivity and binds that
 * subcomponent's Builder as the activity's AndroidInjector.Factory.
 */
package cn.com.broadlink.unify.app.product.inject;

import cn.com.broadlink.unify.app.product.view.activity.DeviceApplianceSelectActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentProductActivities_DeviceApplianceSelectActivity {
	private ComponentProductActivities_DeviceApplianceSelectActivity(){}

	/**
	 * The parameter type is the Builder, which counts as a Factory because AndroidInjector.Builder
	 * implements AndroidInjector.Factory.
	 */
	public abstract AndroidInjector.Factory
	bindAndroidInjectorFactory(
			DeviceApplianceSelectActivitySubcomponent.Builder builder
	);

	public interface DeviceApplianceSelectActivitySubcomponent extends AndroidInjector<DeviceApplianceSelectActivity>{

		@Override
		void inject(DeviceApplianceSelectActivity instance);

		abstract class Builder extends AndroidInjector.Builder<DeviceApplianceSelectActivity> {}
	}
}
