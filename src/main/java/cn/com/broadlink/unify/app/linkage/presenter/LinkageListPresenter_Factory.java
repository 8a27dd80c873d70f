/*
 * Dependency-injection style Provider that creates a new LinkageListPresenter on each get call. It
 * uses the BLIFTTTManager from the wrapped provider.
 */
package cn.com.broadlink.unify.app.linkage.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.ifttt.BLIFTTTManager;

public final class LinkageListPresenter_Factory implements Provider {
    private final Provider bliftttManagerProvider;

    public LinkageListPresenter_Factory(Provider bliftttManagerProvider) {
        this.bliftttManagerProvider = bliftttManagerProvider;
    }

    @Override
    public LinkageListPresenter get() {
        // The raw provider's result is cast, so a wrong type throws ClassCastException.
        return newLinkageListPresenter((BLIFTTTManager) bliftttManagerProvider.get());
    }

    public static LinkageListPresenter_Factory create(Provider bliftttManagerProvider) {
        return new LinkageListPresenter_Factory(bliftttManagerProvider);
    }

    /**
     * Builds the presenter directly from a manager instance.
     */
    public static LinkageListPresenter newLinkageListPresenter(BLIFTTTManager blFtttManager) {
        return new LinkageListPresenter(blFtttManager);
    }
}
