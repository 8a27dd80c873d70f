/*
 * Shows notification rules as RecyclerView rows. Each row carries a trigger sentence built from
 * the rule's first event. One flag switches the list between a normal mode and an edit mode.
 * Callers pass the list to the constructor, register the delete, switch and row-click listeners,
 * and call notifyDataSetChanged(boolean) to change mode. onBindViewHolder reads both the flag and
 * the list on every bind. In normal mode a row shows an on/off switch image. In edit mode it shows
 * delete and arrow images instead, and row clicks are passed on with their position.
 */
package cn.com.broadlink.unify.app.device.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.libs.data_logic.account.BLUserPermissions;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.BaseEvent;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTEventDeviceInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTTTInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.List;

public class DeviceNotificatioSetAdapter extends RecyclerView.Adapter<DeviceNotificatioSetAdapter.ViewHolder> {

    /**
     * The caller's list is stored by reference, so changes the caller makes to it show up in
     * getItemCount and the next bind.
     */
    private List<IFTTTInfo>   mITTTInfo;

    /**
     * Starts false, so rows open in normal mode until notifyDataSetChanged(true) is called. It
     * decides which images are visible and whether row clicks reach the item-click listener.
     */
    private boolean           mIsEdit;

    private OnNotificationDelListener mOnNotificationDelListener;
    private OnNotificationItemClickListener mOnNotificationItemClickListener;
    private OnNotifiationSwitchListener mOnNotificationSwitchListener;

    public void setNotificationDelListener(OnNotificationDelListener onNotificationDelListener) {
        mOnNotificationDelListener = onNotificationDelListener;
    }
    public void setNotificationItemClickListener(OnNotificationItemClickListener onNotificationItemClickListener) {
        mOnNotificationItemClickListener = onNotificationItemClickListener;
    }
    public void setNotificationSwitchListener(OnNotifiationSwitchListener onNotificationSwitchListener) {
        mOnNotificationSwitchListener = onNotificationSwitchListener;
    }

    public DeviceNotificatioSetAdapter(List<IFTTTInfo> iftttInfoList) {
        mITTTInfo = iftttInfoList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_notification_set, parent, false);
        return new ViewHolder(rootView);
    }

    /**
     * The flag is set before the rebind is requested, so every row bound afterwards reads the new
     * mode.
     */
    public void notifyDataSetChanged(boolean isEdit) {
        mIsEdit = isEdit;
        super.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int positon) {
        final IFTTTInfo iftttInfo = mITTTInfo.get(positon);
        String desc = getDesc(iftttInfo);
        // The trigger text from getDesc is placed into a localized template. The hint line below
        // it is a fixed localized string.
        holder.mTvName.setText(BLMultiResourceFactory.text(R.string.common_device_property_push_setting_notification_list_trigger, desc));
        holder.mTvTip.setText(BLMultiResourceFactory.text(R.string.common_device_property_push_setting_notification_list_action));
        // Delete and arrow are visible only in edit mode, and the switch only outside it, so a row
        // never shows both delete and switch.
        holder.mImgDel.setVisibility(mIsEdit ? View.VISIBLE : View.GONE);
        holder.mImgSwitch.setVisibility(mIsEdit ? View.GONE : View.VISIBLE);
        // Only an enable value of 1 shows the open switch image; any other value shows the off
        // image.
        holder.mImgSwitch.setImageResource(iftttInfo.getEnable() == 1 ? R.mipmap.btn_switch_open : R.mipmap.btn_switch_off);
        holder.mImgArrow.setVisibility(mIsEdit ? View.VISIBLE : View.GONE);

        //delete notification
        holder.mImgDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A delete tap does nothing until a delete listener has been registered.
                if (mOnNotificationDelListener != null) {
                    mOnNotificationDelListener.onNoticationDelListener(iftttInfo);
                }
            }
        });

        //switch notification
        holder.mImgSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Non-admin users can tap the switch without any effect, because the tap is
                // dropped before it reaches the listener.
                if(!BLUserPermissions.isAdmin()){
                    return;
                }

                mOnNotificationSwitchListener.onNotifcationSwitchListener(iftttInfo);
            }
        });

        //click item
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outside edit mode, row taps are ignored. In edit mode the bound position is
                // passed to the listener.
                if (mIsEdit && mOnNotificationItemClickListener != null) {
                    mOnNotificationItemClickListener.onNotificationItemClickListener(positon);
                }

            }
        });
    }

    private String getDesc(IFTTTInfo iftttInfo) {

        // Only the first event of the rule's characteristic data is used. The rule must have at
        // least one event, and that event must be a device event, or this line throws.
        IFTEventDeviceInfo eventInfo = (IFTEventDeviceInfo) (BaseEvent) iftttInfo.characteristicData().eventList().get(0);
        String desc = eventInfo.getIkey_name() + " ";
        int trend_type = eventInfo.getTrend_type();
        // Example: a key name "temp", trend type 2 and reference name "30" give "temp ", the
        // localized "above" word, a space, then "30". A trend type outside 0 to 3 adds no word and
        // gives "temp 30".
        if (trend_type == 0) {
            desc = desc + BLMultiResourceFactory.text(R.string.common_automation_trigger_select_rise) + " ";
        } else if (trend_type == 1) {
            desc = desc + BLMultiResourceFactory.text(R.string.common_automation_trigger_select_drop) + " ";
        } else if (trend_type == 2) {
            desc = desc + BLMultiResourceFactory.text(R.string.common_automation_trigger_select_above) + " ";
        } else if (trend_type == 3) {
            desc = desc + BLMultiResourceFactory.text(R.string.common_automation_trigger_select_below) + " ";
        }
        desc = desc + eventInfo.getRef_value_name();

        return desc;

    }

    @Override
    public int getItemCount() {
        return mITTTInfo.size();
    }

    /**
     * Finds the row's child views once at creation, so that binding only sets text, images,
     * visibility and click listeners on them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView mImgDel;
        private TextView  mTvName;

        private ImageView mImgSwitch;
        private ImageView mImgArrow;

        private TextView  mTvTip;

        public ViewHolder(View itemView) {
            super(itemView);

            mImgDel = itemView.findViewById(R.id.img_del);
            mTvName = itemView.findViewById(R.id.tv_name);
            mImgSwitch = itemView.findViewById(R.id.img_switch);
            mImgArrow = itemView.findViewById(R.id.img_arrow);
            mTvTip = itemView.findViewById(R.id.tv_hint);

        }

    }

    public interface OnNotificationDelListener {
        void onNoticationDelListener(IFTTTInfo iftttInfo);
    }

    public interface OnNotificationItemClickListener {
        void onNotificationItemClickListener(int positon);
    }

    public interface OnNotifiationSwitchListener {
        void onNotifcationSwitchListener(IFTTTInfo iftttInfo);
    }
}
