/*
 * Settings screen for widgets with three rows: background running, battery optimization and
 * refresh frequency. Each row opens a system or app screen. The row values are recomputed in
 * onResume, so changes made in those screens show when the user comes back.
 */
package cn.com.broadlink.unify.app.widget.activity;

import cn.com.broadlink.unify.app.R;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLIntentSystemUtils;
import cn.com.broadlink.tool.libs.common.tools.BLSystemInterfaceUtil;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.app.widget.common.WidgetRefreshFreqManager;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

/**
 * @Description 小部件设置
 */
public class WidgetSetActivity extends TitleActivity {

    @BLViewInject(id = R.id.siv_widget_backstage_run, textKey = 2131953993)
    private BLSingleItemView mSivBackstageRun;

    @BLViewInject(id = R.id.siv_widget_battery, textKey = R.string.app_go_to_unlimited)
    private BLSingleItemView mSivBattery;

    @BLViewInject(id = R.id.siv_widget_refresh, textKey = 2131953189)
    private BLSingleItemView mSivWidgetRefresh;

    @BLViewInject(id = R.id.tv_widget_backstage_run_tip, textKey = R.string.app_run_background_tips)
    private TextView mTvBackstageRunTip;

    @BLViewInject(id = R.id.tv_widget_battery_tip, textKey = R.string.app_power_consumption_tip)
    private TextView mTvBatteryTip;

    @BLViewInject(id = R.id.tv_widget_refresh_tip, textKey = R.string.app_widget_update_frequency_tips)
    private TextView mTvWidgetRefreshTip;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_widget_set);
        setTitle(R.string.app_set);
        setBackBlackVisible();
        setListener();
    }

    /**
     * Refreshes the row values on every resume, because the battery setting can change in the
     * system screen this activity opens.
     */
    @Override
    public void onResume() {
        super.onResume();
        initView();
    }

    private void initView() {
        mSivBattery.setVisibility(View.VISIBLE);
        mTvBatteryTip.setVisibility(View.VISIBLE);
        // The background-run row always shows the not-set text; its real state is not checked
        // here.
        mSivBackstageRun.setValue(BLMultiResourceFactory.text(R.string.app_not_set));
        // Shows unlimited when the app is already exempt from battery optimization, and not set
        // otherwise.
        mSivBattery.setValue(BLMultiResourceFactory.text(BLSystemInterfaceUtil.isIgnoringBatteryOptimizations(this) ? R.string.text_unlimited : R.string.app_not_set));
        mSivWidgetRefresh.setValue(WidgetRefreshFreqManager.getInstance().getText());
    }

    private void setListener() {
        mSivBattery.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // The exemption request is sent only while the app is not exempt, so tapping the
                // row after granting it does nothing. The package: URI names this app as the one
                // asking.
                if (!BLSystemInterfaceUtil.isIgnoringBatteryOptimizations(WidgetSetActivity.this)) {
                    Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                    intent.setData(Uri.parse("package:" + BLAppUtils.getAppPackageName()));
                    startActivity(intent);
                }
            }
        });
        mSivBackstageRun.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // When the brand, lowercased, equals "oppo", the power usage summary screen opens;
                // other brands get the app's own settings page.
                if (Build.BRAND.toLowerCase().equals("oppo")) {
                    Intent intent = new Intent(Intent.ACTION_POWER_USAGE_SUMMARY);
                    startActivity(intent);
                } else {
                    BLIntentSystemUtils.toAppSetting(WidgetSetActivity.this);
                }
            }
        });
        // Refresh frequency is edited in its own screen, and the new text appears here through
        // onResume.
        mSivWidgetRefresh.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(WidgetSetActivity.this, WidgetRefreshFrequencySetActivity.class);
                startActivity(intent);
            }
        });
    }

}
