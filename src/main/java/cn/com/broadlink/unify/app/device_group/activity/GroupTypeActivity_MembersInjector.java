package cn.com.broadlink.unify.app.device_group.activity;

import cn.com.broadlink.unify.app.device_group.presenter.GroupTypePresenter;

/**
 * Sets mGroupTypePresenter from the provider. This must run before onCreate reaches attachView,
 * which would otherwise dereference null.
 */
public final class GroupTypeActivity_MembersInjector implements X3.a_2 {
    private final b4.a_2 mGroupTypePresenterProvider;

    public GroupTypeActivity_MembersInjector(b4.a_2 mGroupTypePresenterProvider) {
        this.mGroupTypePresenterProvider = mGroupTypePresenterProvider;
    }

    public static X3.a_2 create(b4.a_2 mGroupTypePresenterProvider) {
        return new GroupTypeActivity_MembersInjector(mGroupTypePresenterProvider);
    }

    public static void injectMGroupTypePresenter(GroupTypeActivity groupTypeActivity, GroupTypePresenter groupTypePresenter) {
        groupTypeActivity.mGroupTypePresenter = groupTypePresenter;
    }

    public void injectMembers(Object instance) {
        injectMembers((GroupTypeActivity) instance);
    }

    public void injectMembers(GroupTypeActivity groupTypeActivity) {
        // Takes a value from the provider's get() on each call.
        injectMGroupTypePresenter(groupTypeActivity, (GroupTypePresenter) this.mGroupTypePresenterProvider.get());
    }
}
