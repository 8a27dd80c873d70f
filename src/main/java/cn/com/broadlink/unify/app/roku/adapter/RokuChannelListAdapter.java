/*
 * Binds each RokuChannel to a recycler row by writing its number and name, joined by one space,
 * into a single text view; for example, number "2.1" and name "News" show as "2.1 News".
 */
package cn.com.broadlink.unify.app.roku.adapter;

import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;

import java.util.List;

import cn.com.broadlink.unify.app.roku.ecp.RokuChannel;

public class RokuChannelListAdapter extends BLBaseRecyclerAdapter<RokuChannel> {

    public RokuChannelListAdapter(List<RokuChannel> list) {
        super(list, 2131558942);
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.setText(2131363739, getItem(position).number + " " + getItem(position).name);
    }
}
