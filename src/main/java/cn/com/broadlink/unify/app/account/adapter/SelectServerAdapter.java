/*
 * Lists app servers with a localized title and a district label chosen from the server's default
 * country code, and frames the row whose position was last set as selected. The selected position
 * starts at -1, so no row is framed until setSelectPosition is called.
 */
package cn.com.broadlink.unify.app.account.adapter;

import cn.com.broadlink.unify.app.R;

import android.view.ViewGroup;

import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.libs.data_logic.appserver.data.APPServerInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.List;

public class SelectServerAdapter extends BLBaseRecyclerAdapter<APPServerInfo> {
    private int mCurrPosition = -1;
    public SelectServerAdapter(List<APPServerInfo> dataList) {
        super(dataList);
    }
    public int getSelectPosition(){
        return mCurrPosition;
    }
    /**
     * Rebinds every row so the old frame clears and the new one is drawn. A value outside the
     * list, such as -1, leaves no row framed.
     */
    public void setSelectPosition(int position){
        mCurrPosition = position;
        this.notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        APPServerInfo appServerInfo = getItem(position);
        holder.setText(R.id.tv_address, BLMultiResourceFactory.text(appServerInfo.getTitle()));
        // Calling equals on the constant lets a null country code fall through to the last branch,
        // which also covers any code other than the three checked.
        if ("DEU".equals(appServerInfo.getDefaultCountryCode())) {
            holder.setText(R.id.tv_name, BLMultiResourceFactory.text(R.string.ieu_district));
        } else if ("USA".equals(appServerInfo.getDefaultCountryCode())) {
            holder.setText(R.id.tv_name, BLMultiResourceFactory.text(R.string.iusa_district));
        } else if ("SGP".equals(appServerInfo.getDefaultCountryCode())) {
            holder.setText(R.id.tv_name, BLMultiResourceFactory.text(R.string.isg_district));
        } else {
            holder.setText(R.id.tv_name, BLMultiResourceFactory.text(R.string.ichina_district));
        }
        ViewGroup itemView = holder.get(R.id.cl_content);
        // Both branches set a background because rows are recycled. Without the white reset, a
        // reused row could keep the selected frame.
        if (mCurrPosition != position) {
            itemView.setBackgroundColor(holder.itemView.getResources().getColor(R.color.white));
        } else {
            itemView.setBackgroundResource(R.drawable.item_selected_frame_shape);
        }
    }

    @Override
    public int layoutId() {
        return R.layout.item_server_layout;
    }
}
