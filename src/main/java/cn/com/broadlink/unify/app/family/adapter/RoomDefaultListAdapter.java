/*
 * Single-choice list of room names. setSelectPosition records one index and redraws every row, and
 * binding shows the check mark only on that row. The last entry gets a different text colour and
 * no divider.
 */
package cn.com.broadlink.unify.app.family.adapter;

import android.content.Context;

import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;

import java.util.List;

public class RoomDefaultListAdapter extends BLBaseRecyclerAdapter<String> {

    private List<String> mRooms;
    private Context      mContext;
    /**
     * -1 matches no position, so no row shows the mark until setSelectPosition is called.
     */
    private int          mPosition = -1;

    public RoomDefaultListAdapter(Context context, List<String>list) {
        super(list, 2131558944);
        mRooms = list;
        mContext = context;
    }

    public int getSelectPosition(){
        return mPosition;
    }

    public void setSelectPosition(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.setText(2131363593, getItem(position));

        // mRooms is the same list handed to the base class, so its last index is the last row.
        if(position == mRooms.size() - 1){
            holder.setTextColor(2131363593, mContext.getResources().getColor(2131100773));
        }else {
            holder.setTextColor(2131363593, mContext.getResources().getColor(2131100768));
        }

        holder.setVisible(2131364332, position != getItemCount() - 1);

        // Both branches set visibility, so a recycled row that was checked loses its mark.
        if(mPosition == position){
            holder.setVisible(2131363359, true);
        }else {
            holder.setVisible(2131363359, false);
        }
    }
}
