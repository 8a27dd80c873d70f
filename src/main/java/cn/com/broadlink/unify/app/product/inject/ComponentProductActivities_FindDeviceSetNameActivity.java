/*
 * Wires FindDeviceSetNameActivity into dagger.android through a subcomponent that injects it, with
 * the subcomponent Builder bound as its AndroidInjector.Factory.
 */
package cn.com.broadlink.unify.app.product.inject;

import cn.com.broadlink.unify.app.product.view.activity.FindDeviceSetNameActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentProductActivities_FindDeviceSetNameActivity {
	/**
	 * Abstract with a private constructor, so the class cannot be instantiated.
	 */
	private ComponentProductActivities_FindDeviceSetNameActivity(){}

	public abstract AndroidInjector.Factory
	bindAndroidInjectorFactory(
			FindDeviceSetNameActivitySubcomponent.Builder builder
	);

	public interface FindDeviceSetNameActivitySubcomponent extends AndroidInjector<FindDeviceSetNameActivity>{

		@Override
		void inject(FindDeviceSetNameActivity instance);

		abstract class Builder extends AndroidInjector.Builder<FindDeviceSetNameActivity> {}
	}
}
