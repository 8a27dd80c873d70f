package cn.com.broadlink.unify.app.linkage.fragment;

import cn.com.broadlink.unify.app.linkage.presenter.LinkageCategoryListPresenter;

/**
 * Assigns mPresenter on a LinkageCategoryListFragment. Each injectMembers call takes the value
 * from get() on the object passed at construction.
 */
public final class LinkageCategoryListFragment_MembersInjector
        implements X3.a_2 {
    private final b4.a_2 mPresenterProvider;

    public LinkageCategoryListFragment_MembersInjector(
            b4.a_2 mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static X3.a_2 create(
            b4.a_2 mPresenterProvider) {
        return new LinkageCategoryListFragment_MembersInjector(mPresenterProvider);
    }

    public static void injectMPresenter(
            LinkageCategoryListFragment instance,
            LinkageCategoryListPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    /**
     * Any instance that is not a LinkageCategoryListFragment throws ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((LinkageCategoryListFragment) instance);
    }

    public void injectMembers(LinkageCategoryListFragment instance) {
        injectMPresenter(instance, (LinkageCategoryListPresenter) mPresenterProvider.get());
    }
}
