/*
 * Lists Wi-Fi scan results and adds one footer row after the last result. Each result row shows
 * the SSID and one of three signal icons. The footer shows a localized text. The view type decides
 * both the layout that gets inflated and which views the holder looks up. Both row kinds report
 * clicks through the same listener, with the view, the position at click time and the view type,
 * so the caller can tell a chosen network from a footer tap.
 */
package cn.com.broadlink.unify.app.product.view.adapter;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.List;

public class ProductApListAdapter extends RecyclerView.Adapter<ProductApListAdapter.ViewHolder> {

    /**
     * The constructor stores this list reference as given, so changes to it show only after the
     * caller notifies the adapter.
     */
    private List<ScanResult> mApWifiList;
    private Context mContext;

    private OnItemClickListener mOnItemClickListener;

    /**
     * These ids are compared in getItemViewType, onCreateViewHolder and the holder constructor to
     * split result rows from the footer.
     */
    public static int ITEM_TYPE = 1001;
    public static int FOOT_TYPE = 1002;

    public interface OnItemClickListener {
        /**
         * The type is ITEM_TYPE for a network row and FOOT_TYPE for the footer, whose position
         * equals the list size.
         */
        void onItemClick(View view, int position, int type);

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public ProductApListAdapter(Context context, List<ScanResult> apWifiList) {
        mContext = context;
        mApWifiList = apWifiList;
    }

    @Override
    public int getItemCount() {
        // The +1 is the footer, so an empty scan list still shows one row, the footer.
        return mApWifiList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 results, positions 0 to 2 are networks and position 3 is the footer.
        if (position == mApWifiList.size()) {
            return FOOT_TYPE;
        } else {
            return ITEM_TYPE;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView apSsidName;
        ImageView imgWifi;
        RelativeLayout itemLayout;

        /**
         * A footer holder finds only apSsidName, so imgWifi and itemLayout stay null and are
         * touched only for ITEM_TYPE.
         */
        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            if (viewType == ITEM_TYPE) {
                apSsidName = itemView.findViewById(R.id.tv_wifi_name);
                imgWifi = itemView.findViewById(R.id.img_wifi);
                itemLayout = itemView.findViewById(R.id.bl_card_view);
            } else {
                apSsidName = itemView.findViewById(R.id.tv_ap_ssid);
            }
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        if (getItemViewType(position) == ITEM_TYPE) {
            ScanResult result = mApWifiList.get(position);
            holder.apSsidName.setText(result.SSID);

            // A new listener is set on each bind and replaces the one left by the holder's
            // previous item.
            holder.itemLayout.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View view) {
                    if (mOnItemClickListener != null) {
                        // The position is read at click time rather than captured at bind, so it
                        // stays correct after rows shift.
                        int pos = holder.getAdapterPosition();
                        //这里利用回调来给RecyclerView设置点击事件
                        mOnItemClickListener.onItemClick(view, pos, getItemViewType(pos));
                    }
                }
            });

            // calculateSignalLevel maps the RSSI into levels 0 to 2; level 0 falls to default and
            // shows icon 1, level 1 shows icon 2, and level 2 shows icon 3.
            switch (WifiManager.calculateSignalLevel(result.level, 3)) {
                default:
                    holder.imgWifi.setImageResource(R.mipmap.bl_product_wifi_level_1);
                    break;
                case 1:
                    holder.imgWifi.setImageResource(R.mipmap.bl_product_wifi_level_2);
                    break;
                case 2:
                    holder.imgWifi.setImageResource(R.mipmap.bl_product_wifi_level_3);
                    break;
            }
        } else {
            holder.apSsidName.setText(BLMultiResourceFactory.text(R.string.bl_unify_product_mode_no_find_wifi));
            // On the footer, only the text view takes clicks, not the whole row.
            holder.apSsidName.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View view) {
                    if (mOnItemClickListener != null) {
                        int pos = holder.getAdapterPosition();
                        //这里利用回调来给RecyclerView设置点击事件
                        mOnItemClickListener.onItemClick(view, pos, getItemViewType(pos));
                    }
                }
            });
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == ITEM_TYPE) {
            view = LayoutInflater.from(mContext).inflate(R.layout.bl_product_item_ap_list, parent, false);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.bl_product_item_add_ap_list, parent, false);
        }
        return new ViewHolder(view, viewType);
    }
}
