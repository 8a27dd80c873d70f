/*
 * Converts automation rules (IFTTTInfo) between the app's form and the server's form, and wraps
 * the IFTTT and private-data services in RxJava pipelines. On the way out, createOrUpdateIFTTT
 * expands per-action delays into separate "timeDelay" actions, and createIFTTT and updateIFTTT
 * split time periods that pass midnight into two ranges. On the way back, returnValue and the list
 * methods merge those ranges and fold "timeDelay" actions back into the following action's delay.
 * Rule categories are stored as JSON private data keyed by family id, and getIFTTTList loads them
 * before the rules, caching them only if the current family has not changed in the meantime.
 */
package cn.com.broadlink.unify.libs.data_logic.ifttt;

import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.IIFTTTService;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTActionData;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTActionDataDelayTime;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTCategory;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTCharacteristicInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTConditionTimeInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTTTInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.ResultCreateOrUpdate;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.ResultIFTCategoryList;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.ResultIFTTT;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.ResultIFTTTList;
import cn.com.broadlink.unify.libs.private_data.IPrivateDataService;
import cn.com.broadlink.unify.libs.private_data.data.DataPrivateDataInfo;
import cn.com.broadlink.unify.libs.private_data.data.ParamQueryPrivateData;
import cn.com.broadlink.unify.libs.private_data.data.ParamUpdatePrivateData;
import cn.com.broadlink.unify.libs.private_data.data.ResultPrivateDataInfo;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * ifttt服务类
 */
public class BLIFTTTManager {

    /**
     * 创建ifttt
     */
    public Observable<ResultIFTTT> createIFTTT(final IFTTTInfo iftttInfo) {
        // dealPeriod works on the clone that is sent, while iftttInfo itself is the object that
        // returnValue later fills with the server's rule id and characteristic info.
        try {
            final IFTTTInfo updateInfo = iftttInfo.clone();
            dealPeriod(updateInfo);
            // concatMap maps each server reply, in order, to one ResultIFTTT built by returnValue.
            return IIFTTTService.Creater.newService(true).createIFTTT(updateInfo).concatMap(new Function<BaseDataResult<ResultCreateOrUpdate>, ObservableSource<? extends ResultIFTTT>>() {
                @Override
                public ObservableSource<? extends ResultIFTTT> apply(BaseDataResult<ResultCreateOrUpdate> dataCreatIFTTTResult) {
                    ResultIFTTT resultIFTTT = returnValue(iftttInfo, dataCreatIFTTTResult);
                    return Observable.just(resultIFTTT);
                }
            });
        } catch (CloneNotSupportedException e) {
            // Reached only when cloning throws; the stack trace is printed and no request is
            // built.
            e.printStackTrace();
        }
        return Observable.just(null);
    }

    /**
     * For each datetime condition, reads the first validperiod entry, shaped "start-end" with each
     * time as "HH:mm:ss", and splits it at midnight when the start is later than the end. The list
     * must hold at least one entry, that entry must contain '-', and both times need three numeric
     * fields, because indexes 0 to 2 are read. Returns the same object it was given.
     */
    private IFTTTInfo dealPeriod(final IFTTTInfo iftttInfo) {
        IFTCharacteristicInfo characteristicinfo = iftttInfo.characteristicData();
        if (characteristicinfo != null && characteristicinfo.getConditionsinfo() != null && characteristicinfo.getConditionsinfo().getDatetime() != null) {
            ArrayList<IFTConditionTimeInfo> datetimeList = characteristicinfo.getConditionsinfo().getDatetime();
            for (IFTConditionTimeInfo iftConditionTimeInfo : datetimeList) {
                List<String> alarm = iftConditionTimeInfo.getValidperiod();
                String alarmStr = alarm.get(0);
                String[] alarms = alarmStr.split("-");
                int[] start = timeSpilt(alarms[0]);
                int[] end = timeSpilt(alarms[1]);
                // Seconds since midnight: for example "22:30:00" gives 22*3600 + 30*60 + 0 =
                // 81000.
                int startSeconds = (start[0]) * 3600 + start[1] * 60 + start[2];
                int endSeconds = (end[0]) * 3600 + end[1] * 60 + end[2];
                // 跨天的时间段拆分为两段
                if (startSeconds > endSeconds) {
                    // Example: "22:00:00-06:00:00" gives 79200 > 21600, so the list becomes
                    // "22:00:00-24:00:00" and "00:00:00-06:00:00". Equal start and end are left as
                    // one range. Because the list is cleared, any entries after the first are
                    // dropped.
                    alarm.clear();
                    alarm.add(alarms[0] + "-" + "24:00:00");
                    alarm.add("00:00:00" + "-" + alarms[1]);
                }
            }
            // Stores the modified characteristic info back so the request carries the split
            // periods.
            iftttInfo.setCharacteristicData(characteristicinfo);
        }
        return iftttInfo;
    }

    /**
     * Expands delays for sending: each action with delay > 0 is preceded by a new "timeDelay"
     * action holding that delay, and the action keeps its own delay value. Example: [A(delay 5),
     * B(delay 0)] becomes [timeDelay(5), A, B]. A null or empty action list is left unchanged.
     * iftttResultActionsCleanUp reverses this.
     */
    private IFTTTInfo ifttParamActionsCleanUp(final IFTTTInfo iftttInfo) {
        if (iftttInfo.getActions() != null && !iftttInfo.getActions().isEmpty()) {
            ArrayList<IFTActionData> actionDataList = new ArrayList<>();
            for (int i = 0; i < iftttInfo.getActions().size(); i++) {
                IFTActionData iftActionData = iftttInfo.getActions().get(i);
                if (iftActionData.getDelay() > 0) {
                    IFTActionDataDelayTime iftActionDataDelayTime = new IFTActionDataDelayTime();
                    iftActionDataDelayTime.setTime(iftActionData.getDelay());
                    IFTActionData iftActionDelayTime = new IFTActionData();
                    iftActionDelayTime.setType("timeDelay");
                    iftActionDelayTime.setDataInfo(iftActionDataDelayTime);
                    actionDataList.add(iftActionDelayTime);
                }
                actionDataList.add(iftActionData);
            }
            iftttInfo.setActions(actionDataList);
        }
        return iftttInfo;
    }

    /**
     * Folds delays back on receipt: "timeDelay" entries are dropped, and their time is set as the
     * delay of the next non-delay action. Example: [timeDelay(5), A, B] gives A.delay 5 and
     * B.delay 0. With two timeDelay entries in a row the later one wins, and a trailing timeDelay
     * is lost. Every action type must be non-null, because equals is called on it.
     */
    private IFTTTInfo iftttResultActionsCleanUp(final IFTTTInfo iftttInfo) {
        if (iftttInfo.getActions() != null && !iftttInfo.getActions().isEmpty()) {
            ArrayList<IFTActionData> actionDataList = new ArrayList<>();
            int dealTime = 0;
            for (int i = 0; i < iftttInfo.getActions().size(); i++) {
                IFTActionData iftActionData = iftttInfo.getActions().get(i);
                if (iftActionData.getType().equals("timeDelay")) {
                    IFTActionDataDelayTime iftActionDataDelayTime = iftActionData.dataInfo(IFTActionDataDelayTime.class);
                    if (iftActionDataDelayTime != null) {
                        // If dataInfo yields null, dealTime keeps whatever an earlier timeDelay
                        // set, or 0.
                        dealTime = iftActionDataDelayTime.getTime();
                    }
                } else {
                    iftActionData.setDelay(dealTime);
                    actionDataList.add(iftActionData);
                    // Resetting here limits each delay to the one action directly after its
                    // timeDelay.
                    dealTime = 0;
                }
            }
            iftttInfo.setActions(actionDataList);
        }
        return iftttInfo;
    }

    /**
     * Returns null for a null reply; otherwise the result always carries the reply's status. Only
     * when the data parses as ResultCreateOrUpdate is the rule id and characteristic info copied
     * from its linkage into iftttInfo, the delays folded back, and the rule attached; otherwise
     * the result carries no rule.
     */
    private ResultIFTTT returnValue(final IFTTTInfo iftttInfo, BaseDataResult<ResultCreateOrUpdate> dataResult) {
        if (dataResult != null) {
            ResultIFTTT resultIFTTT = new ResultIFTTT();
            resultIFTTT.setStatus(dataResult.getStatus());
            ResultCreateOrUpdate dataCreatIFTTT = dataResult.dataInfo(ResultCreateOrUpdate.class);
            if (dataCreatIFTTT != null) {
                iftttInfo.setRuleid(dataCreatIFTTT.getLinkage().getRuleid());
                iftttInfo.setCharacteristicinfo(dataCreatIFTTT.getLinkage().getCharacteristicinfo());
                IFTTTInfo iftttInfoCleanUp = iftttResultActionsCleanUp(iftttInfo);
                resultIFTTT.setIftttInfo(iftttInfoCleanUp);
            }
            return resultIFTTT;
        }
        return null;
    }

    /**
     * Splits a "HH:mm:ss" string on ':' and parses each field, so the array length equals the
     * number of fields. An empty or null string gives {0, 0, 0}, and a non-numeric field throws
     * NumberFormatException.
     */
    private int[] timeSpilt(String time) {
        if (!TextUtils.isEmpty(time)) {
            String[] times = time.split(":");
            int[] intTime = new int[times.length];
            for (int i = 0; i < intTime.length; i++) {
                intTime[i] = Integer.parseInt(times[i]);
            }
            return intTime;
        } else {
            return new int[]{0, 0, 0};
        }
    }

    /**
     * 创建或者更新ifttt
     */
    public Observable<ResultIFTTT> createOrUpdateIFTTT(IFTTTInfo iftttInfo) {
        try {
            // Delay expansion runs on a clone, and createIFTTT and updateIFTTT clone it again
            // before splitting periods.
            iftttInfo = ifttParamActionsCleanUp(iftttInfo.clone());
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // A rule id on the object routes to updateIFTTT. A null or empty id routes to createIFTTT,
        // whose returnValue then takes the new id from the server reply.
        if (!TextUtils.isEmpty(iftttInfo.getRuleid())) {
            return updateIFTTT(iftttInfo);
        } else {
            return createIFTTT(iftttInfo);
        }
    }

    /**
     * 修改ifttt
     */
    public Observable<ResultIFTTT> updateIFTTT(final IFTTTInfo iftttInfo) {
        try {
            final IFTTTInfo updateInfo = iftttInfo.clone();
            dealPeriod(updateInfo);
            // Same pipeline as createIFTTT except for the update endpoint.
            return IIFTTTService.Creater.newService(true).updateIFTTT(updateInfo).concatMap(new Function<BaseDataResult<ResultCreateOrUpdate>, ObservableSource<? extends ResultIFTTT>>() {
                @Override
                public ObservableSource<? extends ResultIFTTT> apply(BaseDataResult<ResultCreateOrUpdate> dataCreatIFTTTResult) {
                    ResultIFTTT resultIFTTT = returnValue(iftttInfo, dataCreatIFTTTResult);
                    return Observable.just(resultIFTTT);
                }
            });
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return Observable.just(null);
    }

    /**
     * 删除ifttt
     */
    public Observable<BaseResult> deleteIFTTT(IFTTTInfo iftttInfo) {
        // Sends the rule as given, with no period or delay conversion.
        return IIFTTTService.Creater.newService(true).deleteIFTTT(iftttInfo);
    }

    /**
     * 获取ifttt列表
     */
    public Observable<ResultIFTTTList> getIFTTTList() {
        // The family id is captured before the requests so that, at the check below, categories
        // are cached only if the user has not switched family while they loaded.
        final String currentFamilyId = BLFamilyCacheHelper.curtFamilyID();
        return getIFTTTCategoryList(currentFamilyId).flatMap(new Function<ResultIFTCategoryList, ObservableSource<ResultIFTTTList>>() {
            @Override
            @NonNull
            public ObservableSource<ResultIFTTTList> apply(@NonNull ResultIFTCategoryList resultIFTCategoryList) {
                if (resultIFTCategoryList.isSuccess()) {
                    if (currentFamilyId.equals(BLFamilyCacheHelper.curtFamilyID())) {
                        BLLinkageCategoryCache.getInstance().setCategoryList(resultIFTCategoryList.getCategoryList());
                    }
                    // A failed list request becomes a result with status -3004 instead of an
                    // error, so subscribers always receive a status.
                    return IIFTTTService.Creater.newService().getIFTTTList().onErrorReturn(new Function<Throwable, ResultIFTTTList>() {
                        @Override
                        @NonNull
                        public ResultIFTTTList apply(@NonNull Throwable ex) {
                            ResultIFTTTList ifttListResult = new ResultIFTTTList();
                            ifttListResult.setStatus(-3004);
                            return ifttListResult;
                        }
                    }).concatMap(new Function<ResultIFTTTList, ObservableSource<? extends ResultIFTTTList>>() {
                        @Override
                        public ObservableSource<? extends ResultIFTTTList> apply(ResultIFTTTList ifttListResult) {
                            // Failed replies, or replies with no linkages, pass through unchanged.
                            if (ifttListResult == null || !ifttListResult.isSuccess() || ifttListResult.getLinkages() == null) {
                                return Observable.just(ifttListResult);
                            }
                            ResultIFTTTList resultIFTTTList = new ResultIFTTTList();
                            resultIFTTTList.setStatus(ifttListResult.getStatus());
                            for (IFTTTInfo iftttInfo : ifttListResult.getLinkages()) {
                                // Keeps only version-V2 rules whose source is "APP", "TVGuide" or
                                // starts with "device_notify_". The empty check runs first, so a
                                // null source never reaches startsWith.
                                if (iftttInfo.getLinkageversion() != IFTTTConstants.Version.V2
                                        || TextUtils.isEmpty(iftttInfo.getSource())
                                        || (!"APP".equals(iftttInfo.getSource()) && !"TVGuide".equals(iftttInfo.getSource()) && !iftttInfo.getSource().startsWith("device_notify_"))) {
                                    continue;
                                }
                                IFTCharacteristicInfo characteristicinfo = iftttInfo.characteristicData();
                                if (characteristicinfo != null && characteristicinfo.getConditionsinfo() != null && characteristicinfo.getConditionsinfo().getDatetime() != null) {
                                    ArrayList<IFTConditionTimeInfo> datetimeList = characteristicinfo.getConditionsinfo().getDatetime();
                                    for (IFTConditionTimeInfo iftConditionTimeInfo : datetimeList) {
                                        // 合并跨天拆分的两段时间
                                        if (iftConditionTimeInfo.getValidperiod().size() > 1) {
                                            // Reverses dealPeriod: "22:00:00-24:00:00" and
                                            // "00:00:00-06:00:00" merge into "22:00:00-06:00:00",
                                            // the start of the first entry plus the end of the
                                            // second. Entries beyond the second are discarded by
                                            // the clear.
                                            String[] startTime = iftConditionTimeInfo.getValidperiod().get(0).split("-");
                                            String[] endTime = iftConditionTimeInfo.getValidperiod().get(1).split("-");
                                            String timeRage = startTime[0] + "-" + endTime[1];
                                            iftConditionTimeInfo.getValidperiod().clear();
                                            iftConditionTimeInfo.getValidperiod().add(timeRage);
                                        }
                                    }
                                    iftttInfo.setCharacteristicData(characteristicinfo);
                                }
                                IFTTTInfo iftttInfoCleanUp = iftttResultActionsCleanUp(iftttInfo);
                                resultIFTTTList.getLinkages().add(iftttInfoCleanUp);
                            }
                            return Observable.just(resultIFTTTList);
                        }
                    });
                } else {
                    // When loading categories fails, the rule list is never requested and the
                    // category status is returned instead.
                    ResultIFTTTList ifttListResult = new ResultIFTTTList();
                    ifttListResult.setStatus(resultIFTCategoryList.getStatus());
                    return Observable.just(ifttListResult);
                }
            }

        });
    }

    /**
     * 根据设备did获取通知类ifttt列表
     */
    public Observable<ResultIFTTTList> getNotifityFTTTListByDid(final String did) {
        // Unlike getIFTTTList, this loads no categories, attaches no onErrorReturn, and does not
        // merge periods. It keeps V2 rules whose source equals "device_notify_" followed by did;
        // for example, did "abc" matches only "device_notify_abc".
        return IIFTTTService.Creater.newService().getIFTTTList().concatMap(new Function<ResultIFTTTList, ObservableSource<? extends ResultIFTTTList>>() {
            @Override
            public ObservableSource<? extends ResultIFTTTList> apply(ResultIFTTTList ifttListResult) {
                if (ifttListResult == null || !ifttListResult.isSuccess() || ifttListResult.getLinkages() == null) {
                    return Observable.just(ifttListResult);
                }
                ResultIFTTTList resultIFTTTList = new ResultIFTTTList();
                resultIFTTTList.setStatus(ifttListResult.getStatus());
                for (IFTTTInfo iftttInfo : ifttListResult.getLinkages()) {
                    String didStr = "device_notify_" + did;
                    if (iftttInfo.getLinkageversion() == IFTTTConstants.Version.V2
                            && didStr.equals(iftttInfo.getSource())) {
                        IFTTTInfo iftttInfoCleanUp = iftttResultActionsCleanUp(iftttInfo);
                        resultIFTTTList.getLinkages().add(iftttInfoCleanUp);
                    }
                }
                return Observable.just(resultIFTTTList);
            }
        });
    }

    /**
     * 获取自定义ifttt列表分类
     */
    public Observable<ResultIFTCategoryList> getIFTTTCategoryList(final String familyId) {
        ParamQueryPrivateData paramQueryPrivateData = new ParamQueryPrivateData();
        paramQueryPrivateData.setFamilyid(familyId);
        // The key is the family id twice, for example "f1" gives "f1/f1", and the tag is
        // "ifttt-category". setIFTTTCategoryList writes under the same key and tag, so the two
        // must change together.
        paramQueryPrivateData.setMkeyid(familyId + "/" + familyId);
        paramQueryPrivateData.setMtag("ifttt-category");
        // Query errors become a status -3004 result, so the concatMap below still runs and reports
        // a status.
        Observable<ResultPrivateDataInfo> observable = IPrivateDataService.Creater.newService().privateDataQuery(familyId, paramQueryPrivateData).onErrorReturn(new Function<Throwable, ResultPrivateDataInfo>() {
            @Override
            @NonNull
            public ResultPrivateDataInfo apply(@NonNull Throwable throwable) {
                ResultPrivateDataInfo resultPrivateDataInfo = new ResultPrivateDataInfo();
                resultPrivateDataInfo.setStatus(-3004);
                return resultPrivateDataInfo;
            }
        });

        return observable.concatMap(new Function<ResultPrivateDataInfo, ObservableSource<ResultIFTCategoryList>>() {
            @Override
            @NonNull
            public ObservableSource<ResultIFTCategoryList> apply(@NonNull ResultPrivateDataInfo resultPrivateDataInfo) {
                ResultIFTCategoryList resultIFTCategoryList = new ResultIFTCategoryList();
                resultIFTCategoryList.setStatus(resultPrivateDataInfo.getStatus());
                // Status -2006 is treated like success: the status is forced to 0, and categories
                // are read only if data is present. Only the first record is parsed, and a null or
                // unparsable content leaves the category list unset while the status stays 0.
                if (resultPrivateDataInfo.isSuccess() || resultPrivateDataInfo.getStatus() == -2006) {
                    resultIFTCategoryList.setStatus(0);
                    List<DataPrivateDataInfo> infoList = resultPrivateDataInfo.getData();
                    if (infoList != null && !infoList.isEmpty()) {
                        DataPrivateDataInfo privateDataInfo = infoList.get(0);
                        try {
                            if (privateDataInfo.getContent() != null) {
                                List<IFTCategory> categoryList = JSON.parseArray(privateDataInfo.getContent(), IFTCategory.class);
                                resultIFTCategoryList.setCategoryList(categoryList);
                            }
                        } catch (Exception ex) {
                            // 内容解析失败时忽略分类
                        }
                    }
                }
                return Observable.just(resultIFTCategoryList);
            }
        });
    }

    /**
     * 设置自定义ifttt分类列表
     */
    public Observable<BaseResult> setIFTTTCategoryList(List<IFTCategory> categoryList) {
        // Stores the whole list as JSON under the current family's key and tag, replacing what
        // getIFTTTCategoryList reads. The family id is read again for each field rather than once.
        ParamUpdatePrivateData paramUpdatePrivateData = new ParamUpdatePrivateData();
        paramUpdatePrivateData.setFamilyid(BLFamilyCacheHelper.curtFamilyID());
        DataPrivateDataInfo dataPrivateDataInfo = new DataPrivateDataInfo();
        dataPrivateDataInfo.setMkeyid(BLFamilyCacheHelper.curtFamilyID() + "/" + BLFamilyCacheHelper.curtFamilyID());
        dataPrivateDataInfo.setContent(JSON.toJSONString(categoryList));
        dataPrivateDataInfo.setMtag("ifttt-category");
        paramUpdatePrivateData.getDatalist().add(dataPrivateDataInfo);
        return IPrivateDataService.Creater.newService().privateDataUpdate(paramUpdatePrivateData);

    }

}
