/*
 * Shows and edits the settings of a device-group endpoint whose id arrives in the "did" intent
 * extra. onCreate injects the presenter, loads the endpoint and its category id, sets each row's
 * visibility by admin permission, NFC availability and pinned-shortcut support, and then wires the
 * click listeners. Rename, room change, NFC actions and member selection open other activities.
 * Dissolving the group and creating a shortcut go through DeviceGroupAttrPresenter, which calls
 * back into this view. The activity stays registered on EventBus from onCreate to onDestroy so it
 * can react to a shortcut-created event, and onResume reloads the endpoint so edits made on other
 * screens show up.
 */
package cn.com.broadlink.unify.app.device_group.activity;

import androidx.core.content.pm.ShortcutManagerCompat;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;


import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.device.shortcut.EventCreateShortcut;
import cn.com.broadlink.unify.app.device_group.presenter.DeviceGroupAttrPresenter;
import cn.com.broadlink.unify.app.device_group.view.IDeviceGroupAttrView;
import cn.com.broadlink.unify.app.nfc.activity.NfcActionActivity;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceChooseRoomActivity;
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceSetNameActivity;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.account.BLUserPermissions;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointResPathProvider;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.data_logic.room.data.MessageRoomListInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import java.io.File;

public class DeviceGroupAttrActivity extends TitleActivity implements IDeviceGroupAttrView {

    /**
     * Set by the members injector during AndroidInjection.inject in onCreate, and null before that
     * call; it stays protected rather than private because the injector assigns it directly.
     */
    @Inject
    protected DeviceGroupAttrPresenter mDevGroupAttrPresenter;
    @BLViewInject(id = R.id.siv_dev_nfc, textKey = R.string.param_hotkey)
    private BLSingleItemView                mSivDevNfc;
    /**
     * Endpoint id read from the "did" extra; every presenter lookup of this group uses it.
     */
    private String                          mEndpointId;
    @BLViewInject(id = R.id.siv_dev_shortcut, textKey = R.string.dev_shortcut)
    private BLSingleItemView mSivDevShortcut;
    @BLViewInject(id = R.id.tv_device_shortcut_tips, textKey = R.string.device_shortcut_tips)
    private TextView mTvDeviceShortcutTips;
    /**
     * Replaced on each refreshView, so the listeners hand the latest copy to the screens they
     * open.
     */
    private BLEndpointInfo                  mBLEndpointInfo;
    @BLViewInject(id = R.id.siv_group_name, textKey = R.string.dev_name)
    private BLSingleItemView                mSivGroupName;
    @BLViewInject(id = R.id.siv_group_loc, textKey = R.string.my_home_assets_location)
    private BLSingleItemView                mSivGroupLoc;
    @BLViewInject(id = R.id.siv_group_dev, textKey = R.string.group_dev)
    private BLSingleItemView                mSivGroupDev;
    @BLViewInject(id = R.id.tv_dissolve, textKey = R.string.group_dissolve)
    private TextView                        mTvDissolve;
    /**
     * Read once in initData from the endpoint's extend info; it is used for the member product
     * lookup and forwarded to GroupDeviceListSelectActivity.
     */
    private String                          mCategoryId;

    @Override
    public BLProgressDialog getProgressDialog() {
        // Creates a new dialog on every call instead of reusing one.
        return BLProgressDialog.createDialog(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before initData, which reads the endpoint through the injected
        // presenter.
        AndroidInjection.inject(this);
        setContentView(R.layout.activity_dev_group_attr);

        mEndpointId = getIntent().getStringExtra("did");

        // Registering here, before any shortcut request can be made, lets the receiver's
        // EventCreateShortcut reach onReceiveCreateShortcut.
        EventBus.getDefault().register(this);
        // initData must run before initView, because isSupportNFC reads the endpoint's product id,
        // and before setListener, whose handlers use mCategoryId.
        initData();
        initView();
        setListener();
    }

    private void initData() {
        mBLEndpointInfo = mDevGroupAttrPresenter.endpointInfo(mEndpointId);
        // A null endpoint or a null extend info from the presenter throws here.
        mCategoryId = mBLEndpointInfo.getExtendInfo().getCategoryId();
    }


    private void initView() {
        // Attaching the view lets presenter callbacks such as toDeviceSelectPage and
        // onDeleteEndpointSucc reach this activity.
        mDevGroupAttrPresenter.attachView(this);
        setBackBlackVisible();
        // Non-admins see the name and location rows without arrows, and the matching click
        // handlers also do nothing for them.
        mSivGroupName.setRightArrowVisibility(BLUserPermissions.isAdmin());
        mSivGroupLoc.setRightArrowVisibility(BLUserPermissions.isAdmin());
        setTitle(BLMultiResourceFactory.text(R.string.group_setting));
        // The member row and the dissolve action are hidden entirely for non-admins.
        mSivGroupDev.setVisibility(BLUserPermissions.isAdmin() ? View.VISIBLE : View.GONE);
        mTvDissolve.setVisibility(BLUserPermissions.isAdmin() ? View.VISIBLE : View.GONE);
        isSupportNFC();
        // The shortcut row appears only when the launcher accepts pin requests and the app config
        // enables shortcuts; the tip below follows the same two conditions.
        mSivDevShortcut.setVisibility(ShortcutManagerCompat.isRequestPinShortcutSupported(this) && AppFunctionConfigs.device.isShortcut() ? View.VISIBLE : View.GONE);
        mTvDeviceShortcutTips.setVisibility(!ShortcutManagerCompat.isRequestPinShortcutSupported(this) || !AppFunctionConfigs.device.isShortcut() ? View.GONE : View.VISIBLE);
    }

    /**
     * Returns nothing. It shows the NFC row only when app config enables NFC, the product's custom
     * path is non-empty and names an existing file, and the device has an NFC adapter.
     */
    private void isSupportNFC() {
        String proCustomPath = EndpointResPathProvider.deviceCustomPath(mBLEndpointInfo.getProductId());
        // The checks short-circuit, so the File is built only once the path is known to be
        // non-empty.
        if (!AppFunctionConfigs.device.isNfc() || TextUtils.isEmpty(proCustomPath) || !new File(proCustomPath).exists()) {
            mSivDevNfc.setVisibility(View.GONE);
        } else {
            if (NfcAdapter.getDefaultAdapter(this) == null) {
                mSivDevNfc.setVisibility(View.GONE);
            } else {
                mSivDevNfc.setVisibility(View.VISIBLE);
            }
        }
    }

    private void refreshView() {
        // Re-reads the endpoint so that changes saved by the name or room screens are shown.
        mBLEndpointInfo = mDevGroupAttrPresenter.endpointInfo(mEndpointId);
        mSivGroupName.setValue(mBLEndpointInfo.getFriendlyName());
        // With no room id, the location row keeps whatever value it had; otherwise the room name
        // comes from the presenter's room lookup.
        if (!TextUtils.isEmpty(mBLEndpointInfo.getRoomId())) {
            mSivGroupLoc.setValue(mDevGroupAttrPresenter.roomInfo(mBLEndpointInfo.getRoomId()).getName());
        }
        // The member count is shown as text, so three member devices give "3"; a null list leaves
        // the row unchanged.
        List<?> groupdevice = mBLEndpointInfo.getGroupdevice();
        if (groupdevice != null) {
            mSivGroupDev.setValue(groupdevice.size() + "");
        }
    }

    private void setListener() {
        mSivGroupDev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BLUserPermissions.isAdmin()) {
                    // The presenter looks up the products for this category and answers through
                    // toDeviceSelectPage.
                    mDevGroupAttrPresenter.getGroupPidList(mCategoryId);
                }
            }
        });

        mSivGroupName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BLUserPermissions.isAdmin()) {
                    Intent intent = new Intent(DeviceGroupAttrActivity.this, FindDeviceSetNameActivity.class);
                    // Passes the current endpoint with INTENT_VALUE set to true; the room screen
                    // below receives the same pair.
                    intent.putExtra("INTENT_VALUE", true);
                    intent.putExtra("INTENT_DEVICE", mBLEndpointInfo);
                    startActivity(intent);
                }
            }
        });

        mSivGroupLoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BLUserPermissions.isAdmin()) {
                    Intent intent = new Intent(DeviceGroupAttrActivity.this, FindDeviceChooseRoomActivity.class);
                    intent.putExtra("INTENT_VALUE", true);
                    intent.putExtra("INTENT_DEVICE", mBLEndpointInfo);
                    startActivity(intent);
                }
            }
        });

        mSivDevNfc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the rows above, this one has no admin check; it can only be clicked when
                // isSupportNFC made it visible.
                Intent              intent      = new Intent(DeviceGroupAttrActivity.this, NfcActionActivity.class);
                BLEndpointInfo devBean = mBLEndpointInfo;
                intent.putExtra("INTENT_DEVICE", devBean);
                startActivity(intent);
            }
        });

        mTvDissolve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion runs only after the user confirms, and success is reported through
                // onDeleteEndpointSucc.
                BLAlertDialog.Builder(DeviceGroupAttrActivity.this)
                        .setMessage(BLMultiResourceFactory.text(R.string.group_confirm_dissolve))
                        .setCacelButton(BLMultiResourceFactory.text(R.string.alert_dialog_cancel))
                        .setConfimButton(BLMultiResourceFactory.text(R.string.group_delete), new BLAlertDialog.OnBLDialogBtnListener() {
                            @Override
                            public void onClick(Button buttonView) {
                                mDevGroupAttrPresenter.deleteEndpoint(mBLEndpointInfo.getEndpointId());
                            }
                        })
                        .show();
            }
        });
        mSivDevShortcut.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Completion is not reported by a view callback; it arrives as an
                // EventCreateShortcut from the receiver.
                mDevGroupAttrPresenter.createShortcut(DeviceGroupAttrActivity.this, mBLEndpointInfo);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the rows are filled on first display as well
        // as on return from another screen.
        refreshView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register call in onCreate, and detachView pairs with
        // attachView in initView.
        EventBus.getDefault().unregister(this);
        mDevGroupAttrPresenter.detachView();
    }


    @Override
    public void toDeviceSelectPage(ArrayList<BLProductInfo> list, ArrayList<String> pids) {
        // Member selection receives the endpoint, the product list, the category id and the
        // product ids that the presenter supplied.
        Intent intent = new Intent(this, GroupDeviceListSelectActivity.class);
        intent.putExtra("INTENT_DEVICE", mBLEndpointInfo);
        intent.putParcelableArrayListExtra("INTENT_ARRAY", list);
        intent.putExtra("INTENT_ID", mCategoryId);
        intent.putStringArrayListExtra("INTENT_PIDS", pids);
        startActivity(intent);
    }

    @Override
    public void onDeleteEndpointSucc() {
        //返回家居页面
        EventBus.getDefault().post(new MessageRoomListInfo(null));
        Router.INSTANCE.navigateTo(this, "HomepageActivity");
        back();

    }

    /**
     * Runs on the main thread, as the annotation requests, because it creates and shows UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveCreateShortcut(EventCreateShortcut event) {
        // A new dialog is shown briefly and used to display the created tip.
        BLProgressDialog progressDialog = BLProgressDialog.createDialog(this);
        progressDialog.showFast();
        progressDialog.toastShow(BLMultiResourceFactory.text(R.string.dev_shortcut_created_tips), 2131755558);
    }

}
