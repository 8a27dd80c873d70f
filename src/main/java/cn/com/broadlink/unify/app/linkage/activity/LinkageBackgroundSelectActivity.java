/*
 * Lets the user choose a background image, either a built-in drawable from a grid or a picture
 * picked with PictureSelectHelper. Both choices go to the presenter for upload, and it reports
 * back through iconUrl. The activity then returns that URL as INTENT_URL with RESULT_OK and
 * closes. Dagger injects the presenter before attachView, and detachView is called in onDestroy.
 */
package cn.com.broadlink.unify.app.linkage.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.linkage.adapter.LinkageBackgroundAdapter;
import cn.com.broadlink.unify.app.linkage.presenter.LinkageBackgroundSelectPresenter;
import cn.com.broadlink.unify.app.linkage.view.ILinkageBackgroundSelectView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.PictureSelectHelper;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class LinkageBackgroundSelectActivity extends TitleActivity implements ILinkageBackgroundSelectView {

    /**
     * Drawable resource ids in grid order, so a grid position indexes straight into this list.
     */
    private List<Integer>                    mList;

    private LinkageBackgroundAdapter         mAdapter;

    private PictureSelectHelper              mPictureSelectHelper;

    private BLProgressDialog                 mProgressDialog;

    @Inject
    LinkageBackgroundSelectPresenter mPresenter;

    @BLViewInject(id = 2131362431)
    private GridView mGVPic;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, because mPresenter is null until Dagger sets it.
        AndroidInjection.inject(this);
        mPresenter.attachView(this);
        setContentView(2131558606);

        setTitle(BLMultiResourceFactory.text(2131952086));
        setBackBlackVisible();

        mPictureSelectHelper = new PictureSelectHelper(LinkageBackgroundSelectActivity.this);

        // initData runs before initView because the adapter is built from mList.
        initData();
        initView();
        setListener();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the picture helper so it can deliver the chosen picture to the
        // onChoose callback.
        mPictureSelectHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    private void initData() {
        Integer[] backgroundIds =
                { 2131755612, 2131755623, 2131755627, 2131755628,
                        2131755629, 2131755630, 2131755631,
                        2131755632, 2131755633, 2131755613,
                        2131755614, 2131755615, 2131755616,
                        2131755617, 2131755618, 2131755619,
                        2131755620, 2131755621, 2131755622,
                        2131755624, 2131755625, 2131755626,

                        };

        mList = new ArrayList<Integer>();
        Collections.addAll(mList, backgroundIds);
    }

    private void initView() {
        mAdapter = new LinkageBackgroundAdapter(mList);
        mGVPic.setAdapter(mAdapter);
        // The dialog is handed to the presenter through progressDialog().
        mProgressDialog = BLProgressDialog.createDialog(this);
    }

    private void selectPic() {
        // The chosen picture's path is wrapped in a File and uploaded through the presenter.
        mPictureSelectHelper.showSelectPictureAlert(1372, 608,
                1372, 608, new PictureSelectHelper.OnPictureSelectedLister() {
                    @Override
                    public void onChoose(String url) {
                        mPresenter.upLoadFile(new File(url));
                    }
                });
    }

    private void setListener() {

        addRightBtn(getResources().getDrawable(2131755099), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                selectPic();
            }
        });

        mGVPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Decodes the tapped drawable into a Bitmap and names the upload after the
                // resource entry name plus ".png".
                Bitmap bmp = BitmapFactory.decodeResource(getResources(), mList.get(position));
                mPresenter.uploadBitmap(bmp, getResources().getResourceEntryName(mList.get(position)) + ".png");
            }
        });

    }

    @Override
    public BLProgressDialog progressDialog() {
        return mProgressDialog;
    }

    /**
     * Called with the uploaded image's URL, which is returned to the caller before this screen
     * closes.
     */
    @Override
    public void iconUrl(String url) {
        Intent intent = new Intent();
        intent.putExtra("INTENT_URL", url);
        setResult(RESULT_OK, intent);
        back();
    }
}
