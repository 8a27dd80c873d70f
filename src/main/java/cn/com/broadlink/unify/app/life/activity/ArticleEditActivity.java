/*
 * Runs a screen for writing or re-editing an article: a category row, then a style prompt or cover
 * row, then the ordered content items (text, picture or video), then a footer that adds items, all
 * stacked in one ConcatAdapter. The article is held in mEditInfoParam, while its content is split
 * into editable items by mEditZipper. mEditZipper's item list is shared with the content adapter,
 * and the edited items are written back into the param before each completeness check or change
 * check. Child screens return their results through onActivityResult, and the presenter reports
 * back through the IArticleEditView callbacks. An MD5 of the param taken at start-up is compared
 * with a fresh one to decide whether leaving needs a save prompt and whether publishing an already
 * published article is worthwhile.
 */
package cn.com.broadlink.unify.app.life.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLEncryptUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.uiwidget.dialog.BLListAlert;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.life.adapter.EditCategoryAdapter;
import cn.com.broadlink.unify.app.life.adapter.EditContentAdapter;
import cn.com.broadlink.unify.app.life.adapter.EditCoverAdapter;
import cn.com.broadlink.unify.app.life.adapter.EditFootAdapter;
import cn.com.broadlink.unify.app.life.adapter.EditStyleAdapter;
import cn.com.broadlink.unify.app.life.common.EventArticleStateChanged;
import cn.com.broadlink.unify.app.life.presenter.ArticleEditPresenter;
import cn.com.broadlink.unify.app.life.view.IArticleEditView;
import cn.com.broadlink.unify.app.main.activity.HomepageActivity;
import cn.com.broadlink.unify.app.main.fragment.HomeFamilyDataModel;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.common.PictureSelectHelper;
import cn.com.broadlink.unify.libs.data_logic.life.ArticleEditZipper;
import cn.com.broadlink.unify.libs.data_logic.life.cache.ArticleEditCache;
import cn.com.broadlink.unify.libs.data_logic.life.cache.ArticleEditChecker;
import cn.com.broadlink.unify.libs.data_logic.life.cache.ArticleStyleInfo;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleCategory;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleInfo;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ParamUpsertArticle;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ArticleEditActivity extends TitleActivity implements IArticleEditView {

    /**
     * Request codes tell onActivityResult which child screen answered; each ADD code appends its
     * result as a new item, while each EDIT code replaces the item at mEditIndex.
     */
    private static final int REQUEST_CODE_CATEGORY = 256;
    private static final int REQUEST_CODE_STYLE = 257;
    private static final int REQUEST_CODE_EDIT_TEXT = 258;
    private static final int REQUEST_CODE_EDIT_VIDEO = 259;
    private static final int REQUEST_CODE_ADD_TEXT = 260;
    private static final int REQUEST_CODE_ADD_VIDEO = 261;

    @BLViewInject(id = R.id.recycler)
    private RecyclerView mRecyclerView;

    private ArrayList<ArticleCategory> mCategoryList;
    private ArticleEditCache mEditCache;
    /**
     * The article being edited; its content field is rewritten from mEditZipper before it is
     * checked or hashed.
     */
    private ParamUpsertArticle mEditInfoParam;
    private ArticleStyleInfo mStyleInfo;
    /**
     * Built around mEditInfoParam; it decides whether the publish button is enabled and whether
     * the article counts as already published.
     */
    private ArticleEditChecker mEditChecker;
    private ArticleEditZipper mEditZipper;
    /**
     * The list from mEditZipper.getSplitList(), also handed to the content adapter, so the adapter
     * shows whatever the zipper holds.
     */
    private List<ArticleInfo> mArticleInfoList;
    private ConcatAdapter mConcatAdapter;
    private EditContentAdapter mEditContentAdapter;
    private EditStyleAdapter mEditStyleAdapter;
    private EditCoverAdapter mEditCoverAdapter;
    private EditCategoryAdapter mEditCategoryAdapter;
    private EditFootAdapter mEditFootAdapter;
    private PictureSelectHelper mSelectPicHelper;
    private BLProgressDialog mLoadingDialog;
    private ArticleEditPresenter mPresenter;
    private Button mPublishBtn;
    private ArticleCategory mSelectCategory;
    private String mCategoryName;
    /**
     * Set only when the param arrived in the intent, that is, when an existing article is
     * re-edited; this adds the delete button and changes the cancel and publish-success behaviour.
     */
    private boolean mReEditFlag;

    /**
     * Index of the item being edited, set in editContent and used later when the input screen or
     * the picture upload comes back.
     */
    private int mEditIndex;
    /**
     * Taken after creator, user id and country are overwritten in initData, so those automatic
     * changes never count as edits.
     */
    private String mInitHash;
    /**
     * Tells onUploadSuccess whether the uploaded picture is a new item (true) or replaces the item
     * at mEditIndex (false).
     */
    private boolean mInsertPictureFlag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initRecycler must run before initData, because initData adds adapters to mConcatAdapter;
        // initData must run before addListener, because the listeners are attached to those
        // adapters and mReEditFlag decides whether a delete button is added.
        super.onCreate(savedInstanceState);
        setTitle(BLMultiResourceFactory.text(R.string.O0000_write_article));
        setContentView(R.layout.activity_article_edit);
        mPresenter = new ArticleEditPresenter();
        mPresenter.attachView(this);
        initRecycler();
        initData();
        addListener();
    }

    @Override
    public void onBackPressed() {
        // The back key goes through the change check, so unsaved edits bring up the save prompt
        // instead of closing at once.
        checkEditHash();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not OK are dropped entirely, including any result meant for the picture
        // helper.
        if (resultCode != RESULT_OK) {
            return;
        }

        String text;
        ArticleCategory category;
        ArticleInfo info;
        // A chosen category updates the row label and the param's product type, which can change
        // whether the article is complete.
        if (requestCode == REQUEST_CODE_CATEGORY && data != null) {
            category = data.getParcelableExtra("INTENT_CATEGORY_SELECT_RESULT");
            mSelectCategory = category;
            if (mSelectCategory != null) {
                text = mSelectCategory.getName();
                mCategoryName = text;
                mEditCategoryAdapter.setCategoryName(text);
                mEditInfoParam.setProducttype(mSelectCategory.getProducttype());
                checkEditComplete();
            }
            return;
        }

        if (requestCode == REQUEST_CODE_STYLE && data != null) {
            ArticleStyleInfo styleInfo = data.getParcelableExtra("INTENT_ARTICLE_STYLE_INFO");
            if (styleInfo != null) {
                // Replace the style entry (or an existing cover) with the cover right after the category
                mConcatAdapter.removeAdapter(mEditStyleAdapter);
                mConcatAdapter.removeAdapter(mEditCoverAdapter);
                mConcatAdapter.addAdapter(1, mEditCoverAdapter);
                // The checker gets the new style before the cover is redrawn from mEditInfoParam
                // and before completeness is checked again.
                mStyleInfo = styleInfo;
                mEditChecker.setStyle(styleInfo);
                mEditCoverAdapter.changeStyle(mEditInfoParam);
                checkEditComplete();
            }
            return;
        }

        // Edited text replaces the item at mEditIndex; the presenter answers with onEditSuccess
        // for that position.
        if (requestCode == REQUEST_CODE_EDIT_TEXT && data != null) {
            text = data.getStringExtra("INTENT_ARTICLE_EDIT_TEXT");
            info = new ArticleInfo();
            info.setContent(text);
            mPresenter.editContent(mEditZipper, info, mEditIndex);
            return;
        }
        if (requestCode == REQUEST_CODE_EDIT_VIDEO && data != null) {
            text = data.getStringExtra("INTENT_ARTICLE_EDIT_YOUTUBE");
            info = new ArticleInfo();
            info.setVideo(text);
            mPresenter.editContent(mEditZipper, info, mEditIndex);
            return;
        }
        // New text is appended through notifyContentInsert, which can refuse it.
        if (requestCode == REQUEST_CODE_ADD_TEXT && data != null) {
            text = data.getStringExtra("INTENT_ARTICLE_EDIT_TEXT");
            info = new ArticleInfo();
            info.setContent(text);
            notifyContentInsert(info);
            return;
        }
        if (requestCode == REQUEST_CODE_ADD_VIDEO && data != null) {
            text = data.getStringExtra("INTENT_ARTICLE_EDIT_YOUTUBE");
            info = new ArticleInfo();
            info.setVideo(text);
            notifyContentInsert(info);
            return;
        }


        // Any other request, or a known request that returned no data, goes to the picture helper;
        // the helper is null until selectPicture has run once.
        if (mSelectPicHelper != null) {
            mSelectPicHelper.onActivityResult(requestCode, resultCode, data, false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mEditContentAdapter.onDestroy();
    }

    @Override
    public void onLoading(boolean loading) {
        // The loading dialog is created on first use and reused after that.
        if (null == mLoadingDialog) {
            mLoadingDialog = BLProgressDialog.createDialog(this);
        }
        if (loading) {
            mLoadingDialog.show();
        } else {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void onUploadSuccess(String fileUrl) {
        // The uploaded picture's URL becomes a new item or replaces the edited one, depending on
        // the path that started the selection.
        ArticleInfo contentInfo = new ArticleInfo();
        contentInfo.setImage(fileUrl);
        if (mInsertPictureFlag) {
            notifyContentInsert(contentInfo);
        } else {
            mPresenter.editContent(mEditZipper, contentInfo, mEditIndex);
        }
    }

    @Override
    public void onDeleteContent(int position) {
        // The content is written back and the publish button rechecked before the adapter removes
        // the row.
        checkEditComplete();
        mEditContentAdapter.notifyItemRemoved(position);
    }

    @Override
    public void onEditSuccess(int position) {
        checkEditComplete();
        mEditContentAdapter.notifyItemChanged(position);
    }

    @Override
    public void onSaveSuccess() {
        back();
    }

    @Override
    public void onPublishSuccess() {
        showPublishSuccessDialog();
    }

    @Override
    public void onPublishFailure() {
        BLProgressDialog dialog = BLProgressDialog.createDialog(this);
        dialog.showFast();
        dialog.toastShow(BLMultiResourceFactory.text(R.string.F0000_failure), R.drawable.cw_tip_wrong);
    }

    @Override
    public void onDeleteResult(boolean success) {
        // After a successful delete the home screen opens, and the event is posted so listeners
        // can refresh their article data.
        if (success) {
            startActivity(new Intent(this, HomepageActivity.class));
            EventBus.getDefault().post(new EventArticleStateChanged());
        } else {
            BLProgressDialog dialog = BLProgressDialog.createDialog(this);
            dialog.showFast();
            dialog.toastShow(BLMultiResourceFactory.text(R.string.F0000_failure), R.drawable.cw_tip_wrong);
        }
    }

    private void addListener() {
        // When re-editing, cancel asks for confirmation and then finishes without saving; a new
        // draft goes through the change check instead, which can save it to the draft cache.
        addLeftBtn(R.string.O0000_cancel, getResources().getColor(R.color.cw_auxiliary_high_level), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if (mReEditFlag) {
                    BLAlertDialog tipDialog = BLAlertDialog.Builder(ArticleEditActivity.this)
                            .setMessage(BLMultiResourceFactory.text(R.string.O0000_quit_edit_tip))
                            .setConfimButton(BLMultiResourceFactory.text(R.string.O0000_s_delete), button -> finish());
                    tipDialog.setCacelButton(BLMultiResourceFactory.text(R.string.O0000_cancel)).show();
                }else {
                    checkEditHash();
                }
            }
        });
        // Deleting is offered only when an existing article is being re-edited.
        if (mReEditFlag)addRightBtn(R.string.S0000_delete, getResources().getColor(R.color.r13_high_alert),new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                BLAlertDialog tipDialog = BLAlertDialog.Builder(ArticleEditActivity.this)
                        .setMessage(BLMultiResourceFactory.text(R.string.O0000_delete_tip))
                        .setConfimButton(BLMultiResourceFactory.text(R.string.O0000_s_delete), button -> mPresenter.deleteArticle(mEditInfoParam));
                tipDialog.setCacelButton(BLMultiResourceFactory.text(R.string.O0000_cancel)).show();
            }
        });
        // The publish button is kept so checkEditComplete can enable or disable it.
        mPublishBtn = addRightBtn(R.string.O0000_publish, getResources().getColorStateList(R.color.m58_title_right_btn_color), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                checkChangePublish();
            }
        });
        // This first check must come after mPublishBtn is assigned, because checkEditComplete sets
        // that button's state.
        checkEditComplete();

        mEditCategoryAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(getApplicationContext(), ArticleCategorySelectActivity.class);
                intent.putParcelableArrayListExtra("INTENT_ARTICLE_CATEGORY_LIST", mCategoryList);
                intent.putExtra("INTENT_ARTICLE_CATEGORY_SELECT", mSelectCategory);
                startActivityForResult(intent, REQUEST_CODE_CATEGORY);
            }
        });

        // The style prompt and the cover row open the same style screen with the current style.
        mEditStyleAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(getApplicationContext(), ArticleStyleActivity.class);
                intent.putExtra("INTENT_ARTICLE_STYLE_INFO", mStyleInfo);
                startActivityForResult(intent, REQUEST_CODE_STYLE);
            }
        });

        mEditCoverAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(getApplicationContext(), ArticleStyleActivity.class);
                intent.putExtra("INTENT_ARTICLE_STYLE_INFO", mStyleInfo);
                startActivityForResult(intent, REQUEST_CODE_STYLE);
            }
        });

        mEditContentAdapter.setOnOutClickListener(new EditContentAdapter.OutClickListener() {
            @Override
            public void onEdit(ArticleInfo content) {
                editContent(content);
            }

            @Override
            public void onDelete(ArticleInfo content) {
                mPresenter.deleteContent(mEditZipper, content);
            }
        });

        mEditFootAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // The footer adds content only while the zipper is not full; otherwise a
                // maximum-count toast is shown.
                if (mEditZipper.isFull()) {
                    BLToastUtils.show(BLMultiResourceFactory.text(R.string.O0000_maximum_number_tip));
                } else {
                    insetContent();
                }

            }
        });
    }

    private void initData() {
        // The draft cache is keyed by the current user's id.
        mEditCache = new ArticleEditCache(BLAccountCacheHelper.userInfo().getUserId());
        mCategoryList = getIntent().getParcelableArrayListExtra("INTENT_ARTICLE_CATEGORY_LIST");
        // The source of the article is, in priority order: the param passed in the intent
        // (re-edit), then the cached draft JSON, then a new empty param.
        mEditInfoParam = getIntent().getParcelableExtra("INTENT_ARTICLE_EDIT_PARAM");
        if (mEditInfoParam == null) {
            String data = mEditCache.getData();
            if (TextUtils.isEmpty(data)) {
                mEditInfoParam = new ParamUpsertArticle();
            } else {
                mEditInfoParam = JSON.parseObject(data, ParamUpsertArticle.class);
            }
        } else {
            mReEditFlag = true;
        }
        mEditChecker = new ArticleEditChecker(mEditInfoParam);
        mStyleInfo = mEditChecker.getStyle();

        // Creator, user id and country always take the current account and family values, even for
        // a draft or an article passed in.
        mEditInfoParam.setCreator(BLAccountCacheHelper.userInfo().getUserNickName());
        mEditInfoParam.setUserid(BLAccountCacheHelper.userInfo().getUserId());
        mEditInfoParam.setCountry(HomeFamilyDataModel.getInstance().getFamilyInfo().getCountryCode());
        mInitHash = BLEncryptUtils.md5HexStr(mEditInfoParam);

        // The zipper splits the stored content into items; mArticleInfoList refers to that split
        // list.
        mEditZipper = new ArticleEditZipper(mEditInfoParam.getContent());
        mArticleInfoList = mEditZipper.getSplitList();

        // A product type of 0 means no category is chosen yet, so the row shows a hint; otherwise
        // the first category in the list with the same type is selected.
        int producttype = mEditInfoParam.getProducttype();
        if (producttype == 0) {
            mCategoryName = BLMultiResourceFactory.text(R.string.O0000_select_category);
        } else {
            for (ArticleCategory category : mCategoryList) {
                if (producttype == category.getProducttype()) {
                    mCategoryName = category.getName();
                    mSelectCategory = category;
                    break;
                }
            }
            // Unknown product type: fall back to the "select category" hint
            if (mSelectCategory == null) {
                mCategoryName = BLMultiResourceFactory.text(R.string.O0000_select_category);
            }
        }
        // Adapter order is category, then style or cover, then content, then foot, which is why
        // onActivityResult puts the cover back at index 1.
        mEditCategoryAdapter = new EditCategoryAdapter(mCategoryName);
        mConcatAdapter.addAdapter(mEditCategoryAdapter);

        mEditStyleAdapter = new EditStyleAdapter();
        mEditCoverAdapter = new EditCoverAdapter(mEditInfoParam);
        // A complete style shows the cover row right away; otherwise the style prompt is shown.
        if (mStyleInfo.isComplete()) {
            mConcatAdapter.addAdapter(mEditCoverAdapter);
        } else {
            mConcatAdapter.addAdapter(mEditStyleAdapter);
        }

        mEditContentAdapter = new EditContentAdapter(this, mArticleInfoList);
        mConcatAdapter.addAdapter(mEditContentAdapter);

        mEditFootAdapter = new EditFootAdapter();
        mConcatAdapter.addAdapter(mEditFootAdapter);
        mConcatAdapter.notifyDataSetChanged();
    }

    private void initRecycler() {
        // A vertical list backed by one ConcatAdapter, to which initData adds the section
        // adapters.
        mConcatAdapter = new ConcatAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mConcatAdapter);
    }

    private void checkChangePublish() {
        // An already published article is sent again only if its hash differs from the one at
        // start-up; otherwise the screen just closes. An unpublished article is always sent. The
        // content field is current here because checkEditComplete rewrites it after each change.
        if (mEditChecker.isPublish()) {
            String editHash = BLEncryptUtils.md5HexStr(mEditInfoParam);
            if (editHash != null && !editHash.equals(mInitHash)) {
                mPresenter.publishArticle(mEditInfoParam, mEditCache);
            } else {
                back();
            }
        } else {
            mPresenter.publishArticle(mEditInfoParam, mEditCache);
        }
    }

    private void checkEditComplete() {
        // The content has to be written back first, because the checker reads it from the same
        // param.
        mEditInfoParam.setContent(mEditZipper.getZipList());
        mPublishBtn.setEnabled(mEditChecker.isComplete());
    }

    private void checkEditHash() {
        // Example: a draft opened and closed with no changes hashes the same as mInitHash and
        // closes directly; one added text item changes the content, so the hash differs and the
        // save prompt appears.
        mEditInfoParam.setContent(mEditZipper.getZipList());
        String editHash = BLEncryptUtils.md5HexStr(mEditInfoParam);
        if (editHash != null && !editHash.equals(mInitHash)) {
            tipSaveEditInfo();
        } else {
            back();
        }
    }

    private void editContent(ArticleInfo contentInfo) {
        // Type 1 is text, 2 is a picture and 3 is a video; any other type does nothing. The index
        // is saved so the returning result replaces this item.
        int type = mEditZipper.foundElementType(contentInfo);
        mEditIndex = mEditZipper.foundElementIndex(contentInfo);
        Intent intent = new Intent(getApplicationContext(), ArticleInputActivity.class);
        switch (type) {
            case 1:
                String content = contentInfo.getContent();
                intent.putExtra("INTENT_ARTICLE_EDIT_TEXT", content);
                startActivityForResult(intent, REQUEST_CODE_EDIT_TEXT);
                break;
            case 2:
                // Pictures are not edited in place: a new one is chosen and uploaded, and its URL
                // then replaces the item at mEditIndex.
                mInsertPictureFlag = false;
                selectPicture();
                break;
            case 3:
                String video = contentInfo.getVideo();
                intent.putExtra("INTENT_ARTICLE_EDIT_YOUTUBE", video);
                startActivityForResult(intent, REQUEST_CODE_EDIT_VIDEO);
                break;
        }

    }

    /**
     * Positions 0, 1 and 2 of the list map to text, picture and video; each text or video input
     * screen starts empty.
     */
    private void insetContent() {
        BLListAlert.showAlert(this,
                new String[]{
                        BLMultiResourceFactory.text(R.string.O0000_word),
                        BLMultiResourceFactory.text(R.string.O0000_picture),
                        BLMultiResourceFactory.text(R.string.O0000_vedio)
                },
                BLMultiResourceFactory.text(R.string.O0000_cancel),
                new BLListAlert.OnItemClickLister() {
                    @Override
                    public void onClick(int position) {
                        Intent intent = new Intent(getApplicationContext(), ArticleInputActivity.class);
                        switch (position) {
                            case 0:
                                intent.putExtra("INTENT_ARTICLE_EDIT_TEXT", "");
                                startActivityForResult(intent, REQUEST_CODE_ADD_TEXT);
                                break;
                            case 1:
                                mInsertPictureFlag = true;
                                selectPicture();
                                break;
                            case 2:
                                intent.putExtra("INTENT_ARTICLE_EDIT_YOUTUBE", "");
                                startActivityForResult(intent, REQUEST_CODE_ADD_VIDEO);
                                break;
                        }
                    }
                });
    }

    private void notifyContentInsert(ArticleInfo contentInfo) {
        // The adapter is told only when the zipper accepts the item; the new row is the last index
        // of the shared list. The scroll targets the last row overall, which is the footer just
        // below the new item.
        if (mEditZipper.addContent(contentInfo)) {
            mEditContentAdapter.notifyItemInserted(mArticleInfoList.size() - 1);
            mRecyclerView.smoothScrollToPosition(mConcatAdapter.getItemCount() - 1);
            checkEditComplete();
        }
    }

    private void selectPicture() {
        // A new helper is created for each selection and kept so onActivityResult can pass it the
        // picker's result.
        mSelectPicHelper = new PictureSelectHelper(this);
        mSelectPicHelper.selectPicAndCompress(new PictureSelectHelper.OnPictureSelectedLister() {
            @Override
            public void onChoose(String path) {
                // A null path means nothing was chosen, so there is nothing to upload; a non-null
                // path is uploaded, and the presenter then calls onUploadSuccess.
                if (path != null) {
                    mPresenter.uploadFile(path);
                }
            }
        });
    }

    /**
     * Option 0 saves the article to the draft cache through the presenter, whose onSaveSuccess
     * then closes the screen; option 1 leaves without saving.
     */
    private void tipSaveEditInfo() {
        String title = BLMultiResourceFactory.text(R.string.O0000_save_tip);
        String cancel = BLMultiResourceFactory.text(R.string.O0000_cancel);

        BLListAlert.showAlert(this, title, new String[]{
                        BLMultiResourceFactory.text(R.string.O0000_save),
                        BLMultiResourceFactory.text(R.string.O0000_esit), },
                cancel,
                new BLListAlert.OnItemClickLister() {
                    @Override
                    public void onClick(int position) {
                        switch (position) {
                            case 0:
                                mPresenter.saveEditInfo(mEditCache, mEditInfoParam);
                                break;
                            case 1:
                                back();
                                break;
                        }
                    }
                }, null);
    }

    private void showPublishSuccessDialog() {
        // The success dialog has no cancel button. When re-editing, OK opens the home screen and
        // posts the change event; for a new article it returns RESULT_OK to the caller and closes.
        BLAlertDialog dialog = BLAlertDialog.Builder(this)
                .setMessage(BLMultiResourceFactory.text(R.string.O0000_publish_success_tip))
                .setCacelButton(null)
                .setConfimButton(BLMultiResourceFactory.text(R.string.I0000_core_69_ok),new BLAlertDialog.OnBLDialogBtnListener() {
                    @Override
                    public void onClick(Button btn) {
                        if (mReEditFlag){
                            Intent intent = new Intent(ArticleEditActivity.this, HomepageActivity.class);
                            startActivity(intent);
                            EventBus.getDefault().post(new EventArticleStateChanged());
                        }else {
                            setResult(RESULT_OK);
                            back();
                        }
                    }
                });
        dialog.show();
    }

}
