/*
 * Declares the dagger.android wiring for DeviceAddDataUsageDescriptionActivity: a subcomponent
 * that injects it and a binding that exposes the subcomponent Builder as its
 * AndroidInjector.Factory.
 */
package cn.com.broadlink.unify.app.product.inject;

import cn.com.broadlink.unify.app.product.view.activity.DeviceAddDataUsageDescriptionActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentProductActivities_DeviceAddDataUsageDescriptionActivity {
	private ComponentProductActivities_DeviceAddDataUsageDescriptionActivity(){}

	public abstract AndroidInjector.Factory
	bindAndroidInjectorFactory(
			DeviceAddDataUsageDescriptionActivitySubcomponent.Builder builder
	);

	public interface DeviceAddDataUsageDescriptionActivitySubcomponent extends AndroidInjector<DeviceAddDataUsageDescriptionActivity>{

		/**
		 * Injects the members of the given activity; it expects an already created instance rather
		 * than creating one.
		 */
		@Override
		void inject(DeviceAddDataUsageDescriptionActivity instance);

		abstract class Builder extends AndroidInjector.Builder<DeviceAddDataUsageDescriptionActivity> {}
	}
}
