/*
 * Returns six fixed buttons for a set-top box: power, mute, volume down, volume up, channel down
 * and channel up, each tagged with a function string. No device state is read, so every call
 * yields a new list with the same contents in the same order.
 */
package cn.com.broadlink.unify.app.main.activity.shortcut.data;

import cn.com.broadlink.unify.app.main.common.data.RmShortcutBtnInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 机顶盒快捷控制UI数据构造
 */
public class STBDataBuilder extends DataBuilder<RmShortcutBtnInfo> {

    @Override
    public List<RmShortcutBtnInfo> build() {

        List<RmShortcutBtnInfo> shortcutBtnInfoList = new ArrayList<>();
        RmShortcutBtnInfo tempRmShortcutBtnInfo;

        // This power button uses the same name and icon resources as the lamp's power button, but
        // it sets no select icon and no selected state.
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

        // Both the volume pair and the channel pair are appended down before up. Anything that
        // relies on list position must keep this order.
        tempRmShortcutBtnInfo = new RmShortcutBtnInfo();
        tempRmShortcutBtnInfo.setNameResId(2131952639);
        tempRmShortcutBtnInfo.setIconResId(2131755454);
        tempRmShortcutBtnInfo.setFunction("volume_down");
        shortcutBtnInfoList.add(tempRmShortcutBtnInfo);

        tempRmShortcutBtnInfo = new RmShortcutBtnInfo();
        tempRmShortcutBtnInfo.setNameResId(2131952640);
        tempRmShortcutBtnInfo.setIconResId(2131755453);
        tempRmShortcutBtnInfo.setFunction("volume_up");
        shortcutBtnInfoList.add(tempRmShortcutBtnInfo);

        tempRmShortcutBtnInfo = new RmShortcutBtnInfo();
        tempRmShortcutBtnInfo.setNameResId(2131952626);
        tempRmShortcutBtnInfo.setIconResId(2131755082);
        tempRmShortcutBtnInfo.setFunction("channel_down");
        shortcutBtnInfoList.add(tempRmShortcutBtnInfo);

        tempRmShortcutBtnInfo = new RmShortcutBtnInfo();
        tempRmShortcutBtnInfo.setNameResId(2131952627);
        tempRmShortcutBtnInfo.setIconResId(2131755086);
        tempRmShortcutBtnInfo.setFunction("channel_up");
        shortcutBtnInfoList.add(tempRmShortcutBtnInfo);

        return shortcutBtnInfoList;
    }
}
