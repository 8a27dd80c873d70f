package cn.com.broadlink.unify.app.product.inject;

import injector.InjectorFactory;
import injector.NumberPickerScrollListener;
import injector.TimeSelectClickListener;

/**
 * The private constructor on this abstract class rules out instances and outside subclasses; only
 * the binding is declared.
 */
public abstract class ComponentProductActivities_SubDeviceHintActivity {
	private ComponentProductActivities_SubDeviceHintActivity(){}

	/**
	 * Declares that the SubDeviceHintActivitySubcomponent builder supplies the InjectorFactory;
	 * this is abstract and has no body.
	 */
	public abstract InjectorFactory
	bindAndroidInjectorFactory(
			SubDeviceHintActivitySubcomponent.Builder builder
	);

	public interface SubDeviceHintActivitySubcomponent extends TimeSelectClickListener{

		@Override
		void inject(Object instance);

		abstract class Builder extends NumberPickerScrollListener {}
	}
}
