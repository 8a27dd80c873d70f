package cn.com.broadlink.unify.app.product.inject;

import injector.InjectorFactory;
import injector.NumberPickerScrollListener;
import injector.TimeSelectClickListener;

/**
 * This class cannot be instantiated, and nothing outside it can subclass it, because its only
 * constructor is private.
 */
public abstract class ComponentProductActivities_ConfigDeviceListActivity {
	private ComponentProductActivities_ConfigDeviceListActivity(){}

	/**
	 * This abstract binding links the ConfigDeviceListActivitySubcomponent builder to the
	 * InjectorFactory and has no implementation here.
	 */
	public abstract InjectorFactory
	bindAndroidInjectorFactory(
			ConfigDeviceListActivitySubcomponent.Builder builder
	);

	public interface ConfigDeviceListActivitySubcomponent extends TimeSelectClickListener{

		@Override
		void inject(Object instance);

		abstract class Builder extends NumberPickerScrollListener {}
	}
}
