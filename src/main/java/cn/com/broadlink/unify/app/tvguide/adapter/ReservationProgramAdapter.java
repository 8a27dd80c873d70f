/*
 * Binds scheduled TV-program rules (IFTTTInfo) to swipeable rows that show the channel, the
 * program, the start time and the target device with its room. Each bind rebuilds a TVChannelInfo
 * and a TvProgramInfo from the rule's extend info, resolves a device id from the first action, and
 * looks up the endpoint and its room. In edit mode a row can be swiped open to reveal its delete
 * view. mOpenPosition and mLastSwipeRevealLayout are shared with RevealLayoutSwipeListener, whose
 * onOpened closes the previously open row before recording the new one. Taps on the row body and
 * on delete go to the OnItemProgramClickListener, if one is set.
 */
package cn.com.broadlink.unify.app.tvguide.adapter;

import cn.com.broadlink.unify.app.R;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.uiwidget.swipe.SwipeRevealLayout;
import cn.com.broadlink.unify.libs.data_logic.device.db.DBEndpointHelper;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTActionData;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTActionDataDevice;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTTTExtendInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTTTInfo;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.TVChannelInfo;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.TvProgramInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.Format;
import java.util.List;

public class ReservationProgramAdapter extends BLBaseRecyclerAdapter<IFTTTInfo> implements View.OnClickListener {

    /**
     * When false, rows are drag-locked and forced closed, and the edit icon is hidden.
     */
    private boolean                   mEdit;
    /**
     * Row view last reported open, or null when none is open; cleared by notifyDataSetChangedDate
     * and by onClosed at the recorded position.
     */
    private SwipeRevealLayout         mLastSwipeRevealLayout;
    /**
     * Adapter position of the open row, or -1 for none; onBindViewHolder compares it with the
     * bound position so recycled views get the right open state.
     */
    private int                       mOpenPosition            = -1;
    private OnItemProgramClickListener mOnItemProgramClickListener;
    private DBEndpointHelper          mEndpointDBHelper        = new DBEndpointHelper(AppDBHelper.class);
    private BLRoomDataManager         mRoomManager             = new BLRoomDataManager();

    public ReservationProgramAdapter(List<IFTTTInfo> beans) {
        super(beans, R.layout.item_ifttt);
    }

    /**
     * Takes only the first action and starts from its endpoint id. If the action's extend JSON has
     * a non-empty "h5Extend" string whose own JSON contains "did", that value wins. For example,
     * an extend of {"h5Extend":"{\"did\":\"abc\"}"} yields "abc" whatever the endpoint id is.
     * Returns null when actions are null or empty.
     */
    private String executeDid(IFTTTInfo info) {
        List<IFTActionData> actions = info.getActions();
        if (actions != null && actions.size() > 0) {
            IFTActionData actionData = actions.get(0);
            IFTActionDataDevice device = actionData.dataInfo(IFTActionDataDevice.class);

            JSONObject extendJson = JSON.parseObject(device.getExtend());
            String did = device.getEndpointId();
            if (extendJson != null) {
                String h5Extend = extendJson.getString("h5Extend");
                if (!TextUtils.isEmpty(h5Extend)) {
                    JSONObject h5ExtendObject = JSON.parseObject(h5Extend);
                    if (h5ExtendObject.containsKey("did")) {
                        did = h5ExtendObject.getString("did");
                    }
                }
            }
            return did;
        }
        return null;
    }

    /**
     * Closes any open row and resets the open-row tracking before the full refresh, so rebinding
     * does not reopen a row from a stale position.
     */
    public void notifyDataSetChangedDate() {
        if (mLastSwipeRevealLayout != null) {
            mLastSwipeRevealLayout.close(true);
        }
        mLastSwipeRevealLayout = null;
        mOpenPosition = -1;

        notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        // Only the edit icon is handled here; taps on the delete view reach the
        // OnSingleClickListener set on it near the end of onBindViewHolder.
        switch (view.getId()) {
            case R.id.imv_edit: {
                // The holder was stored as the icon's tag at bind time, and its itemView is the
                // row's SwipeRevealLayout, so opening it reveals the delete view.
                BLBaseViewHolder holder = (BLBaseViewHolder) view.getTag();
                SwipeRevealLayout swipeRevealLayout = (SwipeRevealLayout) holder.itemView;
                swipeRevealLayout.open(true);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Switching mode rebinds every row through notifyDataSetChangedDate, which first closes any
     * open row.
     */
    public void setEdit(boolean edit) {
        mEdit = edit;
        notifyDataSetChangedDate();
    }

    public void setOnItemProgramClickListener(OnItemProgramClickListener onItemProgramClickListener) {
        mOnItemProgramClickListener = onItemProgramClickListener;
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        final IFTTTInfo iftttInfo = mBeans.get(position);

        ImageView editView = (ImageView) holder.get(R.id.imv_edit);
        editView.setOnClickListener(this);
        // Read back in onClick to reach this row's SwipeRevealLayout.
        editView.setTag(holder);

        TextView deleteView = (TextView) holder.get(R.id.del_view);
        deleteView.setText(BLMultiResourceFactory.text(R.string.t_delete));
        deleteView.setOnClickListener(this);
        deleteView.setTag(iftttInfo);

        ImageView iconView = (ImageView) holder.get(R.id.imv_icon);
        TextView channelView = (TextView) holder.get(R.id.tv_channel);
        TextView programView = (TextView) holder.get(R.id.tv_program);
        TextView deviceView = (TextView) holder.get(R.id.tv_device);
        TextView timeView = (TextView) holder.get(R.id.tv_time);
        final SwipeRevealLayout swipeRevealLayout = (SwipeRevealLayout) holder.itemView;

        // Locking the drag outside edit mode stops rows from being swiped open.
        swipeRevealLayout.setLockDrag(!mEdit);
        if (!mEdit) {
            swipeRevealLayout.close(true);
        } else if (mLastSwipeRevealLayout != null) {
            if (swipeRevealLayout.isOpened() && mOpenPosition != position) {
                swipeRevealLayout.close(true);
            } else if (swipeRevealLayout.isClosed() && mOpenPosition == position) {
                swipeRevealLayout.open(true);
                mLastSwipeRevealLayout = swipeRevealLayout;
            }
        }

        editView.setVisibility(mEdit ? View.VISIBLE : View.GONE);

        IFTTTExtendInfo extendInfo = iftttInfo.extendInfo();

        // Rebuilt on every bind from the rule's extend info; these objects are captured by the
        // click listeners below and passed to the callbacks.
        final TVChannelInfo tvChannelInfo = new TVChannelInfo();
        tvChannelInfo.setChannel(extendInfo.getChannelName());
        tvChannelInfo.setCustomChannel(extendInfo.getCustomChannelName());
        tvChannelInfo.setIcon(extendInfo.getChannelIcon());
        tvChannelInfo.setSerial(extendInfo.getChannelNum());

        final TvProgramInfo programInfo = new TvProgramInfo();
        programInfo.setEnd(extendInfo.getEnd());
        programInfo.setStart(extendInfo.getStart());
        programInfo.setName(extendInfo.getProgramName());

        String did = executeDid(iftttInfo);
        final BLEndpointInfo endpointInfo;
        // The label becomes the friendly name plus "(room)" when the room resolves. It stays empty
        // when did is empty or no endpoint is found, and the format string then receives an empty
        // argument.
        StringBuffer deviceName = new StringBuffer();
        if (!TextUtils.isEmpty(did)) {
            endpointInfo = mEndpointDBHelper.endpointInfo(did);
            if (endpointInfo != null) {
                deviceName.append(endpointInfo.getFriendlyName());

                BLRoomInfo roomInfo = mRoomManager.roomInfo(endpointInfo.getRoomId());
                if (roomInfo != null) {
                    deviceName.append("(");
                    deviceName.append(roomInfo.getName());
                    deviceName.append(")");
                }
            }
        } else {
            endpointInfo = null;
        }

        deviceView.setText(BLMultiResourceFactory.text(R.string.t_watch_tv_device, deviceName.toString()));

        String customChannel = tvChannelInfo.getCustomChannel();
        // A non-empty custom channel name takes precedence over the stock channel name.
        channelView.setText(TextUtils.isEmpty(customChannel) ? tvChannelInfo.getChannel() : customChannel);
        programView.setText(programInfo.getName());
        Format dateFormat = DateFormat.getDateInstance();
        Format timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
        StringBuilder time = new StringBuilder();
        // Start is in seconds and the 1000L factor turns it into epoch milliseconds in long
        // arithmetic, e.g. 1700000000 becomes 1700000000000. The date uses the default-locale
        // medium style and the time uses the short style.
        time.append(dateFormat.format(programInfo.getStart() * 1000L));
        time.append(" ");
        time.append(timeFormat.format(programInfo.getStart() * 1000L));

        timeView.setText(BLMultiResourceFactory.text(R.string.t_watch_tv_time, time.toString()));
        try {
            // The icon address is percent-encoded as a query value for the proxy download path,
            // with the default channel icon as both placeholder and error image. If encoding
            // throws, as URLEncoder.encode does for a null icon, the default icon is set directly.
            String url = URLEncoder.encode(tvChannelInfo.getIcon(), "utf-8");
            BLImageLoader.load(holder.itemView.getContext(), "/appfront/blappproxy/v1/download?url=" + url)
                    .placeholder(R.drawable.default_tv_channel_icon).error(R.drawable.default_tv_channel_icon)
                    .into(iconView);
        } catch (Exception e) {
            e.printStackTrace();
            iconView.setImageResource(R.drawable.default_tv_channel_icon);
        }

        holder.get(R.id.content_view).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                if (mOnItemProgramClickListener != null) {
                    // endpointInfo is null when no device id or endpoint was resolved.
                    mOnItemProgramClickListener.onClick(iftttInfo, tvChannelInfo, programInfo, endpointInfo);
                }
            }
        });

        holder.get(R.id.del_view).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                if (mOnItemProgramClickListener != null) {
                    mOnItemProgramClickListener.onDelete(iftttInfo, tvChannelInfo, programInfo);
                }
            }
        });

        // A fresh listener on each bind ties this row view's swipe events to its current position.
        swipeRevealLayout.setSwipeListener(new RevealLayoutSwipeListener(position));

    }

    /**
     * Callbacks for row taps (with the resolved endpoint, possibly null) and for delete taps
     * (without an endpoint).
     */
    public interface OnItemProgramClickListener {
        public void onClick(IFTTTInfo iftttInfo, TVChannelInfo tvChannelInfo, TvProgramInfo tvProgramInfo, BLEndpointInfo endpointInfo);

        public void onDelete(IFTTTInfo iftttInfo, TVChannelInfo tvChannelInfo, TvProgramInfo tvProgramInfo);
    }

    public class RevealLayoutSwipeListener implements SwipeRevealLayout.SwipeListener {

        int position;

        public RevealLayoutSwipeListener(int position) {
            this.position = position;
        }

        @Override
        public void onClosed(SwipeRevealLayout view) {
            if (position == mOpenPosition) {
                mLastSwipeRevealLayout = null;
            }
        }

        @Override
        public void onOpened(SwipeRevealLayout view) {
            if (mLastSwipeRevealLayout != null) {
                mLastSwipeRevealLayout.close(true);
            }
            mOpenPosition = position;
            mLastSwipeRevealLayout = view;
        }

        @Override
        public void onSlide(SwipeRevealLayout view, float slideOffset) {

        }
    }
}
