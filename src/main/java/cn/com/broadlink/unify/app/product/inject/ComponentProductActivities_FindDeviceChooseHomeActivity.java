package cn.com.broadlink.unify.app.product.inject;

import injector.InjectorFactory;
import injector.NumberPickerScrollListener;
import injector.TimeSelectClickListener;

/**
 * This abstract class cannot be instantiated or extended from outside because its only constructor
 * is private.
 */
public abstract class ComponentProductActivities_FindDeviceChooseHomeActivity {
	private ComponentProductActivities_FindDeviceChooseHomeActivity(){}

	/**
	 * This binding only declares that the FindDeviceChooseHomeActivitySubcomponent builder
	 * produces the InjectorFactory; it has no body to run.
	 */
	public abstract InjectorFactory
	bindAndroidInjectorFactory(
			FindDeviceChooseHomeActivitySubcomponent.Builder builder
	);

	public interface FindDeviceChooseHomeActivitySubcomponent extends TimeSelectClickListener{

		@Override
		void inject(Object instance);

		abstract class Builder extends NumberPickerScrollListener {}
	}
}
