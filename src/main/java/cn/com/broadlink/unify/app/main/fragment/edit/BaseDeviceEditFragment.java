/*
 * Reads a room ID and an optional device group from the fragment arguments at creation, then binds
 * the drag-sort list from the shared device-list layout once the view exists. Subclasses fill and
 * wire that list.
 */
package cn.com.broadlink.unify.app.main.fragment.edit;

import cn.com.broadlink.unify.app.R;

import android.os.Bundle;
import android.view.View;

import cn.com.broadlink.unify.app.main.common.data.DeviceGroupInfo;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;

import com.mobeta.android.dslv.DragSortListView;

public class BaseDeviceEditFragment extends BaseFragment {

    protected DeviceGroupInfo mDeviceGroupInfo;

    protected String mRoomInfoID;

    protected DragSortListView mLvDeviceList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        // Arguments are optional; without them both fields stay null, and subclasses must handle
        // that.
        if (bundle != null) {
            mRoomInfoID = bundle.getString("INTENT_ID");
            mDeviceGroupInfo = bundle.getParcelable("INTENT_GROUP");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mLvDeviceList = view.findViewById(R.id.lvDeviceList);
    }

    @Override
    public int provideLayout() {
        return R.layout.fragment_dev_list;
    }
}
