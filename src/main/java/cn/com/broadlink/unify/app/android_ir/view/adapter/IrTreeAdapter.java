/*
 * Renders a numbered list of steps and tracks the current one with a 1-based cursor that only
 * moves forward. Callers read getCurrentItem or getPreviousItem and call nextStep to advance. Each
 * advance rebinds every row, so the highlight and the re-test buttons follow the cursor. Rows
 * before the cursor offer a re-test action that hands their item to the registered
 * ReTestClickListener.
 */
package cn.com.broadlink.unify.app.android_ir.view.adapter;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.List;

public class IrTreeAdapter extends RecyclerView.Adapter<IrTreeAdapter.MyHolder>{

    private List<IrTreeItem> mData;
    /**
     * 1-based: a value of n means item n-1 is the current step. It ranges from 1 to the list size
     * and starts on the first item.
     */
    private int mStepPosition = 1;
    private ReTestClickListener mListener;

    public IrTreeAdapter(List<IrTreeItem> data) {
        mData = data;
    }

    /**
     * Requires a non-empty list, since the cursor is at least 1 and indexes item mStepPosition -
     * 1.
     */
    public IrTreeItem getCurrentItem() {
        return mData.get(mStepPosition - 1);
    }

    public int getCurrentStep() {
        return mStepPosition;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Returns null on the first step, where no item precedes the current one.
     */
    public IrTreeItem getPreviousItem() {
        if (mStepPosition > 1) {
            return mData.get(mStepPosition - 2);
        }
        return null;
    }

    public void nextStep() {
        // Stops at the last item, so a call past the end leaves both the cursor and the display
        // unchanged.
        if (mStepPosition >= mData.size()) {
            return;
        }
        mStepPosition++;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        holder.tvIndex.setText(mData.get(position).getIndex());
        holder.tvName.setText(mData.get(position).getName());
        // Steps already passed can be tested again
        if ((position+1) < mStepPosition) {
            holder.tvReTest.setVisibility(View.VISIBLE);
        } else {
            holder.tvReTest.setVisibility(View.GONE);
        }
        // Example with three items and the cursor at 2: row 0 shows re-test, row 1 gets the
        // current-step background and color, and row 2 gets the plain style without re-test.
        if ((position+1) == mStepPosition) {
            holder.tvIndex.setBackgroundResource(2131755017);
            holder.tvName.setTextColor(holder.itemView.getResources().getColor(2131100773));
        } else {
            holder.tvIndex.setBackgroundResource(2131755018);
            holder.tvName.setTextColor(holder.itemView.getResources().getColor(2131100767));
        }
        // The connecting line is hidden only under the last row.
        if (position == mData.size() - 1) {
            holder.vLine.setVisibility(View.GONE);
        } else {
            holder.vLine.setVisibility(View.VISIBLE);
        }
        holder.tvReTest.setText(BLMultiResourceFactory.text(2131953383));
        holder.tvReTest.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Reads the holder's position at click time rather than the bound position. It
                // ignores the click if the row is no longer in the adapter.
                int adapterPosition = holder.getAdapterPosition();
                if (mListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    mListener.onClick(mData.get(adapterPosition));
                }
            }
        });
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558903, parent, false);
        return new MyHolder(view);
    }

    public void setReTestClickListener(ReTestClickListener listener) {
        mListener = listener;
    }

    public interface ReTestClickListener {
        void onClick(IrTreeItem bean);
    }

    /**
     * Data holder for one step. Rows display index and name; irId and pageTitle are only carried
     * for callers.
     */
    public static class IrTreeItem {
        private String index;
        private String name;
        private String irId;
        private String pageTitle;

        public String getIndex() {
            return index;
        }

        public String getIrId() {
            return irId;
        }

        public String getName() {
            return name;
        }

        public String getPageTitle() {
            return pageTitle;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public void setIrId(String irId) {
            this.irId = irId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPageTitle(String pageTitle) {
            this.pageTitle = pageTitle;
        }
    }

    public class MyHolder extends RecyclerView.ViewHolder{

        private TextView tvIndex;
        private TextView tvName;
        private TextView tvReTest;
        private View vLine;

        public MyHolder(View itemView) {
            super(itemView);
            tvIndex = itemView.findViewById(2131363932);
            tvName = itemView.findViewById(2131363994);
            tvReTest = itemView.findViewById(2131364073);
            vLine = itemView.findViewById(2131364304);
        }
    }
}
