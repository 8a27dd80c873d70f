/*
 * Shows the second instruction step of device setup: an image and a hint with the long-press
 * seconds and flash wording coloured, built from the target config method in ConfigMethodSwitcher,
 * plus an optional installation-guide link. PreAddTipFragment pushes it over the tip step, and its
 * next button calls PreAddActivity.checkPermission2begin. initView reads the switcher and binds
 * text and images; it runs again on every EventPreAddRefresh delivered on the main thread, so it
 * must stay repeatable. Guide lookups go through PreAddHelpPresenter, and this fragment receives
 * loading state and guide results through the IPreAddHelpView callbacks onLoading and
 * onQueryInstallGuideResult.
 */
package cn.com.broadlink.unify.app.product.view.activity.add;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import cn.com.broadlink.tool.libs.common.constants.BLSettings;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.product.presenter.add.PreAddHelpPresenter;
import cn.com.broadlink.unify.app.product.view.IPreAddHelpView;
import cn.com.broadlink.unify.app.product.view.activity.BeginInstallGuideActivity;
import cn.com.broadlink.unify.app.product.view.activity.data.EventPreAddRefresh;
import cn.com.broadlink.unify.common.AppFlavor;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.common.BLNightModeManger;
import cn.com.broadlink.unify.libs.data_logic.product.data.ConfigMethodSwitcher;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceConfigInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceProductInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.InstallGuideResult;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 设备配网序列帮助菜单Fragment
 */
public class PreAddHelpFragment extends BaseFragment implements IPreAddHelpView {

    /**
     * 高宽比
     */
    private static final float IMAGE_H_W_RATIO = 0.747f;

    @BLViewInject(id = R.id.iv_pic)
    private ImageView mIvPic;

    @BLViewInject(id = R.id.iv_pic_invisible)
    private ImageView mIvPicInvisible;

    @BLViewInject(id = R.id.tv_tip)
    private TextView mTvTip;

    @BLViewInject(id = R.id.tv_tip_more)
    private TextView mTvTipMore;

    @BLViewInject(id = R.id.tv_guide, textKey = 2131951703)
    private TextView mTvGuide;

    @BLViewInject(id = R.id.btn_next, textKey = 2131953022)
    private Button mBtnNext;

    /**
     * Copied from ConfigMethodSwitcher on every initView; the guide click reads its installdevpid,
     * so it reflects the latest refresh.
     */
    private AddDeviceProductInfo mAddProductInfo;

    /**
     * Created lazily on the first onLoading call with a live activity, then reused for every show
     * and dismiss.
     */
    private BLProgressDialog mLoadingDialog;

    /**
     * Built in onViewCreated and attached with this fragment as its view; the guide click needs it
     * set.
     */
    private PreAddHelpPresenter mPresenter;

    public static PreAddHelpFragment getInstance() {
        return new PreAddHelpFragment();
    }

    @Override
    public int provideLayout() {
        return 2131558807;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter exists before addListener wires the guide click that calls it.
        mPresenter = new PreAddHelpPresenter();
        mPresenter.attachView(this);
        // Registered here and unregistered in onDestroyView, giving one registration per view
        // lifetime; EventBus throws if the same subscriber registers twice, so the pair must stay
        // matched.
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
     * 在主线程EventBus接收EventPreAddRefresh消息通知
     * @param message EventPreAddRefresh
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceive(EventPreAddRefresh message) {
        // Rebinds everything from the switcher after PreAddActivity receives a new intent.
        initView();
    }

    @Override
    public void onLoading(boolean isLoading) {
        FragmentActivity activity = getActivity();
        // With no attached activity the call is ignored and no dialog is created.
        if (activity != null) {
            if (mLoadingDialog == null) {
                mLoadingDialog = BLProgressDialog.createDialog(activity);
            }
            if (isLoading) {
                mLoadingDialog.show();
            } else {
                mLoadingDialog.dismiss();
            }
        }
    }

    @Override
    public void onQueryInstallGuideResult(InstallGuideResult guideResult) {
        FragmentActivity activity = getActivity();
        // Nothing opens if the fragment has already left its activity when the result arrives.
        if (activity != null) {
            Intent intent = new Intent(activity, BeginInstallGuideActivity.class);
            intent.putExtra("INTENT_INSTALL_GUIDE", guideResult);
            startActivity(intent);
        }
    }

    private void initView() {
        ConfigMethodSwitcher route = ConfigMethodSwitcher.INSTANCE;

        // 获取产品信息对象
        mAddProductInfo = route.getAddProductInfo();

        // The target method drives the text and the visible image; the other method only fills
        // mIvPicInvisible. Either may be null, and its views then keep what they last showed.
        AddDeviceConfigInfo targetMethod = route.getTargetMethod();
        if (targetMethod != null) {
            bindText(targetMethod);
            bindImage(mIvPic, targetMethod);
        }
        AddDeviceConfigInfo otherMethod = route.getOtherMethod();
        if (otherMethod != null) {
            bindImage(mIvPicInvisible, otherMethod);
        }

        // Both the installation-guide switch and the global flavour are needed; otherwise mTvGuide
        // keeps its layout visibility. When both hold, an empty installdevpid hides the link.
        if (AppFunctionConfigs.product.isInstallationGuide() && AppFlavor.isGlobal()) {
            // 是否展示安装指南
            mTvGuide.setVisibility(TextUtils.isEmpty(mAddProductInfo.getInstalldevpid()) ? View.GONE : View.VISIBLE);
        }
    }

    private void addListener() {

        // 查询安装指南
        mTvGuide.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // 通过installdevpid查询配网指南数据
                mPresenter.getInstallGuide(mAddProductInfo.getInstalldevpid());
            }
        });
        mBtnNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // The cast assumes the host is PreAddActivity; once detached, getActivity is null
                // and the click does nothing.
                PreAddActivity addActivity = (PreAddActivity) getActivity();
                if (addActivity != null) {
                    addActivity.checkPermission2begin();
                }
            }
        });
    }

    private void bindText(AddDeviceConfigInfo targetMethod) {
        // Any exception in this block is caught and dropped, so a failure leaves the views with
        // whatever was set before it.
        try {
            String flash;
            // Flashmode 0 picks one flash wording and every other value the other; the chosen
            // string is inserted into the hint and then searched for again to colour it.
            if (targetMethod.getFlashmode() == 0) {
                flash = BLMultiResourceFactory.text(2131951679);
            } else {
                flash = BLMultiResourceFactory.text(2131951680);
            }
            String tip_def = BLMultiResourceFactory.text(2131951682, String.valueOf(targetMethod.getLongpresssecond()), flash);

            SpannableStringBuilder style = new SpannableStringBuilder(tip_def);

            // The first occurrence of the seconds value is coloured: with longpresssecond 5 and
            // "5" first at index 10, the span covers 10 to 11. An earlier identical digit run
            // would be coloured instead, and a missing one gives -1, so setSpan throws and the
            // catch skips the rest.
            int sindex_1 = tip_def.indexOf(String.valueOf(targetMethod.getLongpresssecond()));
            int eindex_1 = sindex_1 + String.valueOf(targetMethod.getLongpresssecond()).length();

            int sindex_2 = tip_def.indexOf(flash);
            int eindex_2 = sindex_2 + flash.length();

            // The colour is the same, but two span objects are needed because one span instance
            // can be attached at only one range.
            ForegroundColorSpan span_1 = new ForegroundColorSpan(BLAppUtils.getApp().getResources().getColor(2131100773));
            ForegroundColorSpan span_2 = new ForegroundColorSpan(BLAppUtils.getApp().getResources().getColor(2131100773));

            style.setSpan(span_1, sindex_1, eindex_1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            style.setSpan(span_2, sindex_2, eindex_2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            mTvTip.setText(style);

            // A non-empty specialdesc2 appears in mTvTipMore when special text is on; otherwise it
            // replaces the coloured hint in mTvTip entirely.
            String contextMore = targetMethod.getSpecialdesc2();
            if (!TextUtils.isEmpty(contextMore)) {
                if (AppFunctionConfigs.deviceAdd.isShowSpecialText()) {
                    // 显示特殊表格文案
                    mTvTipMore.setVisibility(View.VISIBLE);
                    mTvTipMore.setText(contextMore);
                } else {
                    mTvTip.setText(contextMore);
                }
            }
        } catch (Exception e) {
        }
    }

    private void bindImage(ImageView imageView, AddDeviceConfigInfo addDeviceConfigInfo) {
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        // Height is P_WIDTH times 0.747 rounded to nearest: P_WIDTH 1080 gives 806.76 + 0.5 =
        // 807.26, truncated to 807.
        int height = (int) ((BLSettings.P_WIDTH * IMAGE_H_W_RATIO) + 0.5f);
        // The cast requires the image's parent to be a ConstraintLayout; any other parent makes it
        // throw ClassCastException.
        ConstraintLayout.LayoutParams cp = (ConstraintLayout.LayoutParams) lp;
        cp.height = height;
        cp.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        cp.topMargin = BLConvertUtils.dip2px(BLAppUtils.getApp(), 34);
        imageView.setLayoutParams(cp);

        // The placeholder is set first, so a method with no usable image path ends up showing only
        // the placeholder.
        imageView.setImageResource(2131755645);
        String resPath;

        // Night mode prefers gif2_night and falls back to gif2; day mode prefers gif2 and falls
        // back to gif2_night.
        if (BLNightModeManger.getInstance().isNightModeOpen(imageView.getContext())) {
            resPath = TextUtils.isEmpty(addDeviceConfigInfo.getGif2_night()) ? addDeviceConfigInfo.getGif2() : addDeviceConfigInfo.getGif2_night();
        } else {
            resPath = TextUtils.isEmpty(addDeviceConfigInfo.getGif2()) ? addDeviceConfigInfo.getGif2_night() : addDeviceConfigInfo.getGif2();
        }
        if (!TextUtils.isEmpty(resPath)) {
            // Paths ending in .gif go through loadLocalGif, all others through load, both with the
            // same placeholder.
            if (resPath.endsWith(".gif")) {
                BLImageLoader.loadLocalGif(imageView.getContext(), resPath)
                        .placeholder(2131755645)
                        .into(imageView);
            } else {
                BLImageLoader.load(imageView.getContext(), resPath)
                        .placeholder(2131755645)
                        .into(imageView);
            }
        }
    }
}
