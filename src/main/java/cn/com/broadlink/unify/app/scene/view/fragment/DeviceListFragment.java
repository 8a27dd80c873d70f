/*
 * Shows the cached endpoints of one room in a list and reloads them each time the fragment becomes
 * visible. The room id comes from the "INTENT_ID" argument, and the endpoint data manager is
 * injected in onAttach. The adapter is built in onViewCreated over mEndpointList, and later
 * reloads refill that same list in place.
 */
package cn.com.broadlink.unify.app.scene.view.fragment;

import cn.com.broadlink.unify.app.R;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.unify.app.scene.view.adapter.DeviceListAdapter;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import dagger.android.support.AndroidSupportInjection;

public class DeviceListFragment extends BaseFragment {
    /**
     * Null when no arguments or no "INTENT_ID" entry were supplied; it is passed unchanged to
     * endpointCacheListByRoom.
     */
    private String              mRoomID;

    @BLViewInject(id = R.id.rv_content)
    private RecyclerView        mRvContent;

    protected BLEndpointDataManager mEndpointDataManager;

    /**
     * Shared with the adapter, so it is cleared and refilled rather than replaced, keeping the
     * adapter pointed at the current data.
     */
    private List<BLEndpointInfo> mEndpointList      = new ArrayList<>();

    private DeviceListAdapter   mDeviceListAdapter;

    @Override
    public int provideLayout() {
        return R.layout.plugin_scene_fragment_devicelist;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fills mEndpointDataManager before onCreate and any visibility callback can use it.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle savedInstance = getArguments();
        if (null != savedInstance) {
            mRoomID = savedInstance.getString("INTENT_ID");
        }
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Requires that onViewCreated has already created mDeviceListAdapter before the fragment
        // reports itself visible.
        if (isVisible) {
            mEndpointList.clear();
            mEndpointList.addAll(mEndpointDataManager.endpointCacheListByRoom(mRoomID));
            mDeviceListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mRvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mDeviceListAdapter = new DeviceListAdapter(getActivity(), mEndpointList);
        mRvContent.setAdapter(mDeviceListAdapter);
        mDeviceListAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
            }
        });
        super.onViewCreated(view, savedInstanceState);
    }

}
