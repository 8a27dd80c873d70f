/*
 * Hosts a two-page pager of channel lists for one infrared device and sends the user on to the
 * add, manage and attribute screens. onCreate builds the pager and tabs, reads the device from the
 * launching intent, then wires the close and add buttons. Every onResume rebuilds the right side
 * of the title bar, depending on whether the database holds channels for that device. Each
 * navigation path forwards the same device object under the INTENT_DEVICE_INFO key, and
 * showDataLayout lets callers swap between the data and empty layouts.
 */
package cn.com.broadlink.unify.app.android_ir.view.activity;

import cn.com.broadlink.unify.app.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleItemClickListener;
import cn.com.broadlink.uiwidget.tablayout.BLTabLayout;
import cn.com.broadlink.unify.app.android_ir.view.adapter.ChannelListFragmentAdater;
import cn.com.broadlink.unify.app.android_ir.view.fragment.ChannelAllListFragment;
import cn.com.broadlink.unify.app.android_ir.view.fragment.ChannelCollectedListFragment;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.ircode.db.DBIRCodeHelper;
import cn.com.broadlink.unify.libs.ircode.db.data.IRChannelInfo;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ChannelListActivity extends TitleActivity {

    @BLViewInject(
            id = R.id.irc_btn_add,
            textKey = R.string.irc_btn_add
    )
    private Button mBtnAdd;

    @BLViewInject(id = R.id.irc_ll_data)
    private LinearLayout mLLData;

    @BLViewInject(id = R.id.irc_ll_empty)
    private LinearLayout mLLEmpty;

    @BLViewInject(
            id = R.id.irc_tv_empty,
            textKey = R.string.irc_tip_empty
    )
    private TextView mTVEmpty;

    @BLViewInject(id = R.id.irc_ic_close)
    private ImageView mIVClose;

    @BLViewInject(id = R.id.irc_tablayout)
    private BLTabLayout mTabLayout;


    @BLViewInject(id = R.id.irc_viewpager)
    private ViewPager mViewPager;

    private ChannelAllListFragment mChannelAllListFragment;
    private ChannelCollectedListFragment mChannelCollectListFragment;
    /**
     * Public so code holding the activity can read the device. It is null until initData runs
     * inside onCreate, and onResume dereferences it, so the launching intent must carry
     * INTENT_DEVICE_INFO.
     */
    public IRDeviceInfo mDeviceInfo;

    private ChannelListFragmentAdater mChannelListFragmentAdapter;

    /**
     * These three static launchers let outside code and the anonymous listeners below reach the
     * private navigation methods; each one calls the matching instance method on the given
     * activity.
     */
    public static void launchAddActivity(ChannelListActivity mChannelListActivity) {
        mChannelListActivity.toAddActivity();
    }

    public static void launchAttrActivity(ChannelListActivity mChannelListActivity) {
        mChannelListActivity.toAttrActivity();
    }

    public static void launchManageActivity(ChannelListActivity mChannelListActivity) {
        mChannelListActivity.toManageActivity();
    }


    private void initData() {
        // Read after initView has created the fragments; initView itself does not use the device.
        mDeviceInfo = getIntent().getParcelableExtra("INTENT_DEVICE_INFO");
    }

    private void initView() {
        setTitle(BLMultiResourceFactory.text(R.string.irc_title_channel_list));
        setBackBlackVisible();

        mChannelAllListFragment = new ChannelAllListFragment();
        mChannelCollectListFragment = new ChannelCollectedListFragment();

        ArrayList<BaseFragment> fragments = new ArrayList<>();
        // The order fixes the page positions: the all-channels list is page 0 and the collected
        // list is page 1, and the tab layout takes its tabs from this adapter.
        fragments.add(mChannelAllListFragment);
        fragments.add(mChannelCollectListFragment);
        mChannelListFragmentAdapter = new ChannelListFragmentAdater(getSupportFragmentManager());
        mChannelListFragmentAdapter.setFragments(fragments);
        mViewPager.setAdapter(mChannelListFragmentAdapter);
        // ViewPager treats any limit below 1 as its default of 1, so this keeps the neighbouring
        // page alive rather than none.
        mViewPager.setOffscreenPageLimit(0);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    private void setListener() {
        mIVClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                back();
            }
        });
        mBtnAdd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                launchAddActivity(ChannelListActivity.this);
            }
        });
    }

    private void toAddActivity() {
        Intent intent = new Intent(this, AddChannelActivity.class);
        intent.putExtra("INTENT_DEVICE_INFO", mDeviceInfo);
        startActivity(intent);
    }

    private void toAttrActivity() {
        Intent intent = new Intent(this, IrDeviceAttrActivity.class);
        intent.putExtra("INTENT_DEVICE_INFO", mDeviceInfo);
        startActivity(intent);
    }

    private void toManageActivity() {
        Intent intent = new Intent(this, ManageChannelActivity.class);
        intent.putExtra("INTENT_DEVICE_INFO", mDeviceInfo);
        startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_scan_channel);
        initView();
        initData();
        setListener();
    }

    @Override
    public void onResume(){
        super.onResume();
        // Cleared first because onResume runs again each time the user returns from a launched
        // screen; without this the menu or settings button would be added a second time.
        removeRightAllViews();
        // Queried on every resume, so a channel added or deleted on another screen changes which
        // control is shown. For example, zero channels gives only the settings icon.
        List<IRChannelInfo> irChannelInfoList = new DBIRCodeHelper().queryChannelInfoByDeviceId(mDeviceInfo.getId());
        if (irChannelInfoList.size() > 0){
            addMoreBtn(new String[]{BLMultiResourceFactory.text(R.string.irc_menu_eidt), BLMultiResourceFactory.text(R.string.irc_menu_device_attr)}, new OnSingleItemClickListener() {
                @Override
                public void doOnClick(AdapterView<?> parent, View view, int position, long id) {
                    // The position follows the order of the labels array: 0 is the edit entry,
                    // which opens ManageChannelActivity, and 1 is the device attribute entry.
                    // Other positions do nothing.
                    switch (position){
                        case 0:
                            ChannelListActivity.launchManageActivity(ChannelListActivity.this);
                            break;
                        case 1:
                            ChannelListActivity.launchAttrActivity(ChannelListActivity.this);
                            break;
                    }
                }
            });
        }else {
            addRightBtn(getResources().getDrawable(R.drawable.icon_setting), new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    launchAttrActivity(ChannelListActivity.this);
                }
            });
        }
    }

    /**
     * Keeps exactly one of the data and empty containers visible. GONE rather than INVISIBLE lets
     * the shown container take the freed space.
     */
    public void showDataLayout(boolean isShowData) {
        if(isShowData){
            mLLEmpty.setVisibility(View.GONE);
            mLLData.setVisibility(View.VISIBLE);
        } else {
            mLLEmpty.setVisibility(View.VISIBLE);
            mLLData.setVisibility(View.GONE);
        }
    }
}
