/*
 * Shows found devices in three row kinds: section titles, devices with product info, and devices
 * without product info, which show only their IP. getItemViewType picks the kind from an Item's
 * fields, layoutId maps that kind to a layout for the base adapter, and onBindViewHolder fills it
 * in. Tapping a product row stores that device's did in mSelectDeviceId, redraws the list to move
 * the selection mark and notifies the listener, after which getSelectItem returns the matching
 * Item. Tapping a no-product row instead passes its device to the listener.
 */
package cn.com.broadlink.unify.app.product.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;

import java.util.List;

public class ConfigDeviceListAdapter extends BLBaseRecyclerAdapter<ConfigDeviceListAdapter.Item> {

    private static final int TYPE_PRODUCT = 0;
    private static final int TYPE_NO_PRODUCT_TITLE = 1;
    private static final int TYPE_NO_PRODUCT = 2;

    /**
     * An empty string means nothing is selected, and getSelectItem then returns null.
     */
    private String           mSelectDeviceId = "";
    private Context mContext;
    private OnItemSelectListener mOnItemSelectListener;

    /**
     * No layout id is passed here because layoutId supplies one for each view type.
     */
    public ConfigDeviceListAdapter(List<Item> beans, Context context) {
        super(beans);
        mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        // A non-empty title takes precedence even when a product is set; a product comes next;
        // anything else is a no-product row, which must carry a device because binding reads its
        // lanaddr.
        if(!TextUtils.isEmpty(getItem(position).getTitle())){
            return TYPE_NO_PRODUCT_TITLE;
        }else if(getItem(position).getProduct() != null){
            return TYPE_PRODUCT;
        }else {
            return TYPE_NO_PRODUCT;
        }
    }

    @Override
    public int layoutId(int viewType) {
        if(viewType == TYPE_PRODUCT){
            return 2131558777;
        }else if(viewType == TYPE_NO_PRODUCT_TITLE){
            return 2131558968;
        }else {
            return 2131558967;
        }
    }

    /**
     * Scans mBeans for the first item whose device did equals the stored id and skips items
     * without a device; it returns null when nothing is selected or when no item matches any more.
     */
    public Item getSelectItem(){
        if(!TextUtils.isEmpty(mSelectDeviceId)){
            for (Item item : mBeans) {
                if(item.getDevice() != null && mSelectDeviceId.equals(item.getDevice().getDid())){
                    return item;
                }
            }
        }
        return null;
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.mOnItemSelectListener = onItemSelectListener;
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final int itemViewType = getItemViewType(position);
        if(itemViewType == TYPE_PRODUCT){
            ImageView imageView = holder.itemView.findViewById(2131362224);
            BLImageLoader.load(mContext, getItem(position).getProduct().getShortcuticon()).into(imageView);
            holder.setText(2131362227, getItem(position).getProduct().getName());
            holder.setText(2131362226, getItem(position).getProduct().getModel());
            // Only the row whose device did equals the stored id shows the mark, so product rows
            // need a non-null device with a did.
            holder.setVisible(2131362500, getItem(position).getDevice().getDid().equals(mSelectDeviceId) ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    // The position is read when the click happens, not captured at bind time, so
                    // the click maps to the item currently shown; NO_POSITION, which occurs while
                    // the row is being removed, is ignored.
                    int adapterPosition = holder.getAdapterPosition();
                    if(adapterPosition != RecyclerView.NO_POSITION){
                        mSelectDeviceId = getItem(adapterPosition).getDevice().getDid();
                        // The whole list is redrawn because both the old and the new selected rows
                        // change their mark.
                        notifyDataSetChanged();
                        if(mOnItemSelectListener != null){
                            mOnItemSelectListener.onItemSelect();
                        }
                    }
                }
            });
        }else if(itemViewType == TYPE_NO_PRODUCT_TITLE){
            holder.setText(2131363655, getItem(position).getTitle());
        }else {
            // A missing LAN address is treated as empty, which shows just "IP:".
            String lanaddr = getItem(position).getDevice().getLanaddr();
            if(lanaddr == null){
                lanaddr = "";
            }
            // Only the part before the first '@' is shown: "host@80" becomes "IP:host", and a
            // value without '@' is shown whole.
            holder.setText(2131363655, "IP:" + (lanaddr.contains("@") ? lanaddr.split("@")[0] : lanaddr));
            holder.itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    int adapterPosition = holder.getAdapterPosition();
                    if(adapterPosition != RecyclerView.NO_POSITION && mOnItemSelectListener != null){
                        mOnItemSelectListener.onNoProductItemSelect(getItem(adapterPosition).getDevice());
                    }
                }
            });
        }
    }

    /**
     * One row of the list; which fields are set decides its row kind, as getItemViewType
     * describes.
     */
    public static class Item {
        private BLProductInfo product;
        private BLDNADevice  device;
        private String       title;

        public BLDNADevice getDevice() {
            return device;
        }

        public BLProductInfo getProduct() {
            return product;
        }

        public String getTitle() {
            return title;
        }

        public void setDevice(BLDNADevice device) {
            this.device = device;
        }

        public void setProduct(BLProductInfo product) {
            this.product = product;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * onItemSelect follows a product row becoming selected; onNoProductItemSelect receives the
     * device of a tapped no-product row.
     */
    public interface OnItemSelectListener{
        void onItemSelect();
        void onNoProductItemSelect(BLDNADevice device);
    }
}
