/*
 * Fills a RecyclerView with IRDeviceInfo rows, each showing the device name and an icon chosen by
 * device type. When a row is tapped, its current position goes to an optional OnItemClickListener.
 * onCreateViewHolder inflates ir_item_switch_device, and MyHolder looks up the icon, the name and
 * the clickable row layout. onBindViewHolder fills those views from the list. The list is held by
 * reference, so changes the caller makes appear after it notifies the adapter.
 */
package cn.com.broadlink.unify.app.android_ir.view.adapter;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;

import com.norvidor.irplg2.R;

import java.util.List;

public class SwitchDeviceDialogAdapter extends RecyclerView.Adapter<SwitchDeviceDialogAdapter.MyHolder> {

    private List<IRDeviceInfo> mIrDeviceInfos;
    /**
     * Null until setItemClickListener is called; taps made before then are dropped.
     */
    private OnItemClickListener mOnItemClickListener;

    public SwitchDeviceDialogAdapter(List<IRDeviceInfo> irDeviceInfo) {
        this.mIrDeviceInfos = irDeviceInfo;
    }

    @Override
    public int getItemCount() {
        return mIrDeviceInfos.size();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ir_item_switch_device, parent, false);
        return new MyHolder(rootView);
    }

    public void setItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        IRDeviceInfo irDeviceInfo = mIrDeviceInfos.get(position);

        holder.deviceName.setText(irDeviceInfo.getName());
        int deviceType = irDeviceInfo.getType();
        int irResId;
        // Only type 2 gets the TV icon. Every other type value, including types that are neither
        // TV nor air, falls back to the air icon.
        irResId = deviceType == 2 ? R.drawable.ic_remote_tv_44 : R.drawable.ic_remote_air_44;
        holder.deviceIcon.setImageResource(irResId);
        holder.itemLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                if (mOnItemClickListener != null) {
                    // The position is read when the tap happens, not captured at bind time, so it
                    // reflects any moves since the row was bound. RecyclerView returns NO_POSITION
                    // (-1) for a holder that is being removed, and that value is passed on
                    // unchanged.
                    mOnItemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter. It caches the three views
     * that onBindViewHolder fills.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        private RelativeLayout itemLayout;
        private ImageView deviceIcon;
        private TextView deviceName;

        public MyHolder(View itemView) {
            super(itemView);

            deviceIcon = itemView.findViewById(R.id.iv_device_icon);
            deviceName = itemView.findViewById(R.id.tv_device_name);
            itemLayout = itemView.findViewById(R.id.item_switch_device_layout);
        }
    }
}
