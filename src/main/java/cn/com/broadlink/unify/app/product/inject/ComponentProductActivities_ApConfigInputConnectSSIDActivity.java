/*
 * Declares the dagger.android subcomponent that fills the injected members of
 * ApConfigInputConnectSSIDActivity, and binds its Builder as that activity's
 * AndroidInjector.Factory.
 */
package cn.com.broadlink.unify.app.product.inject;

import cn.com.broadlink.unify.app.product.view.activity.ApConfigInputConnectSSIDActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentProductActivities_ApConfigInputConnectSSIDActivity {
	private ComponentProductActivities_ApConfigInputConnectSSIDActivity(){}

	public abstract AndroidInjector.Factory
	bindAndroidInjectorFactory(
			ApConfigInputConnectSSIDActivitySubcomponent.Builder builder
	);

	public interface ApConfigInputConnectSSIDActivitySubcomponent extends AndroidInjector<ApConfigInputConnectSSIDActivity>{

		@Override
		void inject(ApConfigInputConnectSSIDActivity instance);

		/**
		 * Through AndroidInjector.Builder, create(activity) seeds the instance and then builds the
		 * subcomponent, so no other setup call is needed.
		 */
		abstract class Builder extends AndroidInjector.Builder<ApConfigInputConnectSSIDActivity> {}
	}
}
