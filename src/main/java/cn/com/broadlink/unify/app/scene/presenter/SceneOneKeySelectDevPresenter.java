/*
 * Prepares the device picker for a one-key scene and uploads the scene's icon. initData collects
 * all cached endpoints room by room and keeps those whose product supports at least one action of
 * the given SceneDescriptionInfo. It marks a device checked when it is already among the caller's
 * selected items, then emits a flat list in which each room header is followed by its devices.
 * upLoadData writes a Bitmap to a PNG in the app cache via bitmapToFile, posts it as a multipart
 * upload through AppCommonService, and hands the returned file path to the view. Check states are
 * the strings "1" and "0".
 */
package cn.com.broadlink.unify.app.scene.presenter;

import android.graphics.Bitmap;
import android.os.Environment;

import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.scene.common.SceneDescriptionInfo;
import cn.com.broadlink.unify.app.scene.model.data.SceneOneKeySelectData;
import cn.com.broadlink.unify.app.scene.view.ISceneOneKeySelectDevMvpView;
import cn.com.broadlink.unify.base.mvp.IBasePresenter;
import cn.com.broadlink.unify.libs.data_logic.common.AppCommonService;
import cn.com.broadlink.unify.libs.data_logic.common.data.DataUploadFile;
import cn.com.broadlink.unify.libs.data_logic.common.data.ParamUploadFile;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointProfileTools;
import cn.com.broadlink.unify.libs.data_logic.product.data.BLProductProfileInfo;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.data_logic.room.db.data.BLRoomInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.SceneDevItemInfo;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SceneOneKeySelectDevPresenter extends IBasePresenter<ISceneOneKeySelectDevMvpView> {

    private BLEndpointDataManager mEndpointDataManager;
    private BLRoomDataManager mRoomDataManager;

    public SceneOneKeySelectDevPresenter(BLEndpointDataManager dataManager, BLRoomDataManager roomDataManager) {
        mEndpointDataManager = dataManager;
        mRoomDataManager = roomDataManager;
    }

    public void initData(SceneDescriptionInfo sceneDescriptionInfo,List<SceneDevItemInfo> list) {
        ArrayList<SceneOneKeySelectData> listData = new ArrayList<>();
        // A LinkedHashMap keeps rooms in the order their first supported device was met, which
        // follows the room order of getRoomDevs.
        Map<String, List<SceneOneKeySelectData>> map = new LinkedHashMap<>();

        List<BLEndpointInfo> epList = getRoomDevs();
        if (null != epList && epList.size() > 0) {
            for (BLEndpointInfo info : epList) {
                // Unsupported devices are dropped before grouping, so a room with none left gets
                // no header.
                boolean isSupport = supportScene(info.getProductId(), sceneDescriptionInfo);
                if (!isSupport) {
                    continue;
                }
                String roomId = info.getRoomId();
                SceneOneKeySelectData device = new SceneOneKeySelectData();
                device.setPid(info.getProductId());
                device.setDid(info.getEndpointId());
                device.setRoomId(roomId);
                // A device counts as selected when its endpoint id matches any item in list; a
                // null or empty list leaves every device at "0".
                device.setCheckStatus(isHasDevSelected(list,info.getEndpointId()) ? "1" : "0");
                List<SceneOneKeySelectData> roomList;
                // The assignment inside the condition fetches and tests the room's list in one
                // step; a room's first device creates the list.
                if (null != (roomList = map.get(roomId))) {
                    roomList.add(device);
                } else {
                    List<SceneOneKeySelectData> devList = new ArrayList<>();
                    devList.add(device);
                    //map以 对象roomId作为key,devList作为value。 表示某个房间全部设备
                    map.put(roomId, devList);
                }
            }
        }

        // Flattening: rooms R1 with devices d1, d2 and R2 with d3 give [R1, d1, d2, R2, d3]. A
        // header carries only a room id and a check status, with no pid or did.
        for (Map.Entry<String, List<SceneOneKeySelectData>> programType : map.entrySet()) {
            String roomId = programType.getKey();
            SceneOneKeySelectData room = new SceneOneKeySelectData();
            room.setRoomId(roomId);
            // The header is "1" only when every device below it is "1"; a single "0" makes it "0".
            room.setCheckStatus(isAllDevSelected(programType.getValue()) ? "1" : "0");
            listData.add(room);
            listData.addAll(programType.getValue());
        }

        if (isViewAttached()) {
            getMvpView().updateView(listData);
        }
    }

    /**
     * Endpoints are gathered in room cache order; null or empty room lists are skipped, and a list
     * is returned in every case.
     */
    private List<BLEndpointInfo> getRoomDevs() {
        ArrayList<BLEndpointInfo> devs = new ArrayList<>();
        List<BLRoomInfo> list = mRoomDataManager.roomCacheList();
        for (BLRoomInfo roomInfo : list) {
            List<BLEndpointInfo> epList = mEndpointDataManager.endpointCacheListByRoom(roomInfo.getRoomid());
            if (null != epList && epList.size() > 0) {
                devs.addAll(epList);
            }
        }
        return devs;
    }

    /**
     * 是否全选
     */
    private boolean isAllDevSelected(List<SceneOneKeySelectData> devList) {
        for (SceneOneKeySelectData device : devList) {
            // Only "0" counts as unselected; any other status is treated as selected.
            if (device.getCheckStatus().equals("0")) {
                return false;
            }
        }
        return true;
    }

    /**
     * Applies the same test as supportScene but returns the first matching action in description
     * order, or null when none matches.
     */
    public SceneDescriptionInfo.ActionData getSupportActionData(String pid, SceneDescriptionInfo description) {
        for (SceneDescriptionInfo.ActionData actionData : description.getActions()) {
            if (supportPid(actionData.getPids(), pid) && supportFunc(pid, actionData.getAction().getParams())) {
                return actionData;
            }
        }
        return null;
    }

    /**
     * 该设备是否支持该场景
     *
     * @param pid         设备的pid
     * @param description 场景描述
     */
    private boolean supportScene(String pid, SceneDescriptionInfo description) {
        for (SceneDescriptionInfo.ActionData actionData : description.getActions()) {
            if (supportPid(actionData.getPids(), pid) && supportFunc(pid, actionData.getAction().getParams())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 设备是否支持传入的pid
     */
    private boolean supportPid(List<String> pids, String pid) {
        // An action with a null or empty pid list applies to every product; otherwise the pid must
        // be in the list.
        if (null != pids && pids.size() != 0) {
            return pids.contains(pid);
        }
        return true;
    }

    /**
     * 设备是否支持该场景下动作的所有参数
     */
    private boolean supportFunc(String pid, List<String> params) {
        // The profile is looked up by product id; a missing profile, or one with no suids, rejects
        // the device.
        BLProductProfileInfo blProductProfileInfo = EndpointProfileTools.profileInfoByPid(pid);
        if (null == blProductProfileInfo || null == blProductProfileInfo.getSuids() || blProductProfileInfo.getSuids().size() <= 0) {
            return false;
        }
        // Every param must appear in the interface list of the first suid; an empty params list
        // passes. For example, params [a, b] against interfaces [a, b, c] pass, while [a, d] fail.
        for (String intf : params) {
            if (!blProductProfileInfo.getSuids().get(0).getIntfsList().contains(intf)) {
                return false;
            }
        }
        return true;
    }


    /**
     * 判断这个设备是否被选中
     *
     * @param list 已经被选择的设备项目列表
     * @param did  当前设置的项目的did
     */
    private boolean isHasDevSelected(List<SceneDevItemInfo> list, String did) {
        if (null != list && list.size() != 0) {
            for (SceneDevItemInfo info : list) {
                if (info.getEndpointId().equals(did)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void upLoadData(Bitmap face,String description) {

        //把图片转为文件
        File file = bitmapToFile(face, description);

        RequestBody stringBody = null;
        MultipartBody.Part filePart = null;

        // The image goes as application/octet-stream in a form part named file, next to a
        // text/plain part that holds a JSON-serialized ParamUploadFile with mtag file_familyicon.
        RequestBody requestImgBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        filePart = MultipartBody.Part.createFormData("file", file.getName(), requestImgBody);
        ParamUploadFile f = new ParamUploadFile();
        f.setMtag("file_familyicon");
        stringBody = RequestBody.create(MediaType.parse("text/plain"), JSON.toJSONString(f));
        AppCommonService.Creater.newService().uploadFile(filePart, stringBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseDataResult<DataUploadFile>>() {
                    // Taken from the view when the observer is built; null with no view attached,
                    // and then the upload runs without a dialog.
                    private BLProgressDialog mProgressDialog = isViewAttached() ? getMvpView().getProgressDialog() : null;

                    @Override
                    public void onSubscribe(Disposable d) {
                        if (null != mProgressDialog) {
                            mProgressDialog.show();
                        }
                    }

                    @Override
                    public void onNext(BaseDataResult<DataUploadFile> dataResult) {
                        // A null or unsuccessful result goes through onError(null), which only
                        // closes the dialog, so the view gets no path.
                        if (null == dataResult || !dataResult.isSuccess()) {
                            onError(null);
                        } else {
                            if (isViewAttached()) {
                                // The path is read only after isSuccess() has passed.
                                getMvpView().iconPath(dataResult.dataInfo(DataUploadFile.class).getFilepath());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        if (null != mProgressDialog) {
                            mProgressDialog.dismiss();
                        }
                    }
                });

    }

    /**
     * 将Bitmap格式转为文件格式
     */
    public File bitmapToFile(Bitmap bitmap, String description) {

        String rootDir;
        String ROOT_PATH;
        // The external cache dir is used when external storage is mounted and the app has one;
        // otherwise the internal cache dir is used.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && BLAppUtils.getApp().getExternalCacheDir() != null) {
            rootDir = BLAppUtils.getApp().getExternalCacheDir() + System.getProperty("file.separator");
        } else {
            rootDir = BLAppUtils.getApp().getCacheDir() + System.getProperty("file.separator");
        }
        ROOT_PATH = rootDir + "sceneIcon" + System.getProperty("file.separator");
        File fileDir = new File(ROOT_PATH);
        // mkdir creates only the sceneIcon level under the chosen cache root.
        if (!fileDir.exists()) fileDir.mkdir();
        File file = new File(ROOT_PATH + description);//设置文件的路径名

        BufferedOutputStream baos = null;
        try {
            // FileOutputStream truncates an existing file of the same name, so another call with
            // the same description reuses the path.
            baos = new BufferedOutputStream(new FileOutputStream(file));
            // For PNG, a lossless format, the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            baos.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // close runs in finally so the stream is released even when compress or flush throws.
            if (baos != null) {
                try {
                    baos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return file;
    }


}
