/*
 * Lets the user pick a device for a linkage, showing one pager tab per room that has devices plus
 * a leading all-devices tab. onCreate injects the two data managers, reads the intent extras in
 * initData and then builds the tabs in initView, which relies on both the managers and the extras.
 * For any type other than ACTION, initDisableList runs on every resume and on every endpoint UI
 * resource event. It replaces the tabs with a list of unavailable devices when no cached device
 * has an IFTTT resource file. Tapping one of those rows asks ProductUIScriptManager whether the
 * product is supported and then opens its IFTTT page, shows an alert or shows a toast.
 */
package cn.com.broadlink.unify.app.linkage.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.tablayout.BLTabLayout;
import cn.com.broadlink.unify.app.linkage.adapter.LinkageDeviceListAdapter;
import cn.com.broadlink.unify.app.linkage.adapter.LinkageSelectDeviceListFragmentAdapter;
import cn.com.broadlink.unify.app.linkage.constants.ConstantsLinkage;
import cn.com.broadlink.unify.app.main.common.IntoDeviceMainPageHelper;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.data.MessageEndpointUiResInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointResPathProvider;
import cn.com.broadlink.unify.libs.data_logic.product.service.ProductUIScriptManager;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

import io.reactivex.functions.BiConsumer;

import java.util.ArrayList;
import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen that picks a device for a linkage; the views marked with BLViewInject are bound from the
 * layout set in onCreate.
 */
public class LinkageSelectDeviceActivity extends TitleActivity {

    @BLViewInject(id = 2131362855)
    private LinearLayout mLlEmptyHead;

    @BLViewInject(id = 2131363294)
    private RecyclerView         mRVDisableDevice;
    @BLViewInject(id = 2131362854)
    private LinearLayout         mLlEmpty;
    @BLViewInject(id = 2131362836)
    private LinearLayout         mLlContent;
    @BLViewInject(id = 2131363632)
    private BLTabLayout          mTlTop;
    @BLViewInject(id = 2131364369)
    private ViewPager            mVpContent;
    @BLViewInject(id = 2131363253)
    private RelativeLayout       mRLLinkageHelp;
    @BLViewInject(id = 2131363840,
            textKey = 2131953921)
    private TextView             mTVEmpty;
    @BLViewInject(id = 2131362615)
    private ImageView            mIVLinkageHelp;
    @BLViewInject(id = 2131363994,
        textKey = 2131952161)
    private TextView             mTVLinkageHint;

    /**
     * Tab source for the pager, filled once in initView: the all-devices entry first, then the
     * rooms that have devices.
     */
    private List<BLRoomInfo>                     mRoomList                     = new ArrayList<>();
    /**
     * Linkage type from the intent, ACTION when the extra is absent; only non-ACTION types get the
     * unavailable-device list.
     */
    private ConstantsLinkage.Type                mType;
    private boolean                              mKeep;
    /**
     * Created in initView, shown when an unavailable device is tapped, and set to null in
     * onDestroy so a late support result skips dismissing it.
     */
    private BLProgressDialog                     mProgressDialog;
    private boolean isSupportPanel;

    /**
     * Package-private so the generated members injector can assign it; it is read only after
     * AndroidInjection.inject in onCreate.
     */
    BLRoomDataManager    mRoomDataManager;
    BLEndpointDataManager mEndpointDataManager;
    private LinkageSelectDeviceListFragmentAdapter mDeviceListFragmentAdapter;
    private LinkageDeviceListAdapter mDisableAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before initData and initView, because initView reads the room and
        // endpoint caches through the injected managers.
        AndroidInjection.inject(LinkageSelectDeviceActivity.this);
        EventBus.getDefault().register(this);
        setContentView(2131558622);
        setBackBlackVisible();
        setTitle(2131953952);
        setTitleBackgroundColor(getResources().getColor(2131100775));
        // initData must run first, since initView passes mType, mKeep and isSupportPanel to the
        // fragment adapter.
        initData();
        initView();
    }

    @Override
    public void onDestroy() {
        // Dismissing here keeps the dialog from outliving the window, and nulling it makes the
        // null check in the support callback skip the dismiss.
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
        // For non-ACTION types this rechecks IFTTT support on each return to the screen and can
        // override the content or empty state that initView chose.
        if(mType!= ConstantsLinkage.Type.ACTION)
            initDisableList();
    }

    /**
     * A device counts as supported when its product has a non-empty IFTTT path that also passes
     * a file check. One supported device is enough, so the loop stops at the first one.
     */
    private void initDisableList() {

        // The scan covers every cached endpoint, not just one room, so a single supported device
        // anywhere keeps the room tabs visible.
        List<BLEndpointInfo> blEndpointInfoList = mEndpointDataManager.endpointCacheList();
        boolean isSupport = false;
        for (BLEndpointInfo info : blEndpointInfoList){
            String path = EndpointResPathProvider.deviceIftttPath(info.getProductId());
            if(!TextUtils.isEmpty(path)&& new File(path).exists()){
                isSupport = true;
                break;
            }
        }
        if(isSupport){
            mLlContent.setVisibility(View.VISIBLE);
            mLlEmpty.setVisibility(View.GONE);
        }else{
            mLlContent.setVisibility(View.GONE);
            mLlEmpty.setVisibility(View.VISIBLE);
            mTVEmpty.setText(BLMultiResourceFactory.text(2131952160));
        }
        // Without any supported device, all devices are listed as unavailable
        if(!isSupport&& !blEndpointInfoList.isEmpty()){
            mRLLinkageHelp.setVisibility(View.VISIBLE);
            mRVDisableDevice.setVisibility(View.VISIBLE);
        }else{
            // When some device is supported, or there are no devices at all, the help row and the
            // unavailable list are left unconfigured.
            return;
        }
        mIVLinkageHelp.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(LinkageSelectDeviceActivity.this, LinkageHelpActivity.class);
                startActivity(intent);
            }
        });
        mRVDisableDevice.setLayoutManager(new LinearLayoutManager(mRVDisableDevice.getContext()));
        // Each call builds a new adapter from the current cache under the all-devices id, so a
        // resume or resource event refreshes the rows.
        mDisableAdapter = new LinkageDeviceListAdapter(LinkageSelectDeviceActivity.this, new ArrayList<>(), blEndpointInfoList,
                "ID_ALL_DEVICE", mRoomDataManager, mType);
        mDisableAdapter.showTitle(false);
        mRVDisableDevice.setAdapter(mDisableAdapter);
        mDisableAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {
            @Override
            @SuppressLint("CheckResult")
            public void onClick(int position) {
                // The dialog stays up until the async support check calls back, even if that
                // happens after the screen has left the resumed state.
                mProgressDialog.show();
                // position indexes straight into the same list that was handed to the adapter.
                BLEndpointInfo endpointInfo =blEndpointInfoList.get(position);
                ProductUIScriptManager.getInstance().checkProductIsSupport(endpointInfo.getProductId())
                        .subscribe(new BiConsumer<Integer, Throwable>() {

                            @Override
                            public void accept(Integer supportResult , Throwable throwable) throws Exception {
                                if (mProgressDialog != null) {
                                    mProgressDialog.dismiss();
                                }
                                // A result that arrives after the screen has left the resumed
                                // state is dropped once the dialog is dismissed.
                                if (!BLAppUtils.isActivityOnResume(LinkageSelectDeviceActivity.this)) {
                                    return;
                                }

                                if (throwable != null) {
                                    BLToastUtils.show(BLMultiResourceFactory.text(2131952787));
                                    return;
                                }

                                // Code 0 means the product is supported; what happens next depends
                                // on h5ResIsMissing for the product.
                                if (supportResult == 0) {

                                    if(EndpointResPathProvider.h5ResIsMissing(endpointInfo.getProductId())){
                                        // When h5ResIsMissing returns true, the helper opens the
                                        // IFTTT page and carries the linkage type and the
                                        // keep-time flag forward.
                                        new IntoDeviceMainPageHelper(LinkageSelectDeviceActivity.this).toIFTTTPage(endpointInfo, mType, mKeep);
                                    }else{
                                        BLAlertDialog dialog = BLAlertDialog.Builder(LinkageSelectDeviceActivity.this)
                                                .setMessage(BLMultiResourceFactory.text(2131952137));
                                        dialog.setConfimButton(BLMultiResourceFactory.text(2131953019)).show();
                                    }

                                } else if (supportResult == 1) {
                                    BLAlertDialog dialog = BLAlertDialog.Builder(LinkageSelectDeviceActivity.this)
                                            .setMessage(BLMultiResourceFactory.text(2131952500));
                                    dialog.setConfimButton(BLMultiResourceFactory.text(2131953609)).show();

                                } else {
                                    BLToastUtils.show(BLHttpErrCodeMsgUtils.errorMsg(supportResult));
                                }

                            }
                        });
            }
        });
    }

    private void initData() {
        // A missing or non-enum extra makes the cast yield null, which the next check replaces
        // with ACTION.
        mType = (ConstantsLinkage.Type) getIntent().getSerializableExtra("INTENT_TYPE");
        if (mType == null) {
            mType = ConstantsLinkage.Type.ACTION;
        }
        // Both flags default to false and are only passed on to the fragment adapter and the IFTTT
        // page helper.
        mKeep = getIntent().getBooleanExtra("INTENT_SELECT_KEEPTIME", false);
        isSupportPanel = getIntent().getBooleanExtra("INTENT_IS_SUPPORT_PANEL", false);
    }

    private void initView() {
        mProgressDialog = BLProgressDialog.createDialog(this);
        mDeviceListFragmentAdapter = new LinkageSelectDeviceListFragmentAdapter(getSupportFragmentManager(), mRoomList, mType, mKeep,isSupportPanel);
        mVpContent.setAdapter(mDeviceListFragmentAdapter);
        // Attaching the tabs to the pager before the list is filled means the tabs appear when
        // notifyDataSetChanged runs at the end.
        mTlTop.setupWithViewPager(mVpContent);
        List<BLRoomInfo> list = mRoomDataManager.roomCacheList();
        List<BLRoomInfo> emptyList = new ArrayList<>();
        // emptyList collects only rooms whose endpoint list is non-null and non-empty; rooms
        // without devices get no tab.
        for (BLRoomInfo roomInfo : list) {

            List<BLEndpointInfo> blEndpointInfoList = mEndpointDataManager.endpointCacheListByRoom(roomInfo.getRoomid());
            if (blEndpointInfoList != null && !blEndpointInfoList.isEmpty()) {

                emptyList.add(roomInfo);
            }
        }
        // With no room holding devices the pager stays empty and the empty text depends on the
        // type: 2131953921 for ACTION, 2131952160 otherwise.
        if (emptyList.isEmpty()) {
            mLlContent.setVisibility(View.GONE);
            mLlEmpty.setVisibility(View.VISIBLE);
            mTVEmpty.setText(mType == ConstantsLinkage.Type.ACTION? BLMultiResourceFactory.text(2131953921): BLMultiResourceFactory.text
                    (2131952160));
            return;
        } else if (emptyList.size() == 1) {
            // A single room would duplicate the all-devices tab, so it is dropped: one room gives
            // tabs [all], three rooms give [all, r1, r2, r3].
            emptyList.clear();
        }
        // Synthetic room whose id "ID_ALL_DEVICE" is the same id initDisableList passes to its
        // adapter for the unavailable list.
        BLRoomInfo allDeviceRoom = new BLRoomInfo();
        allDeviceRoom.setRoomid("ID_ALL_DEVICE");

        allDeviceRoom.setName(BLMultiResourceFactory.text(2131953484));

        // Inserting at index 0 makes the all-devices tab always the first tab.
        emptyList.add(0, allDeviceRoom);
        mRoomList.addAll(emptyList);
        mDeviceListFragmentAdapter.notifyDataSetChanged();
    }

    /**
     * Runs on the main thread because it changes views; a UI resource sync can create the IFTTT
     * files that initDisableList checks for.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUIResSyn(MessageEndpointUiResInfo info) {
        if (mType != ConstantsLinkage.Type.ACTION) {
            initDisableList();
        }
    }

}
