/*
 * Shows scanned BLE Wi-Fi entries in a RecyclerView, split by header rows and ended by one footer
 * row. getItemViewType sorts each position into one of four kinds: saved-section header,
 * found-section header, footer, or an entry whose type is its getEncrypt value. onCreateViewHolder
 * picks the footer layout or the shared row layout from that type, and onBindViewHolder styles the
 * row by the same type. The found-section header shows a progress bar while mShowProgressBar is
 * set, and showProgressBar and hideProgressBar toggle that flag and rebind all rows. Taps on rows
 * and on the footer reach the listener with the current adapter position and its view type.
 */
package cn.com.broadlink.unify.app.product.view.adapter.ble;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.libs.ble.data.BLEWiFiInfo;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.List;

public class BLEConfigApListAdapter extends RecyclerView.Adapter<BLEConfigApListAdapter.ViewHolder> {

    /**
     * View-type codes for the header and footer rows; entry rows use their getEncrypt value as
     * their type instead.
     */
    public static int TITLE_TYPE_SAVE = 1001;
    public static int TITLE_TYPE_FIND = 1002;
    public static int FOOT_TYPE       = 1003;

    private OnItemClickListener mOnItemClickListener;
    private final Context mContext;
    private final List<BLEWiFiInfo> mSaveList;
    private final List<BLEWiFiInfo> mAllList;
    /**
     * Starts true, so the found-section header shows its spinner until hideProgressBar is called.
     */
    private       boolean           mShowProgressBar = true;

    /**
     * Both lists are stored by reference. mAllList supplies the text for every non-footer row,
     * header rows included, while mSaveList is only used for its size.
     */
    public BLEConfigApListAdapter(Context context, List<BLEWiFiInfo> saveList, List<BLEWiFiInfo> allList) {
        mContext = context;
        mSaveList = saveList;
        mAllList = allList;
    }

    @Override
    public int getItemCount() {
        // The one position past mAllList is the footer, so an mAllList of 5 items gives 6 rows,
        // and position 5 is the footer.
        return mAllList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the saved header when saved entries exist and the found header otherwise;
        // an empty mSaveList makes position 0 TITLE_TYPE_FIND.
        if (position == 0) {
            if (mSaveList.size() > 0) {
                return TITLE_TYPE_SAVE;
            } else {
                return TITLE_TYPE_FIND;
            }
        }
        // With an mSaveList of size 3, position 3 is the found header.
        if (position == mSaveList.size()) {
            return TITLE_TYPE_FIND;
        }
        if (position == mAllList.size()) {
            return FOOT_TYPE;
        }
        // Every other position takes the entry's getEncrypt value; on bind, 0 hides the lock icon
        // and any other value shows it.
        return mAllList.get(position).getEncrypt();
    }

    public void hideProgressBar() {
        mShowProgressBar = false;
        // Rebinding everything lets the found header pick up the new flag.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void showProgressBar() {
        mShowProgressBar = true;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // Non-footer rows read the SSID from mAllList at the same position, so header rows also
        // take their text from their mAllList entry.
        if (getItemViewType(position) != FOOT_TYPE) {
            holder.mTVName.setText(mAllList.get(position).getSsid());
            holder.mIVWiFi.setVisibility(View.GONE);
            if (getItemViewType(position) == TITLE_TYPE_SAVE) {
                holder.mIVLock.setVisibility(View.GONE);
                holder.mProgressBar.setVisibility(View.GONE);
                holder.mItemLayout.setBackgroundColor(mContext.getResources().getColor(2131100712));
            } else if (getItemViewType(position) == TITLE_TYPE_FIND) {
                holder.mIVLock.setVisibility(View.GONE);
                holder.mProgressBar.setVisibility(mShowProgressBar ? View.VISIBLE : View.GONE);
                holder.mItemLayout.setBackgroundColor(mContext.getResources().getColor(2131100712));
            } else {
                // For entry rows, the lock icon is shown for any nonzero type and hidden for 0.
                if (getItemViewType(position) != 0) {
                    holder.mProgressBar.setVisibility(View.GONE);
                    holder.mItemLayout.setBackgroundColor(mContext.getResources().getColor(2131099743));
                    holder.mIVLock.setVisibility(View.VISIBLE);
                } else {
                    holder.mProgressBar.setVisibility(View.GONE);
                    holder.mItemLayout.setBackgroundColor(mContext.getResources().getColor(2131099743));
                    holder.mIVLock.setVisibility(View.GONE);
                }
            }
            holder.mItemLayout.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    if (mOnItemClickListener != null) {
                        // The position is read at click time rather than captured at bind, because
                        // rows can move after binding; NO_POSITION means the row has left the
                        // adapter.
                        int position = holder.getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            mOnItemClickListener.onItemClick(v, position, getItemViewType(position));
                        }
                    }
                }
            });
        } else {
            // The footer binds only its text and its click; its holder has none of the row views,
            // which stay null.
            holder.mHideSsid.setText(BLMultiResourceFactory.text(2131952326));
            holder.mHideSsid.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        mOnItemClickListener.onItemClick(v, position, getItemViewType(position));
                    }
                }
            });
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View            view;
        // create a new view
        if (viewType == FOOT_TYPE) {
            view = LayoutInflater.from(mContext).inflate(2131558778, parent, false);
        } else {
            view = LayoutInflater.from(mContext).inflate(2131558833, parent, false);
        }

        return new ViewHolder(view, viewType);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView     mTVName;
        TextView     mHideSsid;
        ImageView    mIVWiFi;
        ImageView    mIVLock;
        RelativeLayout mItemLayout;
        ProgressBar mProgressBar;

        public ViewHolder(View view, int viewType) {
            super(view);
            // Only the views for the given type are looked up, so a footer holder has only
            // mHideSsid and a row holder leaves mHideSsid null.
            if (viewType != FOOT_TYPE) {
                mTVName = (TextView) view.findViewById(2131363994);
                mIVLock = (ImageView) view.findViewById(R.id.item_iv_scan_ap_lock);
                mIVWiFi = (ImageView) view.findViewById(R.id.item_iv_scan_ap_wifi);
                mProgressBar = (ProgressBar) view.findViewById(R.id.item_pb_scan_ap);
                mItemLayout = (RelativeLayout) view.findViewById(R.id.item_rl_scan_ap);
            } else {
                mHideSsid = (TextView) view.findViewById(R.id.tv_hide_ssid);
            }
        }
    }

    public interface OnItemClickListener {

        /**
         * viewType is the value from getItemViewType, which lets the listener tell header, footer
         * and entry taps apart.
         */
        void onItemClick(View v, int position, int viewType);
    }
}
