/*
 * Presenter for an article editor that runs server calls, local cache writes and content-list
 * changes off the main thread, then reports each outcome to the attached view on the main thread.
 * uploadFile posts a multipart file and returns its URL. publishArticle and deleteArticle send the
 * same upsert request with state 1 or 2. editContent and deleteContent change an
 * ArticleEditZipper. saveEditInfo writes the draft as JSON into an ArticleEditCache, which
 * publishArticle clears once the server accepts the article.
 */
package cn.com.broadlink.unify.app.life.presenter;

import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.unify.app.life.view.IArticleEditView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.life.ArticleEditZipper;
import cn.com.broadlink.unify.libs.data_logic.life.cache.ArticleEditCache;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleInfo;
import cn.com.broadlink.unify.libs.data_logic.life.service.ISmartLifeService;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ParamUpsertArticle;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ResultUploadFile;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import com.alibaba.fastjson.JSON;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ArticleEditPresenter extends IBasePresenter<IArticleEditView> {

    /**
     * Shows loading, then posts the file as a part named "file" beside a plain-text part holding
     * "vt". The view gets onUploadSuccess with the returned URL; a rejected response, a network
     * error or an empty name hides loading and shows a toast instead.
     */
    public void uploadFile(String path){
        getMvpView().onLoading(true);
        File file = new File(path);
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        String fileName = null;
        try {
            // The name is URL-encoded as UTF-8 before it goes into the part header, so "my
            // photo.jpg" is sent as "my+photo.jpg". A path with an empty name stops here without
            // any request.
            fileName = URLEncoder.encode(file.getName(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(fileName)){
            getMvpView().onLoading(false);
            BLToastUtils.show(BLMultiResourceFactory.text(2131954289));
            return;
        }
        MultipartBody.Part part = MultipartBody.Part.createFormData("file",
                fileName, fileBody);
        RequestBody vt = RequestBody.create(MediaType.parse("text/plain"), "vt");
        addDisposable(ISmartLifeService.Creater.newService(Boolean.FALSE)
                .uploadFile(part,vt)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<ResultUploadFile, Throwable>() {
                    @Override
                    public void accept(ResultUploadFile resultUploadFile, Throwable throwable) throws Exception {
                        getMvpView().onLoading(false);
                        if (null != resultUploadFile && resultUploadFile.isSuccess()){
                            getMvpView().onUploadSuccess(resultUploadFile.getUrl());
                        } else {
                            BLToastUtils.show(BLMultiResourceFactory.text(2131954289));
                        }
                    }
                })
        );
    }

    public void publishArticle(ParamUpsertArticle article, ArticleEditCache cache) {
        getMvpView().onLoading(true);
        // Publishing and deleting send the same upsert call and differ only in this state value,
        // which is written into the caller's own object.
        article.setState(1);
        addDisposable(ISmartLifeService.Creater.newService(Boolean.FALSE)
                .upsertPubArticle(article)
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult baseResult) throws Exception {
                        if (baseResult.isSuccess()) {
                            cache.deleteData();
                        }
                        return baseResult;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<BaseResult, Throwable>() {
                    @Override
                    public void accept(BaseResult baseResult, Throwable throwable){
                        getMvpView().onLoading(false);
                        // A Single never delivers a result and an error together, so
                        // onPublishFailure fires once per failed call, whether the server rejected
                        // the article or the call threw.
                        if (null != baseResult){
                            if (baseResult.isSuccess()){
                                getMvpView().onPublishSuccess();
                            } else {
                                getMvpView().onPublishFailure();
                            }
                        }
                        if (throwable != null) {
                            getMvpView().onPublishFailure();
                        }
                    }
                }));
    }

    /**
     * Re-adds the edited item at position on the io thread, then calls onEditSuccess with that
     * same position so the view can refresh that row.
     */
    public void editContent(final ArticleEditZipper zipper, final ArticleInfo articleInfo, final int position) {
        addDisposable(Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                zipper.reAddContent(articleInfo,position);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        getMvpView().onEditSuccess(position);
                    }
                }));
    }

    public void deleteContent(final ArticleEditZipper zipper, final ArticleInfo articleInfo) {
        // removeContent supplies the index the item was removed from. fromCallable turns a null
        // return into an error, and on any error the view is not told.
        Single<Integer> single = Single.fromCallable(() -> zipper.removeContent(articleInfo));
        addDisposable(single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((position, throwable) -> {
                    if (position != null) {
                        getMvpView().onDeleteContent(position);
                    }
                }));
    }

    /**
     * Serializes the whole edit parameters with fastjson and stores the text in the cache on the
     * io thread. onSaveSuccess follows only after the write completes.
     */
    public void saveEditInfo(final ArticleEditCache cache, final ParamUpsertArticle editInfo) {
        addDisposable(Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                cache.saveData(JSON.toJSONString(editInfo));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
            @Override
            public void run() throws Exception {
                getMvpView().onSaveSuccess();
            }
        }));
    }

    public void deleteArticle(ParamUpsertArticle article) {
        getMvpView().onLoading(true);
        // Unlike publishArticle, this leaves the local draft cache alone. The view gets
        // onDeleteResult with the server's success flag, or false on an error.
        article.setState(2);
        addDisposable(ISmartLifeService.Creater.newService(Boolean.FALSE)
                .upsertPubArticle(article)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<BaseResult, Throwable>() {
                    @Override
                    public void accept(BaseResult baseResult, Throwable throwable){
                        getMvpView().onLoading(false);
                        if (null != baseResult){
                            getMvpView().onDeleteResult(baseResult.isSuccess());
                        }
                        if (throwable != null) {
                            getMvpView().onDeleteResult(false);
                        }
                    }
                }));
    }
}
