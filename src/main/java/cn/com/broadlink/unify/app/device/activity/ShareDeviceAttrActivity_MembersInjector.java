package cn.com.broadlink.unify.app.device.activity;

import cn.com.broadlink.unify.app.device.presenter.ShareDeviceAttrPresenter;

/**
 * Fills ShareDeviceAttrActivity's presenter field. Each injectMembers call asks the provider
 * again, so the provider decides whether instances are shared.
 */
public final class ShareDeviceAttrActivity_MembersInjector implements X3.a_2<ShareDeviceAttrActivity> {
    private final b4.a_2<ShareDeviceAttrPresenter> mShareDeviceAttrPresenterProvider;

    public ShareDeviceAttrActivity_MembersInjector(b4.a_2<ShareDeviceAttrPresenter> mShareDeviceAttrPresenterProvider) {
        this.mShareDeviceAttrPresenterProvider = mShareDeviceAttrPresenterProvider;
    }

    public static X3.a_2<ShareDeviceAttrActivity> create(b4.a_2<ShareDeviceAttrPresenter> mShareDeviceAttrPresenterProvider) {
        return new ShareDeviceAttrActivity_MembersInjector(mShareDeviceAttrPresenterProvider);
    }

    public static void injectMShareDeviceAttrPresenter(ShareDeviceAttrActivity instance,
        ShareDeviceAttrPresenter mShareDeviceAttrPresenter) {
        instance.mShareDeviceAttrPresenter = mShareDeviceAttrPresenter;
    }

    @Override
    public void injectMembers(ShareDeviceAttrActivity instance) {
        injectMShareDeviceAttrPresenter(instance, this.mShareDeviceAttrPresenterProvider.get());
    }
}
