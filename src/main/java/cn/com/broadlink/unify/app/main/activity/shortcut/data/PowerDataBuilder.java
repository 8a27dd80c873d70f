/*
 * Returns two fixed buttons tagged "on" and "off", using the same name and icon resources as the
 * air-conditioner's first two buttons. No device data is read and no selected state is set.
 */
package cn.com.broadlink.unify.app.main.activity.shortcut.data;

import cn.com.broadlink.unify.app.main.common.data.RmShortcutBtnInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 功率插座快捷控制UI数据构造
 */
public class PowerDataBuilder extends DataBuilder<RmShortcutBtnInfo> {

    @Override
    public List<RmShortcutBtnInfo> build() {
        List<RmShortcutBtnInfo> shortcutBtnInfoList = new ArrayList<>();
        RmShortcutBtnInfo tempRmShortcutBtnInfo;

        tempRmShortcutBtnInfo = new RmShortcutBtnInfo();
        tempRmShortcutBtnInfo.setNameResId(2131953973);
        tempRmShortcutBtnInfo.setIconResId(2131755448);
        tempRmShortcutBtnInfo.setFunction("on");
        shortcutBtnInfoList.add(tempRmShortcutBtnInfo);

        tempRmShortcutBtnInfo = new RmShortcutBtnInfo();
        tempRmShortcutBtnInfo.setNameResId(2131953972);
        tempRmShortcutBtnInfo.setIconResId(2131755447);
        tempRmShortcutBtnInfo.setFunction("off");
        shortcutBtnInfoList.add(tempRmShortcutBtnInfo);

        return shortcutBtnInfoList;
    }
}
