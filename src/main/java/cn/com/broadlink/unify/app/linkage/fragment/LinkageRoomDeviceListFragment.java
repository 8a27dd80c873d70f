/*
 * Shows the devices of one room, or every cached device when the room ID is ID_ALL_DEVICE, so one
 * can be picked for a linkage of type ACTION, EVENT or CONDITION. filterSupportDevList splits the
 * cached endpoints into a selectable list and an invalid list and passes both to the adapter. It
 * runs again on resume, when the fragment becomes visible, and on each MessageEndpointUiResInfo
 * event. Tapping a selectable row opens LinkageDeviceH5Activity for a result. Tapping an invalid
 * row asks ProductUIScriptManager asynchronously whether the product is supported and acts on the
 * answer. Injection in onAttach must come before onViewCreated, which builds the adapter with the
 * injected room manager.
 */
package cn.com.broadlink.unify.app.linkage.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.unify.app.linkage.activity.LinkageDeviceH5Activity;
import cn.com.broadlink.unify.app.linkage.activity.LinkageHelpActivity;
import cn.com.broadlink.unify.app.linkage.adapter.LinkageDeviceListAdapter;
import cn.com.broadlink.unify.app.linkage.constants.ConstantsLinkage;
import cn.com.broadlink.unify.app.main.common.IntoDeviceMainPageHelper;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.data_logic.common.PidConstants;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.data.MessageEndpointUiResInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointOnlineStatusHelper;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointResPathProvider;
import cn.com.broadlink.unify.libs.data_logic.product.service.ProductUIScriptManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;

import io.reactivex.functions.BiConsumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dagger.android.support.AndroidSupportInjection;

public class LinkageRoomDeviceListFragment extends BaseFragment {

    @BLViewInject(id = 2131363289)
    private RecyclerView           mRvContent;
     /**
      * Set by the injector in onAttach; it supplies the cached endpoint lists that each refresh
      * filters.
      */
     protected BLEndpointDataManager mEndpointDataManager;

    private LinkageDeviceListAdapter mDeviceListAdapter;

    /**
     * Selectable devices. The click handler maps row positions from the top of the adapter
     * straight onto this list's indices.
     */
    private List<BLEndpointInfo> mEndpointList        = new ArrayList<>();
    /**
     * Devices shown as unavailable. The click handler reaches them by subtracting the selectable
     * count and one more row from the position.
     */
    private List<BLEndpointInfo> mInvalidEndpointList = new ArrayList<>();
    private String mRoomID;
    private BLProgressDialog mProgressDialog;
    /**
     * Stays ACTION unless the constructor sets it or onCreate restores it from saved state.
     */
    private ConstantsLinkage.Type mType = ConstantsLinkage.Type.ACTION;
    /**
     * Read with mIsSupportPanel from the fragment arguments in onCreate, and sent as the keep-time
     * flag to the EVENT and CONDITION pages.
     */
    private boolean mKeep;
    private boolean mIsSupportPanel;
    protected BLRoomDataManager mRoomDataManger;
    /**
     * When the system recreates the fragment it uses the no-argument constructor, so this type
     * would be lost; onSaveInstanceState stores it and onCreate restores it.
     */
    @SuppressLint("ValidFragment")
    public LinkageRoomDeviceListFragment(ConstantsLinkage.Type type) {
        mType = type;
    }

    public LinkageRoomDeviceListFragment() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("STATE_LINKAGE_TYPE", mType);
    }

    @Override
    public int provideLayout() {
        return 2131558650;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fills mEndpointDataManager and mRoomDataManger before the adapter and the list filtering
        // use them.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mRoomID = bundle.getString("INTENT_ID");
            mKeep = bundle.getBoolean("INTENT_SELECT_KEEPTIME");
            mIsSupportPanel = bundle.getBoolean("INTENT_IS_SUPPORT_PANEL");
        }
        // A saved type replaces whatever the constructor set, which restores the value lost on
        // recreation.
        if (savedInstanceState != null && savedInstanceState.containsKey("STATE_LINKAGE_TYPE")) {
            mType = (ConstantsLinkage.Type) savedInstanceState.getSerializable("STATE_LINKAGE_TYPE");
        }
        // Registered here and unregistered in onDestroy, so onUIResSyn receives events for the
        // fragment's whole life.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Dismissed and set to null, so a late support-check callback finds it null and does not
        // dismiss it again.
        if (null != mProgressDialog) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }

        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            filterSupportDevList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the cache and online states again on every resume. It relies on onViewCreated
        // having already created the adapter.
        filterSupportDevList();
    }

    /**
     * 更新UI后刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUIResSyn(MessageEndpointUiResInfo msgEvent) {
        filterSupportDevList();
    }

    /**
     * Rebuilds both lists from the endpoint cache. The excluded product ID is removed first. Panel
     * products, meaning a PID_PANEL_LIST match or the second fixed ID, go to the selectable list
     * only when mIsSupportPanel is set. Other devices become invalid when their state is 4, or
     * when the product lacks scene support (ACTION) or IFTTT support (EVENT, CONDITION). With any
     * other type a device is added to neither list.
     */
    private void filterSupportDevList() {
        List<BLEndpointInfo> blEndpointInfoList;
        // mRoomID must already be set from the INTENT_ID argument, because equals is called on it
        // directly.
        if (mRoomID.equals("ID_ALL_DEVICE")) {
            blEndpointInfoList = mEndpointDataManager.endpointCacheList();
        } else {
            blEndpointInfoList = mEndpointDataManager.endpointCacheListByRoom(mRoomID);
        }

        // Cleared and refilled in place rather than replaced, because the adapter was given these
        // same list objects.
        mEndpointList.clear();
        mInvalidEndpointList.clear();

        // removeIf below edits the list the manager returned, not a copy.

        //不展示该产品
        blEndpointInfoList.removeIf(info -> info.getProductId().equals("0000000000000000000000005f140100"));
        for (BLEndpointInfo endpointInfo : blEndpointInfoList) {
            // Queried once per device. State 4 makes the device invalid in both type branches, but
            // not when it is a panel product.
            int state = BLEndpointOnlineStatusHelper.getInstance().queryDeviceState(endpointInfo);

            if (PidConstants.PID_PANEL_LIST.matches(endpointInfo.getProductId())
                    || "0000000000000000000000004fac0000".equals(endpointInfo.getProductId())) {
                if (mIsSupportPanel) {
                    mEndpointList.add(endpointInfo);
                } else {
                    mInvalidEndpointList.add(endpointInfo);
                }
                // Skips the type checks, so a panel's state and its scene or IFTTT support are
                // never tested.
                continue;
            }

            if (mType == ConstantsLinkage.Type.ACTION) {

                if (!EndpointResPathProvider.isSupportScene(endpointInfo.getProductId())
                        || state == 4) {
                    mInvalidEndpointList.add(endpointInfo);
                } else {
                    mEndpointList.add(endpointInfo);
                }

            } else if (mType == ConstantsLinkage.Type.EVENT || mType == ConstantsLinkage.Type.CONDITION) {
                if (!EndpointResPathProvider.isSupportIFTTT(endpointInfo.getProductId())
                        || state == 4) {
                    mInvalidEndpointList.add(endpointInfo);
                } else {
                    mEndpointList.add(endpointInfo);
                }
            }
        }

        mDeviceListAdapter.notifyDataSetChanged(mEndpointList, mInvalidEndpointList);

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        mProgressDialog = BLProgressDialog.createDialog(getActivity());

        mRvContent.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getActivity()));
        // Receives the list objects themselves, along with the room ID, the room manager and the
        // type.
        mDeviceListAdapter = new LinkageDeviceListAdapter(getActivity(), mEndpointList, mInvalidEndpointList, mRoomID,
                mRoomDataManger, mType);
        mRvContent.setAdapter(mDeviceListAdapter);
        mDeviceListAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(int position) {
                // For view type 1 the position indexes mEndpointList directly, which assumes
                // selectable rows begin at position 0.
                if(mDeviceListAdapter.getItemViewType(position) == 1) {
                    int state = BLEndpointOnlineStatusHelper.getInstance().queryDeviceState(mEndpointList.get(position));

                    // The state is queried again at tap time instead of being taken from the last
                    // refresh; a device in state 4 only gets an alert.
                    if (state == 4) {
                        BLAlertDialog dialog = BLAlertDialog.Builder(getActivity())
                                .setMessage(BLMultiResourceFactory.text(2131953955));
                        dialog.setConfimButton(BLMultiResourceFactory.text(2131953019)).show();
                        return;
                    }

                    // All three branches start LinkageDeviceH5Activity with request code 1002
                    // through the activity, so the result goes to the activity's onActivityResult,
                    // not this fragment's. ACTION sends action 1 and no keep-time flag. EVENT and
                    // CONDITION both send action 2 with mKeep and differ only in urlParams.
                    if (mType == ConstantsLinkage.Type.ACTION) {
                        Intent intent = new Intent(getActivity(), LinkageDeviceH5Activity.class);
                        intent.putExtra("urlParams", "?type=scene");
                        intent.putExtra("action", 1);
                        intent.putExtra("did", mEndpointList.get(position).getEndpointId());
                        intent.putExtra("INTENT_TYPE", mType);
                        getActivity().startActivityForResult(intent, 1002);

                    } else if (mType == ConstantsLinkage.Type.EVENT) {
                        Intent intent = new Intent(getActivity(), LinkageDeviceH5Activity.class);
                        intent.putExtra("urlParams", "?action=trigger");
                        intent.putExtra("action", 2);
                        intent.putExtra("did", mEndpointList.get(position).getEndpointId());
                        intent.putExtra("INTENT_SELECT_KEEP_TIME", mKeep);
                        intent.putExtra("INTENT_TYPE", mType);
                        getActivity().startActivityForResult(intent, 1002);
                    } else if (mType == ConstantsLinkage.Type.CONDITION) {
                        Intent intent = new Intent(getActivity(), LinkageDeviceH5Activity.class);
                        intent.putExtra("urlParams", "?action=condition");
                        intent.putExtra("action", 2);
                        intent.putExtra("did", mEndpointList.get(position).getEndpointId());
                        intent.putExtra("INTENT_SELECT_KEEP_TIME", mKeep);
                        intent.putExtra("INTENT_TYPE", mType);
                        getActivity().startActivityForResult(intent, 1002);
                    }
                }else if(mDeviceListAdapter.getItemViewType(position) == 3){
                    // Example: with 3 selectable devices, position 5 gives 5 - 1 - 3 = 1, the
                    // second invalid device. The extra 1 covers one row ahead of the invalid rows
                    // besides the selectable ones.
                    int realPosition = position - 1;
                    realPosition -= mEndpointList.size();
                    final BLEndpointInfo endpointInfo = mInvalidEndpointList.get(realPosition);
                    // Shown before the async check. It is dismissed in the callback before the
                    // resumed-activity test.
                    mProgressDialog.show();
                    ProductUIScriptManager.getInstance()
                            .checkProductIsSupport(endpointInfo.getProductId()).subscribe(new BiConsumer<Integer, Throwable>() {
                        @Override
                        public void accept(Integer supportResult, Throwable throwable) throws Exception {

                            FragmentActivity activity = getActivity();
                            if (mProgressDialog != null) {
                                mProgressDialog.dismiss();
                            }
                            // Apart from dismissing the dialog, the callback does nothing unless
                            // the activity is resumed.
                            if (!(BLAppUtils.isActivityOnResume(activity))) {
                                return;
                            }
                            // Checked before supportResult is unboxed, because on error the RxJava
                            // callback passes a null result.
                            if (throwable != null) {
                                BLToastUtils.show(BLMultiResourceFactory.text(2131952787));
                                return;
                            }

                            // For result 0, when h5ResIsMissing returns false an alert is shown
                            // and nothing opens. Otherwise panel products go to their device main
                            // page, and other products go to the IFTTT page with the current type
                            // and keep-time flag.
                            if (supportResult == 0) {
                                if (!EndpointResPathProvider.h5ResIsMissing(endpointInfo.getProductId())) {
                                    BLAlertDialog dialog = BLAlertDialog.Builder(getActivity())
                                            .setMessage(BLMultiResourceFactory.text(2131952137));
                                    dialog.setConfimButton(BLMultiResourceFactory.text(2131953019)).show();
                                    return;
                                }
                                if (PidConstants.PID_PANEL_LIST.matches(endpointInfo.getProductId())) {
                                    new IntoDeviceMainPageHelper(getActivity()).navigation(endpointInfo);
                                } else {
                                    new IntoDeviceMainPageHelper(getActivity()).toIFTTTPage(endpointInfo, mType, mKeep);
                                }

                            } else if (supportResult == 1) {
                                // Result 1 shows an alert. Any other value is treated as an HTTP
                                // error code and shown as a mapped toast message.
                                BLAlertDialog dialog = BLAlertDialog.Builder(activity)
                                        .setMessage(BLMultiResourceFactory.text(2131952500));
                                dialog.setConfimButton(BLMultiResourceFactory.text(2131953609)).show();
                            } else {
                                BLToastUtils.show(BLHttpErrCodeMsgUtils.errorMsg(supportResult));
                            }

                        }
                    });
                }
            }
        });

        // The help row opens LinkageHelpActivity from the fragment and expects no result.
        mDeviceListAdapter.setOnHelpClickListener(new LinkageDeviceListAdapter.OnHelpClickListener() {
            @Override
            public void onHelpClick() {
                Intent intent = new Intent(getActivity(), LinkageHelpActivity.class);
                startActivity(intent);
            }
        });
        super.onViewCreated(view, savedInstanceState);
    }

}
