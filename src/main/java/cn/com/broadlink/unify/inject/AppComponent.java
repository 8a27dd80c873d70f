/*
 * Injection targets of the app-wide component: the application object and the home page service.
 */
package cn.com.broadlink.unify.inject;

import cn.com.broadlink.unify.UnifyApplication;
import cn.com.broadlink.unify.app.main.service.HomePageService;

public interface AppComponent {
    void inject(UnifyApplication application);

    void inject(HomePageService service);
}
