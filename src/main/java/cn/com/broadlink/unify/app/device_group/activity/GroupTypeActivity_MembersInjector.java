/*
 * Gives GroupTypeActivity its presenter from a Provider. Each injectMembers call gets a presenter
 * from the provider and assigns it through the static injectMGroupTypePresenter. That setter
 * writes the field directly, which works because the field's protected access makes it visible
 * within this package.
 */
package cn.com.broadlink.unify.app.device_group.activity;

import cn.com.broadlink.unify.app.device_group.presenter.GroupTypePresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class GroupTypeActivity_MembersInjector implements MembersInjector {
    private final Provider mGroupTypePresenterProvider;

    public GroupTypeActivity_MembersInjector(Provider mGroupTypePresenterProvider) {
        this.mGroupTypePresenterProvider = mGroupTypePresenterProvider;
    }

    public static MembersInjector create(Provider mGroupTypePresenterProvider) {
        return new GroupTypeActivity_MembersInjector(mGroupTypePresenterProvider);
    }

    public static void injectMGroupTypePresenter(GroupTypeActivity groupTypeActivity, GroupTypePresenter groupTypePresenter) {
        groupTypeActivity.mGroupTypePresenter = groupTypePresenter;
    }

    public void injectMembers(Object instance) {
        // The untyped interface method casts the instance and passes it to the typed overload.
        injectMembers((GroupTypeActivity) instance);
    }

    public void injectMembers(GroupTypeActivity groupTypeActivity) {
        injectMGroupTypePresenter(groupTypeActivity, (GroupTypePresenter) this.mGroupTypePresenterProvider.get());
    }
}
