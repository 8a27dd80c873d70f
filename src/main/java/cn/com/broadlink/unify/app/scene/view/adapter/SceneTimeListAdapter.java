/*
 * Lists named time options, each with a start time, and shows a tick on a row when its slot in
 * mSelectionArray is true. The adapter only displays the flags, and getSelectionArray exposes the
 * same array so other code can read or change them.
 */
package cn.com.broadlink.unify.app.scene.view.adapter;

import cn.com.broadlink.unify.app.R;

import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;

import java.util.Arrays;
import java.util.List;

public class SceneTimeListAdapter extends BLBaseRecyclerAdapter<SceneTimeListAdapter.SceneTimeBean> {
    /**
     * One flag per row, read by position, so it must have at least as many entries as the list has
     * items.
     */
    private boolean[] mSelectionArray;

    public static class SceneTimeBean {
        public String name;
        public String   time;

        public SceneTimeBean(String name, String time) {
            this.name = name;
            this.time = time;
        }
    }

    public SceneTimeListAdapter(List<SceneTimeBean> timeBeans) {
        super(timeBeans);
        // Default is five slots, with only the first one selected.
        mSelectionArray = new boolean[5];
        Arrays.fill(mSelectionArray,false);
        mSelectionArray[0] = true;
    }

    public SceneTimeListAdapter(List<SceneTimeBean> beans, boolean[] selectionArray) {
        super(beans);
        // Keeps the caller's array object, so a change made through either reference is seen by
        // both.
        mSelectionArray = selectionArray;
    }

    @Override
    public int layoutId(int viewType) {
        return R.layout.plugin_scene_recycler_item_select_time;
    }

    public boolean[] getSelectionArray() {
        return mSelectionArray;
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.setText(R.id.tv_device_name, mBeans.get(position).name);
        holder.setText(R.id.tv_srart_time, mBeans.get(position).time);
        holder.setVisible(R.id.imv_select, mSelectionArray[position]);
        // The divider choice assumes a five-row list: row 0 shows the half divider, rows 1 to 3
        // show the full line, and row 4 shows neither.
        if (position == 0) {
            holder.setVisible(R.id.view_cut_half, true);
            holder.setVisible(R.id.view_cut_line, false);
        } else {
            holder.setVisible(R.id.view_cut_half, false);
            if(position==4){
                holder.setVisible(R.id.view_cut_line, false);
            }else{
                holder.setVisible(R.id.view_cut_line, true);
            }
        }

    }
}
