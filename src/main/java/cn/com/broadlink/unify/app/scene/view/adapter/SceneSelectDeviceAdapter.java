/*
 * Lets the user tick endpoints for a scene, allowing only endpoints that share one product id to
 * be selected together. A click toggles the endpoint in mSelectedList, recomputes mSelectedPid
 * from the first selected item, tells the listener and redraws every row. Binding reads the same
 * two fields to draw check marks and to shade rows of other products. refreshInitialSelections can
 * preload a selection from endpoint ids. getSelectedList hands out the live list, so callers see
 * later clicks.
 */
package cn.com.broadlink.unify.app.scene.view.adapter;

import cn.com.broadlink.unify.app.R;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.gilde.GlideApp;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.ArrayList;
import java.util.List;

public class SceneSelectDeviceAdapter extends BLBaseRecyclerAdapter<BLEndpointInfo> {

    /**
     * Nothing in this class changes this flag, so every row shows its room name.
     */
    private boolean             mIsShowRoom    = true;
    private OnSelectionChangeListener mOnSelectionChangeListener;
    /**
     * Selection in click order; contains and remove rely on BLEndpointInfo equality, and the item
     * at index 0 decides which product is allowed.
     */
    private ArrayList<BLEndpointInfo> mSelectedList  = new ArrayList<>();
    private BLRoomDataManager   mRoomDataManager;
    /**
     * Product id of the first selected endpoint, or null when nothing is selected, which leaves
     * every row selectable.
     */
    private String mSelectedPid;

    public SceneSelectDeviceAdapter(List<BLEndpointInfo> list, BLRoomDataManager roomDataManager) {
        super(list);
        mRoomDataManager = roomDataManager;
        setListener();
    }

    private void setListener() {
        setOnItemClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                // only devices of the same product can be selected together
                if (null != mSelectedPid && !getItem(position)
                        .getProductId()
                        .equals(mSelectedPid)) {
                    BLToastUtils.show(BLMultiResourceFactory.text(R.string.plugin_scene_device_error));
                    return;
                }
                BLEndpointInfo readyToEdit = getItem(position);
                if (mSelectedList.contains(readyToEdit)) {
                    mSelectedList.remove(readyToEdit);
                } else {
                    mSelectedList.add(readyToEdit);
                }
                // Re-derived after each toggle. For example, selecting A then B of the same
                // product and then deselecting A takes the pid from B. Deselecting the last item
                // resets it to null, so any product can be picked again.
                if (mSelectedList.isEmpty()) {
                    mSelectedPid = null;
                } else {
                    mSelectedPid = mSelectedList.get(0)
                            .getProductId();
                }
                // The listener gets the same live list object, not a copy.
                if (null != mOnSelectionChangeListener) {
                    mOnSelectionChangeListener.onRefresh(mSelectedList);
                }
                // A full redraw is needed because a change of mSelectedPid alters the shading of
                // every row, not just the clicked one.
                notifyDataSetChanged();
            }
        });
    }

    public ArrayList<BLEndpointInfo> getSelectedList() {
        return mSelectedList;
    }

    /**
     * Adds every loaded endpoint whose id is in initialList; a null list is ignored. This sets
     * mSelectedPid from the selection but does not notify the listener or redraw.
     */
    public void refreshInitialSelections(ArrayList<String> initialList) {
        if (null != initialList) {
            for (BLEndpointInfo endpointInfo : mBeans) {
                if (initialList.contains(endpointInfo.getEndpointId())) {
                    mSelectedList.add(endpointInfo);
                }
            }
            if (!mSelectedList.isEmpty()) {
                mSelectedPid = mSelectedList.get(0)
                        .getProductId();
            }
        }
    }

    @Override
    public int layoutId(int viewType) {
        return R.layout.plugin_scene_recycler_item_device_list;
    }

    @Override
    @SuppressLint("ResourceType")
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ImageView ivDeviceIcon = holder.itemView.findViewById(R.id.iv_device_icon);
        GlideApp.with(ivDeviceIcon)
                .load(getItem(position).getIcon())
                .into(ivDeviceIcon);

        holder.setText(R.id.tv_device_name, getItem(position).getFriendlyName());
        ImageView imvSelect = holder.get(R.id.imv_select);
        imvSelect.setVisibility(View.VISIBLE);
        // Checked against the selection on every bind, because recycled views would otherwise keep
        // the icon of an earlier row.
        if (mSelectedList.contains(getItem(position))) {
            imvSelect.setImageResource(R.mipmap.select_round_check_enabled);
        } else {
            imvSelect.setImageResource(R.mipmap.select_round_check_normal);
        }
        if (mIsShowRoom) {
            TextView tvRoomName = holder.get(R.id.tv_room_name);
            tvRoomName.setVisibility(View.VISIBLE);
            // roomInfo can return null for an unknown room id; the label is then cleared, so a
            // recycled view does not keep the room name of an earlier row.
            BLRoomInfo roomInfo = mRoomDataManager.roomInfo(getItem(position).getRoomId());
            tvRoomName.setText(roomInfo != null ? roomInfo.getName() : null);
        }
        RelativeLayout linearLayout = holder.get(R.id.linearlayoutDevice);
        // Rows of a product other than the selected one get the s005 colour to mark them as not
        // selectable. All other rows get s002, including every row when nothing is selected.
        if (null != mSelectedPid && !getItem(position)
                .getProductId()
                .equals(mSelectedPid)) {
            linearLayout.setBackgroundColor(linearLayout.getContext()
                    .getResources()
                    .getColor(R.color.plugin_scene_s005));
        } else {
            linearLayout.setBackgroundColor(linearLayout.getContext()
                    .getResources()
                    .getColor(R.color.plugin_scene_s002));
        }
    }

    public interface OnSelectionChangeListener {
        void onRefresh(ArrayList<BLEndpointInfo> selectedList);
    }

    public void setOnSelectionChangeListener(OnSelectionChangeListener listener) {
        mOnSelectionChangeListener = listener;
    }
}
