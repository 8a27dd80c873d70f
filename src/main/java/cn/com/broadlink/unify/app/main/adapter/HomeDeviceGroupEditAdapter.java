/*
 * Adapter over a list the caller owns: the reference is stored, not copied, so changes to that
 * list show after notifyDataSetChanged. Each row view keeps its view binding in its tag for reuse.
 */
package cn.com.broadlink.unify.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.com.broadlink.unify.app.databinding.ItemHomeDeviceGroupBinding;
import cn.com.broadlink.unify.app.main.common.data.DeviceGroupInfo;

import java.util.List;

/**
 * Rows of the device group order editor: the group's name and a drag handle.
 */
public class HomeDeviceGroupEditAdapter extends BaseAdapter {

    private final Context mContext;

    private final List<DeviceGroupInfo> mGroupList;

    public HomeDeviceGroupEditAdapter(Context context, List<DeviceGroupInfo> groupList) {
        mContext = context;
        mGroupList = groupList;
    }

    @Override
    public int getCount() {
        return mGroupList.size();
    }

    @Override
    public DeviceGroupInfo getItem(int position) {
        return mGroupList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever rows are reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHomeDeviceGroupBinding binding;
        // New row: inflate the binding and store it in the view's tag; recycled rows read it back,
        // so inflation happens once per row view.
        if (convertView == null) {
            binding = ItemHomeDeviceGroupBinding.inflate(LayoutInflater.from(mContext), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemHomeDeviceGroupBinding) convertView.getTag();
        }
        // Only the group name is set per position.
        binding.tvGroupName.setText(getItem(position).getName());
        return convertView;
    }
}
