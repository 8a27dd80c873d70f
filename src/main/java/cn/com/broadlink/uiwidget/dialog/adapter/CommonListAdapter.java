/*
 * Shows a list of strings, binding each one into a row inflated from item_common_list, whose root
 * view is cast directly to a TextView.
 */
package cn.com.broadlink.uiwidget.dialog.adapter;

import android.widget.TextView;

import cn.com.broadlink.uiwidget.R;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;

import java.util.List;

public class CommonListAdapter extends BLBaseRecyclerAdapter<String> {
    public CommonListAdapter(List<String> list) {
        super(list, R.layout.item_common_list);
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The cast holds only while the item_common_list root is itself a TextView; wrapping it in
        // another layout would throw ClassCastException here.
        TextView tv = (TextView) holder.itemView;
        tv.setText(getItem(position));
    }
}
