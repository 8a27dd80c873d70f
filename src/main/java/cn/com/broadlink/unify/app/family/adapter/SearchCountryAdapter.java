/*
 * Shows one search result per row as "city,province,country", leaving out parts the result lacks,
 * and colours every match of the search keyword. Matching runs on lowercased copies of both the
 * label and the keyword, and the index ranges found are applied to the original text.
 */
package cn.com.broadlink.unify.app.family.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLSpanUtils;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.AreaSearchInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.CityInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.CountryInfo;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.ProvincesInfo;

import java.util.List;

public class SearchCountryAdapter extends BLBaseRecyclerAdapter<AreaSearchInfo> {

    public SearchCountryAdapter(List<AreaSearchInfo> list) {
        super(list);
    }

    @Override
    public int layoutId(int position) {
        return 2131558960;
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AreaSearchInfo areaSearchInfo = getItem(position);
        // The keyword and the label go through the same lowercasing, so the ranges from
        // matchSpanIndex line up with the builder's text.
        String keyword = BLSpanUtils.lowerCaseKeepLength(areaSearchInfo.getKeyword());

        CountryInfo countryInfo = areaSearchInfo.getCountryInfo();
        ProvincesInfo provinceInfo = areaSearchInfo.getProvinceInfo();
        CityInfo cityInfo = areaSearchInfo.getCityInfo();

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        // Parts are added from most specific to least, with a comma only between parts. For
        // example, a result with just a province and a country gives "province,country" with no
        // leading comma.
        if (cityInfo != null) {
            spannableStringBuilder.append(cityInfo.getCity());
        }

        if (provinceInfo != null) {
            if (spannableStringBuilder.length() == 0) {
                spannableStringBuilder.append(provinceInfo.getProvince());
            } else {
                spannableStringBuilder.append(",").append(provinceInfo.getProvince());
            }
        }

        if (countryInfo != null) {
            if (spannableStringBuilder.length() == 0) {
                spannableStringBuilder.append(countryInfo.getCountry());
            } else {
                spannableStringBuilder.append(",").append(countryInfo.getCountry());
            }
        }
        List<Pair<Integer, Integer>> spanIndexList = BLSpanUtils.matchSpanIndex(BLSpanUtils.lowerCaseKeepLength(spannableStringBuilder.toString()), keyword);

        if (!spanIndexList.isEmpty()) {
            int color = holder.itemView.getResources().getColor(2131100773);
            for (Pair<Integer, Integer> pair : spanIndexList) {
                // Each pair gives a start and an exclusive end. SPAN_INCLUSIVE_EXCLUSIVE means
                // text inserted at the start would take the colour, but text inserted at the end
                // would not.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(color), pair.first, pair.second, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        TextView tv_address = holder.itemView.findViewById(2131361878);
        tv_address.setText(spannableStringBuilder);

        // This second view is hidden on every result row.
        holder.setVisible(2131361877, false);
    }

}
