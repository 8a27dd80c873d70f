/*
 * Supplies year strings to a RecyclerView from a static list built once when the class loads, with
 * two blank entries at each end, and shows each entry in tv_select_day_view.
 */
package cn.com.broadlink.unify.app.linkage.adapter;

import cn.com.broadlink.unify.app.R;

import cn.com.broadlink.tool.libs.common.tools.BLDateUtils;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class EffectiveYearAdapter extends BLBaseRecyclerAdapter<String> {

    public static final List<String> sYearList = new ArrayList<>();

    static {
        // Read only once, at class load, so the range stays fixed for the rest of the process;
        // with current year Y the list holds Y to Y+5, ten entries in all, with Y at index 2.
        int currrentYear = BLDateUtils.getCurrrentYear();
        sYearList.add("");
        sYearList.add("");
        sYearList.add(String.valueOf(currrentYear));
        sYearList.add(String.valueOf(currrentYear + 1));
        sYearList.add(String.valueOf(currrentYear + 2));
        sYearList.add(String.valueOf(currrentYear + 3));
        sYearList.add(String.valueOf(currrentYear + 4));
        sYearList.add(String.valueOf(currrentYear + 5));
        sYearList.add("");
        sYearList.add("");
    }

    public EffectiveYearAdapter() {
        super(sYearList, R.layout.linkage_item_text_view_center);
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.setText(R.id.tv_select_day_view, getItem(position));
    }

}
