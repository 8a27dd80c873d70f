package cn.com.broadlink.unify.app.main.adapter;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.com.broadlink.unify.app.main.fragment.edit.BaseDeviceEditFragment;
import cn.com.broadlink.unify.app.main.fragment.edit.HomeGroupDevEditFragment;
import cn.com.broadlink.unify.app.main.fragment.edit.HomeGroupEditFragment;
import cn.com.broadlink.unify.app.main.fragment.edit.HomeIrDevEditFragment;
import cn.com.broadlink.unify.app.main.fragment.edit.HomeShareDevEditFragment;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPSettingConfig;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;

import java.util.List;

/**
 * One page per room, with the fragment class chosen from the room id.
 */
public class HomeDeviceEditViewPageAdapter extends FragmentStatePagerAdapter {

    private List<BLRoomInfo> mRoomlist;
    private int              mChildCount = 0;

    public HomeDeviceEditViewPageAdapter(FragmentManager fragmentManager, List<BLRoomInfo> roomlist) {
        // Behavior 0 is BEHAVIOR_SET_USER_VISIBLE_HINT: off-screen pages are also resumed and get
        // setUserVisibleHint calls.
        super(fragmentManager, 0);
        mRoomlist = roomlist;
    }

    @Override
    public int getCount() {
        return mRoomlist.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // From notifyDataSetChanged on, the next mChildCount calls return POSITION_NONE so the
        // pager recreates those pages. With 3 rooms, 3 calls return NONE, then the default applies.
        if (mChildCount > 0) {
            mChildCount--;
            return POSITION_NONE;
        } else {
            return super.getItemPosition(object);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mRoomlist.get(position).getName();
    }

    @Override
    public void notifyDataSetChanged() {
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public BaseFragment getItem(int position) {
        BaseDeviceEditFragment fg;
        String id = mRoomlist.get(position).getRoomid();
        // An empty or null room id gets the IR edit page.
        if (TextUtils.isEmpty(id)) {
            fg = new HomeIrDevEditFragment();
        } else {
            // "ID_ALL_DEVICE" gets the group page only while group display is on. Otherwise it
            // falls through to the share check and then the general page.
            if (APPSettingConfig.info().isGroupShow()
                    && mRoomlist.get(position).getRoomid().equals("ID_ALL_DEVICE")) {
                fg = new HomeGroupEditFragment();
            } else if ("ID_SHARE_DEVICE".equals(id)) {
                fg = new HomeShareDevEditFragment();
            } else {
                fg = new HomeGroupDevEditFragment();
            }
        }

        Bundle bundle = new Bundle();
        // Every page receives its room id under "INTENT_ID", including an empty or null id for the
        // IR page.
        bundle.putString("INTENT_ID", id);
        fg.setArguments(bundle);
        return fg;
    }

}
