/*
 * Lists channel search results and tints every occurrence of the search keyword in the channel
 * name. Matching ignores case because both the name and the keyword are lowercased before
 * BLSpanUtils.matchSpanIndex returns index pairs. The spans are then applied to the name in its
 * original case. The row layout comes from layoutId rather than from the constructor.
 */
package cn.com.broadlink.unify.app.tvguide.adapter;

import cn.com.broadlink.unify.app.R;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLSpanUtils;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.ChannelSearchInfo;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.TVChannelInfo;

import java.util.List;

public class SearchChannelAdapter extends BLBaseRecyclerAdapter<ChannelSearchInfo> {

    public SearchChannelAdapter(List<ChannelSearchInfo> beans) {
        super(beans);
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        ChannelSearchInfo searchInfo = getItem(position);
        String keyword = searchInfo.getKeyword().toLowerCase();
        TVChannelInfo channelInfo = searchInfo.getChannel();

        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(channelInfo.getChannel());
        // The lowercased copy is used only for finding index pairs; the spans go onto the
        // original-case text in spannableString.
        List<Pair<Integer, Integer>> list = BLSpanUtils.matchSpanIndex(spannableString.toString().toLowerCase(), keyword);
        if (!list.isEmpty()) {
            int colorSpan = holder.itemView.getResources().getColor(R.color.colorSecond);
            for (Pair<Integer, Integer> indexPair : list) {
                // Each pair is a start inclusive, end exclusive range. A new span object is
                // created per range, because setting the same span instance again on a Spannable
                // moves it instead of adding a second one.
                spannableString.setSpan(new ForegroundColorSpan(colorSpan), indexPair.first, indexPair.second, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        TextView tvNumber = holder.itemView.findViewById(R.id.tv_number);

        tvNumber.setText(spannableString);
        // The right-side image is always hidden in search rows.
        holder.setVisible(R.id.imv_right, false);
    }

    @Override
    public int layoutId(int viewType) {
        return R.layout.item_search_channel;
    }
}
