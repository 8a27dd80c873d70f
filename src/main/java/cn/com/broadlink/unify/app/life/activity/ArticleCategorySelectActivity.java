/*
 * Lets the user pick one article category from a list supplied by the launching intent and returns
 * the choice as the activity result. initRecycler copies the list, finds the index of the optional
 * current category to preselect, and builds the adapter. addListener then adds a confirm button
 * and item-click handling, which depend on that adapter and list. Confirming puts the selected
 * category in the result intent and leaves the screen.
 */
package cn.com.broadlink.unify.app.life.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.unify.app.life.adapter.SelectCategoryAdapter;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleCategory;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import java.util.ArrayList;
import java.util.List;

public class ArticleCategorySelectActivity extends TitleActivity {

    @BLViewInject(id = 2131363289)
    private RecyclerView         mRecyclerView;
    private SelectCategoryAdapter mCategoryAdapter;
    /**
     * Holds the copied categories; mSelectPos is an index into this list.
     */
    private final List<ArticleCategory>  mCategoryList = new ArrayList<>();
    /**
     * Defaults to 0, so the first item is selected when no current category is passed or none
     * matches.
     */
    private int mSelectPos;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558474);

        setTitle(BLMultiResourceFactory.text(2131954302));
        setBackBlackVisible();

        initRecycler();
        // Must follow initRecycler, since addListener uses mCategoryAdapter.
        addListener();
    }

    private void addListener() {
        final Button rightBtn = addRightBtn(2131953011, getResources().getColorStateList(2131100744), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent();
                // The button is enabled only when the list is non-empty or an item was clicked, so
                // this index is within the list.
                intent.putExtra("INTENT_CATEGORY_SELECT_RESULT", mCategoryList.get(mSelectPos));
                setResult(RESULT_OK, intent);
                back();
            }
        });
        rightBtn.setEnabled(!mCategoryList.isEmpty());//可点击，除非没有传入分类

        mCategoryAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {
            @Override
            public void onClick(int pos) {
                // Records the clicked index for the confirm button and tells the adapter to move
                // the highlight.
                mSelectPos = pos;
                //自动选中右边按钮
                rightBtn.setEnabled(true);
                mCategoryAdapter.changeSelectPos(mSelectPos);
            }
        });
    }

    private void initRecycler() {
        Intent intent        = getIntent();
        ArticleCategory articleCategory = intent.getParcelableExtra("INTENT_ARTICLE_CATEGORY_SELECT");
        ArrayList<ArticleCategory> categoryList = intent.getParcelableArrayListExtra("INTENT_ARTICLE_CATEGORY_LIST");
        // A missing extra becomes an empty list, which leaves the confirm button disabled.
        if(categoryList == null){
            categoryList = new ArrayList<>();
        }

        mCategoryList.addAll(categoryList);

        if(articleCategory != null){
            //记录初始选中位置
            for (int i=0;i<categoryList.size();i++) {
                if(articleCategory.getId() == categoryList.get(i).getId()){
                    mSelectPos = i;
                    break;
                }
            }
        }

        // The adapter gets the same list instance and the starting selection.
        mCategoryAdapter = new SelectCategoryAdapter(mCategoryList, mSelectPos);

        mRecyclerView.setHasFixedSize(true);

        mRecyclerView.setAdapter(mCategoryAdapter);
    }
}
