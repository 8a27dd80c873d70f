/*
 * Adapter for the home scene grid. Rows with a scene id are stored scenes: their icon is loaded
 * from the icon reference and dimmed while the scene runs. Rows without a scene id are one-key
 * entries. Run states arrive through notifyDataSetChanged(sceneId, status), which records them and
 * redraws. Taps go to OnItemClickListener, through onClick for scenes and onOneKeyClick for
 * one-key entries.
 */
package cn.com.broadlink.unify.app.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.executer.SceneExecuteStatus;

import java.util.HashMap;
import java.util.List;

public class HomeSceneAdapter extends BLBaseRecyclerAdapter<BLSceneInfo> {

    /**
     * Last reported status for each scene id. Entries are added or replaced but never removed.
     */
    private HashMap<String, String> mSceneExcStatusMap = new HashMap<String, String>();
    private OnItemClickListener mOnItemClickListener;

    public HomeSceneAdapter(List<BLSceneInfo> list) {
        super(list, R.layout.adapter_scene_item);
    }

    /**
     * Records or replaces the status for one scene, then redraws all rows so the dimmed state
     * follows it.
     */
    public void notifyDataSetChanged(String sceneId, String sceneStatus) {
        mSceneExcStatusMap.put(sceneId, sceneStatus);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {

        void onClick(BLSceneInfo sceneInfo, boolean isExecutingStatus);

        void onOneKeyClick(View view, BLSceneInfo sceneInfo);
    }

    @Override
    public void onBindViewHolder(final BLBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        holder.setText(R.id.tv_dev_title, getItem(position).getFriendlyName());
        final ImageView sceneIcon = (ImageView) holder.get(R.id.iv_dev_icon);
        LinearLayout container = (LinearLayout) holder.get(R.id.ll_item_bg);
        if (!TextUtils.isEmpty(getItem(position).getSceneId())) {
            BLImageLoader.load(sceneIcon.getContext(), getItem(position).getIcon())
                .placeholder(R.drawable.device_icon)
                .into(sceneIcon);

            // A scene with no reported status yields null here.
            final String executeState = mSceneExcStatusMap.get(getItem(position).getSceneId());

            if (SceneExecuteStatus.isRunning(executeState)) {
                holder.setVisible(R.id.tv_run_name, true);
                // ImageView.setAlpha(int) uses a 0-255 scale, so 50 gives about 20% opacity, and
                // 255 below makes the icon fully opaque again.
                sceneIcon.setAlpha(50);
            } else {
                holder.setVisible(R.id.tv_run_name, false);
                sceneIcon.setAlpha(255);
            }

            // The running state is captured at bind time, while the item is looked up again by
            // adapter position when tapped.
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        final int adapterPosition = holder.getAdapterPosition();
                        // The bounds check drops taps on a holder whose item was removed or is no
                        // longer bound.
                        if (adapterPosition >= 0 && adapterPosition < getItemCount()) {
                            mOnItemClickListener.onClick(HomeSceneAdapter.this.getItem(adapterPosition), SceneExecuteStatus.isRunning(executeState));
                        }
                    }

                }
            });

        } else {
            /* no scene id: the icon holds a drawable resource id */
            holder.setVisible(R.id.tv_run_name, false);
            // A non-numeric icon value throws NumberFormatException, which is caught, so the icon
            // keeps whatever image the holder already had.
            try {
                sceneIcon.setImageResource(Integer.parseInt(getItem(position).getIcon()));
            } catch (Exception e) {
                e.printStackTrace();
            }

            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        final int adapterPosition = holder.getAdapterPosition();
                        if (adapterPosition >= 0 && adapterPosition < getItemCount()) {
                            // The icon view is passed along with the tapped entry.
                            mOnItemClickListener.onOneKeyClick(sceneIcon, HomeSceneAdapter.this.getItem(adapterPosition));
                        }
                    }
                }
            });
        }
    }
}
