/*
 * Lists rooms by name in the shared selection layout and marks every room whose id appears in the
 * selected-room list, so several rows can be marked at once.
 */
package cn.com.broadlink.unify.app.account.adapter;

import cn.com.broadlink.unify.app.R;

import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;

import java.util.ArrayList;
import java.util.List;

public class BwpSelectRoomListAdapter extends BLBaseRecyclerAdapter<BLRoomInfo> {

    private List<BLRoomInfo> mSelectRoomList = new ArrayList<>();

    /**
     * The selected list is stored by reference and replaces the field's initial empty list, so
     * edits the caller makes later show after the next rebind.
     */
    public BwpSelectRoomListAdapter(List<BLRoomInfo> blRoomInfoList, List<BLRoomInfo> selectRoomList) {
        super(blRoomInfoList, R.layout.item_bwp_selection);
        mSelectRoomList = selectRoomList;
    }

    /**
     * A linear scan comparing room ids, so each bind costs one pass over the selected list.
     */
    private boolean isSelect(String id) {
        for (BLRoomInfo item : mSelectRoomList) {
            if (id.equals(item.getRoomid())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.setText(R.id.tv_name, getItem(position).getName());
        holder.setVisible(R.id.view_line, position != getItemCount() - 1);
        holder.setVisible(R.id.ic_arrow, isSelect(getItem(position).getRoomid()));
    }
}
