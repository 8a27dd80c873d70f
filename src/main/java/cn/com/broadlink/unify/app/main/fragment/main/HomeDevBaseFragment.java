/*
 * Common base for device list pages. It reads the room id from the INTENT_ID argument during
 * onCreate, binds the device RecyclerView and the all-on/all-off control bar once the view exists,
 * and supplies the shared layout. Subclasses fill the list and use mRoomInfoID to choose which
 * room's devices to show.
 */
package cn.com.broadlink.unify.app.main.fragment.main;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;

public class HomeDevBaseFragment extends BaseFragment {
    public LinearLayout mLLAllControl;
    public TextView mLLAllOff;
    public TextView mLLAllOn;
    public RecyclerView mLvDeviceList;
    /**
     * Room id from the INTENT_ID argument; stays null when the fragment has no arguments.
     */
    protected String mRoomInfoID;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.mRoomInfoID = arguments.getString("INTENT_ID");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.mLvDeviceList = (RecyclerView) view.findViewById(R.id.rv_list);
        this.mLLAllControl = (LinearLayout) view.findViewById(R.id.ll_control);
        this.mLLAllOn = (TextView) view.findViewById(R.id.tv_all_on);
        this.mLLAllOff = (TextView) view.findViewById(R.id.tv_all_off);
    }

    @Override
    public int provideLayout() {
        return R.layout.fragment_base_dev_list;
    }

    /**
     * Returns false until onViewCreated has bound the list, so callers can ask before the view
     * exists.
     */
    public boolean canScrollVertically(int direction) {
        RecyclerView recyclerView = this.mLvDeviceList;
        return recyclerView != null && recyclerView.canScrollVertically(direction);
    }
}
