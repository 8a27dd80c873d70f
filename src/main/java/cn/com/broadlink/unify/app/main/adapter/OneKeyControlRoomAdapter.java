/*
 * Shows room names in a RecyclerView and reports the tapped room to a listener. onCreateViewHolder
 * inflates the row and builds the inner ViewHolder. The untyped onBindViewHolder casts to that
 * type and delegates to the typed overload, which sets the name and click handler.
 */
package cn.com.broadlink.unify.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;

import java.util.List;

public class OneKeyControlRoomAdapter extends RecyclerView.Adapter {

    private Context mContext;

    private List<BLRoomInfo> mRoomInfos;

    private OnItemClickListener mOnItemClickListener;

    public OneKeyControlRoomAdapter(Context context, List<BLRoomInfo> roomInfos) {
        mRoomInfos = roomInfos;
        mContext = context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(2131559150, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder is the only place this adapter makes holders,
        // and it returns the inner ViewHolder.
        onBindViewHolder((ViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return mRoomInfos.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        final BLRoomInfo blRoomInfo = mRoomInfos.get(position);
        holder.roomName.setText(blRoomInfo.getName());

        // The click handler is set again on every bind so a recycled row reports the room now
        // bound to it; a click with no listener set is ignored.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(blRoomInfo);
                }
            }
        });
    }

    /**
     * Looks up the name text and the clickable row layout once per holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView roomName;

        LinearLayout itemLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            roomName = (TextView)itemView.findViewById(2131363273);
            itemLayout = (LinearLayout)itemView.findViewById(2131362539);
        }

    }

    public interface OnItemClickListener {

        void onItemClick(BLRoomInfo roomInfo);

    }
}
