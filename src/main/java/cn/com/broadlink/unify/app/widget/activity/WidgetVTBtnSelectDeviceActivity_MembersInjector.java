package cn.com.broadlink.unify.app.widget.activity;

import cn.com.broadlink.unify.app.widget.presenter.WidgetCreateSelectDevicePresenter;

public final class WidgetVTBtnSelectDeviceActivity_MembersInjector implements X3.a_2 {
    private final b4.a_2 mWidgetDevicePresenterProvider;

    public WidgetVTBtnSelectDeviceActivity_MembersInjector(b4.a_2 provider) {
        this.mWidgetDevicePresenterProvider = provider;
    }

    public static X3.a_2 create(b4.a_2 provider) {
        return new WidgetVTBtnSelectDeviceActivity_MembersInjector(provider);
    }

    public void injectMembers(Object instance) {
        injectMembers((WidgetVTBtnSelectDeviceActivity) instance);
    }

    /**
     * Writes through the parent's injector, so the field set is the one declared in
     * WidgetCreateSelectDeviceActivity. The provider value must be a
     * WidgetCreateSelectDevicePresenter, or the cast throws.
     */
    public void injectMembers(WidgetVTBtnSelectDeviceActivity widgetVTBtnSelectDeviceActivity) {
        WidgetCreateSelectDeviceActivity_MembersInjector.injectMWidgetDevicePresenter(widgetVTBtnSelectDeviceActivity, (WidgetCreateSelectDevicePresenter) this.mWidgetDevicePresenterProvider.get());
    }
}
