package cn.com.broadlink.unify.app.product.inject;

import injector.InjectorFactory;
import injector.NumberPickerScrollListener;
import injector.TimeSelectClickListener;

/**
 * With only a private constructor, this abstract class never has an instance and nothing outside
 * it can extend it.
 */
public abstract class ComponentProductActivities_DeviceSmartConfigWifiInfoActivity {
	private ComponentProductActivities_DeviceSmartConfigWifiInfoActivity(){}

	/**
	 * This abstract binding only declares which builder,
	 * DeviceSmartConfigWifiInfoActivitySubcomponent, produces the InjectorFactory.
	 */
	public abstract InjectorFactory
	bindAndroidInjectorFactory(
			DeviceSmartConfigWifiInfoActivitySubcomponent.Builder builder
	);

	public interface DeviceSmartConfigWifiInfoActivitySubcomponent extends TimeSelectClickListener{

		@Override
		void inject(Object instance);

		abstract class Builder extends NumberPickerScrollListener {}
	}
}
