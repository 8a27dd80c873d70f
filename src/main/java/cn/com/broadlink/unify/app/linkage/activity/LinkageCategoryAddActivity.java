/*
 * Lets the user name a new linkage category and create it. A save button in the title bar starts
 * disabled and grey. Each change in the name input enables it in blue only when the input view
 * reports an edit and the text holds no emoji; otherwise it stays disabled, and emoji text shows a
 * warning. On click, the name is checked against every category in the shared category cache, and
 * only a name not yet taken is handed to the presenter. The created category comes back through
 * onCreateCompleted, and the presenter is attached in onCreate and detached in onDestroy.
 */
package cn.com.broadlink.unify.app.linkage.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLRegexUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.linkage.presenter.LinkageCategoryAddPresenter;
import cn.com.broadlink.unify.app.linkage.view.ILinkageCategoryAddMvpView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.ifttt.BLLinkageCategoryCache;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTCategory;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import java.util.List;

public class LinkageCategoryAddActivity extends TitleActivity implements ILinkageCategoryAddMvpView {

    private LinkageCategoryAddPresenter mLinkageCategoryMangePresenter;

    @BLViewInject(id = R.id.ifv_name, hintKey = R.string.by_plugin_linkage_category_name_hint)
    private BLInputTextView mIpvName;

    @BLViewInject(id = R.id.tv_errorHint, textKey = R.string.by_plugin_linkage_category_name_tip)
    private TextView mTvErrorHint;

    private Button mBtnSave;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.by_plugin_activity_linkage_category_add);
        setTitle(R.string.by_plugin_linkage_category_add_title);
        setBackBlackVisible();
        mLinkageCategoryMangePresenter = new LinkageCategoryAddPresenter();
        mLinkageCategoryMangePresenter.attachView(this);

        setListener();
    }

    private void setListener() {
        mBtnSave = addRightBtn(BLMultiResourceFactory.text(R.string.public_save), getResources().getColor(R.color.public_smart_config_text_gray6),
                new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        String name = mIpvName.getText();
                        // A taken name keeps the screen open and shows the name-taken hint instead
                        // of calling the presenter.
                        if (exitName(name)) {
                            mTvErrorHint.setVisibility(View.VISIBLE);
                            mTvErrorHint.setText(BLMultiResourceFactory.text(R.string.by_plugin_linkage_category_name_tip));
                        } else {
                            mLinkageCategoryMangePresenter.createCategory(LinkageCategoryAddActivity.this, name);
                        }
                    }
                });
        // Saving stays disabled until a content change from the input view enables it, so an
        // untouched field cannot be saved.
        mBtnSave.setEnabled(false);
        mIpvName.addContentChangedListener(new BLInputTextView.OnContentChangedListener() {
            @Override
            public void onChanged(boolean isEdit) {
                // Saving needs both the edit flag and emoji-free text; e.g. a name containing an
                // emoji gives isEmoji true, so isEnable is false and the emoji hint replaces any
                // earlier name-taken hint.
                boolean isEmoji = BLRegexUtils.isEmoji(mIpvName.getText());
                boolean isEnable = isEdit && !isEmoji;
                // Any earlier hint is cleared first and shown again below only for emoji text.
                mTvErrorHint.setVisibility(View.GONE);
                mBtnSave.setTextColor(getResources().getColor(isEnable ? R.color.public_smart_config_blue : R.color.public_smart_config_text_gray6));
                mBtnSave.setEnabled(isEnable);
                if (isEmoji) {
                    mTvErrorHint.setVisibility(View.VISIBLE);
                    mTvErrorHint.setText(BLMultiResourceFactory.text(R.string.by_plugin_linkage_category_name_emoji_error_tip));
                }
            }
        });
    }

    /**
     * Uses an exact, case-sensitive match against every cached category name; returns true on the
     * first hit and false when the cache is empty.
     */
    private boolean exitName(String name) {
        List<IFTCategory> categories = BLLinkageCategoryCache.getInstance().getAllCategoryList();
        for (IFTCategory i : categories) {
            if (name.equals(i.getName())) {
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
    public void onCreateCompleted(IFTCategory category) {
        Intent intent = new Intent();
        // The calling screen reads the new category back from the INTENT_CATEGORY extra.
        intent.putExtra("INTENT_CATEGORY", category);
        setResult(Activity.RESULT_OK, intent);
        back();
    }
}
