/*
 * Supplies day-of-month strings to a RecyclerView from one static list shared by every instance,
 * with two blank entries at each end. The list starts with days 1 to 30. changeDataSource rebuilds
 * it in place for a given year and month from the prebuilt 28, 29, 30 and 31 day lists, then
 * refreshes the view.
 */
package cn.com.broadlink.unify.app.linkage.adapter;

import cn.com.broadlink.unify.app.R;

import cn.com.broadlink.tool.libs.common.tools.BLDateUtils;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class EffectiveDayAdapter extends BLBaseRecyclerAdapter<String> {

    /**
     * Public and static, so the edits changeDataSource makes here are visible to any code that
     * holds this list.
     */
    public static final List<String> sDayList   = new ArrayList<>();
    private static final List<String> sDay28List = new ArrayList<>();
    private static final List<String> sDay29List = new ArrayList<>();
    private static final List<String> sDay30List = new ArrayList<>();
    private static final List<String> sDay31List = new ArrayList<>();

    static {
        for(int i = 1; i <= 28; i++){
            sDay28List.add(String.valueOf(i));
        }

        for(int i = 1; i <= 29; i++){
            sDay29List.add(String.valueOf(i));
        }

        for(int i = 1; i <= 30; i++){
            sDay30List.add(String.valueOf(i));
        }

        for(int i = 1; i <= 31; i++){
            sDay31List.add(String.valueOf(i));
        }
        sDayList.add("");
        sDayList.add("");
        sDayList.addAll(sDay30List);
        sDayList.add("");
        sDayList.add("");
    }

    public EffectiveDayAdapter() {
        super(sDayList, R.layout.linkage_item_text_view_center);
    }

    /**
     * Clears and refills the shared list; for example, a month that BLDateUtils reports as 29 days
     * gives 33 entries: two blanks, "1" to "29", then two blanks. Any other day count leaves only
     * the four blanks.
     */
    public void changeDataSource(int year, int month) {
        sDayList.clear();
        sDayList.add("");
        sDayList.add("");
        switch (BLDateUtils.getMonthDays(year, month)) {
            case 28:  sDayList.addAll(sDay28List); break;
            case 29:  sDayList.addAll(sDay29List); break;
            case 30:  sDayList.addAll(sDay30List); break;
            case 31:  sDayList.addAll(sDay31List); break;
            default: break;
        }
        sDayList.add("");
        sDayList.add("");
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.setText(R.id.tv_select_day_view, getItem(position));
    }

}
