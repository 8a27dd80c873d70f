/*
 * Supplies NfcExecutePresenter instances for dependency injection: get() and
 * newNfcExecutePresenter() build a new presenter on every call, while create() returns one shared
 * factory.
 */
package cn.com.broadlink.unify.app.nfc.presenter;

import javax.inject.Provider;

public final class NfcExecutePresenter_Factory implements Provider {
    private static final NfcExecutePresenter_Factory INSTANCE = new NfcExecutePresenter_Factory();

    @Override
    public NfcExecutePresenter get() {
        return new NfcExecutePresenter();
    }

    public static NfcExecutePresenter_Factory create() {
        return INSTANCE;
    }

    public static NfcExecutePresenter newNfcExecutePresenter() {
        return new NfcExecutePresenter();
    }
}
