/*
 * Final screen after a device is added, offering to open the device page, go home, or keep adding.
 * onCreate reads the added endpoint from INTENT_ENDPOINT. initView then gathers the remaining
 * probed devices from ProbeDeviceContainer's Wi-Fi, sub, Fastcon and AP lists, and hides Continue
 * when none remain. Continue hands that list to FindDeviceListActivity and finishes the tracked
 * activities except HomepageActivity and ProductTypeSelectActivity. Back and swipe-back are
 * disabled, so only the buttons leave this screen.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.main.activity.HomepageActivity;
import cn.com.broadlink.unify.app.main.common.IntoDeviceMainPageHelper;
import cn.com.broadlink.unify.app.product.utils.ProbeDeviceContainer;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import java.util.ArrayList;
import java.util.List;

public class AddDeviceFinishActivity extends TitleActivity {

    @BLViewInject(id = R.id.ll_voice_control) private LinearLayout           mVocieControlLayout;

    @BLViewInject(id = R.id.btn_continue_add, textKey = R.string.add_continue_add) private TextView mBtnContinueAdd;

    @BLViewInject(id = R.id.btn_device_page, textKey = R.string.main_enter_device_page) private TextView mBtnDevicePage;

    @BLViewInject(id = R.id.btn_home_page, textKey = R.string.main_return_home_page) private TextView mBtnHomePage;

    @BLViewInject(id = R.id.tv_no_voice_title, textKey = R.string.add_over_tips) private TextView  mTVNoVoiceTitle;

    @BLViewInject(id = R.id.ll_all_done) private LinearLayout mAllDoneLayout;

    private boolean                 mIsHasVoiceControl = false;
    private BLEndpointInfo          mEndpointInfo;
    /**
     * Stored as Parcelable so the whole list can go into an intent extra.
     */
    private ArrayList<Parcelable>   mDeviceList        = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_device_finish);

        // Must be present: initView dereferences it to read getDevicetypeFlag, and the device page
        // button navigates with it.
        mEndpointInfo = getIntent().getParcelableExtra("INTENT_ENDPOINT");

        initView();
        setListener();
    }

    @Override
    public void onBackPressed() {
        // 屏蔽back事件
    }

    private void initView() {
        // Swipe-back is off for the same reason the back key is ignored.
        setSwipeBackEnable(false);

        setTitleBackgroundColor(getResources().getColor(R.color.bl_color_207DFF));

        if (!mIsHasVoiceControl) {
            mAllDoneLayout.setVisibility(View.VISIBLE);
            mVocieControlLayout.setVisibility(View.GONE);
        } else {
            mAllDoneLayout.setVisibility(View.GONE);
            mVocieControlLayout.setVisibility(View.VISIBLE);
        }

        ProbeDeviceContainer deviceContainer = ProbeDeviceContainer.instance();
        // The order of the addAll calls fixes the list order: Wi-Fi devices first, then
        // sub-devices, Fastcon devices and AP entries.
        mDeviceList.addAll(deviceContainer.getWifiDeviceList());
        mDeviceList.addAll(deviceContainer.getSubDeviceList());
        mDeviceList.addAll(deviceContainer.getFastconDeviceList());
        mDeviceList.addAll(deviceContainer.getApList());
        // With nothing left to add, for example when all four lists are empty, Continue is hidden.
        if (mDeviceList.isEmpty()) {
            mBtnContinueAdd.setVisibility(View.GONE);
        }
        // Flag value 2 hides Continue even when devices remain, and relabels the other two buttons
        // as back to device list and set scene linkage. Their click actions stay the same.
        if (mEndpointInfo.getDevicetypeFlag() == 2) {
            mBtnContinueAdd.setVisibility(View.GONE);
            mBtnDevicePage.setText(BLMultiResourceFactory.text(R.string.main_back_device_list));
            mBtnHomePage.setText(BLMultiResourceFactory.text(R.string.hint_set_scene_linkage));
        }
    }

    private void setListener() {

        mBtnDevicePage.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // IntoDeviceMainPageHelper chooses the target page from the endpoint read in
                // onCreate.
                new IntoDeviceMainPageHelper(AddDeviceFinishActivity.this).navigation(mEndpointInfo);
            }
        });
        mBtnHomePage.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // The home screen is reached by its route name through Router, not by class.
                Router.INSTANCE.navigateTo(AddDeviceFinishActivity.this, "HomepageActivity");
            }
        });

        mBtnContinueAdd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent();
                // Passes the remaining probed devices on under INTENT_ARRAY.
                intent.putExtra("INTENT_ARRAY", mDeviceList);
                intent.setClass(AddDeviceFinishActivity.this, FindDeviceListActivity.class);
                startActivity(intent);

                // Runs after startActivity, so the device list is already requested before the
                // open screens are closed.
                finishActivity();
            }
        });
    }

    /**
     * 关闭Activity
     */
    private void finishActivity() {
        // Walks every activity BLAppUtils tracks and finishes each one except HomepageActivity and
        // ProductTypeSelectActivity, which stay on the back stack.
        List<Activity> activities = BLAppUtils.getActivityList();
        for (Activity activity : activities) {
            if (activity instanceof HomepageActivity) {
                // do nothing
            } else if (activity instanceof ProductTypeSelectActivity) {
                // do nothing
            } else {
                activity.finish();
            }
        }
    }

}
