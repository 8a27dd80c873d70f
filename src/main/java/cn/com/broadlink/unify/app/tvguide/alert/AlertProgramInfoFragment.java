/*
 * Shows one TV program's channel, icon, name and start time in a bottom sheet, with actions to
 * watch it on a TV, to subscribe or unsubscribe a reminder, or to close. Everything it needs
 * travels in the arguments bundle, which initView reads back before filling the views. Button
 * clicks go to the static helpers of AlertTvDeviceListFragment, with this sheet as the listener
 * whose onSuccess closes it. Whether the program is subscribed is held in mIftttInfo and kept
 * current over EventBus: the sheet registers in onViewCreated, unregisters in onDestroy, and
 * re-queries on every posted IFTTTInfo.
 */
package cn.com.broadlink.unify.app.tvguide.alert;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.uiwidget.dialog.BaseBottomSheetDialogFragment;
import cn.com.broadlink.unify.app.tvguide.presenter.TVProgramSubscriber;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTTTInfo;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.TVChannelInfo;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.TvProgramInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import com.norvidor.unifyapp.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the device-list listener so that a watch or subscribe started from this sheet can
 * close it through onSuccess.
 */
public class AlertProgramInfoFragment extends BaseBottomSheetDialogFragment implements AlertTvDeviceListFragment.OnOperationDeviceListener {
    /**
     * Bundle keys used by getInstance and read back in initView; the IFTTT and endpoint entries
     * may hold null.
     */
    private static final String KEY_CHANNEL_INFO = "KEY_CHANNEL_INFO";
    private static final String KEY_PROGRAM_INFO = "KEY_PROGRAM_INFO";
    private static final String KEY_IFTTT = "KEY_IFTTT";
    private static final String KEY_ENDPOINT = "KEY_ENDPOINT";

    private TextView        mTvTitle;
    private ImageView       mIvChannel;
    private TextView        mTvChannel;
    private TextView        mTvProgramName;
    private TextView        mTvProgramTime;
    private TextView        mTvWatchProgram;
    private TextView        mTvSubProgram;
    private TextView        mTvCancel;

    private TVChannelInfo mChannelInfo;
    private TvProgramInfo mTvProgramInfo;
    /**
     * Non-null means the program has a reminder; this picks both the sub button's label and
     * whether a click unsubscribes or subscribes.
     */
    private IFTTTInfo mIftttInfo;
    /**
     * Null means no device is fixed, so watchProgram chooses one from the device list.
     */
    private BLEndpointInfo mEndpointInfo;

    @Override
    public int getInflateResourceId() {
        return R.layout.alert_program_info_fragment;
    }

    /**
     * Passes a null endpoint, so watching later chooses its device through the device list.
     */
    public static AlertProgramInfoFragment getInstance(TVChannelInfo channelInfo, TvProgramInfo programInfo, IFTTTInfo iftttInfo) {
        return getInstance(channelInfo, programInfo, iftttInfo, null);
    }

    /**
     * All four values go into the arguments, so a sheet recreated by the framework still has them.
     */
    public static AlertProgramInfoFragment getInstance(TVChannelInfo channelInfo, TvProgramInfo programInfo, IFTTTInfo iftttInfo, BLEndpointInfo endpointInfo) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_CHANNEL_INFO, channelInfo);
        args.putParcelable(KEY_PROGRAM_INFO, programInfo);
        args.putParcelable(KEY_IFTTT, iftttInfo);
        args.putParcelable(KEY_ENDPOINT, endpointInfo);
        AlertProgramInfoFragment fragment = new AlertProgramInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setListener() {
        mTvWatchProgram.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // With mEndpointInfo null, the helper controls the only listed device directly, or
                // opens a device picker when the count is anything else.
                AlertTvDeviceListFragment.watchProgram(getActivity(), getChildFragmentManager(), mChannelInfo, mEndpointInfo, AlertProgramInfoFragment.this);
            }
        });
        mTvSubProgram.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Three cases in order: subscribed leads to unsubscribe; not subscribed but airing
                // now leads to a dialog that offers watching instead; otherwise a new
                // subscription. For example, with start 1000 and end 2000, a click at second 1500
                // opens the dialog and a click at second 900 subscribes.
                if (mIftttInfo != null) {
                    unSubscriberProgram(getActivity(), mIftttInfo, mChannelInfo, mTvProgramInfo);
                } else if (programInPlay()){
                    BLAlertDialog.Builder(getActivity())
                            .setMessage(BLMultiResourceFactory.text(com.norvidor.unifyapp.R.string.lldc_air_select_channel))
                            .setConfimButton(BLMultiResourceFactory.text(2131953762), new BLAlertDialog.OnBLDialogBtnListener() {
                                @Override
                                public void onClick(Button v) {
                                    // The endpoint is passed on, so a fixed mEndpointInfo is
                                    // used on this path as well.
                                    AlertTvDeviceListFragment.watchProgram(getActivity(), getChildFragmentManager(), mChannelInfo, mEndpointInfo, AlertProgramInfoFragment.this);
                                }
                            }).setCacelButton(BLMultiResourceFactory.text(com.norvidor.unifyapp.R.string.common_cancel))
                            .show();
                } else {
                    // With exactly one device it subscribes on it at once, otherwise a picker is
                    // shown; on success the helper calls this sheet's onSuccess, which closes it.
                    AlertTvDeviceListFragment.subscriberProgram(getActivity(), getChildFragmentManager(), mChannelInfo, mTvProgramInfo, AlertProgramInfoFragment.this);
                }
            }
        });
        mTvCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * On success the local record is cleared, a toast is shown, the removed record is posted on
     * EventBus and the sheet closes; on failure nothing changes and the sheet stays open.
     */
    private void unSubscriberProgram(Context context, IFTTTInfo info, TVChannelInfo channelInfo, TvProgramInfo tvProgramInfo) {
        TVProgramSubscriber.getInstance().unsubscribe(context, info, channelInfo, tvProgramInfo, new TVProgramSubscriber.OnProgramUnSubscriberListener() {
            @Override
            public void onSuccess(IFTTTInfo iftttInfo) {
                mIftttInfo = null;
                BLToastUtils.show(BLMultiResourceFactory.text(com.norvidor.unifyapp.R.string.ipcam_unalarm_cancel_success));
                // This sheet is registered too, so onSubscribeTaskChange also runs for this post
                // and re-reads the state from the subscriber.
                EventBus.getDefault().post(iftttInfo);
                dismiss();
            }

            @Override
            public void onFailed() {

            }
        });
    }

    @Override
    public void initView(View inflateView) {
        // The arguments come from getInstance; channel and program are dereferenced below, so both
        // must be non-null.
        mChannelInfo = getArguments().getParcelable(KEY_CHANNEL_INFO);
        mTvProgramInfo = getArguments().getParcelable(KEY_PROGRAM_INFO);
        mIftttInfo = getArguments().getParcelable(KEY_IFTTT);
        mEndpointInfo = getArguments().getParcelable(KEY_ENDPOINT);

        mTvTitle = inflateView.findViewById(2131364064);
        mIvChannel = inflateView.findViewById(R.id.iv_channel);
        mTvChannel = inflateView.findViewById(R.id.tv_channel);
        mTvProgramName = inflateView.findViewById(R.id.tv_program_name);
        mTvProgramTime = inflateView.findViewById(R.id.tv_program_time);
        mTvWatchProgram = inflateView.findViewById(R.id.tv_watch_program);
        mTvSubProgram = inflateView.findViewById(R.id.tv_sub_program);
        mTvCancel = inflateView.findViewById(R.id.tv_cancel);

        mTvTitle.setText(BLMultiResourceFactory.text(com.norvidor.unifyapp.R.string.tiptap_wizard_title_configmodel));
        mTvCancel.setText(BLMultiResourceFactory.text(com.norvidor.unifyapp.R.string.common_cancel));
        mTvWatchProgram.setText(BLMultiResourceFactory.text(com.norvidor.unifyapp.R.string.ircontrol_watch_on_tv));


        // A non-empty custom name replaces the channel's own name, and the serial follows in
        // parentheses. For example, custom name "News" with serial 5 gives "News(5)", and an empty
        // custom name falls back to getChannel().
        String customChannel = mChannelInfo.getCustomChannel();
        String channel;
        if (TextUtils.isEmpty(customChannel)) {
            channel = mChannelInfo.getChannel();
        } else {
            channel = customChannel;
        }
        mTvChannel.setText(new StringBuilder().append(channel).append("(").append(mChannelInfo.getSerial()).append(")").toString());
        mTvProgramName.setText(mTvProgramInfo.getName());
        String icUrl = null;
        try {
            // The icon URL is encoded so the whole address goes through as a single query value to
            // the proxy download path; the default icon is shown while it loads and if it fails.
            icUrl = URLEncoder.encode(mChannelInfo.getIcon(), "utf-8");
            BLImageLoader.load(getActivity(), "/appfront/blappproxy/v1/download?url=" + icUrl)
                    .placeholder(R.drawable.tv_guide_list_default_icon).error(R.drawable.tv_guide_list_default_icon)
                    .into(mIvChannel);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // If encoding fails, the default icon is set directly, because no load was started.
            mIvChannel.setImageResource(R.drawable.tv_guide_list_default_icon);
        }
        // The start time is stored in seconds, so it is multiplied by 1000 to get the milliseconds
        // that DateFormat needs, then shown as a medium date with a short time in the default
        // locale.
        String programTime = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(mTvProgramInfo.getStart() * 1000L);
        mTvProgramTime.setText(programTime);
        // The reminder button is hidden once the program has ended and shown while it is upcoming
        // or on air.
        mTvSubProgram.setVisibility(programPlayCompleted() ? View.GONE : View.VISIBLE);

        // The first label comes from the passed record; later changes arrive through
        // onSubscribeTaskChange.
        if (mIftttInfo == null) {
            mTvSubProgram.setText(BLMultiResourceFactory.text(com.norvidor.unifyapp.R.string.subscribe_for_remind));
        } else {
            mTvSubProgram.setText(BLMultiResourceFactory.text(R.string.air_alert_unsubscribe));
        }
    }

    // program start and end times are in seconds
    private boolean programInPlay() {
        // Seconds since the epoch are compared against the half-open range [start, end). With
        // start 1000 and end 2000, second 1999 counts as playing and second 2000 does not.
        long millis = Calendar.getInstance().getTimeInMillis();
        long palyTime = millis / 1000;
        long startTime = mTvProgramInfo.getStart();
        long endTime = mTvProgramInfo.getEnd();
        if (palyTime >= startTime && palyTime < endTime) {
            return true;
        }

        return false;
    }

    /**
     * True from the end second onward, which is exactly where programInPlay stops being true, so
     * the two never overlap.
     */
    private boolean programPlayCompleted() {
        long millis = Calendar.getInstance().getTimeInMillis();
        long seconds = millis / 1000;
        long end = mTvProgramInfo.getEnd();
        if (seconds >= end) {
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in onViewCreated so the bus drops its reference to this
        // destroyed sheet.
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeTaskChange(IFTTTInfo iftttInfo) {
        TVProgramSubscriber instance = TVProgramSubscriber.getInstance();
        mIftttInfo = instance.isSubscribed(mChannelInfo, mTvProgramInfo);
        if (mIftttInfo == null) {
            mTvSubProgram.setText(BLMultiResourceFactory.text(com.norvidor.unifyapp.R.string.subscribe_for_remind));
        } else {
            mTvSubProgram.setText(BLMultiResourceFactory.text(R.string.air_alert_unsubscribe));
        }
    }

    @Override
    public void onSuccess() {
        // Called back by the device-list helpers after a watch or subscribe succeeds.
        dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setListener uses the views found in initView; registering here lets bus events update
        // those views.
        setListener();
        EventBus.getDefault().register(this);
    }
}
