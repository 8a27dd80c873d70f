/*
 * Screen where the user reorders a device's sensor functions for a widget by dragging rows. It
 * receives the device and a header-marked row list from the selection screen. After each drop it
 * rebuilds the headers, so the first described row sits under the main header and the rest under
 * the sub header. On save it returns the device and the ordered function keys as RESULT_OK,
 * leaving out rows without a description.
 */
package cn.com.broadlink.unify.app.widget.activity;

import cn.com.broadlink.unify.app.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.app.widget.activity.adapter.SensorFuncAdapter;
import cn.com.broadlink.unify.app.widget.activity.data.SensorFucDescribe;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import com.mobeta.android.dslv.DragSortListView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description widget设备
 */
public class WidgetSensorSortFuncActivity extends TitleActivity {
    @BLViewInject( id = R.id.bt_widget_sensor_save, textKey = R.string.app_save )
    private Button mBtnSave;

    @BLViewInject(id = R.id.dslv_widget_sensor_sort)
    private DragSortListView mDragSortListView;

    /**
     * Row list given to the adapter; drops and clearData change it in place and then notify the
     * adapter.
     */
    private List<SensorFucDescribe> mFucs;
    private BLEndpointInfo mEndpointInfo;

    private SensorFuncAdapter mSensorFuncAdapter;

    /**
     * initData must run before initView, because the title and the adapter use the device and rows
     * it reads.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_widget_sensor_sort);
        initData();
        initView();
        setListener();
    }

    private void initData() {
        mEndpointInfo = getIntent().getParcelableExtra("INTENT_DEVICE");
        mFucs = getIntent().getParcelableArrayListExtra("INTENT_FUNCS");
    }

    private void initView() {
        setBackBlackVisible();
        setTitle(mEndpointInfo.getFriendlyName());
        mSensorFuncAdapter = new SensorFuncAdapter(this, mFucs);
        mDragSortListView.setAdapter(mSensorFuncAdapter);
    }

    private void setListener() {

        // A drop moves the item from its old index to the new one, moves the check state with it,
        // and rebuilds the header layout; a drop onto the same index changes nothing.
        mDragSortListView.setDropListener(new DragSortListView.DropListener() {
            @Override
            public void drop(int from, int to) {

                    if (from != to) {
                        SensorFucDescribe item = mFucs.get(from);
                        mFucs.remove(item);
                        mFucs.add(to, item);
                        mDragSortListView.moveCheckState(from, to);
                        clearData();
                       }
            }
        });

        mBtnSave.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                saveData();
            }
        });

    }

    /**
     * Collects the function keys in display order, skipping rows whose description is empty or
     * null.
     */
    private ArrayList<String> initFunc() {
        ArrayList<String> fucs = new ArrayList<>();
        for (SensorFucDescribe des : mFucs) {
            if (!TextUtils.isEmpty(des.getDescribe())) {
                fucs.add(des.getFunc());
            }
        }
        return fucs;
    }

    private void saveData() {
        // Shows the background-run tip, and the result is returned only through its callback.
        new AppBackgroundRunTip().show(this, () -> doSaveData());
    }

    private void doSaveData() {
        Intent intent = new Intent();
        intent.putExtra("INTENT_DEVICE", mEndpointInfo);
        intent.putStringArrayListExtra("INTENT_FUNCS", initFunc());
        setResult(Activity.RESULT_OK, intent);
        back();
    }

    /**
     * Rebuilds the list with TITLE_MAIN first, keeping only rows that have a description.
     * TITLE_SUB is inserted once, when the list reaches two rows; after that the size stays above
     * two. With described rows A and B, where B was dragged first, the result is [TITLE_MAIN, B,
     * TITLE_SUB, A].
     */
    private void clearData() {
        List<SensorFucDescribe> fuc = new ArrayList<SensorFucDescribe>();
        fuc.add(new SensorFucDescribe("TITLE_MAIN"));
        for (SensorFucDescribe des : mFucs) {
            if (fuc.size() == 2) {
                fuc.add(new SensorFucDescribe("TITLE_SUB"));
            }
            if (!TextUtils.isEmpty(des.getDescribe())) {
                fuc.add(des);
            }
        }
        mFucs.clear();
        mFucs.addAll(fuc);
        mSensorFuncAdapter.notifyDataSetChanged();
    }
}
