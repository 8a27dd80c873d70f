/*
 * Turns a Bitmap into a PNG file in an app cache folder, uploads that file, and reports the
 * server's file path to the view. uploadBitmap writes the file on an io thread. Back on the main
 * thread it hands the file to upLoadFile, which posts it as a multipart form and calls the view's
 * iconUrl on a successful result. Both steps show the view's progress dialog and dismiss it when
 * their stream ends or fails, and they check that the view is still attached before touching it.
 * Files are keyed by iconName, so a repeated name reuses the earlier file.
 */
package cn.com.broadlink.unify.app.linkage.presenter;

import android.graphics.Bitmap;
import android.os.Environment;

import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.unify.app.linkage.view.ILinkageBackgroundSelectView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.common.AppCommonService;
import cn.com.broadlink.unify.libs.data_logic.common.data.DataUploadFile;
import cn.com.broadlink.unify.libs.data_logic.common.data.ParamUploadFile;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LinkageBackgroundSelectPresenter extends IBasePresenter<ILinkageBackgroundSelectView> {

    /**
     * 位图存到文件
     *
     * @param bitmap
     * @return
     */
    private File bitmapToFile(Bitmap bitmap, String iconName) {
        // The external cache dir is used when external storage is mounted and that dir is
        // non-null; otherwise the internal cache dir is used. Either way the path ends in a
        // separator, so <cache>/linkageIcon/ plus iconName gives the file path.
        String photoPath = "";
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && BLAppUtils.getApp().getExternalCacheDir() != null) {
            photoPath = BLAppUtils.getApp().getExternalCacheDir()
                    + System.getProperty("file.separator")
                    + "linkageIcon"
                    + System.getProperty("file.separator");
        } else {
            photoPath = BLAppUtils.getApp().getCacheDir()
                    + System.getProperty("file.separator")
                    + "linkageIcon"
                    + System.getProperty("file.separator");
        }
        File filePath = new File(photoPath);
        // mkdir creates only the linkageIcon folder and its result is unchecked. If it fails,
        // opening the stream below throws and the catch block handles it.
        if (!filePath.exists()) {
            filePath.mkdir();
        }

        File file = new File(photoPath + iconName);
        // An existing file with this name is returned as it is, so the bitmap passed in is not
        // written and the earlier image is uploaded instead.
        if (file.exists()) {
            return file;
        }
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(file));
            // The whole bitmap is written as PNG through the buffer, and flush pushes the buffered
            // bytes to the file before close.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
            bos.flush();
        } catch (Exception e) {
            // The partly written file is deleted so that a later call with the same name does not
            // return it from the early exit above. The unchecked rethrow reaches uploadBitmap's
            // observer as onError.
            e.printStackTrace();
            file.delete();
            throw new RuntimeException(e);
        } finally {
            // Errors from close are only printed, and the file is still returned.
            if (bos != null) {
                try {
                    bos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }

    /**
     * 上传
     *
     * @param file
     */
    public void upLoadFile(File file) {
        // getMvpView is called here without an attachment check, so the view must be attached when
        // upLoadFile is called.
        getMvpView().progressDialog().show();
        // The form field "file" carries the raw bytes under the file's own name. A second
        // text/plain part carries ParamUploadFile as JSON, with mtag set to file_familyicon.
        MultipartBody.Part part = MultipartBody.Part.createFormData(
                "file",
                file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
        ParamUploadFile paramFile = new ParamUploadFile();
        paramFile.setMtag("file_familyicon");
        RequestBody mtag = RequestBody.create(
                MediaType.parse("text/plain"),
                JSON.toJSONString(paramFile));
        // The request runs on an io thread, and every callback below runs on the main thread,
        // where the dialog and view calls are made.
        AppCommonService.Creater.newService(true)
                .uploadFile(part, mtag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BaseDataResult<DataUploadFile>>() {
                    @Override
                    public void onComplete() {
                        if (isViewAttached()) {
                            getMvpView().progressDialog().dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // An error goes through onComplete, so the dialog is dismissed, but the
                        // view is not told about the failure.
                        this.onComplete();
                    }

                    @Override
                    public void onNext(BaseDataResult<DataUploadFile> result) {
                        // Only a non-null, successful result reaches the view. An unsuccessful one
                        // produces no callback, and only the dialog dismissal in onComplete
                        // follows.
                        if (isViewAttached() && result != null && result.isSuccess()) {
                            getMvpView().iconUrl(result.dataInfo(DataUploadFile.class).getFilepath());
                        }
                    }
                });
    }

    public void uploadBitmap(final Bitmap bitmap, final String iconName) {
        // The dialog is shown before the file write starts. As in upLoadFile, the view must be
        // attached at this point.
        getMvpView().progressDialog().show();
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                // A RuntimeException from bitmapToFile, thrown inside create, is delivered to
                // onError below.
                emitter.onNext(bitmapToFile(bitmap, iconName));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<File>() {
                    @Override
                    public void onNext(File file) {
                        if (isViewAttached()) {
                            // upLoadFile shows the dialog again, and its own observer dismisses
                            // it. If the view has detached by now, nothing is uploaded.
                            upLoadFile(file);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (isViewAttached()) {
                            getMvpView().progressDialog().dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
