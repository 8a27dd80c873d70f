/*
 * Binds scenes to editable list rows showing name, icon and a delete button. getView reuses row
 * views through a ViewHolder and sets edge-aware padding. The delete click reports the row
 * position to the listener set with setOnDeleteListener; the caller decides what to remove.
 */
package cn.com.broadlink.unify.app.scene.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;

import java.lang.ref.WeakReference;
import java.util.List;

public class SceneListEditAdapter extends ArrayAdapter<BLSceneInfo> {

    /**
     * The context is held weakly and dereferenced in getView to inflate rows.
     */
    private final WeakReference<Context>       mReference;
    /**
     * Right and vertical paddings in pixels, converted once from 15dp and 10dp with the
     * constructing context's density.
     */
    private       int                          mLRPadding;
    private       int                          mTBPadding;
    private       OnItemActionListener         mOnDeleteListener;

    public interface OnItemActionListener {
        void onDelete(int p);

        void onEdit(int p);
    }

    public class ViewHolder {
        ImageView mIvDelete;
        ImageView mIvIcon;
        ImageView mIvEdit;
        ImageView mIvDrag;
        TextView  mTvName;
    }

    public SceneListEditAdapter(@NonNull Context context, @NonNull List<BLSceneInfo> sceneList) {
        super(context, 0, sceneList);
        mReference = new WeakReference<>(context);
        mLRPadding = BLConvertUtils.dip2px(context, 15);
        mTBPadding = BLConvertUtils.dip2px(context, 10);
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (null == view) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mReference.get()).inflate(R.layout.adapter_scene_list, parent, false);
            holder.mIvDelete = view.findViewById(R.id.iv_delete);
            holder.mIvIcon = view.findViewById(R.id.iv_icon);
            holder.mTvName = view.findViewById(R.id.tv_name);
            holder.mIvEdit = view.findViewById(R.id.iv_edit);
            holder.mIvDrag = view.findViewById(R.id.iv_drag);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Inner rows get half the vertical padding on each side, so two neighbours add up to one
        // full gap. The first row's top and the last row's bottom get the full amount. At density
        // 2, mTBPadding is 20px: the first row has 20 top and 10 bottom, middle rows have 10 and
        // 10, and the last row has 10 and 20.
        view.setPadding(0, position == 0 ? mTBPadding : mTBPadding / 2, mLRPadding, position == getCount() - 1 ? mTBPadding : mTBPadding / 2);
        holder.mTvName.setText(getItem(position).getFriendlyName());
        BLImageLoader.load(getContext(), getItem(position).getIcon()).placeholder(R.drawable.ic_scene_default).into(holder.mIvIcon);

        // The listener is replaced on every bind so the captured position matches the row's
        // current item.
        holder.mIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnDeleteListener != null) {
                    mOnDeleteListener.onDelete(position);
                }
            }
        });

        return view;
    }

    public void setOnDeleteListener(OnItemActionListener onDeleteListener) {
        mOnDeleteListener = onDeleteListener;
    }
}
