/*
 * Shows a device's IFTTT rules, one row each, with a sentence built from the rule's first event, a
 * status tip, and either a switch or delete and arrow icons. notifyDataSetChanged(boolean)
 * switches the adapter between view mode and edit mode. In edit mode, rows show the delete and
 * arrow icons and row clicks report the position; otherwise the switch icon shows the rule's
 * enable state. Delete, switch and row clicks go to the three listener interfaces set through
 * their setters.
 */
package cn.com.broadlink.unify.app.device.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.libs.data_logic.account.BLUserPermissions;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTEventDeviceInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTTTInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.List;

public class DeviceIFTTTListAdapter extends RecyclerView.Adapter<DeviceIFTTTListAdapter.ViewHolder> {

    /**
     * This is false until notifyDataSetChanged(boolean) is called. It is read on every bind and on
     * each row click.
     */
    private boolean mIsEdit;
    /**
     * The list passed to the constructor is kept by reference, so changes to it show after the
     * next notify call.
     */
    private List<IFTTTInfo> mITTTInfo;

    public DeviceIFTTTListAdapter(List<IFTTTInfo> iftttInfo) {
        this.mITTTInfo = iftttInfo;
    }

    @Override
    public int getItemCount() {
        return mITTTInfo.size();
    }

    /**
     * The flag is set before notifying so that every rebound row picks up the new mode.
     */
    public void notifyDataSetChanged(boolean isEdit) {
        this.mIsEdit = isEdit;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ifttt_device_list_layout,
            parent, false);
        return new ViewHolder(view);
    }

    private OnNotificationDelListener  mOnNotificationDelListener;
    private OnNotifiationSwitchListener mOnNotificationSwitchListener;
    private OnNotificationItemClickListener mOnNotificationItemClickListener;

    public void setNotificationDelListener(OnNotificationDelListener onNotificationDelListener) {
        this.mOnNotificationDelListener = onNotificationDelListener;
    }

    public void setNotificationItemClickListener(OnNotificationItemClickListener onNotificationItemClickListener) {
        this.mOnNotificationItemClickListener = onNotificationItemClickListener;
    }

    public void setNotificationSwitchListener(OnNotifiationSwitchListener onNotificationSwtichListener) {
        this.mOnNotificationSwitchListener = onNotificationSwtichListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int positon) {
        IFTTTInfo iftttInfo = mITTTInfo.get(positon);
        // The description built by getDesc fills the placeholder of the localized if-control text.
        String ifttt = BLMultiResourceFactory.text(R.string.dev_ifttt_ifctrl,getDesc(iftttInfo));
        holder.mTvName.setText(ifttt);
        holder.mTvTip.setText(BLMultiResourceFactory.text(R.string.dev_ifttt_singlecheck));
        holder.mImgDel.setVisibility(mIsEdit ? View.VISIBLE : View.GONE);
        holder.mImgSwitch.setVisibility(mIsEdit ? View.GONE : View.VISIBLE);
        // An enable value of 1 shows the on icon; any other value shows the off icon.
        holder.mImgSwitch.setImageResource(iftttInfo.getEnable() == 1 ? R.drawable.switch_open_icon : R.drawable.switch_close_icon);
        holder.mImgArrow.setVisibility(mIsEdit ? View.VISIBLE : View.GONE);

        holder.mImgDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnNotificationDelListener != null) {
                    mOnNotificationDelListener.onNoticationDelListener(iftttInfo);
                }
            }
        });

        // Taps from non-admins return before the switch listener is reached.
        holder.mImgSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!BLUserPermissions.isAdmin()){
                    return;
                }
                mOnNotificationSwitchListener.onNotifcationSwitchListener(iftttInfo);
            }
        });

        // Row clicks count only in edit mode. The position reported is the one captured when this
        // row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsEdit) {
                    if (mOnNotificationItemClickListener != null) {
                        mOnNotificationItemClickListener.onNotificationItemClickListener(positon);
                    }
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView mImgDel;
        private TextView  mTvName;
        private ImageView mImgSwitch;
        private ImageView mImgArrow;
        private TextView  mTvTip;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mImgDel = itemView.findViewById(R.id.img_del);
            mTvName = itemView.findViewById(R.id.text_name);
            mImgSwitch = itemView.findViewById(R.id.img_switch);
            mImgArrow = itemView.findViewById(R.id.img_arrow_right);
            mTvTip = itemView.findViewById(R.id.tv_item_stuats);
        }
    }

    public interface OnNotificationDelListener {
        void onNoticationDelListener(IFTTTInfo info);
    }

    public interface OnNotifiationSwitchListener {
        void onNotifcationSwitchListener(IFTTTInfo info);
    }

    public interface OnNotificationItemClickListener {
        void onNotificationItemClickListener(int position);
    }


    private String getDesc(IFTTTInfo iftttInfo) {
        // Expects the rule's event list to hold an IFTEventDeviceInfo at index 0. An empty list or
        // another type throws.
        IFTEventDeviceInfo eventInfo = (IFTEventDeviceInfo) iftttInfo.characteristicData().eventList().get(0);
        String ikey_name = eventInfo.getIkey_name();
        // Trend types 0 to 3 add a localized word with a space on each side. Other types leave the
        // key name unchanged, so it joins the reference value with no space. For example, key
        // Temperature with type 2 and reference 30 gives "Temperature <higher text> 30".
        int trendType = eventInfo.getTrend_type();
        if (trendType == 0) {
            ikey_name += " " + BLMultiResourceFactory.text(R.string.dev_ifttt_going) + " ";
        } else if (trendType == 1) {
            ikey_name += " " + BLMultiResourceFactory.text(R.string.dev_ifttt_rising) + " ";
        } else if (trendType == 2) {
            ikey_name += " " + BLMultiResourceFactory.text(R.string.dev_ifttt_higher) + " ";
        } else if (trendType == 3) {
            ikey_name += " " + BLMultiResourceFactory.text(R.string.dev_ifttt_lower) + " ";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(ikey_name);
        stringBuilder.append(eventInfo.getRef_value_name());
        return stringBuilder.toString();
    }
}
