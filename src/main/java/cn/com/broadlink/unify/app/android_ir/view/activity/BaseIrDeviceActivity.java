/*
 * A base activity for IR remote screens that builds a map from function name to IR code, from one
 * of three sources chosen by INTENT_MODE. Mode 0 loads a saved device and its codes from the local
 * database. Mode 1 takes a matched code result tagged "BroadLink". Mode 2 takes a user-shared code
 * set, which can also carry channels. Subclasses call existCode and sendIrCode to check and
 * transmit codes, and the trial modes end with addSuccess, which builds a new device record for
 * AddDeviceSuccessActivity, or with addFail. onResume reloads mDeviceInfo from the database, so
 * changes made on the screens opened by the to*Activity methods are picked up on return.
 */
package cn.com.broadlink.unify.app.android_ir.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.unify.app.android_ir.constants.ConstantsIr;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.BLVibratorUtils;
import cn.com.broadlink.unify.libs.data_logic.product.cache.ProductDataCacheProvider;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.ircode.BLIRCodeHelper;
import cn.com.broadlink.unify.libs.ircode.IRElectricTypes;
import cn.com.broadlink.unify.libs.ircode.data.CodeInfo;
import cn.com.broadlink.unify.libs.ircode.data.CodeInfoResult;
import cn.com.broadlink.unify.libs.ircode.data.UserBrandInfoResult;
import cn.com.broadlink.unify.libs.ircode.db.DBIRCodeHelper;
import cn.com.broadlink.unify.libs.ircode.db.data.IRBrandInfo;
import cn.com.broadlink.unify.libs.ircode.db.data.IRChannelInfo;
import cn.com.broadlink.unify.libs.ircode.db.data.IRCodeFunctionInfo;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseIrDeviceActivity extends TitleActivity {

    public int                              mType;
    /**
     * Source mode read from INTENT_MODE: 0 means a saved device, 1 a matched code result, 2 a
     * user-shared set. Any other value leaves every list empty.
     */
    public int                              mMode;
    /**
     * Set only in mode 0. The navigation helpers and the onResume refresh depend on it.
     */
    public IRDeviceInfo                     mDeviceInfo;
    /**
     * Keyed by function name. If two entries share a function, the later one replaces the earlier.
     */
    public Map<String, IRCodeFunctionInfo>  mCodeList     = new HashMap<String, IRCodeFunctionInfo>();
    /**
     * Keeps every code built in modes 1 and 2 in input order, duplicates included. addSuccess
     * hands it on for saving.
     */
    private List<IRCodeFunctionInfo>        mSaveCodeList = new ArrayList<IRCodeFunctionInfo>();
    private String                          mBrand;
    private String                          mModel;
    private String                          mIrId;
    private String                          mIrSource;
    /**
     * Channels collected from type-3 entries in mode 2. The list stays empty in the other modes.
     */
    private List<IRChannelInfo>             mSaveChannelList = new ArrayList<IRChannelInfo>();
    private BLIRCodeHelper                  mBLIRCodeHelper;

    /**
     * Result code returned to the caller when a candidate code set is rejected and more candidates
     * remain.
     */
    public static final int                 RESULT_NOT_MATCH = 2001;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBLIRCodeHelper = new BLIRCodeHelper();
        initData();
    }

    /**
     * True when the caller marked this as the last candidate code set. It defaults to false.
     */
    private boolean finalCode() {
        return getIntent().getBooleanExtra("INTENT_LAST_ONE", false);
    }

    private void initData() {
        mMode = getIntent().getIntExtra("INTENT_MODE", 0);
        // A missing type defaults to -1.
        mType = getIntent().getIntExtra("INTENT_DEVICE_TYPE", -1);
        switch (mMode) {
            case 0:
                // Mode 0 needs INTENT_DEVICE_INFO, because its id drives the database query for
                // stored codes.
                mDeviceInfo = getIntent().getParcelableExtra("INTENT_DEVICE_INFO");
                List<IRCodeFunctionInfo> infos = new DBIRCodeHelper().queryCodeByDeviceId(mDeviceInfo.getId());
                for (IRCodeFunctionInfo irCodeFunctionInfo : infos) {
                    mCodeList.put(irCodeFunctionInfo.getFunction(), irCodeFunctionInfo);
                }
                break;
            case 1:
                CodeInfoResult codeInfoResult = (CodeInfoResult) getIntent().getSerializableExtra("INTENT_CODE_RESULT");
                // Only the brand name is kept from the IRBrandInfo extra. The model stays null in
                // this mode.
                mBrand = ((IRBrandInfo)getIntent().getSerializableExtra("INTENT_BRAND_INFO")).getBrand();
                mIrId = codeInfoResult.getIrId();
                mIrSource = "BroadLink";
                // A null function list leaves both code collections empty.
                if (codeInfoResult.getFunctionList() != null) {
                    for (CodeInfo codeInfo : codeInfoResult.getFunctionList()) {
                        IRCodeFunctionInfo irCodeFunctionInfo = new IRCodeFunctionInfo();
                        irCodeFunctionInfo.setFunction(codeInfo.getFunction());
                        // Codes arrive as bytes and are stored as hex strings, the form that
                        // sendIrCode passes to the transmitter.
                        irCodeFunctionInfo.setCode(BLConvertUtils.bytes2HexStr(codeInfo.getCode()));
                        mCodeList.put(irCodeFunctionInfo.getFunction(), irCodeFunctionInfo);
                        mSaveCodeList.add(irCodeFunctionInfo);
                    }
                }
                break;
            case 2:
                UserBrandInfoResult.UserBrandInfo userBrandInfo = (UserBrandInfoResult.UserBrandInfo) getIntent().getSerializableExtra(
                        "INTENT_CODE_RESULT");
                mBrand = userBrandInfo.getBrand();
                mModel = userBrandInfo.getModel();
                // The numeric IR id is kept as a string, which is how IRDeviceInfo stores it.
                mIrId = String.valueOf(userBrandInfo.getIrid());
                mIrSource = "UserShared";
                for (UserBrandInfoResult.UserBrandCodeData codeInfo : userBrandInfo.getData()) {
                    // type 3 entries describe channels, all others are function codes
                    if (codeInfo.getType() == 3) {
                        IRChannelInfo channelInfo = new IRChannelInfo();
                        channelInfo.setName(codeInfo.getName());
                        channelInfo.setChannelId(codeInfo.getChannelId());
                        // The channel icon path is built from the ConstantsIr pattern, filled with
                        // the SDK license id and the channel id.
                        channelInfo.setIconPath(String.format(ConstantsIr.CHANNEL_ICON_PATH,BLLet.getLicenseId(),codeInfo.getChannelId()));
                        channelInfo.setSerialnum(codeInfo.getExtend());
                        mSaveChannelList.add(channelInfo);
                    } else {
                        IRCodeFunctionInfo irCodeFunctionInfo = new IRCodeFunctionInfo();
                        irCodeFunctionInfo.setFunction(codeInfo.getFunction());
                        // Only the first code in the list is used. With no codes, the function is
                        // still added, but with no code set.
                        if (codeInfo.getCodeList()!=null&&!codeInfo.getCodeList().isEmpty()) {
                            irCodeFunctionInfo.setCode(BLConvertUtils.bytes2HexStr(codeInfo.getCodeList().get(0).getCode()));
                        }
                        mCodeList.put(irCodeFunctionInfo.getFunction(), irCodeFunctionInfo);
                        mSaveCodeList.add(irCodeFunctionInfo);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * True when the function name maps to a non-null entry in mCodeList.
     */
    public boolean existCode(String code) {
        if (mCodeList.get(code) != null) {
            return true;
        }
        return false;
    }

    /**
     * Unknown keys are ignored. The current vibrate setting is passed on with the code.
     */
    public void sendIrCode(String key) {
        IRCodeFunctionInfo irCodeFunctionInfo = mCodeList.get(key);
        if (irCodeFunctionInfo != null) {
            mBLIRCodeHelper.irCodeTransmiter(irCodeFunctionInfo.getCode(), BLVibratorUtils.instance().getVibrateStatus());
        }
    }

    /**
     * Converts dp to pixels using the screen density, truncating the result. For example, at
     * density 2.0, 24dp becomes 48px.
     */
    public int dp2px(float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, getResources().getDisplayMetrics());
    }

    public void toAttrActivity() {
        Intent intent = new Intent(this, IrDeviceAttrActivity.class);
        intent.putExtra("INTENT_DEVICE_INFO", mDeviceInfo);
        startActivity(intent);
    }

    public void toBackUpActivity() {
        Intent intent = new Intent(this, IrDeviceBackUpActivity.class);
        intent.putExtra("INTENT_DEVICE_INFO", mDeviceInfo);
        startActivity(intent);
    }

    public void toManageChannelActivity() {
        Intent intent = new Intent(this, ManageChannelActivity.class);
        intent.putExtra("INTENT_DEVICE_INFO", mDeviceInfo);
        startActivity(intent);
    }

    /**
     * Goes to the channel list when channels are stored for this device or a provider id is set.
     * Otherwise it goes to provider selection first.
     */
    public void toChannelListActivity() {
        List<IRChannelInfo> channelList = new DBIRCodeHelper().queryChannelInfoByDeviceId(
                mDeviceInfo.getId());
        if ((channelList != null && channelList.size() > 0)
                || !TextUtils.isEmpty(mDeviceInfo.getProviderId())) {
            Intent intent = new Intent(this, ChannelListActivity.class);
            intent.putExtra("INTENT_DEVICE_INFO", mDeviceInfo);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, SelectProviderActivity.class);
            intent.putExtra("INTENT_DEVICE_INFO", mDeviceInfo);
            startActivity(intent);
        }

    }

    public void toProviderInfoActivity() {
        Intent intent = new Intent(this, ProviderInfoActivity.class);
        intent.putExtra("INTENT_DEVICE_INFO", mDeviceInfo);
        startActivity(intent);
    }

    /**
     * Collects descendants depth-first, each child before its own children, and leaves out the
     * root itself. For example, root(A(a1), B) gives [A, a1, B]. A view that is not a ViewGroup
     * gives an empty list.
     */
    public List<View> getAllChildViews(View view) {
        List<View> allchildren = new ArrayList<View>();
        if (view instanceof ViewGroup) {
            ViewGroup vp = (ViewGroup) view;
            for (int i = 0; i < vp.getChildCount(); i++) {
                View viewchild = vp.getChildAt(i);
                allchildren.add(viewchild);
                allchildren.addAll(getAllChildViews(viewchild));
            }
        }
        return allchildren;
    }

    /**
     * On the last candidate this opens the fail screen and stays open. Otherwise it returns
     * RESULT_NOT_MATCH and finishes, so the caller can offer the next candidate.
     */
    public void addFail() {
        if (finalCode()) {
            Intent intent = new Intent(this, IrMatchFailActivity.class);
            intent.putExtra("INTENT_DEVICE_TYPE",mType);
            // This passes the brand name string, not the IRBrandInfo object this activity
            // received.
            intent.putExtra("INTENT_BRAND_INFO",mBrand);
            startActivity(intent);
        } else {
            setResult(RESULT_NOT_MATCH);
            finish();
        }
    }

    public void addSuccess() {
        IRDeviceInfo deviceInfo = new IRDeviceInfo();
        // A fresh id is generated for each call, so every success builds a new device record.
        deviceInfo.setId(IRDeviceInfo.getNewDid());
        deviceInfo.setBrand(mBrand);
        deviceInfo.setModel(mModel);
        deviceInfo.setIrId(mIrId);
        deviceInfo.setIrSource(mIrSource);
        BLProductInfo productInfo = ProductDataCacheProvider.getInstance()
                .productInfo(IRElectricTypes.transformPid(mType));
        deviceInfo.setIconPath(productInfo != null ? productInfo.getShortcuticon() : null);
        deviceInfo.setType(mType);
        Intent intent = new Intent(this, AddDeviceSuccessActivity.class);
        intent.putExtra("INTENT_DEVICE_INFO", deviceInfo);
        // Both lists are ArrayLists, which can be passed through the intent as Serializable.
        intent.putExtra("INTENT_CODE", (Serializable) mSaveCodeList);
        intent.putExtra("INTENT_CHANNEL_INFO", (Serializable) mSaveChannelList);
        startActivity(intent);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads the saved record on every resume, so edits made on the attribute or channel
        // screens show here. If the record is no longer found, the old copy is kept.
        if (mDeviceInfo!=null) {
            DBIRCodeHelper dbIRCodeHelper = new DBIRCodeHelper();
            IRDeviceInfo info = dbIRCodeHelper.getIrDeviceInfo(mDeviceInfo.getId());
            if (info!=null) {
                mDeviceInfo = info;
            }
        }
    }

}
