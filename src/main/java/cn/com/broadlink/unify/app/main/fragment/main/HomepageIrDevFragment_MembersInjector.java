package cn.com.broadlink.unify.app.main.fragment.main;

import X3.a_2;

import cn.com.broadlink.unify.app.main.presenter.HomepageIrDevPresenter;

/**
 * Fills the presenter field of a HomepageIrDevFragment, calling the provider's get() once per
 * injectMembers call.
 */
public final class HomepageIrDevFragment_MembersInjector implements a_2 {
    private final b4.a_2 mHomepageIrDevPresenterProvider;

    public HomepageIrDevFragment_MembersInjector(
            b4.a_2 mHomepageIrDevPresenterProvider) {
        this.mHomepageIrDevPresenterProvider = mHomepageIrDevPresenterProvider;
    }

    public static a_2 create(
            b4.a_2 mHomepageIrDevPresenterProvider) {
        return new HomepageIrDevFragment_MembersInjector(mHomepageIrDevPresenterProvider);
    }

    public static void injectMHomepageIrDevPresenter(HomepageIrDevFragment instance,
            HomepageIrDevPresenter mHomepageIrDevPresenter) {
        // This is a direct field write, so the field must not be private.
        instance.mHomepageIrDevPresenter = mHomepageIrDevPresenter;
    }

    public void injectMembers(Object instance) {
        injectMembers((HomepageIrDevFragment) instance);
    }

    public void injectMembers(HomepageIrDevFragment instance) {
        injectMHomepageIrDevPresenter(instance, (HomepageIrDevPresenter) mHomepageIrDevPresenterProvider.get());
    }
}
