package cn.com.broadlink.unify.app.product.inject;

import injector.InjectorFactory;
import injector.NumberPickerScrollListener;
import injector.TimeSelectClickListener;

/**
 * This abstract class has only a private constructor, so it is never instantiated and cannot be
 * subclassed from outside.
 */
public abstract class ComponentProductActivities_ApConfigInputConnectSSIDActivity {
	private ComponentProductActivities_ApConfigInputConnectSSIDActivity(){}

	/**
	 * This binding only declares that the ApConfigInputConnectSSIDActivitySubcomponent builder is
	 * the source of the InjectorFactory.
	 */
	public abstract InjectorFactory
	bindAndroidInjectorFactory(
			ApConfigInputConnectSSIDActivitySubcomponent.Builder builder
	);

	public interface ApConfigInputConnectSSIDActivitySubcomponent extends TimeSelectClickListener{

		@Override
		void inject(Object instance);

		abstract class Builder extends NumberPickerScrollListener {}
	}
}
