/*
 * Lets the user choose which of their families the found device joins before a room is picked.
 * Only families whose master is the current user are listed. The current family comes first, and
 * the rest follow with the newest created first. With exactly one family the screen forwards to
 * room choice at once. Otherwise Next stays disabled until a row is tapped, and the adapter
 * remembers the checked row. mFamilyDataManager must be injected before initData reads it.
 */
package cn.com.broadlink.unify.app.product.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.tool.libs.common.data_manager.BLAccountCacheHelper;
import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.tools.BLDateUtils;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleItemClickListener;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class FindDeviceChooseHomeActivity extends TitleActivity {

    /**
     * Starts grey and unclickable in initView and is enabled by the first row tap.
     */
    @BLViewInject(id = 2131362035, textKey = 2131952436)
    private TextView      mBtnNext;

    @BLViewInject(id = 2131364280,
            textKey = 2131952462)
    private TextView      mTxtTitle;

    @BLViewInject(id = 2131362440)
    private ListView      mHomeListview;

    private BLDNADevice   mDevice;

    @BLViewInject(id = 2131364276,
            textKey = 2131952463)
    private TextView      mTxtTip;

    private BLProductInfo mProductInfo;

    private HomeListAdapter mHomeListAdapter;

    /**
     * Not private, so FindDeviceChooseHomeActivity_MembersInjector can assign it directly from the
     * same package.
     */
    protected BLFamilyDataManager mFamilyDataManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects mFamilyDataManager
        AndroidInjection.inject(this);
        setContentView(2131558567);

        initData();
        // setListener runs before initView on purpose: setOnClickListener makes a view clickable
        // again, so the setClickable(false) in initView only holds if it comes afterwards.
        setListener();
        initView();
    }

    private void initData() {
        mDevice = getIntent().getParcelableExtra("INTENT_DEVICE");
        mProductInfo = getIntent().getParcelableExtra("mProductInfo");
        // Keeps only families the current user owns, comparing the master id with the cached
        // account's user id.
        for (BLFamilyInfo family : mFamilyDataManager.getFamilyDBHelper().getFamilyList()) {
            if (family.getMaster().equals(BLAccountCacheHelper.userInfo().getUserId())) {
                mFamilyList.add(family);
            }
        }
        // A family matching curtFamilyID always sorts ahead. Other pairs are ordered by
        // createTime, newest first. Example: the current family C, plus A created before B, gives
        // C, B, A.
        Collections.sort(mFamilyList, new Comparator<BLFamilyInfo>() {

            @Override
            public int compare(BLFamilyInfo family1, BLFamilyInfo family2) {

                boolean isCurt1 = family1.getFamilyId().equals(BLFamilyCacheHelper.curtFamilyID());
                boolean isCurt2 = family2.getFamilyId().equals(BLFamilyCacheHelper.curtFamilyID());
                if (isCurt1 != isCurt2) {
                    return isCurt1 ? -1 : 1;
                }
                Date date1 = BLDateUtils.strToDate(family1.getCreateTime(),
                        "yyyy-MM-dd HH:mm:ss");
                Date date2 = BLDateUtils.strToDate(family2.getCreateTime(),
                        "yyyy-MM-dd HH:mm:ss");
                // Comparing date2 to date1 reverses the natural order, which gives descending
                // creation time.
                return date2.compareTo(date1);
            }
        });
    }

    /**
     * Field initialisers run at construction, before onCreate, so the list exists when initData
     * adds to it despite being declared below it.
     */
    private List<BLFamilyInfo> mFamilyList = new ArrayList<>();

    private void initView() {
        setSwipeBackEnable(false);

        mHomeListAdapter = new HomeListAdapter(this, mFamilyList);
        mHomeListview.setAdapter(mHomeListAdapter);
        mBtnNext.setTextColor(Color.parseColor("#BFBFBF"));
        mBtnNext.setClickable(false);
        // With a single owned family, room choice opens immediately and this screen stays
        // underneath. With none, the list is empty and Next stays disabled.
        if (mFamilyList.size() == 1) {
            toSelectRoomActivity(mFamilyList.get(0));
        }
    }

    private void setListener() {
        addLeftBtn(BLMultiResourceFactory.text(2131953007),
                getResources().getColor(2131100767),
                new OnSingleClickListener() {

                    @Override
                    public void doOnClick(View v) {
                        showCancelDialog();
                    }
                });

        mHomeListview.setOnItemClickListener(new OnSingleItemClickListener() {

            @Override
            public void doOnClick(AdapterView<?> parent, View view, int position, long id) {
                mBtnNext.setTextColor(getResources().getColor(
                        2131100773));
                mBtnNext.setClickable(true);
                // Records the row and redraws, so the tick moves to the tapped family.
                mHomeListAdapter.setCheckPosition(position);
            }
        });

        mBtnNext.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void doOnClick(View v) {
                // The position is at least 0 here because Next only becomes clickable after a row
                // tap sets it.
                int position = mHomeListAdapter.getCheckPosition();
                toSelectRoomActivity(mFamilyList.get(position));
            }
        });

    }

    private void showCancelDialog() {
        BLAlertDialog.Builder(FindDeviceChooseHomeActivity.this)
                .setMessage(BLMultiResourceFactory.text(2131952467))
                .setConfimButton(BLMultiResourceFactory.text(2131952454))
                .setCacelButton(BLMultiResourceFactory.text(2131952466),
                        new BLAlertDialog.OnBLDialogBtnListener() {

                            @Override
                            public void onClick(Button btn) {
                                toHomePageActivity();
                            }
                        })
                .show();
    }

    private void toHomePageActivity() {
        Router.INSTANCE.navigateTo(this, "HomepageActivity");
    }

    public class HomeListAdapter extends ArrayAdapter<BLFamilyInfo> {
        private LayoutInflater inflater;
        /**
         * -1 means nothing is selected, so no row shows a tick.
         */
        private int            checkPostion = -1;
        private Context        mContext;

        public HomeListAdapter(Context context, List<BLFamilyInfo> data) {
            super(context, 0, 0, data);
            this.inflater = LayoutInflater.from(context);
            this.mContext = context;
        }

        public int getCheckPosition() {
            return checkPostion;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;

            // Inflates a row and caches its views in a ViewHolder tag only when no recycled row is
            // supplied.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = inflater.inflate(2131558773, null);
                viewHolder.homeIcon = (ImageView) convertView.findViewById(2131362439);
                viewHolder.homeName = (TextView) convertView.findViewById(2131362441);
                viewHolder.imageSelect = (ImageView) convertView.findViewById(2131362500);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            final BLFamilyInfo family = getItem(position);

            BLImageLoader.load(mContext, family.getIcon())
                    .placeholder(mContext.getResources().getDrawable(2131755198))
                    .into(viewHolder.homeIcon);
            viewHolder.homeName.setText(family.getName());
            // The tick must be hidden explicitly on other rows, because a recycled row may still
            // show it from an earlier position.
            if (checkPostion == position) {
                viewHolder.imageSelect.setVisibility(View.VISIBLE);
            } else {
                viewHolder.imageSelect.setVisibility(View.GONE);
            }
            return convertView;
        }

        public class ViewHolder {
            ImageView homeIcon;
            TextView  homeName;
            ImageView imageSelect;
        }

        public void setCheckPosition(int position) {
            this.checkPostion = position;
            notifyDataSetChanged();
        }

    }

    /**
     * Back always asks for confirmation, as the left title button does.
     */
    @Override
    public void onBackPressed() {
        showCancelDialog();
    }

    /**
     * Passes the chosen family along with the device and product info received from the previous
     * screen.
     */
    private void toSelectRoomActivity(BLFamilyInfo family) {
        Intent intent = new Intent();
        intent.setClass(this, FindDeviceChooseRoomActivity.class);
        intent.putExtra("INTENT_FAMILY", family);
        intent.putExtra("INTENT_DEVICE", mDevice);
        intent.putExtra("mProductInfo", mProductInfo);
        startActivity(intent);
    }
}
