/*
 * Shows country names from search results and colors each place where the row's search key occurs
 * in the name with the main theme color.
 */
package cn.com.broadlink.unify.app.account.adapter;

import cn.com.broadlink.unify.app.R;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLSpanUtils;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.app.account.data.CountryZipCodeInfo;

import java.util.List;

public class SearchCountryServerAdapter extends BLBaseRecyclerAdapter<CountryZipCodeInfo> {
    public SearchCountryServerAdapter(List<CountryZipCodeInfo> dataList) {
        super(dataList);
    }

    @Override
    public int layoutId() {
        return R.layout.item_search_country_server;
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {

        String targetName = getItem(position).getCountryName();

        SpannableString ss = new SpannableString(targetName);

        // The name and the key are lowered by the same helper so the match ignores case, but the
        // spans go onto the original-case text. The indices found in the lowered copy must line up
        // with the original for the coloring to land correctly.
        String targetName1 = BLSpanUtils.lowerCaseKeepLength(targetName);
        String searchKey = BLSpanUtils.lowerCaseKeepLength(getItem(position).getSearchKey());

        if (targetName1.contains(searchKey)) {
            List<Pair<Integer, Integer>> pairs = BLSpanUtils.matchSpanIndex(targetName1, searchKey);

            if (!pairs.isEmpty()) {
                int color = holder.itemView.getResources().getColor(R.color.main_theme_color);

                for (Pair<Integer, Integer> pair : pairs) {
                    // For example, with name China and key chi, a pair of 0 and 3 colors the first
                    // three characters. The end index is exclusive, as with any Spannable span.
                    ss.setSpan(new ForegroundColorSpan(color), pair.first, pair.second, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

        }

        TextView title = holder.itemView.findViewById(R.id.tv_customer_country_name);

        title.setText(ss);

    }
}
