/*
 * Binds a mixed list of room-group headers and device endpoints into home-screen list rows, and
 * turns taps into control callbacks. Each endpoint row takes one display path chosen from its
 * group flag, online state, profile, product lists and cached status values. Cached power,
 * child-lock and text states come from EndpointPwrStatusQueryHelper. When a state is missing, the
 * row shows an updating spinner and arms a 10-second main-thread timer per endpoint; when the
 * timer fires, the endpoint is marked timed out and the whole list rebinds into the timeout view.
 * Taps never change devices here: they go to the registered OnEndpointStatusControlListener with
 * an operate code.
 */
package cn.com.broadlink.unify.app.main.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.main.common.EndpointPwrStatusQueryHelper;
import cn.com.broadlink.unify.app.main.common.data.DeviceGroupInfo;
import cn.com.broadlink.unify.app.main.fragment.HomeFamilyDataModel;
import cn.com.broadlink.unify.app.main.presenter.DeviceGroupHelper;
import cn.com.broadlink.unify.app.main.presenter.EndpointStatusTextHelper;
import cn.com.broadlink.unify.app.main.presenter.HomeEndpointShortcutHelper;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointOnlineStatusHelper;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProfileTools;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointResPathProvider;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class HomeDeviceListRcvAdapter extends BLBaseRecyclerAdapter<Object> {
    /**
     * Sent as the operate code of onControl when a row whose child lock is on is tapped.
     */
    public static final int NOTIFY_CHILD_LOCK    = 1001;
    public static final int DEVICE_QUICK_CONTROL = 1002;

    private           FragmentActivity            mActivity;
    private           boolean                     mShowRoom;
    private           BLRoomDataManager           mBLRoomDataManager;
    private           BLEndpointDataManager       mBLEndpointDataManager;
    private           OnEndpointStatusControlListener mOnEndpointStatusControlListener;
    /**
     * One delayed-timeout Handler per endpoint id, created in showLoadingDeviceStatus. No code in
     * this class removes entries, so each endpoint gets at most one timer for the adapter's
     * lifetime.
     */
    private HashMap<String, Handler> mHandlerMap = new HashMap<>();
    /**
     * View types returned by getItemViewType; layoutId maps them to the group-header layout or the
     * device-row layout.
     */
    private static final int     TYPE_GROUP        = 1;
    private static final int TYPE_GROUP_ITEM = 0;
    /**
     * Chooses bold or normal typeface for device names; set once in the constructor.
     */
    private              boolean mBold;

    public HomeDeviceListRcvAdapter(FragmentActivity activity, List<Object> data, BLEndpointDataManager endpointDataManager, boolean showRoom) {
        super(data);
        this.mActivity = activity;
        this.mShowRoom = showRoom;
        this.mBLRoomDataManager = new BLRoomDataManager();
        this.mBLEndpointDataManager = endpointDataManager;
        // The comparison is an exact, case-sensitive match on Build.MANUFACTURER. It gives false
        // for "HUAWEI" or "OPPO" and true for every other value.
        this.mBold = !("HUAWEI".equals(Build.MANUFACTURER) || "OPPO".equals(Build.MANUFACTURER));
    }

    @Override
    public int getItemViewType(int position) {
        // Only DeviceGroupInfo items count as headers. onBindViewHolder casts every other item to
        // BLEndpointInfo, so the data list must hold nothing else.
        return getItem(position) instanceof DeviceGroupInfo ? TYPE_GROUP : TYPE_GROUP_ITEM;
    }

    @Override
    public int layoutId(int viewType) {
        return viewType == TYPE_GROUP ? R.layout.item_homepage_device_list_group : R.layout.item_homepage_device_list;
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (getItemViewType(position) == TYPE_GROUP) {
            showGroupItem(holder, (DeviceGroupInfo) getItem(position));
        } else {
            // The background is reset on every bind because showPwr swaps in power-on or power-off
            // backgrounds, and a recycled holder would otherwise keep the last row's colour.
            holder.get(R.id.ll_device_state).setBackgroundResource(R.drawable.selector_main_item_device);
            showDeviceItem(holder, (BLEndpointInfo) getItem(position));
            // Each device row is fixed at 80dp tall and full width.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    BLConvertUtils.dip2px(holder.itemView.getContext(), 80)
            );
            // Only the last adapter position gets a 58dp bottom margin; other rows are reset to
            // zero so that a recycled former-last row loses it.
            if (position == (getItemCount() - 1)) {
                params.setMargins(0, 0, 0, BLConvertUtils.dip2px(holder.itemView.getContext(), 58));
            } else {
                params.setMargins(0, 0, 0, 0);
            }
            holder.itemView.setLayoutParams(params);
        }
    }

    private void showGroupItem(BLBaseViewHolder holder, final DeviceGroupInfo groupInfo) {
        holder.setText(R.id.tv_group_name, groupInfo.getName());
        // Counts the group's members from the shared family endpoint list, filtered by
        // DeviceGroupHelper for this group.
        List<BLEndpointInfo> endpointList = HomeFamilyDataModel.getInstance().getEndpointList();
        List<BLEndpointInfo> list = DeviceGroupHelper.getInstance().groupDeviceList(endpointList, groupInfo);
        // The all-on/all-off bar appears only when the group supports power and has at least two
        // member devices; with one or zero members it is hidden.
        holder.setVisible(R.id.ll_all_switch, groupInfo.isSupportPwr() && list.size() > 1);
        TextView allOnView = (TextView) holder.get(R.id.all_on);
        TextView allOffView = (TextView) holder.get(R.id.all_off);
        allOnView.setText(BLMultiResourceFactory.text(R.string.common_scene_one_button_on));
        allOffView.setText(BLMultiResourceFactory.text(R.string.common_scene_one_button_off));
        allOnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Operate 1 is sent for the all-on button and 0 for the all-off button.
                mOnEndpointStatusControlListener.onAllControl(groupInfo, 1);
            }
        });

        allOffView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnEndpointStatusControlListener.onAllControl(groupInfo, 0);
            }
        });
    }

    private void showDeviceItem(BLBaseViewHolder holder, final BLEndpointInfo endpointInfo) {
        // Holders are recycled and each branch below turns on only the views it needs, so spinner,
        // status text and state icon start hidden on every bind.
        holder.get(R.id.pb_loading).setVisibility(View.GONE);
        holder.get(R.id.tv_device_status).setVisibility(View.GONE);
        holder.get(R.id.iv_state_icon).setVisibility(View.GONE);

        BLImageLoader.loadBitmap(holder.itemView.getContext(), endpointInfo.getIcon())
                .placeholder(R.mipmap.icon_homepage_equ)
                .into((ImageView) holder.get(R.id.iv_icon));

        holder.setText(R.id.tv_name, endpointInfo.getFriendlyName());
        TextView tvName = (TextView) holder.get(R.id.tv_name);
        tvName.setTypeface(Typeface.defaultFromStyle(mBold ? Typeface.BOLD : Typeface.NORMAL));
        final ImageView ivStateIcon      = (ImageView) holder.get(R.id.iv_state_icon);
        TextView        tvOnlineStatus   = (TextView) holder.get(R.id.tv_online_state);
        TextView        tvOnlineStatus1  = (TextView) holder.get(R.id.tv_room);
        final FrameLayout   llDeviceState   = (FrameLayout) holder.get(R.id.ll_device_state);
        // setOnClickListener(null) does not reset clickability, so setClickable(false) is also
        // needed; otherwise a stale tap target would remain from an earlier bind.
        llDeviceState.setOnClickListener(null);
        llDeviceState.setClickable(false);

        // 2: 设备组
        if (endpointInfo.getDevicetypeFlag() == 2) {
            // For a group row, the online line depends on how many members are offline. With 3
            // members: 0 offline shows online, 3 offline shows offline in the offline colour, and
            // 1 offline shows the count text with 1. The zero test runs first, so a count of 0
            // always shows online.
            int      count          = BLEndpointOnlineStatusHelper.getInstance().queryGroupDeviceOfflineCount(endpointInfo);
            tvOnlineStatus.setVisibility(View.VISIBLE);
            if (count == 0) {
                showDeviceOnLineStatus(endpointInfo, tvOnlineStatus1, tvOnlineStatus, BLMultiResourceFactory.text(R.string.common_main_online), false);
            } else if (count == endpointInfo.getGroupdevice().size()) {
                showDeviceOnLineStatus(endpointInfo, tvOnlineStatus1, tvOnlineStatus, BLMultiResourceFactory.text(R.string.common_main_offline), true);
            } else {
                showDeviceOnLineStatus(endpointInfo, tvOnlineStatus1, tvOnlineStatus, BLMultiResourceFactory.text(R.string.common_main_group_device_offline_num, count), false);
            }
            TextView tvDeviceStatus = (TextView) holder.get(R.id.tv_device_status);
            tvDeviceStatus.setVisibility(View.VISIBLE);
            // The count is turned into a String first because TextView.setText(int) would treat
            // the number as a string resource id.
            tvDeviceStatus.setText("" + endpointInfo.getGroupdevice().size());

        } else {
            int deviceState = BLEndpointOnlineStatusHelper.getInstance().queryDeviceState(endpointInfo.getEndpointId());
            // State 3 is shown as offline, and a tap is reported as offline.
            if (deviceState == 3) {
                ivStateIcon.setVisibility(View.VISIBLE);
                ivStateIcon.setImageResource(R.mipmap.icon_home_list_switch_offline);
                showDeviceOnLineStatus(endpointInfo, tvOnlineStatus1, tvOnlineStatus, BLMultiResourceFactory.text(R.string.common_main_offline), true);
                llDeviceState.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        if (mOnEndpointStatusControlListener != null) {
                            mOnEndpointStatusControlListener.onControl(endpointInfo, -1, false);
                        }
                    }
                });
            } else {
                // Without a profile for the endpoint id the row cannot pick a display, so it shows
                // the updating spinner until the timeout marks it, then the timeout view.
                if (EndpointProfileTools.profileInfoByDid(endpointInfo.getEndpointId()) == null) {
                    if (EndpointPwrStatusQueryHelper.getInstance().isEndpointStatusTimeout(endpointInfo.getEndpointId())) {
                        showTimeoutView(holder, endpointInfo);
                    } else {
                        showLoadingDeviceStatus(tvOnlineStatus, holder, endpointInfo);
                    }
                } else if (getRmPids(holder.itemView.getContext()).contains(endpointInfo.getProductId())) {
                    ivStateIcon.setVisibility(View.VISIBLE);
                    showDeviceOnLineStatus(endpointInfo, tvOnlineStatus1, tvOnlineStatus, BLMultiResourceFactory.text(R.string.common_main_online), false);
                    ivStateIcon.setImageResource(R.mipmap.icon_home_list_switch);
                    llDeviceState.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mOnEndpointStatusControlListener != null) {
                                mOnEndpointStatusControlListener.onControl(endpointInfo, 0, true);
                            }
                        }
                    });
                } else if (EndpointProfileTools.isGetway(endpointInfo.getProductId())
                        && EndpointPwrStatusQueryHelper.getInstance().supportFunc(endpointInfo) == null) {
                    TextView tvDeviceStatus = (TextView) holder.get(R.id.tv_device_status);
                    tvDeviceStatus.setVisibility(View.VISIBLE);
                    // String.valueOf is used for the same reason as above: setText(int) expects a
                    // resource id.
                    tvDeviceStatus.setText(String.valueOf(subDeviceCount(endpointInfo)));
                    showDeviceOnLineStatus(endpointInfo, tvOnlineStatus1, tvOnlineStatus, BLMultiResourceFactory.text(R.string.common_main_online), false);
                } else if (EndpointPwrStatusQueryHelper.getInstance().supportShowStatus(endpointInfo.getProductId())) {
                    if (EndpointPwrStatusQueryHelper.getInstance().supportChildLock(endpointInfo.getProductId())) {
                        // 电源儿童功能
                        Integer statusChildLock = EndpointPwrStatusQueryHelper.getInstance().cacheStatusChildLock(endpointInfo.getEndpointId());
                        // The cached child-lock value is compared with the boxed value 1; any
                        // other value falls through to the plain power display.
                        if (statusChildLock.equals(1)) {
                            showChildLock(holder, endpointInfo);
                        } else {
                            showPwr(holder, endpointInfo);
                        }
                    } else if (EndpointPwrStatusQueryHelper.getInstance().supportPwr(endpointInfo.getProductId())) {
                        // 纯电源
                        showPwr(holder, endpointInfo);
                    } else {
                        // 其他文本
                        showDeviceTextStatus(holder, endpointInfo);
                    }
                } else {
                    // This is the fallback for online devices with no displayable status: an arrow
                    // icon, and a tap sends operate -1 as online.
                    ivStateIcon.setVisibility(View.VISIBLE);
                    ivStateIcon.setImageResource(R.mipmap.icon_equipment_arrowright_black);
                    showDeviceOnLineStatus(endpointInfo, tvOnlineStatus1, tvOnlineStatus, BLMultiResourceFactory.text(R.string.common_main_online), false);
                    llDeviceState.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mOnEndpointStatusControlListener != null) {
                                mOnEndpointStatusControlListener.onControl(endpointInfo, -1, true);
                            }
                        }
                    });
                }
            }
        }

        // Group rows never show the shortcut icon, whatever their product id.
        holder.setVisible(R.id.iv_shortcut, endpointInfo.getDevicetypeFlag() != 2
                && HomeEndpointShortcutHelper.getInstance().supportShortcut(endpointInfo.getProductId()));
        holder.get(R.id.iv_shortcut).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                HomeEndpointShortcutHelper.getInstance().openShortcut(endpointInfo, mActivity);
            }
        });

        holder.get(R.id.rl_device).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if (mClickListener != null) {
                    // The position is looked up at click time rather than captured at bind time,
                    // because items can shift after binding. The row is skipped if the endpoint is
                    // no longer in the list or lies beyond getItemCount.
                    int position = mBeans.indexOf(endpointInfo);
                    if (position != -1 && position < getItemCount()) {
                        mClickListener.onClick(position);
                    }
                }
            }
        });
    }

    /**
     * flag true paints both the room and the status text in the offline colour. The " | "
     * separator is added only when a room is found. If no room is found, the room view stays
     * visible with its text cleared.
     */
    private void showDeviceOnLineStatus(BLEndpointInfo endpointInfo, TextView tvRoom, TextView tvOnlineStatus, String text, boolean flag) {
        // Room and status text share one colour, so the separator and room name match the offline
        // tint.
        tvRoom.setTextColor(tvOnlineStatus.getContext().getResources().getColor(flag ? R.color.main_device_offline : R.color.text_hint));
        tvOnlineStatus.setTextColor(tvOnlineStatus.getContext().getResources().getColor(flag ? R.color.main_device_offline : R.color.text_hint));
        if (mShowRoom) {
            tvRoom.setVisibility(View.VISIBLE);
            // The room is resolved by the endpoint's room id on each bind.
            BLRoomInfo roomInfo = mBLRoomDataManager.roomInfo(endpointInfo.getRoomId());
            if (roomInfo == null) {
                tvRoom.setText("");
                tvOnlineStatus.setText(text);
            } else {
                tvRoom.setText(roomInfo.getName());
                tvOnlineStatus.setText(" | " + text);
            }
        } else {
            tvRoom.setVisibility(View.GONE);
            tvOnlineStatus.setText(text);
        }
    }

    /**
     * 显示设备文本状态
     *
     * @param holder       item_view holder
     * @param endpointInfo 设备信息
     */
    private void showDeviceTextStatus(BLBaseViewHolder holder, BLEndpointInfo endpointInfo) {
        // One status function is chosen per endpoint. Its cached value is then turned into display
        // text by EndpointStatusTextHelper.
        String         func              = EndpointPwrStatusQueryHelper.getInstance().supportFunc(endpointInfo);
        TextView tvOnlineStatus1 = (TextView) holder.get(R.id.tv_room);
        TextView tvOnlineStatus  = (TextView) holder.get(R.id.tv_online_state);
        TextView tvDeviceStatus  = (TextView) holder.get(R.id.tv_device_status);
        // 状态值
        Integer          status     = EndpointPwrStatusQueryHelper.getInstance().cacheStatus(endpointInfo.getEndpointId(), func);
        // A missing cached value and a missing UI folder for the product are handled alike:
        // spinner while waiting, timeout view once the endpoint is marked timed out.
        if (status == null) {
            if (EndpointPwrStatusQueryHelper.getInstance().isEndpointStatusTimeout(endpointInfo.getEndpointId())) {
                showTimeoutView(holder, endpointInfo);
            } else {
                showLoadingDeviceStatus(tvOnlineStatus, holder, endpointInfo);
            }
            return;
        }
        String uiFolder = EndpointResPathProvider.uiFolder(endpointInfo.getProductId());
        if (uiFolder == null) {
            if (EndpointPwrStatusQueryHelper.getInstance().isEndpointStatusTimeout(endpointInfo.getEndpointId())) {
                showTimeoutView(holder, endpointInfo);
            } else {
                showLoadingDeviceStatus(tvOnlineStatus, holder, endpointInfo);
            }
            return;
        }
        // UI 本地
        String statusName = EndpointStatusTextHelper.getInstance().statusText(endpointInfo.getProductId(), func, status);
        // If the helper yields no text for this value, the row falls back to the arrow icon and an
        // online tap with operate -1 instead of showing an empty label.
        if (TextUtils.isEmpty(statusName)) {
            final ImageView ivStateIcon      = (ImageView) holder.get(R.id.iv_state_icon);
            final FrameLayout   llDeviceState   = (FrameLayout) holder.get(R.id.ll_device_state);
            ivStateIcon.setVisibility(View.VISIBLE);
            ivStateIcon.setImageResource(R.mipmap.icon_equipment_arrowright_black);
            llDeviceState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnEndpointStatusControlListener != null) {
                        mOnEndpointStatusControlListener.onControl(endpointInfo, -1, true);
                    }
                }
            });
        } else {
            tvDeviceStatus.setVisibility(View.VISIBLE);
            tvDeviceStatus.setText(statusName);
            // Labels longer than five characters drop to 12sp to fit the state area. For example,
            // a 7-character label is drawn at 12sp and a 3-character one at 16sp.
            tvDeviceStatus.setTextSize(TypedValue.COMPLEX_UNIT_SP, statusName.length() > 5 ? 12 : 16);
        }
        showDeviceOnLineStatus(endpointInfo, tvOnlineStatus1, tvOnlineStatus, BLMultiResourceFactory.text(R.string.common_main_online), false);
    }

    /**
     * 显示儿童锁图标及状态
     *
     * @param holder       item_view holder
     * @param endpointInfo 设备信息
     */
    private void showChildLock(BLBaseViewHolder holder, final BLEndpointInfo endpointInfo) {
        final ImageView          ivStateIcon        = (ImageView) holder.get(R.id.iv_state_icon);
        TextView       tvOnlineStatus1    = (TextView) holder.get(R.id.tv_room);
        TextView       tvOnlineStatus     = (TextView) holder.get(R.id.tv_online_state);
        final FrameLayout   llDeviceState      = (FrameLayout) holder.get(R.id.ll_device_state);
        ivStateIcon.setVisibility(View.VISIBLE);
        ivStateIcon.setImageResource(R.mipmap.icon_home_list_lock);
        // The on/off text follows the cached power value. Only a value equal to 1 reads as on;
        // null or any other value reads as off.
        Integer statusPwr = EndpointPwrStatusQueryHelper.getInstance().cacheStatusPwr(endpointInfo.getEndpointId());
        showDeviceOnLineStatus(endpointInfo, tvOnlineStatus1, tvOnlineStatus, BLMultiResourceFactory.text(statusPwr != null && statusPwr.equals(1) ? R.string.common_main_on : R.string.common_main_off), false);
        llDeviceState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnEndpointStatusControlListener != null) {
                    mOnEndpointStatusControlListener.onControl(endpointInfo, NOTIFY_CHILD_LOCK, true);
                }
            }
        });
    }

    /**
     * 展示电源信息
     *
     * @param holder item_view holder
     */
    private void showPwr(BLBaseViewHolder holder, final BLEndpointInfo endpointInfo) {
        // 普通状态电源
        final ImageView          ivStateIcon        = (ImageView) holder.get(R.id.iv_state_icon);
        TextView       tvOnlineStatus1    = (TextView) holder.get(R.id.tv_room);
        TextView       tvOnlineStatus     = (TextView) holder.get(R.id.tv_online_state);
        final FrameLayout   llDeviceState      = (FrameLayout) holder.get(R.id.ll_device_state);
        Integer        status           = EndpointPwrStatusQueryHelper.getInstance().cacheStatusPwr(endpointInfo.getEndpointId());
        // The status is stored as the tag even when null, so a recycled view never keeps an
        // earlier row's value. The click handler reads this tag.
        llDeviceState.setTag(status);
        if (status == null) {
            if (EndpointPwrStatusQueryHelper.getInstance().isEndpointStatusTimeout(endpointInfo.getEndpointId())) {
                showTimeoutView(holder, endpointInfo);
            } else {
                showLoadingDeviceStatus(tvOnlineStatus, holder, endpointInfo);
            }
            return;
        }
        ivStateIcon.setVisibility(View.VISIBLE);
        // Any value other than 1, including 0, is drawn as off.
        if (status != 1) {
            llDeviceState.setBackgroundResource(R.drawable.selector_main_item_device_power_off);
            ivStateIcon.setImageResource(R.drawable.selector_main_device_power_off_icon);
            showDeviceOnLineStatus(endpointInfo, tvOnlineStatus1, tvOnlineStatus, BLMultiResourceFactory.text(R.string.common_main_off), false);
        } else {
            llDeviceState.setBackgroundResource(R.drawable.selector_main_item_device_power_on);
            ivStateIcon.setImageResource(R.drawable.selector_main_device_power_on_icon);
            showDeviceOnLineStatus(endpointInfo, tvOnlineStatus1, tvOnlineStatus, BLMultiResourceFactory.text(R.string.common_main_on), false);
        }
        llDeviceState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnEndpointStatusControlListener != null) {
                    if (v.getTag() == null) return;
                    // The current power value is sent as the operate code, unboxed from the tag.
                    // For example, a row cached as 0 sends 0 and a row cached as 1 sends 1; the
                    // listener decides what to do with it.
                    mOnEndpointStatusControlListener.onControl(endpointInfo, (int) v.getTag(), true);
                }
            }
        });
    }

    /**
     * 正在刷新设备状态
     */
    private void showLoadingDeviceStatus(final TextView tvOnlineStatus, BLBaseViewHolder holder, final BLEndpointInfo info) {
        holder.get(R.id.pb_loading).setVisibility(View.VISIBLE);
        holder.get(R.id.tv_device_status).setVisibility(View.GONE);
        holder.get(R.id.iv_state_icon).setVisibility(View.GONE);
        // The room view is hidden while updating, so only the updating text shows in the status
        // line.
        holder.get(R.id.tv_room).setVisibility(View.GONE);
        tvOnlineStatus.setVisibility(View.VISIBLE);
        tvOnlineStatus.setTextColor(tvOnlineStatus.getResources().getColor(R.color.text_hint));
        tvOnlineStatus.setText(BLMultiResourceFactory.text(R.string.common_general_updating));
        // 定时 10s 仍无响应则标记为超时
        Handler handler = null;
        // The lookup is skipped on an empty map; a found handler means a timer was already armed
        // for this endpoint, so none is added.
        if (mHandlerMap.size() > 0) {
            handler = mHandlerMap.get(info.getEndpointId());
        }
        if (handler == null) {
            // The handler runs on the main looper because it calls notifyDataSetChanged, which
            // must run on the UI thread.
            final Handler finalHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    Bundle data = msg.getData();
                    String endpointId = data.getString("endpointId");
                    // After the endpoint is marked timed out, the full rebind makes
                    // isEndpointStatusTimeout true for it, so its row switches from the spinner to
                    // showTimeoutView.
                    EndpointPwrStatusQueryHelper.getInstance().addTimeoutEndpoint(endpointId);
                    HomeDeviceListRcvAdapter.this.notifyDataSetChanged();
                }
            };
            Message message = new Message();
            Bundle data = new Bundle();
            data.putString("endpointId", info.getEndpointId());
            message.setData(data);
            // The endpoint id travels in the message Bundle, so handleMessage knows which endpoint
            // to mark; the delay is 10000 ms.
            finalHandler.sendMessageDelayed(message, 10000);
            mHandlerMap.put(info.getEndpointId(), finalHandler);
        }
        // Tapping the spinner only shows a toast; no control callback is made while updating.
        holder.get(R.id.pb_loading).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(tvOnlineStatus.getContext(), BLMultiResourceFactory.text(R.string.common_general_updating_status), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * A timed-out endpoint is still shown as online with an arrow icon, and a tap sends operate -1
     * as online, the same as the generic fallback.
     */
    private void showTimeoutView(BLBaseViewHolder holder, final BLEndpointInfo blEndpointInfo) {
        holder.get(R.id.pb_loading).setVisibility(View.GONE);
        holder.get(R.id.tv_device_status).setVisibility(View.GONE);
        final ImageView ivStateIcon = (ImageView) holder.get(R.id.iv_state_icon);
        final FrameLayout llDeviceState = (FrameLayout) holder.get(R.id.ll_device_state);
        ivStateIcon.setVisibility(View.VISIBLE);
        ivStateIcon.setImageResource(R.mipmap.icon_equipment_arrowright_black);
        llDeviceState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnEndpointStatusControlListener != null) {
                    mOnEndpointStatusControlListener.onControl(blEndpointInfo, -1, true);
                }
            }
        });
        TextView tvOnlineState = (TextView) holder.get(R.id.tv_online_state);
        TextView tvRoom = (TextView) holder.get(R.id.tv_room);
        showDeviceOnLineStatus(blEndpointInfo, tvRoom, tvOnlineState, BLMultiResourceFactory.text(R.string.common_main_online), false);
    }

    public void setOnEndpointStatusControlListener(OnEndpointStatusControlListener listener) {
        this.mOnEndpointStatusControlListener = listener;
    }

    public int subDeviceCount(BLEndpointInfo endpointInfo) {
        // The count is the size of the endpoint list that BLEndpointDataManager returns for this
        // endpoint id.
        return  mBLEndpointDataManager.endpointListForGeteway(endpointInfo.getEndpointId()).size();
    }

    /**
     * 获取 rm_pids 配置中的产品 pid 集合
     *
     * @param context context
     * @return pid集合
     */
    public List<String> getRmPids(Context context) {
        // Arrays.asList gives a fixed-size list backed by a new array, so callers can query it but
        // not add to it.
        return Arrays.asList(context.getResources().getStringArray(R.array.rm_pids));
    }

    /**
     * The operate codes passed by this adapter are -1 (open or offline tap), 0 (rm_pids products),
     * NOTIFY_CHILD_LOCK, and the cached power value. isOnline is false only for state-3 rows.
     * onAllControl gets 1 for all on and 0 for all off.
     */
    public interface OnEndpointStatusControlListener {
        void onControl(BLEndpointInfo info, int operate, boolean isOnline);

        void onAllControl(DeviceGroupInfo groupInfo, int operate);
    }

}
