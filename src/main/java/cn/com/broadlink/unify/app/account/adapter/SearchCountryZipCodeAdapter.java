/*
 * Shows each search result as a country name and its area code with a plus sign, coloring every
 * occurrence of the search key in either text. The name is matched without regard to case through
 * a shared lowering helper, while the code is matched exactly as built, so a key such as 86 or +86
 * can hit the code.
 */
package cn.com.broadlink.unify.app.account.adapter;

import cn.com.broadlink.unify.app.R;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLSpanUtils;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.app.account.data.CountryZipCodeInfo;

import java.util.List;

public class SearchCountryZipCodeAdapter extends BLBaseRecyclerAdapter<CountryZipCodeInfo> {

    public SearchCountryZipCodeAdapter(List<CountryZipCodeInfo> dataList) {
        super(dataList);
    }

    @Override
    public int layoutId(int viewType) {
        return R.layout.item_county_zipcode_layout;
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        TextView tvCountry = holder.itemView.findViewById(R.id.tv_country_name);

        TextView tvCountryCode = holder.itemView.findViewById(R.id.tv_countrycode);
        // Made visible on each bind, whatever state the inflated or recycled view was in.
        tvCountryCode.setVisibility(View.VISIBLE);
        String targetName = getItem(position).getCountryName();
        // For example, area code 86 becomes +86. A key of 86 then matches, and a pair of 1 and 3
        // colors the digits after the plus sign.
        String targetCode = "+" + getItem(position).getCountryAreaCode();


        String targetName1 = BLSpanUtils.lowerCaseKeepLength(targetName);
        String searchKey = BLSpanUtils.lowerCaseKeepLength(getItem(position).getSearchKey());

        if (targetName1.contains(searchKey)) {
            SpannableString ss = new SpannableString(targetName);
            List<Pair<Integer, Integer>> pairs = BLSpanUtils.matchSpanIndex(targetName1, searchKey);

            if (!pairs.isEmpty()) {
                int color = holder.itemView.getResources().getColor(R.color.main_theme_color);

                for (Pair<Integer, Integer> pair : pairs) {
                    ss.setSpan(new ForegroundColorSpan(color), pair.first, pair.second, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            tvCountry.setText(ss);

        } else {
            // Setting plain text when nothing matches replaces any spans left from an earlier bind
            // of a recycled row.
            tvCountry.setText(targetName);
        }

        // The lowered key is compared with the code as built above, and no lowering is applied to
        // the code.
        if (targetCode.contains(searchKey)) {
            SpannableString ss = new SpannableString(targetCode);


            List<Pair<Integer, Integer>> pairs = BLSpanUtils.matchSpanIndex(targetCode, searchKey);

            if (!pairs.isEmpty()) {
                int color = holder.itemView.getResources().getColor(R.color.main_theme_color);

                for (Pair<Integer, Integer> pair : pairs) {
                    ss.setSpan(new ForegroundColorSpan(color), pair.first, pair.second, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            tvCountryCode.setText(ss);

        } else {
            tvCountryCode.setText(targetCode);
        }
    }
}
