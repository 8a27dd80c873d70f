/*
 * Dagger members injector that sets the activity's presenter field from a provider. injectMembers
 * asks the provider for a value on every call. The static setter writes the protected field
 * directly, which compiles because both classes are in the same package.
 */
package cn.com.broadlink.unify.app.device.activity;

import cn.com.broadlink.unify.app.device.presenter.ShareDeviceAttrPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShareDeviceAttrActivity_MembersInjector implements MembersInjector<ShareDeviceAttrActivity> {
    private final Provider<ShareDeviceAttrPresenter> mShareDeviceAttrPresenterProvider;

    public ShareDeviceAttrActivity_MembersInjector(Provider<ShareDeviceAttrPresenter> mShareDeviceAttrPresenterProvider) {
        this.mShareDeviceAttrPresenterProvider = mShareDeviceAttrPresenterProvider;
    }

    public static MembersInjector<ShareDeviceAttrActivity> create(Provider<ShareDeviceAttrPresenter> mShareDeviceAttrPresenterProvider) {
        return new ShareDeviceAttrActivity_MembersInjector(mShareDeviceAttrPresenterProvider);
    }

    public static void injectMShareDeviceAttrPresenter(ShareDeviceAttrActivity instance,
        ShareDeviceAttrPresenter mShareDeviceAttrPresenter) {
        instance.mShareDeviceAttrPresenter = mShareDeviceAttrPresenter;
    }

    @Override
    public void injectMembers(ShareDeviceAttrActivity instance) {
        // Whether each call yields a new presenter or a shared one depends on the provider's
        // scope.
        injectMShareDeviceAttrPresenter(instance, this.mShareDeviceAttrPresenterProvider.get());
    }
}
