package cn.com.broadlink.unify.app.main.activity;

import cn.com.broadlink.unify.app.R;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPSettingConfig;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

/**
 * Settings screen with one switch that reads and writes the group-show flag of
 * APPSettingConfig.info(). The switch starts from the stored value, and each later toggle is saved
 * at once.
 */
public class SmartGroupSetActivity extends TitleActivity {
    @BLViewInject(id = R.id.check_open)
    private CheckBox mCheckOpen;

    @BLViewInject(id = R.id.tv_open, textKey = R.string.IDS_N_2000)
    private TextView mTvOpen;

    @BLViewInject(id = R.id.tv_before, textKey = R.string.IDS_N_1999)
    private TextView mTvBefore;

    @BLViewInject(id = R.id.tv_after, textKey = R.string.IDS_N_1998)
    private TextView mTvAfter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smart_group_set_activity);
        initView();
        setListener();
    }

    private void initView() {
        setBackBlackVisible();
        setTitle(BLMultiResourceFactory.text(R.string.IDS_N_1997));
        // Set before setListener attaches the listener, so restoring the stored value does not
        // write it back.
        mCheckOpen.setChecked(APPSettingConfig.info().isGroupShow());
    }

    private void setListener() {
        mCheckOpen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every toggle is saved immediately; the screen has no separate save or cancel
                // step.
                APPSettingConfig.info().setGroupShow(isChecked);
            }
        });
    }
}
