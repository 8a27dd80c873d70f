package cn.com.broadlink.unify.app.nfc.presenter;

import b4.a_2;

/**
 * get() builds a fresh NfcActionPresenter each call. create() always returns the one shared
 * factory.
 */
public final class NfcActionPresenter_Factory implements a_2 {
    private static final NfcActionPresenter_Factory INSTANCE = new NfcActionPresenter_Factory();

    @Override
    public NfcActionPresenter get() {
        return new NfcActionPresenter();
    }

    public static NfcActionPresenter_Factory create() {
        return INSTANCE;
    }

    public static NfcActionPresenter newNfcActionPresenter() {
        return new NfcActionPresenter();
    }
}
