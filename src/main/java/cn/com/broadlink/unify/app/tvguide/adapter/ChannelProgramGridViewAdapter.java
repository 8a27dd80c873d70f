/*
 * Binds each channel to a row holding its name, its icon and a horizontal list of that channel's
 * programs for the date being viewed. The viewed date is kept as "MM/dd" text and starts as today.
 * Each rebind reads the row's programs from TvGuideProgramContainer, gives them to a fresh
 * RowProgramAdapter and registers the row view with RowScrollHelper. Changing the date through
 * notifyDataSetChanged(String) rebinds every row and then passes that day's start time and the
 * signed-in user's id to BLDataPickerProgram.
 */
package cn.com.broadlink.unify.app.tvguide.adapter;

import cn.com.broadlink.unify.app.R;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLDateUtils;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.app.tvguide.presenter.TvGuideProgramContainer;
import cn.com.broadlink.unify.app.tvguide.view.RowRecyclerView;
import cn.com.broadlink.unify.app.tvguide.view.RowScrollHelper;
import cn.com.broadlink.unify.app.tvguide.view.TVProgramTimeHelper;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.TVChannelInfo;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.TvProgramInfo;
import cn.com.broadlink.unify.libs.data_picker.BLDataPickerProgram;

import java.net.URLEncoder;
import java.util.List;

public class ChannelProgramGridViewAdapter extends BLBaseRecyclerAdapter<TVChannelInfo> {

    /**
     * Month and day only, in "MM/dd" form; it is the date key for the program cache, and
     * pickerData adds the current year to it.
     */
    private String mLookDate;
    public OnProgramClickListener mOnProgramClickListener;

    public ChannelProgramGridViewAdapter(List<TVChannelInfo> beans) {
        super(beans, R.layout.program_item_channel_download_layout);
        mLookDate = BLDateUtils.getStringByFormat(System.currentTimeMillis(), "MM/dd");
    }
    
    /**
     * Prefixes the current year so the text fits the "yyyy/MM/dd" pattern, then parses it to
     * milliseconds for the data picker.
     */
    private void pickerData() {
        String strDate = BLDateUtils.getCurrrentYear() + "/" + mLookDate;
        long dayMillis = BLDateUtils.dateToMillis("yyyy/MM/dd", strDate);
        BLDataPickerProgram.watchProgramList(BLAccountCacheHelper.userInfo().getUserId(), dayMillis);
    }

    public String getDate() {
        return mLookDate;
    }

    /**
     * A null date keeps the current one but still rebinds and reports. A non-null date must be
     * "MM/dd" text, because it is used as the cache key and parsed by pickerData.
     */
    public void notifyDataSetChanged(String dateStr) {
        if (dateStr != null) {
            mLookDate = dateStr;
        }
        notifyDataSetChangedOverride();
    }

    /**
     * Rows are rebound first and the day is reported afterwards. Both date-change paths end here.
     */
    public void notifyDataSetChangedOverride() {
        notifyDataSetChanged();
        pickerData();
    }

    public void setOnProgramClickListener(OnProgramClickListener onProgramClickListener) {
        mOnProgramClickListener = onProgramClickListener;
    }


    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final TVChannelInfo channelInfo = getItem(position);

        // A non-empty custom alias is shown in place of the channel name.
        String alias = channelInfo.getCustomChannel();
        if(TextUtils.isEmpty(alias)){
            holder.setText(R.id.tv_program_channel_name, channelInfo.getChannel());
        }else{
            holder.setText(R.id.tv_program_channel_name, alias);
        }
        //向缓存中取制定频道制定日期的节目数据
        List<TvProgramInfo> programInfoList = TvGuideProgramContainer.getInstance().getProgramList(channelInfo.getChannel(), mLookDate);

        // A new row adapter is built on each bind, so the row always shows the list just read for
        // the current mLookDate.
        RowProgramAdapter rowProgramAdapter =
            new RowProgramAdapter(holder.itemView.getContext(), channelInfo, programInfoList);
        // programPosition indexes the row's programs, and placeholder entries with an empty name
        // are ignored. The channel is fetched again using the row position captured at bind time.
        BLBaseRecyclerAdapter.OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(int programPosition) {
                if (mOnProgramClickListener != null) {
                    TvProgramInfo tvProgramInfo = rowProgramAdapter.getItem(programPosition);
                    if (!TextUtils.isEmpty(tvProgramInfo.getName())) {
                        mOnProgramClickListener.onClickProgram(getItem(position), tvProgramInfo);

                    }
                }
            }
        };
        RowRecyclerView rowRecyclerView = (RowRecyclerView) holder.get(R.id.recycler_row);
        rowRecyclerView.setProgramList(programInfoList);
        rowRecyclerView.setAdapter(rowProgramAdapter);
        rowRecyclerView.setTimeLine(TVProgramTimeHelper.getInstance().getCurrentTimeLineDate());

        // The row is registered under its adapter position. When a recycled view is rebound at
        // another position, it is registered again under that new position.
        RowScrollHelper.getInstance().addRowItemView(position, rowRecyclerView);

        rowProgramAdapter.setOnItemClickListener(onClickListener);

        String path = "";
        try {
            // The icon URL is UTF-8 encoded as the url query parameter of a relative download
            // path. A null icon makes URLEncoder throw, and the catch below then shows the retry
            // cover.
            path = "/appfront/blappproxy/v1/download?url=" + URLEncoder.encode(channelInfo.getIcon(),"utf-8");
            BLImageLoader.load(holder.itemView.getContext(), path)
                    .placeholder(R.drawable.tvguide_retry_corver)
                    .error(R.drawable.tvguide_retry_corver)
                    .into((ImageView) holder.get(R.id.iv_channel_channel));
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the retry cover is set as the view's background, not as its image.
            holder.setBackgroundRes(R.id.iv_channel_channel,R.drawable.tvguide_retry_corver);
        }

    }

    public interface OnProgramClickListener {
        void onClickProgram(TVChannelInfo channel, TvProgramInfo program);
    }

}
