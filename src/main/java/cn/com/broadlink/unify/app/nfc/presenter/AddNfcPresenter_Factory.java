/*
 * Supplies AddNfcPresenter instances for injection: get() and newAddNfcPresenter() build a new
 * presenter per call, and create() returns one shared factory.
 */
package cn.com.broadlink.unify.app.nfc.presenter;

import javax.inject.Provider;

public final class AddNfcPresenter_Factory implements Provider {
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
