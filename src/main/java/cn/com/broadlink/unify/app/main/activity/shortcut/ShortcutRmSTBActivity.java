/*
 * Supplies RmShortcutActivity, through functionList, with six set-top box buttons: power, mute,
 * volume down and up, and channel down and up. Each button pairs a name string and an icon with a
 * function string, and the list order is the order they are added.
 */
package cn.com.broadlink.unify.app.main.activity.shortcut;

import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.main.common.data.RmShortcutBtnInfo;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/shortcut/rm_stb")
public class ShortcutRmSTBActivity extends  RmShortcutActivity {

    @Override
    public List<RmShortcutBtnInfo> functionList() {
        // A new list is built on every call, so changing one returned list does not affect a later
        // call.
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
        btnInfo5.setNameResId(R.string.common_device_quick_control_channel_less);
        // Channel buttons reuse the plain down and up arrow icons rather than dedicated
        // quick-control icons.
        btnInfo5.setIconResId(R.mipmap.icon_arrow_down);
        btnInfo5.setFunction("channel_down");
        btnList.add(btnInfo5);

        RmShortcutBtnInfo btnInfo6 = new RmShortcutBtnInfo();
        btnInfo6.setNameResId(R.string.common_device_quick_control_channel_plus);
        btnInfo6.setIconResId(R.mipmap.icon_arrow_up);
        btnInfo6.setFunction("channel_up");
        btnList.add(btnInfo6);
        return btnList;
    }

    @Override
    public void finishPage() {
        finish();
    }
}
