/*
 * Saves, deletes and checks linkages for the edit screen. saveLinkage is the entry point. When the
 * linkage has no background in its extend info, saveLinkage diverts to uploadDefaultIcon, which
 * writes the default icon as a PNG via bitmapToFile and passes it to upLoadFile. On a successful
 * upload, the returned path becomes the background and saveLinkage runs again, this time sending
 * the create/update request. Successful saves and deletes update BLLinkageDataManger's cached
 * list, and the progress dialog from the view is shown and dismissed around each request.
 */
package cn.com.broadlink.unify.app.linkage.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;

import cn.com.broadlink.sdk.data.controller.BLStdData;
import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.linkage.common.BLLinkageDataManger;
import cn.com.broadlink.unify.app.linkage.view.ILinkageEditMvpView;
import cn.com.broadlink.unify.app.scene.model.data.BLH5SceneCmdInfo;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.common.AppCommonService;
import cn.com.broadlink.unify.libs.data_logic.common.data.DataUploadFile;
import cn.com.broadlink.unify.libs.data_logic.common.data.ParamUploadFile;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointControlDataUtils;
import cn.com.broadlink.unify.libs.data_logic.ifttt.BLIFTTTManager;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.BaseEvent;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTActionData;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTActionDataDevice;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTTTExtendInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTTTInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.ResultIFTTT;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LinkageEditPresenter extends IBasePresenter<ILinkageEditMvpView> {

    /**
     * Performs the create/update and delete requests.
     */
    private BLIFTTTManager mBLIFTTTManager;

    public LinkageEditPresenter(BLIFTTTManager blFtttManager) {
        mBLIFTTTManager = blFtttManager;
    }

    /**
     * Writes the bitmap to a "linkageIcon" folder. The folder is in the external cache directory
     * when storage is mounted and that directory exists, and in the internal cache directory
     * otherwise.
     */
    private File bitmapToFile(Bitmap bitmap, String name) {
        String path = null;
        if (android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState())
                && BLAppUtils.getApp().getExternalCacheDir() != null) {
            path = BLAppUtils.getApp().getExternalCacheDir() + System.getProperty("file.separator") + "linkageIcon" + System.getProperty("file.separator");
        } else {
            path = BLAppUtils.getApp().getCacheDir() + System.getProperty("file.separator") + "linkageIcon" + System.getProperty("file.separator");
        }
        File file = new File(path);

        if (!file.exists()) {
            // mkdir creates only the final folder; its parent is the app cache directory chosen
            // above.
            file.mkdir();
        }
        File f = new File(path + name);
        // A file already present under this name is returned as is, so the icon is written once
        // and reused on later saves.
        if (f.exists()) {
            return f;
        }

        // 保存Bitmap
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(f))) {
            // PNG is lossless, so the quality value 100 has no effect. Throwing on a failed
            // compress sends control to the catch, which removes the partial file.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)) {
                throw new IOException("compress failed");
            }
            bos.flush();

        } catch (Exception e) {
            // Write failures are printed and the partial file is deleted; the File is still
            // returned, possibly missing.
            e.printStackTrace();
            f.delete();
        }

        return f;

    }

    /**
     * The dialog is shown only if not already visible, because saveLinkage's request may follow
     * while it is still open.
     */
    private void upLoadFile(File f, IFTTTInfo iftttInfo) {
        BLProgressDialog progressDialog = getMvpView().progressDialog();
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }


        // The image travels as an octet-stream part named "file" and carrying the file's own name.
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), f);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", f.getName(), requestFile); //添加的文件部分


        // The second part is the JSON form of ParamUploadFile, with its mtag set to
        // "file_familyicon".
        ParamUploadFile paramUploadFile = new ParamUploadFile();
        paramUploadFile.setMtag("file_familyicon");
        RequestBody id = RequestBody.create(MediaType.parse("text/plain"), JSON.toJSONString(paramUploadFile));//将要添加的参数转换成RequestBody类型

        AppCommonService.Creater.newService(true).uploadFile(part, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BaseDataResult<DataUploadFile>>() {


                               @Override
                               public void onNext(BaseDataResult<DataUploadFile> uploadFileBaseDataResults) {
                                   // The dialog is dismissed on every result. An unsuccessful
                                   // result ends here without saving the linkage.
                                   if (isViewAttached()) {
                                       getMvpView().progressDialog().dismiss();
                                       if (uploadFileBaseDataResults != null && uploadFileBaseDataResults.isSuccess()) {
                                           DataUploadFile dataUploadFile = uploadFileBaseDataResults.dataInfo(DataUploadFile.class);
                                           String filepath = dataUploadFile.getFilepath();
                                           // Extend info is created when the linkage has none, so
                                           // the returned path can be stored as its background.
                                           IFTTTExtendInfo iftttExtendInfo = iftttInfo.extendInfo();
                                           if (iftttExtendInfo == null) {
                                               iftttExtendInfo = new IFTTTExtendInfo();
                                           }
                                           iftttExtendInfo.setBackground(filepath);
                                           iftttInfo.setExtendInfo(iftttExtendInfo);
                                           // With the background now filled in, saveLinkage passes
                                           // its background check and sends the create/update
                                           // request.
                                           saveLinkage(iftttInfo);
                                       }
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   // On a failed upload, the dialog closes and the linkage stays
                                   // unsaved.
                                   if (isViewAttached()) {
                                       getMvpView().progressDialog().dismiss();
                                   }
                               }

                               @Override
                               public void onComplete() {

                               }
                           }
                );
    }


    /**
     * The bitmap is decoded on the calling thread and only the file write runs on io. The file
     * name is the resource entry name plus ".png", so each call reaches the same cached file.
     */
    private void uploadDefaultIcon(IFTTTInfo iftttInfo) {
        final Bitmap bitmap = BitmapFactory.decodeResource(getMvpView().getContext().getResources(),
                R.mipmap.ic_smartlink_default);
        final String name = getMvpView().getContext().getResources().getResourceEntryName(R.mipmap.ic_smartlink_default) +".png";
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> e) throws Exception {
                File file = bitmapToFile(bitmap, name);
                e.onNext(file);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<File>() {
                    @Override
                    public void onNext(File f) {
                        // The upload starts only if the view is still attached, since upLoadFile
                        // reads the view's progress dialog.
                        if (isViewAttached()) {
                            upLoadFile(f,iftttInfo);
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

    /**
     * 判断当前动作参数是否含有联动事件相关
     */
    public boolean actionContainsEvent(BaseEvent baseEvent, List<IFTActionData> actionDatas) {
        // Only events of type 0 are checked. Each "devControl" action is compared in turn. A match
        // needs the event's idev_did to equal the action's endpoint id, and the value read from
        // the action content under the event's ikey to equal ref_value. For example, an event with
        // idev_did "A", ikey "pwr" and ref_value 1 matches an action on endpoint "A" whose content
        // yields 1 for "pwr".
        try {
            if (baseEvent.getType() == 0 && actionDatas != null) {
                for (IFTActionData ifData : actionDatas) {
                    if ("devControl".equals(ifData.getType())) {
                        IFTActionDataDevice ifDevice = ifData.dataInfo(IFTActionDataDevice.class);
                        if (ifDevice != null) {
                            String actionDeviceDid = ifDevice.getEndpointId();
                            if (baseEvent.getIdev_did() != null && baseEvent.getIdev_did().equals(actionDeviceDid)) {
                                // The value is cast to Integer. Any exception in the loop ends the
                                // whole check with false, even if a later action would match.
                                Integer val = (Integer) EndpointControlDataUtils.checkOutItfValue(ifDevice.contentInfo(), baseEvent.getIkey());
                                if (val != null && val == baseEvent.getRef_value()) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断事件列表中是否含有与当前设备动作相同的条件，含有则返回true
     */
    public boolean eventContainsAction(IFTActionData iftActionData, List<BaseEvent> containEvent) {
        // Mirrors actionContainsEvent for one action against many events. Here the event type is
        // not checked, and a non-"devControl" action never matches.
        try {
            if ("devControl".equals(iftActionData.getType()) && containEvent != null) {
                IFTActionDataDevice ifDevice = iftActionData.dataInfo(IFTActionDataDevice.class);
                if (ifDevice != null) {
                    String actionDeviceDid = ifDevice.getEndpointId();
                    for (BaseEvent baseEvent : containEvent) {
                        if (baseEvent.getIdev_did() != null && baseEvent.getIdev_did().equals(actionDeviceDid)) {
                            Integer val = (Integer) EndpointControlDataUtils.checkOutItfValue(ifDevice.contentInfo(), baseEvent.getIkey());
                            if (val != null && val == baseEvent.getRef_value()) {
                                return true;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The dialog is shown unconditionally, and onError routes to onComplete so it is dismissed on
     * both outcomes.
     */
    public void deleteLinkage(final IFTTTInfo iftttInfo) {
        getMvpView().progressDialog().show();
        mBLIFTTTManager.deleteIFTTT(iftttInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BaseResult>() {
                    @Override
                    public void onNext(BaseResult familyListInfoResult) {
                        if (isViewAttached() && familyListInfoResult != null && familyListInfoResult.isSuccess()) {
                            List<IFTTTInfo> cacheLinkageList = BLLinkageDataManger.getInstance().getCacheLinkageList();
                            // Removes the first cached linkage with the same rule id. The break
                            // right after remove stops the iteration before the modified list is
                            // stepped again.
                            for (IFTTTInfo info : cacheLinkageList) {
                                if (info.getRuleid().equals(iftttInfo.getRuleid())) {
                                    cacheLinkageList.remove(info);
                                    break;
                                }
                            }
                            getMvpView().onDeleteSuccess();

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        if (isViewAttached()) {
                            getMvpView().progressDialog().dismiss();
                        }
                    }
                });
    }

    /**
     * Converts a stored device action into H5 scene command JSON. For example, content with params
     * ["pwr","temp"] and vals [[{val:1}],[{val:26}]] yields one cmd with params [pwr,temp] and
     * vals [1,26], because only the first entry of each inner vals list is kept.
     */
    public String parseActionInfoToH5(String actionAct) {
        IFTActionDataDevice iftActionDataDevice = JSON.parseObject(actionAct, IFTActionDataDevice.class);
        // Returns null when the action text parses to nothing.
        if (iftActionDataDevice == null) return null;
        BLH5SceneCmdInfo blH5SceneCmdInfo = new BLH5SceneCmdInfo();
        blH5SceneCmdInfo.did = iftActionDataDevice.getEndpointId();
        blH5SceneCmdInfo.gatewayDid = iftActionDataDevice.getGatewayId();
        try {
            // The extend field is optional. If it is malformed or lacks "h5Extend", extend stays
            // unset, because the exception is swallowed.
            if (!TextUtils.isEmpty(iftActionDataDevice.getExtend())) {
                blH5SceneCmdInfo.extend = JSON.parseObject(iftActionDataDevice.getExtend()).getString("h5Extend");
            }
        } catch (Exception e) {

        }
        // Failures while parsing the content are not caught here and reach the caller.
        BLStdData blStdData = JSON.parseObject(iftActionDataDevice.getContent(), BLStdData.class);
        BLH5SceneCmdInfo.CmdsBean cmdsBean = new BLH5SceneCmdInfo.CmdsBean();
        cmdsBean.params.addAll(blStdData.getParams());
        for (int i = 0; i < blStdData.getVals().size(); i++) {
            cmdsBean.vals.add(blStdData.getVals().get(i).get(0).getVal());
        }
        blH5SceneCmdInfo.cmds.add(cmdsBean);
        return JSON.toJSONString(blH5SceneCmdInfo);
    }

    public void saveLinkage(final IFTTTInfo iftttInfo) {
        // A linkage without a background goes through the default-icon upload, which calls back
        // into this method once a path is set.
        if (iftttInfo.extendInfo() == null || TextUtils.isEmpty(iftttInfo.extendInfo().getBackground())) {
            uploadDefaultIcon(iftttInfo);
            return;
        }
        // The current time in milliseconds is written into locationinfo on every save, before the
        // request is sent.
        iftttInfo.setLocationinfo(String.valueOf(System.currentTimeMillis()));      //更新时间戳
        mBLIFTTTManager.createOrUpdateIFTTT(iftttInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultIFTTT>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The isShowing check avoids showing again the dialog that upLoadFile may
                        // still have open.
                        if (isViewAttached()) {
                            BLProgressDialog progressDialog = getMvpView().progressDialog();
                            if (!progressDialog.isShowing()) {
                                progressDialog.show();
                            }
                        }
                    }

                    @Override
                    public void onNext(ResultIFTTT createOrModIFTResult) {
                        if (isViewAttached()) {
                            getMvpView().progressDialog().dismiss();
                            if (createOrModIFTResult != null && createOrModIFTResult.isSuccess()) {
                                // When the response carries a linkage, it is appended to the
                                // cached list. Otherwise the cached entry is updated from the
                                // object that was sent.
                                if (createOrModIFTResult.getIftttInfo() != null) {
                                    BLLinkageDataManger.getInstance().getCacheLinkageList().add(createOrModIFTResult.getIftttInfo());
                                } else {
                                    BLLinkageDataManger.getInstance().updateCacheLinkageInfo(iftttInfo);
                                }
                                getMvpView().onSaveSuccess();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure, the dialog closes and the view gets no success callback.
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
