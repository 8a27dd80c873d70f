/*
 * Shows a list of brand records as rows that display only the brand name, each inflated from one
 * item layout and bound by list position. The adapter reads the list it was given and does not
 * copy it, so changes to that list show after the caller notifies the adapter. A click handler is
 * attached to a row only when a listener is already set at bind time, and it reports the row's
 * current adapter position.
 */
package cn.com.broadlink.unify.app.device_ibg.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.android_ir.view.adapter.OfficialBrandSearchAdapter;
import cn.com.broadlink.unify.libs.ircode.db.data.IRBrandInfo;

import java.util.List;

/**
 * Description : 品牌列表
 */
public class IBGBrandSearchAdapter extends RecyclerView.Adapter<IBGBrandSearchAdapter.MyHolder> {

    private List<IRBrandInfo> mList;

    private OfficialBrandSearchAdapter.OnClickListener mClickListener;

    public IBGBrandSearchAdapter(List<IRBrandInfo> mList) {
        this.mList = mList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ibg_device_brand_search, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        holder.tvName.setText(mList.get(position).getName());
        // Rows bound before a listener was set get no click handler until they are bound again.
        if (mClickListener != null) {
            holder.itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View view) {
                    // getAdapterPosition gives the row's position now, which can differ from the
                    // bound position after moves, or be -1 if the row was removed.
                    mClickListener.onClick(holder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        private TextView tvName;

        public MyHolder(View itemView) {
            super(itemView);

            tvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

    public interface OnClickListener {

        void onClick(int position);
    }

    /**
     * Set this before the list is first shown, because only rows bound afterwards get a click
     * handler.
     */
    public void setOnItemClickListener(OfficialBrandSearchAdapter.OnClickListener clickListener) {
        this.mClickListener = clickListener;
    }
}
