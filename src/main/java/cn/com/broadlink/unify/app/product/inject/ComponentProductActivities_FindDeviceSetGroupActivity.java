package cn.com.broadlink.unify.app.product.inject;

import injector.InjectorFactory;
import injector.NumberPickerScrollListener;
import injector.TimeSelectClickListener;

/**
 * The private constructor on this abstract class rules out instances and outside subclasses,
 * leaving only the declared binding.
 */
public abstract class ComponentProductActivities_FindDeviceSetGroupActivity {
	private ComponentProductActivities_FindDeviceSetGroupActivity(){}

	/**
	 * Declares that the FindDeviceSetGroupActivitySubcomponent builder supplies the
	 * InjectorFactory; this method is abstract.
	 */
	public abstract InjectorFactory
	bindAndroidInjectorFactory(
			FindDeviceSetGroupActivitySubcomponent.Builder builder
	);

	public interface FindDeviceSetGroupActivitySubcomponent extends TimeSelectClickListener{

		@Override
		void inject(Object instance);

		abstract class Builder extends NumberPickerScrollListener {}
	}
}
