/*
 * Lists every cached linkage category so the user can reorder them by dragging, open one for
 * editing and save the new order. The activity owns mCategoryList, the same list instance the
 * adapter renders, so every change is made in place and followed by notifyDataSetChanged. Drag
 * drops move entries within that list, and results from the edit screen remove or rename the
 * matching entry by id. Nothing is handed on until the title-bar save button passes the list to
 * the presenter, and onSaveSuccess then closes the screen.
 */
package cn.com.broadlink.unify.app.linkage.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleItemClickListener;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.linkage.adapter.LinkageCategoryListAdapter;
import cn.com.broadlink.unify.app.linkage.presenter.LinkageCategoryListMvpViewPresenter;
import cn.com.broadlink.unify.app.linkage.view.ILinkageCategoryListMvpView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.ifttt.BLLinkageCategoryCache;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTCategory;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import com.mobeta.android.dslv.DragSortListView;

import java.util.ArrayList;
import java.util.List;

public class LinkageCategoryListActivity extends TitleActivity implements ILinkageCategoryListMvpView {

    private LinkageCategoryListMvpViewPresenter mLinkageCategoryListMvpViewPresenter;

    @BLViewInject(id = R.id.btn_add)
    private Button mBtnAdd;

    @BLViewInject(id = R.id.tv_sortTip, textKey = R.string.by_plugin_linkage_category_list_tip)
    private TextView mTvSortTip;

    @BLViewInject(id = R.id.rcv_categoryList)
    private DragSortListView mRevCategoryList;

    @BLViewInject(id = R.id.layout_empty)
    private LinearLayout mLayoutEmpty;

    @BLViewInject(id = R.id.tv_emptyTip)
    private TextView mTvEmptyTip;

    /**
     * Filled and changed in place but never reassigned, because the adapter keeps a reference to
     * this exact list.
     */
    private List<IFTCategory> mCategoryList = new ArrayList<>();

    private LinkageCategoryListAdapter mLinkageCategoryListAdapter;

    private static final int REQ_ADD_CATEGORY = 1001;

    private static final int REQ_EDIT_CATEGORY = 1002;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.by_plugin_activity_linkage_category_list);
        setTitle(R.string.by_plugin_linkage_category_list_title);
        setBackBlackVisible();
        initView();
        setListener();
        // Must follow initView, which creates the adapter that refreshDataView notifies.
        refreshDataView();
    }

    private void initView() {
        mLinkageCategoryListMvpViewPresenter = new LinkageCategoryListMvpViewPresenter();
        mLinkageCategoryListMvpViewPresenter.attachView(this);
        mLinkageCategoryListAdapter = new LinkageCategoryListAdapter(this, mCategoryList);
        mRevCategoryList.setAdapter(mLinkageCategoryListAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only edit-screen results are handled; any other request code or a non-OK result leaves
        // the list as it is.
        if (Activity.RESULT_OK == resultCode) {
            if (REQ_EDIT_CATEGORY == requestCode) {
                if (data == null) {
                    return;
                }
                IFTCategory category = data.getParcelableExtra("INTENT_CATEGORY");
                // 0 means the category was deleted, otherwise it was renamed
                int action = data.getIntExtra("INTENT_ACTION", 0);
                if (category != null) {

                    // Entries are matched by id. The break right after a remove ends the for-each
                    // before it advances over the changed list, which would throw
                    // ConcurrentModificationException.
                    for (IFTCategory iftCategory : mCategoryList) {
                        if (iftCategory.getId().equals(category.getId())) {
                            if (action == 0) {
                                mCategoryList.remove(iftCategory);
                            } else {
                                iftCategory.setName(category.getName());
                            }
                            break;
                        }
                    }
                    // Deleting the last category closes the screen instead of showing an empty
                    // list.
                    if (mCategoryList.isEmpty()) {
                        back();
                    } else {
                        mLinkageCategoryListAdapter.notifyDataSetChanged();
                    }
                    return;
                }
            }

        }
    }


    private void refreshDataView() {
        // The list is cleared and refilled rather than replaced, so the adapter's reference stays
        // valid. An empty cache shows the empty layout and hides both the list and the sort tip.
        mCategoryList.clear();
        mCategoryList.addAll(BLLinkageCategoryCache.getInstance().getAllCategoryList());
        mLayoutEmpty.setVisibility(mCategoryList.isEmpty() ? View.VISIBLE : View.GONE);
        mRevCategoryList.setVisibility(mCategoryList.isEmpty() ? View.GONE : View.VISIBLE);
        mTvSortTip.setVisibility(mCategoryList.isEmpty() ? View.GONE : View.VISIBLE);
        mLinkageCategoryListAdapter.notifyDataSetChanged();
    }

    private void setListener() {
        addRightBtn(BLMultiResourceFactory.text(R.string.public_save), getResources().getColor(R.color.public_smart_config_blue), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Passes the current list, possibly reordered or renamed; the screen closes only
                // when onSaveSuccess is called.
                mLinkageCategoryListMvpViewPresenter.save(LinkageCategoryListActivity.this, mCategoryList);
            }
        });
        mRevCategoryList.setOnItemClickListener(new OnSingleItemClickListener() {
            @Override
            public void doOnClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // Opens the edit screen with the tapped category; its answer arrives in
                // onActivityResult under REQ_EDIT_CATEGORY.
                intent.putExtra("INTENT_CATEGORY", mCategoryList.get(position));
                intent.setClass(LinkageCategoryListActivity.this, LinkageCategoryEditActivity.class);
                startActivityForResult(intent, REQ_EDIT_CATEGORY);
            }
        });
        mRevCategoryList.setDropListener(new DragSortListView.DropListener() {
            @Override
            public void drop(int from, int to) {
                // A drop where from equals to puts the item back where it started, so nothing
                // changes.
                if (from != to) {
                    // Removing first shifts later items up, so to applies to the shortened list;
                    // e.g. [A, B, C] with from 0 and to 2 becomes [B, C] and then [B, C, A].
                    IFTCategory item = mCategoryList.get(from);
                    mCategoryList.remove(item);
                    mCategoryList.add(to, item);
                    mLinkageCategoryListAdapter.notifyDataSetChanged();
                    // Keeps the list view's checked positions in step with the moved item.
                    mRevCategoryList.moveCheckState(from, to);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mLinkageCategoryListMvpViewPresenter.detachView();
    }

    @Override
    public void onSaveSuccess() {
        back();
    }
}
