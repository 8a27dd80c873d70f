/*
 * Handles a shortcut launch. It reads a family id and an endpoint id from the intent and passes
 * them to the presenter's init. The presenter answers through one of the view callbacks below: not
 * logged in, family home page, device main page, invalid device or invalid family. Every outcome
 * except opening the device page closes this activity with back().
 */
package cn.com.broadlink.unify.app.device.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.device.presenter.DeviceShortcutPresenter;
import cn.com.broadlink.unify.app.device.view.IDeviceShortcutMvpView;
import cn.com.broadlink.unify.app.main.common.IntoDeviceMainPageHelper;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class DeviceShortcutActivity extends BaseActivity implements IDeviceShortcutMvpView {

    @Inject
    protected DeviceShortcutPresenter mDeviceShortcutPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection happens before super.onCreate so the presenter is set before any later step
        // uses it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        String familyId = intent.getStringExtra("INTENT_SHORTCUT_FID");
        String endpointId = intent.getStringExtra("INTENT_SHORTCUT_DID");

        mDeviceShortcutPresenter.attachView(this);
        mDeviceShortcutPresenter.init(familyId, endpointId);
    }

    @Override
    public int provideLayout() {
        // Returns 0 instead of a layout resource id, because this screen only routes to other
        // screens.
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDeviceShortcutPresenter.detachView();
    }

    @Override
    public void notLogin() {
        Router.INSTANCE.navigateTo(this, "AccountLoginActivity");
        back();
    }

    @Override
    public void toMainPage(BLFamilyInfo family) {
        Router.INSTANCE.navigateTo(DeviceShortcutActivity.this, "HomepageActivity", new Pair<>("INTENT_ID", family.getFamilyId()));
        back();
    }

    @Override
    public void toDeviceMainPage(BLEndpointInfo dev) {
        IntoDeviceMainPageHelper intoDeviceMainPageHelper = new IntoDeviceMainPageHelper(this);
        intoDeviceMainPageHelper.navigation(dev, true);
        // Turns off the transition animation for the device page just started, so the jump from
        // the shortcut shows no animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public void invalidDevice() {
        BLToastUtils.show(BLMultiResourceFactory.text(2131951732));
        back();
    }

    @Override
    public void invalidFamily() {
        BLToastUtils.show(BLMultiResourceFactory.text(2131954550));
        back();
    }

    @Override
    public BLProgressDialog progressDialog() {
        return BLProgressDialog.createDialog(this);
    }

}
