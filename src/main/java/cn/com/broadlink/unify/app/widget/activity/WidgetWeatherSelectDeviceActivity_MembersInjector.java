/*
 * Sets the presenter field of WidgetWeatherSelectDeviceActivity from a provider. create wraps a
 * provider in a new injector. injectMembers takes a fresh presenter from the provider on each call
 * and stores it through the static setter, which writes the protected field directly. The Object
 * overload only casts, so any other type throws ClassCastException.
 */
package cn.com.broadlink.unify.app.widget.activity;

import cn.com.broadlink.unify.app.widget.presenter.WidgetCreateSelectDevicePresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class WidgetWeatherSelectDeviceActivity_MembersInjector implements MembersInjector {
    private final Provider mWidgetDevicePresenterProvider;

    public WidgetWeatherSelectDeviceActivity_MembersInjector(Provider provider) {
        this.mWidgetDevicePresenterProvider = provider;
    }

    public static MembersInjector create(Provider provider) {
        return new WidgetWeatherSelectDeviceActivity_MembersInjector(provider);
    }

    public static void injectMWidgetDevicePresenter(WidgetWeatherSelectDeviceActivity widgetWeatherSelectDeviceActivity, WidgetCreateSelectDevicePresenter widgetCreateSelectDevicePresenter) {
        widgetWeatherSelectDeviceActivity.mWidgetDevicePresenter = widgetCreateSelectDevicePresenter;
    }

    public void injectMembers(Object instance) {
        injectMembers((WidgetWeatherSelectDeviceActivity) instance);
    }

    public void injectMembers(WidgetWeatherSelectDeviceActivity widgetWeatherSelectDeviceActivity) {
        injectMWidgetDevicePresenter(widgetWeatherSelectDeviceActivity, (WidgetCreateSelectDevicePresenter) this.mWidgetDevicePresenterProvider.get());
    }
}
