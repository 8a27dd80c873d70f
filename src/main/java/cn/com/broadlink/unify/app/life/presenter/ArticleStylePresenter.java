/*
 * Presenter for IArticleStyleView whose single method uploads a local file on the io thread. It
 * reports either the returned URL or a toast on the main thread, with loading shown for the whole
 * call.
 */
package cn.com.broadlink.unify.app.life.presenter;

import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.unify.app.life.view.IArticleStyleView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.life.service.ISmartLifeService;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ResultUploadFile;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ArticleStylePresenter extends IBasePresenter<IArticleStyleView> {

    /**
     * OkHttp reads the file body only when it writes the request, so a missing or unreadable file
     * shows up as a call error and ends in the toast, not as an exception here.
     */
    public void uploadFile(String path){
        getMvpView().onLoading(true);
        File file = new File(path);
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        String fileName = null;
        try {
            // URL-encoding with UTF-8 turns non-ASCII characters into %XX escapes in the multipart
            // header, and "a b.png" is sent as "a+b.png". An empty name skips the request and
            // hides loading at once.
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
                        // Loading is cleared first on every outcome. Success needs both a non-null
                        // result and its success flag; anything else, including a thrown error
                        // that arrives with a null result, shows the toast.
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

}
