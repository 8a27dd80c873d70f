/*
 * Supplies month strings to a RecyclerView from a static list built once when the class loads: two
 * blank entries, "1" to "12", then two more blanks. That makes 16 entries, with "1" at index 2,
 * and each row shows its entry in tv_select_day_view.
 */
package cn.com.broadlink.unify.app.linkage.adapter;

import cn.com.broadlink.unify.app.R;

import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class EffectiveMonthAdapter extends BLBaseRecyclerAdapter<String> {

    public static final List<String> sMonthList = new ArrayList<>();

    static {
        sMonthList.add("");
        sMonthList.add("");
        for (int i = 1; i <= 12; i++){
            sMonthList.add(String.valueOf(i));
        }

        sMonthList.add("");
        sMonthList.add("");
    }

    public EffectiveMonthAdapter() {
        super(sMonthList, R.layout.linkage_item_text_view_center);
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.setText(R.id.tv_select_day_view, getItem(position));
    }

}
