/*
 * Registers FindDeviceListActivity with dagger.android via a subcomponent whose Builder is exposed
 * as the activity's AndroidInjector.Factory.
 */
package cn.com.broadlink.unify.app.product.inject;

import cn.com.broadlink.unify.app.product.view.activity.FindDeviceListActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentProductActivities_FindDeviceListActivity {
	private ComponentProductActivities_FindDeviceListActivity(){}

	public abstract AndroidInjector.Factory
	bindAndroidInjectorFactory(
			FindDeviceListActivitySubcomponent.Builder builder
	);

	public interface FindDeviceListActivitySubcomponent extends AndroidInjector<FindDeviceListActivity>{

		/**
		 * Fills the injected members of an existing FindDeviceListActivity instance; the activity
		 * must already exist when this runs.
		 */
		@Override
		void inject(FindDeviceListActivity instance);

		abstract class Builder extends AndroidInjector.Builder<FindDeviceListActivity> {}
	}
}
