/*
 * Shows the first instruction step of device setup: the target config method's image and a hint
 * with its wait seconds and flash wording coloured, read from ConfigMethodSwitcher. PreAddActivity
 * adds it as the bottom back-stack entry; its help link pushes PreAddHelpFragment under
 * STACK_NAME_HELP_FRAGMENT and its next button calls PreAddActivity.checkPermission2begin.
 * initView runs on view creation and again on every EventPreAddRefresh delivered on the main
 * thread, so it must stay repeatable. Text and image binding follow PreAddHelpFragment's pattern,
 * using gif1 and specialdesc1 where that fragment uses gif2 and specialdesc2.
 */
package cn.com.broadlink.unify.app.product.view.activity.add;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.tools.BLSpanUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.product.view.activity.data.EventPreAddRefresh;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.common.BLNightModeManger;
import cn.com.broadlink.unify.libs.data_logic.product.data.ConfigMethodSwitcher;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceConfigInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 设备配网序列一
 */
public class PreAddTipFragment extends BaseFragment {

    @BLViewInject(id = R.id.iv_pic)
    private ImageView mIvPic;

    @BLViewInject(id = R.id.iv_pic_invisible)
    private ImageView mIvPicInvisible;

    @BLViewInject(id = R.id.tv_tip)
    private TextView mTvTip;

    @BLViewInject(id = R.id.tv_tip_more)
    private TextView mTvTipMore;

    @BLViewInject(id = R.id.tv_help)
    private TextView mTvHelp;

    @BLViewInject(id = R.id.btn_next, textKey = 2131953022)
    private Button mBtnNext;

    public static PreAddTipFragment getInstance() {
        return new PreAddTipFragment();
    }

    @Override
    public int provideLayout() {
        // Returns the same layout value as PreAddHelpFragment.
        return 2131558807;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView; EventBus throws on a second
        // registration of the same subscriber, so the pair must stay matched.
        EventBus.getDefault().register(this);
        initView();
        addListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 在主线程响应EventBus对象事件通知
     * @param message EventPreAddRefresh
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceive(EventPreAddRefresh message) {
        // Rebinds from the switcher after PreAddActivity receives a new intent.
        initView();
    }

    private void initView() {
        // Only the target method feeds the text and visible image; the other method only fills
        // mIvPicInvisible. A null method leaves its views unchanged.
        AddDeviceConfigInfo targetMethod = ConfigMethodSwitcher.INSTANCE.getTargetMethod();
        if (targetMethod != null) {
            bindText(targetMethod);
            bindImage(mIvPic, targetMethod);
        }
        AddDeviceConfigInfo otherMethod = ConfigMethodSwitcher.INSTANCE.getOtherMethod();
        if (otherMethod != null) {
            bindImage(mIvPicInvisible, otherMethod);
        }
    }

    private void addListener() {
        mBtnNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Both clicks cast the host to PreAddActivity and do nothing once the fragment is
                // detached.
                PreAddActivity addActivity = (PreAddActivity) getActivity();
                if (addActivity != null) {
                    addActivity.checkPermission2begin();
                }
            }
        });

        mTvHelp.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                PreAddActivity addActivity = (PreAddActivity) getActivity();
                if (addActivity != null) {
                    // The entry name lets PreAddActivity's back-stack listener switch to the help
                    // title.
                    addActivity.addFragment(PreAddHelpFragment.getInstance(), PreAddActivity.STACK_NAME_HELP_FRAGMENT);
                }
            }
        });
    }

    private void bindText(AddDeviceConfigInfo targetMethod) {
        // Any exception here is caught and dropped, leaving views as they were when it was thrown.
        try {
            String flash;
            if (targetMethod.getFlashmode() == 0) {
                flash = BLMultiResourceFactory.text(2131951679);
            } else {
                flash = BLMultiResourceFactory.text(2131951680);
            }
            // The seconds shown here come from waitsecond, not the long-press value the help step
            // uses.
            String tip_def = BLMultiResourceFactory.text(2131951681, String.valueOf(targetMethod.getWaitsecond()), flash);

            SpannableStringBuilder style = new SpannableStringBuilder(tip_def);

            // The first occurrence is coloured: waitsecond 30 renders as "30", and if that first
            // appears at index 4 the span is 4 to 6. A missing match gives -1, so setSpan throws
            // and the catch skips the rest.
            int sindex_1 = tip_def.indexOf(String.valueOf(targetMethod.getWaitsecond()));
            int eindex_1 = sindex_1 + String.valueOf(targetMethod.getWaitsecond()).length();

            int sindex_2 = tip_def.indexOf(flash);
            int eindex_2 = sindex_2 + flash.length();

            ForegroundColorSpan span_1 = new ForegroundColorSpan(BLAppUtils.getApp().getResources().getColor(2131100773));
            ForegroundColorSpan span_2 = new ForegroundColorSpan(BLAppUtils.getApp().getResources().getColor(2131100773));

            style.setSpan(span_1, sindex_1, eindex_1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            style.setSpan(span_2, sindex_2, eindex_2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            mTvTip.setText(style);

            // A non-empty specialdesc1 appears in mTvTipMore when special text is on; otherwise it
            // replaces the coloured hint in mTvTip.
            String contextMore = targetMethod.getSpecialdesc1();
            if (!TextUtils.isEmpty(contextMore)) {
                if (AppFunctionConfigs.deviceAdd.isShowSpecialText()) {
                    // 显示特殊表格文案
                    mTvTipMore.setVisibility(View.VISIBLE);
                    mTvTipMore.setText(contextMore);
                } else {
                    mTvTip.setText(contextMore);
                }
            }

            // Set last inside the try, so any earlier exception also leaves the help link without
            // its underlined text.
            mTvHelp.setText(new BLSpanUtils().append(BLMultiResourceFactory.text(2131951678)).setUnderline().create());
        } catch (Exception e) {
        }
    }

    private void bindImage(ImageView imageView, AddDeviceConfigInfo addDeviceConfigInfo) {
        // Unlike PreAddHelpFragment.bindImage, layout params are left as the layout defines them;
        // the placeholder is what remains when no path is usable.
        imageView.setImageResource(2131755643);
        String resPath;
        // Night mode prefers gif1_night and falls back to gif1; day mode prefers gif1 and falls
        // back to gif1_night.
        if (BLNightModeManger.getInstance().isNightModeOpen(imageView.getContext())) {
            resPath = TextUtils.isEmpty(addDeviceConfigInfo.getGif1_night()) ? addDeviceConfigInfo.getGif1() : addDeviceConfigInfo.getGif1_night();
        } else {
            resPath = TextUtils.isEmpty(addDeviceConfigInfo.getGif1()) ? addDeviceConfigInfo.getGif1_night() : addDeviceConfigInfo.getGif1();
        }
        if (!TextUtils.isEmpty(resPath)) {
            // Paths ending in .gif go through loadLocalGif, all others through load, both with the
            // same placeholder.
            if (resPath.endsWith(".gif")) {
                BLImageLoader.loadLocalGif(imageView.getContext(), resPath)
                        .placeholder(2131755643)
                        .into(imageView);
            } else {
                BLImageLoader.load(imageView.getContext(), resPath)
                        .placeholder(2131755643)
                        .into(imageView);
            }
        }
    }
}
