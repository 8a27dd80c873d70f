/*
 * Shows a header tip row followed by one row per channel, each with a checkbox that enables or
 * disables the channel. Adapter position p maps to mBeans index p - 1. A toggle updates the
 * channel's enable flag at once. If that leaves no channel enabled, or the channel is used by a
 * valid linkage, the checkbox is forced back to checked. Otherwise an EventChannelSwitch carrying
 * the adapter position is posted on EventBus, and notifySwitchFail can later flip the flag back.
 * The checkbox listener is detached whenever the code sets the checked state itself.
 */
package cn.com.broadlink.unify.app.tvguide.adapter;

import cn.com.broadlink.unify.app.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.app.tvguide.event.EventChannelSwitch;
import cn.com.broadlink.unify.app.tvguide.presenter.TVProgramSubscriber;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTTTInfo;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.TVChannelInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.net.URLEncoder;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProgramChannelSwitchAdapter extends BLBaseRecyclerAdapter<TVChannelInfo> implements CompoundButton.OnCheckedChangeListener {

    /**
     * Distinct view type values. The head type is used only at position 0, and it selects the tips
     * layout in layoutId.
     */
    private static final int      ITEM_TYPE_HEAD = 16;

    private static final int      ITEM_TYPE_BODY = 17;

    /**
     * Fetched on the first checkSubscribeProgram call and then cached, as in the edit adapter.
     */
    private List<IFTTTInfo> mLinkageList;

    public ProgramChannelSwitchAdapter(List<TVChannelInfo> beans) {
        super(beans);
    }

    /**
     * True when no channel is enabled, and also true for an empty list.
     */
    private boolean checkAllClose() {
        for (TVChannelInfo channelInfo : mBeans) {
            if (channelInfo.isEnable()) {
                return false;
            }
        }
        return true;
    }

    private boolean checkSubscribeProgram(String serial) {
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

    /**
     * Restores both the model flag and the box. The listener is removed while setChecked runs so
     * the revert does not re-enter onCheckedChanged.
     */
    private void revertCheckboxStatus(CompoundButton buttonView, TVChannelInfo channelInfo) {
        channelInfo.setEnable(true);
        buttonView.setOnCheckedChangeListener(null);
        buttonView.setChecked(true);
        buttonView.setOnCheckedChangeListener(this);
    }

    /**
     * Confirming opens the reservation screen through Router. Cancelling only closes the dialog,
     * and the channel stays enabled.
     */
    private void showDeleteLinkDialog(final Context context) {
        BLAlertDialog
                .Builder(context)
                .setMessage(BLMultiResourceFactory.text(R.string.delete_sub_tips_s))
                .setCacelButton(BLMultiResourceFactory.text(R.string.cancel_sub_s))
                .setConfimButton(BLMultiResourceFactory.text(R.string.exit_sub_s), new BLAlertDialog.OnBLDialogBtnListener() {
                    @Override
                    public void onClick(Button currentButton) {
                        Router.INSTANCE.navigateTo(context, "ReservationProgramActivity");
                    }
                })
                .show();
    }

    @Override
    public int getItemCount() {
        // The extra item is the header row at position 0.
        return mBeans.size()+1;
    }

    /**
     * Takes an adapter position, so position 3 means mBeans index 2. The flag is flipped and the
     * row rebound, and binding then sets the checkbox from the restored flag.
     */
    public void notifySwitchFail(int position) {
        TVChannelInfo channelInfo = mBeans.get(position - 1);
        channelInfo.setEnable(!channelInfo.isEnable());
        notifyItemChanged(position);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The tag is the adapter position set in onBindViewHolder, header offset included.
        int position = (Integer) buttonView.getTag();
        TVChannelInfo channelInfo = mBeans.get(position - 1);
        // The flag is set before the checks so checkAllClose sees the new state. For example, with
        // two channels and one enabled, unchecking that one makes all flags false, so a toast is
        // shown and the change is reverted.
        channelInfo.setEnable(isChecked);
        if (checkAllClose()) {
            // 当前操作后，所有频道关闭
            BLToastUtils.show(BLMultiResourceFactory.text(R.string.close_all_tip_s));
            revertCheckboxStatus(buttonView, channelInfo);
            return;
        }
        // A channel used by a valid linkage keeps its enabled state. Instead, a dialog offers to
        // go and remove the reservation.
        if (checkSubscribeProgram(channelInfo.getSerial())) {
            // 取消订阅节目需要提醒
            revertCheckboxStatus(buttonView, channelInfo);
            showDeleteLinkDialog(buttonView.getContext());
        } else {
            // 普通的频道可以直接打开关闭
            EventBus.getDefault().post(new EventChannelSwitch(position));
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The header row only sets its tip text and has no channel bound to it.
        if (position == 0) {
            TextView textView =  (TextView) holder.get(R.id.tv_tips);
            textView.setText(BLMultiResourceFactory.text(R.string.s_channel_display_in_tv_program));
            return;
        }
        final TVChannelInfo currentChannelInfo = mBeans.get(position - 1);

        ImageView channelLogoView = (ImageView) holder.get(R.id.iv_channel_logo);
        TextView channelNameView = (TextView) holder.get(R.id.tv_channel_name);
        TextView channelNumView = (TextView) holder.get(R.id.tv_channel_number);
        CheckBox checkBox = (CheckBox) holder.get(R.id.cb_tv_channel_switch);
        View dividerView = holder.get(R.id.divide_line);
        String path = "";
        try {
            path = "/appfront/blappproxy/v1/download?url=" + URLEncoder.encode(currentChannelInfo.getIcon(), "utf-8");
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
        // Because of the header, the last body row's position equals mBeans.size(); with three
        // channels the rows sit at positions 1 to 3.
        if (position == mBeans.size()) {
            // 最后一条去掉分割线
            dividerView.setVisibility(View.GONE);
        } else {
            dividerView.setVisibility(View.VISIBLE);
        }
        // Detaching first stops a recycled checkbox from firing onCheckedChanged, with its old
        // tag, while its state is set for the new row.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(currentChannelInfo.isEnable());
        checkBox.setOnCheckedChangeListener(this);
        checkBox.setTag(position);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ITEM_TYPE_HEAD;
        }
        return ITEM_TYPE_BODY;
    }

    @Override
    public int layoutId(int viewType) {
        return ITEM_TYPE_HEAD == viewType ? R.layout.program_item_light_recycler_tips_layout
                : R.layout.program_item_light_channel_switch_layout;
    }

}
