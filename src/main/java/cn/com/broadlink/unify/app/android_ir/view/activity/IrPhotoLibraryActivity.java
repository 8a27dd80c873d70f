/*
 * Screen that lets the user pick an icon image and returns its URL to the caller as the
 * INTENT_PARAM extra with RESULT_OK. On creation it loads the device image library into a
 * four-column grid, and tapping a cell returns that image's URL. The camera button opens the
 * picture-select helper. The chosen file is uploaded as multipart, and the server file path from a
 * successful upload is returned the same way. onActivityResult must forward to the helper so the
 * chosen picture reaches the upload.
 */
package cn.com.broadlink.unify.app.android_ir.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.divideritemdecoration.BLDividerBuilder;
import cn.com.broadlink.uiwidget.recyclerview.divideritemdecoration.BLDividerItemDecoration;
import cn.com.broadlink.uiwidget.recyclerview.divideritemdecoration.Divider;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.android_ir.view.adapter.IrPhotoLibraryAdapter;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.BLHttpErrCodeMsgUtils;
import cn.com.broadlink.unify.common.PictureSelectHelper;
import cn.com.broadlink.unify.libs.data_logic.common.AppCommonService;
import cn.com.broadlink.unify.libs.data_logic.common.data.DataUploadFile;
import cn.com.broadlink.unify.libs.data_logic.common.data.ParamUploadFile;
import cn.com.broadlink.unify.libs.data_logic.common.data.PhotoLibraryInfoResult;
import cn.com.broadlink.unify.libs.data_logic.product.service.IProductService;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class IrPhotoLibraryActivity extends TitleActivity {

    @BLViewInject(id = R.id.rcv_photo_library)
    private RecyclerView mRcvPhotoLibrary;

    private IrPhotoLibraryAdapter mPhotoLibraryAdapter;

    /**
     * Backs the adapter. downLoadData clears and refills this same list object, so replacing it
     * would leave the adapter showing a stale list.
     */
    private List<String> mPhotoList = new ArrayList<>();

    private PictureSelectHelper mPictureSelectHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ir_photo_library);
        setTitle(BLMultiResourceFactory.text(R.string.common_device_property_icon_library));
        setBackBlackVisible();
        mPictureSelectHelper = new PictureSelectHelper(this);
        // initView must run before setListener, which attaches the click listener to the adapter
        // created there.
        initView();
        downLoadData();
        setListener();
    }

    private void setListener(){
        addRightBtn(getResources().getDrawable(R.mipmap.icon_camera), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                selectPic();
            }
        });
        mPhotoLibraryAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener(){

            @Override
            public void onClick(int position) {
                // The position indexes mPhotoList directly, which stays in step with the grid
                // because the adapter shares this list.
                backFileUrl(mPhotoList.get(position));
            }
        });
    }

    private void selectPic() {
        mPictureSelectHelper.showSelectPictureAlert(new PictureSelectHelper.OnPictureSelectedLister(){
            @Override
            public void onChoose(String path) {
                upLoadData(path);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets the helper finish a camera or gallery pick and call onChoose with the
        // file path.
        mPictureSelectHelper.onActivityResult(requestCode, resultCode, data);
    }

    private void initView(){
        // The grid has four columns. The divider decoration below uses the same number to skip the
        // right-hand line on the last column.
        mRcvPhotoLibrary.setLayoutManager(new GridLayoutManager(this,4));
        mRcvPhotoLibrary.addItemDecoration(new DividerItemDecoration(this));
        mPhotoLibraryAdapter = new IrPhotoLibraryAdapter(this,mPhotoList);
        mRcvPhotoLibrary.setAdapter(mPhotoLibraryAdapter);
    }

    private void upLoadData(String filePth) {
        File file = new File(filePth);
        // The image is sent as raw bytes in the form field named file, under the file's own name.
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        ParamUploadFile paramUploadFile = new ParamUploadFile();
        // This mtag is serialized to JSON and sent as a plain-text second part alongside the file.
        paramUploadFile.setMtag("file_familyicon");
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), JSON.toJSONString(paramUploadFile));
        AppCommonService.Creater.newService()
                .uploadFile(body, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseDataResult<DataUploadFile>>() {

                    // The dialog is created with the observer and shown on subscribe. onComplete
                    // dismisses it, and onError calls onComplete, so it closes on either ending.
                    BLProgressDialog progressDialog = BLProgressDialog.createDialog(IrPhotoLibraryActivity.this);

                    @Override
                    public void onSubscribe(Disposable d) {
                        progressDialog.setMessage(BLMultiResourceFactory.text(R.string.common_general_uploading));
                        progressDialog.show();
                    }

                    @Override
                    public void onNext(BaseDataResult<DataUploadFile> fileResult) {
                        // On success the uploaded file path becomes the result and the screen
                        // closes. Otherwise the server's error message is shown as a toast.
                        if (fileResult != null && fileResult.isSuccess()) {
                            backFileUrl(fileResult.dataInfo(DataUploadFile.class).getFilepath());
                        } else {
                            BLToastUtils.show(BLHttpErrCodeMsgUtils.errorMsg(fileResult));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        BLToastUtils.show(BLMultiResourceFactory.text(R.string.common_general_network_failure));
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                });
    }

    private void downLoadData() {
        // The image library is requested for the device category. Errors are ignored, which leaves
        // the grid as it was.
        IProductService.Creater.newService(true)
                .imageLib("device")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PhotoLibraryInfoResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(PhotoLibraryInfoResult photoLibraryInfoResult) {
                        if (photoLibraryInfoResult != null && photoLibraryInfoResult.isSuccess()){
                            // Clearing before adding makes a repeat load replace the entries
                            // rather than append to them.
                            mPhotoList.clear();
                            mPhotoList.addAll(photoLibraryInfoResult.getImages());
                            mPhotoLibraryAdapter.notifyDataSetChanged();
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
     * Draws a width-1 grey line under every cell, and to the right of every cell except those in
     * the last column.
     */
    class DividerItemDecoration extends BLDividerItemDecoration {
        /**
         * Opaque light grey in ARGB.
         */
        private int diciderColor = 0xffe1e1e1;

        private DividerItemDecoration(Context context) {
            super(context);
        }

        @Override
        public Divider getDivider(int itemPosition) {
            BLDividerBuilder builder = new BLDividerBuilder();
            builder.setBottomSideLine(true, diciderColor, 1, 0, 0);
            // With four columns, positions 3, 7 and 11 give remainder 3 and get no right-hand
            // line. Position 5 gives remainder 1 and gets one.
            if (itemPosition%4 != 3){
                builder.setRightSideLine(true, diciderColor, 1, 0, 0);
            }

            return builder.create();
        }
    }

    /**
     * Both grid taps and successful uploads end here. The URL goes under the INTENT_PARAM key with
     * RESULT_OK before back() closes the screen.
     */
    private void backFileUrl(String filelUrl){
        Intent intent = new Intent();
        intent.putExtra("INTENT_PARAM", filelUrl);
        setResult(RESULT_OK, intent);
        back();
    }
}
