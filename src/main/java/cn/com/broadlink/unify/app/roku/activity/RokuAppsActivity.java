/*
 * Shows the app list passed in the intent as a three-column grid, in a window pinned to the bottom
 * of the screen whose height fits the content. Tapping an app sends it, with the IR device record,
 * to RKDeviceController. onCreate runs initData, initView and setListener in that order. initView
 * needs mList from initData, and setListener indexes the same list by grid position.
 */
package cn.com.broadlink.unify.app.roku.activity;

import cn.com.broadlink.unify.app.R;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.constants.BLSettings;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.app.roku.adapter.RokuAppsAdapter;
import cn.com.broadlink.unify.app.roku.utils.RKDeviceController;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseActivity;

import java.util.List;

import cn.com.broadlink.unify.app.roku.ecp.RokuApp;

public class RokuAppsActivity extends BaseActivity {

    @BLViewInject(id = R.id.iv_top_cancel)
    private ImageView        mIVClose;
    @BLViewInject(id = R.id.tv_top_title, textKey = R.string.app_str_roku_app_list)
    private TextView         mTVTitle;
    @BLViewInject(id = R.id.gv_apps)
    private GridView         mGVChannels;
    @BLViewInject(id = R.id.tv_empty, textKey = R.string.app_str_empty)
    private TextView         mTvEmpty;
    private RokuAppsAdapter  mAdapter;
    /**
     * Apps from the "apps" extra. The adapter shows this list, and the click handler indexes it by
     * position.
     */
    private List<RokuApp>    mList;
    /**
     * The IRDeviceInfo from the "deviceInfo" extra, which is forwarded with every app command.
     */
    private IRDeviceInfo mRkDeviceInfo;

    private void initData() {
        mList = getIntent().getParcelableArrayListExtra("apps");
        mRkDeviceInfo = getIntent().getParcelableExtra("deviceInfo");
    }

    private void initView() {
        // Cell width is the screen width minus 60dp, split into three columns. With P_WIDTH 1080
        // and a density of 3: (1080 - 180) / 3 = 300. The height then follows a fixed ratio: 300 /
        // 1.4242424 ≈ 210.
        int width = (BLSettings.P_WIDTH - BLConvertUtils.dip2px(BLAppUtils.getApp(), 60)) / 3;
        int height = (int)(width / 1.4242424F);
        mAdapter = new RokuAppsAdapter(mList, width, height);
        mGVChannels.setAdapter(mAdapter);
        // Window height: fixed when empty, otherwise fitted to the grid rows but capped at 80% of the screen
        int preDrawHeight;
        if (mList.isEmpty()) {
            mTvEmpty.setVisibility(View.VISIBLE);
            preDrawHeight = (int)(BLSettings.P_HEIGHT * 0.45);
        } else {
            mGVChannels.setVisibility(View.VISIBLE);
            // Rows round up, so 7 apps give ceil(7 / 3) = 3 rows.
            double rows = Math.ceil(mList.size() / 3d);
            // Each row takes the cell height plus 15dp, and 65dp is added once. At a density of 3
            // with 3 rows: (210 + 45) * 3 + 195 = 960, which stays under a cap of 1536 on a 1920
            // screen.
            preDrawHeight = Math.min((int)((height + BLConvertUtils.dip2px(this, 15)) * rows + BLConvertUtils.dip2px(this, 65)), (int)(BLSettings.P_HEIGHT * 0.8));
        }
        Window dialogWindow = getWindow();
        // Clearing the decor padding lets the MATCH_PARENT width span the screen edge to edge.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = preDrawHeight;
        // Bottom gravity anchors the sized window to the bottom of the screen.
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }

    private void setListener() {
        mIVClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                finish();
            }
        });

        mGVChannels.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes mList, the same list the adapter was built from.
                controlApp(mList.get(position));
            }
        });
    }

    public void controlApp(final RokuApp app) {
        RKDeviceController.getInstance().controlApp(this, mRkDeviceInfo, app);
    }

    @Override
    public int provideLayout() {
        return R.layout.uikit_activity_roku_app_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns off the base activity's swipe-back for this window.
        setSwipeBackEnable(false);
        initData();
        initView();
        setListener();
    }
}
