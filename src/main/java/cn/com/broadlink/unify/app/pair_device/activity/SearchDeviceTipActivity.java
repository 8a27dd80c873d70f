/*
 * Shows a fixed guide screen with a title, a back control and five numbered tips, each a heading
 * with its content, and takes all its text from the multi-language factory. initView sets up the
 * title bar and then fills the texts by calling initMultiLanguage, which can be called again to
 * refresh them.
 */
package cn.com.broadlink.unify.app.pair_device.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.databinding.ActivitySearchDeviceTipBinding;
import cn.com.broadlink.unify.base.activity.BaseKtActivity;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

/**
 * Describe: 搜索设备引导提示页面。
 */
public final class SearchDeviceTipActivity extends BaseKtActivity<ActivitySearchDeviceTipBinding> {

    @Override
    public int getLayoutId() {
        return 2131558672;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setTitle(BLMultiResourceFactory.text(2131951798));
        setBackBlackVisible();
        initMultiLanguage();
    }

    /**
     * 刷新多语言内容
     */
    @Override
    public void initMultiLanguage() {
        // Each tip's heading and content use consecutive text ids, heading first, so tv1 and
        // tv1Content take the first pair. Adding a tip means adding both views and both ids.
        getMBinding().tv1.setText(BLMultiResourceFactory.text(2131953780));
        getMBinding().tv2.setText(BLMultiResourceFactory.text(2131953782));
        getMBinding().tv3.setText(BLMultiResourceFactory.text(2131953784));
        getMBinding().tv4.setText(BLMultiResourceFactory.text(2131953786));
        getMBinding().tv5.setText(BLMultiResourceFactory.text(2131953788));

        getMBinding().tv1Content.setText(BLMultiResourceFactory.text(2131953781));
        getMBinding().tv2Content.setText(BLMultiResourceFactory.text(2131953783));
        getMBinding().tv3Content.setText(BLMultiResourceFactory.text(2131953785));
        getMBinding().tv4Content.setText(BLMultiResourceFactory.text(2131953787));
        getMBinding().tv5Content.setText(BLMultiResourceFactory.text(2131953789));
    }
}
