/*
 * Returns seven fixed buttons for a TV: the set-top box's six plus a "tv_av" button placed between
 * volume up and channel down. The buttons it shares with the other builders use the same name and
 * icon resources and function strings. No device state is read.
 */
package cn.com.broadlink.unify.app.main.activity.shortcut.data;

import cn.com.broadlink.unify.app.main.common.data.RmShortcutBtnInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 电视快捷控制UI数据构造
 */
public class TVDataBuilder extends DataBuilder<RmShortcutBtnInfo> {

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

        // Because tv_av sits at index 4, channel down and channel up move to indexes 5 and 6, one
        // position later than in the set-top box list.
        tempRmShortcutBtnInfo = new RmShortcutBtnInfo();
        tempRmShortcutBtnInfo.setNameResId(2131952635);
        tempRmShortcutBtnInfo.setIconResId(2131755446);
        tempRmShortcutBtnInfo.setFunction("tv_av");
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
