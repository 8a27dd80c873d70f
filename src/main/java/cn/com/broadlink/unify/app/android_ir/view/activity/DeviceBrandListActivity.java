/*
 * Shows brand lists for one appliance type in tabbed pages. onCreate reads the type from
 * INTENT_DEVICE_TYPE and then builds the pager, whose adapter flag depends on that type.
 */
package cn.com.broadlink.unify.app.android_ir.view.activity;

import cn.com.broadlink.unify.app.R;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import cn.com.broadlink.uiwidget.tablayout.BLTabLayout;
import cn.com.broadlink.unify.app.android_ir.view.adapter.DeviceBrandFragmentAdapter;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.ircode.IRElectricTypes;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

public class DeviceBrandListActivity extends TitleActivity {

    @BLViewInject(id = R.id.irc_tablayout)
    private BLTabLayout mTL;

    @BLViewInject(id = R.id.irc_viewpager)
    private ViewPager mVP;

    private DeviceBrandFragmentAdapter mAdapter;

    private int mType;

    private void initData() {
        // -1 when the extra is absent; getType returns this value.
        mType = getIntent().getIntExtra("INTENT_DEVICE_TYPE",-1);
    }

    private void initView() {
        // Only BRAND_AC passes false to the adapter; every other value, including the -1 default,
        // passes true.
        if(mType == IRElectricTypes.BRAND_AC){
            mAdapter = new DeviceBrandFragmentAdapter(getSupportFragmentManager(),false);
        }else{
            mAdapter = new DeviceBrandFragmentAdapter(getSupportFragmentManager(),true);
        }
        mVP.setAdapter(mAdapter);
        // Keeps up to three pages on each side of the current one alive, so switching to a nearby
        // tab does not recreate it.
        mVP.setOffscreenPageLimit(3);
        mTL.setupWithViewPager(mVP);
    }

    public int getType(){
        return mType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_brand_list);
        setTitle(BLMultiResourceFactory.text(R.string.irc_title_device_brand));
        setBackBlackVisible();
        initData();
        initView();
    }
}
