package cn.com.broadlink.unify.app.nfc.presenter;

import b4.a_2;

/**
 * get() builds a fresh AddNfcPresenter each call. create() always returns the one shared factory.
 */
public final class AddNfcPresenter_Factory implements a_2 {
    private static final AddNfcPresenter_Factory INSTANCE = new AddNfcPresenter_Factory();

    @Override
    public AddNfcPresenter get() {
        return new AddNfcPresenter();
    }

    public static AddNfcPresenter_Factory create() {
        return INSTANCE;
    }

    public static AddNfcPresenter newAddNfcPresenter() {
        return new AddNfcPresenter();
    }
}
