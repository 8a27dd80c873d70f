/*
 * Lets the user pick one linkage category and returns it to the caller as the IFTCategory extra
 * "INTENT_CATEGORY". onCreate fills one list that the inner adapter shares by reference. The list
 * holds an optional header followed by the cached categories, then a second header followed by
 * suggested names that aren't cached yet, and finally an "add" row. Tapping the add row opens
 * LinkageCategoryAddActivity for a result and rebuilds the list around the new id, while tapping
 * another row with a non-null id marks it selected. On confirm, a suggested category is sent to
 * the presenter for creation and returned through onCreateCompleted, and an existing one is
 * returned directly.
 */
package cn.com.broadlink.unify.app.linkage.activity;

import cn.com.broadlink.unify.app.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleItemClickListener;
import cn.com.broadlink.unify.app.linkage.presenter.LinkageCategoryAddPresenter;
import cn.com.broadlink.unify.app.linkage.view.ILinkageCategoryAddMvpView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.ifttt.BLLinkageCategoryCache;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTCategory;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import java.util.ArrayList;
import java.util.List;

public class LinkageCategorySelectActivity extends TitleActivity implements ILinkageCategoryAddMvpView {

    /**
     * Request code for the add-category screen; onActivityResult reacts only to this code paired
     * with RESULT_OK.
     */
    private static final int  REQ_SET_CATEGORY = 100;
    @BLViewInject(id = R.id.tv_title, textKey = R.string.multi_category_title)
    private TextView          mTextTitle;
    @BLViewInject(id = R.id.tv_back, textKey = R.string.common_back_text)
    private TextView          mTextTip;
    /**
     * The adapter holds this same list, and initCategoryData clears and refills it in place, so
     * the ListView sees changes without a new adapter; its last element is always the add row.
     */
    private List<IFTCategory> mAllCategoryList     = new ArrayList<>();
    /**
     * Suggestions are built once in initData, each with id "" rather than null, so they can be
     * selected but trigger creation on confirm instead of being returned directly.
     */
    private List<IFTCategory> mDefaultCategoryList = new ArrayList<>();
    @BLViewInject(id = R.id.lv_category)
    private ListView          mLVCategory;
    @BLViewInject(id = R.id.btn_next, textKey = R.string.multi_common_confirm)
    private TextView          mBtnNext;
    private CategorySelectAdapter  mCategorySelectAdapter;
    private LinkageCategoryAddPresenter mLinkageCategoryMangePresenter;
    /**
     * Id received as "INTENT_ID"; it is used to preselect a row and to skip setting a result when
     * the same category is confirmed.
     */
    private String  mLastSelectId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_category);
        setBackBlackVisible();
        mLastSelectId = getIntent().getStringExtra("INTENT_ID");
        // Order matters: initData fills mDefaultCategoryList and initView creates the adapter, and
        // initCategoryData uses both.
        initData();
        initView();
        initCategoryData(mLastSelectId);
        setListener();
    }

    private void initData() {
        mLinkageCategoryMangePresenter = new LinkageCategoryAddPresenter();
        mLinkageCategoryMangePresenter.attachView(this);
        // Names are split on a literal "|" (escaped for the regex), and a name equal to a cached
        // category name is dropped, e.g. "X|Y|A" with cached A and B yields suggestions X and Y.
        String[] categoryStrings = BLMultiResourceFactory.text(R.string.multi_category_common).split("\\|");
        for (String name : categoryStrings) {
            if(!categoryCreated(name)) {
                IFTCategory category = new IFTCategory();
                category.setName(name);
                category.setId("");
                mDefaultCategoryList.add(category);
            }
        }
    }

    private void initView() {
        mCategorySelectAdapter = new CategorySelectAdapter(this, mAllCategoryList);
        mLVCategory.setAdapter(mCategorySelectAdapter);
    }

    private void setListener() {
        mLVCategory.setOnItemClickListener(new OnSingleItemClickListener() {
            @Override
            public void doOnClick(AdapterView<?> parent, View view, int position, long id) {
                // The last index is always the add row, e.g. with seven rows position 6 opens the
                // add screen.
                if (position == mAllCategoryList.size() - 1) {
                    Intent intent = new Intent();
                    intent.setClass(LinkageCategorySelectActivity.this, LinkageCategoryAddActivity.class);
                    startActivityForResult(intent, REQ_SET_CATEGORY);
                } else {
                    IFTCategory category = mAllCategoryList.get(position);
                    // Header rows are built without setId, and rows with a null id are ignored
                    // here so they can't be selected; suggested rows pass because their id is "".
                    if(category.getId() != null) {
                        mCategorySelectAdapter.selectCategory(category);
                        mBtnNext.setEnabled(true);
                    }

                }
            }
        });
        mBtnNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                IFTCategory category = mCategorySelectAdapter.getSelectCategory();
                if(category != null) {
                    // An empty id marks a suggestion that hasn't been created yet; only its name
                    // goes to createCategory, and the result comes back later through
                    // onCreateCompleted.
                    if(TextUtils.isEmpty(category.getId())) {
                        mLinkageCategoryMangePresenter.createCategory(LinkageCategorySelectActivity.this, category.getName());
                    } else {
                        // Only a different category is sent back; confirming the one passed in
                        // closes the screen without calling setResult.
                        if(!category.getId().equals(mLastSelectId)) {
                            Intent intent = new Intent();
                            intent.putExtra("INTENT_CATEGORY", category);
                            setResult(Activity.RESULT_OK, intent);
                        }
                        back();
                    }
                }
            }
        });
    }

    /**
     * Rows are rebuilt in order: the mono header and cached categories (only when the cache is
     * non-empty), the common header and suggestions, then the add row, e.g. cache A, B with
     * suggestions X, Y gives [header, A, B, header, X, Y, add].
     */
    private void initCategoryData(String selectId) {
        mAllCategoryList.clear();
        List<IFTCategory> list = BLLinkageCategoryCache.getInstance().getAllCategoryList();
        if(!list.isEmpty()) {
            IFTCategory category_my = new IFTCategory();
            category_my.setName(BLMultiResourceFactory.text(R.string.multi_category_mono));
            mAllCategoryList.add(category_my);
            mAllCategoryList.addAll(list);
        }

        IFTCategory category_common = new IFTCategory();
        category_common.setName(BLMultiResourceFactory.text(R.string.multi_room_common_device));
        mAllCategoryList.add(category_common);
        mAllCategoryList.addAll(mDefaultCategoryList);

        IFTCategory category_add = new IFTCategory();
        category_add.setName(BLMultiResourceFactory.text(R.string.multi_common_add));
        mAllCategoryList.add(category_add);
        // Preselects the first row whose id equals selectId; selectCategory already calls
        // notifyDataSetChanged, so the early return skips only a duplicate refresh, and a null id
        // or no match leaves the adapter's current selection unchanged.
        if(selectId != null) {
            for (IFTCategory category : mAllCategoryList) {
                if(selectId.equals(category.getId())) {
                    mCategorySelectAdapter.selectCategory(category);
                    mBtnNext.setEnabled(true);
                    return;
                }
            }
        }
        mCategorySelectAdapter.notifyDataSetChanged();
    }

    /**
     * Exact, case-sensitive comparison against each cached category name; used only while building
     * suggestions.
     */
    private boolean categoryCreated(String name) {
        for (IFTCategory category : BLLinkageCategoryCache.getInstance().getAllCategoryList()) {
            if(category.getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Rebuilds the list from the cache and selects the returned category by its id.
        if (requestCode == REQ_SET_CATEGORY && resultCode == Activity.RESULT_OK) {
            IFTCategory category = data.getParcelableExtra("INTENT_CATEGORY");
            initCategoryData(category.getId());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in initData.
        mLinkageCategoryMangePresenter.detachView();
    }

    /**
     * Receives the created category, hands it back to the caller as "INTENT_CATEGORY" and closes
     * the screen.
     */
    @Override
    public void onCreateCompleted(IFTCategory category) {
        Intent intent = new Intent();
        intent.putExtra("INTENT_CATEGORY", category);
        setResult(Activity.RESULT_OK, intent);
        back();
    }

    /**
     * Adapter over the activity's shared list; it keeps one selected item, compared with equals,
     * and styles each row by whether its id is null and whether it is the last row.
     */
    public class CategorySelectAdapter extends BaseAdapter {

        private Context mContext;

        private List<IFTCategory> mCategoryList;

        /**
         * Selected category, null until a row is tapped or preselected.
         */
        private IFTCategory mSelectRoom;

        public CategorySelectAdapter(Context context, List<IFTCategory> categoryList) {
            mContext = context;
            mCategoryList = categoryList;
        }

        private IFTCategory getSelectCategory() {
            return mSelectRoom;
        }

        private void selectCategory(IFTCategory category) {
            mSelectRoom = category;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mCategoryList.size();
        }

        @Override
        public IFTCategory getItem(int position) {
            return mCategoryList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_category, null);
                holder.name = (TextView) convertView.findViewById(R.id.tv_category);
                holder.select = (ImageView) convertView.findViewById(R.id.iv_select_category);
                holder.itemView = (RelativeLayout) convertView.findViewById(R.id.rl_item);
                holder.viewDivide = convertView.findViewById(R.id.view_divide);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Both branches set every one of these params and apply them below, because a recycled
            // view may still carry the other row style.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)holder.itemView.getLayoutParams();
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)holder.name.getLayoutParams();
            // Null-id rows other than the last are headers: grey background, 14sp grey text,
            // wrap-content height, 12dp top and 8dp bottom margin. Other rows get 45dp height,
            // 16sp text and no margins, and the last (add) row gets blue text.
            if(getItem(position).getId() == null && position != getCount() - 1) {
                holder.itemView.setBackgroundColor(getResources().getColor(R.color.gray_f8f8f8));
                holder.name.setTextColor(getResources().getColor(R.color.gray_999999));
                holder.name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                params.topMargin = BLConvertUtils.dip2px(LinkageCategorySelectActivity.this, 12);
                params.bottomMargin = BLConvertUtils.dip2px(LinkageCategorySelectActivity.this, 8);
            } else {
                holder.itemView.setBackgroundColor(getResources().getColor(R.color.white_ffffff));
                holder.name.setTextColor(getResources().getColor((position != getCount() - 1)?R.color.gray_333333:R.color.blue_1677ff));
                holder.name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                layoutParams.height = BLConvertUtils.dip2px(LinkageCategorySelectActivity.this, 45);
                params.topMargin = BLConvertUtils.dip2px(LinkageCategorySelectActivity.this, 0);
                params.bottomMargin = BLConvertUtils.dip2px(LinkageCategorySelectActivity.this, 0);
            }
            holder.name.setLayoutParams(params);
            holder.itemView.setLayoutParams(layoutParams);
            // The divider is hidden on every row with a null id, which includes the headers.
            holder.viewDivide.setVisibility((getItem(position).getId() == null)?View.GONE:View.VISIBLE);
            holder.name.setText(getItem(position).getName());
            // The check mark shows only on the row equal to the selected category.
            if(mSelectRoom != null && getItem(position).equals(mSelectRoom)) {
                holder.select.setVisibility(View.VISIBLE);
            } else {
                holder.select.setVisibility(View.GONE);
            }
            return convertView;
        }

        public class ViewHolder {

            TextView name;
            ImageView select;
            RelativeLayout itemView;
            View viewDivide;

            private ViewHolder() {}
        }
    }
}
