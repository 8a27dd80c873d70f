/*
 * Hosts two tabs for one gateway, external devices and sub-devices, each a fragment in a
 * ViewPager, and titles the screen with the gateway's name. The gateway comes from the
 * "INTENT_DEVICE" intent extra and is handed to the fragments through gateway(). The fragments
 * report their list sizes back through the two count callbacks, which rewrite the matching tab
 * label. A toolbar button opens the gateway's attribute page through ARouter.
 */
package cn.com.broadlink.unify.app.device_ibg.acivity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.tablayout.BLTabLayout;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;
import androidx.core.content.ContextCompat;

public class IBGDeviceMainActivity extends TitleActivity implements ISubDeviceCountCallback {

    /**
     * Read from the intent in initData; initView and gateway() both use it, so the intent must
     * carry it.
     */
    protected BLEndpointInfo mEndpointInfo;

    @BLViewInject(id = R.id.vp_cotent)
    private ViewPager mVpContent;

    @BLViewInject(id = R.id.tl_top)
    private BLTabLayout mTlTop;

    /**
     * Tab titles read by getPageTitle; index 0 is external devices and index 1 is sub-devices,
     * matching the fragment order in mTableFragmentList.
     */
    private String[]                     mTabStrs;
    private MyPagerAdapter               mMyPagerAdapter;
    private IBGDeviceExternalListFragment mIBGDeviceExternalListFragment;
    private IBGDeviceSubListFragment     mIBGDeviceSubListFragment;
    private List<BaseFragment>           mTableFragmentList = new ArrayList<>();

    /**
     * Must run before initView, which reads mEndpointInfo for the title and relies on the fragment
     * list being filled.
     */
    private void initData() {
        mEndpointInfo = getIntent().getParcelableExtra("INTENT_DEVICE");
        mIBGDeviceExternalListFragment = IBGDeviceExternalListFragment.newInstance();
        mIBGDeviceSubListFragment = IBGDeviceSubListFragment.newInstance();
        mTableFragmentList.clear();
        mTableFragmentList.add(mIBGDeviceExternalListFragment);
        mTableFragmentList.add(mIBGDeviceSubListFragment);
    }

    private void initView() {
        setTitle(mEndpointInfo.getFriendlyName());
        mMyPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mTableFragmentList);
        // Set before the adapter is attached, because the tab layout takes its titles from
        // getPageTitle, which reads this array.
        mTabStrs = new String[]{
                BLMultiResourceFactory.text(R.string.common_device_property_external_device),
                BLMultiResourceFactory.text(R.string.common_device_property_sub_device)
        };

        mVpContent.setAdapter(mMyPagerAdapter);
        mTlTop.setupWithViewPager(mVpContent);
        mTlTop.setTabsFromPagerAdapter(mMyPagerAdapter);
        addRightBtn(ContextCompat.getDrawable(this, R.mipmap.icon_nav_more),
                new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View view) {
                        // Opens the attribute page with the gateway's endpoint id as "did".
                        ARouter.getInstance().build("/device/attribute")
                                .withString("did",mEndpointInfo.getEndpointId())
                                .navigation(IBGDeviceMainActivity.this);
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ibg_main_page);
        setBackBlackVisible();
        initData();
        initView();
    }

    @Override
    public void onGetExternalSubDevice(int count) {
        BLLogUtils.i("ISubDeviceCountCallback onGetExternalSubDevice:"+count);
        // Rebuilds the label from scratch each time, so repeated calls give "label(5)" and never
        // "label(3)(5)"; the array is updated too, so later getPageTitle calls match.
        mTabStrs[0] = BLMultiResourceFactory.text(R.string.common_device_property_external_device)+"("+count+")";
        mTlTop.getTabAt(0).setText(mTabStrs[0]);
    }

    @Override
    public void onGetSubDevice(int count) {
        BLLogUtils.i("ISubDeviceCountCallback onGetSubDevice:"+count);
        // Same as the first tab, for the sub-device fragment at index 1.
        mTabStrs[1] = BLMultiResourceFactory.text(R.string.common_device_property_sub_device)+"("+count+")";
        mTlTop.getTabAt(1).setText(mTabStrs[1]);
    }

    @Override
    public BLEndpointInfo gateway() {
        return mEndpointInfo;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Serves the fragments built in initData instead of creating new ones; the count and order
     * come from the shared list.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> mTableList;

        public MyPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            mTableList = fragments;
        }

        @Override
        public BaseFragment getItem(int position) {
            return mTableList.get(position);
        }

        @Override
        public int getCount() {
            return mTableList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabStrs[position];
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
        }
    }

}
