package cn.com.broadlink.unify.app.widget.activity;

import cn.com.broadlink.unify.app.widget.presenter.WidgetCreateSelectDevicePresenter;

public final class WidgetWeatherSelectDeviceActivity_MembersInjector implements X3.a_2 {
    private final b4.a_2 mWidgetDevicePresenterProvider;

    public WidgetWeatherSelectDeviceActivity_MembersInjector(b4.a_2 provider) {
        this.mWidgetDevicePresenterProvider = provider;
    }

    public static X3.a_2 create(b4.a_2 provider) {
        return new WidgetWeatherSelectDeviceActivity_MembersInjector(provider);
    }

    /**
     * Sets the field directly. This works because mWidgetDevicePresenter is protected and the
     * injector is in the same package.
     */
    public static void injectMWidgetDevicePresenter(WidgetWeatherSelectDeviceActivity widgetWeatherSelectDeviceActivity, WidgetCreateSelectDevicePresenter widgetCreateSelectDevicePresenter) {
        widgetWeatherSelectDeviceActivity.mWidgetDevicePresenter = widgetCreateSelectDevicePresenter;
    }

    public void injectMembers(Object instance) {
        injectMembers((WidgetWeatherSelectDeviceActivity) instance);
    }

    public void injectMembers(WidgetWeatherSelectDeviceActivity widgetWeatherSelectDeviceActivity) {
        // The provider value is cast to WidgetCreateSelectDevicePresenter. Any other type throws
        // here.
        injectMWidgetDevicePresenter(widgetWeatherSelectDeviceActivity, (WidgetCreateSelectDevicePresenter) this.mWidgetDevicePresenterProvider.get());
    }
}
