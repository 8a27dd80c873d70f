/*
 * Lists endpoints by friendly name and an icon loaded from the endpoint's icon value, with a
 * divider under every row except the last.
 */
package cn.com.broadlink.unify.app.family.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;

import java.util.List;

public class RoomDeleteAdapter extends BLBaseRecyclerAdapter<BLEndpointInfo> {

    private Context mContext;

    public RoomDeleteAdapter(Context context, List<BLEndpointInfo> list) {
        super(list, 2131558945);
        mContext = context;
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.setText(2131363814, getItem(position).getFriendlyName());

        ImageView iv_icon = (ImageView) holder.itemView.findViewById(2131362585);
        BLImageLoader.load(mContext, getItem(position).getIcon()).into(iv_icon);

        // The divider is hidden only on the final row, so the list ends without a trailing line.
        holder.setVisible(2131364332, position != getItemCount()-1);
    }
}
