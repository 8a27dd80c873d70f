/*
 * Holds the app's advertisement list, persists it as JSON in a private SharedPreferences file, and
 * picks the ad to show for each screen slot. queryOperationInfo fetches the list for a country.
 * saveOperation replaces both the memory and disk copies, then an EventAdvertRefresh is posted on
 * the default EventBus. The slot getters all funnel into appAdInfo, which filters by slot and time
 * window and applies show-once rules. Those rules combine a per-day flag stored in preferences
 * with two in-memory lists that markClosed updates; the lists are never persisted, so closures
 * last only while the process lives.
 */
package cn.com.broadlink.unify.libs.data_logic.operation;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.rxjava.RxThreadSwitcher;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLDateUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.libs.data_logic.operation.data.AppAdInfo;
import cn.com.broadlink.unify.libs.data_logic.operation.data.EventAdvertRefresh;
import cn.com.broadlink.unify.libs.data_logic.operation.data.ParamAdInfo;
import cn.com.broadlink.unify.libs.data_logic.operation.data.ResultAppAdInfo;
import cn.com.broadlink.unify.libs.data_logic.operation.service.IAppOperationService;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BLAppOperationManager {

    public static boolean USER_CLOSE_ME = false;
    public static boolean USER_CLOSE_MAIN_DEVICE = false;

    private static final String FN_APP_OPERATION = "APP_ADS";

    //广告位置:0 启动页，1 精选 2 添加设备 3 个人中心 4 精选底部
    private static final int AY_TYPE_LOADING = 0;
    private static final int AY_TYPE_ARTICLE = 1;
    private static final int AY_TYPE_MAIN_DEVICE = 2;
    private static final int AY_TYPE_ME = 3;
    private static final int AY_TYPE_ARTICLE_BOTTOM = 4;

    //显示类型:0 显示一次，其他 多次
    private static final int SHOW_TYPE_ONCE = 0;

    /**
     * Current ads in server order. The constructor may replace this list with the parsed cache;
     * after that, saveOperation and clearOperation change its contents in place.
     */
    private List<AppAdInfo> mAdInfoList = new ArrayList<>();

    private SharedPreferences mSharedPreferences;

    /**
     * Recurring ads the user dismissed. appAdInfo consults this list only for the me and
     * main-device slots, so a closed ad stays hidden there until the process restarts.
     */
    private List<AppAdInfo> mCloseList = new ArrayList<>();
    /**
     * Show-once ads already handed out in this process. For the me and main-device slots they are
     * returned again on later calls until markClosed removes them.
     */
    private List<AppAdInfo> mOnceList = new ArrayList<>();

    private static volatile BLAppOperationManager mInstance;

    /**
     * Double-checked locking on the volatile field lets concurrent first callers share one
     * instance, and the constructor runs only once.
     */
    public static BLAppOperationManager getInstance(){
        if( mInstance == null ) {
            synchronized (BLAppOperationManager.class) {
                if( mInstance == null ) {
                    mInstance = new BLAppOperationManager();
                }
            }
        }
        return mInstance;
    }

    private BLAppOperationManager(){
        mSharedPreferences = BLAppUtils.getApp().getSharedPreferences(FN_APP_OPERATION, Context.MODE_PRIVATE);
        // A missing, empty or unparsable cache leaves the empty list, so every getter returns null
        // until a query succeeds.
        try {
            // The preferences file name is reused as the key for the JSON list; the per-day launch
            // flags share the same file under other keys.
            String adString = mSharedPreferences.getString(FN_APP_OPERATION , null);
            if( !TextUtils.isEmpty(adString) ) {
                mAdInfoList = JSON.parseArray(adString , AppAdInfo.class);
            }
        }catch (Exception e){

        }
    }

    public void clearOperation(){
        mAdInfoList.clear();
        // Stores the empty list as JSON instead of removing the key, so the next construction
        // parses an empty array. Per-day launch flags are left untouched.
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(FN_APP_OPERATION, JSON.toJSONString( mAdInfoList ));
        editor.apply();
    }

    private void saveOperation(List<AppAdInfo> operationList){
        // Clears and refills the existing list object rather than reassigning it, then persists
        // the new list for the next process start.
        mAdInfoList.clear();
        mAdInfoList.addAll( operationList );
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(FN_APP_OPERATION, JSON.toJSONString( operationList ));
        editor.apply();
    }


    public AppAdInfo getArticleAD(){
        return appAdInfo(AY_TYPE_ARTICLE);
    }
    public AppAdInfo getArticleBottomAD(){
        return appAdInfo(AY_TYPE_ARTICLE_BOTTOM);
    }
    public AppAdInfo getMainDeviceAD(){
        return appAdInfo(AY_TYPE_MAIN_DEVICE);
    }
    public AppAdInfo getMePageAD(){
        return appAdInfo(AY_TYPE_ME);
    }
    public AppAdInfo getLoadingPageAD(){
        return appAdInfo(AY_TYPE_LOADING);
    }

    /**
     * Scans ads in list order and acts on the first one that matches the slot and is inside its
     * time window. A match may also produce null without later ads being checked. Example: a
     * show-once ad for slot 3 not yet flagged today is added to mOnceList, flagged and returned. A
     * second call the same day returns its mOnceList entry, or null once markClosed has removed
     * it.
     */
    public AppAdInfo appAdInfo(int position){
        AppAdInfo targetAd = null;
        for( AppAdInfo adInfo : mAdInfoList ){
            if( adInfo.getAdtype() == position && inValidPeriod(adInfo) ){

                if( adInfo.getShowtype() == SHOW_TYPE_ONCE ){
                    if( isLaunched( adInfo.getDid() )){
                        if( position == AY_TYPE_ME || position == AY_TYPE_MAIN_DEVICE ) {
                            for (AppAdInfo app : mOnceList) {
                                if (app.getDid().equals(adInfo.getDid())) {
                                    return app;
                                }
                            }
                        }
                        // For slots other than me and main-device, a show-once ad already flagged
                        // today hides the slot for the rest of the day.
                        return null;
                    } else {
                        //储存以显示过的广告
                        mOnceList.add( adInfo );
                        setLaunched( adInfo.getDid() );
                        return adInfo;
                    }
                } else {
                    // Recurring ads are returned on every call unless, for these two slots, a
                    // closed ad with the same did is in mCloseList.
                    if( position == AY_TYPE_ME || position == AY_TYPE_MAIN_DEVICE ) {
                        for (AppAdInfo app : mCloseList) {
                            if (app.getDid().equals(adInfo.getDid())) {
                                return null;
                            }
                        }
                    }
                    return adInfo;
                }

            }
        }
       return targetAd;
    }


    /**
     * Show-once ads are removed from mOnceList by did, and only the first match is removed. Any
     * other show type is appended to mCloseList, and duplicates are allowed.
     */
    public void markClosed(AppAdInfo adInfo){
        if( adInfo.getShowtype() == SHOW_TYPE_ONCE ) {
            Iterator<AppAdInfo> once = mOnceList.iterator();
            while( once.hasNext() ){
                AppAdInfo app = once.next();
                if( app.getDid().equals(adInfo.getDid()) ){
                    once.remove();
                    break;
                }
            }
        } else {
            mCloseList.add( adInfo );
        }
    }


    public boolean inValidPeriod(AppAdInfo adInfo){
        // Server times are in seconds, so they are scaled to milliseconds; for example, an
        // addedtime of 100 becomes 100000. Both ends are inclusive, and a null ad counts as
        // outside the window.
        return adInfo != null && System.currentTimeMillis() >= adInfo.getAddedtime() * 1000 && System.currentTimeMillis() <= adInfo.getDowntime() * 1000;
    }

    public boolean isLaunched(String adId){
        // The key is the ad id, a hyphen and the current yyyy-MM-dd date, so the flag naturally
        // expires when the calendar day changes.
        String key = new StringBuilder( adId ).append("-").append(BLDateUtils.getCurrentDate( "yyyy-MM-dd" )).toString();
        return mSharedPreferences.getBoolean( key, false );
    }

    public void setLaunched(String adId) {
        String key = new StringBuilder( adId ).append("-").append(BLDateUtils.getCurrentDate( "yyyy-MM-dd" )).toString();
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(key , true);
        editor.apply();
    }

    public void queryOperationInfo(String country) {
        BLLogUtils.i("BLAppOperationManager queryOperationInfo:"+country);
        // An empty or null country skips the request and leaves the cached list as it is.
        if( TextUtils.isEmpty(country) ) {
            return ;
        }
        IAppOperationService.Creater.newService().queryAppOperationInfo( new ParamAdInfo(country)).compose(RxThreadSwitcher.switchObservable()).subscribe(new Observer<ResultAppAdInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultAppAdInfo resultAppAdInfo) {
                if( resultAppAdInfo != null && resultAppAdInfo.isSuccess() ){
                    // A successful reply with null data is treated as an empty list, which wipes
                    // all cached ads.
                    List<AppAdInfo> adInfos = resultAppAdInfo.getData() == null ? new ArrayList<AppAdInfo>() : resultAppAdInfo.getData();
                    saveOperation(adInfos);
                    EventBus.getDefault().post(new EventAdvertRefresh());
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

}
