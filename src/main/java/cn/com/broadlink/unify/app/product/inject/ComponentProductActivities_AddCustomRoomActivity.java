/*
 * Ties AddCustomRoomActivity into dagger.android: the subcomponent injects the activity, and its
 * Builder is offered as the AndroidInjector.Factory for it.
 */
package cn.com.broadlink.unify.app.product.inject;

import cn.com.broadlink.unify.app.product.view.activity.AddCustomRoomActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentProductActivities_AddCustomRoomActivity {
	private ComponentProductActivities_AddCustomRoomActivity(){}

	/**
	 * Accepts the Builder as a Factory because AndroidInjector.Builder implements that interface.
	 */
	public abstract AndroidInjector.Factory
	bindAndroidInjectorFactory(
			AddCustomRoomActivitySubcomponent.Builder builder
	);

	public interface AddCustomRoomActivitySubcomponent extends AndroidInjector<AddCustomRoomActivity>{

		@Override
		void inject(AddCustomRoomActivity instance);

		abstract class Builder extends AndroidInjector.Builder<AddCustomRoomActivity> {}
	}
}
