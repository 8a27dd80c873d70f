/*
 * Supplies RmShortcutActivity, through functionList, with seven TV buttons: power, mute, volume
 * down and up, signal source, and channel down and up. Each button pairs a name string and an icon
 * with a function string, and the list order is the order they are added; only the signal source
 * button is absent from the set-top box list.
 */
package cn.com.broadlink.unify.app.main.activity.shortcut;

import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.main.common.data.RmShortcutBtnInfo;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/shortcut/rm_tv")
public class ShortcutRmTvActivity extends RmShortcutActivity {

    @Override
    public List<RmShortcutBtnInfo> functionList() {
        List<RmShortcutBtnInfo> btnList = new ArrayList<>();

        RmShortcutBtnInfo btnInfo1 = new RmShortcutBtnInfo();
        btnInfo1.setNameResId(R.string.common_device_quick_control_power);
        btnInfo1.setIconResId(R.mipmap.icon_quick_switch);
        btnInfo1.setFunction("power");
        btnList.add(btnInfo1);

        RmShortcutBtnInfo btnInfo2 = new RmShortcutBtnInfo();
        btnInfo2.setNameResId(R.string.common_device_quick_control_mute);
        btnInfo2.setIconResId(R.mipmap.icon_quick_mute);
        btnInfo2.setFunction("mute");
        btnList.add(btnInfo2);

        RmShortcutBtnInfo btnInfo3 = new RmShortcutBtnInfo();
        btnInfo3.setNameResId(R.string.common_device_quick_control_volume_less);
        btnInfo3.setIconResId(R.mipmap.icon_quick_vol_reduce);
        btnInfo3.setFunction("volume_down");
        btnList.add(btnInfo3);

        RmShortcutBtnInfo btnInfo4 = new RmShortcutBtnInfo();
        btnInfo4.setNameResId(R.string.common_device_quick_control_volume_plus);
        btnInfo4.setIconResId(R.mipmap.icon_quick_vol_plus);
        btnInfo4.setFunction("volume_up");
        btnList.add(btnInfo4);

        RmShortcutBtnInfo btnInfo5 = new RmShortcutBtnInfo();
        // The signal source button carries the function string "tv_av".
        btnInfo5.setNameResId(R.string.common_device_quick_control_signal_source);
        btnInfo5.setIconResId(R.mipmap.icon_quick_signal);
        btnInfo5.setFunction("tv_av");
        btnList.add(btnInfo5);

        RmShortcutBtnInfo btnInfo6 = new RmShortcutBtnInfo();
        btnInfo6.setNameResId(R.string.common_device_quick_control_channel_less);
        btnInfo6.setIconResId(R.mipmap.icon_arrow_down);
        btnInfo6.setFunction("channel_down");
        btnList.add(btnInfo6);

        RmShortcutBtnInfo btnInfo7 = new RmShortcutBtnInfo();
        // Channel buttons use the arrow icons, as in the set-top box list.
        btnInfo7.setNameResId(R.string.common_device_quick_control_channel_plus);
        btnInfo7.setIconResId(R.mipmap.icon_arrow_up);
        btnInfo7.setFunction("channel_up");
        btnList.add(btnInfo7);
        return btnList;
    }

    @Override
    public void finishPage() {
        finish();
    }
}
