/*
 * Decides where to go after a successful login. Both entry points first look for an
 * AppFlipBaseActivity's task. If the calling activity runs in that task, every other tracked
 * activity is finished so the App Flip flow stays in front. Otherwise they open family creation or
 * the home page normally. When the caller is null, nothing further happens.
 */
package cn.com.broadlink.unify.app.account.common;

import android.app.Activity;
import android.content.Intent;

import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.app.account.activity.AppFlipBaseActivity;
import cn.com.broadlink.unify.app.family.activity.FamilyCreateSelectAddressActivity;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.libs.data_picker.BLDataPickerAccount;

import java.util.List;

public class AccountLoginSucceededTool {

    private volatile static AccountLoginSucceededTool mInstance;

    private AccountLoginSucceededTool() {
    }

    public static AccountLoginSucceededTool getInstance() {
        if (mInstance == null) {
            synchronized (AccountLoginSucceededTool.class) {
                if (mInstance == null) {
                    mInstance = new AccountLoginSucceededTool();
                }
            }
        }
        return mInstance;
    }

    /**
     * Walks the tracked activities from last to first and logs each task id and component. Returns
     * the task of the first AppFlipBaseActivity it meets, or null when there is none.
     */
    private Integer googleAppFlipActivityTaskId() {
        List<Activity> activities = BLAppUtils.getActivityList();
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            BLLogUtils.i("AccountLoginSucceededTool", activity.getTaskId() + ":" + activity.getComponentName());
            if (activity instanceof AppFlipBaseActivity) {
                return activity.getTaskId();
            }
        }
        return null;
    }

    private void finishAllActivity() {
        List<Activity> activities = BLAppUtils.getActivityList();
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            // App Flip activities stay alive; every other tracked activity is closed.
            if (!(activity instanceof AppFlipBaseActivity)) {
                activity.finish();
            }
        }
    }

    public void toCreateFamily(Activity fromActivity) {
        Integer taskId = googleAppFlipActivityTaskId();
        if (fromActivity != null) {
            if (taskId != null && fromActivity.getTaskId() == taskId) {
                finishAllActivity();
            } else {
                // The caller is left open here, unlike in toHomePage, which finishes it.
                fromActivity.startActivity(new Intent(fromActivity, FamilyCreateSelectAddressActivity.class));
            }
        }
    }

    public void toHomePage(Activity fromActivity) {
        Integer taskId = googleAppFlipActivityTaskId();
        if (fromActivity != null) {
            // The data picker login is recorded before either branch, so it also happens in the
            // App Flip case.
            BLDataPickerAccount.login(BLAccountCacheHelper.userInfo().getUserId());
            if (taskId != null && fromActivity.getTaskId() == taskId) {
                finishAllActivity();
            } else {
                Router.INSTANCE.navigateTo(fromActivity, "HomepageActivity");
                fromActivity.finish();
            }
        }
    }
}
