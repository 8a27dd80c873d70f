/*
 * Shows a list of categories in a RecyclerView, each row with an icon loaded from the category's
 * link and its name, and reports taps through an optional listener. The adapter keeps the list it
 * was given, not a copy, so changes to that list appear only after the owner notifies the adapter.
 */
package cn.com.broadlink.unify.app.product.view.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.CategoryInfo;

import java.util.List;

public class DeviceCategoryAdapter extends RecyclerView.Adapter<DeviceCategoryAdapter.ViewHolder> {

    private Context                 mContext;
    private List<CategoryInfo>   mList;
    private OnItemClickListener     mOnItemClickListener;

    public DeviceCategoryAdapter(Context context, List<CategoryInfo> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false lets the row take its layout parameters
        // from the RecyclerView, while the RecyclerView itself adds the view.
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_device_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        BLImageLoader.load(mContext, mList.get(position).getLink())
                    .fitCenter()
                    .into(holder.mIVIcon);
        holder.mTVName.setText(mList.get(position).getName());
        // The listener is read when the tap happens, so one set after binding still receives taps.
        // The position passed is the one captured when this row was bound.
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mIVIcon;
        TextView  mTVName;

        ViewHolder(View itemView) {
            super(itemView);
            mIVIcon = (ImageView)itemView.findViewById(R.id.iv_icon);
            mTVName = (TextView)itemView.findViewById(R.id.tv_name);
        }
    }
}
