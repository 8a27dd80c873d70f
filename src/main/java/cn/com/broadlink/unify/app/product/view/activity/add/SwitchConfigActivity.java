/*
 * Shows the retry screen after a device configuration attempt fails, offering to repeat the
 * current method, switch to another, or leave. On creation it reads the shared
 * ConfigMethodSwitcher singleton, splits the product's configuration methods into the current
 * first method and one alternative, and labels the buttons with their names. Retrying returns to
 * PreAddActivity unchanged. Switching first writes the alternative's method id back into the
 * switcher as the new first method and then returns to PreAddActivity. Exit opens the homepage.
 */
package cn.com.broadlink.unify.app.product.view.activity.add;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.main.activity.HomepageActivity;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.common.BLNightModeManger;
import cn.com.broadlink.unify.libs.data_logic.product.data.ConfigMethodSwitcher;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceConfigInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import java.util.List;

import androidx.core.util.Pair;

public class SwitchConfigActivity extends TitleActivity {

    @BLViewInject(id = R.id.tv_other_tip, textKey = R.string.wd_c21)
    private TextView                        mTvOtherTip;

    @BLViewInject(id = R.id.tv_retry_tip)
    private TextView                        mTvRetryTip;

    @BLViewInject(id = R.id.tv_desc)
    private TextView                        mTvDesc;

    @BLViewInject(id = R.id.btn_retry)
    private TextView                        mTvRetry;

    @BLViewInject(id = R.id.tv_try_other)
    private TextView                        mTvTryOther;

    @BLViewInject(id = R.id.tv_exit, textKey = R.string.wd_main_c9)
    private TextView                        mTvExit;

    /**
     * Holds the entry whose method id equals the switcher's first method, paired with one other
     * entry. It stays null when the switcher is not initialised or has fewer than two methods, and
     * either half can be null when split2pair finds no match.
     */
    private Pair<AddDeviceConfigInfo, AddDeviceConfigInfo> mMethodPair;

    private void addListener() {
        mTvRetry.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent();
                // With CLEAR_TOP and SINGLE_TOP, a PreAddActivity already in the back stack has
                // the activities above it cleared and is reused rather than launched again.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.setClass(SwitchConfigActivity.this, PreAddActivity.class);
                startActivity(intent);
                finish();
            }
        });

        mTvTryOther.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Pair<AddDeviceConfigInfo, AddDeviceConfigInfo> pairs = mMethodPair;
                // Without both halves there is nothing to switch to, so the click is ignored.
                if (pairs == null || pairs.first == null || pairs.second == null) {
                    return;
                }
                //设置第一组的值
                ConfigMethodSwitcher.INSTANCE.setFirstMethod(pairs.second.getConfigmethodname());

                //跳转预处理界面
                Intent intent = new Intent();
                // Same navigation as retry; the only difference is the first method just written
                // into the switcher.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.setClass(SwitchConfigActivity.this, PreAddActivity.class);
                startActivity(intent);
                finish();
            }
        });

        mTvExit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // No clear flags here, so earlier activities stay in the back stack beneath the
                // homepage.
                Intent intent = new Intent();
                intent.setClass(SwitchConfigActivity.this, HomepageActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * The current method's label fills the description, the retry tip and the retry button; the
     * other method's label goes only on the try-other button.
     */
    private void bindText(int first, AddDeviceConfigInfo other) {
        String firstText = foundMethodName(first);
        String otherText = foundMethodName(other.getConfigmethodname());

        mTvDesc.setText(BLMultiResourceFactory.text(R.string.wd_add_devices_c16, firstText));
        mTvRetryTip.setText(BLMultiResourceFactory.text(R.string.wd_add_devices_c9, firstText));

        mTvRetry.setText(firstText);
        mTvTryOther.setText(otherText);
    }

    /**
     * Method ids 1 and 6 share one label. Any id not listed returns an empty string, which leaves
     * the matching texts blank.
     */
    private String foundMethodName(int method) {
        switch (method) {
            case 0:
                return BLMultiResourceFactory.text(R.string.wd_add_devices_c6);
            case 1:
            case 6:
                return BLMultiResourceFactory.text(R.string.wd_add_devices_c5);
            case 2:
                return BLMultiResourceFactory.text(R.string.wd_add_devices_c7);
            default:
                return "";
        }
    }

    private void initData() {
        // When the switcher is not initialised nothing is read, and the layout's default texts
        // stay in place.
        if (ConfigMethodSwitcher.INSTANCE.isInit()) {
            int first = ConfigMethodSwitcher.INSTANCE.getFirstMethod();
            List<AddDeviceConfigInfo> infos = ConfigMethodSwitcher.INSTANCE.getAddProductInfo().getConfigmethod();
            // One method alone cannot be split into a pair, so the screen keeps its defaults.
            if (infos == null || infos.size() < 2) {
                return;
            }

            //拆分为两组
            mMethodPair = split2pair(first, infos);

            // If no entry matches the first method, firstInfo stays null and the texts are not
            // bound.
            if (mMethodPair.first != null && mMethodPair.second != null) {
                bindText(first, mMethodPair.second);
            }
        }
    }

    private void initView() {
        int resId = R.drawable.ic_arrow_circle_right_gray_24dp_gray_circle;
        if (BLNightModeManger.getInstance().isNightModeOpen(this)) {
            resId = R.drawable.ic_arrow_circle_right_gray_24dp_white_circle;
        }
        // Puts the arrow on the right side of the try-other text. The white-circle icon is chosen
        // when night mode is on.
        mTvTryOther.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(resId), null);
    }

    /**
     * 拆分为两组对象分别存储
     */
    private Pair<AddDeviceConfigInfo, AddDeviceConfigInfo> split2pair(int first, List<AddDeviceConfigInfo> infos) {
        AddDeviceConfigInfo firstInfo = null;
        AddDeviceConfigInfo otherInfo = null;
        // The loop scans in list order. It stops at the start of the next pass once both slots are
        // filled, and until then a later non-matching entry overwrites otherInfo. For first = 1:
        // ids [2, 1, 6] give (1, 2) because the loop breaks before 6; ids [2, 6, 1] give (1, 6).
        for (AddDeviceConfigInfo info : infos) {
            if (firstInfo != null && otherInfo != null) {
                break;
            }
            if (info.getConfigmethodname() == first) {
                firstInfo = info;
                continue;
            }
            otherInfo = info;
        }
        return new Pair<>(firstInfo, otherInfo);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wd_activity_switch_config_layout);
        setTitle(BLMultiResourceFactory.text(R.string.wd_add_devices_c19));
        setBackBlackVisible();

        // initData must run after setContentView because bindText writes into the layout's text
        // views.
        initView();
        initData();
        addListener();
    }

}
