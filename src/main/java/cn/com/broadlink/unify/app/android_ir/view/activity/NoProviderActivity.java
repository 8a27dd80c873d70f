/*
 * Shows a hint screen for a device, with an add-remote button that leads to channel management.
 * Tapping it starts ManageChannelActivity with the same device extra. It then finishes every
 * activity from BLAppUtils.getActivityList except instances of HomepageActivity,
 * ManageChannelActivity and BaseIrDeviceActivity, which also closes this screen.
 */
package cn.com.broadlink.unify.app.android_ir.view.activity;

import cn.com.broadlink.unify.app.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.unify.app.main.activity.HomepageActivity;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

public class NoProviderActivity extends TitleActivity {
    // region view
    @BLViewInject(id = R.id.tv_hint_title, textKey = R.string.device_new_provider_title)
    private TextView    mTVHintTitle;
    @BLViewInject(id = R.id.tv_hint_content, textKey = R.string.device_new_provider_content)
    private TextView    mTVHintContent;
    @BLViewInject(id = R.id.btn_add, textKey = R.string.common_add_remote)
    private TextView    mBtnAddChannel;
    // endregion view
    private IRDeviceInfo mDeviceInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_android_ir_no_provider);

        setBackVisible(getResources().getDrawable(R.drawable.function_back_yellow));

        initData();

        setListener();
    }

    private void initData() {
        // Passed through unchanged to ManageChannelActivity.
        mDeviceInfo = getIntent().getParcelableExtra("INTENT_DEVICE_INFO");
    }

    private void setListener() {
        mBtnAddChannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toManageChannelActivity();
            }
        });
    }

    private void toManageChannelActivity() {
        Intent intent = new Intent(this, ManageChannelActivity.class);
        intent.putExtra("INTENT_DEVICE_INFO", mDeviceInfo);
        startActivity(intent);
        finishActivity();
    }

    private void finishActivity() {
        // instanceof also keeps subclasses of the three kept types; every other activity in the
        // list, this one included, is finished.
        for (Activity activity : BLAppUtils.getActivityList()) {
            if (activity instanceof HomepageActivity) {
                continue;
            } else if (activity instanceof ManageChannelActivity) {
                continue;
            } else if (activity instanceof BaseIrDeviceActivity) {
                continue;
            }
            activity.finish();
        }
    }
}
