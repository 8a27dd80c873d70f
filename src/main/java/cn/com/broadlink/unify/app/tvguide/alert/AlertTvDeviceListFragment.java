/*
 * Decides which TV-capable device from TvGuideDeviceManger is used to tune a channel, open a
 * device page or subscribe a program reminder. The static entry points act on the device directly
 * when exactly one is listed; with any other count, including zero, they show this bottom sheet on
 * the caller's child fragment manager. The sheet's mode comes from its arguments: a true control
 * flag tunes the channel, a false flag with a program subscribes, and a false flag without one
 * opens the device page. Each row click runs its action and then closes the sheet, and successes
 * are reported through OnOperationDeviceListener.
 */
package cn.com.broadlink.unify.app.tvguide.alert;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.uiwidget.dialog.BaseBottomSheetDialogFragment;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.unify.app.main.common.IntoDeviceMainPageHelper;
import cn.com.broadlink.unify.app.tvguide.adapter.TvDeviceListAdapter;
import cn.com.broadlink.unify.app.tvguide.presenter.TVDeviceController;
import cn.com.broadlink.unify.app.tvguide.presenter.TVProgramSubscriber;
import cn.com.broadlink.unify.app.tvguide.presenter.TvGuideDeviceManger;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTTTInfo;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.TVChannelInfo;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.TvProgramInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import com.norvidor.unifyapp.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AlertTvDeviceListFragment extends BaseBottomSheetDialogFragment {

    private static final String KEY_CONTROL_DEVICE = "KEY_CONTROL_DEVICE";
    private static final String KEY_CHANNEL_INFO = "KEY_CHANNEL_INFO";
    private static final String KEY_PROGRAM_INFO = "KEY_PROGRAM_INFO";
    private TextView        mTVTitle;
    private TextView        mTVCancel;
    private RecyclerView    mRcvDeviceList;
    /**
     * True for channel-control mode; in the other mode, whether mTvProgramInfo is null decides
     * between subscribing and navigating.
     */
    private boolean         mControlDevice = false;
    private TvDeviceListAdapter mTvDeviceListAdapter;
    private TVChannelInfo mChannelInfo;
    private TvProgramInfo mTvProgramInfo;
    /**
     * May stay null: toDeviceHomePage passes none, and a recreated sheet whose parent does not
     * implement the interface has none either.
     */
    private OnOperationDeviceListener mOnOperationDeviceListener;

    @Override
    public int getInflateResourceId() {
        return R.layout.alert_tv_device_list_fragment;
    }

    @Override
    public void configBehavior(BottomSheetBehavior<FrameLayout> behavior) {
        // Not hideable and not draggable, so a swipe cannot dismiss it; it closes through cancel
        // or a row click.
        behavior.setHideable(false);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setDraggable(false);
    }

    /**
     * The mode flag, channel and program go into the arguments, so a recreated sheet keeps them.
     * The listener is held in a field; a recreated sheet takes it from its parent fragment.
     */
    private static AlertTvDeviceListFragment getInstance(boolean controlDevice, TVChannelInfo channelInfo, TvProgramInfo tvProgramInfo, OnOperationDeviceListener listener) {
        Bundle args = new Bundle();
        args.putBoolean(KEY_CONTROL_DEVICE, controlDevice);
        args.putParcelable(KEY_CHANNEL_INFO, channelInfo);
        args.putParcelable(KEY_PROGRAM_INFO, tvProgramInfo);
        // The fields are set through the constructor as well, since the listener cannot be put
        // into a Bundle.
        AlertTvDeviceListFragment fragment = new AlertTvDeviceListFragment(channelInfo, tvProgramInfo, listener);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework uses this constructor when it recreates the sheet; initView then fills the
     * fields from the arguments and the parent fragment.
     */
    public AlertTvDeviceListFragment() {
    }

    public AlertTvDeviceListFragment(TVChannelInfo channelInfo, TvProgramInfo tvProgramInfo, OnOperationDeviceListener listener) {
        mChannelInfo = channelInfo;
        mTvProgramInfo = tvProgramInfo;
        mOnOperationDeviceListener = listener;
    }


    /**
     * Passes a null device, so the device list decides which TV to use.
     */
    public static void watchProgram(Activity activity, FragmentManager childFragmentManager, TVChannelInfo channelInfo, OnOperationDeviceListener listener) {
        watchProgram(activity, childFragmentManager, channelInfo, null, listener);
    }

    public static void watchProgram(Activity activity, FragmentManager childFragmentManager, TVChannelInfo channelInfo, BLEndpointInfo deviceInfo, OnOperationDeviceListener listener) {
        // With no device given, one listed device is controlled at once; any other count opens the
        // picker in control mode, with no program.
        if (deviceInfo == null) {
            List<BLEndpointInfo> deviceList = TvGuideDeviceManger.getInstance().getDeviceList();
            if (deviceList.size() == 1) {
                TVDeviceController.getInstance().controlChannel(activity, deviceList.get(0), channelInfo, listener);
            } else {
                AlertTvDeviceListFragment.getInstance(true, channelInfo, null, listener).showDialog(childFragmentManager);
            }
        } else {
            // A given device skips the list and the sheet completely.
            TVDeviceController.getInstance().controlChannel(activity, deviceInfo, channelInfo, listener);
        }
    }

    /**
     * Navigation only: no channel, program or listener is involved.
     */
    public static void toDeviceHomePage(Activity activity, FragmentManager childFragmentManager) {
        List<BLEndpointInfo> deviceList = TvGuideDeviceManger.getInstance().getDeviceList();
        if (deviceList.size() == 1) {
            new IntoDeviceMainPageHelper(activity).navigation(deviceList.get(0));
        } else {
            // A false control flag plus a null program makes a row click open that device's main
            // page.
            AlertTvDeviceListFragment.getInstance(false, null, null, null).showDialog(childFragmentManager);
        }
    }

    public static void subscriberProgram(Activity activity, FragmentManager childFragmentManager, TVChannelInfo channelInfo, TvProgramInfo tvProgramInfo, OnOperationDeviceListener listener) {
        List<BLEndpointInfo> deviceList = TvGuideDeviceManger.getInstance().getDeviceList();
        if (deviceList.size() == 1) {
            executeSubscriberProgram(activity, deviceList.get(0), channelInfo, tvProgramInfo, listener);
        } else {
            // A false flag with a non-null program puts the sheet into subscribe mode.
            AlertTvDeviceListFragment.getInstance(false, channelInfo, tvProgramInfo, listener).showDialog(childFragmentManager);
        }
    }

    /**
     * On success it posts the new record on EventBus, shows a toast and notifies the listener if
     * there is one. The unStudyIrCode callback instead shows a dialog whose confirm button opens
     * the device's main page; onFailed does nothing.
     */
    private static void executeSubscriberProgram(Activity activity, BLEndpointInfo endpoint, TVChannelInfo channelInfo, TvProgramInfo tvProgramInfo, OnOperationDeviceListener listener) {
        TVProgramSubscriber.getInstance().subscribe(activity, endpoint, channelInfo, tvProgramInfo, new TVProgramSubscriber.OnProgramSubscriberListener() {
            @Override
            public void onSuccess(IFTTTInfo iftttInfo) {
                // Registered sheets such as AlertProgramInfoFragment re-query on this post and
                // update their reminder label.
                EventBus.getDefault().post(iftttInfo);
                BLToastUtils.show(BLMultiResourceFactory.text(com.norvidor.unifyapp.R.string.ipcam_alarm_set_success));
                // Checked because a listener is not always supplied, for example after recreation
                // without a matching parent.
                if (listener != null) {
                    listener.onSuccess();
                }
            }

            @Override
            public void onFailed() {

            }

            @Override
            public void unStudyIrCode() {
                BLAlertDialog.Builder(activity)
                        .setMessage(BLMultiResourceFactory.text(com.norvidor.unifyapp.R.string.ircontrol_air_no_pls_study_message1))
                        .setCacelButton(BLMultiResourceFactory.text(com.norvidor.unifyapp.R.string.common_cancel))
                        .setConfimButton(BLMultiResourceFactory.text(com.norvidor.unifyapp.R.string._common_retry), new BLAlertDialog.OnBLDialogBtnListener() {
                            @Override
                            public void onClick(Button v) {
                                new IntoDeviceMainPageHelper(activity).navigation(endpoint);
                            }
                        }).show();
            }
        });
    }

    private void setListener() {
        mTVCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                dismiss();
            }
        });

        mTvDeviceListAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // The same three modes as the static helpers, now with the device the user tapped.
                if (mControlDevice) {
                    TVDeviceController.getInstance().controlChannel(getActivity(), mTvDeviceListAdapter.getItem(position), mChannelInfo, mOnOperationDeviceListener);
                } else {
                    if (mTvProgramInfo == null) {
                        new IntoDeviceMainPageHelper(getActivity()).navigation(mTvDeviceListAdapter.getItem(position));
                    } else {
                        executeSubscriberProgram(getActivity(), mTvDeviceListAdapter.getItem(position), mChannelInfo, mTvProgramInfo, mOnOperationDeviceListener);
                    }
                }
                // Closes right after the action starts, whatever its result; the async callbacks
                // hold the activity they were given, not this sheet.
                dismiss();
            }
        });
    }

    @Override
    public void initView(View inflateView) {
        mControlDevice = getArguments().getBoolean(KEY_CONTROL_DEVICE);
        mChannelInfo = getArguments().getParcelable(KEY_CHANNEL_INFO);
        mTvProgramInfo = getArguments().getParcelable(KEY_PROGRAM_INFO);
        // Restores the listener after recreation, when the no-argument constructor left it null,
        // as long as the parent fragment implements the interface.
        if (mOnOperationDeviceListener == null && getParentFragment() instanceof OnOperationDeviceListener) {
            mOnOperationDeviceListener = (OnOperationDeviceListener) getParentFragment();
        }
        findView(inflateView);
        // The list is fetched again here, so it can differ from the one the static helper counted.
        List<BLEndpointInfo> deviceList = TvGuideDeviceManger.getInstance().getDeviceList();
        mTvDeviceListAdapter = new TvDeviceListAdapter(deviceList);
        mRcvDeviceList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRcvDeviceList.setAdapter(mTvDeviceListAdapter);
        setListener();

        // Above seven devices, the list height is capped at seven rows of 52dp converted to
        // pixels, and the list scrolls. For example, with ten devices seven rows show; with seven
        // or fewer, the layout height is left as it is.
        if (deviceList.size() > 7) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mRcvDeviceList.getLayoutParams();
            layoutParams.height = BLConvertUtils.dip2px(getActivity(), 52.0f) * 7;
            mRcvDeviceList.setLayoutParams(layoutParams);
        }
    }

    private void findView(View view) {
        mTVTitle = view.findViewById(R.id.tv_title);
        mTVCancel = view.findViewById(R.id.tv_cancel);
        mRcvDeviceList = view.findViewById(R.id.rcv_device_list);
        mTVCancel.setText(BLMultiResourceFactory.text(com.norvidor.unifyapp.R.string.common_cancel));
        mTVTitle.setText(BLMultiResourceFactory.text(com.norvidor.unifyapp.R.string.tiptap_wizard_pop_choosedevice));
    }

    // keep the sheet expanded instead of letting it collapse
    @Override
    public void onStateChanged( BottomSheetBehavior<FrameLayout> behavior,  View bottomSheet, int newState) {
        super.onStateChanged(behavior, bottomSheet, newState);
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Single success callback, passed on to controlChannel and called by executeSubscriberProgram
     * when a subscription succeeds; AlertProgramInfoFragment implements it to close itself.
     */
    public interface OnOperationDeviceListener {
        void onSuccess();
    }
}
