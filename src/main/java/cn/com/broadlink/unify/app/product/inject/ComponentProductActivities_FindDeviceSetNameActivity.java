package cn.com.broadlink.unify.app.product.inject;

import injector.InjectorFactory;
import injector.NumberPickerScrollListener;
import injector.TimeSelectClickListener;

/**
 * This abstract class cannot be instantiated or extended from outside; its only constructor is
 * private.
 */
public abstract class ComponentProductActivities_FindDeviceSetNameActivity {
	private ComponentProductActivities_FindDeviceSetNameActivity(){}

	/**
	 * This abstract binding only declares that the FindDeviceSetNameActivitySubcomponent builder
	 * produces the InjectorFactory.
	 */
	public abstract InjectorFactory
	bindAndroidInjectorFactory(
			FindDeviceSetNameActivitySubcomponent.Builder builder
	);

	public interface FindDeviceSetNameActivitySubcomponent extends TimeSelectClickListener{

		@Override
		void inject(Object instance);

		abstract class Builder extends NumberPickerScrollListener {}
	}
}
