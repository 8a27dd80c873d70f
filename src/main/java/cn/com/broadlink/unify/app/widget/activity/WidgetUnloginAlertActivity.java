/*
 * Shows only a dialog asking the user to log in before using the function; provideLayout returns
 * 0, so there is no content layout. Cancel closes the activity, while the login button opens
 * LoadingActivity and then closes this one. Swipe-back is turned off, so a swipe cannot dismiss
 * the screen behind the dialog.
 */
package cn.com.broadlink.unify.app.widget.activity;

import cn.com.broadlink.unify.app.R;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.main.activity.LoadingActivity;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseActivity;

public class WidgetUnloginAlertActivity extends BaseActivity {
    @Override public int provideLayout() {
        return 0;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSwipeBackEnable(false);
        BLAlertDialog.Builder(WidgetUnloginAlertActivity.this)
                .setMessage(BLMultiResourceFactory.text(R.string.text_dialog_content_please_log_in_before_using_this_function))
                .setCacelButton(BLMultiResourceFactory.text(R.string.app_cancel), new BLAlertDialog.OnBLDialogBtnListener() {
                    @Override
                    public void onClick(Button v) {
                        back();
                    }
                })
                .setConfimButton(BLMultiResourceFactory.text(R.string.text_label_login), new BLAlertDialog.OnBLDialogBtnListener() {
                    @Override
                    public void onClick(Button v) {
                        Intent intent = new Intent();
                        intent.setClass(WidgetUnloginAlertActivity.this, LoadingActivity.class);
                        startActivity(intent);
                        back();
                    }
                })
                .show();

    }
}
