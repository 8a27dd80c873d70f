/*
 * Lets the user pick the kind of action for a linkage: a device, a scene or a phone notification.
 * Each row opens its own selection screen, and the device screen is also told that panels are
 * supported. The notification row first checks that notifications are enabled for the app. If they
 * are not, it shows a dialog whose confirm button opens the system app-details settings for this
 * package.
 */
package cn.com.broadlink.unify.app.linkage.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

public class LinkageActionSelectActivity extends TitleActivity {

    /**
     * These views and their texts are filled by the BLViewInject annotation (view id and text
     * key). setListener dereferences them, so they must be set before it runs.
     */
    @BLViewInject(id = 2131362843)
    private LinearLayout mLLDevice;
    @BLViewInject(id = 2131362908)
    private LinearLayout mLLScene;
    @BLViewInject(id = 2131362898)
    private LinearLayout mLLPhone;

    @BLViewInject(id = 2131363804, textKey = 2131952070)
    private TextView mTVDevice;
    @BLViewInject(id = 2131363808, textKey = 2131952071)
    private TextView mTVDeviceDesc;

    @BLViewInject(id = 2131364099, textKey = 2131952078)
    private TextView mTVScene;
    @BLViewInject(id = 2131364100, textKey = 2131952079)
    private TextView mTVSceneDesc;

    @BLViewInject(id = 2131364050, textKey = 2131952074)
    private TextView mTVPhone;
    @BLViewInject(id = 2131364051, textKey = 2131952075)
    private TextView mTVPhoneDesc;

    @BLViewInject(id = 2131364206, textKey = 2131952073)
    private TextView mTVTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before setListener, which attaches click handlers to the injected
        // rows.
        setContentView(2131558605);

        setBackBlackVisible();
        setTitleBackgroundColor(getResources().getColor(2131100775));

        setListener();
    }


    private void setListener() {
        mLLDevice.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(LinkageActionSelectActivity.this, LinkageSelectDeviceActivity.class);
                // The device selection screen receives INTENT_IS_SUPPORT_PANEL set to true.
                intent.putExtra("INTENT_IS_SUPPORT_PANEL", true);
                startActivity(intent);
            }
        });
        mLLScene.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(LinkageActionSelectActivity.this, LinkageSelectSceneActivity.class);
                startActivity(intent);
            }
        });

        mLLPhone.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                NotificationManagerCompat manager = NotificationManagerCompat.from(LinkageActionSelectActivity.this);
                // Checks whether notifications are enabled at the app level: if so, the edit
                // screen opens, and if not, the dialog below explains how to turn them on.
                if (manager.areNotificationsEnabled()) {
                    Intent intent = new Intent(LinkageActionSelectActivity.this, LinkageNotificationEditActivity.class);
                    startActivity(intent);
                }else {
                    BLAlertDialog.Builder(LinkageActionSelectActivity.this)
                            .setMessage(BLMultiResourceFactory.text(2131952076))
                            .setConfimButton(BLMultiResourceFactory.text(2131953018), new BLAlertDialog.OnBLDialogBtnListener() {
                                @Override
                                public void onClick(Button btn) {
                                    // The app-details settings action needs a package URI, which
                                    // "package:" plus this app's package name supplies. The
                                    // new-task flag starts settings in its own task.
                                    Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    localIntent.setData(Uri.parse( "package:" + getPackageName()));

                                    startActivity(localIntent);
                                }
                            }).setCacelButton(BLMultiResourceFactory.text(2131953007), new BLAlertDialog.OnBLDialogBtnListener() {
                        // The cancel handler takes no action of its own.
                        @Override
                        public void onClick(Button btn) {
                            //Do nothing
                        }
                    }).show();
                }
            }
        });
    }
}
