/*
 * Injects the presenter into WidgetVTBtnSelectDeviceActivity. Each injectMembers call takes a
 * fresh value from the provider and hands it to the static setter of
 * WidgetCreateSelectDeviceActivity_MembersInjector. The Object overload only casts and delegates,
 * so passing any other type throws ClassCastException.
 */
package cn.com.broadlink.unify.app.widget.activity;

import cn.com.broadlink.unify.app.widget.presenter.WidgetCreateSelectDevicePresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class WidgetVTBtnSelectDeviceActivity_MembersInjector implements MembersInjector {
    private final Provider mWidgetDevicePresenterProvider;

    public WidgetVTBtnSelectDeviceActivity_MembersInjector(Provider provider) {
        this.mWidgetDevicePresenterProvider = provider;
    }

    public static MembersInjector create(Provider provider) {
        return new WidgetVTBtnSelectDeviceActivity_MembersInjector(provider);
    }

    public void injectMembers(Object instance) {
        injectMembers((WidgetVTBtnSelectDeviceActivity) instance);
    }

    public void injectMembers(WidgetVTBtnSelectDeviceActivity widgetVTBtnSelectDeviceActivity) {
        WidgetCreateSelectDeviceActivity_MembersInjector.injectMWidgetDevicePresenter(widgetVTBtnSelectDeviceActivity, (WidgetCreateSelectDevicePresenter) this.mWidgetDevicePresenterProvider.get());
    }
}
