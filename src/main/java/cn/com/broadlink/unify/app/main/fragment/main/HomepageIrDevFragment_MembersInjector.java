/*
 * Copies the presenter dependency into a HomepageIrDevFragment. injectMembers asks the single
 * Provider for a value, casts it and assigns it to the fragment's field through the static inject
 * method, which can also be called on its own.
 */
package cn.com.broadlink.unify.app.main.fragment.main;

import dagger.MembersInjector;

import cn.com.broadlink.unify.app.main.presenter.HomepageIrDevPresenter;
import javax.inject.Provider;

public final class HomepageIrDevFragment_MembersInjector implements MembersInjector {
    private final Provider mHomepageIrDevPresenterProvider;

    public HomepageIrDevFragment_MembersInjector(
            Provider mHomepageIrDevPresenterProvider) {
        this.mHomepageIrDevPresenterProvider = mHomepageIrDevPresenterProvider;
    }

    public static MembersInjector create(
            Provider mHomepageIrDevPresenterProvider) {
        return new HomepageIrDevFragment_MembersInjector(mHomepageIrDevPresenterProvider);
    }

    public static void injectMHomepageIrDevPresenter(HomepageIrDevFragment instance,
            HomepageIrDevPresenter mHomepageIrDevPresenter) {
        instance.mHomepageIrDevPresenter = mHomepageIrDevPresenter;
    }

    public void injectMembers(Object instance) {
        // Raw-typed interface entry point. Any other argument type fails here with
        // ClassCastException.
        injectMembers((HomepageIrDevFragment) instance);
    }

    public void injectMembers(HomepageIrDevFragment instance) {
        injectMHomepageIrDevPresenter(instance, (HomepageIrDevPresenter) mHomepageIrDevPresenterProvider.get());
    }
}
