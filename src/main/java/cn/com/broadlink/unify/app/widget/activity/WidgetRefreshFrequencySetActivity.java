/*
 * Lets the user choose how often widgets refresh, either from three presets or a custom interval.
 * It keeps the choice as a number of seconds plus a type code. The choice is loaded from
 * WidgetRefreshFreqManager, changed only in this screen's fields as the user taps, and stored only
 * when Save is pressed. Saving also reschedules all widget timer work and closes the screen. On
 * open, it warns the user if the app is still subject to battery optimization.
 */
package cn.com.broadlink.unify.app.widget.activity;

import cn.com.broadlink.unify.app.R;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLIntentSystemUtils;
import cn.com.broadlink.tool.libs.common.tools.BLSystemInterfaceUtil;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.widget.WidgetTimerManager;
import cn.com.broadlink.unify.app.widget.common.WidgetRefreshFreqManager;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

public class WidgetRefreshFrequencySetActivity extends TitleActivity {

    @BLViewInject(id = R.id.tv_refresh_5s)
    private TextView mTv5s;

    @BLViewInject(id = R.id.tv_refresh_5s_tip, textKey = R.string.widget_refresh_5s_tip)
    private TextView mTv5sTip;

    @BLViewInject(id = R.id.tv_refresh_1m)
    private TextView mTv1m;

    @BLViewInject(id = R.id.tv_refresh_1m_tip, textKey = R.string.widget_refresh_1m_tip)
    private TextView mTv1mTip;

    @BLViewInject(id = R.id.tv_refresh_5m)
    private TextView mTv5m;

    @BLViewInject(id = R.id.tv_refresh_5m_tip, textKey = R.string.widget_refresh_5m_tip)
    private TextView mTv5mTip;

    @BLViewInject(id = R.id.tv_refresh_custom, textKey = R.string.comm_custom)
    private TextView mTvCustom;

    @BLViewInject(id = R.id.tv_refresh_customtip, textKey = R.string.widget_refresh_customtip)
    private TextView mTvCustomTip;

    /**
     * Interval in seconds: the presets set 5, 60 and 300, and refresh splits it into minutes and
     * seconds by dividing by 60.
     */
    private int mRefreshFreqMills;

    /**
     * Which option is selected: 0 for 5 s, 1 for 1 min, 2 for 5 min, 3 for custom. refresh draws
     * the check mark from this value.
     */
    private int mRefreshType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_widget_refresh_frequency_set);
        setTitle(R.string.widget_refresh_frequency);
        setBackBlackVisible();

        initData();
        initView();
        setListener();
        // refresh runs after initData, so the saved choice is marked before the user changes
        // anything.
        refresh();

        appBackRunTip();
    }

    private void alertSelectTime() {
        AlertWidgetRefreshTimeSelect.show(this, mRefreshFreqMills, new AlertWidgetRefreshTimeSelect.OnTimeSelectListener() {
            @Override
            public void onSelected(int timeSecond) {
                super.onSelected(timeSecond);
                mRefreshFreqMills = (timeSecond / 1000);
                // Any value chosen in the dialog marks the custom option, even if it equals a
                // preset.
                mRefreshType = 3;
                refresh();
            }
        });
    }

    private void appBackRunTip() {
        // The dialog appears only when the system reports the app as not exempt from battery
        // optimization. Its settings button opens this app's system settings page.
        if (!BLSystemInterfaceUtil.isIgnoringBatteryOptimizations(this)) {
            BLAlertDialog.Builder(this)
                    .setMessage(BLMultiResourceFactory.text(R.string.widget_back_run_tip))
                    .setCacelButton(BLMultiResourceFactory.text(R.string.comm_cancel))
                    .setConfimButton(BLMultiResourceFactory.text(R.string.widget_settings), new BLAlertDialog.OnBLDialogBtnListener() {
                        @Override
                        public void onClick(Button button) {
                            BLIntentSystemUtils.toAppSetting(WidgetRefreshFrequencySetActivity.this);
                        }
                    })
                    .show();
        }
    }

    private void initData() {
        mRefreshFreqMills = WidgetRefreshFreqManager.getInstance().getRefreshFreq();
        mRefreshType = WidgetRefreshFreqManager.getInstance().getType();
    }

    private void initView() {
        mTv5s.setText(BLMultiResourceFactory.text(R.string.comm_every) + " " + BLMultiResourceFactory.text(R.string.comm_second2, 5));
        mTv1m.setText(BLMultiResourceFactory.text(R.string.widget_refresh_1m) + " " + BLMultiResourceFactory.text(R.string.comm_minute2, 1));
        mTv5m.setText(BLMultiResourceFactory.text(R.string.widget_refresh_5m) + " " + BLMultiResourceFactory.text(R.string.comm_minute2, 5));
    }

    private void refresh() {
        // Only the row whose code matches mRefreshType gets the end drawable, and the others are
        // cleared by passing 0.
        mTv5s.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, (mRefreshType == 0) ? R.drawable.ic_widget_selected : 0, 0);
        mTv1m.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, (mRefreshType == 1) ? R.drawable.ic_widget_selected : 0, 0);
        mTv5m.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, (mRefreshType == 2) ? R.drawable.ic_widget_selected : 0, 0);
        mTvCustom.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, (mRefreshType == 3) ? R.drawable.ic_widget_selected : 0, 0);

        // For custom, the label lists non-zero parts only. For example, 150 seconds gives minute 2
        // and second 30, so both parts are shown, while 120 seconds shows only the minutes. A
        // value of 0 leaves just "Custom" and a space.
        if (mRefreshType == 3) {
            StringBuffer stringBuffer = new StringBuffer();
            int minute = mRefreshFreqMills / 60;
            int second = mRefreshFreqMills % 60;
            if (minute != 0) {
                stringBuffer.append(BLMultiResourceFactory.text(R.string.comm_minute2, minute));
            }
            if (second != 0) {
                stringBuffer.append(BLMultiResourceFactory.text(R.string.comm_second2, second));
            }
            mTvCustom.setText(BLMultiResourceFactory.text(R.string.comm_custom) + " " + stringBuffer);
        } else {
            mTvCustom.setText(BLMultiResourceFactory.text(R.string.comm_custom));
        }
    }

    private void saveWidgetRefreshTime() {
        // Settings are persisted only here. Leaving the screen without Save drops any changes.
        WidgetRefreshFreqManager.getInstance().set(mRefreshFreqMills, mRefreshType);
        // Timer work is restarted so that existing widgets pick up the new interval right away.
        WidgetTimerManager.getInstance().refreshAllWork(this);
        back();
    }

    private void setListener() {
        mTv5s.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                mRefreshFreqMills = 5;
                mRefreshType = 0;
                refresh();
            }
        });
        mTv1m.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                mRefreshFreqMills = 60;
                mRefreshType = 1;
                refresh();
            }
        });
        mTv5m.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                mRefreshFreqMills = 300;
                mRefreshType = 2;
                refresh();
            }
        });
        mTvCustom.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                alertSelectTime();
            }
        });

        // The Save action sits in the title bar rather than in the layout.
        addRightBtn(BLMultiResourceFactory.text(R.string.comm_btn_save), getResources().getColor(R.color.fixed_link_3), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                saveWidgetRefreshTime();
            }
        });
    }
}
