/*
 * Lists IR channels in two modes. Normal mode shows an arrow and forwards row clicks as positions.
 * Edit mode shows check boxes and toggles rows in a selection list kept apart from the data list.
 * That list is matched with contains and remove, so it relies on IRChannelInfo equality. setEdit
 * clears it on every mode change, and row toggles, selectAll and unselectAll each rebind all rows
 * and notify OnItemSelectListener.
 */
package cn.com.broadlink.unify.app.android_ir.view.adapter;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.libs.ircode.db.data.IRChannelInfo;

import java.util.ArrayList;
import java.util.List;

public class ManageChannelListAdapter extends RecyclerView.Adapter<ManageChannelListAdapter.MyHolder> {

    private List<IRChannelInfo> mList;
    /**
     * Returned as-is by getSelectChannelInfo, so callers see later changes, and their own edits
     * change which rows show as checked.
     */
    private List<IRChannelInfo> mSelectList = new ArrayList<>();
    private OnItemSelectListener mSelectListener;
    private boolean mInEdit = false;
    private OnClickListener mClickListener;

    public ManageChannelListAdapter(List<IRChannelInfo> devices) {
        mList = devices;
    }

    public List<IRChannelInfo> getSelectChannelInfo() {
        return mSelectList;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        IRChannelInfo channelInfo = mList.get(position);
        // The same placeholder resource is used while loading and on failure, so a row still shows
        // an icon when its path cannot be loaded.
        BLImageLoader.load(holder.mIVIcon.getContext(), channelInfo.getIconPath())
                .placeholder(2131755115).error(2131755115)
                .into(holder.mIVIcon);
        holder.mTVName.setText(channelInfo.getName());
        holder.mTVSerialnum.setText(channelInfo.getSerialnum());
        if (mInEdit) {
            holder.mCB.setVisibility(View.VISIBLE);
            holder.mIVArrow.setVisibility(View.GONE);
            // Checked state is set on every bind because holders are reused; otherwise a recycled
            // row could keep the previous row's check.
            if (mSelectList.contains(mList.get(position))) {
                holder.mCB.setChecked(true);
            } else {
                holder.mCB.setChecked(false);
            }
        } else {
            holder.mCB.setVisibility(View.GONE);
            holder.mIVArrow.setVisibility(View.VISIBLE);
        }
        holder.mItemLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // In edit mode a click toggles the selection, otherwise it opens the item
                if (mInEdit) {
                    // Toggle: a selected channel is removed and an unselected one added. Then
                    // every row is rebound and the select listener is told.
                    if (mSelectList.contains(mList.get(holder.getAdapterPosition()))) {
                        mSelectList.remove(mList.get(holder.getAdapterPosition()));
                    } else {
                        mSelectList.add(mList.get(holder.getAdapterPosition()));
                    }
                    notifyDataSetChanged();
                    if (mSelectListener != null) {
                        mSelectListener.onSelectChange();
                    }
                } else {
                    if (mClickListener != null) {
                        mClickListener.onClick(holder.getAdapterPosition());
                    }
                }
            }
        });
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558914, parent, false);
        return new MyHolder(view);
    }

    /**
     * Acts only in edit mode; outside it the call does nothing and no listener is notified. The
     * list is cleared first, so no channel is added twice.
     */
    public void selectAll() {
        if (mInEdit) {
            mSelectList.clear();
            mSelectList.addAll(mList);
            notifyDataSetChanged();
            if (mSelectListener != null) {
                mSelectListener.onSelectChange();
            }
        }
    }

    public void setEdit(boolean edit) {
        // Clearing before the switch means both entering and leaving edit mode start from an empty
        // selection.
        mSelectList.clear();
        mInEdit = edit;
        notifyDataSetChanged();
    }

    public interface OnClickListener {
        void onClick(int position);
    }

    public void setOnItemClickListener(OnClickListener listener) {
        mClickListener = listener;
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        mSelectListener = listener;
    }

    public interface OnItemSelectListener {
        void onSelectChange();
    }

    /**
     * Like selectAll, this does nothing outside edit mode.
     */
    public void unselectAll() {
        if (mInEdit) {
            mSelectList.clear();
            notifyDataSetChanged();
            if (mSelectListener != null) {
                mSelectListener.onSelectChange();
            }
        }
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        private CheckBox mCB;
        private ImageView mIVIcon;
        private ImageView mIVArrow;
        private TextView mTVName;
        private TextView mTVSerialnum;
        private RelativeLayout mItemLayout;

        public MyHolder(View itemView) {
            super(itemView);
            mCB = itemView.findViewById(2131362102);
            mIVIcon = itemView.findViewById(2131362620);
            mTVName = itemView.findViewById(2131363994);
            mTVSerialnum = itemView.findViewById(2131364123);
            mIVArrow = itemView.findViewById(2131362560);
            mItemLayout = itemView.findViewById(2131362539);
        }
    }
}
