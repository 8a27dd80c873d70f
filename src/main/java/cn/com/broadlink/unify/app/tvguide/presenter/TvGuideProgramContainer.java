/*
 * Holds the TV guide's channel list, the dates that have programs and each channel's programs per
 * day, all filled by setChannelProgramInfo. Program data is keyed first by channel id, then by an
 * MM/dd date string built from the day's epoch-second timestamp. getProgramList reads that map
 * and, when a channel or day has nothing stored, returns a single placeholder program covering
 * that whole day so a row can still be drawn.
 */
package cn.com.broadlink.unify.app.tvguide.presenter;

import cn.com.broadlink.tool.libs.common.tools.BLDateUtils;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.DataTvProgramInfo;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.TVChannelInfo;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.TvProgramInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class TvGuideProgramContainer {
    private static volatile TvGuideProgramContainer mInstance;

    /**
     * Channel id to (MM/dd date key to that day's programs).
     */
    private final HashMap<String, HashMap<String, List<TvProgramInfo>>> mChannelProgramData = new HashMap<>();
    private final List<TVChannelInfo>                                   mChannelList         = new ArrayList<>();
    /**
     * MM/dd keys, in first-seen order, of days that have at least one program in some listed
     * channel.
     */
    private final List<String>                                          mProgramDateList     = new ArrayList<>();

    private TvGuideProgramContainer() {}

    public static TvGuideProgramContainer getInstance() {
        if (mInstance == null) {
            synchronized (TvGuideProgramContainer.class) {
                if (mInstance == null) {
                    mInstance = new TvGuideProgramContainer();
                }
            }
        }
        return mInstance;
    }

    /**
     * Linear search by channel id; a null result makes setChannelProgramInfo skip that program
     * data.
     */
    private TVChannelInfo channelInfo(List<TVChannelInfo> channelList, String channel) {
        for (TVChannelInfo channelInfo : channelList) {
            if (channel.equals(channelInfo.getChannel())) {
                return channelInfo;
            }
        }
        return null;
    }

    public List<TVChannelInfo> getChannelList() {
        return mChannelList;
    }

    public List<String> getProgramDateList() {
        return mProgramDateList;
    }

    /**
     * Returns the stored list when both the channel and the date key are present; otherwise it
     * falls through to building a placeholder.
     */
    public List<TvProgramInfo> getProgramList(String channel, String date) {
        HashMap<String, List<TvProgramInfo>> channelData = mChannelProgramData.get(channel);
        if (channelData != null && date != null) {
            List<TvProgramInfo> programInfoList = channelData.get(date);
            if (programInfoList != null) {
                return programInfoList;
            }
        }
        // The key carries no year, so the current year is prepended and parsed as yyyy/MM/dd, then
        // the calendar is set to 00:00:00 on that day.
        Date day = BLDateUtils.strToDate(Calendar.getInstance().get(Calendar.YEAR) + "/" + date, "yyyy/MM/dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(day);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        TvProgramInfo programInfo = new TvProgramInfo();
        // Times are in seconds, like the program times; the placeholder runs from midnight to the
        // next midnight, 86400 seconds on a day without a clock change.
        programInfo.setStart(calendar.getTimeInMillis() / 1000);

        calendar.add(Calendar.DAY_OF_MONTH, 1);
        programInfo.setEnd(calendar.getTimeInMillis() / 1000);

        List<TvProgramInfo> programInfoList = new ArrayList<>();
        programInfoList.add(programInfo);
        return programInfoList;
    }

    /**
     * Program data for channels missing from channelList is dropped; the channel and date lists
     * are replaced only after all the data has been processed.
     */
    public void setChannelProgramInfo(List<TVChannelInfo> channelList, List<DataTvProgramInfo> dataTvProgramInfo) {
        List<String> programDateList = new ArrayList<>();
        for (DataTvProgramInfo program : dataTvProgramInfo) {
            TVChannelInfo channelInfo = channelInfo(channelList, program.getChannel());
            if (channelInfo != null) {
                if (program.getItems() != null) {
                    HashMap<String, List<TvProgramInfo>> datePrograms = new HashMap<>();
                    for (DataTvProgramInfo.DayTvProgram dayTvProgram : program.getItems()) {
                        // getDate is in seconds, hence the *1000L; two days that format to the
                        // same MM/dd key overwrite each other, and the later one wins.
                        String dateStr = BLDateUtils.getStringByFormat(dayTvProgram.getDate() * 1000L, "MM/dd");
                        datePrograms.put(dateStr, dayTvProgram.getItems());
                        // A date enters the date list only once, and only if that day has
                        // programs.
                        if (!dayTvProgram.getItems().isEmpty() && !programDateList.contains(dateStr)) {
                            programDateList.add(dateStr);
                        }
                    }
                    mChannelProgramData.put(channelInfo.getChannel(), datePrograms);
                }
            }
        }
        mChannelList.clear();
        mChannelList.addAll(channelList);

        mProgramDateList.clear();
        mProgramDateList.addAll(programDateList);
    }

}
