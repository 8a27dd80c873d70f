/*
 * Shows a searching screen with an animated radar image while FindDevicePresenter looks for
 * devices, and moves on when the presenter calls back through IFindDeviceView. onCreate injects
 * the presenter, then builds the view and title bar, then attaches this activity to the presenter.
 * Each onResume starts a new search. The presenter picks the next screen by calling toSelectDevice
 * with found items, which opens FindDeviceListActivity, or toGuideActivity, which opens
 * AddDeviceGuide1Activity. The cancel button and the back key both open a confirmation dialog, and
 * only its leave button opens the home route.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.product.presenter.FindDevicePresenter;
import cn.com.broadlink.unify.app.product.view.IFindDeviceView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.common.BLNightModeManger;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

public class FindDeviceActivity extends TitleActivity implements IFindDeviceView {

    @BLViewInject(id = R.id.iv_radar)
    private ImageView mRadarView;

    @BLViewInject(id = R.id.tv_hint, textKey = R.string.common_device_congfig_look_for_devices)
    private TextView  mTVHint;

    /**
     * Package-private, not private, so the members injector in this package can assign it directly
     * when AndroidInjection.inject runs in onCreate.
     */
    @Inject
    FindDevicePresenter mPresenter;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before attachView below and before onResume calls findDevice, or mPresenter is
        // still null at those calls.
        AndroidInjection.inject(this);
        // The layout is set before initView and setListener, because they work on its radar view
        // and title bar.
        setContentView(R.layout.activity_find_device);
        initView();
        setListener();
        mPresenter.attachView(this);
    }

    private void initView() {
        // With swipe-back turned off, the cancel button and the back key are the only exits here,
        // and both go through the confirmation dialog.
        setSwipeBackEnable(false);
        setTitleBackgroundColor(getResources().getColor(R.color.title_bg_white));
        // The day or night GIF is chosen once, at creation, so a later night-mode change shows up
        // only when the activity is created again.
        BLImageLoader.loadLocalGif(this,
                BLNightModeManger.getInstance().isNightModeOpen(this) ? R.mipmap.git_add_device_night
                        : R.mipmap.git_add_device).into(mRadarView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs on the first start right after onCreate, so coming back from a later screen
        // starts a fresh search.
        mPresenter.findDevice();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view attached in onCreate, so the presenter does not keep a destroyed
        // activity.
        mPresenter.detachView();
    }

    private void setListener() {
        addLeftBtn(BLMultiResourceFactory.text(R.string.common_general_button_cancel),
                getResources().getColor(R.color.text_hint), new OnSingleClickListener() {
            @Override
            public void doOnClick(final View v) {
                showCancelDialog();
            }
        });
    }

    /**
     * The continue button has a null listener, so it acts only through the dialog's own handling;
     * the leave button is the only one that navigates.
     */
    private void showCancelDialog() {
        BLAlertDialog.Builder(this)
                .setMessage(BLMultiResourceFactory.text(R.string.common_device_discover_leave_setup_notice))
                .setConfimButton(BLMultiResourceFactory.text(R.string.common_device_discover_continue_setup), null)
                .setCacelButton(BLMultiResourceFactory.text(R.string.common_device_discover_leave_setup),
                        new BLAlertDialog.OnBLDialogBtnListener() {
                            @Override
                            public void onClick(final Button button) {
                                toHomeActivity();
                            }
                        }).show();
    }

    private void toHomeActivity() {
        // Opens the home route without calling finish on this activity.
        ARouter.getInstance().build("/common/home").navigation();
    }

    @Override
    public void onBackPressed() {
        showCancelDialog();
    }

    @Override
    public void toSelectDevice(ArrayList<Parcelable> data) {

        // The found items and a type extra go to FindDeviceListActivity, and this activity stays
        // on the back stack underneath.
        Intent intent = new Intent();
        intent.putExtra("INTENT_ARRAY", data);
        intent.putExtra("type", 2);
        intent.setClass(this, FindDeviceListActivity.class);
        startActivity(intent);

    }

    @Override
    public void toGuideActivity() {
        Intent intent = new Intent();
        intent.setClass(this, AddDeviceGuide1Activity.class);
        startActivity(intent);
    }

    /**
     * Gives the presenter this activity itself as its Context.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
