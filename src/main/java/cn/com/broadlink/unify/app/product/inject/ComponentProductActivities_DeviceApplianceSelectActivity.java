package cn.com.broadlink.unify.app.product.inject;

import injector.InjectorFactory;
import injector.NumberPickerScrollListener;
import injector.TimeSelectClickListener;

/**
 * The private constructor on this abstract class blocks both instances and outside subclasses; it
 * only carries the binding.
 */
public abstract class ComponentProductActivities_DeviceApplianceSelectActivity {
	private ComponentProductActivities_DeviceApplianceSelectActivity(){}

	/**
	 * Declares that the DeviceApplianceSelectActivitySubcomponent builder supplies the
	 * InjectorFactory; this is abstract and has no body.
	 */
	public abstract InjectorFactory
	bindAndroidInjectorFactory(
			DeviceApplianceSelectActivitySubcomponent.Builder builder
	);

	public interface DeviceApplianceSelectActivitySubcomponent extends TimeSelectClickListener{

		@Override
		void inject(Object instance);

		abstract class Builder extends NumberPickerScrollListener {}
	}
}
