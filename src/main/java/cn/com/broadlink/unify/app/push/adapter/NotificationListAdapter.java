/*
 * Binds the messages of one category to a ListView, one item_notification_list row per
 * NotificationListItem, showing its text and its push time as converted by PushTimeTransferUtil.
 * Every call reads the list it was given, so changes to that list appear once the view is
 * notified.
 */
package cn.com.broadlink.unify.app.push.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.push.model.NotificationListItem;
import cn.com.broadlink.unify.app.push.tools.PushTimeTransferUtil;

import java.util.List;

/**
 * The messages of one notification category, newest first as the presenter hands them.
 */
public class NotificationListAdapter extends BaseAdapter {
    private final List<NotificationListItem> mList;
    private final Context mContext;

    public NotificationListAdapter(List<NotificationListItem> list, Context context) {
        mList = list;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public NotificationListItem getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id only names the same message while the list does
        // not change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when there is no recycled view; recycled rows are refilled below,
        // so every field must be set on each call.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_notification_list, parent, false);
        }
        NotificationListItem item = getItem(position);
        ((TextView) convertView.findViewById(R.id.tvNotifyContent)).setText(item.getContent());
        ((TextView) convertView.findViewById(R.id.tvNotifyTime)).setText(PushTimeTransferUtil.transferDate(item.getTime()));
        return convertView;
    }
}
