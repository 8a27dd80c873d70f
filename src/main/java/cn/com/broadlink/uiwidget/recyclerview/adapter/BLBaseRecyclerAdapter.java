package cn.com.broadlink.uiwidget.recyclerview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter over a list the caller owns: the caller changes the list and calls
 * notifyDataSetChanged(). Each item is inflated from layoutId(viewType) and wrapped in a
 * BLBaseViewHolder that reports clicks by position.
 */
public abstract class BLBaseRecyclerAdapter<T> extends RecyclerView.Adapter<BLBaseViewHolder> {

    public interface OnClickListener {
        void onClick(int position);
    }

    public interface OnLongClickListener {
        boolean onLongClick(int position);
    }

    protected List<T> mBeans;
    private int mLayoutId;
    protected OnClickListener mClickListener;

    public BLBaseRecyclerAdapter(List<T> beans) {
        this(beans, 0);
    }

    public BLBaseRecyclerAdapter(List<T> beans, int layoutId) {
        mBeans = beans;
        mLayoutId = layoutId;
    }

    /** The layout given to the constructor; subclasses without one override this. */
    public int layoutId() {
        return mLayoutId;
    }

    public int layoutId(int viewType) {
        return layoutId();
    }

    public T getItem(int position) {
        return mBeans.get(position);
    }

    public void setOnItemClickListener(OnClickListener listener) {
        mClickListener = listener;
    }

    @Override
    public BLBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId(viewType), parent, false);
        BLBaseViewHolder holder = new BLBaseViewHolder(view);
        // The listener is read at click time, so it may be set after the holders exist.
        holder.setClick(position -> {
            if (mClickListener != null) {
                mClickListener.onClick(position);
            }
        });
        return holder;
    }

    /** Subclasses call super and then fill the item's views. */
    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return mBeans == null ? 0 : mBeans.size();
    }
}
