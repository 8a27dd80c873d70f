/*
 * Returns a fixed three-button list of power, mute and volume down, with the same resources and
 * function strings as the matching set-top box buttons. No device state is read.
 */
package cn.com.broadlink.unify.app.main.activity.shortcut.data;

import cn.com.broadlink.unify.app.main.common.data.RmShortcutBtnInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 电视盒子快捷控制UI数据构造
 */
public class TVBoxDataBuilder extends DataBuilder<RmShortcutBtnInfo> {

    @Override
    public List<RmShortcutBtnInfo> build() {
        List<RmShortcutBtnInfo> shortcutBtnInfoList = new ArrayList<>();
        RmShortcutBtnInfo tempRmShortcutBtnInfo;

        tempRmShortcutBtnInfo = new RmShortcutBtnInfo();
        tempRmShortcutBtnInfo.setNameResId(2131952634);
        tempRmShortcutBtnInfo.setIconResId(2131755447);
        tempRmShortcutBtnInfo.setFunction("power");
        shortcutBtnInfoList.add(tempRmShortcutBtnInfo);

        tempRmShortcutBtnInfo = new RmShortcutBtnInfo();
        tempRmShortcutBtnInfo.setNameResId(2131952633);
        tempRmShortcutBtnInfo.setIconResId(2131755445);
        tempRmShortcutBtnInfo.setFunction("mute");
        shortcutBtnInfoList.add(tempRmShortcutBtnInfo);

        // No volume_up button follows this one, unlike the TV and set-top box lists, so the list
        // ends at three entries.
        tempRmShortcutBtnInfo = new RmShortcutBtnInfo();
        tempRmShortcutBtnInfo.setNameResId(2131952639);
        tempRmShortcutBtnInfo.setIconResId(2131755454);
        tempRmShortcutBtnInfo.setFunction("volume_down");
        shortcutBtnInfoList.add(tempRmShortcutBtnInfo);

        return shortcutBtnInfoList;
    }
}
