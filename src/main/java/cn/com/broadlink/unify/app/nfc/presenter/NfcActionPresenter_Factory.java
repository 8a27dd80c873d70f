/*
 * Supplies NfcActionPresenter instances for dependency injection: get() and
 * newNfcActionPresenter() build a new presenter on every call, while create() returns one shared
 * factory.
 */
package cn.com.broadlink.unify.app.nfc.presenter;

import javax.inject.Provider;

public final class NfcActionPresenter_Factory implements Provider {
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
