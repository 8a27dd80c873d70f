/*
 * Pages scene device lists by room: for each room position it builds a SceneDevListFragment that
 * shares the adapter's callback URI, pid list and protocol list. The room id reaches that fragment
 * through its argument bundle.
 */
package cn.com.broadlink.unify.app.scene.view.adapter;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import cn.com.broadlink.unify.app.scene.view.fragment.SceneDevListFragment;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class SceneDevListFragmentAdapter extends DeviceListFragmentAdapter {

    public  String mCallBackUri;
    private ArrayList<String> mPidList;
    private ArrayList<String> mProtocolList;

    public SceneDevListFragmentAdapter(FragmentManager fm, List<BLRoomInfo> roomArrayList,String callBackUri,ArrayList<String> pidList,ArrayList<String> protocolList) {
        super(fm,roomArrayList);
        mCallBackUri=callBackUri;
        mPidList=pidList;
        mProtocolList=protocolList;
    }

    @Override
    public BaseFragment getItem(int position) {
        // A new fragment is made on each call. Position indexes mRoomList from the parent adapter,
        // so it must be below the room count.
        SceneDevListFragment fragment = new SceneDevListFragment(mCallBackUri,mPidList,mProtocolList);
        Bundle bundle = new Bundle();
        bundle.putString("INTENT_ID", mRoomList.get(position).getRoomid());
        fragment.setArguments(bundle);
        return fragment;
    }
}
