/*
 * Injection provider for CommonSetPresenter: create hands out one shared factory instance, while
 * get and newCommonSetPresenter build a new presenter on every call.
 */
package cn.com.broadlink.unify.app.main.presenter;

import javax.inject.Provider;

public final class CommonSetPresenter_Factory implements Provider {
    private static final CommonSetPresenter_Factory INSTANCE = new CommonSetPresenter_Factory();

    public static CommonSetPresenter_Factory create() {
        return INSTANCE;
    }

    public static CommonSetPresenter newCommonSetPresenter() {
        return new CommonSetPresenter();
    }

    @Override
    public CommonSetPresenter get() {
        return new CommonSetPresenter();
    }
}
