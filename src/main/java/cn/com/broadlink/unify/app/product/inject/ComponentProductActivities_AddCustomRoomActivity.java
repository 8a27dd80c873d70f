package cn.com.broadlink.unify.app.product.inject;

import injector.InjectorFactory;
import injector.NumberPickerScrollListener;
import injector.TimeSelectClickListener;

/**
 * The private constructor leaves this abstract class with no instances and no outside subclasses;
 * only its declared binding matters.
 */
public abstract class ComponentProductActivities_AddCustomRoomActivity {
	private ComponentProductActivities_AddCustomRoomActivity(){}

	/**
	 * Declares that the AddCustomRoomActivitySubcomponent builder supplies the InjectorFactory;
	 * this is abstract and has no body to call.
	 */
	public abstract InjectorFactory
	bindAndroidInjectorFactory(
			AddCustomRoomActivitySubcomponent.Builder builder
	);

	public interface AddCustomRoomActivitySubcomponent extends TimeSelectClickListener{

		@Override
		void inject(Object instance);

		abstract class Builder extends NumberPickerScrollListener {}
	}
}
