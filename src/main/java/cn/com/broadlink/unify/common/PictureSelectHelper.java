/*
 * Lets a FragmentActivity obtain one image from the camera or the system document picker,
 * optionally crop it with UCropActivity, and deliver a file path to an OnPictureSelectedLister.
 * The host activity must forward its onActivityResult here, where the request code routes the
 * result: camera, picker, or 69 for the crop screen. Without cropping, the image is compressed
 * first: files under 1024 KB pass through, and larger ones go to TCompress as JPEG. The aspect and
 * output-size fields are shared state: showSelectPictureAlert sets them and result handling reads
 * them. The helper observes the activity lifecycle so that a pending Android Q copy task is
 * disposed on ON_DESTROY.
 */
package cn.com.broadlink.unify.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Button;

import androidx.core.content.FileProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import cn.com.broadlink.compress.OnCompressListener;
import cn.com.broadlink.compress.TCompress;
import cn.com.broadlink.tool.libs.common.gilde.GlideApp;
import cn.com.broadlink.tool.libs.common.tools.BLFileIOUtils;
import cn.com.broadlink.tool.libs.common.tools.BLFileUtils;
import cn.com.broadlink.tool.libs.common.tools.BLIntentSystemUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.uiwidget.dialog.BLListAlert;
import cn.com.broadlink.unify.common.permission.CameraPermissionHelper;
import cn.com.broadlink.unify.common.permission.PermissionResultListener;
import cn.com.broadlink.unify.libs.data_privacy.LocalFileManager;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.permission.BLAppPermissionUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.yalantis.ucrop.UCropActivity;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.Callable;

import androidx.fragment.app.FragmentActivity;

/**
 * 图片选择
 */
public class PictureSelectHelper implements LifecycleObserver {

    /**
     * Request codes for startActivityForResult; the crop screen is started and matched with the
     * literal 69 instead of a constant.
     */
    private static final int PHOTOHRAPH = 1;//拍照
    private static final int PHOTOZOOM = 2; // 缩放
    private static final int PHOTO_CODE = 3; // 结果
    private static final String INTENT_IMAGE_TYPE = "image/*";
    //原图
    private File fileUri;
    /**
     * Content URI for fileUri, created in initCamera and reused as the crop source when the camera
     * result arrives.
     */
    private Uri imageUri;
    //裁剪图地址
    private File fileCropResultUri;
    private OnPictureSelectedLister mOnPictureSelectedLister;

    /**
     * Crop aspect ratio and output size in pixels; a positive output size makes the two-argument
     * onActivityResult crop the image.
     */
    private int mXscale;
    private int mYscale;
    private int mXoutPx;
    private int mYoutPx;

    private Disposable mDisposable;
    private FragmentActivity mContext;

    /**
     * onChoose receives the final image path; onChooseGallerySrcData is an optional hook that gets
     * the raw picker URI before any conversion.
     */
    public static abstract class OnPictureSelectedLister {
        public abstract void onChoose(String path);

        public void onChooseGallerySrcData(Uri uri) {
        }
    }

    /**
     * Registers for lifecycle events and fixes both file locations once; createRootPath also
     * creates the crop directory.
     */
    public PictureSelectHelper(FragmentActivity context) {
        mContext = context;
        mContext.getLifecycle().addObserver(this);
        fileUri = new File(LocalFileManager.TEMP_PATH + "/photo.jpg");
        fileCropResultUri = new File(createRootPath(mContext) + "/crop_photo.jpg");
        setVmPolicy();
    }

    /**
     * 显示选择图片框
     */
    public void showSelectPictureAlert(OnPictureSelectedLister listener) {
        // Uses a 1:1 aspect and 300x300 output, so a result routed through the two-argument
        // onActivityResult is cropped.
        showSelectPictureAlert(1, 1, 300, 300, listener);
    }

    /**
     * 选择图片并并压缩
     */
    public void selectPicAndCompress(OnPictureSelectedLister listener) {
        // Does not touch the crop fields. On a new helper they are 0, so the picked image is
        // compressed rather than cropped; after an earlier showSelectPictureAlert the earlier
        // sizes still apply.
        setOnPictureSelectedLister(listener);
        checkPicReadPermiss();
    }

    /**
     * 显示选择图片弹窗
     */
    public void showSelectPictureAlert(int outpx, int outpy, OnPictureSelectedLister listener) {
        showSelectPictureAlert(1, 1, outpx, outpy, listener);
    }

    /**
     * 显示选择图片弹窗
     */
    public void showSelectPictureAlert(int xScale, int yScale, int xOutPx, int yOutPx, OnPictureSelectedLister listener) {
        setOnPictureSelectedLister(listener);
        mXscale = xScale;
        mYscale = yScale;
        mXoutPx = xOutPx;
        mYoutPx = yOutPx;
        // The order matters: position 0 opens the camera and position 1 opens the gallery in the
        // click switch below.
        String[] titles = new String[]{
                BLMultiResourceFactory.text(2131951911),
                BLMultiResourceFactory.text(2131951910)
        };
        BLListAlert.showAlert(mContext, titles, BLMultiResourceFactory.text(2131953007), new BLListAlert.OnItemClickLister() {
            @Override
            public void onClick(int pos) {
                switch (pos) {
                    case 0:
                        checkCameraPermiss();
                        break;
                    case 1:
                        checkPicReadPermiss();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 从相册选择图片
     */
    public void checkPicReadPermiss() {
        // Opens the picker directly, without asking for any permission first.
        selectPicFromGallery();
    }

    public void setOnPictureSelectedLister(OnPictureSelectedLister listener) {
        mOnPictureSelectedLister = listener;
    }

    /**
     * Disposing the pending copy task stops its callback from running after the activity is
     * destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onViewRecycle() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Crop is on when either output dimension is positive. For example, after
        // showSelectPictureAlert(listener) it is 300 > 0, so the image is cropped; on a fresh
        // helper both are 0, so it is only compressed.
        onActivityResult(requestCode, resultCode, data, mXoutPx > 0 || mYoutPx > 0);
    }

    //记得重写onActivityResult
    public void onActivityResult(int requestCode, int resultCode, final Intent data, boolean isCrop) {
        // Cancelled or failed activity results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            // 拍照
            if (requestCode == PHOTOHRAPH) {
                editPic(imageUri, Uri.fromFile(fileCropResultUri), isCrop, requestCode);
            }
            // 读取相册缩放图片
            if (requestCode == PHOTOZOOM && data != null) {
                // The listener sees the untouched picker URI before it is converted or cropped.
                if (mOnPictureSelectedLister != null) {
                    mOnPictureSelectedLister.onChooseGallerySrcData(data.getData());
                }
                Uri uri;
                // On Android Q and later, the content URI is used as is. Older versions resolve it
                // to a file path and return silently if that fails.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    uri = data.getData();
                } else {
                    String realPath = FileProviderCompat.getPath(mContext, data.getData());
                    if (TextUtils.isEmpty(realPath)) {
                        return;
                    }
                    uri = Uri.fromFile(new File(realPath));
                    // Only on API 24 with cropping enabled is the file URI replaced by a
                    // FileProvider content URI before it is handed to the crop screen.
                    if (uri != null && Build.VERSION.SDK_INT == Build.VERSION_CODES.N && isCrop) {
                        uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", new File(uri.getPath()));
                    }
                }
                editPic(uri, Uri.fromFile(fileCropResultUri), isCrop, requestCode);
            }
            // 处理裁剪结果
            if (requestCode == 69) {
                if (mOnPictureSelectedLister != null) {
                    mOnPictureSelectedLister.onChoose(fileCropResultUri.getPath());
                }
            }
        }
    }

    /**
     * Either starts cropping or compresses the source for the listener. The non-crop branch runs
     * only when a listener is set.
     */
    private void editPic(Uri imgUrl, Uri cropOutUrl, boolean isCrop, int requestCode) {
        if (isCrop) {
            cropImage(imgUrl, cropOutUrl);
        } else {
            if (mOnPictureSelectedLister != null) {
                // Zeroing the output size makes changeBitMapSize skip the Glide resize. It also
                // turns cropping off for later results routed through the two-argument
                // onActivityResult.
                mXoutPx = 0;
                mYoutPx = 0;
                if (requestCode == PHOTOHRAPH) {
                    // The camera wrote straight into fileUri, so that file is compressed instead
                    // of resolving imageUri.
                    compressSelectPic(fileUri.getPath());
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        compressByAndroidQ(imgUrl);
                    } else {
                        // A file URI gives its path directly; other URIs are resolved through the
                        // MediaStore DATA column, and a null result is dropped by
                        // compressSelectPic.
                        String path = "file".equals(imgUrl.getScheme()) ? imgUrl.getPath()
                                : getDataColumn(mContext, imgUrl);
                        compressSelectPic(path);
                    }
                }

            }
        }
    }

    /**
     * Copies the picked content into fileUri on an IO thread, then compresses it on the main
     * thread. A failed copy returns an empty string, which the callback ignores, and the throwable
     * argument is not inspected.
     */
    private void compressByAndroidQ(Uri imgUrl) {

        mDisposable = Single.fromCallable(new Callable<String>() {
            @Override
            public String call() {
                try {
                    InputStream is = mContext.getContentResolver().openInputStream(imgUrl);
                    BLFileIOUtils.writeFileFromIS(fileUri, is);
                    return fileUri.getAbsolutePath();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return "";
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<String, Throwable>() {
                    @Override
                    public void accept(String copiedPath, Throwable throwable) {
                        if (!TextUtils.isEmpty(copiedPath)) {
                            compressSelectPic(copiedPath);
                        }
                    }
                });
    }

    /**
     * 开启相机权限检查，通过后拉起系统相机
     */
    private void checkCameraPermiss() {
        // If permission is refused, a dialog offers the app settings screen; a granted result
        // opens the camera.
        CameraPermissionHelper cameraPermissionHelper = new CameraPermissionHelper(mContext);
        cameraPermissionHelper.begin(new PermissionResultListener() {
            @Override
            public void onDenied() {
                String appName = BLMultiResourceFactory.text(2131954041);
                BLAlertDialog.Builder(mContext)
                        .setTitle(BLMultiResourceFactory.text(2131953603, appName))
                        .setMessage(BLMultiResourceFactory.text(2131953607, appName))
                        .setConfimButton(BLMultiResourceFactory.text(2131953018),
                                new BLAlertDialog.OnBLDialogBtnListener() {
                                    @Override
                                    public void onClick(Button button) {
                                        BLAppPermissionUtils.launchAppDetailsSettings();
                                    }
                                })
                        .setCacelButton(BLMultiResourceFactory.text(2131953007),
                                new BLAlertDialog.OnBLDialogBtnListener() {
                                    @Override
                                    public void onClick(Button button) {

                                    }

                                })
                        .show();
            }

            @Override
            public void onResult(boolean result) {
                if (result) {
                    initCamera();
                }
            }
        });
    }

    /**
     * 初始化相机
     */
    private void initCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // The camera is launched if any activity handles the capture intent or the device reports
        // any camera feature.
        if (intent.resolveActivity(mContext.getPackageManager()) != null
                || mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {


            // The capture is written into fileUri through this FileProvider URI, which needs the
            // write grant added below.
            imageUri = FileProvider.getUriForFile(mContext.getApplicationContext(),
                    mContext.getPackageName() + ".fileprovider", fileUri);
            //添加flag,否则部分系统可能没有写入权限
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            mContext.startActivityForResult(intent, PHOTOHRAPH);
        }
    }

    /**
     * 跳转到应用设置
     */
    private void openAppSetting(final Button button) {
        BLIntentSystemUtils.toAppSetting(mContext);
    }


    /**
     * 从相册里面取相片
     */
    private void selectPicFromGallery() {
        // Lets the user pick any openable image document; the URI comes back under PHOTOZOOM.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(INTENT_IMAGE_TYPE);
        mContext.startActivityForResult(intent, PHOTOZOOM);
    }

    private void cropImage(Uri source, Uri dest) {
        // The logged fallback of 300 is used only in this message; the intent gets a maximum size
        // only in the case checked further down.
        BLLogUtils.i("PictureSelectHelper output X-Y:" + (mXoutPx <= 0 ? 300 : mXoutPx) + "x"
                + (mYoutPx > 0 ? mYoutPx : 300));
        BLLogUtils.i("PictureSelectHelper aspect X-Y:" + (mXscale <= 0 ? 1 : mXscale) + "x"
                + (mYscale <= 0 ? 1 : mYscale));

        // Keys carry uCrop's extras prefix so that UCropActivity reads them: PNG output, hidden
        // bottom controls, fixed aspect, short animation, and a black and white toolbar and status
        // bar.
        Bundle cropOptions = new Bundle();
        //set crop image format
        cropOptions.putString("com.yalantis.ucrop.sample.CompressionFormatName", Bitmap.CompressFormat.PNG.name());
        // hide bottom container
        cropOptions.putBoolean("com.yalantis.ucrop.sample.HideBottomControls", true);
        // set free style crop
        cropOptions.putBoolean("com.yalantis.ucrop.sample.FreeStyleCrop", false);
        // set the duration of image animation
        cropOptions.putInt("com.yalantis.ucrop.sample.ImageToCropBoundsAnimDuration", 100);
        // set the toolbar color
        cropOptions.putInt("com.yalantis.ucrop.sample.ToolbarColor", 0);
        // set toolbar cancel drawable
        cropOptions.putInt("com.yalantis.ucrop.sample.UcropToolbarCancelDrawable", 2131755371);
        // set toolbar color
        cropOptions.putInt("com.yalantis.ucrop.sample.UcropToolbarWidgetColor", Color.WHITE);
        // set toolbar title
        cropOptions.putString("com.yalantis.ucrop.sample.UcropToolbarTitleText", "");
        // set toolbar cropdrag text
        cropOptions.putString("com.yalantis.ucrop.sample.UcropToolbarCorpText", BLMultiResourceFactory.text(2131953011));
        // set color of  status bar
        cropOptions.putInt("com.yalantis.ucrop.sample.StatusBarColor", Color.BLACK);

        Intent intent = new Intent();
        Bundle args = new Bundle();
        args.putParcelable("com.yalantis.ucrop.sample.InputUri", source);
        args.putParcelable("com.yalantis.ucrop.sample.OutputUri", dest);
        // A non-positive aspect part becomes 1: for example, 0:0 becomes 1:1 and 16:9 becomes 16.0
        // and 9.0.
        float xScale = (mXscale <= 0 ? 1 : mXscale);
        float yScale = (mYscale <= 0 ? 1 : mYscale);
        args.putFloat("com.yalantis.ucrop.sample.AspectRatioX", xScale);
        args.putFloat("com.yalantis.ucrop.sample.AspectRatioY", yScale);
        // A maximum size is set only when both sides exceed 10. For example, 300x300 gives a
        // 300x300 maximum, while 8x300 sets none; inside this branch the clamps to 10 never change
        // a value.
        if (mXoutPx > 10 && mYoutPx > 10) {
            args.putInt("com.yalantis.ucrop.sample.MaxSizeX", mXoutPx < 10 ? 10 : mXoutPx);
            args.putInt("com.yalantis.ucrop.sample.MaxSizeY", mYoutPx < 10 ? 10 : mYoutPx);
        }
        args.putAll(cropOptions);
        intent.setClass(mContext, UCropActivity.class);
        intent.putExtras(args);
        // The crop result comes back to onActivityResult under request code 69.
        mContext.startActivityForResult(intent, 69);
    }

    /**
     * 权限被拒绝提示
     */
    private void permissionDeniedAlert(String title, String msg) {
        BLAlertDialog dialog = BLAlertDialog.Builder(mContext)
                .setTitle(title)
                .setMessage(msg)
                .setConfimButton(BLMultiResourceFactory.text(2131953018), this::openAppSetting);
        dialog.setCacelButton(BLMultiResourceFactory.text(2131953007)).show();
    }

    /**
     * 启用严格模式
     */
    private void setVmPolicy() {
        // Installs the policy built from a fresh builder, replacing the process's current
        // VmPolicy.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    /**
     * JPEG at quality 90, decoded as RGB_565, which uses two bytes per pixel and has no alpha
     * channel.
     */
    private TCompress compress() {
        return new TCompress.Builder()
                .setQuality(90)
                .setFormat(Bitmap.CompressFormat.JPEG)
                .setConfig(Bitmap.Config.RGB_565)
                .build();
    }

    private void compress(Bitmap bitmap, OnCompressListener<File> listener) {
        compress().compressToFileAsync(bitmap, listener);
    }

    private void compress(File file, OnCompressListener<File> listener) {
        compress().compressToFileAsync(file, listener);
    }

    /**
     * API 28 and below use TEMP_PATH. Newer versions use the first external media directory, or
     * TEMP_PATH if none exists; the mkdirs result is not checked.
     */
    private String createRootPath(Context context) {
        String dir;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            dir = LocalFileManager.TEMP_PATH;
        } else {
            File[] dirs = context.getExternalMediaDirs();
            if (null != dirs && dirs.length > 0) {
                dir = dirs[0].getPath();
            } else {
                dir = LocalFileManager.TEMP_PATH;
            }
        }

        File imgFile = new File(dir);
        imgFile.mkdirs();
        return dir;
    }

    /**
     * Nothing happens without a listener or path. onChoose is called whenever a file comes back,
     * whatever the success flag says.
     */
    private void compressSelectPic(String path) {
        if (mOnPictureSelectedLister != null && path != null) {
            compressPicture(path, 1024, new OnCompressListener<File>() {
                @Override
                public void onCompressFinish(boolean success, File file) {
                    if (file != null) {
                        mOnPictureSelectedLister.onChoose(file.getPath());
                    }
                }
            });
        }
    }

    /**
     * size is in KB and the length is truncated by integer division. For example, an 819200-byte
     * file is 800 KB, below 1024, so the original path is returned unchanged; a 2 MB file is 2048
     * KB and goes to changeBitMapSize.
     */
    private void compressPicture(String path, int size, OnCompressListener<File> listener) {
        long fileSize = BLFileUtils.getFileLength(path) / 1024;
        BLLogUtils.i("selectPicture src fileSize:" + fileSize);
        if (fileSize < size) {
            listener.onCompressFinish(true, new File(path));
        } else {
            changeBitMapSize(path, listener);
        }
    }

    /**
     * Any failure, such as a missing column or a null cursor, yields null. managedQuery ties the
     * cursor's lifetime to the activity.
     */
    private String getDataColumn(Context context, Uri uri) {
        try {
            String[] projections = {MediaStore.Images.Media.DATA};
            Cursor cursor = ((Activity) context).managedQuery(uri, projections, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } catch (Exception e) {
            return null;
        }
    }

    private void changeBitMapSize(final String path, final OnCompressListener<File> listener) {
        // editPic zeroes both output dimensions before compressing, so on that path the file goes
        // straight to TCompress. Otherwise Glide decodes the image scaled to the output size
        // without caching, and the bitmap is compressed.
        if (mXoutPx == 0 || mYoutPx == 0) {
            compress(new File(path), listener);
            return;
        }
        GlideApp.with(mContext)
                .asBitmap()
                .load(new File(path))
                .override(mXoutPx, mYoutPx)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        BLLogUtils.i("width:" + resource.getWidth() + " width:" + resource.getHeight());
                        compress(resource, listener);
                    }
                });
    }
}
