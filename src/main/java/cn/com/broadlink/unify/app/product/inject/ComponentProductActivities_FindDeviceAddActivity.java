/*
 * Declares the dagger.android subcomponent for FindDeviceAddActivity and binds its Builder as the
 * activity's AndroidInjector.Factory.
 */
package cn.com.broadlink.unify.app.product.inject;

import cn.com.broadlink.unify.app.product.view.activity.FindDeviceAddActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentProductActivities_FindDeviceAddActivity {
	private ComponentProductActivities_FindDeviceAddActivity(){}

	public abstract AndroidInjector.Factory
	bindAndroidInjectorFactory(
			FindDeviceAddActivitySubcomponent.Builder builder
	);

	public interface FindDeviceAddActivitySubcomponent extends AndroidInjector<FindDeviceAddActivity>{

		@Override
		void inject(FindDeviceAddActivity instance);

		/**
		 * Inherits create(instance) from AndroidInjector.Builder, which seeds the activity and
		 * then builds the subcomponent.
		 */
		abstract class Builder extends AndroidInjector.Builder<FindDeviceAddActivity> {}
	}
}
