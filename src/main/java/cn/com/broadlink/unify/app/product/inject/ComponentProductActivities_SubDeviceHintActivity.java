/*
 * Gives SubDeviceHintActivity a dagger.android subcomponent that injects it, and binds the
 * subcomponent's Builder as the activity's AndroidInjector.Factory.
 */
package cn.com.broadlink.unify.app.product.inject;

import cn.com.broadlink.unify.app.product.view.activity.SubDeviceHintActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentProductActivities_SubDeviceHintActivity {
	private ComponentProductActivities_SubDeviceHintActivity(){}

	/**
	 * Takes a Builder and returns a Factory, which is valid because AndroidInjector.Builder
	 * implements AndroidInjector.Factory.
	 */
	public abstract AndroidInjector.Factory
	bindAndroidInjectorFactory(
			SubDeviceHintActivitySubcomponent.Builder builder
	);

	public interface SubDeviceHintActivitySubcomponent extends AndroidInjector<SubDeviceHintActivity>{

		@Override
		void inject(SubDeviceHintActivity instance);

		abstract class Builder extends AndroidInjector.Builder<SubDeviceHintActivity> {}
	}
}
