/*
 * Lists official brand search results by name and reports a tapped row's position to an
 * OnClickListener. The caller maps that position back into the list it passed in. The adapter
 * keeps that list by reference, so changes to it appear after a notify call.
 */
package cn.com.broadlink.unify.app.android_ir.view.adapter;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.libs.ircode.db.data.IRBrandInfo;

import java.util.List;

public class OfficialBrandSearchAdapter extends RecyclerView.Adapter<OfficialBrandSearchAdapter.MyHolder> {

    private List<IRBrandInfo> mList;
    private OnClickListener mClickListener;

    public OfficialBrandSearchAdapter(List<IRBrandInfo> data) {
        mList = data;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        holder.tvName.setText(mList.get(position).getName());
        // Rows get a click handler only if the listener was set before they were bound.
        if (mClickListener != null) {
            holder.itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    // Uses the holder's position at click time, so the reported index reflects
                    // inserts and removals made since binding.
                    mClickListener.onClick(holder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558925, parent, false);
        return new MyHolder(view);
    }

    public interface OnClickListener {
        void onClick(int position);
    }

    public void setOnItemClickListener(OnClickListener listener) {
        mClickListener = listener;
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        private TextView tvName;

        public MyHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(2131363994);
        }
    }
}
