/*
 * Outer list adapter for group categories. Each row shows the category name with a localized
 * suffix, an image and an arrow. An expanded row also shows a bottom panel whose content depends
 * on the item's productState. The list and the three listeners are supplied by the owning
 * activity. Row taps, product taps and retry taps are passed back to it, and the activity changes
 * the items and redraws.
 */
package cn.com.broadlink.unify.app.device_group.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.device_group.data.DeviceGroupProductData;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.ArrayList;
import java.util.List;

public class DeviceGroupTypeSelectAdapter extends RecyclerView.Adapter<DeviceGroupTypeSelectAdapter.ViewHolder> {

    /**
     * Values of productState. load shows the spinner and success shows the product grid. Any other
     * value, including fail and not_match, shows the error text with a retry click.
     */
    public static final String PRODUCT_RESULT_LOAD      = "load";
    public static final String PRODUCT_RESULT_SUCC      = "success";
    public static final String PRODUCT_RESULT_FAIL      = "fail";
    public static final String PRODUCT_RESULT_NOT_MATCH = "not_match";

    private              Context                        context;
    private List<DeviceGroupProductData> dataList;
    private OnItemClickListener    onItemClickListener;
    private OnItemProductionListener onItemProductionListener;
    private OnItemReRequestListener onItemReRequestListener;

    public DeviceGroupTypeSelectAdapter(Context context, List<DeviceGroupProductData> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final DeviceGroupProductData devGroupProductData = dataList.get(position);
        // The name must be non-null, since concat is called on it.
        holder.tvGroup.setText(devGroupProductData.getName().concat(" ").concat(BLMultiResourceFactory.text(2131953471)));
        BLImageLoader.loadBitmap(context, devGroupProductData.getLink()).into(holder.imgGroup);

        //判断是否展开
        if (devGroupProductData.isExpand()) {

            holder.imgArrow.setImageResource(R.drawable.blc_arrow_up_gray);
            // First all four bottom views are made visible, then the state branch below hides the
            // ones that are not needed. The divider stays visible in every state.
            setBottomVisibility(holder, View.VISIBLE);

            //判断请求到的产品状态
            String productState = devGroupProductData.getProductState();

            if (productState.equals(PRODUCT_RESULT_LOAD)) {
                holder.mPbLoading.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the grid's layout space reserved while the
                // spinner shows.
                holder.rvProduct.setVisibility(View.INVISIBLE);
                holder.mTvError.setVisibility(View.GONE);
            } else if (productState.equals(PRODUCT_RESULT_SUCC)) {
                holder.mPbLoading.setVisibility(View.GONE);
                holder.rvProduct.setVisibility(View.VISIBLE);
                holder.mTvError.setVisibility(View.GONE);

                /**
                 * 请求产品列表成功
                 * 将指定分类下的产品加载进入列表内
                 */
                final ArrayList<BLProductInfo> productInfos = devGroupProductData.getProductInfoList();
                // A fresh inner adapter and a three-column GridLayoutManager are created on each
                // bind. A tapped cell's position indexes the final productInfos captured here.
                DeviceGroupProductInfoSelectAdapter productInfoAdapter = new DeviceGroupProductInfoSelectAdapter(productInfos);
                holder.rvProduct.setLayoutManager(new GridLayoutManager(context, 3));
                holder.rvProduct.setAdapter(productInfoAdapter);
                productInfoAdapter.setOnItemClickListener(new DeviceGroupProductInfoSelectAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClickListener(int position) {
                        //点击指定产品实现跳转下一个界面,进行设备选择
                        BLProductInfo productInfo = productInfos.get(position);
                        if (onItemProductionListener != null){
                            onItemProductionListener.onItemProductionListener(devGroupProductData, productInfo);
                        }
                    }
                });

            } else {
                holder.mPbLoading.setVisibility(View.GONE);
                holder.rvProduct.setVisibility(View.INVISIBLE);
                holder.mTvError.setVisibility(View.VISIBLE);
                holder.mTvError.setText(BLMultiResourceFactory.text(2131953117));
                // The retry click reports the outer row position captured at bind time.
                holder.mTvError.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //重新请求
                        if (onItemReRequestListener != null){
                            onItemReRequestListener.onItemReRequestListener(position);
                        }
                    }
                });
            }

        } else {
            // A collapsed row hides the whole bottom panel.
            holder.imgArrow.setImageResource(R.drawable.blc_arrow_down_gray);
            setBottomVisibility(holder, View.GONE);
        }

        // Row taps report the bind-time position. The activity uses it to toggle the expand flag.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null){
                    onItemClickListener.onItemClickListener(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_device_group_type, viewGroup, false));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemProductClickListener(OnItemProductionListener onItemProductionListener) {
        this.onItemProductionListener = onItemProductionListener;
    }

    public void setOnItemReRequestListener(OnItemReRequestListener onItemReRequestListener) {
        this.onItemReRequestListener = onItemReRequestListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private              TextView     tvGroup;
        private              ImageView    imgGroup;
        private              ImageView    imgArrow;
        private              RecyclerView rvProduct;
        private final        View         mDivideLine;
        private final        ProgressBar  mPbLoading;
        private final        TextView     mTvError;

        public ViewHolder(View itemView) {
            super(itemView);
            tvGroup = itemView.findViewById(2131363908);
            imgGroup = itemView.findViewById(R.id.group_img);
            imgArrow = itemView.findViewById(R.id.group_img_arrow);
            mDivideLine = itemView.findViewById(R.id.group_gray_line);
            mPbLoading = itemView.findViewById(R.id.group_pb_loading);
            mTvError = itemView.findViewById(R.id.group_tv_error);
            rvProduct = itemView.findViewById(R.id.group_rv);
        }

    }

    /**
     * RecyclerView下的控件显示与隐藏
     *
     * @param holder     viewholder
     * @param visibility VISIBLE, INVISIBLE, GONE.
     */
    private void setBottomVisibility(ViewHolder holder, int visibility) {
        // Gives the grid, spinner, error text and divider the same visibility. The caller then
        // adjusts individual views.
        holder.rvProduct.setVisibility(visibility);
        holder.mPbLoading.setVisibility(visibility);
        holder.mTvError.setVisibility(visibility);
        holder.mDivideLine.setVisibility(visibility);
    }

    public interface OnItemClickListener {
        void onItemClickListener(int position);
    }

    public interface OnItemProductionListener {
        //选中分类下的指定产品
        void onItemProductionListener(DeviceGroupProductData deviceGroupProductData, BLProductInfo productInfo);
    }

    public interface OnItemReRequestListener {
        //重新请求
        void onItemReRequestListener(int position);
    }

}
