package cn.com.broadlink.unify.app.product.inject;

import injector.InjectorFactory;
import injector.NumberPickerScrollListener;
import injector.TimeSelectClickListener;

/**
 * The private constructor on this abstract class rules out instances and outside subclasses; only
 * its declared binding is used.
 */
public abstract class ComponentProductActivities_FindDeviceAddActivity {
	private ComponentProductActivities_FindDeviceAddActivity(){}

	/**
	 * Declares the FindDeviceAddActivitySubcomponent builder as the source of the InjectorFactory;
	 * the method is abstract.
	 */
	public abstract InjectorFactory
	bindAndroidInjectorFactory(
			FindDeviceAddActivitySubcomponent.Builder builder
	);

	public interface FindDeviceAddActivitySubcomponent extends TimeSelectClickListener{

		@Override
		void inject(Object instance);

		abstract class Builder extends NumberPickerScrollListener {}
	}
}
