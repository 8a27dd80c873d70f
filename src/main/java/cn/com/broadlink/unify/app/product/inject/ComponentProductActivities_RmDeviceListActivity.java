package cn.com.broadlink.unify.app.product.inject;

import injector.InjectorFactory;
import injector.NumberPickerScrollListener;
import injector.TimeSelectClickListener;

/**
 * The nested subcomponent here is named AddDeviceRMListActivitySubcomponent, not after this class,
 * so search for it by that name.
 */
public abstract class ComponentProductActivities_RmDeviceListActivity {
	private ComponentProductActivities_RmDeviceListActivity(){}

	public abstract InjectorFactory
	bindAndroidInjectorFactory(
			AddDeviceRMListActivitySubcomponent.Builder builder
	);

	public interface AddDeviceRMListActivitySubcomponent extends TimeSelectClickListener{

		@Override
		void inject(Object instance);

		abstract class Builder extends NumberPickerScrollListener {}
	}
}
