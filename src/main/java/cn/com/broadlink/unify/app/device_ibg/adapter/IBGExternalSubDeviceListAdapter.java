/*
 * Lists a gateway's sub-devices, matching each one by its did against the local endpoint database
 * so the row can show the endpoint's name, room and icon. When no endpoint matches, the row falls
 * back to the sub-device's own name with an unknown-location note and a default icon. Every row
 * also shows an online or offline badge and the did and vtdid values. A row click passes both the
 * sub-device and the matched endpoint, which may be null, to the listener.
 */
package cn.com.broadlink.unify.app.device_ibg.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.tools.BLSpanUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.libs.data_logic.bwp.data.IBGSubDeviceInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.DBEndpointHelper;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.List;

public class IBGExternalSubDeviceListAdapter extends BLBaseRecyclerAdapter<IBGSubDeviceInfo> {
    /**
     * Resolves an endpoint's room id to a room record for the name suffix.
     */
    private BLRoomDataManager mBLRoomDataManager    = new BLRoomDataManager();
    /**
     * Looks up a stored endpoint by sub-device did on every bind.
     */
    private DBEndpointHelper  dbEndpointHelper      = new DBEndpointHelper(AppDBHelper.class);
    private OnItemClickListener mOnItemClickListener;

    public IBGExternalSubDeviceListAdapter(List<IBGSubDeviceInfo> list) {
        super(list);
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        IBGSubDeviceInfo      subDeviceInfo = this.getItem(position);
        // Stays null when the did has no stored endpoint. The click handler captures it, so the
        // listener must accept null.
        final BLEndpointInfo endpointInfo = dbEndpointHelper.endpointInfo(subDeviceInfo.getDid());
        if(endpointInfo != null){
            BLRoomInfo roomInfo = mBLRoomDataManager.roomInfo(endpointInfo.getRoomId());
            // A known room gives plain text such as "Lamp(Bedroom)". Without a room, the name and
            // the unknown-location note get separate colours.
            if(roomInfo != null){
                holder.setText(R.id.dev_name, endpointInfo.getFriendlyName() + "(" + roomInfo.getName() + ")");
            }
            else{
                // The endpoint exists but its room id matches no room, so the suffix is coloured
                // as an error.
                BLSpanUtils spanUtils = new BLSpanUtils();
                spanUtils.append(endpointInfo.getFriendlyName()).setForegroundColor(holder.itemView.getResources().getColor(R.color.text_emphasis));
                spanUtils.append("(" + BLMultiResourceFactory.text(R.string.common_general_device_location_unknow) + ")").setForegroundColor(holder.itemView.getResources().getColor(R.color.text_error));
                ((TextView) holder.get(R.id.dev_name)).setText(spanUtils.create());
            }

            // The placeholder shows while the endpoint icon loads, and it stays if the load fails.
            BLImageLoader.loadBitmap(holder.itemView.getContext(), endpointInfo.getIcon()).placeholder(R.mipmap.icon_homepage_equ).into((ImageView) holder.get(R.id.dev_icon));
        }
        else{
            // No stored endpoint, so the name comes from the sub-device record itself.
            BLSpanUtils spanUtils = new BLSpanUtils();
            spanUtils.append(subDeviceInfo.getName()).setForegroundColor(holder.itemView.getResources().getColor(R.color.text_emphasis));
            spanUtils.append("(" + BLMultiResourceFactory.text(R.string.common_general_device_location_unknow) + ")").setForegroundColor(holder.itemView.getResources().getColor(R.color.text_error));
            ((TextView) holder.get(R.id.dev_name)).setText(spanUtils.create());

            ((ImageView) holder.get(R.id.dev_icon)).setImageResource(R.mipmap.icon_homepage_equ);
        }

        // Both branches set the background, the text colour and the text, so a recycled row never
        // keeps its previous state.
        if(subDeviceInfo.isOnlineState()){
            holder.setBackgroundRes(R.id.tv_online_state, R.drawable.shape_device_online_text_bg);
            holder.setTextColor(R.id.tv_online_state, ContextCompat.getColor(holder.itemView.getContext(), R.color.theme_normal));

            holder.setText(R.id.tv_online_state, BLMultiResourceFactory.text(R.string.common_main_online));
        }
        else{
            holder.setBackgroundRes(R.id.tv_online_state, R.drawable.shape_device_offline_text_bg);
            holder.setTextColor(R.id.tv_online_state, ContextCompat.getColor(holder.itemView.getContext(), R.color.main_device_offline));

            holder.setText(R.id.tv_online_state, BLMultiResourceFactory.text(R.string.common_main_offline));
        }
        // The label text and the raw did are joined with no separator added here.
        holder.setText(R.id.tv_did, BLMultiResourceFactory.text(R.string.ibg_device_did) + subDeviceInfo.getDid());
        holder.setText(R.id.tv_vt_did, BLMultiResourceFactory.text(R.string.ibg_device_vt_did) + subDeviceInfo.getVtdid());

        // A new handler is set on each bind, replacing the one left by this row's previous item.
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                // The listener is read at click time, so one set after binding still takes effect.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(subDeviceInfo, endpointInfo);
                }
            }
        });
    }

    @Override
    public int layoutId() {
        return R.layout.item_ibg_external_sub_device_list;
    }

    public interface OnItemClickListener {

        void onClick(IBGSubDeviceInfo subDeviceInfo, BLEndpointInfo endpointInfo);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
