/*
 * Handles a push message the user opened: it reads the message id, title and display type from the
 * intent, looks the message up in PushMessagePool, then either navigates to the homepage tab or
 * shows an alert dialog. The same steps run again for each new intent, so several dialogs can be
 * open at once. mNormalMsgCount counts the open non-FASTCON_CONFIG dialogs, so the activity
 * finishes only when the last of them is dismissed. If HomepageActivity is not alive, it finishes
 * without acting.
 */
package cn.com.broadlink.unify.app.push.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.widget.Button;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.ui.activity.BLBaseActivity;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.notification.model.message.PushMessageInfo;
import cn.com.broadlink.unify.libs.notification.model.message.PushMessageType;
import cn.com.broadlink.unify.libs.notification.tools.PushMessagePool;

public class PushMsgHandleActivity extends BLBaseActivity {

    /**
     * These are the values of the "INTENT_VALUE" extra; when the extra is missing, the dialog type
     * 0 is used.
     */
    public static int NOTIFY_TYPE_SCREEN = 1;

    public static int NOTIFY_TYPE_STATUS = 2;

    public static int NOTIFY_TYPE_DIALOG = 0;

    private int mNotifyType;

    private String mMsgTitle;

    /**
     * Raised when a non-FASTCON_CONFIG dialog is shown and lowered when one is dismissed.
     */
    private int mNormalMsgCount;

    private void handleMsg(final String pushMsgId, PushMessageInfo pushMessageInfo) {
        if (!BLAppUtils.activityAlive("cn.com.broadlink.unify.app.main.activity.HomepageActivity")) {
            finish();
            return;
        }

        // Status-bar and lock-screen openings skip the dialog and force navigation, whatever the
        // message type.
        if (mNotifyType == NOTIFY_TYPE_STATUS || mNotifyType == NOTIFY_TYPE_SCREEN) {
            jumpPage(pushMsgId, true);
        }
        else {
            sendDialog(pushMsgId, pushMessageInfo);
        }
    }

    /**
     * 跳转到Homepage的Tab
     */
    private void jumpPage(String pushMsgId, boolean isForce) {
        PushMessageInfo messageInfo = PushMessagePool.getInstance().getMessage(pushMsgId);
        // && binds tighter than ||, so navigation happens when isForce is set, or when the message
        // exists and is not NOMARL; a NOMARL message with isForce false only finishes.
        if (messageInfo != null && PushMessageType.NOMARL != messageInfo.getMsgType() || isForce) {
            PushMessagePool.getInstance().setOpenMessage(pushMsgId);
            Router.INSTANCE.navigateTo(this, "HomepageActivity", new Pair<String, Object>("INTENT_TAG", "TAB_HOMEPAGE"));
        }
        // The activity finishes even without navigation, so a confirm tap in a dialog also closes
        // it.
        finish();
    }

    private void sendDialog(final String pushMsgId, PushMessageInfo pushMessageInfo) {
        // An id not found in the pool gives a null message, and the activity closes without a
        // dialog.
        if (pushMessageInfo == null) {
            finish();
            return;
        }
        if (PushMessageType.FASTCON_CONFIG == pushMessageInfo.getMsgType()) {
            BLAlertDialog.Builder(PushMsgHandleActivity.this).setMessage(pushMessageInfo.getMsg())
                    .setCacelButton(BLMultiResourceFactory.text(2131952433))
                    .setConfimButton(BLMultiResourceFactory.text(2131952434), getResources().getColor(2131100773), (Button button) -> jumpPage(pushMsgId, false))
                    .setOnDismissListener((DialogInterface dialog) -> {
                        // finish unless normal message dialogs are still showing
                        if (mNormalMsgCount == 0) {
                            // This branch leaves the counter alone; it finishes only if no
                            // normal-message dialogs remain.
                            finish();
                        }
                    })
                    .show();
        } else {
            // Incremented before show so that each dismissal decrements once: with two open
            // dialogs the count is 2, the first dismissal leaves 1 and the second reaches 0 and
            // finishes.
            mNormalMsgCount++;
            BLAlertDialog.Builder(PushMsgHandleActivity.this).setMessage(pushMessageInfo.getMsg())
                    .setConfimButton(BLMultiResourceFactory.text(2131953019), (Button button) -> {
                        // For NOMARL messages, the button only closes the dialog.
                        if (PushMessageType.NOMARL != pushMessageInfo.getMsgType()) {
                            jumpPage(pushMsgId, false);
                        }
                    })
                    .setOnDismissListener((DialogInterface dialog) -> {
                        // finish once every normal message dialog has been dismissed
                        if (--mNormalMsgCount == 0) {
                            finish();
                        }
                    })
                    .show();
        }

    }

    public void initIntentData(Intent intent) {
        String pushMsgId = intent.getStringExtra("INTENT_MESSAGE_ID");
        mMsgTitle = intent.getStringExtra("INTENT_TITLE");
        mNotifyType = intent.getIntExtra("INTENT_VALUE", NOTIFY_TYPE_DIALOG);
        PushMessageInfo pushMessageInfo = PushMessagePool.getInstance().getMessage(pushMsgId);
        BLLogUtils.d(getClass().getSimpleName(), "push msg type -> " + mNotifyType + " msgTitle = " + mMsgTitle);
        handleMsg(pushMsgId, pushMessageInfo);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initIntentData(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initIntentData(intent);
    }

}
