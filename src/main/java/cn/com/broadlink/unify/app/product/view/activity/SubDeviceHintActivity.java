/*
 * Shows a hint screen for a sub-device endpoint passed in by the launching intent. It looks up
 * that endpoint's gateway through the injected endpoint manager and the gateway's room through the
 * room manager. It then fills the hint, gateway icon, name and room views. The link opens an
 * online help page in a web activity, and next passes the same endpoint on to
 * AddDeviceFinishActivity. The back button is disabled.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5Ids;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5UrlManager;

import dagger.android.AndroidInjection;

public class SubDeviceHintActivity extends TitleActivity {

    @BLViewInject(id = 2131362224)
    private ImageView mIVIcon;
    @BLViewInject(id = 2131362227)
    private TextView mTVName;
    @BLViewInject(id = 2131362226)
    private TextView mTVRoom;
    @BLViewInject(id = 2131363916, textKey = 2131952615)
    private TextView mTVHint1;
    @BLViewInject(id = 2131363917, textKey = 2131952616)
    private TextView mTVHint2;
    @BLViewInject(id = 2131363918, textKey = 2131952620)
    private TextView mTVHint3;
    @BLViewInject(id = 2131363958, textKey = 2131952617)
    private TextView mTVLink;
    @BLViewInject(id = 2131364004, textKey = 2131953019)
    private TextView mTVNext;
    @BLViewInject(id = 2131364206, textKey = 2131952621)
    private TextView mTVTitle;

    /**
     * Both managers are assigned by SubDeviceHintActivity_MembersInjector and must be set before
     * initData runs.
     */
    protected BLEndpointDataManager mBLEndpointDataManager;
    protected BLRoomDataManager mRoomDataManager;

    private BLEndpointInfo mEndpointInfo;
    /**
     * These stay null when the gateway or its room is not found, and initView checks each one
     * before use.
     */
    private BLEndpointInfo mGatewayEndpointInfo;
    private BLRoomInfo     mGatewayRoomInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558693);
        // Must come before initData, which calls both injected managers.
        AndroidInjection.inject(this);

        initData();
        initView();
        setListener();
    }

    private void initData() {
        // The intent must carry INTENT_ENDPOINT. Without it this is null, and the next line throws
        // when reading the gateway id.
        mEndpointInfo = getIntent().getParcelableExtra("INTENT_ENDPOINT");
        mGatewayEndpointInfo = mBLEndpointDataManager.endpointInfo(mEndpointInfo.getGatewayId());
        if (mGatewayEndpointInfo != null) {
            // The room is only looked up once a gateway was found, otherwise mGatewayRoomInfo
            // stays null.
            mGatewayRoomInfo = mRoomDataManager.roomInfo(mGatewayEndpointInfo.getRoomId());
        }
    }

    private void initView() {
        // The endpoint's friendly name is formatted into the first hint string, and this is the
        // only hint set at runtime.
        mTVHint1.setText(BLMultiResourceFactory.text(2131952615, mEndpointInfo.getFriendlyName()));
        if (mGatewayEndpointInfo != null) {
            BLImageLoader.load(this, mGatewayEndpointInfo.getIcon()).centerInside().into(mIVIcon);
            mTVName.setText(mGatewayEndpointInfo.getFriendlyName());
        }
        if (mGatewayRoomInfo != null) {
            mTVRoom.setText(mGatewayRoomInfo.getName());
        }
        setTitleBackgroundColor(getResources().getColor(2131100711));
    }

    private void setListener() {
        mTVLink.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Passes the URL for the DEVICE_TWO_NETWORK_TYPE page under the key url to the
                // BaseCordovaActivity route.
                Router.INSTANCE.navigateTo(SubDeviceHintActivity.this, "BaseCordovaActivity", new Pair<>("url", OnlineH5UrlManager.getInstance().url(OnlineH5Ids.DEVICE_TWO_NETWORK_TYPE)));
            }
        });

        mTVNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Hands on the same endpoint under the same INTENT_ENDPOINT key. This screen is
                // not finished here.
                Intent intent = new Intent(SubDeviceHintActivity.this, AddDeviceFinishActivity.class);
                intent.putExtra("INTENT_ENDPOINT", mEndpointInfo);
                startActivity(intent);
            }
        });
    }

    /**
     * The empty override swallows the back press, so this screen can only be left by going
     * forward.
     */
    @Override
    public void onBackPressed() {}

}
