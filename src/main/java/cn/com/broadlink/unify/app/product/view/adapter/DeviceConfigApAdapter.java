/*
 * Shows a list of Wi-Fi access points for device configuration in one RecyclerView. It has a
 * header for saved networks, a header for found networks, network rows, and a final footer row for
 * the hidden-network option. Each row's kind comes from comparing its position with the sizes of
 * the saved list and the full list. The full list also supplies the name, signal and type of every
 * row except the footer. showProgressBar and hideProgressBar toggle a spinner on the
 * found-networks header, and taps go to one listener with the position and row kind.
 */
package cn.com.broadlink.unify.app.product.view.adapter;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.sdk.data.controller.BLAPInfo;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.List;

public class DeviceConfigApAdapter extends RecyclerView.Adapter<DeviceConfigApAdapter.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType for the two headers and the footer; network rows
     * instead use the type stored on their BLAPInfo entry.
     */
    public  static int        TITLE_TYPE_SAVE = 1001;
    public  static int        TITLE_TYPE_FIND = 1002;
    public  static int        FOOT_TYPE       = 1003;
    /**
     * Saved networks; only its size is read, to decide where the headers sit.
     */
    private List<BLAPInfo>    mSaveList;
    /**
     * Backs every row except the footer, including the header positions, whose entries are also
     * read for SSID and signal when bound.
     */
    private List<BLAPInfo>    mAllList;
    private Context           mContext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Whether the found-networks header shows its spinner; it starts true, so the spinner shows
     * until hideProgressBar is called.
     */
    private boolean           mShowProgressBar;

    public DeviceConfigApAdapter(Context context, List<BLAPInfo> saveList, List<BLAPInfo> allList) {
        mShowProgressBar = true;
        mContext = context;
        mSaveList = saveList;
        mAllList = allList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        // The footer uses its own layout, and viewType is passed on so the ViewHolder looks up
        // only the views that layout contains.
        if (viewType == FOOT_TYPE){
            v = LayoutInflater.from(mContext).inflate(R.layout.bldl_item_setting_dev_config_footer, parent, false);
        }else {
            v = LayoutInflater.from(mContext).inflate(R.layout.bldl_item_wifi_select, parent, false);
        }
        return new ViewHolder(v,viewType);
    }

    @Override
    public int getItemCount() {
        // One slot for each entry of the full list plus one for the footer after them.
        return mAllList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is checked first, so with an empty saved list the first row is the found
        // header even though it also equals mSaveList.size().
        if (position == 0) {
            if (mSaveList.size() > 0){
                return TITLE_TYPE_SAVE;
            }else {
                return TITLE_TYPE_FIND;
            }
        }

        // Example: 3 saved and 10 in total gives 11 rows, with 0 as the saved header, 3 as the
        // found header, 10 as the footer, and the rest taking getType of their entry.
        if (position == mSaveList.size()) {
            return TITLE_TYPE_FIND;
        }
        // mAllList.size() is the last index allowed by getItemCount, so only the final row is the
        // footer.
        if (position == mAllList.size()) {
            return FOOT_TYPE;
        }

        return mAllList.get(position).getType();
    }

    /**
     * Rebinds the whole list because the spinner sits on a header row whose position is not
     * tracked here.
     */
    public void hideProgressBar() {
        mShowProgressBar = false;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(
            OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void showProgressBar() {
        mShowProgressBar = true;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int position) {
        // A footer holder has only mHideSsid set and its row views are null, so binding returns
        // before reaching them.
        if (getItemViewType(position) == FOOT_TYPE){
            viewHolder.mHideSsid.setText(BLMultiResourceFactory.text(R.string.common_hidden_network_config));
            viewHolder.mHideSsid.setOnClickListener(new OnSingleClickListener(){
                @Override
                public void doOnClick(View v) {
                    // Reads the position at click time rather than the bound one, since rows may
                    // have moved since binding; NO_POSITION means the holder has left the adapter,
                    // and the tap is ignored.
                    int pos = viewHolder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION){
                        mOnItemClickListener.onItemClick(v, pos, getItemViewType(pos));
                    }
                }
            });
            return;
        }
        viewHolder.mTVName.setText(mAllList.get(position).getSsid());

        // The RSSI is negated before being mapped to one of three levels, 0 to 2; level 2 picks
        // the strongest icon, level 1 the middle one, and anything else the weakest.
        switch (WifiManager.calculateSignalLevel(-mAllList.get(position).getRssi(), 3)) {
            case 2:
                viewHolder.mIVWiFi.setImageResource(R.drawable.bl_icon_wifi_chart3);
                break;
            case 1:
                viewHolder.mIVWiFi.setImageResource(R.drawable.bl_icon_wifi_chart2);
                break;
            default:
                viewHolder.mIVWiFi.setImageResource(R.drawable.bl_icon_wifi_chart1);
        }


        // Header rows hide the lock and signal icons and use the alert background; only the found
        // header may show the spinner.
        if (getItemViewType(position) == TITLE_TYPE_SAVE) {
            viewHolder.mIVLock.setVisibility(View.GONE);
            viewHolder.mIVWiFi.setVisibility(View.GONE);
            viewHolder.mProgressBar.setVisibility(View.GONE);
            viewHolder.mItemLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_bl_alert_bg));
        } else if (getItemViewType(position) == TITLE_TYPE_FIND) {
            viewHolder.mIVLock.setVisibility(View.GONE);
            viewHolder.mIVWiFi.setVisibility(View.GONE);
            viewHolder.mProgressBar.setVisibility(mShowProgressBar ? View.VISIBLE : View.GONE);
            viewHolder.mItemLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_bl_alert_bg));
        } else {
            // A network row whose type is 0 hides the lock icon and any other type shows it. Both
            // kinds set every view explicitly because recycled holders keep their previous state.
            if (getItemViewType(position) == 0) {
                viewHolder.mIVWiFi.setVisibility(View.VISIBLE);
                viewHolder.mProgressBar.setVisibility(View.GONE);
                viewHolder.mItemLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_bl_white_bg));
                viewHolder.mIVLock.setVisibility(View.GONE);
            } else {
                viewHolder.mIVWiFi.setVisibility(View.VISIBLE);
                viewHolder.mProgressBar.setVisibility(View.GONE);
                viewHolder.mItemLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_bl_white_bg));
                viewHolder.mIVLock.setVisibility(View.VISIBLE);
            }
        }
        // Set again on every bind because holders are recycled, and the null check lets the
        // adapter run without a listener.
        viewHolder.mItemLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if (mOnItemClickListener != null){
                    int pos = viewHolder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION){
                        mOnItemClickListener.onItemClick(v, pos, getItemViewType(pos));
                    }
                }
            }
        });
    }

    /**
     * Gets the tapped view, its adapter position and its view type, so callers can tell the
     * headers, footer and networks apart.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, int type);
    }

    /**
     * Only the fields for the holder's view type are looked up; the others stay null.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView      mTVName;
        ImageView     mIVLock;
        ImageView     mIVWiFi;
        ProgressBar   mProgressBar;
        RelativeLayout      mItemLayout;
        TextView mHideSsid;

        public ViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            if (viewType != FOOT_TYPE){
                mTVName = itemView.findViewById(R.id.tv_name);
                mIVLock = itemView.findViewById(R.id.iv_lock);
                mIVWiFi = itemView.findViewById(R.id.iv_signal);
                mProgressBar = itemView.findViewById(R.id.progressBar1);
                mItemLayout = itemView.findViewById(R.id.rl_item);
            }else {
                mHideSsid = itemView.findViewById(R.id.hide_ssid);
            }
        }
    }


}
