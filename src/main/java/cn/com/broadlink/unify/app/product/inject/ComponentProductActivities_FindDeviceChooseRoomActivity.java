package cn.com.broadlink.unify.app.product.inject;

import injector.InjectorFactory;
import injector.NumberPickerScrollListener;
import injector.TimeSelectClickListener;

/**
 * The private constructor on this abstract class means there are no instances and no subclasses
 * outside it.
 */
public abstract class ComponentProductActivities_FindDeviceChooseRoomActivity {
	private ComponentProductActivities_FindDeviceChooseRoomActivity(){}

	/**
	 * Declares that the FindDeviceChooseRoomActivitySubcomponent builder supplies the
	 * InjectorFactory; this is abstract and has no body.
	 */
	public abstract InjectorFactory
	bindAndroidInjectorFactory(
			FindDeviceChooseRoomActivitySubcomponent.Builder builder
	);

	public interface FindDeviceChooseRoomActivitySubcomponent extends TimeSelectClickListener{

		@Override
		void inject(Object instance);

		abstract class Builder extends NumberPickerScrollListener {}
	}
}
