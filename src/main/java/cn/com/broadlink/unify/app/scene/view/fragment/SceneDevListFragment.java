/*
 * Builds the device list of a room, or of every device, for a caller picking a device, sorting
 * each cached endpoint into a selectable list or an invalid list. Sorting uses the pid and
 * protocol filters passed to the constructor, whether the device's local H5 resource exists, its
 * online state and, for scene callers, scene support. Both lists are shared with the adapter and
 * are rebuilt in place on resume, on visibility change and on each MessageEndpointUiResInfo event.
 * Tapping a selectable item opens DeviceH5Activity for a result, and tapping an invalid item asks
 * ProductUIScriptManager whether the product is supported. Injection in onAttach and adapter
 * creation in onViewCreated must both happen before the list is first rebuilt.
 */
package cn.com.broadlink.unify.app.scene.view.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.unify.app.main.common.IntoDeviceMainPageHelper;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.app.scene.view.activity.SceneEditActivity;
import cn.com.broadlink.unify.app.scene.view.adapter.DeviceListAdapter;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.data_logic.common.PidConstants;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.data.MessageEndpointUiResInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointOnlineStatusHelper;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProfileTools;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointResPathProvider;
import cn.com.broadlink.unify.libs.data_logic.product.data.BLProductProfileInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.ProductUIScriptManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;

import io.reactivex.functions.BiConsumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import dagger.android.support.AndroidSupportInjection;

public class SceneDevListFragment extends BaseFragment {

    @BLViewInject(id = 2131363289)
    private                 RecyclerView                              mRvContent;
    /**
     * These two list instances are handed to the adapter once, so they are cleared and refilled in
     * place and never reassigned.
     */
    private                 List<BLEndpointInfo>                      mEndpointList        = new ArrayList<>();
    private                 List<BLEndpointInfo>                      mInvalidEndpointList = new ArrayList<>();
    /**
     * Read from the "INTENT_ID" argument. The value "ID_ALL_DEVICE" selects every cached endpoint
     * instead of one room's.
     */
    private                 String                                    mRoomID;
    private                 BLProgressDialog                          mProgressDialog;
    private                 DeviceListAdapter                         mDeviceListAdapter;
    /**
     * Sent on as "callbackUrl". When it equals SceneEditActivity's class name, filtering also
     * requires scene support.
     */
    public                  String                                    mCallBackUri;
    /**
     * Set by SceneDevListFragment_MembersInjector when onAttach runs the injection, which is why
     * these fields are not private.
     */
    protected               BLEndpointDataManager                     mEndpointDataManager;
    protected               BLRoomDataManager                         mRoomDataManger;
    /**
     * An empty list turns off filtering by that criterion. Both lists are empty when the no-arg
     * constructor is used.
     */
    private                 ArrayList<String>                         mPidList             = new ArrayList<>();
    private                 ArrayList<String>                         mProtocolList        = new ArrayList<>();
    /**
     * Keeps profile lookups by product id across rebuilds. A null profile is stored too, but get
     * returns null for it, so its lookup runs again each time.
     */
    private                 HashMap<String, BLProductProfileInfo>     mCachedProfileMap    = new HashMap<>();
    private                 IntoDeviceMainPageHelper                  mPageHelper;

    public SceneDevListFragment() {}

    @SuppressLint("ValidFragment")
    public SceneDevListFragment(String mCallBackUri, ArrayList<String> pidList, ArrayList<String> protocolList) {
        this.mCallBackUri = mCallBackUri;
        if (pidList != null) {
            mPidList.addAll(pidList);
        }
        if (protocolList != null) {
            mProtocolList.addAll(protocolList);
        }
    }

    @Override
    public int provideLayout() {
        return 2131558650;
    }

    /**
     * filter the support scene dev list
     */
    private void filterSupportSceneDevList() {
        // Puts every endpoint into exactly one of the two lists, then pushes both lists to the
        // adapter. An endpoint with a pid on PID_PANEL_LIST, or with the one fixed pid, goes
        // straight to the valid list. Any other endpoint needs a local H5 resource and a state
        // other than 4 before the filters apply. For example, with a pid filter of ["A"] and no
        // protocol filter, a resourced endpoint of pid "A" is valid and one of pid "B" is invalid.
        List<BLEndpointInfo> endpointInfoList =
                mRoomID.equals("ID_ALL_DEVICE") ? mEndpointDataManager.endpointCacheList()
                        : mEndpointDataManager.endpointCacheListByRoom(mRoomID);
        mEndpointList.clear();
        mInvalidEndpointList.clear();
        boolean isFilterPid = mPidList != null && !mPidList.isEmpty();
        boolean isFilterProtocol = mProtocolList != null && !mProtocolList.isEmpty();
        for (BLEndpointInfo endpointInfo : endpointInfoList) {
            int devState = BLEndpointOnlineStatusHelper.getInstance().queryDeviceState(endpointInfo);
            String h5ResPath = EndpointResPathProvider.deviceParamPath(endpointInfo.getProductId());
            if (PidConstants.PID_PANEL_LIST.matches(endpointInfo.getProductId()) ||
                    endpointInfo.getProductId().equals("0000000000000000000000004fac0000")) {
                // panels and this product are always listed
                mEndpointList.add(endpointInfo);
            } else if (!TextUtils.isEmpty(h5ResPath) && new File(h5ResPath).exists() && devState != 4) {
                boolean matchProtocol = false;
                boolean matchPid = false;
                if (isFilterProtocol) {
                    BLProductProfileInfo productProfileInfo = mCachedProfileMap.get(endpointInfo.getProductId());
                    if (productProfileInfo == null) {
                        productProfileInfo = EndpointProfileTools.profileInfoByPid(endpointInfo.getProductId());
                        mCachedProfileMap.put(endpointInfo.getProductId(), productProfileInfo);
                    }
                    // The protocol comes from the profile's srvs. With no profile the protocol
                    // cannot match.
                    matchProtocol = productProfileInfo != null && mProtocolList.contains(EndpointProfileTools.getDevProtocol(productProfileInfo.getSrvs()));
                }
                if (isFilterPid) {
                    matchPid = mPidList.contains(endpointInfo.getProductId());
                }
                // A match on either filter is enough. With both filters empty, every endpoint that
                // reaches this point passes.
                if ((isFilterProtocol && matchProtocol) || (isFilterPid && matchPid) || (!isFilterProtocol && !isFilterPid)) {
                    // A scene caller also needs isSupportScene. Endpoints without it are shown as
                    // invalid rather than hidden.
                    if (isFromScene()) {
                        if (EndpointResPathProvider.isSupportScene(endpointInfo.getProductId())) {
                            mEndpointList.add(endpointInfo);
                        } else {
                            mInvalidEndpointList.add(endpointInfo);
                        }
                    } else {
                        mEndpointList.add(endpointInfo);
                    }
                } else {
                    mInvalidEndpointList.add(endpointInfo);
                }
            } else {
                mInvalidEndpointList.add(endpointInfo);
            }
        }
        mDeviceListAdapter.notifyDataSetChanged(mEndpointList, mInvalidEndpointList);
    }

    /**
     * judge fromScene
     *
     * @return true/false
     */
    private boolean isFromScene() {
        // Compares the class name with the callback string, so only that exact string counts as
        // coming from a scene.
        return SceneEditActivity.class.getName().equals(mCallBackUri);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fills mEndpointDataManager and mRoomDataManger. Without this the first rebuild has no
        // data manager to read.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments mRoomID stays null.
            mRoomID = arguments.getString("INTENT_ID");
        }
        // Paired with unregister in onDestroy. onUIResSyn is the subscriber this registers.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            filterSupportSceneDevList();
        }
    }

    @Override
    public void onDestroy() {
        // The dialog is set to null so the async support check's callback skips dismissing it
        // after destruction.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds on every resume so that state or resource changes made on another page show up.
        filterSupportSceneDevList();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Only the invalid-item click shows this dialog, and only its async callback dismisses it.
        mProgressDialog = BLProgressDialog.createDialog(getActivity());
        mPageHelper = new IntoDeviceMainPageHelper(getActivity());
        mRvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets the same list instances that filterSupportSceneDevList later refills.
        mDeviceListAdapter = new DeviceListAdapter(getActivity(), mEndpointList, mInvalidEndpointList, mRoomID, mRoomDataManger);
        mRvContent.setAdapter(mDeviceListAdapter);
        mDeviceListAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(int position) {
                // Items of type 1 sit at the head of the adapter, so position indexes
                // mEndpointList directly.
                if (mDeviceListAdapter.getItemViewType(position) == 1) {
                    // State is queried again because it may have changed since the list was built.
                    int devState = BLEndpointOnlineStatusHelper.getInstance().queryDeviceState(mEndpointList.get(position));
                    if (devState == 4) {
                        BLAlertDialog dialog = BLAlertDialog.Builder(getActivity()).setMessage(BLMultiResourceFactory.text(2131953955));
                        dialog.setConfimButton(BLMultiResourceFactory.text(2131953019)).show();
                    } else if (getActivity() != null) {
                        // Request code 1002 and the "?type=scene" url params are sent together
                        // with the endpoint id and the callback, so the result comes back to the
                        // hosting activity.
                        Router.INSTANCE.navigateToForResult(getActivity(), "DeviceH5Activity", 1002,
                                new Pair("urlParams", "?type=scene"),
                                new Pair("action", 1),
                                new Pair("callbackUrl", mCallBackUri),
                                new Pair("did", mEndpointList.get(position).getEndpointId()));
                    }
                } else if (mDeviceListAdapter.getItemViewType(position) == 3) {
                    // items of the invalid list follow the valid list and one divider item
                    int invalidIndex = position - 1 - mEndpointList.size();
                    // For example, with 3 valid endpoints, positions 0–2 are valid items and 3 is
                    // the divider, so position 5 maps to invalid index 5 - 1 - 3 = 1.
                    BLEndpointInfo productInfo = mInvalidEndpointList.get(invalidIndex);
                    mProgressDialog.show();
                    // The BiConsumer gets either a result or a throwable, so both outcomes end in
                    // one callback.
                    ProductUIScriptManager.getInstance().checkProductIsSupport(productInfo.getProductId())
                            .subscribe(new BiConsumer<Integer, Throwable>() {
                                @Override
                                public void accept(Integer supportResult, Throwable throwable) {
                                    FragmentActivity activity = getActivity();
                                    if (mProgressDialog != null) {
                                        mProgressDialog.dismiss();
                                    }
                                    // If the activity is no longer resumed, nothing is shown,
                                    // although the dialog has already been dismissed.
                                    if (!BLAppUtils.isActivityOnResume(activity)) {
                                        return;
                                    }
                                    if (throwable != null) {
                                        BLToastUtils.show(BLMultiResourceFactory.text(2131952787));
                                        return;
                                    }
                                    // Result 0 leads to the scene page only when h5ResIsMissing
                                    // holds for the product, and otherwise to the same dialog used
                                    // for state 4. Result 1 gets its own dialog, and any other
                                    // code is turned into a message by BLHttpErrCodeMsgUtils.
                                    if (supportResult == 0) {
                                        boolean proIsInMissList = EndpointResPathProvider.h5ResIsMissing(productInfo.getProductId());
                                        if (proIsInMissList) {
                                            mPageHelper.toScenePage(productInfo, mCallBackUri);
                                        } else {
                                            BLAlertDialog dialog = BLAlertDialog.Builder(activity).setMessage(BLMultiResourceFactory.text(2131953955));
                                            dialog.setConfimButton(BLMultiResourceFactory.text(2131953019)).show();
                                        }
                                    } else if (supportResult == 1) {
                                        BLAlertDialog dialog = BLAlertDialog.Builder(activity).setMessage(BLMultiResourceFactory.text(2131952500));
                                        dialog.setConfimButton(BLMultiResourceFactory.text(2131953609)).show();
                                    } else {
                                        BLToastUtils.show(BLHttpErrCodeMsgUtils.errorMsg(supportResult));
                                    }
                                }
                            });
                }
            }
        });
        // The base class is called only after the adapter and its click listener are in place.
        super.onViewCreated(view, savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUIResSyn(MessageEndpointUiResInfo messageUiResSynEvent) {
        filterSupportSceneDevList();
    }

    
}
