/*
 * Drives an article detail screen through its MVP view. It loads one article from the network and
 * falls back to the local database, pages the article's comments, publishes new comments, sends a
 * view-state change and turns the loaded article into an edit request. refreshArticleDetailInfo
 * fills mArticleDetailInfo, which loadCommentList, publishComment and makeEditParam later read for
 * the article did and content, so it is expected to run first. mPageIndex is shared by comment
 * paging and publishing, so the next page offset also counts comments posted here. A one-second
 * timer starts on the first successful load and is gated by resume and pause; it counts reading
 * seconds, which detachView reports.
 */
package cn.com.broadlink.unify.app.life.presenter;

import android.content.Context;
import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.life.activity.AlertPublishArticleComment;
import cn.com.broadlink.unify.app.life.view.ArticleBottomView;
import cn.com.broadlink.unify.app.life.view.ISmartLifeArticleDetailMvpView;
import cn.com.broadlink.unify.app.main.fragment.HomeFamilyDataModel;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.life.SmartLifeServiceManager;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleCategory;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleDetailInfo;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleInfo;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleIntroduce;
import cn.com.broadlink.unify.libs.data_logic.life.service.ISmartLifeService;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ArticleCommentInfo;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ParamArticleDetail;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ParamPubArticleDetail;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ParamQueryArticleCommentInfo;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ParamSetArticleReadState;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ParamUpsertArticle;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ResultArticleCommentList;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ResultArticleDetailInfo;
import cn.com.broadlink.unify.libs.data_picker.BLDataPickerSmartLife;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Timer;
import java.util.TimerTask;

public class SmartLifeArticleDetailPresenter extends IBasePresenter<ISmartLifeArticleDetailMvpView> {

    /**
     * Gives access to the remote article queries and to the local article database used for the
     * fallback and for categories.
     */
    private SmartLifeServiceManager mSmartLifeServiceManager = new SmartLifeServiceManager();

    /**
     * Non-null and not yet disposed while a comment page request is in flight; loadCommentList
     * returns early in that case.
     */
    private Disposable mLoadCommentDisposable;
    /**
     * Offset for the next comment page: the number of comments received so far plus one for each
     * comment published through this presenter.
     */
    private int        mPageIndex;

    /**
     * Article currently shown, from the network or the database; its did keys the comment, publish
     * and read-time calls.
     */
    private ArticleDetailInfo           mArticleDetailInfo;
    /**
     * All comment pages merged into the first successful result, so the total it reports is the
     * one that came with that first page.
     */
    private ResultArticleCommentList    mResultArticleCommentList;

    /**
     * Seconds counted by the read timer while the article is on screen.
     */
    private long            mReadTime;
    /**
     * Set by onActivityResume and cleared by onActivityPause; the timer counts only while it is
     * true.
     */
    private boolean         mInRead;
    private Timer           mReadTimer;

    /**
     * Handles a network reply on the main thread. Only a successful reply starts the read timer,
     * so no time is counted when the article comes from the database or fails to load.
     */
    private void onRefreshResult(ArticleIntroduce articleIntroduce, ResultArticleDetailInfo result) {
        if (!isViewAttached()) {
            return;
        }

        if (result.isSuccess()) {
            startTimer();
            mArticleDetailInfo = result.getData();
            getMvpView().onLoadCompleted(result, result.getData());
        } else if (result.getStatus() == -74987) {
            // fall back to the article cached in the local database
            if (!TextUtils.isEmpty(articleIntroduce.getDid())) {
                mArticleDetailInfo = mSmartLifeServiceManager.getDBLifeHelper().queryArticleDetailInfo(articleIntroduce.getDid(),articleIntroduce.getProducttype());
            } else if (!TextUtils.isEmpty(articleIntroduce.getArticleid())) {
                mArticleDetailInfo = mSmartLifeServiceManager.getDBLifeHelper().queryPubArticleDetailInfo(articleIntroduce.getArticleid(),articleIntroduce.getProducttype());
            }
            if (mArticleDetailInfo != null) {
                getMvpView().onLoadDBCompleted(mArticleDetailInfo);
            } else {
                // When neither the network nor the database yields an article, the view gets null
                // for both the result and the data.
                getMvpView().onLoadCompleted(null, null);
            }
        } else {
            // Any other failed status is passed to the view as is, and the cached detail keeps its
            // previous value.
            getMvpView().onLoadCompleted(result, result.getData());
        }

    }

    /**
     * The database fallback looks up by did, or by article id when the did is empty.
     */
    private void onRefreshError(ArticleIntroduce articleIntroduce, Throwable throwable) {
        if (!isViewAttached()) {
            return;
        }

        // Unlike onRefreshResult, the field is always reassigned here; when both ids are empty,
        // the did query runs with the empty did.
        if (TextUtils.isEmpty(articleIntroduce.getDid()) && !TextUtils.isEmpty(articleIntroduce.getArticleid())) {
            mArticleDetailInfo = mSmartLifeServiceManager.getDBLifeHelper().queryPubArticleDetailInfo(articleIntroduce.getArticleid(),articleIntroduce.getProducttype());
        } else {
            mArticleDetailInfo = mSmartLifeServiceManager.getDBLifeHelper().queryArticleDetailInfo(articleIntroduce.getDid(),articleIntroduce.getProducttype());
        }
        if (mArticleDetailInfo != null) {
            getMvpView().onLoadDBCompleted(mArticleDetailInfo);
        } else {
            getMvpView().onLoadCompleted(null, null);
        }
    }

    /**
     * Creates a timer only when none exists, so repeated successful refreshes keep adding to the
     * same total. It fires at once and then every 1000 ms on the Timer's own thread.
     */
    private void startTimer() {
        if (mReadTimer == null) {
            mReadTime = 0;
            mReadTimer = new Timer();
            mReadTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Ticks while paused or before an article is loaded are skipped, so 30 ticks
                    // with 10 of them paused leave mReadTime at 20.
                    if (mInRead && mArticleDetailInfo != null) {
                        BLLogUtils.i("Article ReadTime:" + mReadTime);
                        mReadTime++;
                    }
                }
            },0 ,1000);
        }
    }

    private void stopReadTimer() {
        if (mReadTimer != null) {
            // Clearing the reference lets a later startTimer build a new timer and reset the count
            // to zero.
            mReadTimer.cancel();
            mReadTimer = null;
        }
    }

    @Override
    public void detachView() {
        // Counting stops before the report so the value sent is final; nothing is sent if no
        // second was counted or no article is loaded.
        super.detachView();

        stopReadTimer();
        if (mArticleDetailInfo != null && mReadTime > 0) {
            // Reports the counted seconds against this article's did under the current user id.
            BLDataPickerSmartLife.readArticle(BLAccountCacheHelper.userInfo().getUserId(),mArticleDetailInfo.getDid(),mReadTime);
        }
    }

    public void loadCommentList() {

        // Only one page request runs at a time; calls made while one is pending are ignored.
        if (mLoadCommentDisposable != null && !mLoadCommentDisposable.isDisposed()) {
            return ;
        }

        // Stops once every comment is loaded, for example 45 received out of a total of 45.
        if (mResultArticleCommentList != null && mResultArticleCommentList.getData().size() >= mResultArticleCommentList.getTotal()) {
            return;
        }

        // An article without a did has no comments to query, so the view gets an empty list and a
        // total of zero.
        if (mArticleDetailInfo != null && TextUtils.isEmpty(mArticleDetailInfo.getDid())) {
            getMvpView().loadCommentCompleted(0,new ArrayList<>());
            return;
        }

        ParamQueryArticleCommentInfo paramInfo = new ParamQueryArticleCommentInfo();
        paramInfo.setDid(mArticleDetailInfo.getDid());
        // The offset is a count of items, not a page number: after a first page of 20 comments,
        // the next request starts from 20.
        paramInfo.setOffset(mPageIndex);

        ISmartLifeService.Creater.newService(Boolean.FALSE).queryPublishCommentList(paramInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultArticleCommentList>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Stored first, so a second loadCommentList call sees the request as
                        // pending.
                        mLoadCommentDisposable = d;
                        if (isViewAttached()) {
                            getMvpView().loadCommentStart();
                        }
                    }

                    @Override
                    public void onNext(@NonNull ResultArticleCommentList result) {
                        if (result.isSuccess()) {
                            // A null page is treated as empty so the offset update and the merge
                            // below still work.
                            if (result.getData() == null) {
                                result.setData(new ArrayList<>());
                            }

                            mPageIndex += result.getData().size();
                            // The first successful page becomes the accumulator; later pages only
                            // append their data to it.
                            if (mResultArticleCommentList == null) {
                                mResultArticleCommentList = result;
                            } else {
                                mResultArticleCommentList.getData().addAll(result.getData());
                            }
                        }

                        if (isViewAttached()) {
                            if (result.isSuccess()) {
                                // The view receives just the new page and the total that came with
                                // it, so it can append.
                                getMvpView().loadCommentCompleted(result.getTotal(),result.getData());
                            } else {
                                // On a failed status the last known total is kept, and a null list
                                // signals that no items were added.
                                getMvpView().loadCommentCompleted(mResultArticleCommentList == null ? 0 : mResultArticleCommentList.getTotal(), null);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Clearing the reference lets the next loadCommentList call retry.
                        mLoadCommentDisposable = null;
                        if (isViewAttached()) {
                            getMvpView().loadCommentCompleted(mResultArticleCommentList == null ? 0 : mResultArticleCommentList.getTotal(), null);
                        }
                    }

                    @Override
                    public void onComplete() {
                        mLoadCommentDisposable = null;
                    }
                });
    }

    /**
     * True when the element has no text content, no image and no video.
     */
    private boolean checkEditElementEmpty(ArticleInfo articleInfo) {
        String title = articleInfo.getContent();
        String mge = articleInfo.getImage();
        String video = articleInfo.getVideo();
        return TextUtils.isEmpty(title) && TextUtils.isEmpty(mge) && TextUtils.isEmpty(video);
    }

    /**
     * Builds an upsert request for editing. Author, user id and family country come from the
     * cached account and family, and the state is 1. Content is the loaded article's elements
     * minus empty ones, and cover fields come from the introduce. With no loaded detail or an
     * empty content list, no content is set; with a null introduce, the article id and cover
     * fields stay unset.
     */
    public ParamUpsertArticle makeEditParam(ArticleIntroduce introduce) {
        ParamUpsertArticle article = new ParamUpsertArticle();
        article.setCreator(BLAccountCacheHelper.userInfo().getUserNickName());
        article.setUserid(BLAccountCacheHelper.userInfo().getUserId());
        article.setCountry(HomeFamilyDataModel.getInstance().getFamilyInfo().getCountryCode());
        article.setState(1);
        if (mArticleDetailInfo != null) {
            List<ArticleInfo> contentList = mArticleDetailInfo.getContent();
            if (contentList != null && !contentList.isEmpty()) {
                // Removal goes through the iterator so the list can shrink while it is walked;
                // removing inside a for-each loop would throw ConcurrentModificationException.
                for (ListIterator<ArticleInfo> iterator = contentList.listIterator();iterator.hasNext();) {
                    ArticleInfo info = iterator.next();
                    if (checkEditElementEmpty(info)) {
                        iterator.remove();
                    }
                }
                article.setContent(contentList);
            }
        }
        if (introduce != null) {
            article.setArticleid(introduce.getArticleid());
            article.setCoverdisplaystyle(introduce.getCoverdisplaystyle());
            article.setHeadimage(introduce.getHeadimage());
            article.setName(introduce.getName());
            article.setSubtitle(introduce.getSubtitle());
            // The introduce's product type is narrowed to int for the request.
            article.setProducttype((int) introduce.getProducttype());
        }
        return article;
    }

    public void onActivityPause() {
        mInRead = false;
    }

    public void onActivityResume() {
        mInRead = true;
    }

    /**
     * Sends one comment for the loaded article, stamped with the current user's id, nickname and
     * avatar path. The creation time is in seconds (milliseconds divided by 1000). A progress
     * dialog shows from subscription until a reply or an error.
     */
    public void publishComment(Context context, String editText, AlertPublishArticleComment.PublishCallback callback) {
        ArticleCommentInfo info = new ArticleCommentInfo();
        info.setDid(mArticleDetailInfo.getDid());
        info.setContent(editText);
        info.setUserid(BLAccountCacheHelper.userInfo().getUserId());
        info.setUsername(BLAccountCacheHelper.userInfo().getUserNickName());
        info.setAvator(BLAccountCacheHelper.userInfo().getUserIconPath());
        info.setCreatetime(System.currentTimeMillis() / 1000);
        ISmartLifeService.Creater.newService(Boolean.FALSE).publishComment(info)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {

                    BLProgressDialog progressDialog;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // onSubscribe runs on the thread that calls subscribe, so the dialog is
                        // created there before the io work starts.
                        progressDialog = BLProgressDialog.createDialog(context);
                        progressDialog.show();
                    }

                    @Override
                    public void onNext(@NonNull BaseResult result) {
                        if (isViewAttached()) {
                            progressDialog.dismiss();
                            if (result.isSuccess()) {
                                // Counts the published comment in the paging offset so later page
                                // requests skip one more item.
                                mPageIndex += 1;
                                // The callback runs before the view is handed the new comment.
                                callback.onSubmitSuccess();
                                getMvpView().publishCommentCompleted(info);
                            } else {
                                // A failed status only shows a toast; the offset is not advanced
                                // and the view is not updated.
                                BLToastUtils.show(BLMultiResourceFactory.text(2131954288));
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (isViewAttached()) {
                            BLToastUtils.show(BLMultiResourceFactory.text(2131953125));
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reads categories for the current family's country from the local database and copies them
     * into the ArrayList the return type requires.
     */
    public ArrayList<ArticleCategory> queryCategoryList() {
        List<ArticleCategory> categoryList = mSmartLifeServiceManager.getDBLifeHelper().queryArticleCategory(HomeFamilyDataModel.getInstance().getFamilyInfo().getCountryCode());
        return new ArrayList<>(categoryList);
    }

    public void refreshArticleDetailInfo(ArticleIntroduce articleIntroduce) {
        // The view is told a load has started before the request is built.
        getMvpView().onStartLoadData();

        Observable<ResultArticleDetailInfo> articleDetailInfoObservable;

        // state 0 is queried by did, state 4 by article id; other states use the published-article query
        if (articleIntroduce.getState() == 0 ||
                articleIntroduce.getState() == 4) {
            // For state 4 the article id is sent in the did field; for state 0 the did itself is
            // sent.
            String id = articleIntroduce.getState() == 4 ?
                    articleIntroduce.getArticleid() : articleIntroduce.getDid();

            ParamArticleDetail paramArticleDetail = new ParamArticleDetail();
            paramArticleDetail.setDid(id);
            paramArticleDetail.setCountry(HomeFamilyDataModel.getInstance().getFamilyInfo().getCountryCode());
            articleDetailInfoObservable = mSmartLifeServiceManager.queryArticleDetail(paramArticleDetail,articleIntroduce);
        } else {
            ParamPubArticleDetail param = new ParamPubArticleDetail();
            param.setArticleid(articleIntroduce.getArticleid());
            articleDetailInfoObservable = mSmartLifeServiceManager.queryPubArticleDetail(param,articleIntroduce);
        }


        // The work runs on an io thread and results arrive on the main thread, where
        // onRefreshResult and onRefreshError touch the view.
        Disposable disposable = articleDetailInfoObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onRefreshResult(articleIntroduce, result),
                        throwable -> onRefreshError(articleIntroduce, throwable));
        addDisposable(disposable);
    }

    /**
     * Sends a view-state value for the given article and reports the outcome to subscribeListener
     * as a boolean. The listener is not called when the request fails with an error.
     */
    public void setViewState(int view, ArticleDetailInfo detailInfo, ArticleBottomView.OnLikeSubscribeListener subscribeListener) {
        ParamSetArticleReadState paramInfo = new ParamSetArticleReadState();
        paramInfo.setDid(detailInfo.getDid());
        paramInfo.setView(view);
        mSmartLifeServiceManager.setArticleReadState(paramInfo,detailInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {

                    BLProgressDialog progressDialog;

                    {
                        // The instance initializer runs when the observer is constructed, before
                        // subscribe, so the dialog is taken from the view only if the view is
                        // attached at that moment.
                        progressDialog = isViewAttached() ? getMvpView().progressDialog() : null;
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        if (progressDialog != null) {
                            progressDialog.show();
                        }
                    }

                    @Override
                    public void onNext(@NonNull BaseResult result) {
                        if (isViewAttached()) {
                            // Only the success flag is passed on, not the result itself.
                            subscribeListener.onSubscribe(result.isSuccess());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        complete();
                    }

                    @Override
                    public void onComplete() {
                        complete();
                    }

                    // Both terminal paths use this method, so the dialog closes whether the
                    // request completes or fails.
                    private void complete() {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                });
    }

}
