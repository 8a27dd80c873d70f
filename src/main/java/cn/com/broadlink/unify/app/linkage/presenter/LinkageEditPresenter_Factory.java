/*
 * Dependency-injection style Provider that creates a new LinkageEditPresenter on every get call.
 * It uses the BLIFTTTManager taken from the wrapped provider.
 */
package cn.com.broadlink.unify.app.linkage.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.ifttt.BLIFTTTManager;

public final class LinkageEditPresenter_Factory implements Provider {
    private final Provider bliftttManagerProvider;

    public LinkageEditPresenter_Factory(Provider bliftttManagerProvider) {
        this.bliftttManagerProvider = bliftttManagerProvider;
    }

    @Override
    public LinkageEditPresenter get() {
        // The raw provider's result is cast, so any other type throws ClassCastException.
        return newLinkageEditPresenter((BLIFTTTManager) bliftttManagerProvider.get());
    }

    public static LinkageEditPresenter_Factory create(Provider bliftttManagerProvider) {
        return new LinkageEditPresenter_Factory(bliftttManagerProvider);
    }

    /**
     * Builds the presenter straight from a manager instance.
     */
    public static LinkageEditPresenter newLinkageEditPresenter(BLIFTTTManager blFtttManager) {
        return new LinkageEditPresenter(blFtttManager);
    }
}
