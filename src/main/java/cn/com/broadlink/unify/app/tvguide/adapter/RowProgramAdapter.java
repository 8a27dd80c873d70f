/*
 * Lays out one channel's programs as a horizontal timeline row. Each cell's width is proportional
 * to the program's scaled play time, and each cell is labelled with its start time and duration. A
 * cell is highlighted when TVProgramSubscriber reports a subscription rule for this channel and
 * program. Cells with an empty name act as gaps: their time label and subscription marker are
 * hidden and their background is transparent.
 */
package cn.com.broadlink.unify.app.tvguide.adapter;

import cn.com.broadlink.unify.app.R;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.tools.BLDateUtils;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.app.tvguide.presenter.TVProgramSubscriber;
import cn.com.broadlink.unify.app.tvguide.view.TVProgramTimeHelper;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTTTInfo;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.TVChannelInfo;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.TvProgramInfo;

import java.util.List;

public class RowProgramAdapter extends BLBaseRecyclerAdapter<TvProgramInfo> {

    private TVChannelInfo    mTVChannelInfo;
    /**
     * Pixels per minute, read once at construction; a cell's width is whole minutes times the
     * integer part of this value.
     */
    private float            mMinuteWidth;

    public RowProgramAdapter(Context context, TVChannelInfo info, List<TvProgramInfo> beans) {
        super(beans, R.layout.item_program);
        mTVChannelInfo = info;
        mMinuteWidth = TVProgramTimeHelper.getInstance().minuteWidth();
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        holder.setText(R.id.tv_program, getItem(position).getName());
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // showPlayScaleTime is divided by 60 into whole minutes, and the per-minute width is
        // truncated before multiplying. For example, 1800 at 4.7 px per minute gives 30 × 4 = 120
        // px.
        int minute = getItem(position).showPlayScaleTime() / 60;
        params.width = ((int) mMinuteWidth) * minute;
        holder.itemView.setLayoutParams(params);

        String startTime = BLDateUtils.getStringByFormat(getItem(position).getStart() * 1000L, "HH:mm");
        // playTime is reduced to whole minutes and then split into hours and a remainder. For
        // example, 5400 gives "HH:mm · 1h30m", 3600 gives "1h" and 2700 gives "45m".
        int playTime = getItem(position).playTime() / 60;
        int hour = playTime / 60;
        int leftMinute = playTime % 60;
        if (hour == 0) {
            holder.setText(R.id.tv_program_time, startTime + " · " + leftMinute + "m");
        } else if (leftMinute == 0) {
            holder.setText(R.id.tv_program_time, startTime + " · " + hour + "h");
        } else {
            holder.setText(R.id.tv_program_time, startTime + " · " + hour + "h" + leftMinute + "m");
        }

        holder.setVisible(R.id.tv_program_time, !TextUtils.isEmpty(getItem(position).getName()));

        if (!TextUtils.isEmpty(getItem(position).getName())) {
            // Returns the matching subscription rule, or null when the program is not subscribed.
            IFTTTInfo iftttInfo = TVProgramSubscriber.getInstance().isSubscribed(mTVChannelInfo, getItem(position));
            holder.setVisible(R.id.subscribed_view, iftttInfo == null ? false : true);

            if (iftttInfo != null) {
                holder.setBackgroundRes(R.id.layout_content, R.drawable.bl_program_bg_shape_regist);
            } else {
                holder.setBackgroundColor(R.id.layout_content, holder.itemView.getContext().getResources().getColor(R.color.colorDivider));
            }
        } else {
            holder.setVisible(R.id.subscribed_view, false);
            // Colour 0 is fully transparent, so gap cells show no background.
            holder.setBackgroundColor(R.id.layout_content, 0);
        }
    }
}
