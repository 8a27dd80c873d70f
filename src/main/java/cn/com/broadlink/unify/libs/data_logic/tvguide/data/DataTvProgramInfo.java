/*
 * Program schedule for one channel, grouped by day: each DayTvProgram pairs a long date with that
 * day's TvProgramInfo entries. Both item lists start as empty ArrayLists, so getItems returns null
 * only after setItems(null).
 */
package cn.com.broadlink.unify.libs.data_logic.tvguide.data;

import java.util.ArrayList;
import java.util.List;

public class DataTvProgramInfo{

    private String channel;
    private List<DayTvProgram> items = new ArrayList<>();

    public String getChannel() {
        return channel;
    }

    public List<DayTvProgram> getItems() {
        return items;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setItems(List<DayTvProgram> items) {
        this.items = items;
    }

    /**
     * Declared static, so it can be created without an enclosing DataTvProgramInfo instance.
     */
    public static class DayTvProgram{

        private long date;
        private List<TvProgramInfo> items = new ArrayList<>();

        public long getDate() {
            return date;
        }

        public List<TvProgramInfo> getItems() {
            return items;
        }

        public void setDate(long date) {
            this.date = date;
        }

        public void setItems(List<TvProgramInfo> items) {
            this.items = items;
        }

    }

}
