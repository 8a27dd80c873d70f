/*
 * Pops up over the lock screen with the system wallpaper behind it and shows the text of a pushed
 * message. Tapping the message lifts the keyguard and opens LoadingActivity or
 * PushMsgHandleActivity, depending on BLAppUtils.isAppaLive; the close icon only finishes.
 * onNewIntent swaps in the new id and title and refreshes the text. The click handlers read the
 * fields at tap time, so they act on the latest message.
 */
package cn.com.broadlink.unify.app.push.view.activity;

import android.app.Activity;
import android.app.KeyguardManager;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.app.main.activity.LoadingActivity;
import cn.com.broadlink.unify.libs.notification.model.message.PushMessageInfo;
import cn.com.broadlink.unify.libs.notification.tools.PushMessagePool;

public class SceenLockMsgActivity extends Activity {

    private static final String TAG = "SceenLockMsgActivity";

    private TextView       mPushMsgView;
    private String         mPushMsgID;
    private String mPushTitle;
    private PushMessageInfo mPushMessageInfo;
    private ImageView      mMsgClose;
    private LinearLayout   mMessageLayout;

    private void findView() {
        mMsgClose = (ImageView) findViewById(2131363036);
        mPushMsgView = (TextView) findViewById(2131363190);
        mMessageLayout = (LinearLayout) findViewById(2131363014);
    }

    private void initView() {
        // The message is looked up again on every call; if the id is not in the pool, the earlier
        // text stays on screen.
        mPushMessageInfo = PushMessagePool.getInstance().getMessage(mPushMsgID);
        if (mPushMessageInfo != null) {
            mPushMsgView.setText(mPushMessageInfo.getMsg());
        }
    }

    private void setListener() {
        mMessageLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {

                KeyguardManager keyManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
                // Lifting the keyguard lets the activity started next be seen without unlocking
                // first.
                KeyguardManager.KeyguardLock lock = keyManager.newKeyguardLock("");
                lock.disableKeyguard();

                // The id is passed in both branches; only PushMsgHandleActivity also gets the
                // title and a display type.
                boolean isAppaLive = BLAppUtils.isAppaLive(SceenLockMsgActivity.this, getPackageName());
                if(isAppaLive){
                    Intent intent = new Intent(SceenLockMsgActivity.this, LoadingActivity.class);
                    intent.putExtra("INTENT_MESSAGE_ID", mPushMsgID);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(SceenLockMsgActivity.this, PushMsgHandleActivity.class);
                    intent.putExtra("INTENT_MESSAGE_ID", mPushMsgID);
                    intent.putExtra("INTENT_TITLE", mPushTitle);
                    // The screen type makes PushMsgHandleActivity navigate straight to the
                    // homepage tab instead of showing a dialog.
                    intent.putExtra("INTENT_VALUE", PushMsgHandleActivity.NOTIFY_TYPE_SCREEN);
                    startActivity(intent);
                }
                // The popup closes right after handing off, so it does not remain over the lock
                // screen.
                finish();
            }
        });
        mMsgClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window win = this.getWindow();
        //设置该Activity显示在手机屏幕的锁屏界面
        win.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The wallpaper is the window background, so the popup sits over the usual lock-screen
        // picture.
        Drawable wallpaperDrawable = WallpaperManager.getInstance(this).getDrawable();
        win.setBackgroundDrawable(wallpaperDrawable);


        setContentView(2131559169);
        mPushMsgID = getIntent().getStringExtra("INTENT_MESSAGE_ID");
        mPushTitle = getIntent().getStringExtra("INTENT_TITLE");
        findView();
        initView();
        setListener();

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mPushMsgID = intent.getStringExtra("INTENT_MESSAGE_ID");
        mPushTitle = intent.getStringExtra("INTENT_TITLE");
        initView();
    }

}
