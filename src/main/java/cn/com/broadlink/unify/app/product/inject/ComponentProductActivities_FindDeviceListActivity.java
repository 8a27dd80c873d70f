package cn.com.broadlink.unify.app.product.inject;

import injector.InjectorFactory;
import injector.NumberPickerScrollListener;
import injector.TimeSelectClickListener;

/**
 * This abstract class has a private constructor only, so it never has an instance and cannot be
 * subclassed from outside.
 */
public abstract class ComponentProductActivities_FindDeviceListActivity {
	private ComponentProductActivities_FindDeviceListActivity(){}

	/**
	 * This abstract binding declares the FindDeviceListActivitySubcomponent builder as the
	 * InjectorFactory source.
	 */
	public abstract InjectorFactory
	bindAndroidInjectorFactory(
			FindDeviceListActivitySubcomponent.Builder builder
	);

	public interface FindDeviceListActivitySubcomponent extends TimeSelectClickListener{

		@Override
		void inject(Object instance);

		abstract class Builder extends NumberPickerScrollListener {}
	}
}
