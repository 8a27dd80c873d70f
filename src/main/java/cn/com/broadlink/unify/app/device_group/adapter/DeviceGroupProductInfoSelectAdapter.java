/*
 * Adapter for the product grid inside one expanded category: each cell shows a product's icon and
 * name and reports taps by position. DeviceGroupTypeSelectAdapter creates one of these for each
 * category whose products loaded, and maps the reported position back into the same product list.
 */
package cn.com.broadlink.unify.app.device_group.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;

import java.util.ArrayList;
import android.view.LayoutInflater;

/**
 * 分类下全部产品展示adapter
 */
public class DeviceGroupProductInfoSelectAdapter extends RecyclerView.Adapter<DeviceGroupProductInfoSelectAdapter.ViewHolder> {

    /**
     * Held by reference and read by getItemCount and onBindViewHolder, so the list must be
     * non-null.
     */
    private ArrayList<BLProductInfo> productInfos;
    private OnItemClickListener onItemClickListener;

    public DeviceGroupProductInfoSelectAdapter(ArrayList<BLProductInfo> productInfo) {
        this.productInfos = productInfo;
    }

    @Override
    public DeviceGroupProductInfoSelectAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_device_group_product, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        BLProductInfo productInfo = productInfos.get(i);
        BLImageLoader.loadBitmap(viewHolder.ivProduct.getContext(), productInfo.getIcon()).into(viewHolder.ivProduct);
        viewHolder.tvName.setText(productInfo.getName());

        // A new click listener is set on each bind and captures that bind's position i, which is
        // why the lint check is suppressed. Taps are dropped while no listener is set.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null){
                    onItemClickListener.onItemClickListener(i);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return productInfos.size();
    }

    /**
     * The listener is read at click time, so setting it after setAdapter, as the parent adapter
     * does, still applies to cells that are already bound.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView ivProduct;
        private final TextView  tvName;

        public ViewHolder(View view) {
            super(view);
            ivProduct = view.findViewById(R.id.group_iv_product);
            tvName = view.findViewById(R.id.group_tv_name);
        }
    }

    public interface OnItemClickListener {
        void onItemClickListener(int position);
    }
}
