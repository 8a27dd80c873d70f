package cn.com.broadlink.unify.app.tvguide.event;

/**
 * Posted when a channel is switched on or off in the channel list; position is its row.
 */
public class EventChannelSwitch {
    public final int position;

    public EventChannelSwitch(int position) {
        this.position = position;
    }
}
