/*
 * Lists scene categories as icons loaded from each SceneClassifyInfo, with a placeholder image
 * while the icon loads. A tap reports the row position to the single OnItemClickListener set
 * through setOnItemClickListener. That listener is read at click time, so it can be set or
 * replaced after rows are bound.
 */
package cn.com.broadlink.unify.app.scene.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.SceneClassifyInfo;

import java.util.List;

public class SceneCategoryAdapter extends RecyclerView.Adapter<SceneCategoryAdapter.ViewHolder> {

    private Context                        mContext;
    /**
     * Held by reference, so getItemCount and binding read the owner's list directly.
     */
    private List<SceneClassifyInfo> mSceneClassifyInfos;
    private OnItemClickListener            mOnItemClickListener;

    public SceneCategoryAdapter(Context context, List<SceneClassifyInfo> sceneClassifyInfos) {
        mSceneClassifyInfos = sceneClassifyInfos;
        mContext = context;
    }

    @Override
    public SceneCategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_scene_category, parent, false);
        return new SceneCategoryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SceneCategoryAdapter.ViewHolder holder, final int position) {

        final SceneClassifyInfo classifyInfos = mSceneClassifyInfos.get(position);
        BLImageLoader.load(mContext, classifyInfos.getIcon()).placeholder(R.mipmap.default_img).into(holder.iconView);

        // holder.itemView here is the ViewHolder's own field, which hides the base one, so the
        // click goes on the ll_item layout rather than on the inflated root.
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if (mOnItemClickListener != null) {
                    // Reports the position captured at bind time.
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mSceneClassifyInfos.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView      iconView;
        /**
         * Hides RecyclerView.ViewHolder.itemView: this field holds the ll_item child, while the
         * base field still holds the inflated root.
         */
        LinearLayout   itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            this.itemView = itemView.findViewById(R.id.ll_item);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
