/*
 * Keeps the views of one RecyclerView item and caches each lookup by id, so the chained setters
 * reuse a view that was already found instead of searching the item again. The constructor sets
 * click and long-click handling on the whole item view. Both forward the adapter position to
 * callbacks installed later by setClick and setLongClick, and they do nothing while the holder has
 * no position. Each setter fetches its view through get, changes one property and returns this so
 * that calls can be chained.
 */
package cn.com.broadlink.uiwidget.recyclerview.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;

/**
 * 对 RecyclerView.ViewHolder 实现简单 ButterKnife 效果
 * Demo:
 * <pre>
 *     class DemoViewHolder extends BLBaseViewHolder {
 *         TextView mBLImageview;
 *
 *         DemoViewHolder(View itemView) {
 *             super(itemView);
 *             mBLImageview = get(R.id.bl_image_view);
 *         }
 *
 *         BLBaseViewHolder setBLImageView(Bitmap pImageUrl) {
 *             Glide.with(itemView.getContext()).load(pImageUrl).into(mBLImageview);
 *             return this;
 *         }
 *     }
 * 使用
 *  BLBaseViewHolder holder = new DemoViewHolder(view);
 *  BLImageView blImageView = holder.get(R.id.bl_image_view);
 *  holder.setBLImageView(bitmap).setVisible(R.id.bl_layout, false);
 * </pre>
 */

public class BLBaseViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener{

    /**
     * Null until setClick is called, and while it is null a tap on the item does nothing.
     */
    private BLBaseRecyclerAdapter.OnClickListener mClickCallback;
    private BLBaseRecyclerAdapter.OnLongClickListener mLongClickCallback;
    /**
     * A miss is also stored as null, but SparseArray.get cannot tell it from an absent key, so
     * that id is searched again on the next call.
     */
    private SparseArray<View> mViews = new SparseArray<>();


    public BLBaseViewHolder(View itemView) {
        super(itemView);
        
        itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if(mClickCallback != null) {
                    // getAdapterPosition returns NO_POSITION while the item is being removed or
                    // the adapter is waiting for a layout, so the check below keeps -1 from
                    // reaching the callback.
                    int position = getAdapterPosition();
                    if(position != RecyclerView.NO_POSITION) {
                        mClickCallback.onClick(position);
                    }
                }
            }
        });
        itemView.setOnLongClickListener(this);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T get(@IdRes int viewId) {

        View view = mViews.get(viewId);

        if(view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }

        return (T) view;
    }

    @Override
    public boolean onLongClick(View v) {
        int position = getAdapterPosition();
        // The callback's result is returned as is. False, also returned when no callback or
        // position exists, leaves the long press unconsumed.
        if(mLongClickCallback != null && position != RecyclerView.NO_POSITION) {
            return mLongClickCallback.onLongClick(getAdapterPosition());
        } else {
            return false;
        }
    }

    public BLBaseViewHolder setBackgroundColor(@IdRes int viewId, int color) {
        View view = get(viewId);
        view.setBackgroundColor(color);
        return this;
    }

    public BLBaseViewHolder setBackgroundRes(@IdRes int viewId, @DrawableRes int backgroundRes) {
        View view = get(viewId);
        view.setBackgroundResource(backgroundRes);
        return this;
    }

    /**
     * Replaces any earlier callback, and passing null turns off item clicks.
     */
    public void setClick(BLBaseRecyclerAdapter.OnClickListener pClickCallback) {
        mClickCallback = pClickCallback;
    }

    public BLBaseViewHolder setImageBitmap(@IdRes int viewId, Bitmap pBitmap) {
        ImageView imageView = get(viewId);
        imageView.setImageBitmap(pBitmap);
        return this;
    }

    public BLBaseViewHolder setImageDrawable(@IdRes int viewId, Drawable pDrawable) {
        ImageView imageView = get(viewId);
        imageView.setImageDrawable(pDrawable);
        return this;
    }

    public BLBaseViewHolder setImageResource(@IdRes int viewId, int resourceId) {
        ImageView imageView = get(viewId);
        imageView.setImageResource(resourceId);
        return this;
    }

    public void setLongClick(BLBaseRecyclerAdapter.OnLongClickListener pLongClickCallback) {
        mLongClickCallback = pLongClickCallback;
    }

    public BLBaseViewHolder setVisible(@IdRes int viewId, boolean pVisible) {
        View view = get(viewId);
        // False maps to GONE, so the view also gives up its space. Use the int overload for
        // INVISIBLE.
        view.setVisibility(pVisible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BLBaseViewHolder setVisible(@IdRes int viewId, int pVisible) {
        View view = get(viewId);
        view.setVisibility(pVisible);
        return this;
    }


    public BLBaseViewHolder setText(@IdRes int viewId, String pText) {
        TextView textView = get(viewId);
        textView.setText(pText);
        return this;
    }


    public BLBaseViewHolder setText(@IdRes int viewId, int resId) {
        TextView textView = get(viewId);
        textView.setText(resId);
        return this;
    }

    public BLBaseViewHolder setTextColor(@IdRes int viewId, int color) {
        TextView textView = get(viewId);
        textView.setTextColor(color);
        return this;
    }

    public BLBaseViewHolder setTextSize(@IdRes int viewId, int size) {
        TextView textView = get(viewId);
        // The one-argument TextView.setTextSize reads the value as sp, so it scales with the
        // user's font setting.
        textView.setTextSize(size);
        return this;
    }
}
