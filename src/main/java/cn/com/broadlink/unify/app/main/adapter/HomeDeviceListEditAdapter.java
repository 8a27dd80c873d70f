package cn.com.broadlink.unify.app.main.adapter;

import cn.com.broadlink.unify.app.R;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.unify.app.main.common.EndpointPwrStatusQueryHelper;
import cn.com.broadlink.unify.libs.data_logic.common.PidConstants;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointOnlineStatusHelper;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProfileTools;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Edit list of endpoints with delete and drag icons. The status line comes from the group offline
 * count, the device state or the cached power state.
 */
public class HomeDeviceListEditAdapter extends BaseAdapter {

    private List<BLEndpointInfo>               mList;
    private boolean                            mBold    = false;
    private BLRoomDataManager                  mBLRoomDataManager;
    private boolean                            mShowRoom;
    /**
     * getView and the icon loading dereference this reference, so the activity must still be
     * reachable while the list is bound.
     */
    private final WeakReference<Activity>      mReference;
    private OnEndpointDeleteListener           mOnEndpointDeleteListener;

    public HomeDeviceListEditAdapter(Activity activity, List<BLEndpointInfo> list,
                                     BLRoomDataManager BLRoomDataManager, boolean showRoom) {
        mReference = new WeakReference<>(activity);
        mList = list;
        mBLRoomDataManager = BLRoomDataManager;
        mShowRoom = showRoom;
        String manufacturer = Build.MANUFACTURER;
        boolean isHuawei = ("HUAWEI".equals(manufacturer));
        boolean isOppo = ("OPPO".equals(manufacturer));
        // Names are bold unless Build.MANUFACTURER is exactly "HUAWEI" or "OPPO", compared
        // case-sensitively.
        mBold = (!isHuawei && !isOppo);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public BLEndpointInfo getItem(int position) {
        return mList.get(position);
    }

    public List<BLEndpointInfo> getList() {
        return mList;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it changes when rows are reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder                 holder;
        //对convertView不为空的情况进行优化
        if (convertView == null) {
            convertView = mReference.get().getLayoutInflater().inflate(R.layout.item_home_device_manage, parent, false);
            holder = new ViewHolder();
            holder.mIVDelete = convertView.findViewById(R.id.iv_delete);
            holder.mIVIcon = convertView.findViewById(R.id.iv_icon);
            holder.mTVName = convertView.findViewById(R.id.tv_name);
            holder.mTVRoom = convertView.findViewById(R.id.tv_room);
            holder.mTVState = convertView.findViewById(R.id.tv_state);
            holder.mIVDrag = convertView.findViewById(R.id.iv_drag);
            holder.mTvDeviceStatus = convertView.findViewById(R.id.tv_status);
            holder.itemBgRL = convertView.findViewById(R.id.item_bg_rl);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Rows are recycled, so typeface and visibilities are reset on every bind before this
        // row's state is applied.
        holder.mTVName.setTypeface(Typeface.defaultFromStyle(mBold ? Typeface.BOLD : Typeface.NORMAL));
        holder.mIVDelete.setVisibility(View.VISIBLE);
        holder.mIVDrag.setVisibility(View.VISIBLE);
        holder.mTVState.setVisibility(View.GONE);
        BLEndpointInfo endpointInfo = getItem(position);
        // For devicetypeFlag 2, the status comes from how many members of getGroupdevice are
        // offline.
        if (endpointInfo.getDevicetypeFlag() == 2) {
            int count = BLEndpointOnlineStatusHelper.getInstance().queryGroupDeviceOfflineCount(endpointInfo);
            holder.mTVState.setVisibility(View.VISIBLE);
            // No member offline shows the online text.
            if (count == 0) {
                showDeviceOnLineStatus(endpointInfo, holder.mTVRoom, holder.mTVState, BLMultiResourceFactory.text(R.string.cw_common_state_on_line), false);
            } else {
                // Only when every member is offline is the row styled offline. A partial count
                // such as 2 of 5 shows the count text in the online colour.
                if (count == endpointInfo.getGroupdevice().size()) {
                    showDeviceOnLineStatus(endpointInfo, holder.mTVRoom, holder.mTVState, BLMultiResourceFactory.text(R.string.cw_common_state_off_line), true);
                } else {
                    showDeviceOnLineStatus(endpointInfo, holder.mTVRoom, holder.mTVState, BLMultiResourceFactory.text(R.string.cw_common_state_no_line, count), false);
                }
            }
        } else {
            holder.mTVState.setVisibility(View.VISIBLE);
            int deviceState = BLEndpointOnlineStatusHelper.getInstance().queryDeviceState(endpointInfo);
            // State 3 shows the offline text in the offline colour. State 4 shows the controller
            // text in the normal colour.
            if (deviceState == 3) {
                showDeviceOnLineStatus(endpointInfo, holder.mTVRoom, holder.mTVState, BLMultiResourceFactory.text(R.string.cw_common_state_off_line), true);
            } else if (deviceState == 4) {
                showDeviceOnLineStatus(endpointInfo, holder.mTVRoom, holder.mTVState, BLMultiResourceFactory.text(R.string.cw_controller_offline), false);
            } else {
                // Without a profile for the endpoint the state line is hidden.
                if (EndpointProfileTools.profileInfoByDid(endpointInfo.getEndpointId()) == null) {
                    holder.mTVState.setVisibility(View.GONE);
                } else {
                    if (EndpointPwrStatusQueryHelper.getInstance().supportPwr(endpointInfo.getProductId())) {
                        Integer statusPwr = EndpointPwrStatusQueryHelper.getInstance().cacheStatusPwr(endpointInfo.getEndpointId());
                        if (statusPwr != null) {
                            // A cached power value of 1 shows the on text and any other
                            // value shows the off text. With no cached value, the online text is
                            // shown.
                            if (statusPwr == 1) {
                                showDeviceOnLineStatus(endpointInfo, holder.mTVRoom, holder.mTVState, BLMultiResourceFactory.text(R.string.cw_common_state_no_pwr), false);
                            } else {
                                showDeviceOnLineStatus(endpointInfo, holder.mTVRoom, holder.mTVState, BLMultiResourceFactory.text(R.string.cw_common_state_off), false);
                            }
                        } else {
                            showDeviceOnLineStatus(endpointInfo, holder.mTVRoom, holder.mTVState, BLMultiResourceFactory.text(R.string.cw_common_state_on_line), false);
                        }
                    } else {
                        showDeviceOnLineStatus(endpointInfo, holder.mTVRoom, holder.mTVState, BLMultiResourceFactory.text(R.string.cw_common_state_on_line), false);
                    }
                }
            }
        }

        BLImageLoader.loadBitmap(mReference.get(), getItem(position).getIcon()).placeholder(R.drawable.bl_default_place_holder_big).into(holder.mIVIcon);
        holder.mIVDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnEndpointDeleteListener != null) {
                    // The endpoint is read from mList at click time, using the position this row
                    // was bound with.
                    mOnEndpointDeleteListener.onDelete(mList.get(position));
                }
            }
        });

        String endpointName = getItem(position).getFriendlyName();
        if (!TextUtils.isEmpty(endpointName)) {
            // Names of 20 or more characters keep the first 19 plus "...". A 25-character name
            // becomes 22 characters.
            if (endpointName.length() >= 20) {
                holder.mTVName.setText(endpointName.substring(0, 19) + "...");
            } else {
                holder.mTVName.setText(endpointName);
            }
        } else {
            holder.mTVName.setText("");
        }
        return convertView;
    }

    public class ViewHolder {
        ImageView      mIVDelete;
        ImageView      mIVIcon;
        TextView       mTVName;
        TextView       mTVRoom;
        ImageView      mIVDrag;
        TextView       mTVState;
        TextView       mTvDeviceStatus;
        RelativeLayout itemBgRL;
    }

    public void setOnEndpointDeleteListener(OnEndpointDeleteListener onEndpointDeleteListener) {
        mOnEndpointDeleteListener = onEndpointDeleteListener;
    }

    public interface OnEndpointDeleteListener {
        void onDelete(BLEndpointInfo endpoint);
    }

    /**
     * Offline text uses color_333333, everything else color_aaaaaa. The room line is shown only
     * when mShowRoom is set.
     */
    private void showDeviceOnLineStatus(BLEndpointInfo endpoint, TextView tvRoom, TextView tvStatus, String statusText, boolean isOffline) {
        tvStatus.setTextColor(tvStatus.getContext().getResources().getColor(isOffline ? R.color.color_333333 : R.color.color_aaaaaa));
        if (mShowRoom) {
            tvRoom.setVisibility(View.VISIBLE);
            BLRoomInfo roomInfo = mBLRoomDataManager.roomInfo(endpoint.getRoomId());
            if (roomInfo != null) {
                tvRoom.setText(roomInfo.getName());
                // Products matched by PID_PANEL_LIST show only the room, with the status hidden
                // and the room in the normal colour.
                if (!PidConstants.PID_PANEL_LIST.matches(endpoint.getProductId())) {
                    tvStatus.setText(BLAppUtils.getApp().getString(R.string.home_device_manage_edit_room_state, statusText));
                    tvStatus.setVisibility(View.VISIBLE);
                    tvRoom.setTextColor(BLAppUtils.getApp().getColor(isOffline ? R.color.color_333333 : R.color.color_aaaaaa));
                } else {
                    tvStatus.setVisibility(View.GONE);
                    tvRoom.setTextColor(BLAppUtils.getApp().getColor(R.color.color_aaaaaa));
                }
            } else {
                // When the room is not found, the plain status text is shown without the room
                // template.
                tvRoom.setText("");
                tvStatus.setText(statusText);
            }
        } else {
            tvRoom.setVisibility(View.GONE);
            tvStatus.setText(statusText);
        }
    }

}
