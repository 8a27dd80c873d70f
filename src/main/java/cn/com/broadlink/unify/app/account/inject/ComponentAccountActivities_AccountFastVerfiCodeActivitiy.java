/*
 * Dagger Android injector declaration for this screen, with both the injector and its Builder left
 * without a type argument.
 */
package cn.com.broadlink.unify.app.account.inject;

import dagger.android.AndroidInjector;

public abstract class ComponentAccountActivities_AccountFastVerfiCodeActivitiy {
    public interface AccountFastVerfiCodeActivitiySubcomponent extends AndroidInjector {
        abstract class Builder extends AndroidInjector.Builder {
        }
    }
}
