/*
 * Lets the user choose a device icon and returns it to the caller as INTENT_ICON_PATH. There are
 * three ways to choose. Tapping an image from the server's "device" library, shown in a
 * four-column grid, returns its URL. A picture picked from the phone is cut to a circle, written
 * back to its own file as PNG, uploaded, and the uploaded path is returned. The recover button
 * returns the product's shortcut icon, taken from the product cache or fetched and then cached.
 * Each of these ends in backFileUrl, which sets the result and closes the screen.
 */
package cn.com.broadlink.unify.app.device.activity;




import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.gilde.GlideApp;
import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.tools.BLBitmapUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.divideritemdecoration.BLDividerBuilder;
import cn.com.broadlink.uiwidget.recyclerview.divideritemdecoration.BLDividerItemDecoration;
import cn.com.broadlink.uiwidget.recyclerview.divideritemdecoration.Divider;
import cn.com.broadlink.unify.app.device.adapter.PhotoLibraryAdapter;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.PictureSelectHelper;
import cn.com.broadlink.unify.libs.data_logic.common.AppCommonService;
import cn.com.broadlink.unify.libs.data_logic.common.data.DataUploadFile;
import cn.com.broadlink.unify.libs.data_logic.common.data.ParamUploadFile;
import cn.com.broadlink.unify.libs.data_logic.common.data.PhotoLibraryInfoResult;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.product.cache.ProductDataCacheProvider;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.IProductService;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ParamGetProductDetail;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ProductInfoResult;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;



public class DevicePhotoLibraryActivity extends TitleActivity {

    @BLViewInject(id = 2131363204)
    private RecyclerView mRcvPhotoLibrary;

    @BLViewInject(id = 2131363209, textKey = 2131952525)
    private Button mRecoverIconBtn;

    private BLEndpointInfo mEndpointInfo;

    private PhotoLibraryAdapter mPhotoLibraryAdapter;

    /**
     * The adapter is built on this same list, so downLoadData can refill it in place and notify
     * the adapter. Item positions from the adapter index into it directly.
     */
    private List<String>        mPhotoList = new ArrayList<>();
    /**
     * It completes picture selection only when onActivityResult forwards the result to it.
     */
    private PictureSelectHelper mPictureSelectHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558530);
        setTitle(BLMultiResourceFactory.text(2131952568));
        setBackBlackVisible();
        mPictureSelectHelper = new PictureSelectHelper(this);

        // This may be null when the caller passes no device; initView then hides the recover
        // button.
        mEndpointInfo = getIntent().getParcelableExtra("INTENT_DEVICE");
        // initView must run before setListener, because setListener attaches the item click
        // listener to the adapter created here.
        initView();
        downLoadData();
        setListener();
    }

    private void initView() {
        // The span count of 4 must match the % 4 test in DividerItemDecoration, or right-edge
        // lines will fall on the wrong cells.
        mRcvPhotoLibrary.setLayoutManager(new GridLayoutManager(this, 4));
        mRcvPhotoLibrary.addItemDecoration(new DividerItemDecoration(this));
        // The recover click handler reads mEndpointInfo without a null check; hiding the button
        // when there is no endpoint means it cannot be tapped in that case.
        mRecoverIconBtn.setVisibility(null == mEndpointInfo ? View.GONE : View.VISIBLE);
        mPhotoLibraryAdapter = new PhotoLibraryAdapter(this, mPhotoList);
        mRcvPhotoLibrary.setAdapter(mPhotoLibraryAdapter);
    }

    private void setListener() {
        addRightBtn(getResources().getDrawable(2131755099), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                selectPic();
            }
        });
        mPhotoLibraryAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                backFileUrl(mPhotoList.get(position));
            }
        });
        mRecoverIconBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BLProductInfo blProductInfo =
                        ProductDataCacheProvider.getInstance().productInfo(mEndpointInfo.getProductId());
                // On a cache miss, the icon comes back later from the network request started by
                // loadProductInfo.
                if (blProductInfo == null) {
                    loadProductInfo(mEndpointInfo.getProductId());
                } else {
                    backFileUrl(blProductInfo.getShortcuticon());
                }
            }
        });
    }

    private void loadProductInfo(String productId) {
        // The cache is checked again here, so a product cached in the meantime returns at once
        // without a request.
        BLProductInfo blProductInfo = ProductDataCacheProvider.getInstance().productInfo(productId);
        if (blProductInfo != null) {
            backFileUrl(blProductInfo.getShortcuticon());
            return;
        }
        ParamGetProductDetail paramGetProductDetail = new ParamGetProductDetail();
        paramGetProductDetail.setPid(productId);
        // The request runs on the io scheduler, and every callback runs on the main thread, so the
        // dialog and result code can touch the UI.
        IProductService.Creater.newService(true).productDetail(paramGetProductDetail).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ProductInfoResult>() {

                // Created together with the observer, shown in onSubscribe and dismissed in
                // onComplete.
                BLProgressDialog progressDialog =
                        BLProgressDialog.createDialog(DevicePhotoLibraryActivity.this, BLMultiResourceFactory.text(2131953078));
                BLProductInfo    productInfo;

                @Override
                public void onSubscribe(Disposable d) {
                    progressDialog.show();
                }

                @Override
                public void onNext(ProductInfoResult productInfoResult) {
                    // An unsuccessful result leaves productInfo null, so onComplete only dismisses
                    // the dialog and the user stays on this screen.
                    if (productInfoResult == null || !productInfoResult.isSuccess()) {
                        return;
                    }
                    productInfo = productInfoResult.getProductinfo();
                    ProductDataCacheProvider.getInstance().cacheProductInfo(productInfo);
                }

                @Override
                public void onError(Throwable e) {
                    // Errors go through onComplete, so the dialog is dismissed on failure as well.
                    onComplete();
                }

                @Override
                public void onComplete() {
                    // The dialog is dismissed unless the activity is already destroyed. Once the
                    // activity is finishing, the result is not attempted.
                    if (!isDestroyed()) {
                        progressDialog.dismiss();
                    }
                    if (isFinishing()) {
                        return;
                    }
                    if (productInfo != null) {
                        backFileUrl(productInfo.getShortcuticon());
                    }
                }
            });
    }

    private void selectPic() {
        mPictureSelectHelper.showSelectPictureAlert(new PictureSelectHelper.OnPictureSelectedLister() {
            @Override
            public void onChoose(final String path) {
                // Memory and disk caching are turned off so the bitmap is read from the file's
                // current contents, not from a cached copy.
                GlideApp.with(DevicePhotoLibraryActivity.this).asBitmap().load(new File(path)).skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            BLLogUtils.i("width:" + bitmap.getWidth() + " width:" + bitmap.getHeight());
                            // The circle bitmap overwrites the picked file at the same path, and
                            // that rewritten file is what gets uploaded. A failed save skips the
                            // upload.
                            Bitmap circleBitmap = BLBitmapUtils.toImageCircle(bitmap);
                            if (saveBitmap2SDCard(circleBitmap, path)) {
                                upLoadData(path);
                            }
                        }
                    });
            }
        });
    }

    /**
     * Returns the result of compress unless opening, writing, flushing or closing throws; any of
     * these makes it false. For example, if compress returns false and close succeeds, the method
     * returns false. PNG keeps the transparent corners of the circle, and the quality of 100 has
     * no effect for this lossless format.
     */
    private boolean saveBitmap2SDCard(Bitmap bmp, String filePath) {
        boolean result = true;
        File file = new File(filePath);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            result = bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            result = false;
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.flush();
                    fos.close();
                }
            } catch (IOException e) {
                result = false;
                e.printStackTrace();
            }
        }
        return result;
    }

    private void upLoadData(String filePath) {
        File file = new File(filePath);
        // The request has two parts: the image bytes under the form name "file", and a text/plain
        // JSON body carrying the mtag.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        ParamUploadFile paramUploadFile = new ParamUploadFile();
        paramUploadFile.setMtag("file_familyicon");
        RequestBody bodyData = RequestBody.create(MediaType.parse("text/plain"), JSON.toJSONString(paramUploadFile));

        AppCommonService.Creater.newService().uploadFile(body, bodyData).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseDataResult<DataUploadFile>>() {

            BLProgressDialog progressDialog = BLProgressDialog.createDialog(DevicePhotoLibraryActivity.this);

            @Override
            public void onSubscribe(Disposable d) {
                progressDialog.setMessage(BLMultiResourceFactory.text(2131953181));
                progressDialog.show();
            }

            @Override
            public void onNext(BaseDataResult<DataUploadFile> dataUploadFileBaseDataResult) {
                if (dataUploadFileBaseDataResult == null || !dataUploadFileBaseDataResult.isSuccess()) {
                    // A null or unsuccessful response goes through the same path as an error: the
                    // dialog is dismissed and the screen stays open.
                    onError(null);
                    return;
                }
                // A successful upload returns the server-side file path, which finishes the
                // activity.
                backFileUrl(dataUploadFileBaseDataResult.dataInfo(DataUploadFile.class).getFilepath());
            }

            @Override
            public void onError(Throwable e) {
                onComplete();
            }

            @Override
            public void onComplete() {
                if (progressDialog != null ) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    private void downLoadData() {
        // Any failure here is ignored, so the grid keeps its previous contents, which is empty the
        // first time.
        IProductService.Creater.newService(true).imageLib("device").subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PhotoLibraryInfoResult>() {

                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(PhotoLibraryInfoResult photoLibraryInfoResult) {
                    if (photoLibraryInfoResult == null || !photoLibraryInfoResult.isSuccess()) {
                        return;
                    }
                    // Clearing before addAll replaces the list instead of adding to it, and
                    // notifyDataSetChanged redraws the grid from the shared list.
                    mPhotoList.clear();
                    mPhotoList.addAll(photoLibraryInfoResult.getImages());
                    mPhotoLibraryAdapter.notifyDataSetChanged();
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
     * Each way of choosing an icon ends here. The result is set before back() so the caller
     * receives it.
     */
    private void backFileUrl(String filesUrl) {
        Intent intent = new Intent();
        intent.putExtra("INTENT_ICON_PATH", filesUrl);
        setResult(RESULT_OK, intent);
        back();
    }

    public static class DividerItemDecoration extends BLDividerItemDecoration {

        private DividerItemDecoration(Context context) {
            super(context);
        }

        /**
         * Each cell gets an opaque gray bottom line. Every cell except those in the last column
         * also gets a right line. For example, positions 3, 7 and 11 give 3 as the remainder and
         * get no right line, while position 5 gives 1 and gets one.
         */
        @Override
        public Divider getDivider(int itemPosition) {
            BLDividerBuilder builder = new BLDividerBuilder();
            builder.setBottomSideLine(true, 0xFFE1E1E1, 1, 0, 0);
            if (itemPosition % 4 != 3) {
                builder.setRightSideLine(true, 0xFFE1E1E1, 1, 0, 0);
            }
            return builder.create();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passing the result on lets PictureSelectHelper deliver the chosen path to the onChoose
        // callback registered in selectPic.
        mPictureSelectHelper.onActivityResult(requestCode, resultCode, data);
    }
}
