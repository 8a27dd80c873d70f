/*
 * Supplies RmShortcutActivity, through functionList, with three TV box buttons: power, mute and
 * volume down, each pairing a name string and an icon with a function string.
 */
package cn.com.broadlink.unify.app.main.activity.shortcut;

import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.main.common.data.RmShortcutBtnInfo;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/shortcut/rm_tvBox")
public class ShortcutRmTvBoxActivity extends RmShortcutActivity {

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
        // This list ends at volume down, with no volume-up or channel buttons.
        btnInfo3.setNameResId(R.string.common_device_quick_control_volume_less);
        btnInfo3.setIconResId(R.mipmap.icon_quick_vol_reduce);
        btnInfo3.setFunction("volume_down");
        btnList.add(btnInfo3);
        return btnList;
    }

    @Override
    public void finishPage() {
        finish();
    }
}
