package cn.com.broadlink.unify.app.product.inject;

import injector.InjectorFactory;
import injector.NumberPickerScrollListener;
import injector.TimeSelectClickListener;

/**
 * The private constructor on this abstract class means it never has an instance and no subclass
 * outside it.
 */
public abstract class ComponentProductActivities_DeviceAddDataUsageDescriptionActivity {
	private ComponentProductActivities_DeviceAddDataUsageDescriptionActivity(){}

	/**
	 * Declares only that the DeviceAddDataUsageDescriptionActivitySubcomponent builder supplies
	 * the InjectorFactory; there is nothing here to call directly.
	 */
	public abstract InjectorFactory
	bindAndroidInjectorFactory(
			DeviceAddDataUsageDescriptionActivitySubcomponent.Builder builder
	);

	public interface DeviceAddDataUsageDescriptionActivitySubcomponent extends TimeSelectClickListener{

		@Override
		void inject(Object instance);

		abstract class Builder extends NumberPickerScrollListener {}
	}
}
