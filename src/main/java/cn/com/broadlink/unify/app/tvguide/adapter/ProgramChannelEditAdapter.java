/*
 * Lists channels for editing. Each row shows the logo, the alias or channel name, the serial
 * number, and a divider on every row except the last. Tapping a row asks for confirmation and then
 * removes the channel from the shared mBeans list. If the channel's serial matches the channel
 * number of a valid linkage from TVProgramSubscriber, a toast is shown instead. Drag moves swap
 * entries in mBeans in place, so the list's order after editing is the new channel order. The
 * linkage list is fetched on the first check and reused afterwards.
 */
package cn.com.broadlink.unify.app.tvguide.adapter;

import cn.com.broadlink.unify.app.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.uiwidget.recyclerview.touch.OnItemDragListener;
import cn.com.broadlink.unify.app.tvguide.presenter.TVProgramSubscriber;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTTTInfo;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.TVChannelInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.net.URLEncoder;
import java.util.Collections;
import java.util.List;

public class ProgramChannelEditAdapter extends BLBaseRecyclerAdapter<TVChannelInfo> implements OnItemDragListener, View.OnClickListener, View.OnTouchListener {

    /**
     * This is the only view type. Its value just needs to be stable, since getItemViewType always
     * returns it.
     */
    private static final int ITEM_TYPE_BODY = 17;

    /**
     * Stays null until the first checkSubscribeProgram call. After that it is cached for the
     * adapter's lifetime, so later linkage changes are not seen.
     */
    private List<IFTTTInfo> mLinkageList;

    public ProgramChannelEditAdapter(List<TVChannelInfo> beans) {
        super(beans);
    }

    /**
     * The index is looked up when the user confirms rather than at bind time, so it reflects any
     * drag moves made since. It is read before removal because notifyItemRemoved needs the old
     * position.
     */
    private void showDeleteConfirmDialog(Context context, TVChannelInfo channelInfo) {
        BLAlertDialog
                .Builder(context)
                .setMessage(BLMultiResourceFactory.text(R.string.m08_tvguide_multiedit_msg))
                .setCacelButton(BLMultiResourceFactory.text(R.string.cancel_sub_s))
                .setConfimButton(BLMultiResourceFactory.text(R.string.exit_sub_s),
                        new BLAlertDialog.OnBLDialogBtnListener() {
                            @Override
                            public void onClick(Button currentButton) {
                                int position = mBeans.indexOf(channelInfo);
                                mBeans.remove(channelInfo);
                                notifyItemRemoved(position);
                            }
                        })
                .show();
    }

    /**
     * Returns true on the first linkage whose channel number equals serial, and false when there
     * are none. serial must be non-null because equals is called on it.
     */
    public boolean checkSubscribeProgram(String serial) {
        if (mLinkageList == null) {
            mLinkageList = TVProgramSubscriber.getInstance().getValidLinkageList();
        }
        for (IFTTTInfo iftttInfo : mLinkageList) {
            if (serial.equals(iftttInfo.extendInfo().getChannelNum())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return mBeans.size();
    }

    @Override
    public void onClick(View v) {
        // The tag is the row's channel, set in onBindViewHolder.
        TVChannelInfo channelInfo = (TVChannelInfo)v.getTag();
        if (checkSubscribeProgram(channelInfo.getSerial())) {
            // 节目已经被订阅，删除的时候需要给出提醒
            BLToastUtils.show(BLMultiResourceFactory.text(R.string.tvguide_delete_program_tips));
        } else {
            // 普通节目点删除，没有任何限制
            showDeleteConfirmDialog(v.getContext(), channelInfo);
        }
    }

    /**
     * Swaps the two entries in mBeans and reports the move to the RecyclerView. Returning true
     * accepts the move.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        BLLogUtils.i("onItemMove -> from = " + fromPosition + " , to = " + toPosition);
        Collections.swap(mBeans, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // There is no header row, so adapter positions map directly to mBeans indices.
        final TVChannelInfo currentChannelInfo = mBeans.get(position);
        final ViewGroup channelItemView = (ViewGroup) holder.get(R.id.rl_item_view);
        ImageView dragView = (ImageView) holder.get(R.id.iv_drag_icon);
        ImageView channelLogoView = (ImageView) holder.get(R.id.iv_channel_logo);
        TextView channelNameView = (TextView) holder.get(R.id.tv_channel_name);
        TextView channelNumView = (TextView) holder.get(R.id.tv_channel_number);
        View dividerView = holder.get(R.id.divide_line);

        String path = "";
        try {
            path = "/appfront/blappproxy/v1/download?url="+ URLEncoder.encode(currentChannelInfo.getIcon(),"utf-8");
            BLImageLoader.load(channelLogoView.getContext(), path)
                    .placeholder(R.drawable.tvguide_retry_corver)
                    .error(R.drawable.tvguide_retry_corver)
                    .into(channelLogoView);
        } catch (Exception e) {
            e.printStackTrace();
            channelLogoView.setImageResource(R.drawable.tvguide_retry_corver);
        }

        String alias = currentChannelInfo.getCustomChannel();

        if (TextUtils.isEmpty(alias)) {
            channelNameView.setText(currentChannelInfo.getChannel());
        } else {
            channelNameView.setText(alias);
        }
        channelNumView.setText(currentChannelInfo.getSerial());
        // Recycled rows may carry a hidden divider, so the else branch has to make it visible
        // again.
        if (position == mBeans.size() - 1) {
            // 最后一条去掉分割线
            dividerView.setVisibility(View.GONE);
        } else {
            dividerView.setVisibility(View.VISIBLE);
        }
        // 获取drag_icon的触摸事件
        dragView.setTag(holder);
        // The holder is stored as the drag icon's tag. onTouch below returns false, so touches on
        // the icon are not consumed here.
        dragView.setOnTouchListener(this);

        // This tag is what onClick reads to know which channel was tapped.
        channelItemView.setTag(currentChannelInfo);
        channelItemView.setOnClickListener(this);
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_TYPE_BODY;
    }

    @Override
    public int layoutId(int viewType) {
        return R.layout.program_item_light_channel_edit_layout;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        // Not consuming the event leaves it to the view's own handling and to any other touch
        // handling.
        return false;
    }

}
