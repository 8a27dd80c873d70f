/*
 * Renders ProductGuideListInfo groups as rows, each with a type name and a nested RecyclerView
 * that lists the group's products through InnerAdapter. Tapping a product in a nested list posts
 * an InstallGuideEvent carrying that ProductInfo on the default EventBus, so subscribers react
 * without holding a reference to this adapter.
 */
package cn.com.broadlink.unify.app.product.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.libs.data_logic.product.event.InstallGuideEvent;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.InstallProductListResult;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ProductGuideListInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
public class DeviceCategoryContentAdapter extends BLBaseRecyclerAdapter<ProductGuideListInfo> {

    public DeviceCategoryContentAdapter(List<ProductGuideListInfo> beans) {
        super(beans, 2131558868);
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        final ProductGuideListInfo item = mBeans.get(position);
        final TextView tvTitle = (TextView) holder.get(2131363734);
        tvTitle.setText(item.getTypeName());
        final RecyclerView recyclerView = (RecyclerView) holder.get(2131363286);
        final List<InstallProductListResult.ProductInfo> innerList = item.getProductList();
        // A new inner adapter is created on every bind and replaces the nested list's previous
        // one, so a reused row always shows the products of the group it is now bound to.
        final BLBaseRecyclerAdapter<InstallProductListResult.ProductInfo> innerAdapter = new InnerAdapter(innerList);
        recyclerView.setAdapter(innerAdapter);
        innerAdapter.setOnItemClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                final InstallProductListResult.ProductInfo item = innerList.get(position);
                EventBus.getDefault().post(new InstallGuideEvent(item));
            }
        });
    }

    /**
     * Binds one product as its name plus an image loaded with a placeholder.
     */
    public static class InnerAdapter extends BLBaseRecyclerAdapter<InstallProductListResult.ProductInfo> {

        public InnerAdapter(List<InstallProductListResult.ProductInfo> beans) {
            super(beans, 2131558861);
        }

        @Override
        public void onBindViewHolder(BLBaseViewHolder holder, int position) {
            final InstallProductListResult.ProductInfo info = mBeans.get(position);
            final TextView tvTitle = (TextView) holder.get(2131363994);
            tvTitle.setText(info.getName());
            ImageView ivIcon = (ImageView) holder.get(2131362584);
            // The context comes from the image view itself because this static adapter keeps none.
            BLImageLoader.load(ivIcon.getContext(), info.getProductimage())
                .placeholder(2131755288)
                .into(ivIcon);
        }
    }
}
