/*
 * Decides whether to flag a newly published article for the current family's country.
 * queryArticleIntroduceList() fetches the newest article for that country. If its id differs from
 * the one last marked read and it was added within the past week, the method remembers it in an
 * in-memory map and reports it to the listener. newArticleIsRead() then saves that id to
 * SharedPreferences as read. The map is shared by both methods and lives in the lazily created
 * singleton, so a country already in the map is answered at once without a new request.
 */
package cn.com.broadlink.unify.app.main.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.unify.app.main.fragment.HomeFamilyDataModel;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleIntroduce;
import cn.com.broadlink.unify.libs.data_logic.life.service.ISmartLifeService;
import cn.com.broadlink.unify.libs.data_logic.life.service.ParamQueryArticleIntroduceList;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ResultArticleIntroduceList;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ILifeNewArticleReminder {

    /**
     * Volatile so the double-checked locking in getInstance() cannot see a partly built instance.
     */
    private static volatile ILifeNewArticleReminder mInstance;

    /**
     * Maps a country code to the id of its newest unread article; an entry exists only while a new
     * article is pending for that country.
     */
    private HashMap<String, String> mCountyNewArticeMap = new HashMap<>();

    /**
     * Stores, per country code, the id of the last article marked read, in the preferences file
     * named "ILifeNewArticle".
     */
    private SharedPreferences       mILifeNewSp = BLAppUtils.getApp().getSharedPreferences("ILifeNewArticle", Context.MODE_PRIVATE);

    private ILifeNewArticleReminder() {
    }

    public interface OnILifeNewPublishArticlesListener {
        void onGet(String country, boolean isNewArtice);
    }


    public static ILifeNewArticleReminder getInstance() {
        if (mInstance == null) {
            synchronized (ILifeNewArticleReminder.class) {
                if (mInstance == null) {
                    mInstance = new ILifeNewArticleReminder();
                }
            }
        }
        return mInstance;
    }

    private boolean isNewArticle(ArticleIntroduce articleIntroduce) {
        // Added time is compared in seconds against a window of 7 * 24 * 3600 = 604800 seconds, so
        // an article added three days ago (259200) counts as new and one added eight days ago
        // (691200) does not.
        long now = System.currentTimeMillis() / 1000;
        return now - articleIntroduce.getAddedtime() < 7 * 24 * 3600;
    }

    public void newArticleIsRead(String country) {
        String did = mCountyNewArticeMap.get(country);
        // With no pending entry nothing is written, so marking a country read before any query has
        // found an article leaves stored state unchanged.
        if (did != null) {
            SharedPreferences.Editor editor = mILifeNewSp.edit();
            editor.putString(country, did);
            editor.apply();
        }
        mCountyNewArticeMap.remove(country);
    }

    private ParamQueryArticleIntroduceList createParam(String countryCode) {
        ParamQueryArticleIntroduceList param = new ParamQueryArticleIntroduceList();
        param.setCountry(countryCode);
        // Requests the first page of two items in "-addedtime" order; only the first item returned
        // is examined.
        param.setPagenum(0);
        param.setPagesize(2);
        param.setOrder("-addedtime");
        return param;
    }

    public void queryArticleIntroduceList(OnILifeNewPublishArticlesListener onILifeNewPublishArticlesListener) {
        BLFamilyInfo blFamilyInfo = HomeFamilyDataModel.getInstance()
                                                       .getFamilyInfo();
        // With no family info the method returns without calling the listener.
        if (blFamilyInfo != null) {
            final String country = blFamilyInfo.getCountryCode();
            // 若内存里countryCode相同则不去重复查找,否则会重复请求
            if (mCountyNewArticeMap.containsKey(country)) {
                // The listener is only ever called with true; when there is no new article, the
                // request fails or the result is empty, it is not called.
                if (onILifeNewPublishArticlesListener != null) {
                    onILifeNewPublishArticlesListener.onGet(country, true);
                }
            } else {
                ParamQueryArticleIntroduceList param = createParam(country);
                ISmartLifeService.Creater.newService(false)
                                         .queryArticleIntroduceList(param)
                                         .subscribeOn(Schedulers.io())
                                         .observeOn(AndroidSchedulers.mainThread())
                                         .subscribe(new Observer<ResultArticleIntroduceList>() {
                                             @Override
                                             public void onSubscribe(@NonNull Disposable d) {

                                             }

                                             @Override
                                             public void onNext(@NonNull ResultArticleIntroduceList resultArticleIntroduceList) {
                                                 if (resultArticleIntroduceList != null && resultArticleIntroduceList.isSuccess() && resultArticleIntroduceList.getData() != null) {
                                                     if (resultArticleIntroduceList.getData()
                                                                                   .getItems() != null && !resultArticleIntroduceList.getData()
                                                                                                                                     .getItems()
                                                                                                                                     .isEmpty()) {
                                                         ArticleIntroduce articleIntroduce = resultArticleIntroduceList.getData()
                                                                                                                       .getItems()
                                                                                                                       .get(0);
                                                         // 按国家记录最新文章的DID,与已读的DID不同且为一周内发布时才提示
                                                         String did = mILifeNewSp.getString(country, null);
                                                         // A country with nothing stored yet treats any
                                                         // article as unread, so a first query reports a new
                                                         // article as long as it falls within the week.
                                                         if (did == null || !did.equals(articleIntroduce.getDid())) {
                                                             if (isNewArticle(articleIntroduce)) {
                                                                 mCountyNewArticeMap.put(country, articleIntroduce.getDid());
                                                                 if (onILifeNewPublishArticlesListener != null) {
                                                                     onILifeNewPublishArticlesListener.onGet(country, true);
                                                                 }
                                                             }
                                                         }
                                                     }

                                                 }
                                             }

                                             // Failures are ignored and nothing is cached, so the
                                             // next query for this country sends the request
                                             // again.
                                             @Override
                                             public void onError(@NonNull Throwable e) {
                                             }

                                             @Override
                                             public void onComplete() {

                                             }
                                         });
            }
        }
    }
}
