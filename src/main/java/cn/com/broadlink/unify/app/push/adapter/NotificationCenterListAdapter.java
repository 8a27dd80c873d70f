/*
 * Binds each NotificationCenterListItem to one row of item_notification_center_list, picking the
 * title by row type and hiding the unread badge when nothing is unread; list storage and item
 * lookup come from BLBaseRecyclerAdapter.
 */
package cn.com.broadlink.unify.app.push.adapter;

import android.content.Context;
import android.view.View;

import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.push.model.NotificationCenterListItem;
import cn.com.broadlink.unify.app.push.tools.PushTimeTransferUtil;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.List;

/**
 * Notification center rows: the category name, its newest message and time, and the unread count.
 */
public class NotificationCenterListAdapter extends BLBaseRecyclerAdapter<NotificationCenterListItem> {

    public NotificationCenterListAdapter(List<NotificationCenterListItem> list, Context context) {
        super(list, R.layout.item_notification_center_list);
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        NotificationCenterListItem item = getItem(position);
        // Automation rows show one fixed multi-language text. Device rows join room and device
        // name with a space, e.g. room "Kitchen" and device "Plug" give "Kitchen Plug"; the empty
        // room name the presenter sets for an unknown room leaves a leading space.
        String name = item.getType() == NotificationCenterListItem.TYPE_LINKAGE
                ? BLMultiResourceFactory.text(2131952135) : item.getRoomName() + " " + item.getDeviceName();
        holder.setText(R.id.tvNotifyDeviceName, name);
        holder.setText(R.id.tvNotifyLastContent, item.getLastContent());
        holder.setText(R.id.tvNotifyLastTime, PushTimeTransferUtil.transferDate(item.getLastTime()));
        holder.setText(R.id.tvNotifyNum, String.valueOf(item.getUnreadCount()));
        // The count text is always set, but the badge is shown only for a count above zero, so a
        // count of 0 or less is GONE.
        holder.setVisible(R.id.tvNotifyNum, item.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
    }
}
