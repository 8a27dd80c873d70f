/*
 * Shows a confirmation dialog about creating a group, with a "don't remind me" checkbox and
 * cancel/confirm buttons. The ticked state lives in the check image's tag. Confirm stores a
 * preference flag when the box is ticked, then returns RESULT_OK. Cancel just closes the screen.
 * The annotated fields are bound to layout views and text keys before setListener runs, which
 * reads them.
 */
package cn.com.broadlink.unify.app.device_group.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseActivity;

public class GroupDeviceDialogTipActivity extends BaseActivity {

    /**
     * Preference key for the "don't remind" choice. This screen only ever writes true to it and
     * never clears it.
     */
    public static String SHOWDEVICEDIALOGTIP = "showDeviceDialogTip";

    @BLViewInject(id = R.id.tv_tip, textKey = R.string.common_main_group_creat_confirm)
    private TextView mTvTip;
    @BLViewInject(id = R.id.img_check)
    private ImageView mImgCheck;
    @BLViewInject(id = R.id.tv_no_remind, textKey = R.string.common_general_no_remind)
    private TextView mTvNoRemind;
    @BLViewInject(id = R.id.ll_check)
    private LinearLayout mLLCheck;
    @BLViewInject(id = R.id.tv_cancel, textKey = R.string.common_general_button_cancel)
    private TextView mTvCancel;
    @BLViewInject(id = R.id.tv_confirm, textKey = R.string.common_general_button_confirm)
    private TextView mTvConfirm;
    @BLViewInject(id = R.id.rl_cancel)
    private RelativeLayout mRlCancel;
    @BLViewInject(id = R.id.rl_confirm)
    private RelativeLayout mRlConfirm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Listeners are attached only after super.onCreate, because the injected views must
        // already exist.
        setListener();
    }

    private void setListener() {
        mLLCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag holds the checkbox state as a string: "0" means unticked and "1" means
                // ticked, so any tag other than "0" flips back to "0". The layout must give
                // img_check an initial tag, because calling equals on a null tag throws.
                if (mImgCheck.getTag().equals("0")) {
                    mImgCheck.setTag("1");
                    mImgCheck.setImageResource(R.mipmap.icon_select_pre);
                } else {
                    mImgCheck.setTag("0");
                    mImgCheck.setImageResource(R.mipmap.icon_select_nor);
                }
            }
        });
        mRlCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRlConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An unticked confirm writes nothing, so a value stored earlier under the key
                // stays as it was.
                if (mImgCheck.getTag().equals("1")) {
                    BLPreferencesUtils.putBoolean(GroupDeviceDialogTipActivity.this, SHOWDEVICEDIALOGTIP, true);
                }
                // Cancel finishes without setting a result, so the
                // caller gets RESULT_CANCELED and can tell the two buttons apart.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public int provideLayout() {
        // This layout must contain every view id named in the BLViewInject annotations above.
        return R.layout.activity_group_device_dialog_tip;
    }
}
