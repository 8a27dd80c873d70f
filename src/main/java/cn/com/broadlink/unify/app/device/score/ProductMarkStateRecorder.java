/*
 * Decides when to prompt a user to rate a product, and records the ratings. init loads the cached
 * list of rating-enabled products and the user's past ratings from the product database, then
 * refreshes them from the server. clickCounter is called per device tap: it counts taps per user
 * and product in SharedPreferences and asks a callback to show an alert once the count is reached.
 * updateProductScore submits a choice and, on acceptance, updates the in-memory rating list. Both
 * lists and the preferences are shared state of the single instance.
 */
package cn.com.broadlink.unify.app.device.score;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.app.main.fragment.HomeFamilyDataModel;
import cn.com.broadlink.unify.common.AppFlavor;
import cn.com.broadlink.unify.common.AppFunctionConfigs;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProfileTools;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.product.ProductScoreDataManager;
import cn.com.broadlink.unify.libs.data_logic.product.data.BLProductProfileInfo;
import cn.com.broadlink.unify.libs.data_logic.product.db.DBProductHelper;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.ProductScore;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.ProductSupportScore;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ParamQuerySupportProductScore;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ProductMarkStateRecorder {

    public static final String INTENT_SUPPORT_PRODUCT = "INTENT_SUPPORT_PRODUCT";
    public static final String INTENT_HISTORY_SCORE = "INTENT_HISTORY_SCORE";
    /**
     * Op codes stored on ProductScore. clickCounter reads OP_SCORE, OP_COMMENT and OP_CANCEL to
     * decide whether to keep prompting.
     */
    public static final int OP_SCORE = 1;
    public static final int OP_FEEDBACK = 2;
    public static final int OP_COMMENT = 3;
    public static final int OP_CANCEL = 4;

    /**
     * Rating threshold: scores at or below it lead to the in-app feedback prompt, and scores above
     * it qualify for the store-feedback alert.
     */
    public static final int SCORE_FEEDBACK = 3;
    /**
     * Number of taps on a supported product that triggers an alert.
     */
    public static final int TIME_CLICK = 5;

    private SharedPreferences mAppProductScoreSP;
    private static volatile ProductMarkStateRecorder mInstance;
    /**
     * Products eligible for rating, loaded from the database by initDBCacheSupportProduct.
     */
    private List<ProductSupportScore> mSupportPids;
    /**
     * The user's recorded ratings, loaded from the database and updated in place by
     * updateProductScore.
     */
    private List<ProductScore> mProductScores;

    private ProductMarkStateRecorder() {
        mSupportPids = new ArrayList<>();
        mProductScores = new ArrayList<>();
        mAppProductScoreSP = BLAppUtils.getApp().getSharedPreferences("ProductScore", Context.MODE_PRIVATE);
    }

    /**
     * onSubmit fires when the request is subscribed. onCompleted fires once, with the server
     * result or with null on error.
     */
    public interface OnProductScoreSubmitCallback {
        void onSubmit();

        void onCompleted(BaseResult result);
    }

    public interface OnNeedShowCallback {
        void showFeedbackAlert(ProductSupportScore supportScore, ProductScore productScore);

        void showScoreAlert(ProductScore productScore);
    }


    /**
     * Double-checked locking on the volatile field, as in AlertAppProductScore.
     */
    public static ProductMarkStateRecorder getInstance() {

        if (mInstance == null) {
            synchronized (ProductMarkStateRecorder.class) {
                if (mInstance == null) {
                    mInstance = new ProductMarkStateRecorder();
                }
            }
        }

        return mInstance;
    }


    /**
     * Combiner for zipping several requests, reached through ScoreFunctionRouter kind 0.
     */
    public static BaseResult combineResults(Object[] results) {
        return firstFailedOrSuccess(results);
    }

    /**
     * Returns the first element that is not successful. If all succeed, it returns a new result
     * with status 0. For example, [ok, failed, ok] yields the failed one. Every element must be a
     * BaseResult, or the cast throws.
     */
    private static BaseResult firstFailedOrSuccess(Object[] results) {

        BaseResult result = new BaseResult();
        result.setStatus(0);
        for (Object object : results) {
            BaseResult r = (BaseResult) object;
            if (!r.isSuccess()) {
                return r;
            }
        }
        return result;
    }

    /**
     * Linear search that returns the first rating with a matching pid, or null. pid must not be
     * null.
     */
    private ProductScore scoreInfo(String pid) {
        for (ProductScore productScore : mProductScores) {
            if (pid.equals(productScore.getPid())) {
                return productScore;
            }
        }
        return null;
    }


    /**
     * Same lookup over the supported products. A null return means the product is not eligible for
     * rating.
     */
    private ProductSupportScore supported(String pid) {
        for (ProductSupportScore supportScore : mSupportPids) {
            if (pid.equals(supportScore.getPid())) {
                return supportScore;
            }
        }
        return null;
    }


    /**
     * 弹窗弹出时机
     */
    public void clickCounter(BLEndpointInfo endpointInfo, OnNeedShowCallback callback) {

        // Runs only outside the China flavor, and only when the product-score feature is enabled.
        if (!AppFlavor.isChina() && AppFunctionConfigs.productScore) {
            //非国内版本
            String pidReal = realPid(endpointInfo);
            ProductSupportScore supported = supported(pidReal);
            if (null != supported) {
                //1.该产品是否是支持对象
                ProductScore productScore = scoreInfo(pidReal);
                // Counting continues only while there is no record, or the last op was a score.
                // Cancel or comment ends prompting for this product.
                if (null == productScore || (productScore.getOp() != OP_CANCEL && productScore.getOp() != OP_COMMENT)) {
                    int time = clickTime(pidReal);
                    time += 1;
                    BLLogUtils.i("ProductMarkStateRecorder recordClickTime:" + pidReal + " time:" + time);
                    // Taps 1 to 4 are stored as 1 to 4. On the fifth tap, time is 5 and an alert
                    // may be shown, but the count is not saved, so it stays at 4. Each later tap
                    // reaches 5 again until resetClickTime sets it to 0.
                    if (time >= TIME_CLICK) {
                        // A product that has never been rated gets the star-rating dialog, seeded
                        // with a new ProductScore carrying only the pid.
                        if (null == productScore) {
                            if (callback != null) {
                                ProductScore newScore = new ProductScore();
                                newScore.setPid(pidReal);
                                callback.showScoreAlert(newScore);
                            }
                        } else {
                            //2.该产品是否点过5次
                            if (productScore.getOp() == OP_SCORE) {
                                // An OP_SCORE record above 3, for example 4 or 5, leads to the
                                // feedback alert. A score of 3 or below shows nothing.
                                if (productScore.getScore() > SCORE_FEEDBACK) {
                                    //3.产品评分大于3分 跳转评分弹窗
                                    if (callback != null) {
                                        callback.showFeedbackAlert(supported, productScore);
                                    }
                                }
                            }
                        }
                    } else {
                        // Below the threshold, the incremented count is persisted for the next
                        // tap.
                        recordClickTime(pidReal, time);
                    }
                }
            }
        }
    }

    private int clickTime(String pid) {
        // The key is the user id concatenated with the pid, so counts are kept per account and per
        // product, and default to 0.
        String key = BLAccountCacheHelper.userInfo().getUserId() + pid;
        return mAppProductScoreSP.getInt(key, 0);
    }

    private void recordClickTime(String pid, int time) {
        String key = BLAccountCacheHelper.userInfo().getUserId() + pid;
        SharedPreferences.Editor edit = mAppProductScoreSP.edit();
        edit.putInt(key, time);
        // apply writes asynchronously, so the call returns before the value reaches disk.
        edit.apply();
    }

    public void resetClickTime(String pid) {
        recordClickTime(pid, 0);
    }


    /**
     * 查询产品支持的评分列表
     */
    public void init() {

        // Loads only in the global flavor. The database caches are read first, so clickCounter has
        // data before the network refresh returns.
        if (AppFlavor.isGlobal()) {
            initDBCacheSupportProduct();
            initDBCacheProductScore();

            List<BLEndpointInfo> endpointList = HomeFamilyDataModel.getInstance().getEndpointList();
            // The server refresh is skipped when the current family has no endpoints.
            if (!endpointList.isEmpty()) {
                queryProductScoreInfo(endpointList);
            }
        }

    }

    private void initDBCacheProductScore() {
        DBProductHelper dbProductHelper = new DBProductHelper(AppDBHelper.class);
        List<ProductScore> userProducts = dbProductHelper.queryProductScore();
        mProductScores.clear();
        mProductScores.addAll(userProducts);
    }

    private void initDBCacheSupportProduct() {
        DBProductHelper dbProductHelper = new DBProductHelper(AppDBHelper.class);
        List<ProductSupportScore> list = dbProductHelper.querySupportScoreProduct();
        mSupportPids.clear();
        mSupportPids.addAll(list);
        mSupportPids.add(new ProductSupportScore());

    }

    private void queryProductScoreInfo(List<BLEndpointInfo> endpointInfoList) {

        BLFamilyInfo familyInfo = HomeFamilyDataModel.getInstance().getFamilyInfo();
        // With no current family there is no country code to query, so the caches keep the values
        // loaded from the database.
        if (null == familyInfo) {
            return;
        }
        List<Observable<? extends BaseResult>> requests = new ArrayList<>();

        ParamQuerySupportProductScore paramQuerySupportProductScore = new ParamQuerySupportProductScore();
        paramQuerySupportProductScore.setCountry(familyInfo.getCountryCode());
        paramQuerySupportProductScore.setEndpointList(endpointInfoList);
        ProductScoreDataManager dataManager = new ProductScoreDataManager();
        // Two requests on the io scheduler: the supported products for this country and endpoint
        // list, and the user's own ratings.
        Observable<? extends BaseResult> supported = dataManager.getSupportProductScore(paramQuerySupportProductScore).subscribeOn(Schedulers.io());
        Observable<? extends BaseResult> userScore = dataManager.queryUserProductScoreList().subscribeOn(Schedulers.io());
        requests.add(supported);
        requests.add(userScore);
        // zip waits for both responses and merges them with combineResults into one BaseResult,
        // which is delivered on the main thread.
        Observable.zip(requests, new ScoreFunctionRouter(0)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseResult baseResult) {
                        // Only on a combined success are both lists reloaded from the database. A
                        // single failed request leaves both caches as they were.
                        if (baseResult.isSuccess()) {
                            reloadSupportProducts(ProductMarkStateRecorder.this);
                            reloadProductScores(ProductMarkStateRecorder.this);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors are only logged. The caches stay unchanged and no retry follows.
                        BLLogUtils.e("ProductMarkStateRecorder onError:", e.getMessage(),e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * 提交用户评分信息
     */
    public void updateProductScore(ProductScore productScore, OnProductScoreSubmitCallback onProductScoreSubmitCallback) {

        ProductScoreDataManager dataManager = new ProductScoreDataManager();
        Observable<BaseResult> resultObservable = dataManager.updateUserProductScore(productScore).subscribeOn(Schedulers.io());
        resultObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Rx calls onSubscribe before onNext or onError, so a caller's onSubmit
                        // always precedes its onCompleted.
                        if (onProductScoreSubmitCallback != null) {
                            onProductScoreSubmitCallback.onSubmit();
                        }
                    }

                    @Override
                    public void onNext(@NonNull BaseResult baseResult) {
                        // Besides a success, the three listed status codes also cause the choice
                        // to be recorded locally.
                        if (baseResult.isSuccess()
                                || baseResult.getStatus() == -74973
                                || baseResult.getStatus() == -74972
                                || baseResult.getStatus() == -74970) {
                            ProductScore prs = null;
                            // The existing record for this pid is updated in place, so later
                            // scoreInfo lookups in clickCounter see the new op.
                            for (Object item : getProductScores(ProductMarkStateRecorder.this)) {
                                ProductScore score = (ProductScore) item;
                                if (productScore.getPid().equals(score.getPid())) {
                                    prs = score;
                                    break;
                                }
                            }
                            // A product with no record gets a new entry appended to the shared
                            // list.
                            if (null == prs) {
                                prs = new ProductScore();
                                getProductScores(ProductMarkStateRecorder.this).add(prs);
                            }
                            // Fields are copied into the cached record rather than storing the
                            // caller's object.
                            prs.setPid(productScore.getPid());
                            prs.setCountry(productScore.getCountry());
                            prs.setScore(productScore.getScore());
                            prs.setOp(productScore.getOp());
                        }
                        // onCompleted receives the raw result even when the local record was
                        // updated, so the caller still judges success with isSuccess.
                        if (onProductScoreSubmitCallback != null) {
                            onProductScoreSubmitCallback.onCompleted(baseResult);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A transport error becomes onCompleted(null). Callers treat null as a
                        // failure.
                        if (onProductScoreSubmitCallback != null) {
                            onProductScoreSubmitCallback.onCompleted(null);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Chooses which product id counts for a tap. An endpoint with no gateway uses its own pid.
     * Under a gateway whose profile is an RM device, the gateway endpoint's pid is used. If the
     * gateway profile is unknown, or the gateway endpoint is not in the list, the endpoint's own
     * pid is used.
     */
    private String realPid(BLEndpointInfo endpointInfo) {
        if (!TextUtils.isEmpty(endpointInfo.getGatewayId())) {
            BLProductProfileInfo blProductProfileInfo = EndpointProfileTools.profileInfoByDid(endpointInfo.getGatewayId());
            if (null == blProductProfileInfo) {
                return endpointInfo.getProductId();
            }
            if (EndpointProfileTools.isRMDevice(blProductProfileInfo)) {
                // Iterates over a copy of the shared endpoint list rather than the list itself.
                List<BLEndpointInfo> endpointList = new ArrayList<>(HomeFamilyDataModel.getInstance().getEndpointList());
                for (BLEndpointInfo subDeviceInfo : endpointList) {
                    if (subDeviceInfo.getEndpointId().equals(endpointInfo.getGatewayId())) {
                        return subDeviceInfo.getProductId();
                    }
                }
            }
        }
        return endpointInfo.getProductId();
    }

    /**
     * Static accessors used by the anonymous observers to reach this instance's private caches.
     */
    public static void reloadProductScores(ProductMarkStateRecorder productMarkStateRecorder) {
        productMarkStateRecorder.initDBCacheProductScore();
    }


    public static void reloadSupportProducts(ProductMarkStateRecorder productMarkStateRecorder) {
        productMarkStateRecorder.initDBCacheSupportProduct();
    }

    public static List getProductScores(ProductMarkStateRecorder productMarkStateRecorder) {
        return productMarkStateRecorder.mProductScores;
    }


}
