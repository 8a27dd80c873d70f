/*
 * Supplies the tabs of a device brand pager in one of two layouts, chosen once at construction.
 * With showUser there are three tabs (official, user, my); without it there are two (official,
 * my). getItem creates each fragment lazily and keeps it in a field, so repeated requests for a
 * tab return the same instance. getPageTitle uses the same position mapping, so titles stay
 * aligned with pages.
 */
package cn.com.broadlink.unify.app.android_ir.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.com.broadlink.unify.app.android_ir.view.fragment.DeviceMyFragment;
import cn.com.broadlink.unify.app.android_ir.view.fragment.DeviceOfficialBrandFragment;
import cn.com.broadlink.unify.app.android_ir.view.fragment.DeviceUserBrandFragment;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

public class DeviceBrandFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Fixed for the adapter's life because there is no setter; a different tab layout needs a new
     * adapter.
     */
    private boolean mShowUser;

    private DeviceOfficialBrandFragment mOfficialFragment;

    private DeviceUserBrandFragment mUserFragment;

    private DeviceMyFragment mMyFragment;

    public DeviceBrandFragmentAdapter( FragmentManager fm, boolean showUser) {
        super(fm);
        mShowUser = showUser;
    }

    @Override
    public int getCount() {
        // Must agree with the branches in getItem and getPageTitle: positions 0..2 when user
        // brands are shown, 0..1 otherwise.
        return mShowUser ? 3 : 2;
    }

    @Override
    public Fragment getItem(int position) {
        if(mShowUser){
            if(position == 0){
                if(mOfficialFragment == null){
                    mOfficialFragment = new DeviceOfficialBrandFragment();
                }
                return mOfficialFragment;
            }else if(position == 1){
                if(mUserFragment == null){
                    mUserFragment = new DeviceUserBrandFragment();
                }
                return mUserFragment;
            }else if(position == 2){
                if(mMyFragment == null){
                    mMyFragment = new DeviceMyFragment();
                }
                return mMyFragment;
            }
        }else{
            // Without user brands the my-fragment moves from position 2 to 1, still cached in the
            // same field as in the three-tab layout.
            if(position == 0){
                if(mOfficialFragment == null){
                    mOfficialFragment = new DeviceOfficialBrandFragment();
                }
                return mOfficialFragment;
            }else if(position == 1){
                if(mMyFragment == null){
                    mMyFragment = new DeviceMyFragment();
                }
                return mMyFragment;
            }
        }
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if(mShowUser){
            if(position == 0){
                return BLMultiResourceFactory.text(2131953356);
            }else if(position == 1){
                return BLMultiResourceFactory.text(2131953406);
            }else if(position == 2){
                return BLMultiResourceFactory.text(2131953352);
            }
        }else{
            // Same shift as in getItem: position 1 here takes the title that position 2 has in the
            // three-tab layout.
            if(position == 0){
                return BLMultiResourceFactory.text(2131953356);
            }else if(position == 1){
                return BLMultiResourceFactory.text(2131953352);
            }
        }
        return null;
    }

}
