/*
 * Shows a list of shared IR code sets passed in through the intent, newest share time first, and
 * turns a tapped entry into a new device draft. The list in mData is sorted in place before the
 * adapter is built on it, so adapter positions and mData indexes match. Tapping an entry builds an
 * IRDeviceInfo tagged "MyShared", along with its function codes and channel records, and hands
 * them to AddDeviceSetNameActivity. The add button skips the list and opens a "ready" screen for
 * the device type instead. initData has to run before initView, and initView before setListener.
 */
package cn.com.broadlink.unify.app.android_ir.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.app.android_ir.R;
import cn.com.broadlink.unify.app.android_ir.constants.ConstantsIr;
import cn.com.broadlink.unify.app.android_ir.view.adapter.BackupListAdapter;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.product.cache.ProductDataCacheProvider;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.ircode.IRElectricTypes;
import cn.com.broadlink.unify.libs.ircode.data.UserBrandInfoResult;
import cn.com.broadlink.unify.libs.ircode.db.data.IRChannelInfo;
import cn.com.broadlink.unify.libs.ircode.db.data.IRCodeFunctionInfo;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class IrDeviceBackupListActivity extends TitleActivity {


    @BLViewInject(id = R.id.mSivInfo, textKey = 2131953363)
    private TextView mTVHint;

    @BLViewInject(id = R.id.mRV)
    private RecyclerView mRV;

    @BLViewInject(id = R.id.mBtnAdd, textKey = 2131953309)
    private Button mBtnAdd;

    /**
     * Sorted in place by initData, then shared by the adapter and the item click handler, so a
     * clicked position indexes the same order that is on screen.
     */
    private List<UserBrandInfoResult.UserBrandInfo> mData;
    private BackupListAdapter                       mAdapter;
    /**
     * Read from INTENT_DEVICE_TYPE and -1 when absent; it picks the ready screen, the product used
     * for the icon lookup and whether codeUrl is read.
     */
    private int   mType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ir_device_backup_list);

        setTitle(BLMultiResourceFactory.text(R.string.dev_common_002279));

        setBackBlackVisible();

        // The adapter is built from mData and the listeners attach to mAdapter, so these three
        // calls must keep this order.
        initData();
        initView();
        setListener();
    }

    private void initData() {

        mData = (List<UserBrandInfoResult.UserBrandInfo>) getIntent().getSerializableExtra("INTENT_CODE_RESULT");
        // Newest share time first
        Collections.sort(mData, new Comparator<UserBrandInfoResult.UserBrandInfo>() {
            @Override
            public int compare(UserBrandInfoResult.UserBrandInfo o1, UserBrandInfoResult.UserBrandInfo o2) {
                // Share times must match "yyyy-MM-dd HH:mm:ss". Comparing time2 against time1
                // reverses the natural order: if o1 parses to 1000 ms and o2 to 2000 ms, the
                // result is positive and o2 sorts first.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    Date date = sdf.parse(o1.getSharetime());
                    long time1 = date.getTime();
                    date = sdf.parse(o2.getSharetime());
                    long time2 = date.getTime();
                    return Long.compare(time2, time1);
                } catch (ParseException e) {
                    e.printStackTrace();
                    // An unparseable share time makes the pair compare equal; because
                    // Collections.sort is stable, such items keep their incoming order relative to
                    // each other.
                    return 0;
                }
            }
        });
        mType = getIntent().getIntExtra("INTENT_DEVICE_TYPE", -1);

    }

    private void initView() {

        mRV.setLayoutManager(new LinearLayoutManager(mRV.getContext()));
        mAdapter = new BackupListAdapter(mData);
        mRV.setAdapter(mAdapter);


    }

    private void setListener() {

        mAdapter.setOnItemClickListener(new BackupListAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {

                // Safe to index mData here because the adapter was given this same sorted list.
                addSuccess(mData.get(position));
            }
        });

        mBtnAdd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent();
                // Device type codes
                switch (mType) {
                    // TV has its own ready screen; the other listed types all open
                    // AddOtherDeviceReadyActivity.
                    case IRElectricTypes.BRAND_TV:
                        intent.setClass(IrDeviceBackupListActivity.this, AddTvReadyActivity.class);
                        break;
                    case IRElectricTypes.BRAND_STB:
                    case IRElectricTypes.BRAND_AC:
                    case IRElectricTypes.BRAND_LAMP:
                    case IRElectricTypes.BRAND_AMPLIFIER:
                    case IRElectricTypes.BRAND_DVD:
                        intent.setClass(IrDeviceBackupListActivity.this, AddOtherDeviceReadyActivity.class);
                        break;
                    case IRElectricTypes.BRAND_FAN:
                    case IRElectricTypes.BRAND_SMART_TV_BOX:
                    case IRElectricTypes.BRAND_PROJECTOR:
                    case IRElectricTypes.BRAND_AUDIO:
                        intent.setClass(IrDeviceBackupListActivity.this, AddOtherDeviceReadyActivity.class);
                        break;
                }

                // The ready screen receives the same type code under the same key this screen was
                // started with.
                intent.putExtra("INTENT_DEVICE_TYPE", mType);
                startActivity(intent);
            }
        });
    }


    /**
     * Builds an unsaved device draft from one shared code set and passes it to the naming screen;
     * nothing is stored here.
     */
    private void addSuccess(UserBrandInfoResult.UserBrandInfo userBrandInfo) {
        IRDeviceInfo mDeviceInfo = new IRDeviceInfo();

        // A fresh id from getNewDid, so re-adding the same shared set yields a separate device.
        mDeviceInfo.setId(IRDeviceInfo.getNewDid());
        mDeviceInfo.setBrand(userBrandInfo.getBrand());
        mDeviceInfo.setModel(userBrandInfo.getModel());
        mDeviceInfo.setIrId(String.valueOf(userBrandInfo.getIrid()));
        mDeviceInfo.setIrSource("MyShared");
        // The icon comes from cached product data for the pid mapped from mType; with no cached
        // entry the icon path stays null.
        BLProductInfo productInfo = ProductDataCacheProvider.getInstance().productInfo(IRElectricTypes.transformPid(mType));
        mDeviceInfo.setIconPath(null != productInfo ? productInfo.getShortcuticon() : null);
        mDeviceInfo.setType(mType);

        Intent intent = new Intent(IrDeviceBackupListActivity.this, AddDeviceSetNameActivity.class);

        // Only air conditioners read codeUrl, from the "codeUrl" key of the JSON in extend; other
        // types leave it unset.
        if (mType == IRElectricTypes.BRAND_AC) {
            JSONObject jsonObject = JSON.parseObject(userBrandInfo.getExtend());
            String codeUrl = jsonObject.getString("codeUrl");
            mDeviceInfo.setCodeUrl(codeUrl);
        }

        intent.putExtra("INTENT_DEVICE_INFO", mDeviceInfo);

        // The code and channel extras are added only when data is non-empty, so the naming screen
        // may receive neither key.
        if (null != userBrandInfo.getData() && !userBrandInfo.getData().isEmpty()) {
            List<IRCodeFunctionInfo> codeFunctionInfoList = new ArrayList<>();

            List<IRChannelInfo> channelInfoList = new ArrayList<>();


            for (UserBrandInfoResult.UserBrandCodeData data : userBrandInfo.getData()) {

                // Entries of type 3 become channel records; every other type becomes a function
                // code.
                if (data.getType() == 3) {

                    IRChannelInfo ircChannelInfo = new IRChannelInfo();

                    String rmi = BLLet.getLicenseId();

                    ircChannelInfo.setName(data.getName());
                    ircChannelInfo.setChannelId(data.getChannelId());
                    // The icon path is filled into the CHANNEL_ICON_PATH format with the SDK
                    // license id and the channel id.
                    ircChannelInfo.setIconPath(String.format(ConstantsIr.CHANNEL_ICON_PATH, rmi, data.getChannelId()));
                    // The entry's extend string is stored as the channel's serial number.
                    ircChannelInfo.setSerialnum(data.getExtend());

                    channelInfoList.add(ircChannelInfo);

                } else {

                    IRCodeFunctionInfo codeFunction = new IRCodeFunctionInfo();

                    codeFunction.setFunction(data.getFunction());

                    if (null != data.getCodeList() && !data.getCodeList().isEmpty()) {
                        // Only the first code in the list is kept, hex-encoded; a function with no
                        // codes is still added, without a code.
                        codeFunction.setCode(BLConvertUtils.bytes2HexStr(data.getCodeList().get(0).getCode()));
                    }

                    codeFunctionInfoList.add(codeFunction);
                }

            }

            // The casts work because both lists are ArrayLists, which are Serializable.
            intent.putExtra("INTENT_CODE", (Serializable) codeFunctionInfoList);

            intent.putExtra("INTENT_CHANNEL_INFO", (Serializable) channelInfoList);
        }

        startActivity(intent);

    }
}
