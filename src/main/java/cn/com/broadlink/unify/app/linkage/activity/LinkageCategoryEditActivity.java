/*
 * Shows one linkage category, received as a parcelable under INTENT_CATEGORY, for renaming or
 * deletion. The name field is filled from it. When the category cache lists linkages for it, their
 * names appear in a list; otherwise the list and its tip are hidden. Saving checks the new name
 * against the other cached categories, writes it into the held category and passes that to the
 * presenter, while the delete row passes the category straight to the presenter. Both completion
 * callbacks return the category with an INTENT_ACTION code, 0 for deletion and 1 for a rename, and
 * then close the screen.
 */
package cn.com.broadlink.unify.app.linkage.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.linkage.adapter.CategoryEditLinkageNameAdapter;
import cn.com.broadlink.unify.app.linkage.presenter.LinkageCategoryEditPresenter;
import cn.com.broadlink.unify.app.linkage.view.ILinkageCategoryEditMvpView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.ifttt.BLLinkageCategoryCache;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTCategory;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTTTInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import java.util.List;

public class LinkageCategoryEditActivity extends TitleActivity implements ILinkageCategoryEditMvpView {

    private LinkageCategoryEditPresenter mLinkageCategoryMangePresenter;

    /**
     * The category being edited, unpacked from the launching intent; a rename is written into this
     * object before it goes to the presenter.
     */
    private IFTCategory mIFTCategory;

    @BLViewInject(id = R.id.ifv_name, hintKey = R.string.by_plugin_linkage_category_name_hint)
    private BLInputTextView mIpvName;

    @BLViewInject(id = R.id.tv_nameTip, textKey = R.string.by_plugin_linkage_category_edit_name_tip)
    private TextView mTvnameTip;

    @BLViewInject(id = R.id.tv_linkageTip, textKey = R.string.by_plugin_linkage_category_edit_linkage_name_tip)
    private TextView mTvLinkageTip;

    @BLViewInject(id = R.id.rcv_linkageList)
    private RecyclerView mRcvLinkageList;

    @BLViewInject(id = R.id.btn_delete, textKey = R.string.by_plugin_linkage_category_edit_delete)
    private BLSingleItemView mBtnDelete;

    @BLViewInject(id = R.id.tv_errorHint, textKey = R.string.by_plugin_linkage_category_name_tip)
    private TextView mTvErrorHint;

    private Button mBtnSave;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.by_plugin_activity_linkage_category_edit);
        setTitle(R.string.by_plugin_linkage_category_edit_title);
        setBackBlackVisible();

        Intent intent = getIntent();
        // Must be read before initView, which reads its name and linkages, and before any click
        // handler can use it.
        mIFTCategory = intent.getParcelableExtra("INTENT_CATEGORY");
        mLinkageCategoryMangePresenter = new LinkageCategoryEditPresenter();
        mLinkageCategoryMangePresenter.attachView(this);
        setListener();
        initView();
    }

    private void setListener() {
        mBtnSave = addRightBtn(BLMultiResourceFactory.text(R.string.public_save), getResources().getColor(R.color.public_smart_config_text_gray6),
                new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        String name = mIpvName.getText();
                        if (exitName(name)) {
                            // Only makes the hint visible, so it shows the text it already holds,
                            // the name-taken text given through its injection key.
                            mTvErrorHint.setVisibility(View.VISIBLE);
                        } else {
                            // The name is set on the held object only after the duplicate check
                            // passes.
                            mIFTCategory.setName(name);
                            mLinkageCategoryMangePresenter.editCategory(LinkageCategoryEditActivity.this, mIFTCategory);
                        }
                    }
                });
        // The button starts disabled, so saving needs a content change reported by the input view
        // first.
        mBtnSave.setEnabled(false);
        mIpvName.addContentChangedListener(new BLInputTextView.OnContentChangedListener() {
            @Override
            public void onChanged(boolean isEdit) {
                // Each change clears the name-taken hint; unlike the add screen, this listener has
                // no emoji check.
                mTvErrorHint.setVisibility(View.GONE);
                mBtnSave.setTextColor(getResources().getColor(isEdit ? R.color.public_smart_config_blue : R.color.public_smart_config_text_gray6));
                mBtnSave.setEnabled(isEdit);
            }
        });

        mBtnDelete.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Sends the held category, which still has its original name unless a save has
                // already changed it.
                mLinkageCategoryMangePresenter.deleteCategory(LinkageCategoryEditActivity.this, mIFTCategory);
            }
        });
    }

    private void initView() {
        mIpvName.setText(mIFTCategory.getName());
        List<IFTTTInfo> iftttInfoList = BLLinkageCategoryCache.getInstance().getCategoryLinkages(mIFTCategory);
        // An empty linkage list hides both the tip and the list, so no layout manager or adapter
        // is set.
        if (iftttInfoList.isEmpty()) {
            mTvLinkageTip.setVisibility(View.GONE);
            mRcvLinkageList.setVisibility(View.GONE);
        } else {

            mRcvLinkageList.setLayoutManager(new LinearLayoutManager(mRcvLinkageList.getContext()));
            CategoryEditLinkageNameAdapter linkageListAdapter = new CategoryEditLinkageNameAdapter(iftttInfoList);
            mRcvLinkageList.setAdapter(linkageListAdapter);
        }
    }

    private boolean exitName(String name) {
        List<IFTCategory> categories = BLLinkageCategoryCache.getInstance().getAllCategoryList();
        for (IFTCategory i : categories) {
            // The category's own id is skipped, so keeping its current name is not flagged as
            // taken; e.g. saving "Home" on the category already named "Home" returns false, while
            // another category named "Home" makes it return true.
            if (!i.getId().equals(mIFTCategory.getId()) && name.equals(i.getName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mLinkageCategoryMangePresenter.detachView();
    }

    @Override
    public void onDeleteCompleted(IFTCategory category) {
        Intent intent = new Intent();
        // Action 0 tells the list screen to remove its entry with this category's id.
        intent.putExtra("INTENT_ACTION", 0);
        intent.putExtra("INTENT_CATEGORY", category);
        setResult(Activity.RESULT_OK, intent);
        back();
    }

    @Override
    public void onEditCompleted(IFTCategory category) {
        Intent intent = new Intent();
        // Action 1 tells the list screen to copy this category's name onto its entry with the same
        // id.
        intent.putExtra("INTENT_ACTION", 1);
        intent.putExtra("INTENT_CATEGORY", category);
        setResult(Activity.RESULT_OK, intent);
        back();
    }
}
