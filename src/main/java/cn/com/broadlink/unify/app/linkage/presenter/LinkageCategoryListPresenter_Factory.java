package cn.com.broadlink.unify.app.linkage.presenter;

import di.InstanceProvider;

import cn.com.broadlink.unify.libs.data_logic.ifttt.BLIFTTTManager;

/**
 * Provider that builds a new LinkageCategoryListPresenter on every get(). The wrapped provider
 * must supply a BLIFTTTManager, or the cast fails.
 */
public final class LinkageCategoryListPresenter_Factory implements InstanceProvider {
    private final InstanceProvider bliftttManagerProvider;

    public LinkageCategoryListPresenter_Factory(InstanceProvider bliftttManagerProvider) {
        this.bliftttManagerProvider = bliftttManagerProvider;
    }

    @Override
    public LinkageCategoryListPresenter get() {
        return newLinkageCategoryListPresenter((BLIFTTTManager) bliftttManagerProvider.get());
    }

    public static LinkageCategoryListPresenter_Factory create(InstanceProvider bliftttManagerProvider) {
        return new LinkageCategoryListPresenter_Factory(bliftttManagerProvider);
    }

    public static LinkageCategoryListPresenter newLinkageCategoryListPresenter(BLIFTTTManager blFtttManager) {
        return new LinkageCategoryListPresenter(blFtttManager);
    }
}
