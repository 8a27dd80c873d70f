/*
 * Shows a product's install guide. It reads an InstallGuideResult from the launching intent, fills
 * a step list in a side drawer, and places an InstallGuideDetailView inside a scroll view.
 * Choosing a step in the drawer closes the drawer and scrolls to the first child of the detail
 * layout whose tag ends with that step's text. Pause, resume, destroy, back and scroll events are
 * passed on to the detail view, so onCreate must build it before any of them arrive. A help icon
 * opens a dialog with a help-center link and, when their texts are set, email and phone contact
 * rows.
 */
package cn.com.broadlink.unify.app.product.view.activity.product;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.tool.libs.common.tools.BLIntentSystemUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.MonitorScrollView;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.main.activity.AppFAEActivity;
import cn.com.broadlink.unify.app.product.view.activity.data.FaePhoneInfo;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.InstallGuideContentInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.InstallGuideResult;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.InstallProductListResult;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.BLViewTextInjectUtils;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseActivity;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5Ids;
import cn.com.broadlink.unify.libs.online_h5.OnlineH5UrlManager;

import java.util.ArrayList;
import java.util.List;
import androidx.recyclerview.widget.LinearLayoutManager;

public class ProductInstallGuideDetailActivity extends BaseActivity {

    /**
     * Intent extra key under which the Parcelable InstallGuideResult must be passed.
     */
    public static final String            KEY_PRODUCT_GUIDE_INFO = "KEY_PRODUCT_GUIDE_INFO";
    @BLViewInject(id = R.id.title_layout)
    private RelativeLayout                mTitleLayout;

    @BLViewInject(id = R.id.rl_install_guide_content)
    private DrawerLayout mDrawerLayout;

    @BLViewInject(id = R.id.rv_step_title)
    private RecyclerView mRcvStepTile;

    @BLViewInject(id = R.id.tv_product_title)
    private TextView mTvTitle;

    @BLViewInject(id = R.id.iv_help)
    private ImageView mIvHelp;

    @BLViewInject(id = R.id.iv_back)
    private ImageView mIvBack;

    @BLViewInject(id = R.id.iv_swap)
    private ImageView mIvSwap;

    /**
     * Scroll container holding the detail layout; its scroll callback drives the video visibility
     * handling.
     */
    @BLViewInject(id = R.id.ll_connect_content)
    private MonitorScrollView          mLLConnect;

    private InstallGuideResult            mInstallGuideResult;

    private InstallGuideStepAdapter       mInstallGuideStepAdapter;

    private InstallGuideDetailView        installGuideDetailView;

    /**
     * The same list object backs the drawer adapter and is passed to the detail view builder, so
     * it is filled before the detail view is created.
     */
    private List<InstallGuideContentInfo> mContentList           = new ArrayList<>();

    /**
     * Needs mInstallGuideResult to be set and its contents to be non-null, since addAll throws on
     * a null collection. The adapter is created over the still-empty list, and
     * notifyDataSetChanged refreshes it once the list is filled. The title falls back to a fixed
     * localized text when there is no product info.
     */
    private void initView() {
        mInstallGuideStepAdapter = new InstallGuideStepAdapter(mContentList);
        mRcvStepTile.setLayoutManager(new LinearLayoutManager(mRcvStepTile.getContext()));
        mRcvStepTile.setAdapter(mInstallGuideStepAdapter);

        InstallProductListResult.ProductInfo productInfo = mInstallGuideResult.getProductinfo();
        if (productInfo != null) {
            mTvTitle.setText(productInfo.getName());
        } else {
            mTvTitle.setText(BLMultiResourceFactory.text(2131954583));
        }
        mContentList.clear();
        mContentList.addAll(mInstallGuideResult.getContents());
        mInstallGuideStepAdapter.notifyDataSetChanged();

        installGuideDetailView = new InstallGuideDetailView.Builder()
                .setContent(mContentList)
                .setCommodity(mInstallGuideResult.getCommodities()).create(this);
        mLLConnect.removeAllViews();
        mLLConnect.addView(installGuideDetailView.getView());

    }

    @Override
    public int provideLayout() {
        return 2131558590;
    }

    /**
     * Must run after initView, because it uses mInstallGuideStepAdapter and the scroll listener
     * calls installGuideDetailView.
     */
    private void setListener() {

        mIvBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                back();
            }
        });

        mIvSwap.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                mDrawerLayout.openDrawer(Gravity.LEFT);
            }
        });

        mLLConnect.setOnScrollViewScrollListener(new MonitorScrollView.OnScrollListener() {
            @Override
            public void onScrollBottomOffset(int offset) {
                super.onScrollBottomOffset(offset);
                installGuideDetailView.onScrollBottomOffset(mLLConnect, offset);
            }
        });

        mIvHelp.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                showMoreHelpAlert();
            }
        });

        mInstallGuideStepAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                mDrawerLayout.closeDrawer(Gravity.LEFT);
                // The adapter wraps mContentList, so the clicked position indexes that same list.
                float stepTitlePosition = queryStepTitlePosition(mContentList.get(position).getStep());
                // A result of -1 means no tagged child matched, so no scroll happens.
                if (stepTitlePosition != -1){
                    mLLConnect.smoothScrollTo(0,(int) stepTitlePosition);
                }
            }
        });
    }

    /**
     * Scans only the direct children of the detail layout, in order, and returns the y of the
     * first one whose tag, as a string, ends with the step title. For example, the title "Wiring"
     * matches a tag of "2. Wiring". The first match wins, so an earlier child whose tag ends with
     * the same text is chosen. Returns -1 when the title is null or nothing matches.
     */
    private float queryStepTitlePosition(String stepTitle){
        float y = -1;
        if (stepTitle != null) {
            int childCount = installGuideDetailView.getView().getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childView = installGuideDetailView.getView().getChildAt(i);
                if(childView.getTag() != null){
                    String tag = String.valueOf(childView.getTag());
                    if(tag.endsWith(stepTitle)){
                        // getY is relative to the detail layout, and that layout is the scroll
                        // view's content, so the value is used directly as the scroll target.
                        y = childView.getY();
                        break;
                    }
                }
            }
        }
        return y;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView reads from this result directly, so the extra is required.
        mInstallGuideResult = getIntent().getParcelableExtra(KEY_PRODUCT_GUIDE_INFO);
        initView();
        setListener();
    }

    @Override
    public void onBackPressed() {
        int ori = getResources().getConfiguration().orientation; //获取屏幕方向
        // When not in portrait, the back event is only offered to the YouTube views and the
        // activity stays open. In portrait the activity finishes without calling super.
        if (ori != Configuration.ORIENTATION_PORTRAIT) {
            installGuideDetailView.onBackPress();
            return;
        }
        finish();
    }

    @Override
    public void onDestroy() {
        // Runs after the base teardown and releases every player held by the detail view.
        super.onDestroy();
        installGuideDetailView.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();
        installGuideDetailView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        installGuideDetailView.onResume();
    }

    /**
     * 帮助
     */
    private void showMoreHelpAlert() {
        // The custom layout is inflated without a parent and handed to the dialog. Its help, email
        // and phone rows are wired after show(), and each one dismisses the dialog once its action
        // starts.
        View mInflate = LayoutInflater.from(this).inflate(2131558721, null);
        BLAlertDialog alertDialog = BLAlertDialog.Builder(this)
            .setTitle(BLMultiResourceFactory.text(2131954583))
            .setMessage(BLMultiResourceFactory.text(2131954579))
            .setView(mInflate);
        alertDialog.setCacelButton(BLMultiResourceFactory.text(2131953007));
        // Confirming leaves this screen through back().
        alertDialog.setConfimButton(BLMultiResourceFactory.text(2131951776),
            new BLAlertDialog.OnBLDialogBtnListener() {
                @Override
                public void onClick(Button mButton) {
                    back();
                }
            });
        alertDialog.show();
        View faqHelpZone = mInflate.findViewById(R.id.lyt_faq_help);
        BLViewTextInjectUtils.setViewText(mInflate.findViewById(R.id.tv_faq_go_help), 2131954581);
        faqHelpZone.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void doOnClick(View v) {
                // The SDK license id is appended to the help-center address as the lid query
                // parameter, and the result is passed to the router as the "url" argument.
                String url = OnlineH5UrlManager.getInstance().url(OnlineH5Ids.HELP_CENTER_FOR_HELP) + "&lid=" + BLLet.getLicenseId();
                Pair[] pairs = {new Pair<>("url", url)};
                Router.INSTANCE.navigateTo(ProductInstallGuideDetailActivity.this, "BaseCordovaActivity", pairs);
                alertDialog.dismiss();
            }
        });
        final String email = BLMultiResourceFactory.text(2131953531);
        View mAlertEmailZone = mInflate.findViewById(R.id.lyt_faq_email);
        // The email row is hidden when the localized email text is empty; otherwise, tapping it
        // opens an email to that address.
        if (AppFAEActivity.isEmpty(email)) {
            mAlertEmailZone.setVisibility(View.GONE);
        } else {
            BLViewTextInjectUtils.setViewText(mInflate.findViewById(R.id.lyt_faq_email_content), 2131954580);
            mAlertEmailZone.setOnClickListener(new OnSingleClickListener() {

                @Override
                public void doOnClick(View v) {
                    BLIntentSystemUtils.email(ProductInstallGuideDetailActivity.this, email);
                    alertDialog.dismiss();
                }
            });
        }
        final ArrayList<FaePhoneInfo> mFaePhotos = phones();
        View mAlertPhoneZone = mInflate.findViewById(R.id.lyt_faq_telephones);
        // The phone row is hidden when phones() finds no numbers; otherwise, tapping it shows a
        // fragment listing them.
        if (mFaePhotos.isEmpty()) {
            mAlertPhoneZone.setVisibility(View.GONE);
        } else {
            BLViewTextInjectUtils.setViewText(mInflate.findViewById(R.id.lyt_faq_phone_content), 2131954582);
            mAlertPhoneZone.setOnClickListener(new OnSingleClickListener() {

                @Override
                public void doOnClick(View v) {
                    AlertFaePhoneFragment.getInstance(mFaePhotos).showDialog(getSupportFragmentManager());
                    alertDialog.dismiss();
                }
            });
        }
    }

    /**
     * Builds the phone list from seven localized number texts, each paired with its own title
     * text. A number that AppFAEActivity.isEmpty rejects is skipped. Entries follow the order of
     * the checks below, not the numbering of the local variables.
     */
    private ArrayList<FaePhoneInfo> phones() {
        ArrayList<FaePhoneInfo> mFaePhotos = new ArrayList<FaePhoneInfo>();
        String phone4 = BLMultiResourceFactory.text(2131953537);
        String phone5 = BLMultiResourceFactory.text(2131953521);
        String phone6 = BLMultiResourceFactory.text(2131953523);
        String phone7 = BLMultiResourceFactory.text(2131953539);
        String phone1 = BLMultiResourceFactory.text(2131953535);
        String phone2 = BLMultiResourceFactory.text(2131953526);
        String phone3 = BLMultiResourceFactory.text(2131953528);
        if (!AppFAEActivity.isEmpty(phone4)) {
            FaePhoneInfo mFaePhoto = new FaePhoneInfo();
            mFaePhoto.title = BLMultiResourceFactory.text(2131953538);
            mFaePhoto.number = phone4;
            mFaePhotos.add(mFaePhoto);
        }
        if (!AppFAEActivity.isEmpty(phone5)) {
            FaePhoneInfo mFaePhoto2 = new FaePhoneInfo();
            mFaePhoto2.title = BLMultiResourceFactory.text(2131953522);
            mFaePhoto2.number = phone5;
            mFaePhotos.add(mFaePhoto2);
        }
        if (!AppFAEActivity.isEmpty(phone6)) {
            FaePhoneInfo mFaePhoto3 = new FaePhoneInfo();
            mFaePhoto3.title = BLMultiResourceFactory.text(2131953524);
            mFaePhoto3.number = phone6;
            mFaePhotos.add(mFaePhoto3);
        }
        if (!AppFAEActivity.isEmpty(phone7)) {
            FaePhoneInfo mFaePhoto4 = new FaePhoneInfo();
            mFaePhoto4.title = BLMultiResourceFactory.text(2131953540);
            mFaePhoto4.number = phone7;
            mFaePhotos.add(mFaePhoto4);
        }
        if (!AppFAEActivity.isEmpty(phone1)) {
            FaePhoneInfo mFaePhoto5 = new FaePhoneInfo();
            mFaePhoto5.title = BLMultiResourceFactory.text(2131953536);
            mFaePhoto5.number = phone1;
            mFaePhotos.add(mFaePhoto5);
        }
        if (!AppFAEActivity.isEmpty(phone2)) {
            FaePhoneInfo mFaePhoto6 = new FaePhoneInfo();
            mFaePhoto6.title = BLMultiResourceFactory.text(2131953527);
            mFaePhoto6.number = phone2;
            mFaePhotos.add(mFaePhoto6);
        }
        if (!AppFAEActivity.isEmpty(phone3)) {
            FaePhoneInfo mFaePhoto7 = new FaePhoneInfo();
            mFaePhoto7.title = BLMultiResourceFactory.text(2131953529);
            mFaePhoto7.number = phone3;
            mFaePhotos.add(mFaePhoto7);
        }
        return mFaePhotos;
    }

    /**
     * Drawer adapter whose rows show a 1-based index and the step text; the item at position 0
     * shows "1".
     */
    public class InstallGuideStepAdapter extends BLBaseRecyclerAdapter<InstallGuideContentInfo> {

        public InstallGuideStepAdapter(List<InstallGuideContentInfo> data) {
            super(data, 2131558901);
        }

        @Override
        public void onBindViewHolder(BLBaseViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            holder.setText(R.id.tv_step_index, String.valueOf(position + 1));
            holder.setText(R.id.tv_step_title, getItem(position).getStep());
        }
    }
}
