/*
 * Dependency-injection style Provider that builds a new LinkageCategoryListPresenter on each get
 * call. It takes the BLIFTTTManager from the wrapped provider.
 */
package cn.com.broadlink.unify.app.linkage.presenter;

import javax.inject.Provider;

import cn.com.broadlink.unify.libs.data_logic.ifttt.BLIFTTTManager;

public final class LinkageCategoryListPresenter_Factory implements Provider {
    private final Provider bliftttManagerProvider;

    public LinkageCategoryListPresenter_Factory(Provider bliftttManagerProvider) {
        this.bliftttManagerProvider = bliftttManagerProvider;
    }

    @Override
    public LinkageCategoryListPresenter get() {
        // The provider is raw, so its result is cast. Anything other than a BLIFTTTManager throws
        // ClassCastException here.
        return newLinkageCategoryListPresenter((BLIFTTTManager) bliftttManagerProvider.get());
    }

    public static LinkageCategoryListPresenter_Factory create(Provider bliftttManagerProvider) {
        return new LinkageCategoryListPresenter_Factory(bliftttManagerProvider);
    }

    /**
     * Static path that builds the presenter directly from a manager, without a provider.
     */
    public static LinkageCategoryListPresenter newLinkageCategoryListPresenter(BLIFTTTManager blFtttManager) {
        return new LinkageCategoryListPresenter(blFtttManager);
    }
}
