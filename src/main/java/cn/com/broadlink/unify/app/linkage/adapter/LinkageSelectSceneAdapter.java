/*
 * Adapter for choosing a scene. Each Item wraps a BLSceneInfo, plus an optional title and an empty
 * flag. Each row shows the optional title, the scene icon and name, and a check mark on the scene
 * whose id matches setSelectSceneId. Empty items get a different background and ignore taps. Taps
 * on other items pass their scene to the listener.
 */
package cn.com.broadlink.unify.app.linkage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;

import java.util.List;

public class LinkageSelectSceneAdapter extends BLBaseRecyclerAdapter<LinkageSelectSceneAdapter.Item> {

    /**
     * Used to load icons and resolve colours while binding.
     */
    private Context         mContext;

    /**
     * Compared with each scene id by equals; while it is null, no row shows the check mark.
     */
    private String          mSelectSceneId;

    private OnItemClickListener mOnItemClickListener;

    public LinkageSelectSceneAdapter(List<Item> list, Context context) {
        super(list);
        mContext = context;
    }

    /**
     * Optional; while it is null, taps are ignored.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Only rows bound after this call reflect the new selection, since nothing here triggers a
     * refresh.
     */
    public void setSelectSceneId(String selectSceneId) {
        this.mSelectSceneId = selectSceneId;
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // The title view is hidden for null or empty titles, so an old title on a recycled view is
        // never shown.
        if (!TextUtils.isEmpty(getItem(position).getTitle())) {
            holder.setText(2131364206, getItem(position).getTitle());
        }
        holder.setVisible(2131364206, TextUtils.isEmpty(getItem(position).getTitle()) ? View.GONE : View.VISIBLE);

        ImageView icon = holder.itemView.findViewById(2131362620);

        // Every item, including empty ones, needs a non-null sceneInfo, because its icon, name and
        // id are read unconditionally.
        BLImageLoader.load(mContext, getItem(position).getSceneInfo().getIcon()).placeholder(2131755502).into(icon);
        holder.setText(2131363994, getItem(position).getSceneInfo().getFriendlyName());
        // The empty flag only switches the background colour here. It also blocks the click below.
        holder.setBackgroundColor(2131362828, getItem(position).isEmpty() ? mContext.getResources().getColor(2131100774) : mContext.getResources()
                .getColor(2131099743));
        ImageView check = holder.itemView.findViewById(2131362572);
        check.setVisibility(getItem(position).getSceneInfo().getSceneId().equals(mSelectSceneId) ? View.VISIBLE : View.INVISIBLE);

        holder.itemView.findViewById(2131362828).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // The adapter position is read at tap time, so a row that has moved since binding
                // reports its current item.
                if (!getItem(holder.getAdapterPosition()).isEmpty() && mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(getItem(holder.getAdapterPosition()).getSceneInfo());
                }
            }
        });
    }

    @Override
    public int layoutId() {
        return 2131558912;
    }

    public interface OnItemClickListener {
        void onItemClick(BLSceneInfo sceneInfo);
    }

    /**
     * Row model: title is optional, empty marks a row that cannot be chosen, and sceneInfo is
     * required for binding.
     */
    public static class Item {

        private String      title;

        private boolean     empty;

        private BLSceneInfo sceneInfo;

        public BLSceneInfo getSceneInfo() {
            return sceneInfo;
        }

        public void setSceneInfo(BLSceneInfo sceneInfo) {
            this.sceneInfo = sceneInfo;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isEmpty() {
            return empty;
        }

        public void setEmpty(boolean empty) {
            this.empty = empty;
        }
    }
}
