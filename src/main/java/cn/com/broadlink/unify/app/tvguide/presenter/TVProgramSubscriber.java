/*
 * Books TV-program reminders as timed linkage rules and mirrors them in the system calendar. It
 * keeps one shared instance that holds the user's linkage rules in two lists: rules whose timer is
 * still in the future ("valid") and rules whose timer has passed ("invalid").
 * setSubscriberTaskList fills these lists, isSubscribed searches the valid list, and subscribe and
 * unsubscribe first request the calendar permission and then run the server call on the io
 * scheduler. Results are handled on the main thread, where the lists are updated and a calendar
 * event is added or removed.
 */
package cn.com.broadlink.unify.app.tvguide.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLDateUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.linkage.unit.LinkageTimeUnit;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.common.CalendarReminderUtils;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.BLIFTTTManager;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.BaseEvent;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTActionData;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTCharacteristicInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTConditionsInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTEventTimer;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTEventTimerDetail;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTTTExtendInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTTTInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.ResultIFTTT;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.TVChannelInfo;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.TvProgramInfo;
import cn.com.broadlink.unify.libs.data_picker.BLDataPickerProgram;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.permission.BLAppPermissionUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class TVProgramSubscriber {
    /**
     * Holds the lazily created singleton. It is volatile so that the unsynchronized null check in
     * getInstance sees a fully constructed object.
     */
    private static volatile TVProgramSubscriber mInstance;

    /**
     * Status that is set only on a locally built ResultIFTTT when the channel has no actions, so
     * that onNext can tell that case apart from a server reply.
     */
    private static final int ERROR_UNSTUDY_CODE = Integer.MAX_VALUE;

    /**
     * Kept sorted by event time by setSubscriberTaskList. Later additions are appended at the end.
     */
    private List<IFTTTInfo> mValidLinkageList   = new ArrayList<>();
    /**
     * Sorted in ascending order of event time, so index 0 is the rule whose timer is earliest.
     * subscribeToLinkage reuses that rule as the record it sends.
     */
    private List<IFTTTInfo> mInvalidLinkageList = new ArrayList<>();

    private TVProgramSubscriber() {
    }

    /**
     * Uses double-checked locking: the outer check avoids locking once the instance exists, and
     * the inner check stops two threads that both saw null from creating two instances.
     */
    public static TVProgramSubscriber getInstance() {
        if (mInstance == null) {
            synchronized (TVProgramSubscriber.class) {
                if (mInstance == null) {
                    mInstance = new TVProgramSubscriber();
                }
            }
        }
        return mInstance;
    }

    /**
     * Returns the time of the first event of type 1, which is read as an IFTEventTimer, built from
     * its stored time and zone info. It returns 0 when the event list is null or holds no such
     * event. Callers divide the result by 1000 and compare it with seconds, so it is treated as
     * milliseconds.
     */
    private long taskEventTime(IFTTTInfo info) {
        List<BaseEvent> eventList = info.characteristicData().eventList();
        if (eventList != null) {
            for (BaseEvent baseEvent : eventList) {
                if (baseEvent.getType() == 1) {
                    IFTEventTimer                eventTimer  = (IFTEventTimer) baseEvent;
                    IFTEventTimerDetail.TimeInfo timeInfo    = eventTimer.eventTimeSet().getTimer_set().getTimer();
                    return LinkageTimeUnit.timeYTDHM(timeInfo.getTime(), timeInfo.getZoneinfo());
                }
            }
        }
        return 0;
    }

    /**
     * Returns the live list rather than a copy, so changes made by the caller alter this
     * subscriber's state.
     */
    public List<IFTTTInfo> getInvalidLinkageList() {
        return mInvalidLinkageList;
    }

    public List<IFTTTInfo> getValidLinkageList() {
        return mValidLinkageList;
    }

    /**
     * Returns the first valid rule whose timer second exactly equals the program start, is still
     * in the future, and whose stored channel serial and program name equal those of the
     * arguments. Returns null when no rule matches. Despite their suffix, both time locals hold
     * seconds.
     */
    public IFTTTInfo isSubscribed(TVChannelInfo channelInfo, TvProgramInfo programInfo) {
        for (IFTTTInfo validLinkage : mValidLinkageList) {
            long currentTimeMs = Calendar.getInstance()
                    .getTimeInMillis() / 1000;
            long taskEventTimeMs = taskEventTime(validLinkage) / 1000;

            IFTTTExtendInfo extendInfo = validLinkage.extendInfo();

            if (taskEventTimeMs == programInfo.getStart() && taskEventTimeMs > currentTimeMs) {
                // A rule with a null channel number or program name never matches; the null checks
                // come before equals to avoid a NullPointerException.
                if (extendInfo.getChannelNum() != null && extendInfo.getChannelNum()
                        .equals(channelInfo.getSerial())) {
                    if (extendInfo.getProgramName() != null && extendInfo.getProgramName()
                            .equals(programInfo.getName())) {
                        return validLinkage;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Replaces both lists on each call. A null taskList throws a NullPointerException at the loop
     * after both lists have already been cleared.
     */
    public void setSubscriberTaskList(List<IFTTTInfo> taskList) {
        mValidLinkageList.clear();
        mInvalidLinkageList.clear();
        long currentTimeMs = Calendar.getInstance()
                .getTimeInMillis() / 1000;
        for (IFTTTInfo iftttInfo : taskList) {
            long taskEventTimeMs = taskEventTime(iftttInfo) / 1000;
            // A rule whose timer equals the current second counts as invalid, as does a rule with
            // no timer event, because 0 is never greater. Example: with the current time at 1000
            // s, a rule due at 1200 s becomes valid and a rule due at 900 s becomes invalid.
            if (taskEventTimeMs > currentTimeMs) {
                mValidLinkageList.add(iftttInfo);
            } else {
                mInvalidLinkageList.add(iftttInfo);
            }
        }
        // Sorts by the full millisecond times, which are recomputed for each comparison.
        Collections.sort(mValidLinkageList, (o1, o2) -> Long.compare(taskEventTime(o1), taskEventTime(o2)));
        Collections.sort(mInvalidLinkageList, (o1, o2) -> Long.compare(taskEventTime(o1), taskEventTime(o2)));
    }

    /**
     * Nothing is created until the calendar permission group is granted. On denial, a dialog
     * offers to open this app's system settings page, and the listener receives no callback.
     */
    public void subscribe(Context context, BLEndpointInfo endpointInfo, TVChannelInfo channelInfo, TvProgramInfo programInfo, OnProgramSubscriberListener listener) {
        BLAppPermissionUtils.permission("android.permission-group.CALENDAR")
                .callback(new BLAppPermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        subscribeToLinkage(context, endpointInfo, channelInfo, programInfo, listener);
                    }

                    @Override
                    public void onDenied() {
                        BLAlertDialog.Builder(context).setMessage(BLMultiResourceFactory.text(2131953639))
                                .setConfimButton(BLMultiResourceFactory.text(2131953018), button -> {
                                    // open the app's settings page so the user can grant the permission
                                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.setData(Uri.parse("package:" + BLAppUtils.getAppPackageName()));
                                    context.startActivity(intent);
                                })
                                .setCacelButton(BLMultiResourceFactory.text(2131953007), null)
                                .show();
                    }
                })
                .request();
    }

    /**
     * Reuses a clone of the earliest invalid rule when one exists. If cloning fails, the rule
     * object itself is used. With no invalid rules, a new IFTTTInfo is built.
     */
    private void subscribeToLinkage(Context context, BLEndpointInfo endpointInfo, TVChannelInfo channelInfo, TvProgramInfo programInfo, OnProgramSubscriberListener listener) {
        IFTTTInfo record = null;
        if (!mInvalidLinkageList.isEmpty()) {
            try {
                record = mInvalidLinkageList.get(0)
                        .clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
                record = mInvalidLinkageList.get(0);
            }
        }
        IFTTTInfo                          finalRecord = record;
        // The device actions are fetched lazily inside fromCallable, so the lookup runs on the io
        // scheduler chosen below rather than on the caller's thread.
        Observable<List<IFTActionData>> callable    = Observable.fromCallable(() -> TVDeviceController.getInstance()
                .deviceLinkageActions(endpointInfo, channelInfo));

        final IFTTTInfo taskIFTTTInfo = finalRecord != null ? finalRecord : new IFTTTInfo();
        // A non-empty action list is packed into the record and sent with createOrUpdateIFTTT. An
        // empty list skips the network and emits the marker status instead.
        Observable<ResultIFTTT> observable = callable.flatMap(unitList -> {
            if (!unitList.isEmpty()) {
                IFTTTInfo iftttInfo = packageIFTTTInfo(taskIFTTTInfo, unitList, channelInfo, programInfo);
                return new BLIFTTTManager().createOrUpdateIFTTT(iftttInfo);
            } else {
                // no learned IR actions for this channel
                ResultIFTTT resultIFTTT = new ResultIFTTT();
                resultIFTTT.setStatus(ERROR_UNSTUDY_CODE);
                return Observable.just(resultIFTTT);
            }
        });
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultIFTTT>() {

                    // Created in onSubscribe, before any item arrives, and dismissed in onError or
                    // onComplete. The unstudied branch of onNext therefore still has its dialog
                    // closed when the single-item stream completes.
                    BLProgressDialog progressDialog;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        progressDialog = BLProgressDialog.createDialog(context);
                        progressDialog.show();
                    }

                    @Override
                    public void onNext(@NonNull ResultIFTTT result) {
                        if (result.getStatus() == ERROR_UNSTUDY_CODE) {
                            if (listener != null) {
                                listener.unStudyIrCode();
                            }
                            return;
                        }
                        // On success the program is first recorded by user id, start time in
                        // milliseconds, channel serial, channel name and endpoint id. Only then
                        // are the lists and the calendar updated.
                        if (result.isSuccess()) {
                            BLDataPickerProgram.subscribeProgram(BLAccountCacheHelper.userInfo()
                                                                         .getUserId(), programInfo.getStart() * 1000L, channelInfo.getSerial(), channelInfo.getChannel(), endpointInfo.getEndpointId());
                            IFTTTInfo iftttInfo = result.getIftttInfo();
                            // Without a returned linkage, the sent record becomes the valid one.
                            // The reused entry is removed from the invalid list by rule id,
                            // because a clone is a different object.
                            if (iftttInfo == null) {
                                iftttInfo = taskIFTTTInfo;
                            }
                            // The loop breaks right after remove. Going on with the for-each after
                            // changing the list would throw ConcurrentModificationException.
                            for (IFTTTInfo info : mInvalidLinkageList) {
                                if (info.getRuleid()
                                        .equals(taskIFTTTInfo.getRuleid())) {
                                    mInvalidLinkageList.remove(info);
                                    break;
                                }
                            }
                            // The new rule is appended without re-sorting the valid list.
                            mValidLinkageList.add(iftttInfo);
                            subscribeToSystemCalendar(channelInfo, programInfo);
                            if (listener != null) {
                                listener.onSuccess(iftttInfo);
                            }
                        } else {
                            BLHttpErrCodeMsgUtils.errorMsgShow(result);
                            if (listener != null) {
                                listener.onFailed();
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Dismissing here matters because onComplete is not called after an error.
                        // A null result is passed so that a generic error message is shown.
                        progressDialog.dismiss();
                        BLHttpErrCodeMsgUtils.errorMsgShow((BLBaseResult) null);
                        if (listener != null) {
                            listener.onFailed();
                        }
                    }

                    @Override
                    public void onComplete() {
                        progressDialog.dismiss();
                    }
                });
    }

    /**
     * Overwrites the source, family id, characteristic data, actions and extend info of the given
     * record; any other fields, such as its rule id, are left as they were. The timer's time and
     * zone ID written here are what taskEventTime later reads back.
     */
    private IFTTTInfo packageIFTTTInfo(IFTTTInfo linkage, List<IFTActionData> actionData, TVChannelInfo channelInfo, TvProgramInfo programInfo) {
        if (linkage == null) {
            linkage = new IFTTTInfo();
        }
        linkage.setSource("TVGuide");

        IFTCharacteristicInfo characteristic = new IFTCharacteristicInfo();
        IFTConditionsInfo     conditionsInfo = new IFTConditionsInfo();
        characteristic.setConditionsinfo(conditionsInfo);

        linkage.setFamilyid(BLFamilyCacheHelper.curtFamilyID());
        IFTEventTimerDetail         detail   = new IFTEventTimerDetail();
        IFTEventTimerDetail.TimeInfo timeInfo= new IFTEventTimerDetail.TimeInfo();
        detail.setTimer(timeInfo);
        IFTEventTimer.EventTimeSet set = new IFTEventTimer.EventTimeSet();
        set.setTimer_set(detail);
        // Program start times are in seconds, so they are multiplied by 1000 before conversion;
        // the long literal keeps the product from overflowing int.
        set.getTimer_set().getTimer().setTime(LinkageTimeUnit.tiggerTime(programInfo.getStart() * 1000L));
        set.getTimer_set().getTimer().setTimezone(BLDateUtils.getCurrentTimeZoneInt());
        set.getTimer_set().getTimer().setZoneinfo(BLDateUtils.getCurrentTimeZoneID());
        IFTEventTimer iftEventTimer = new IFTEventTimer();
        iftEventTimer.setEventTimeSet(set);
        List<BaseEvent> eventList   = new ArrayList<>();
        eventList.add(iftEventTimer);
        characteristic.setEventList(eventList);

        linkage.setCharacteristicData(characteristic);
        linkage.setActions(actionData);

        // These fields are what isSubscribed later compares: the channel serial as channel number,
        // and the program name.
        IFTTTExtendInfo extendInfo = new IFTTTExtendInfo();
        extendInfo.setStart(programInfo.getStart());
        extendInfo.setEnd(programInfo.getEnd());
        extendInfo.setProgramName(programInfo.getName());
        extendInfo.setChannelIcon(channelInfo.getIcon());
        extendInfo.setChannelName(channelInfo.getChannel());
        extendInfo.setCustomChannelName(channelInfo.getCustomChannel());
        extendInfo.setChannelNum(channelInfo.getSerial());
        linkage.setExtendInfo(extendInfo);
        return linkage;
    }

    /**
     * A reminder is added only when the program starts at least 300 seconds from now, and it is
     * set 5 minutes before the start, in milliseconds. Example: start = 10,000 s and now = 9,600 s
     * gives a gap of 400 s, which is at least 300, so the event is set at 9,700,000 ms.
     */
    private void subscribeToSystemCalendar(TVChannelInfo channelInfo, TvProgramInfo programInfo) {
        long currentTimeMs = System.currentTimeMillis() / 1000;
        if (programInfo.getStart() - currentTimeMs >= 5 * 60) {
            CalendarReminderUtils.addCalendarEvent(reminderTitle(channelInfo, programInfo), reminderDes(channelInfo, programInfo), (programInfo.getStart() - 5 * 60) * 1000L);
        }
    }

    /**
     * Builds the calendar description from the program name, channel name, serial and the start
     * and end times formatted as HH:mm. unsubscribeToSystemCalendar rebuilds it to find the event,
     * so both must come from the same inputs.
     */
    private String reminderDes(TVChannelInfo channelInfo, TvProgramInfo programInfo) {
        String st = BLDateUtils.getStringByFormat((programInfo.getStart() * 1000L), "HH:mm");
        String ed = BLDateUtils.getStringByFormat((programInfo.getEnd() * 1000L), "HH:mm");
        return String.format(":\u300a%1s\u300b-%2s-%3s\n%4s-%5s", programInfo.getName(), channelInfo.getChannel(), channelInfo.getSerial(), st + "", ed + "");
    }

    /**
     * Builds the reminder title, prefixed with the app name. It is also used as a lookup key when
     * the calendar event is deleted.
     */
    private String reminderTitle(TVChannelInfo channelInfo, TvProgramInfo programInfo) {
        return BLAppUtils.getAppName() + String.format(":\u300a%1s\u300b-%2s-%3s", programInfo.getName(), channelInfo.getChannel(), channelInfo.getSerial());
    }

    /**
     * Mirrors subscribe: the rule is deleted only after the calendar permission group is granted.
     * A denial shows the same settings dialog and leaves the listener uncalled.
     */
    public void unsubscribe(Context context, IFTTTInfo iftttInfo, TVChannelInfo channelInfo, TvProgramInfo programInfo, OnProgramUnSubscriberListener listener) {
        BLAppPermissionUtils.permission("android.permission-group.CALENDAR")
                .callback(new BLAppPermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        deleteLinkage(context, iftttInfo, channelInfo, programInfo, listener);
                    }

                    @Override
                    public void onDenied() {
                        BLAlertDialog.Builder(context).setMessage(BLMultiResourceFactory.text(2131953639))
                                .setConfimButton(BLMultiResourceFactory.text(2131953018), button -> {
                                    // open the app's settings page so the user can grant the permission
                                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.setData(Uri.parse("package:" + BLAppUtils.getAppPackageName()));
                                    context.startActivity(intent);
                                })
                                .setCacelButton(BLMultiResourceFactory.text(2131953007), null)
                                .show();
                    }
                })
                .request();
    }

    /**
     * Deletes the rule on the io scheduler and handles the reply on the main thread. The progress
     * dialog follows the same lifecycle as in subscribeToLinkage.
     */
    private void deleteLinkage(Context context, IFTTTInfo iftttInfo, TVChannelInfo channelInfo, TvProgramInfo programInfo, OnProgramUnSubscriberListener listener) {
        Observable<BaseResult> observable = new BLIFTTTManager().deleteIFTTT(iftttInfo);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {

                    BLProgressDialog progressDialog;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        progressDialog = BLProgressDialog.createDialog(context);
                        progressDialog.show();
                    }

                    @Override
                    public void onNext(@NonNull BaseResult result) {
                        if (result.isSuccess()) {
                            // The calendar event is located by the title and description rebuilt
                            // from the current channel and program data. If either has changed
                            // since subscribing, the rebuilt strings may not match the stored
                            // event.
                            unsubscribeToSystemCalendar(channelInfo, programInfo);
                            // Removes the rule from both lists, because the caller may pass either
                            // a valid rule or an expired one.
                            mValidLinkageList.remove(iftttInfo);
                            mInvalidLinkageList.remove(iftttInfo);
                            if (listener != null) {
                                listener.onSuccess(iftttInfo);
                            }
                        } else {
                            if (listener != null) {
                                listener.onFailed();
                            }
                            BLHttpErrCodeMsgUtils.errorMsgShow(result);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        progressDialog.dismiss();
                        BLHttpErrCodeMsgUtils.errorMsgShow((BLBaseResult) null);
                        if (listener != null) {
                            listener.onFailed();
                        }
                    }

                    @Override
                    public void onComplete() {
                        progressDialog.dismiss();
                    }
                });
    }

    private void unsubscribeToSystemCalendar(TVChannelInfo channelInfo, TvProgramInfo programInfo) {
        CalendarReminderUtils.deleteCalendarEvent(BLAppUtils.getApp(), reminderTitle(channelInfo, programInfo), reminderDes(channelInfo, programInfo));
    }

    /**
     * Callback for subscribe. unStudyIrCode is called instead of onSuccess or onFailed when the
     * channel produced no actions.
     */
    public interface OnProgramSubscriberListener {

        void onSuccess(IFTTTInfo iftttInfo);

        void onFailed();

        void unStudyIrCode();
    }

    /**
     * Callback for unsubscribe. onSuccess receives the same rule that was passed in for deletion.
     */
    public interface OnProgramUnSubscriberListener {

        void onSuccess(IFTTTInfo iftttInfo);

        void onFailed();
    }
}
