/*
 * Shows IR channels as rows with an icon, a name, a serial number and a collect icon.
 * BLImageLoader loads the icon, with one fallback image used both while it loads and when it
 * fails. Row taps and collect taps go to one OnClickListener. Both report the holder's current
 * adapter position, not the one seen at bind time.
 */
package cn.com.broadlink.unify.app.android_ir.view.adapter;

import cn.com.broadlink.unify.app.R;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.libs.ircode.db.data.IRChannelInfo;

import java.util.List;

public class ChannelListAdapter extends RecyclerView.Adapter<ChannelListAdapter.MyHolder> {

    /**
     * Held by reference. The adapter never changes the items, so the collect icon only changes
     * when an item's collected flag changes and its row is bound again.
     */
    private List<IRChannelInfo> mList;
    private OnClickListener mClickListener;

    public ChannelListAdapter(final List<IRChannelInfo> data) {
        this.mList = data;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public MyHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pjt_channel_item, parent, false);
        return new MyHolder(itemView);
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        private ImageView mIVIcon;
        private TextView mTVName;
        private TextView mTVSerialnum;
        private ImageView mImgCollect;

        public MyHolder(View view) {
            super(view);
            mIVIcon = (ImageView) view.findViewById(R.id.channel_item_iv_icon);
            mTVName = (TextView) view.findViewById(R.id.tv_name);
            mTVSerialnum = (TextView) view.findViewById(R.id.channel_item_tv_serialnum);
            mImgCollect = (ImageView) view.findViewById(R.id.channel_item_img_collect);
        }
    }

    public void setOnItemClickListener(final OnClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        final IRChannelInfo irChannelInfo = mList.get(position);
        // The placeholder and the error image are the same, so a missing or failing path still
        // shows an icon.
        BLImageLoader.load(holder.mIVIcon.getContext(), irChannelInfo.getIconPath())
                .placeholder(R.mipmap.appsetting_common_wifi_content_pic).error(R.mipmap
                .appsetting_common_wifi_content_pic).into(
                holder.mIVIcon);
        holder.mTVName.setText(irChannelInfo.getName());
        holder.mTVSerialnum.setText(irChannelInfo.getSerialnum());
        holder.mImgCollect.setImageResource(irChannelInfo.isCollected()
                ? R.mipmap.base_btn_collected : R.mipmap.base_btn_collect);

        // Both click listeners are attached only when a listener was set before binding.
        if (mClickListener != null) {
            holder.itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(final View v) {
                    // getAdapterPosition is read at tap time, so a row shifted by inserts or
                    // removals still reports its current index. It returns
                    // RecyclerView.NO_POSITION (-1) while the row is being removed.
                    mClickListener.onClick(holder.getAdapterPosition());
                }
            });

            holder.mImgCollect.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(final View v) {
                    // The requested state is the opposite of the flag read at tap time; for
                    // example, an uncollected channel reports true.
                    mClickListener.onCollectListener(holder.getAdapterPosition(),
                            !irChannelInfo.isCollected());
                }
            });

        }

    }

    public interface OnClickListener {

        void onClick(int position);

        /**
         * isCollect is the requested state after the tap, not the current one.
         */
        void onCollectListener(int position, boolean isCollect);
    }

}
