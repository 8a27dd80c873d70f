/*
 * Applies the app's chosen locale to an activity and, when a subclass names a layout, sets that
 * layout as content and injects localised text into its views. The locale is applied twice: once
 * to the base context before attachment, and again in onCreate before the superclass runs.
 * onCreate then creates the text injector and calls bindViews, which asks provideLayout for an id.
 */
package cn.com.broadlink.unify.libs.multi_language.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.core.view.WindowCompat;

import cn.com.broadlink.tool.libs.common.tools.BLKeyboardUtils;
import cn.com.broadlink.tool.libs.common.tools.BlStatusBarUtil;
import cn.com.broadlink.tool.libs.common.ui.activity.BLBaseActivity;
import cn.com.broadlink.unify.libs.multi_language.AppI18NSetting;
import cn.com.broadlink.unify.libs.multi_language.BLViewTextInjectUtils;

public abstract class BaseActivity extends BLBaseActivity {

    protected BLViewTextInjectUtils mBLViewTextInjectUtils;

    @Override
    public void attachBaseContext(Context base) {
        // Hands the superclass the context returned by AppI18NSetting.setLocale, so this
        // activity's resources come from that context.
        super.attachBaseContext(AppI18NSetting.setLocale(base));
    }

    public void closeInputMethod() {
        BLKeyboardUtils.hideSoftInput(this);
    }


    public abstract int provideLayout();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppI18NSetting.setLocale(this);
        super.onCreate(savedInstanceState);
        // The injector must exist before bindViews, which uses it right after setting the layout.
        mBLViewTextInjectUtils = new BLViewTextInjectUtils();
        bindViews();
    }

    public void setSwipeBackEnable(boolean enable) {

    }

    /**
     * Colours the status bar; its icons turn dark on a light colour and light on a dark or
     * transparent one.
     */
    public void setSystemStatusBarColor(int color) {
        getWindow().setStatusBarColor(color);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView())
                .setAppearanceLightStatusBars(BlStatusBarUtil.INSTANCE.isSystemBarIconLight(color));
    }

    private void bindViews() {
        int layoutId = provideLayout();
        // A subclass that returns 0 skips both setContentView and text injection, leaving the
        // content to be set some other way.
        if (layoutId != 0) {
            super.setContentView(layoutId);
            mBLViewTextInjectUtils.injectViews(this);
        }
    }

}
