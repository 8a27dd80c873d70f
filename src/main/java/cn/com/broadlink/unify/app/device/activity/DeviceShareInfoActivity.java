/*
 * Shows an incoming device share built from intent extras (a QR code string and a list of
 * endpoints) and lets the user accept or reject it. The main endpoint is the first one in the list
 * with an empty gateway id. initView shows its icon and name and the number of other endpoints,
 * and asks the presenter for the sharing user's details, which arrive in onGetUserInfoSuccess.
 * Accept passes the QR code to the presenter, and addDeviceSuccess then opens the home page with a
 * share flag. Reject opens the home page without that flag.
 */
package cn.com.broadlink.unify.app.device.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.broadlink.account.result.BLGetUserInfoResult;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.device.presenter.DeviceShareInfoPresenter;
import cn.com.broadlink.unify.app.device.view.IDeviceShareInfoView;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.ResultGetEndpointInfoListByQrCode;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

public class DeviceShareInfoActivity extends TitleActivity implements IDeviceShareInfoView {

    @BLViewInject(id = 2131363915, textKey = 2131952669)
    private TextView                            mTVHint;
    @BLViewInject(id = 2131362620)
    private ImageView                           mIVIcon;
    @BLViewInject(id = 2131363994)
    private TextView                            mTVName;
    @BLViewInject(id = 2131363807)
    private TextView                            mTVDeviceCount;
    @BLViewInject(id = 2131363896)
    private TextView                            mTVFromUser;
    @BLViewInject(id = 2131362053, textKey = 2131952660)
    private Button                              mButtonReject;
    @BLViewInject(id = 2131361959, textKey = 2131952661)
    private Button                              mButtonAccept;

    private String                              mDeviceQrCode;
    private ResultGetEndpointInfoListByQrCode.EndpointInfo mMainEndpointInfo;

    @Inject
    protected DeviceShareInfoPresenter mDeviceShareInfoPresenter;

    private List<ResultGetEndpointInfoListByQrCode.EndpointInfo> mEndpointInfoList;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);
        setContentView(2131558536);
        titleBarGone();
        mDeviceShareInfoPresenter.attachView(this);
        initData();
        // Listeners are set before initView, so both buttons work even when initView returns
        // early.
        setListener();
        initView();
    }

    private void initData() {
        // May be null if the extra is absent; it is passed to addShare as is.
        mDeviceQrCode = getIntent().getStringExtra("qrCode");
        mEndpointInfoList = getIntent().getParcelableArrayListExtra("endpointInfoList");
        if (mEndpointInfoList != null) {
            // The main device is the first one without a gateway
            for (ResultGetEndpointInfoListByQrCode.EndpointInfo endpointInfo : mEndpointInfoList) {
                if (TextUtils.isEmpty(endpointInfo.getGatewayId())) {
                    mMainEndpointInfo = endpointInfo;
                    break;
                }
            }
        }
    }

    private void initView() {
        // With no list, or no endpoint lacking a gateway id, nothing is filled in and no sharer
        // lookup is made. mEndpointInfoList is non-null past this point, because mMainEndpointInfo
        // is set only when the list exists.
        if (mMainEndpointInfo == null) {
            return;
        }
        BLImageLoader.load(this, mMainEndpointInfo.getIcon()).placeholder(2131755288).error(2131755288).into(mIVIcon);
        mTVName.setText(mMainEndpointInfo.getName());
        // The count leaves out the main endpoint: with 3 entries the text shows "2". With a single
        // entry the count text is never set.
        if (mEndpointInfoList.size() > 1) {
            mTVDeviceCount.setText(BLMultiResourceFactory.text(2131952665, String.valueOf(mEndpointInfoList.size() - 1)));
        }

        // Looks up the user id taken from the main endpoint; the result is shown by
        // onGetUserInfoSuccess.
        mDeviceShareInfoPresenter.loadUserDetailInfo(mMainEndpointInfo.getUserId());
    }

    private void setListener() {
        mButtonAccept.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                mDeviceShareInfoPresenter.addShare(mDeviceQrCode);
            }
        });

        mButtonReject.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Rejecting opens the home page and closes this screen, with no call to the
                // presenter.
                Router.INSTANCE.navigateTo(DeviceShareInfoActivity.this, "HomepageActivity");
                back();
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mDeviceShareInfoPresenter.detachView();
    }

    @Override
    public void onGetUserInfoSuccess(BLGetUserInfoResult.UserInfo userInfo) {
        mTVFromUser.setText(BLMultiResourceFactory.text(2131952668, userInfo.getNickname()));
    }

    @Override
    public void addDeviceSuccess() {
        // The "shareDevicePage" extra set to true is what separates an accepted share from the
        // plain home navigation used by reject.
        Router.INSTANCE.navigateTo(DeviceShareInfoActivity.this, "HomepageActivity", new Pair<>("shareDevicePage", true));
        back();
    }

    @Override
    public BLProgressDialog progressDialog() {
        return BLProgressDialog.createDialog(DeviceShareInfoActivity.this, BLMultiResourceFactory.text(2131953120));
    }
}
