/*
 * Builds the lamp shortcut list. It always contains a power button whose selected state comes from
 * the cached power status. A brightness-down and brightness-up pair is added only when the
 * product's profile text mentions brightness. Each button is tagged with a function string naming
 * its action.
 */
package cn.com.broadlink.unify.app.main.activity.shortcut.data;

import cn.com.broadlink.unify.app.main.common.EndpointPwrStatusQueryHelper;
import cn.com.broadlink.unify.app.main.common.data.RmShortcutBtnInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProfileTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 灯光快捷控制UI数据构造
 */
public class LampDataBuilder extends DataBuilder<RmShortcutBtnInfo> {

    @Override
    public List<RmShortcutBtnInfo> build(BLEndpointInfo endpointInfo) {

        Integer pwrStatus = EndpointPwrStatusQueryHelper.getInstance().cacheStatusPwr(endpointInfo.getEndpointId());
        // A null cached status counts as on, so a lamp with no cached status is shown as selected.
        // A status of 0 means off, and 1 or null means on.
        boolean isOn = pwrStatus == null || pwrStatus == 1;
        String profileStr = EndpointProfileTools.profileStrByPid(endpointInfo.getProductId());
        // This is a plain substring test on the whole profile string. A null profile or one
        // without the word leaves a one-button list; otherwise the list has three buttons.
        boolean supportBrightness = profileStr != null && profileStr.contains("brightness");

        List<RmShortcutBtnInfo> shortcutBtnInfoList = new ArrayList<>();
        RmShortcutBtnInfo tempRmShortcutBtnInfo;

        tempRmShortcutBtnInfo = new RmShortcutBtnInfo();
        tempRmShortcutBtnInfo.setNameResId(2131952634);
        tempRmShortcutBtnInfo.setIconResId(2131755447);
        tempRmShortcutBtnInfo.setSelectIcon(2131755448);
        tempRmShortcutBtnInfo.setFunction("power");
        tempRmShortcutBtnInfo.setSelect(isOn);
        shortcutBtnInfoList.add(tempRmShortcutBtnInfo);

        if (supportBrightness) {
            // 亮度减
            tempRmShortcutBtnInfo = new RmShortcutBtnInfo();
            tempRmShortcutBtnInfo.setNameResId(2131952630);
            tempRmShortcutBtnInfo.setIconResId(2131755443);
            tempRmShortcutBtnInfo.setUnLearnIcon(2131755444);
            tempRmShortcutBtnInfo.setFunction("brightness-");
            // The learn flag follows isOn, so both brightness buttons share the power state.
            tempRmShortcutBtnInfo.setLearn(isOn);
            shortcutBtnInfoList.add(tempRmShortcutBtnInfo);

            // 亮度加
            tempRmShortcutBtnInfo = new RmShortcutBtnInfo();
            tempRmShortcutBtnInfo.setNameResId(2131952631);
            tempRmShortcutBtnInfo.setIconResId(2131755441);
            tempRmShortcutBtnInfo.setUnLearnIcon(2131755442);
            tempRmShortcutBtnInfo.setFunction("brightness+");
            tempRmShortcutBtnInfo.setLearn(isOn);
            shortcutBtnInfoList.add(tempRmShortcutBtnInfo);
        }

        return shortcutBtnInfoList;
    }
}
