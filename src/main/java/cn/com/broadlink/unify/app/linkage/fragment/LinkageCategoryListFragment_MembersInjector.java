/*
 * Dagger members injector for LinkageCategoryListFragment. It keeps a Provider for the presenter,
 * and on each injectMembers call it takes a value from that provider and stores it in the
 * fragment's package-private mPresenter field.
 */
package cn.com.broadlink.unify.app.linkage.fragment;

import cn.com.broadlink.unify.app.linkage.presenter.LinkageCategoryListPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LinkageCategoryListFragment_MembersInjector
        implements MembersInjector {
    private final Provider mPresenterProvider;

    public LinkageCategoryListFragment_MembersInjector(
            Provider mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector create(
            Provider mPresenterProvider) {
        return new LinkageCategoryListFragment_MembersInjector(mPresenterProvider);
    }

    public static void injectMPresenter(
            LinkageCategoryListFragment instance,
            LinkageCategoryListPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    /**
     * Untyped overload that casts and delegates; any instance that is not a
     * LinkageCategoryListFragment raises ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((LinkageCategoryListFragment) instance);
    }

    public void injectMembers(LinkageCategoryListFragment instance) {
        // Calls the provider on each injection, so the presenter is looked up per fragment
        // instance.
        injectMPresenter(instance, (LinkageCategoryListPresenter) mPresenterProvider.get());
    }
}
