/*
 * Lists the user's families from the local database, earliest-created first, with the current
 * family moved to the top, and reloads them every time the screen resumes. Pull-to-refresh
 * downloads the list through FamilyListLoadHelper, whose callback sorts and reorders the same way
 * and posts a MessageFamilyInfo event when the count has changed. Tapping a family downloads its
 * data with the injected AFamilyDataLoadHelper before opening FamilySetActivity, and the right
 * button opens family creation. An empty database list sends the user to FamilyEmptyHintActivity
 * and closes this screen.
 */
package cn.com.broadlink.unify.app.family.activity;

import cn.com.broadlink.unify.app.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.pull.PtrClassicRefreshLayout;
import cn.com.broadlink.uiwidget.pull.PtrDefaultHandler;
import cn.com.broadlink.uiwidget.pull.PtrFrameLayout;
import cn.com.broadlink.uiwidget.pull.PtrHandler;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.unify.app.family.adapter.FamilyListAdapter;
import cn.com.broadlink.unify.app.main.presenter.helper.AFamilyDataLoadHelper;
import cn.com.broadlink.unify.app.main.presenter.helper.AFamilyListLoadHelper;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import cn.com.broadlink.unify.libs.data_logic.family.data.MessageFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FamilyListActivity extends TitleActivity {
    @BLViewInject(id = R.id.rcv_family_list)
    private RecyclerView                   mRcvFamilyList;
    private FamilyListAdapter              mFamilyListAdapter;
    /**
     * Backing list shared with FamilyListAdapter. It is cleared and refilled in place, then the
     * adapter is notified, because the adapter holds this same reference.
     */
    private List<BLFamilyInfo>             mFamilyList     = new ArrayList<>();

    /**
     * Fallback creation time used by the sort when a parsed time is before the epoch, i.e. has
     * negative milliseconds.
     */
    public static final String             RELASE_APP_TIME = "2019-08-01 18:44:41";

    @BLViewInject(id = R.id.ptr_rcv_family_list)
    private PtrClassicRefreshLayout mPtrClassicRefreshLayout;

    /**
     * These four fields are set by FamilyListActivity_MembersInjector inside
     * AndroidInjection.inject.
     */
    protected BLFamilyDataManager     mFamilyDataManager;
    protected BLEndpointDataManager   mEndpointDataManager;
    protected BLRoomDataManager       mRoomDataManager;
    protected AFamilyDataLoadHelper       mAFamilyDataLoadHelper;

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initView, since the adapter is built with the injected managers.
        AndroidInjection.inject(this);

        setTitle(BLMultiResourceFactory.text(2131953242));
        setContentView(2131558554);
        setBackBlackVisible();

        initView();

        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading in onResume makes returning from the create or settings screens show the
        // current database contents.
        initData();
    }

    private void initData() {
        List<BLFamilyInfo> familyInfoList = mFamilyDataManager.getFamilyDBHelper().getFamilyList();
        sortFamilyOrderByCreateTime(familyInfoList);
        // Moves the current family to index 0, e.g. sorted [A,B,C] with B current becomes [B,A,C].
        // The break stops iteration right after the list is changed, so the for-each never
        // advances over the modified list.
        for (BLFamilyInfo familyInfo : familyInfoList) {
            if (familyInfo.getFamilyId().equals(BLFamilyCacheHelper.curtFamilyID())) {
                familyInfoList.remove(familyInfo);
                familyInfoList.add(0, familyInfo);
                break;
            }
        }
        // An empty database list leaves this screen; otherwise the shared list's contents are
        // replaced.
        if (familyInfoList.isEmpty()) {
            toFamilyEmptyActivity();
        } else {
            mFamilyList.clear();
            mFamilyList.addAll(familyInfoList);
            mFamilyListAdapter.notifyDataSetChanged();
        }

    }

    private void initView() {
        mRcvFamilyList.setLayoutManager(new LinearLayoutManager(mRcvFamilyList.getContext()));
        // The adapter receives mFamilyList itself, so later in-place changes to it show up after a
        // notify.
        mFamilyListAdapter = new FamilyListAdapter(this, mFamilyList, mEndpointDataManager, mRoomDataManager,mAFamilyDataLoadHelper);
        mRcvFamilyList.setAdapter(mFamilyListAdapter);
        mPtrClassicRefreshLayout.getHeader().setStyle(2131755456, getResources().getColor(2131100773), getResources().getDrawable(2131230845));
    }

    private void setListener() {
        mFamilyListAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // The position indexes mFamilyList, the same list the adapter displays.
                toFmailyInfo(mFamilyList.get(position));
            }

        });

        addRightBtn(getResources().getDrawable(2131755357),new OnSingleClickListener(){

            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent();
                intent.setClass(FamilyListActivity.this, FamilyCreateNameEditActivity.class);
                startActivity(intent);
            }
        });

        mPtrClassicRefreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mRcvFamilyList, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Each pull creates a new helper; its results arrive through
                // familyDataListDownLoad or toCreateFamilyActivity below.
                new FamilyListLoadHelper(mFamilyDataManager).loadFamilyDataList(null,null);
            }
        });
    }

    /**
     * 按照创建时间排序，最早的在最前
     *
     * @param familyInfoList
     */
    private void sortFamilyOrderByCreateTime(List<BLFamilyInfo> familyInfoList) {
        // Sorts the given list in place, in ascending order of parsed creation time.
        Collections.sort(familyInfoList, new Comparator<BLFamilyInfo>() {
            @Override
            public int compare(BLFamilyInfo o1, BLFamilyInfo o2) {
                // Times before 1970 are replaced by RELASE_APP_TIME, so those families sort as if
                // created at that moment. If either string fails to parse, the pair compares as
                // equal and Collections.sort, being stable, keeps their existing order.
                SimpleDateFormat sd      = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date             date1   = null;
                Date             date2   = null;
                try {
                    date1 = sd.parse(o1.getCreateTime());
                    date1 = date1.getTime() < 0 ? sd.parse(RELASE_APP_TIME) : date1;
                    date2 = sd.parse(o2.getCreateTime());
                    date2 = date2.getTime() < 0 ? sd.parse(RELASE_APP_TIME) : date2;
                    return Long.compare(date1.getTime(), date2.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return 0;
            }
        });
    }


    /**
     * Opens the empty-state screen using the application context, then closes this list.
     */
    private void toFamilyEmptyActivity() {
         Intent intent = new Intent(mApplication,FamilyEmptyHintActivity.class);
         startActivity(intent);
         back();
    }


    private void toFmailyInfo(final BLFamilyInfo familyInfo) {

        // The dialog stays up while the family's data downloads and is dismissed in the callback.
        final BLProgressDialog progressDialog = BLProgressDialog.createDialog(this);
        progressDialog.setMessage(BLMultiResourceFactory.text(2131953078));
        progressDialog.show();
        mAFamilyDataLoadHelper.dowanLoadFamilyData(familyInfo, true,new AFamilyDataLoadHelper.OnFamilyDataLoadListener(){
            @Override
            public void onResult(String familyId,BaseResult result) {
                // The callback can arrive after the screen is finishing; returning here skips the
                // dialog and the navigation.
                if(isFinishing()){
                    return;
                }
                progressDialog.dismiss();
                Intent intent = new Intent();
                // Passes the tapped family record to FamilySetActivity; the download's result
                // argument is not read.
                intent.putExtra("INTENT_FAMILY", familyInfo);
                intent.setClass(FamilyListActivity.this, FamilySetActivity.class);
                startActivity(intent);
                // Asks the adapter to refresh the row for the downloaded family's id.
                mFamilyListAdapter.notifyFamilyData(familyId,null,null);
            }
        });
    }

    /**
     * An inner class, so its callbacks can reach the activity's list, adapter, refresh layout and
     * navigation methods.
     */
    public class FamilyListLoadHelper extends AFamilyListLoadHelper {

        public FamilyListLoadHelper(BLFamilyDataManager familyDataManager) {
            super(familyDataManager);
        }

        @Override
        public void familyDataListDownLoad(List<BLFamilyInfo> familyInfoList) {
            if (isFinishing()) {
                return;
            }
            // Ends the pull spinner before the null check, so it stops even when no list is
            // returned.
            mPtrClassicRefreshLayout.refreshComplete();

            if (familyInfoList != null) {
                sortFamilyOrderByCreateTime(familyInfoList);
                //家庭数量变化时发送通知
                if (mFamilyList.size()!=familyInfoList.size()) {
                    EventBus.getDefault().post(new MessageFamilyInfo());
                }

                for (BLFamilyInfo familyInfo : familyInfoList) {
                    if (familyInfo.getFamilyId().equals(BLFamilyCacheHelper.curtFamilyID())) {
                        familyInfoList.remove(familyInfo);
                        familyInfoList.add(0, familyInfo);
                        break;
                    }
                }
                mFamilyList.clear();
                mFamilyList.addAll(familyInfoList);
                mFamilyListAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void toCreateFamilyActivity() {
            toFamilyEmptyActivity();

        }
    }


}
