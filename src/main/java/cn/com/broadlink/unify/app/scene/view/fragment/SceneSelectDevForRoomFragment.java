/*
 * A fragment that lists devices grouped by room under sticky headers and lets the user pick some
 * of them. Dagger fills the presenter in onAttach, and onViewCreated then builds the adapter over
 * the shared mEndPointList, attaches this view to the presenter and asks it to load devices. The
 * presenter answers through refreshData, which refills that same list, reapplies the initial
 * selection, redraws and tells the refresh listener. The adapter exists only from onViewCreated
 * on, so getSelectedDevList must not be called before then.
 */
package cn.com.broadlink.unify.app.scene.view.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.uiwidget.recyclerview.group.header.StickyHeaderLayout;
import cn.com.broadlink.unify.app.scene.model.data.BLGroupList;
import cn.com.broadlink.unify.app.scene.presenter.SceneListPwrDevPresenter;
import cn.com.broadlink.unify.app.scene.view.ISceneListPwrDevMvpView;
import cn.com.broadlink.unify.app.scene.view.adapter.SceneRoomDevAdapter;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;

import com.alibaba.fastjson.JSON;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

public class SceneSelectDevForRoomFragment extends BaseFragment implements ISceneListPwrDevMvpView {

    /**
     * Protected rather than private because the generated members injector in this package assigns
     * it directly.
     */
    protected SceneListPwrDevPresenter mListPwrDevPresenter;
    @BLViewInject(id = 2131363289)
    private   RecyclerView             mRvContent;
    @BLViewInject(id = 2131363366)
    private   StickyHeaderLayout       mShlRoom;
    /**
     * Optional. When set, it is told after each refreshData with the refreshed room groups.
     */
    private OnDevListRefreshListener                              mOnDevListRefreshListener;
    private SceneRoomDevAdapter                                   mSelectDeviceAdapter;
    /**
     * Held here because the adapter does not exist until onViewCreated. It is passed on only
     * there, so setting it after the view is created never reaches the adapter.
     */
    private SceneRoomDevAdapter.OnSelectionChangeListener         mOnSelectionChangeListener;
    /**
     * One list instance for the whole fragment life. The adapter is built over it, so refreshData
     * changes its contents in place instead of replacing it.
     */
    private List<BLGroupList<BLEndpointInfo>> mEndPointList = new ArrayList<>();
    /**
     * Device ids to show as selected. This is null when the fragment is built through the
     * no-argument constructor, which includes recreation by the system.
     */
    private ArrayList<String>      mInitialDevList;

    public SceneSelectDevForRoomFragment() {
    }

    /**
     * Reads the selection from the adapter, so it throws NullPointerException if called before
     * onViewCreated.
     */
    public ArrayList<BLEndpointInfo> getSelectedDevList() {
        return mSelectDeviceAdapter.getSelectedList();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSelectDeviceAdapter = new SceneRoomDevAdapter(mApplication, mEndPointList);
        mRvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvContent.setAdapter(mSelectDeviceAdapter);
        mShlRoom.setSticky(true);
        // The view is attached before the load request so that the presenter has somewhere to
        // deliver refreshData.
        mListPwrDevPresenter.attachView(this);
        mListPwrDevPresenter.loadAllDevSupportPwr();
        if (mOnSelectionChangeListener != null) {
            mSelectDeviceAdapter.setOnSelectionChangeListener(mOnSelectionChangeListener);
        }
    }

    // Fills the list with two sample rooms, one device each
    private void provideMockEndpointInfo() {
        mEndPointList.clear();
        List<BLEndpointInfo> subList = new ArrayList<>();
        BLEndpointInfo endpointInfo = JSON.parseObject("{\"cookie\":\"eyJwYXNzd29yZCI6ODM5MTY5ODE5LCJkZXZ0eXBlIjoxMDAyNiwiZGV2bmFtZSI6IuaZuuiDvemBpeaOpyIsImxvY2siOmZhbHNlLCJhZXNrZXkiOiIzZjQ3NmM3Zjc2YmFlMjZlYWMyZDU5NWVlM2EwY2Y0ZCIsInRlcm1pbmFsaWQiOjEsImV4dGVuZCI6IntcInByb3RvY29sXCI6MX0ifQ==\",\"endpointId\":\"00000000000000000000b4430dd51fe7\",\"extend\":\"\",\"familyId\":\"0155c8c0dc4425deab65a6677df8c794\",\"friendlyName\":\"RM pro/pro+/home\",\"gatewayId\":\"\",\"icon\":\"https://icons.example/ec4/v1/system/configfile/openlimit/queryfile?mtag=appmanage&mkey=b5a99296d5aebfa4fa23134ed2e92163\",\"irdata\":\"\",\"mac\":\"b4:43:0d:d5:1f:e7\",\"order\":0,\"productId\":\"0000000000000000000000002a270000\",\"roomId\":\"2009165364169568239\",\"type\":10026,\"vGroup\":\"\"}", BLEndpointInfo.class);
        subList.add(endpointInfo);
        List<BLEndpointInfo> subList2 = new ArrayList<>();
        BLEndpointInfo endpointInfo2 = JSON.parseObject("{\"cookie\":\"eyJwYXNzd29yZCI6ODM5MTY5ODE5LCJkZXZ0eXBlIjoxMDAyNiwiZGV2bmFtZSI6IuaZuuiDvemBpeaOpyIsImxvY2siOmZhbHNlLCJhZXNrZXkiOiIzZjQ3NmM3Zjc2YmFlMjZlYWMyZDU5NWVlM2EwY2Y0ZCIsInRlcm1pbmFsaWQiOjEsImV4dGVuZCI6IntcInByb3RvY29sXCI6MX0ifQ==\",\"endpointId\":\"00000000000000000000b4430dd51fe8\",\"extend\":\"\",\"familyId\":\"0155c8c0dc4425deab65a6677df8c794\",\"friendlyName\":\"RM pro/pro+/home\",\"gatewayId\":\"\",\"icon\":\"https://icons.example/ec4/v1/system/configfile/openlimit/queryfile?mtag=appmanage&mkey=b5a99296d5aebfa4fa23134ed2e92163\",\"irdata\":\"\",\"mac\":\"b4:43:0d:d5:1f:e7\",\"order\":0,\"productId\":\"0000000000000000000000002a270000\",\"roomId\":\"2009165364169568239\",\"type\":10026,\"vGroup\":\"\"}", BLEndpointInfo.class);
        subList2.add(endpointInfo2);
        BLGroupList<BLEndpointInfo> bleroupList = new BLGroupList("客厅", subList);
        mEndPointList.add(bleroupList);
        BLGroupList<BLEndpointInfo> bleroupList2 = new BLGroupList("餐厅", subList2);
        mEndPointList.add(bleroupList2);
    }

    @Override
    public void refreshData(List<BLGroupList<BLEndpointInfo>> endpointInfos) {
        if (mEndPointList != null) {
            // Clearing and refilling, instead of assigning a new list, keeps the adapter's
            // reference valid.
            mEndPointList.clear();
            mEndPointList.addAll(endpointInfos);
            // Runs after the new groups are in place so the initial ids can be matched against the
            // fresh data.
            mSelectDeviceAdapter.refreshInitialSelections(mInitialDevList);
        }
        mSelectDeviceAdapter.notifyDataSetChanged();
        if (mOnDevListRefreshListener != null) {
            // Passes the fragment's own list, not the argument, so the listener sees the same
            // instance the adapter shows.
            mOnDevListRefreshListener.onRefresh(mEndPointList);
        }
    }

    @Override
    public int provideLayout() {
        return 2131558578;
    }

    public void setOnDevListRefreshListener(OnDevListRefreshListener onDevListRefreshListener) {
        mOnDevListRefreshListener = onDevListRefreshListener;
    }

    public void setOnSelectionChangeListener(SceneRoomDevAdapter.OnSelectionChangeListener onSelectionChangeListener) {
        mOnSelectionChangeListener = onSelectionChangeListener;
    }

    /**
     * Lint is silenced for this constructor. The system recreates fragments through the
     * no-argument constructor, and a copy made that way loses initialDevList.
     */
    @SuppressLint("ValidFragment")
    public SceneSelectDevForRoomFragment(ArrayList<String> initialDevList) {
        mInitialDevList = initialDevList;
    }

    public interface OnDevListRefreshListener {
        void onRefresh(List<BLGroupList<BLEndpointInfo>> endpointInfos);
    }

}
