/*
 * RecyclerView adapter for the home IR device list, built on BLBaseRecyclerAdapter. Wi-Fi protocol
 * devices show a status line from Home3rdDeviceOnlineHelper and a state icon that cannot be
 * tapped. Other devices get a tappable state button that reports to
 * OnEndpointStatusControlListener, with CONTROL_AC for type 3 devices and null for all others.
 * Taps on the whole row go to the base class's mClickListener, and the last row gets extra bottom
 * margin.
 */
package cn.com.broadlink.unify.app.main.adapter;

import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.android_ir.constants.IRDeviceIconHelper;
import cn.com.broadlink.unify.app.main.common.Home3rdDeviceOnlineHelper;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.List;

public class HomeIRDeviceListRcvAdapter extends BLBaseRecyclerAdapter<IRDeviceInfo> {

    /**
     * Chosen once in the constructor: the title is bold unless Build.MANUFACTURER exactly matches
     * one of the two listed names.
     */
    private boolean mBold;
    private OnEndpointStatusControlListener mOnEndpointStatusControlListener;

    public HomeIRDeviceListRcvAdapter(List<IRDeviceInfo> list) {
        super(list, R.layout.adapter_homelist_item);

        String brand = Build.MANUFACTURER;
        if ("HUAWEI".equals(brand) || "OPPO".equals(brand)) {
            mBold = false;
        } else {
            mBold = true;
        }
    }

    /**
     * Code type passed to onControl when a type 3 device's state button is tapped.
     */
    public static final int CONTROL_AC = -1;

    public void setOnEndpointStatusControlListener(OnEndpointStatusControlListener onEndpointStatusControlListener) {
        mOnEndpointStatusControlListener = onEndpointStatusControlListener;
    }

    /**
     * irCodeType is CONTROL_AC for type 3 devices and null for every other IR device.
     */
    public interface OnEndpointStatusControlListener {

        void onControl(IRDeviceInfo irDeviceInfo, Integer irCodeType);
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        // The base class binds first; the rest of this method then sets the views for this row.
        super.onBindViewHolder(holder, position);

        if (getItem(position).isWiFiProtocolDevice()) {
            Home3rdDeviceOnlineHelper.Status status = Home3rdDeviceOnlineHelper.getInstance().queryDeviceState(getItem(position).getId());

            holder.setVisible(R.id.tv_online_state, View.VISIBLE);

            TextView tvOnLine = (TextView) holder.get(R.id.tv_online_state);
            boolean deviceOff = false;
            // NONE shows the refresh text in light gray. OFFLINE shows the offline text in line
            // gray and selects the offline icon. Any other status shows the host's address part.
            if (status == Home3rdDeviceOnlineHelper.Status.NONE) {
                tvOnLine.setTextColor(tvOnLine.getContext().getResources().getColor(R.color.text_little_gray));
                tvOnLine.setText(BLMultiResourceFactory.text(R.string.dev_mgr_item_fresh));
            } else if (status == Home3rdDeviceOnlineHelper.Status.OFFLINE) {
                tvOnLine.setText(BLMultiResourceFactory.text(R.string.dev_mgr_device_item_offline));
                tvOnLine.setTextColor(tvOnLine.getContext().getResources().getColor(R.color.line_gray));
                deviceOff = true;
            } else {
                tvOnLine.setTextColor(tvOnLine.getContext().getResources().getColor(R.color.text_little_gray));
                String ip = getItem(position).getHost();
                if (!TextUtils.isEmpty(ip)) {
                    String[] ipParse = ip.split(":");
                    tvOnLine.setText(ipParse[0]);
                } else {
                    // The text is cleared explicitly so a recycled holder does not keep another
                    // row's address.
                    tvOnLine.setText("");
                }
            }
            // deviceOff is true only for OFFLINE, and it picks the offline icon in rokuDevice.
            rokuDevice(holder, deviceOff);
            // Removes a listener that irDevice may have set while this holder showed a non-Wi-Fi
            // row, so the Wi-Fi row's state icon does nothing when tapped.
            holder.get(R.id.fl_dev_state).setOnClickListener(null);
            holder.get(R.id.fl_dev_state).setClickable(false);
        } else {
            holder.setVisible(R.id.tv_online_state, View.GONE);
            irDevice(holder, position);
        }

        // Reports the position captured at bind time. The state button reads getAdapterPosition
        // when tapped instead.
        holder.get(R.id.rl_item_bg).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onClick(position);
                }

            }
        });

        BLImageLoader.load(holder.itemView.getContext(), IRDeviceIconHelper.showIcon(getItem(position)))
            .placeholder(R.drawable.icon_detail_unknown_device)
            .into((ImageView) holder.get(R.id.iv_dev_icon));
        holder.setText(R.id.tv_dev_title, getItem(position).getName());

        ((TextView) holder.get(R.id.tv_dev_title)).setTypeface(Typeface.defaultFromStyle(mBold ? Typeface.BOLD : Typeface.NORMAL));

        // The height is fixed at 82dp. It is set on every bind so a recycled holder that used to
        // be the last row loses its extra margin.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            BLConvertUtils.dip2px(holder.itemView.getContext(), 82f));
        if (position == getItemCount() - 1) {
            // The last row gets 58dp of bottom margin, so the list ends with empty space below it.
            layoutParams.setMargins(0, 0, 0, BLConvertUtils.dip2px(holder.itemView.getContext(), 58f));
        } else {
            layoutParams.setMargins(0, 0, 0, 0);
        }
        holder.itemView.setLayoutParams(layoutParams);
    }

    /**
     * Sets the state button for a device that does not use the Wi-Fi protocol. The button always
     * shows, and its icon and control code depend on the device type.
     */
    private void irDevice(BLBaseViewHolder holder, final int position) {

        final IRDeviceInfo itemData = getItem(position);

        FrameLayout frameLayout = (FrameLayout) holder.get(R.id.fl_dev_state);
        ImageView imageView = (ImageView) holder.get(R.id.iv_state_icon);

        imageView.setVisibility(View.VISIBLE);

        // type 3 devices are controlled as air conditioners
        if (itemData.getType() != 3) {
            imageView.setImageResource(R.drawable.icon_ir_button);
            frameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition gives -1 (NO_POSITION) once the holder is no longer bound
                    // to an item, and such taps are ignored.
                    int adapterPosition = holder.getAdapterPosition();
                    if (mOnEndpointStatusControlListener != null && adapterPosition >= 0) {
                        mOnEndpointStatusControlListener.onControl(getItem(adapterPosition), null);
                    }
                }
            });
        } else {
            imageView.setImageResource(R.drawable.icon_ir_device_adjustment);
            frameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int adapterPosition = holder.getAdapterPosition();
                    if (mOnEndpointStatusControlListener != null && adapterPosition >= 0) {
                        mOnEndpointStatusControlListener.onControl(getItem(adapterPosition), HomeIRDeviceListRcvAdapter.CONTROL_AC);
                    }
                }
            });
        }
    }


    /**
     * Only shows the state icon and picks its image. Clicks are cleared by onBindViewHolder.
     */
    private void rokuDevice(BLBaseViewHolder holder, boolean isOffline) {
        final ImageView imageView = (ImageView) holder.get(R.id.iv_state_icon);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(isOffline ? R.drawable.icon_offline_6_0 : R.drawable.icon_ir_device_adjustment);
    }
}
