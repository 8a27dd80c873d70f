/*
 * Builds the fixed list of seven shortcut buttons for an air-conditioner endpoint and sets their
 * highlight and learn flags from the device's stored state, read through H5PrivateDataProvider.
 * The stored string is parsed as JSON, and its ac_pwr and ac_mode fields decide which buttons are
 * highlighted. Buttons are appended in the same order on every call, so any caller that maps a
 * list position to an action depends on that order.
 */
package cn.com.broadlink.unify.app.main.activity.shortcut.data;

import cn.com.broadlink.unify.app.main.common.data.RmShortcutBtnInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.h5_bridge.tools.H5PrivateDataProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 空调快捷控制UI数据构造
 */
public class ACDataBuilder extends DataBuilder<RmShortcutBtnInfo> {

    @Override
    public List<RmShortcutBtnInfo> build(BLEndpointInfo endpointInfo) {

        // These are the defaults when the stored string yields no JSON object: the device counts
        // as off with mode 0, so only the second button ends up selected.
        boolean isOn = false;
        int mode = 0;

        H5PrivateDataProvider h5PrivateDataProvider = H5PrivateDataProvider.getInstance();

        String deviceData = h5PrivateDataProvider.readData(endpointInfo.getEndpointId());
        JSONObject dataObj = JSON.parseObject(deviceData);
        if (dataObj != null) {
            // getIntValue gives 0 for a missing key, so an absent ac_pwr counts as off. Only the
            // value 1 means on; for example, ac_pwr 2 is also treated as off.
            int pwrInt = dataObj.getIntValue("ac_pwr");
            isOn = pwrInt == 1;
            mode = dataObj.getIntValue("ac_mode");
        }

        List<RmShortcutBtnInfo> shortcutBtnInfoList = new ArrayList<>();
        RmShortcutBtnInfo tempRmShortcutBtnInfo;

        tempRmShortcutBtnInfo = new RmShortcutBtnInfo();
        tempRmShortcutBtnInfo.setNameResId(2131953973);
        tempRmShortcutBtnInfo.setIconResId(2131755448);
        tempRmShortcutBtnInfo.setSelectIcon(2131755448);
        // The first two buttons take opposite values of isOn, so exactly one of them is selected
        // on every call.
        tempRmShortcutBtnInfo.setSelect(isOn);
        shortcutBtnInfoList.add(tempRmShortcutBtnInfo);

        tempRmShortcutBtnInfo = new RmShortcutBtnInfo();
        tempRmShortcutBtnInfo.setNameResId(2131953972);
        tempRmShortcutBtnInfo.setIconResId(2131755447);
        tempRmShortcutBtnInfo.setSelectIcon(2131755447);
        tempRmShortcutBtnInfo.setSelect(!isOn);
        shortcutBtnInfoList.add(tempRmShortcutBtnInfo);

        tempRmShortcutBtnInfo = new RmShortcutBtnInfo();
        tempRmShortcutBtnInfo.setNameResId(2131952628);
        tempRmShortcutBtnInfo.setIconResId(2131755428);
        tempRmShortcutBtnInfo.setUnLearnIcon(2131755430);
        tempRmShortcutBtnInfo.setSelectIcon(2131755429);
        // Each of the five buttons after the first two carries isOn as its learn flag, so they all
        // flip together with the power state.
        tempRmShortcutBtnInfo.setLearn(isOn);
        // A mode button is selected only when the device is on and the mode matches. For example,
        // ac_pwr 1 with ac_mode 4 selects only the next button, while ac_pwr 0 with ac_mode 1
        // selects neither.
        tempRmShortcutBtnInfo.setSelect(isOn && mode == 1);
        shortcutBtnInfoList.add(tempRmShortcutBtnInfo);

        tempRmShortcutBtnInfo = new RmShortcutBtnInfo();
        tempRmShortcutBtnInfo.setNameResId(2131952629);
        tempRmShortcutBtnInfo.setIconResId(2131755434);
        tempRmShortcutBtnInfo.setUnLearnIcon(2131755436);
        tempRmShortcutBtnInfo.setSelectIcon(2131755435);
        tempRmShortcutBtnInfo.setLearn(isOn);
        tempRmShortcutBtnInfo.setSelect(isOn && mode == 4);
        shortcutBtnInfoList.add(tempRmShortcutBtnInfo);

        // The last four buttons set no select icon and no selected state, so this method never
        // highlights them.
        tempRmShortcutBtnInfo = new RmShortcutBtnInfo();
        tempRmShortcutBtnInfo.setNameResId(2131952637);
        tempRmShortcutBtnInfo.setIconResId(2131755451);
        tempRmShortcutBtnInfo.setUnLearnIcon(2131755452);
        tempRmShortcutBtnInfo.setLearn(isOn);
        shortcutBtnInfoList.add(tempRmShortcutBtnInfo);

        tempRmShortcutBtnInfo = new RmShortcutBtnInfo();
        tempRmShortcutBtnInfo.setNameResId(2131952638);
        tempRmShortcutBtnInfo.setIconResId(2131755449);
        tempRmShortcutBtnInfo.setUnLearnIcon(2131755450);
        tempRmShortcutBtnInfo.setLearn(isOn);
        shortcutBtnInfoList.add(tempRmShortcutBtnInfo);

        tempRmShortcutBtnInfo = new RmShortcutBtnInfo();
        tempRmShortcutBtnInfo.setNameResId(2131952642);
        tempRmShortcutBtnInfo.setIconResId(2131755437);
        tempRmShortcutBtnInfo.setUnLearnIcon(2131755438);
        tempRmShortcutBtnInfo.setLearn(isOn);
        shortcutBtnInfoList.add(tempRmShortcutBtnInfo);

        tempRmShortcutBtnInfo = new RmShortcutBtnInfo();
        tempRmShortcutBtnInfo.setNameResId(2131952641);
        tempRmShortcutBtnInfo.setIconResId(2131755439);
        tempRmShortcutBtnInfo.setUnLearnIcon(2131755440);
        tempRmShortcutBtnInfo.setLearn(isOn);
        shortcutBtnInfoList.add(tempRmShortcutBtnInfo);

        return shortcutBtnInfoList;
    }
}
