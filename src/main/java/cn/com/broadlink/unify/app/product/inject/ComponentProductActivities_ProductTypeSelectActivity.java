/*
 * Declares the dagger.android subcomponent for ProductTypeSelectActivity and binds its Builder as
 * the AndroidInjector.Factory for that activity.
 */
package cn.com.broadlink.unify.app.product.inject;

import cn.com.broadlink.unify.app.product.view.activity.ProductTypeSelectActivity;

import dagger.android.AndroidInjector;

public abstract class ComponentProductActivities_ProductTypeSelectActivity {
	private ComponentProductActivities_ProductTypeSelectActivity(){}

	public abstract AndroidInjector.Factory
	bindAndroidInjectorFactory(
			ProductTypeSelectActivitySubcomponent.Builder builder
	);

	public interface ProductTypeSelectActivitySubcomponent extends AndroidInjector<ProductTypeSelectActivity>{

		@Override
		void inject(ProductTypeSelectActivity instance);

		/**
		 * Builds the subcomponent through the inherited create(instance), which seeds the activity
		 * before building.
		 */
		abstract class Builder extends AndroidInjector.Builder<ProductTypeSelectActivity> {}
	}
}
