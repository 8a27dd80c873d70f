/*
 * Lists the endpoints matching a set of product ids in a RecyclerView so the user can pick devices
 * for a scene, with some ids preselected. onViewCreated builds the adapter over mEndPointList,
 * attaches the presenter and asks it to load by pid; the presenter answers through refreshData,
 * which refills the list, reapplies the initial selections and informs the refresh listener. The
 * selection listener reaches the adapter only in onViewCreated, so it must be set before the view
 * is created, and getSelectedDevList works only once the adapter exists.
 */
package cn.com.broadlink.unify.app.scene.view.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.scene.presenter.SceneListDevByPidPresenter;
import cn.com.broadlink.unify.app.scene.view.ISceneListDevByPidMvpView;
import cn.com.broadlink.unify.app.scene.view.adapter.SceneSelectDeviceAdapter;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import dagger.android.support.AndroidSupportInjection;

public class SceneSelectDevForPidFragment extends BaseFragment implements ISceneListDevByPidMvpView {

    @BLViewInject(id = R.id.rv_content)
    private RecyclerView mRvContent;

    protected SceneListDevByPidPresenter mListPwrDevPresenter;

    protected BLRoomDataManager mRoomDataManager;

    /**
     * Told after each refreshData, with the fragment's own endpoint list.
     */
    private OnDevListRefreshListener mOnDevListRefreshListener;

    private SceneSelectDeviceAdapter.OnSelectionChangeListener mOnSelectionChangeListener;

    private SceneSelectDeviceAdapter mSelectDeviceAdapter;

    private List<BLEndpointInfo> mEndPointList = new ArrayList<>();

    /**
     * Ids to preselect; they are applied again on every refreshData.
     */
    private ArrayList<String> mInitialDevList = new ArrayList<>();

    private ArrayList<String> mPids = new ArrayList<>();

    /**
     * With this constructor nothing is preselected and the pid list passed to the presenter is
     * empty.
     */
    public SceneSelectDevForPidFragment() {
    }

    /**
     * 通过PIDs构建此Fragment
     */
    @SuppressLint("ValidFragment")
    public SceneSelectDevForPidFragment(ArrayList<String> selectedDevList, ArrayList<String> pids){
        // Keeps the caller's lists themselves, not copies.
        mInitialDevList = selectedDevList;
        mPids = pids;
    }

    @Override
    public int provideLayout() {
        return R.layout.fragment_scene_select_device_list;
    }

    public ArrayList<BLEndpointInfo> getSelectedDevList() {
        // The adapter exists only after onViewCreated, so calling this earlier throws
        // NullPointerException.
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

        // The adapter shares mEndPointList, so refreshData fills it in place.
        mSelectDeviceAdapter = new SceneSelectDeviceAdapter(mEndPointList, mRoomDataManager);
        mRvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvContent.setAdapter(mSelectDeviceAdapter);

        // Attached before the load request so the result can reach refreshData.
        mListPwrDevPresenter.attachView(this);
        mListPwrDevPresenter.loadDevListByPid(mPids);

        // Copied to the adapter only here; a listener set after view creation is never passed on.
        if(mOnSelectionChangeListener != null) {
            mSelectDeviceAdapter.setOnSelectionChangeListener(mOnSelectionChangeListener);
        }
    }

    @Override
    public void refreshData(List<BLEndpointInfo> list) {
        if(mEndPointList != null) {
            mEndPointList.clear();
            mEndPointList.addAll(list);
            // Initial selections are reapplied after the list holds the new endpoints, so they can
            // match the loaded devices.
            mSelectDeviceAdapter.refreshInitialSelections(mInitialDevList);
        }
        mSelectDeviceAdapter.notifyDataSetChanged();

        if(mOnDevListRefreshListener != null) {
            // The listener gets the fragment's live list, not a copy.
            mOnDevListRefreshListener.onRefresh(mEndPointList);
        }
    }


    public interface OnDevListRefreshListener{
        void onRefresh(List<BLEndpointInfo> endpointList);
    }

    public void setOnDevListRefreshListener(OnDevListRefreshListener onDevListRefreshListener) {
        mOnDevListRefreshListener = onDevListRefreshListener;
    }

    public void setOnSelectionChangeListener(SceneSelectDeviceAdapter.OnSelectionChangeListener onSelectionChangeListener) {
        mOnSelectionChangeListener = onSelectionChangeListener;
    }
}
