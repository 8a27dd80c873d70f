/*
 * Settings screen for a device shared with the current user. It reads the endpoint id from the
 * launching intent and asks the injected presenter for that endpoint's record on every resume,
 * then fills the icon, name and sharer rows. The presenter reports back through
 * loadUserInfoComplete and onDeleteEndpointResult. On a successful removal the screen goes to the
 * home page and closes. The info, load and delete rows open another screen or a confirm dialog,
 * and each works on the endpoint cached by the most recent resume.
 */
package cn.com.broadlink.unify.app.device.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;


import cn.com.broadlink.account.result.BLGetUserInfoResult;
import cn.com.broadlink.tool.libs.common.gilde.CircularBitmapImageViewTarget;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.device.presenter.ShareDeviceAttrPresenter;
import cn.com.broadlink.unify.app.device.view.IShareDeviceAttrView;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProfileTools;
import cn.com.broadlink.unify.libs.data_logic.product.data.BLProductProfileInfo;
import cn.com.broadlink.unify.libs.data_logic.room.data.MessageRoomListInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

import java.util.List;
import org.greenrobot.eventbus.EventBus;


public class ShareDeviceAttrActivity extends TitleActivity implements IShareDeviceAttrView {

    /**
     * Each view field is bound by the annotation from a layout id, and the rows that carry a
     * textKey also get a localized label.
     */
    @BLViewInject(id = 2131363414, textKey = 2131952674)
    private BLSingleItemView mSivDeviceSharer;

    @BLViewInject(id = 2131363407, textKey = 2131952531)
    private BLSingleItemView mSivDeviceName;

    @BLViewInject(id = 2131363400, textKey = 2131952526)
    private BLSingleItemView mSivDeviceInformation;

    @BLViewInject(id = 2131363404, textKey = 2131953079)
    private BLSingleItemView mSivDeviceLoad;

    @BLViewInject(id = 2131363393, textKey = 2131952644)
    private BLSingleItemView mSivDeviceDeleteDevice;

    @BLViewInject(id = 2131362585)
    private ImageView mIVDeviceIcon;

    protected ShareDeviceAttrPresenter mShareDeviceAttrPresenter;

    /**
     * Stays null unless the product profile has a non-empty group list, so a null value and a
     * single group both hide the load row.
     */
    private List<BLProductProfileInfo.GroupInfo> mDefaultGroupList = null;
    private String                               mEndpointId;
    /**
     * Looked up again on each resume and may stay null if the presenter finds no endpoint for the
     * id.
     */
    private BLEndpointInfo                       mBLEndpointInfo;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first because the presenter field is null until it runs, and
        // attachView on the next line would fail without it.
        AndroidInjection.inject(this);
        mShareDeviceAttrPresenter.attachView(this);
        setContentView(2131558684);
        setTitleBackgroundColor(getResources().getColor(2131100775));
        setBackBlackVisible();
        // The profile groups are read once at creation, while the endpoint itself is refreshed in
        // onResume.
        initData();
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running this on every resume lets a name or icon changed on another screen appear when
        // the user comes back.
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the view so that later presenter callbacks no longer reach this destroyed
        // activity.
        mShareDeviceAttrPresenter.detachView();
    }

    private void initData() {
        // The endpoint id arrives as the "did" intent extra, and the profile lookup and the
        // presenter both key on it.
        mEndpointId = getIntent().getStringExtra("did");
        BLProductProfileInfo profileInfo = EndpointProfileTools.profileInfoByDid(mEndpointId);
        if (profileInfo != null) {
            if (profileInfo.getGroups() != null && !profileInfo.getGroups().isEmpty()) {
                mDefaultGroupList = profileInfo.getGroups();
            }
        }
    }

    private void initView() {
        mBLEndpointInfo = mShareDeviceAttrPresenter.endpointInfo(mEndpointId);
        if (mBLEndpointInfo == null) {
            // With no endpoint record the rows keep their earlier values and the user info is not
            // requested.
            return;
        }
        BLImageLoader.loadBitmap(this, mBLEndpointInfo.getIcon())
                .circleCrop()
                .centerInside()
                .into(new CircularBitmapImageViewTarget(this, mIVDeviceIcon));
        mSivDeviceName.setValue(mBLEndpointInfo.getFriendlyName());
        // The sharer row is filled later by loadUserInfoComplete and is not set here.
        mShareDeviceAttrPresenter.loadUserInfo(mBLEndpointInfo.getEndpointId());
        // Two or more groups show the load row. For example, a profile with 1 group hides it and
        // one with 3 groups shows it.
        if (mDefaultGroupList != null && mDefaultGroupList.size() > 1) {
            mSivDeviceLoad.setVisibility(View.VISIBLE);
        } else {
            mSivDeviceLoad.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDeleteEndpointResult(final BaseResult baseResult) {
        // A null or failed result leaves the screen open, and nothing else happens.
        if (baseResult != null && baseResult.isSuccess()) {
            // Posts a room list message with a null payload to EventBus subscribers before leaving
            // the screen.
            EventBus.getDefault().post(new MessageRoomListInfo(null));
            Router.INSTANCE.navigateTo(this, "HomepageActivity");
            back();
        }
    }

    private void setListener() {
        mSivDeviceInformation.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(final View v) {
                Intent mIntent = new Intent(ShareDeviceAttrActivity.this, DeviceInfoActivity.class);
                // Passes whatever endpoint the last resume found, which can be null if the lookup
                // failed.
                mIntent.putExtra("INTENT_DEVICE", mBLEndpointInfo);
                startActivity(mIntent);
            }
        });
        mSivDeviceLoad.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(final View v) {
                Intent mIntent = new Intent(ShareDeviceAttrActivity.this, DeviceGroupListSetActivity.class);
                mIntent.putExtra("INTENT_DEVICE", mBLEndpointInfo);
                startActivity(mIntent);
            }
        });
        mSivDeviceDeleteDevice.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(final View v) {
                BLAlertDialog dialog = BLAlertDialog.Builder(ShareDeviceAttrActivity.this)
                        .setMessage(BLMultiResourceFactory.text(2131952667))
                        .setConfimButton(BLMultiResourceFactory.text(2131952672), new BLAlertDialog.OnBLDialogBtnListener() {
                            @Override
                            public void onClick(Button button) {
                                // The presenter is only called when an endpoint is cached, so
                                // confirming with no record does nothing.
                                if (mBLEndpointInfo != null) {
                                    mShareDeviceAttrPresenter.removeDevice(mBLEndpointInfo);
                                }
                            }
                        });
                // The cancel button has no listener attached here.
                dialog.setCacelButton(BLMultiResourceFactory.text(2131953007)).show();
            }
        });
    }

    @Override
    public BLProgressDialog progressDialog() {
        // Builds a new progress dialog each time the presenter asks for one.
        return BLProgressDialog.createDialog(this);
    }

    @Override
    public void loadUserInfoComplete(final BLGetUserInfoResult.UserInfo userInfo) {
        // Reads the nickname straight from the argument, so this expects a non-null user info
        // object.
        mSivDeviceSharer.setValue(userInfo.getNickname());
    }

}
