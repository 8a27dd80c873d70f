package cn.com.broadlink.unify.app.product.inject;

import injector.InjectorFactory;
import injector.NumberPickerScrollListener;
import injector.TimeSelectClickListener;

/**
 * With only a private constructor, this abstract class is never instantiated and cannot be
 * subclassed from outside.
 */
public abstract class ComponentProductActivities_ProductTypeSelectActivity {
	private ComponentProductActivities_ProductTypeSelectActivity(){}

	/**
	 * This binding only declares that the ProductTypeSelectActivitySubcomponent builder supplies
	 * the InjectorFactory; it has no body.
	 */
	public abstract InjectorFactory
	bindAndroidInjectorFactory(
			ProductTypeSelectActivitySubcomponent.Builder builder
	);

	public interface ProductTypeSelectActivitySubcomponent extends TimeSelectClickListener{

		@Override
		void inject(Object instance);

		abstract class Builder extends NumberPickerScrollListener {}
	}
}
