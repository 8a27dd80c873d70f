/*
 * Edits how an article cover is shown: a main title, a subtitle, an optional cover picture and one
 * of three display styles. Everything is kept in an ArticleStyleInfo that comes in and goes back
 * under the same intent extra. onCreate must run initView, addListener and initData in that order:
 * restoring content fires the text watchers and checkbox listener, and those call checkComplete,
 * which needs mConfirmBtn. On confirm, a newly picked local picture is first uploaded through
 * ArticleStylePresenter, and the result is returned from onUploadSuccess with the uploaded URL.
 * Without a new picture, the info is returned at once. The three checkboxes behave as a radio
 * group through onCheckedChanged.
 */
package cn.com.broadlink.unify.app.life.activity;


import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.gilde.GlideApp;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.tools.BLRegexUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.tool.libs.common.ui.listener.SimpleTextWatcher;
import cn.com.broadlink.tools.ImageGifSizeTarget;
import cn.com.broadlink.tools.ImageSizeTarget;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.RoundImageView;
import cn.com.broadlink.unify.app.life.presenter.ArticleStylePresenter;
import cn.com.broadlink.unify.app.life.view.IArticleStyleView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.PictureSelectHelper;
import cn.com.broadlink.unify.libs.data_logic.life.annotation.ArticleStyle;
import cn.com.broadlink.unify.libs.data_logic.life.cache.ArticleStyleInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ArticleStyleActivity extends TitleActivity implements IArticleStyleView,
        CompoundButton.OnCheckedChangeListener {
    /**
     * None of these views is looked up in this class; initView and addListener dereference them
     * directly, so they depend on the BLViewInject binding having filled them in.
     */
    @BLViewInject(hintKey = 2131953359, id = 2131362307)
    private EditText mEtMainTitle;

    @BLViewInject(hintKey = 2131953359, id = 2131362308)
    private EditText mEtSubTitle;

    @BLViewInject(textKey = 2131954269, id = 2131363677)
    private TextView mTvAdd;

    @BLViewInject(textKey = 2131954294, id = 2131363774)
    private TextView mTvCoverTip;

    @BLViewInject(textKey = 2131954295, id = 2131364212)
    private TextView mTvTip1;

    @BLViewInject(textKey = 2131954296, id = 2131364213)
    private TextView mTvTip2;

    @BLViewInject(textKey = 2131954297, id = 2131364163)
    private TextView mTvStyleTip;

    @BLViewInject(textKey = 2131954291, id = 2131364160)
    private TextView mTvStyle1;

    @BLViewInject(textKey = 2131954292, id = 2131364161)
    private TextView mTvStyle2;

    @BLViewInject(textKey = 2131954293, id = 2131364162)
    private TextView mTvStyle3;

    @BLViewInject(textKey = 2131954265, id = 2131363836)
    private TextView mTvEdit;

    /**
     * Not fixed after binding: setSelectCoverAlert swaps in a new RoundImageView and repoints this
     * field at it.
     */
    @BLViewInject(id = 2131362577)
    private RoundImageView mIvCover;

    @BLViewInject(id = 2131362583)
    private ImageView mIvDel;

    @BLViewInject(id = 2131362110)
    private CheckBox mCheckBox2;

    @BLViewInject(id = 2131362111)
    private CheckBox mCheckBox3;

    @BLViewInject(id = 2131362109)
    private CheckBox mCheckBox1;

    @BLViewInject(id = 2131362926)
    private ViewGroup mGroupStyle3;

    @BLViewInject(id = 2131362924)
    private ViewGroup mGroupStyle1;

    @BLViewInject(id = 2131362925)
    private ViewGroup mGroupStyle2;

    @BLViewInject(id = 2131362328)
    private ViewGroup mGroupAdd;

    @BLViewInject(id = 2131362336)
    private ViewGroup mGroupCover;

    private ArticleStylePresenter mPresenter;

    /**
     * Set only when a picture is picked in this session and cleared by delete; a cover restored
     * from the intent leaves it null, so confirming then returns the existing cover without
     * uploading.
     */
    private String             mLocalImagePath;

    /**
     * Working copy returned to the caller, either the incoming info or a fresh one; titles, cover
     * and style are written into it as the user edits.
     */
    private ArticleStyleInfo   mStyleInfo;

    private Button             mConfirmBtn;

    private BLProgressDialog   mLoadingDialog;

    /**
     * Recreated on each cover pick, so onActivityResult always forwards to the most recently shown
     * picker.
     */
    private PictureSelectHelper mPictureSelectHelper;

    /**
     * List order defines the style numbers: index i maps to style i + 1, so mCheckBox2 at index 1
     * is style 2.
     */
    private final List<CheckBox> mCheckBoxList = new ArrayList <>();

    private void initView() {
        mCheckBoxList.add(mCheckBox1);
        mCheckBoxList.add(mCheckBox2);
        mCheckBoxList.add(mCheckBox3);
    }

    /**
     * When the parcelable extra is missing, a fresh info is used and only the style default and
     * the button state are applied.
     */
    private void initData() {
        ArticleStyleInfo styleInfo = getIntent().getParcelableExtra(
                "INTENT_ARTICLE_STYLE_INFO");
        if (styleInfo == null) {
            mStyleInfo = new ArticleStyleInfo();
        } else {
            mStyleInfo = styleInfo;
            // 恢复内容
            restoreContent(styleInfo);
        }
        // 恢复选中状态
        restoreCheckStyle(mStyleInfo.getCoverDisplayStyle());
        // 完成按钮更新
        checkComplete();
    }

    private void addListener() {
        mConfirmBtn = this.addRightBtn(2131953011, getResources().getColorStateList(2131100744), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Example: editing only the subtitle of an article with a stored cover URL keeps
                // mLocalImagePath null, so the info is returned immediately with that URL
                // untouched.
                if (TextUtils.isEmpty(mLocalImagePath)) {
                    // 本地图片为空时保持原样式
                    Intent intent = new Intent();
                    intent.putExtra("INTENT_ARTICLE_STYLE_INFO", mStyleInfo);
                    setResult(RESULT_OK, intent);
                    back();

                } else {
                    // 上传图片
                    mPresenter.uploadFile(mLocalImagePath);
                }
            }
        });
        mCheckBox1.setOnCheckedChangeListener(this);
        mCheckBox2.setOnCheckedChangeListener(this);
        mCheckBox3.setOnCheckedChangeListener(this);
        // These row clicks only ever check a box, never uncheck it, so tapping the row of the
        // chosen style changes nothing.
        mGroupStyle1.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if (!mCheckBox1.isChecked()) {
                    mCheckBox1.setChecked(true);
                }
            }
        });
        mGroupStyle2.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if (!mCheckBox2.isChecked()) {
                    mCheckBox2.setChecked(true);
                }
            }
        });
        mGroupStyle3.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if (!mCheckBox3.isChecked()) {
                    mCheckBox3.setChecked(true);
                }
            }
        });

        mEtMainTitle.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged (Editable s) {
                String title = s.toString().trim();
                // When the trimmed title contains emoji, the stored title keeps its previous value
                // and the button is forced off until the text is changed again.
                if (BLRegexUtils.isEmoji(title)) {
                    mConfirmBtn.setEnabled(false);
                    BLToastUtils.show(BLMultiResourceFactory.text(2131954106));
                    return;
                }
                mStyleInfo.setMainTitle(title);
                checkComplete();
            }
        });
        mEtSubTitle.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged (Editable s) {
                String title = s.toString().trim();
                if (BLRegexUtils.isEmoji(title)) {
                    mConfirmBtn.setEnabled(false);
                    BLToastUtils.show(BLMultiResourceFactory.text(2131954106));
                    return;
                }
                mStyleInfo.setSubtitle(title);
                checkComplete();
            }
        });
        mGroupAdd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                setSelectCoverAlert();
            }
        });
        mTvEdit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                setSelectCoverAlert();
            }
        });
        mIvDel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Resets the cover in the view, the local path and the info together, so a later
                // confirm neither uploads nor returns the old cover.
                mIvCover.setImageDrawable(null);
                mLocalImagePath = null;
                mStyleInfo.setArticleCover(null);
                mGroupAdd.setVisibility(View.VISIBLE);
                mGroupCover.setVisibility(View.GONE);
                checkComplete();
            }
        });

    }

    /**
     * The confirm state follows mStyleInfo.isComplete() and stays off while either title holds
     * emoji. It needs mConfirmBtn, which is created in addListener.
     */
    private void checkComplete () {
        mConfirmBtn.setEnabled(mStyleInfo.isComplete()
                && !BLRegexUtils.isEmoji(mEtMainTitle.getText().toString().trim())
                && !BLRegexUtils.isEmoji(mEtSubTitle.getText().toString().trim()));
    }


    /**
     * Presenter is attached before the listeners because the confirm click may call uploadFile on
     * it.
     */
    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558478);
        setTitle(BLMultiResourceFactory.text(2131954298));
        setBackBlackVisible();

        mPresenter = new ArticleStylePresenter();
        mPresenter.attachView(this);

        initView();
        addListener();
        initData();
    }

    private void setSelectCoverAlert() {
        mPictureSelectHelper = new PictureSelectHelper(this);
        // Passes fixed 1500 by 1500 values to the picker; the choice comes back through the
        // listener after onActivityResult forwards the result.
        mPictureSelectHelper.showSelectPictureAlert(1500,
                1500, new PictureSelectHelper.OnPictureSelectedLister() {
                    @Override
                    public void onChoose (String choosePath) {
                        // A null path means nothing was chosen, and the current cover and state
                        // are left as they were.
                        if (choosePath != null) {
                            // A new RoundImageView is placed at index 0 of the cover group and the
                            // field is repointed, so the Glide load and any later delete act on
                            // the new view.
                            mIvCover.setImageDrawable(null);
                            mGroupCover.removeView(mIvCover);
                            RoundImageView roundImageView = new RoundImageView(ArticleStyleActivity.this);
                            roundImageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            roundImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            mGroupCover.addView(roundImageView, 0);
                            mIvCover = roundImageView;
                            mLocalImagePath = choosePath;
                            mStyleInfo.setArticleCover(choosePath);
                            mGroupAdd.setVisibility(View.GONE);
                            mGroupCover.setVisibility(View.VISIBLE);
                            checkComplete();
                            // The suffix check is case-sensitive: "a.gif" loads as an animation,
                            // while "a.GIF" takes the bitmap path.
                            if (choosePath.endsWith(".gif")) {
                                GlideApp.with(ArticleStyleActivity.this).asGif()
                                        .load(new File(choosePath)).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .into(new ImageGifSizeTarget(mIvCover));
                            } else {
                                GlideApp.with(ArticleStyleActivity.this).asBitmap()
                                        .load(new File(choosePath)).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .into(new ImageSizeTarget(mIvCover));
                            }
                        }
                    }
                });
    }


    @Override
    public void onActivityResult (int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null until a cover picker has been shown, in which case there is nothing to forward.
        if (mPictureSelectHelper != null) {
            mPictureSelectHelper.onActivityResult(requestCode, resultCode, data, true);
        }
    }

    @Override
    public void onLoading (boolean flag) {
        // The dialog is created on first use and reused for every later show and dismiss.
        if (mLoadingDialog == null) {
            mLoadingDialog = BLProgressDialog.createDialog(this);
        }
        if (flag) {
            mLoadingDialog.show();
        } else {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void onUploadSuccess (String fileUrl) {
        // Replaces the local path stored at pick time with the uploaded address, so the caller
        // receives the remote URL.
        mStyleInfo.setArticleCover(fileUrl);
        Intent intent = new Intent();
        intent.putExtra("INTENT_ARTICLE_STYLE_INFO", mStyleInfo);
        setResult(RESULT_OK, intent);
        back();
    }

    /**
     * 找到选择封面样式
     */
    private int foundCheckStyle () {
        // Returns the first checked box's style number, or -1 when none is checked; with only
        // mCheckBox3 checked it returns 3.
        for (int i = 0; i < mCheckBoxList.size(); i++) {
            CheckBox checkBox = mCheckBoxList.get(i);
            if (checkBox.isChecked()) {
                return i + 1;
            }
        }
        return -1;
    }

    private void restoreCheckStyle (@ArticleStyle int style) {
        switch (style) {
            case 1:
                mCheckBox1.setChecked(true);
                break;
            case 2:
                mCheckBox2.setChecked(true);
                break;
            case 3:
                mCheckBox3.setChecked(true);
                break;
            // Any value outside 1 to 3, such as 0 for a new info, is stored as style 1 with the
            // first box checked.
            default:
                mStyleInfo.setCoverDisplayStyle(1);
                mCheckBox1.setChecked(true);
                break;
        }
    }

    /**
     * 恢复标题和封面
     */
    private void restoreContent (ArticleStyleInfo info) {
        // setText fires the title watchers, which store the trimmed text back into mStyleInfo and
        // refresh the button.
        mEtMainTitle.setText(info.getMainTitle());
        mEtSubTitle.setText(info.getSubtitle());
        // The stored cover is only displayed here; mLocalImagePath stays null, so it is not
        // uploaded again.
        if (!TextUtils.isEmpty(info.getArticleCover())) {
            mGroupAdd.setVisibility(View.GONE);
            mGroupCover.setVisibility(View.VISIBLE);
            BLImageLoader.loadBitmap(mIvCover.getContext(), info.getArticleCover())
                    .into(new ImageSizeTarget(mIvCover));
        }
    }

    @Override
    public void onCheckedChanged (CompoundButton buttonView, boolean isChecked) {
        // Checking one box unchecks every other box, and each uncheck re-enters this method with
        // isChecked false. Example: checking box 3 while box 1 is checked first clears box 1, then
        // reaches box 3, and foundCheckStyle returns 3. Checking box 1 while box 3 is checked
        // stores 1 because box 1 is first in the list.
        if (isChecked) {
            for (CheckBox checkBox : mCheckBoxList) {
                if (!checkBox.equals(buttonView)) {
                    checkBox.setChecked(false);
                } else {
                    int style = foundCheckStyle();
                    mStyleInfo.setCoverDisplayStyle(style);
                    checkComplete();
                }
            }
        } else {
            int checkStyle = foundCheckStyle();
            // Unchecking the only checked box leaves none selected, so it is re-checked; that
            // re-enters this method with isChecked true and stores the same style.
            if (checkStyle == -1) {
                // 全部未选中时保持当前样式选中
                buttonView.setChecked(true);
            }
        }
    }
}
