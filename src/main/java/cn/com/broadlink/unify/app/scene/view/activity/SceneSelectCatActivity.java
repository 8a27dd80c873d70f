/*
 * Lets the user set a scene's category and icon, either by tapping a cell in a three-column
 * category grid or by uploading a picture. onCreate attaches both presenters, reads the scene from
 * the intent, builds the grid and only then asks the category presenter to load, which answers
 * through refreshCatList. A category tap or a finished upload updates mSceneInfo and then branches
 * on INTENT_CALLBACK. Opened from SceneEditActivity, the scene is returned at once. Opened from
 * ScenePropertyActivity, it is saved through the property presenter first, and onSaveSucc returns
 * it.
 */
package cn.com.broadlink.unify.app.scene.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.gilde.GlideApp;
import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult;
import cn.com.broadlink.tool.libs.common.tools.BLBitmapUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.recyclerview.divideritemdecoration.BLDividerBuilder;
import cn.com.broadlink.uiwidget.recyclerview.divideritemdecoration.BLDividerItemDecoration;
import cn.com.broadlink.uiwidget.recyclerview.divideritemdecoration.Divider;
import cn.com.broadlink.uiwidget.recyclerview.group.header.StickyHeaderLayout;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.scene.model.data.BLSceneGroup;
import cn.com.broadlink.unify.app.scene.presenter.SceneCatListPresenter;
import cn.com.broadlink.unify.app.scene.presenter.ScenePropertyPresenter;
import cn.com.broadlink.unify.app.scene.view.ISceneCatListMvpView;
import cn.com.broadlink.unify.app.scene.view.IScenePropertyMvpView;
import cn.com.broadlink.unify.app.scene.view.adapter.SceneCategoryAdapter;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.PictureSelectHelper;
import cn.com.broadlink.unify.libs.data_logic.common.AppCommonService;
import cn.com.broadlink.unify.libs.data_logic.common.data.DataUploadFile;
import cn.com.broadlink.unify.libs.data_logic.common.data.ParamUploadFile;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneExtendInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.db.data.BLSceneInfo;
import cn.com.broadlink.unify.libs.data_logic.scene.service.data.SceneClassifyInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SceneSelectCatActivity extends TitleActivity implements ISceneCatListMvpView, IScenePropertyMvpView {

    @BLViewInject(id = R.id.mShlCategoryList)
    private StickyHeaderLayout        mShlCategoryList;
    @BLViewInject(id = R.id.mRvContent)
    private RecyclerView              mRvContent;
    private SceneCategoryAdapter mAdapter;
    /**
     * Shared with the adapter by reference. initData clears and refills this same instance rather
     * than reassigning it, which is why notifyDataSetChanged shows the new cells.
     */
    private List<SceneClassifyInfo>   mSceneClassifyList = new ArrayList<>();
    /**
     * Assigned during AndroidInjection.inject. The same holds for mPropertyPresenter.
     */
    protected SceneCatListPresenter  mSceneCatListPresenter;
    private BLSceneInfo               mSceneInfo;
    protected ScenePropertyPresenter  mPropertyPresenter;
    private PictureSelectHelper mPictureSelectHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scene_cat_list);

        setBackBlackVisible();
        setTitle(BLMultiResourceFactory.text(R.string.String_5242_category_title));
        AndroidInjection.inject(this);


        mSceneCatListPresenter.attachView(this);
        mPropertyPresenter.attachView(this);

        // May be null. Category taps are then ignored, and dealUrl does nothing.
        mSceneInfo = getIntent().getParcelableExtra("INTENT_SCENE");

        mPictureSelectHelper = new PictureSelectHelper(this);

        initView();

        setListener();

        // Runs after initView because refreshCatList ends in mAdapter.notifyDataSetChanged and
        // needs the adapter to exist.
        mSceneCatListPresenter.initData();
    }



    @Override
    public void refreshCatList(List<BLSceneGroup> categoryGroups) {
        initData(categoryGroups);
    }

    /**
     * Flattens the groups in order into one list. For example, group A with 2 categories and group
     * B with 3 give 5 cells: A's two, then B's three. Null groups leave the grid empty.
     */
    private void initData(List<BLSceneGroup> categoryGroups) {
        mSceneClassifyList.clear();
        if (categoryGroups != null) {
            for (BLSceneGroup item : categoryGroups) {
                mSceneClassifyList.addAll(item.getCategoryList());
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    private void initView() {
        mAdapter = new SceneCategoryAdapter(this, mSceneClassifyList);
        mRvContent.setAdapter(mAdapter);
        mRvContent.setLayoutManager(new GridLayoutManager(this, 3));
        mRvContent.addItemDecoration(new DividerItemDecoration(this));
        mShlCategoryList.setBackgroundColor(getResources().getColor(R.color.gray_f7f7f7));
    }

    public class DividerItemDecoration extends BLDividerItemDecoration {

        private int diciderColor = 0xffe1e1e1;

        public DividerItemDecoration(Context context) {
            super(context);
        }

        @Override
        public Divider getDivider(int itemPosition) {

            BLDividerBuilder builder = new BLDividerBuilder()
                    .setBottomSideLine(true, diciderColor, 1, 0f, 0f);

            // Every cell gets a bottom line, and only the first two columns get a right line. For
            // example, positions 0, 1, 3 and 4 get one, while 2 and 5 (the last column) do not.
            if (itemPosition % 3 != 2) {
                builder.setRightSideLine(true, diciderColor, 1, 0.0f, 0.0f);
            }

            return builder.create();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the picture helper, since this page starts no other sub-activity
        // for a result.
        mPictureSelectHelper.onActivityResult(requestCode, resultCode, data);
    }

    private void setListener() {

        addRightBtn(getResources().getDrawable(R.drawable.tab_icon_add), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                selectPic();
            }
        });

        mAdapter.setOnItemClickListener(new SceneCategoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (mSceneInfo == null) {
                } else {
                    SceneClassifyInfo sceneClassifyInfo = mSceneClassifyList.get(position);
                    BLSceneExtendInfo sceneExtendInfo = mSceneInfo.getExtendInfo();
                    // The chosen category's typeid goes into the extend info and its icon becomes
                    // the scene icon, before the callback branch below.
                    sceneExtendInfo.setTypeId(sceneClassifyInfo.getTypeid());
                    mSceneInfo.setExtendInfo(sceneExtendInfo);
                    mSceneInfo.setIcon(sceneClassifyInfo.getIcon());

                    String callback = getIntent().getStringExtra("INTENT_CALLBACK");

                    // Opened from the scene editor, the scene is returned at once. Opened from the
                    // property page, it is saved first and onSaveSucc returns it.
                    if (SceneEditActivity.class.getName().equals(callback)) {
                        goBack(mSceneInfo);
                    } else if (ScenePropertyActivity.class.getName().equals(callback)) {
                        mPropertyPresenter.saveScene(mSceneInfo);
                    } else {
                        BLToastUtils.show("callback param is null, this should not happen");
                    }
                }
            }
        });
    }

    /**
     * The caller reads "INTENT_SCENE" from this result in its onActivityResult.
     */
    private void goBack(BLSceneInfo sceneInfo) {
        Intent data = new Intent();
        data.putExtra("INTENT_SCENE", sceneInfo);
        setResult(RESULT_OK, data);
        back();
    }

    private void selectPic() {

        mPictureSelectHelper.showSelectPictureAlert(new PictureSelectHelper.OnPictureSelectedLister() {
            @Override
            public void onChoose(String path) {
                // Skips both the memory and disk caches, so the file at this path is decoded fresh
                // each time.
                GlideApp.with(SceneSelectCatActivity.this)
                        .asBitmap()
                        .load(new File(path))
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource,
                                    Transition<? super Bitmap> transition) {
                                BLLogUtils.i("width:" + resource.getWidth() + " width:" + resource.getHeight());
                                // The circle-cropped bitmap is written back over the chosen file,
                                // so the upload below sends the cropped image, not the original.
                                Bitmap bitmap = BLBitmapUtils.toImageCircle(resource);
                                if (saveBitmaptoSDCard(bitmap, path)) {
                                    upLoadData(path);
                                } else {
                                    BLToastUtils.show(BLMultiResourceFactory.text(R.string.String_5052_modify_the_failure));
                                }
                            }
                        });


            }
        });
    }

    /**
     * Overwrites the file at bitName with a PNG at quality 100. The result is what compress
     * reported, and it becomes false if opening the stream throws or if flush or close fails.
     */
    private boolean saveBitmaptoSDCard(Bitmap bitmap, String bitName) {

        File file = new File(bitName);
        FileOutputStream out = null;
        boolean saved = false;
        try {
            out = new FileOutputStream(file);
            saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.flush();
                    out.close();
                } catch (IOException e) {
                    saved = false;
                    e.printStackTrace();
                }
            }
        }
        return saved;
    }

    /**
     * Builds a multipart request with a "file" part holding the raw file bytes and a text part
     * holding the JSON of a ParamUploadFile tagged "file_familyicon". The request runs on the io
     * scheduler, and results arrive on the main thread.
     */
    private void upLoadData(String path) {

        File sourceFile = new File(path);
        // 创建 RequestBody，用于封装 构建RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), sourceFile);
        // MultipartBody.Part，这里的partName是用file
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", sourceFile.getName(), requestFile);

        ParamUploadFile param = new ParamUploadFile();
        param.setMtag("file_familyicon");

        RequestBody pathParam = RequestBody.create(MediaType.parse("text/plain"), JSON.toJSONString(param));

        AppCommonService appCommonService = AppCommonService.Creater.newService();
        appCommonService.uploadFile(body, pathParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<BaseDataResult<DataUploadFile>>() {

                    // Created together with the observer, shown in onSubscribe and dismissed in
                    // onComplete.
                    BLProgressDialog progressDialog = BLProgressDialog.createDialog(SceneSelectCatActivity.this);

                    @Override
                    public void onSubscribe(Disposable d) {
                        progressDialog.setMessage(
                                BLMultiResourceFactory.text(R.string.String_5078_uploading_pictures));
                        progressDialog.show();
                    }

                    @Override
                    public void onNext(BaseDataResult<DataUploadFile> dataResult) {
                        // A null or unsuccessful result takes the error path, so the failure toast
                        // shows and the dialog is dismissed.
                        if (dataResult != null && dataResult.isSuccess()) {
                            DataUploadFile dataUploadFile = dataResult.dataInfo(DataUploadFile.class);
                            // The server's file path becomes the scene icon through dealUrl.
                            dealUrl(dataUploadFile.getFilepath());
                        } else {
                            // Calling onError with null reaches the same toast and dismissal as a
                            // transport error.
                            onError(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        BLToastUtils.show(BLMultiResourceFactory.text(R.string.String_5052_modify_the_failure));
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

    /**
     * Same branch as a category tap, but only the icon is changed to the uploaded path, and the
     * typeId is left as it was.
     */
    private void dealUrl(String url) {
        if (mSceneInfo != null) {
            mSceneInfo.setIcon(url);

            String callback = getIntent().getStringExtra("INTENT_CALLBACK");

            if (SceneEditActivity.class.getName().equals(callback)) {
                goBack(mSceneInfo);
            } else if (ScenePropertyActivity.class.getName().equals(callback)) {
                mPropertyPresenter.saveScene(mSceneInfo);
            } else {
                BLToastUtils.show("callback param is null, this should not happen");
            }
        }
    }

    /**
     * No dialog is supplied because this page never deletes. saveProgressDialog below likewise
     * returns none.
     */
    @Override
    public BLProgressDialog deleteProgressDialog() {
        return null;
    }

    @Override
    public void onDelSucc() {
        // 空实现
    }

    @Override
    public BLProgressDialog saveProgressDialog() {
        return null;
    }

    /**
     * Returns the saved scene to ScenePropertyActivity, which replaces its copy and redraws its
     * rows.
     */
    @Override
    public void onSaveSucc() {
        goBack(mSceneInfo);
    }
}
