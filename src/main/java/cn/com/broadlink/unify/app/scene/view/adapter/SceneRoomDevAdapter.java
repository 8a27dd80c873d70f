/*
 * Shows devices grouped by room in a grouped RecyclerView, with a header per room and no footers.
 * Tapping a device toggles it in the shared mSelectedList. It then reports the whole list to the
 * selection listener and redraws, so child binds read that list to pick the checked or unchecked
 * icon. refreshInitialSelections can pre-fill the selection from endpoint ids.
 */
package cn.com.broadlink.unify.app.scene.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.uiwidget.recyclerview.group.adapter.GroupedRecyclerViewAdapter;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.scene.model.data.BLGroupList;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 智能场景 房间设备
 */
public class SceneRoomDevAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Currently selected endpoints, shared between click handling, child binding and
     * getSelectedList. Membership checks use BLEndpointInfo's equals.
     */
    private ArrayList<BLEndpointInfo>      mSelectedList = new ArrayList<>();
    private OnSelectionChangeListener      mOnSelectionChangeListener;
    private List<BLGroupList<BLEndpointInfo>> mGroups;

    public SceneRoomDevAdapter(Context context, List<BLGroupList<BLEndpointInfo>> roomList) {
        super(context);
        mGroups = roomList;
        // The child click handler is registered once here; it reads mGroups, so the group list
        // must be set before any click arrives.
        setListener();
    }

    private void setListener() {
        setOnChildClickListener(new OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BLBaseViewHolder holder, int groupPosition, int childPosition) {
                BLEndpointInfo endpoint = mGroups.get(groupPosition).getList().get(childPosition);
                // A tap toggles selection: a selected device is removed and an unselected one is
                // added. Tapping the same device twice leaves the selection as it was.
                if (mSelectedList.contains(endpoint)) {
                    mSelectedList.remove(endpoint);
                } else {
                    mSelectedList.add(endpoint);
                }
                if (mOnSelectionChangeListener != null) {
                    // The listener receives the live selection list itself, not a snapshot.
                    mOnSelectionChangeListener.onRefresh(mSelectedList);
                }
                // A full refresh redraws every child, so the check icon of the tapped row follows
                // the new selection.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mGroups.get(groupPosition).getList().size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getGroupCount() {
        // A null group list is treated as having no groups, so the adapter shows nothing.
        if (mGroups == null) {
            return 0;
        }
        return mGroups.size();
    }

    /**
     * Returns the internal list, so changes made by the caller affect what is shown as selected.
     */
    public ArrayList<BLEndpointInfo> getSelectedList() {
        return mSelectedList;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.adapter_more_room_dev_name;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.adapter_scene_room_device;
    }

    @Override
    public void onBindHeaderViewHolder(BLBaseViewHolder holder, int groupPosition) {
        holder.setText(R.id.tv_name, mGroups.get(groupPosition).getName());
    }

    @Override
    public void onBindFooterViewHolder(BLBaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BLBaseViewHolder holder, int groupPosition, int childPosition) {
        ImageView ivIcon = holder.itemView.findViewById(R.id.iv_icon);
        // Falls back to the default device icon while the endpoint icon loads or when it is
        // missing.
        BLImageLoader.load(ivIcon.getContext(), mGroups.get(groupPosition).getList().get(childPosition).getIcon()).placeholder(R.drawable.ic_device).into(ivIcon);
        holder.setText(R.id.tv_name, mGroups.get(groupPosition).getList().get(childPosition).getFriendlyName());
        final ImageView ivSelection = (ImageView) holder.get(R.id.iv_sel);
        // The selection indicator is forced visible on every child row before choosing its icon.
        ivSelection.setVisibility(View.VISIBLE);
        if (mSelectedList.contains(mGroups.get(groupPosition).getList().get(childPosition))) {
            ivSelection.setImageResource(R.drawable.device_selector_icon_have_select);
        } else {
            ivSelection.setImageResource(R.drawable.device_selector_icon_to_be_selected);
        }
    }

    /**
     * Adds every endpoint in any group whose id appears in the given ids; a null or empty list
     * changes nothing. Nothing is cleared first and no redraw or listener call happens here, so
     * the selection shows on the next bind.
     */
    public void refreshInitialSelections(ArrayList<String> endpoints) {
        if (endpoints != null && !endpoints.isEmpty()) {
            for (BLGroupList<BLEndpointInfo> group : mGroups) {
                for (BLEndpointInfo endpoint : group.getList()) {
                    if (endpoints.contains(endpoint.getEndpointId())) {
                        mSelectedList.add(endpoint);
                    }
                }
            }
        }
    }

    public interface OnSelectionChangeListener {
        void onRefresh(ArrayList<BLEndpointInfo> endpoints);
    }

    public void setOnSelectionChangeListener(OnSelectionChangeListener onSelectionChangeListener) {
        mOnSelectionChangeListener = onSelectionChangeListener;
    }
}
