/*
 * Turns a selection from the inherited H5 device page into linkage data and passes it to
 * LinkageEditActivity as an event, a condition or a list of device actions. onCreate fixes the
 * mode in mType and decides, through setDuration, whether a keep-time step comes first. When a
 * trigger or parameter arrives with that step on, the JSON waits in mData while
 * LinkageKeepTimeSetActivity runs. onActivityResult then stores the returned keep time and hands
 * the saved JSON to saveDeviceInfo. Without the step, the JSON goes straight to saveDeviceInfo,
 * which uses whatever mKeepTime already holds.
 */
package cn.com.broadlink.unify.app.linkage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.com.broadlink.sdk.data.controller.BLStdData;
import cn.com.broadlink.unify.app.device.activity.DeviceH5Activity;
import cn.com.broadlink.unify.app.linkage.constants.ConstantsLinkage;
import cn.com.broadlink.unify.app.scene.model.data.BLH5SceneCmdInfo;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTActionData;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTActionDataDevice;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTEventDeviceInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class LinkageDeviceH5Activity extends DeviceH5Activity {

    /**
     * Left package-private so LinkageDeviceH5Activity_MembersInjector can assign it directly.
     * setAction uses it to find the type flag of a device that the page names by did.
     */
    BLEndpointDataManager mBLEndpointDataManager;

    private              IFTEventDeviceInfo mDeviceInfoEvent;
    /**
     * When true, an EVENT result goes back to the caller through setResult and this screen closes,
     * instead of a new edit screen being started.
     */
    private              boolean            mIsDeivceNotifcationSet;
    /**
     * Stays 0 unless onCreate restores it from an existing event or condition, or the keep-time
     * screen returns a value.
     */
    private              int                mKeepTime;
    private              boolean            setDuration = false; //是否需要从Keeptime开始计算状态
    /**
     * Keeps the selection JSON while the keep-time screen is open, so onActivityResult can finish
     * the save with it.
     */
    private              String             mData;
    /**
     * Decides which branch saveDeviceInfo takes. If it matches none of the three types, a
     * selection produces nothing.
     */
    private              ConstantsLinkage.Type mType;
    private static final int                REQ_KEEPTIME = 100;

    /**
     * EVENT and CONDITION parse the JSON into an IFTEventDeviceInfo that carries the current keep
     * time. ACTION builds device commands through setAction.
     */
    private void saveDeviceInfo(String data) {
        if (mType == ConstantsLinkage.Type.EVENT) {
            mDeviceInfoEvent = JSON.parseObject(data, IFTEventDeviceInfo.class);
            mDeviceInfoEvent.setKeeptime(mKeepTime);
            Intent intent = new Intent(LinkageDeviceH5Activity.this, LinkageEditActivity.class);
            intent.putExtra("INTENT_EVENT", mDeviceInfoEvent);
            if (mIsDeivceNotifcationSet) {
                setResult(RESULT_OK, intent);
                finish();
            } else {
                // Opens a new edit screen and then leaves this one with back().
                startActivity(intent);
                back();
            }
        } else if (mType == ConstantsLinkage.Type.ACTION) {
            setAction(data);
        } else if (mType == ConstantsLinkage.Type.CONDITION) {
            mDeviceInfoEvent = JSON.parseObject(data, IFTEventDeviceInfo.class);
            mDeviceInfoEvent.setKeeptime(mKeepTime);
            Intent intent = new Intent(LinkageDeviceH5Activity.this, LinkageEditActivity.class);
            intent.putExtra("INTENT_CONDITION", mDeviceInfoEvent);
            startActivity(intent);
            back();
        }
    }


    /**
     * Builds one devControl action for each command in the page payload. The device ids come from
     * the payload's did when it has one, and otherwise from this page's own device in
     * mBlDeviceInfo.
     */
    private void setAction(String data) {
        BLH5SceneCmdInfo blh5SceneCmdInfo = JSON.parseObject(data, BLH5SceneCmdInfo.class);

        List<IFTActionData> actions = new ArrayList<IFTActionData>();
        for (BLH5SceneCmdInfo.CmdsBean cmd : blh5SceneCmdInfo.cmds) {
            IFTActionData iftActionData = new IFTActionData();
            IFTActionDataDevice iftActionDataDevice = new IFTActionDataDevice();
            iftActionData.setType("devControl");

            if (TextUtils.isEmpty(blh5SceneCmdInfo.did)) {
                iftActionDataDevice.setDeviceTypeFlag(mBlDeviceInfo.getDevicetypeFlag());
                iftActionDataDevice.setEndpointId(mBlDeviceInfo.getEndpointId());
                iftActionDataDevice.setGatewayId(mBlDeviceInfo.getGatewayId());
            } else {
                iftActionDataDevice.setEndpointId(blh5SceneCmdInfo.did);
                iftActionDataDevice.setGatewayId(blh5SceneCmdInfo.gatewayDid);
                // The type flag is looked up from the endpoint data, because the payload carries
                // only the ids.
                iftActionDataDevice.setDeviceTypeFlag(mBLEndpointDataManager.endpointInfo(blh5SceneCmdInfo.did).getDevicetypeFlag());
            }
            JSONObject jsonObject = new JSONObject();
            // Names are told apart only when there are several commands. For a payload named Light
            // with commands On and Off this gives Light(On) and Light(Off). A single command keeps
            // the plain name, Light.
            if (blh5SceneCmdInfo.cmds.size() > 1) {
                jsonObject.put("name", blh5SceneCmdInfo.name + "(" + cmd.name + ")");
            } else {
                jsonObject.put("name", blh5SceneCmdInfo.name);
            }
            jsonObject.put("h5Extend", blh5SceneCmdInfo.extend);
            iftActionDataDevice.setExtend(jsonObject.toJSONString());

            BLStdData stdData = new BLStdData();
            ArrayList<String> params = new ArrayList<String>();
            ArrayList<ArrayList<BLStdData.Value>> vals = new ArrayList<ArrayList<BLStdData.Value>>();
            params.addAll(cmd.params);
            // Each value is wrapped in its own one-element list, so vals lines up with params by
            // position. For example, params [pwr, temp] with vals [1, 26] become [[1], [26]].
            for (Object val : cmd.vals) {
                ArrayList<BLStdData.Value> list = new ArrayList<>();
                BLStdData.Value value = new BLStdData.Value();
                value.setVal(val);
                list.add(value);
                vals.add(list);
            }
            stdData.setParams(params);
            stdData.setVals(vals);
            iftActionDataDevice.setContentInfo(stdData);
            iftActionData.setDataInfo(iftActionDataDevice);
            actions.add(iftActionData);
        }
        Intent in = new Intent(this, LinkageEditActivity.class);
        // Every action built in the loop goes to the edit screen in a single list.
        in.putParcelableArrayListExtra("INTENT_ACTION_ARRAY", (ArrayList<? extends Parcelable>) actions);
        startActivity(in);
        back();
    }

    /**
     * With the keep-time step on, the parameter is held until a time is chosen. Otherwise it is
     * saved at once.
     */
    @Override
    public void deviceIftttParamSelected(String data) {
        if (setDuration) {
            Intent intent = new Intent(this, LinkageKeepTimeSetActivity.class);
            intent.putExtra("INTENT_KEEPTIME", mKeepTime);
            startActivityForResult(intent, REQ_KEEPTIME);
            mData = data;
        } else {
            saveDeviceInfo(data);
        }
    }

    /**
     * Works the same way as deviceIftttParamSelected. Because the result can only arrive later, it
     * makes no difference whether mData is set before or after startActivityForResult.
     */
    @Override
    public void deviceIftttTriggerSelected(String data) {
        if (setDuration) {
            mData = data;
            Intent intent = new Intent(this, LinkageKeepTimeSetActivity.class);
            intent.putExtra("INTENT_KEEPTIME", mKeepTime);
            startActivityForResult(intent, REQ_KEEPTIME);
        } else {
            saveDeviceInfo(data);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Anything other than an OK result for the keep-time request is ignored, so a cancel
        // leaves the selection unsaved on this page. A missing extra turns into a keep time of 0.
        if (requestCode == REQ_KEEPTIME && resultCode == RESULT_OK) {
            mKeepTime = data.getIntExtra("INTENT_KEEPTIME", 0);
            saveDeviceInfo(mData);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An existing event takes precedence over INTENT_TYPE and INTENT_CONDITION. It forces
        // EVENT, restores its keep time, and turns the keep-time step on only when that time is
        // above 0, overriding INTENT_SELECT_KEEP_TIME.
        setDuration = this.getIntent().getBooleanExtra("INTENT_SELECT_KEEP_TIME", false);
        // An existing event means an event is being edited, and it sets the mode no matter what
        // INTENT_TYPE says.
        mDeviceInfoEvent = (IFTEventDeviceInfo) getIntent().getSerializableExtra("INTENT_EVENT");
        mType = (ConstantsLinkage.Type) getIntent().getSerializableExtra("INTENT_TYPE");
        mIsDeivceNotifcationSet = getIntent().getBooleanExtra("INTENT_DEVICE_NOTIFY_SET", false);
        if (mDeviceInfoEvent != null) {
            mType = ConstantsLinkage.Type.EVENT;
            mKeepTime = mDeviceInfoEvent.getKeeptime();
            setDuration = mKeepTime > 0;
            return;
        }
        // This is reached only when no event was passed. The condition reuses mDeviceInfoEvent.
        // When there is no condition either, the type and keep-time flag read from the extras stay
        // in place.
        IFTEventDeviceInfo condition = (IFTEventDeviceInfo) getIntent().getSerializableExtra("INTENT_CONDITION");
        mDeviceInfoEvent = condition;
        if (condition != null) {
            mType = ConstantsLinkage.Type.CONDITION;
            mKeepTime = mDeviceInfoEvent.getKeeptime();
            setDuration = mKeepTime > 0;
        }
    }
}
