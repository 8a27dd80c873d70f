/*
 * Lists devices for linkage selection, split into valid devices followed by a trailing group of
 * other devices. mDivideIndex marks where the valid part ends. If the title is shown, a blank
 * BLEndpointInfo placeholder sits at that index and binds as a header; if not, the first trailing
 * device sits there. getItemViewType maps positions to types, and layoutId picks a layout for each
 * type. notifyDataSetChanged(List, List) and showTitle keep the list and mDivideIndex in step.
 */
package cn.com.broadlink.unify.app.linkage.adapter;

import cn.com.broadlink.unify.app.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.app.linkage.constants.ConstantsLinkage;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.sdk.BLEndpointOnlineStatusHelper;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.ArrayList;
import java.util.List;

public class LinkageDeviceListAdapter extends BLBaseRecyclerAdapter<BLEndpointInfo> {

    public static final int TYPE_VALID   = 1;
    public static final int TYPE_TITLE   = 2;
    public static final int TYPE_INVALID = 3;
    private             String                   mRoomId;
    /**
     * -1 means there is no split; the short constructor leaves it at -1, so every position binds
     * as TYPE_VALID.
     */
    private int                      mDivideIndex     = -1;
    private boolean                  mShowTitle       = true;
    private OnHelpClickListener      mOnHelpClickListener;
    private Context                  mContext;
    private BLRoomDataManager mRoomDataManger;
    private ConstantsLinkage.Type    mType;

    public LinkageDeviceListAdapter(Context context, List<BLEndpointInfo> list) {
        super(list);
        mContext = context;
    }

    public LinkageDeviceListAdapter(Context context, List<BLEndpointInfo> list,
         List<BLEndpointInfo> infoList,String roomId, BLRoomDataManager blRoomDataManager, ConstantsLinkage.Type type) {
        super(list);
        mContext = context;
        this.mDivideIndex = list.size();
        this.mRoomId = roomId;
        this.mRoomDataManger = blRoomDataManager;
        this.mType = type;
        if (infoList != null && !infoList.isEmpty()) {
            mBeans.add(new BLEndpointInfo());
            mBeans.addAll(infoList);
         }

    }

    @Override
    public int getItemViewType(int position) {
        // With mDivideIndex 3 and the title shown, positions 0 to 2 are valid, 3 is the title and
        // 4 onward are invalid. With the title hidden, position 3 is the first invalid device.
        if (position < mDivideIndex || mDivideIndex == -1) {
            return TYPE_VALID;
        } else {
            if (position == mDivideIndex) {
                return mShowTitle ? TYPE_TITLE : TYPE_INVALID;
            } else {
                return TYPE_INVALID;
            }
        }
    }

    /**
     * Replaces the list with a new ArrayList copied from validList, so later changes to validList
     * do not show here. The placeholder is inserted only when the title is shown and invalid items
     * exist.
     */
    public void notifyDataSetChanged(List<BLEndpointInfo> validList, List<BLEndpointInfo> invalidList) {
        mBeans = new ArrayList<>(validList);
        mDivideIndex = validList.size();
        if (invalidList != null && !invalidList.isEmpty()) {
            if (mShowTitle) {
                mBeans.add(new BLEndpointInfo());
            }
            mBeans.addAll(invalidList);
        }
        notifyDataSetChanged();
    }

    @Override
    public int layoutId(int viewType) {
        switch (viewType) {
            case TYPE_VALID  : return R.layout.linkage_layout_select_device_list;
            case TYPE_INVALID: return R.layout.linkage_layout_select_device_list;
            case TYPE_TITLE  : return R.layout.linkage_layout_select_device_title;
            default          : return 0;
        }
    }

    public interface OnHelpClickListener {
        void onHelpClick();
    }

    public void setOnHelpClickListener(OnHelpClickListener listener) {
        mOnHelpClickListener = listener;
    }

    public void showTitle(boolean isShow) {
        if (mShowTitle != isShow) {
            // Inserts or removes the placeholder only when items exist past mDivideIndex, because
            // without trailing devices there is no title row to toggle.
            if (mBeans.size() > mDivideIndex) {
                if (isShow) {
                    mBeans.add(mDivideIndex, new BLEndpointInfo());
                } else {
                    mBeans.remove(mDivideIndex);
                }
            }
        }
        // The flag is stored and the view refreshed even when the value did not change.
        mShowTitle = isShow;
        notifyDataSetChanged();
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        int itemViewType = getItemViewType(position);
        if (itemViewType != TYPE_TITLE) {
            ImageView imageView = holder.itemView.findViewById(R.id.iv_item);
            BLImageLoader.load(mContext, getItem(position).getIcon())
                    .into(imageView);
            holder.setText(R.id.tv_name, getItem(position).getFriendlyName());
            // State 4 selects the never-connected text, 3 selects m9_n, and any other value
            // selects m9_y.
            int devceState = BLEndpointOnlineStatusHelper.getInstance().queryDeviceState(getItem(position));
            String device_status = "";
            if (devceState == 4) {
                device_status = BLMultiResourceFactory.text(R.string.main_device_status_never_connected);

            }else if (devceState == 3) {
                device_status = BLMultiResourceFactory.text(R.string.m9_n);
            }else {
                device_status = BLMultiResourceFactory.text(R.string.m9_y);
            }
            // The room name and the " | " separator appear only in the ID_ALL_DEVICE view, and
            // only for devices that have a room id. mRoomDataManger is read only on this branch.
            if ("ID_ALL_DEVICE".equals(mRoomId) && !TextUtils.isEmpty(getItem(position).getRoomId())){
                holder.setVisible(R.id.tv_room,true);
                BLRoomInfo blRoomInfo = mRoomDataManger.roomInfo(getItem(position).getRoomId());
                if (blRoomInfo != null) {
                    holder.setText(R.id.tv_room, blRoomInfo.getName());
                }
                holder.setText(R.id.tv_state, " | "+device_status);
            }else {
                holder.setVisible(R.id.tv_room,false);
                holder.setText(R.id.tv_state, device_status);
            }

            RelativeLayout relativeLayout = holder.get(R.id.relativeLayout);
            // Valid and invalid device rows share one layout and differ only in the background
            // selector set here.
            switch (itemViewType) {
                case TYPE_VALID:
                    relativeLayout.setBackgroundResource(R.drawable.linkage_item_device_cell_bg_normal_selector);
                    break;
                case TYPE_INVALID:
                    relativeLayout.setBackgroundResource(R.drawable.linkage_item_device_cell_bg_gray_selector);
                    break;
            }
        } else {
            // An mType of ACTION shows m1_m as the header text and hides the help icon; any other
            // type shows m_w and the icon.
            holder.setText(R.id.tv_name, mType == ConstantsLinkage.Type.ACTION ? BLMultiResourceFactory.text(R.string.m1_m) : BLMultiResourceFactory.text(R.string.m_w));
            holder.setVisible(R.id.iv_help, mType == ConstantsLinkage.Type.ACTION ? View.GONE : View.VISIBLE);
            holder.itemView.findViewById(R.id.iv_help).setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    // The listener is read when the click happens, so a listener set after binding
                    // is still used; if none is set, the click does nothing.
                    if (getOnHelpClickListener(LinkageDeviceListAdapter.this) != null) {
                        getOnHelpClickListener(LinkageDeviceListAdapter.this).onHelpClick();
                    }
                }
            });
        }
    }

    public static OnHelpClickListener getOnHelpClickListener(LinkageDeviceListAdapter linkageDeviceListAdapter) {
        return linkageDeviceListAdapter.mOnHelpClickListener;
    }
}
