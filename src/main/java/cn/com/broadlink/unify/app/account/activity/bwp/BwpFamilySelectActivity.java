/*
 * Lets the user pick one family from the locally stored family list and hands the choice back to
 * the calling screen as a result. On every resume, initData re-reads the families, moves the
 * current family to the top and refreshes the adapter with the selected family's id. If there are
 * no families, it opens FamilyEmptyHintActivity and closes instead. Tapping a row shows a progress
 * dialog and loads that family's data through AFamilyDataLoadHelper, and only the callback records
 * the selection. The Save button returns the chosen family under "INTENT_FAMILY" with RESULT_OK
 * and stays disabled while nothing is selected.
 */
package cn.com.broadlink.unify.app.account.activity.bwp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.app.account.adapter.BWpFamilyListAdapter;
import cn.com.broadlink.unify.app.family.activity.FamilyEmptyHintActivity;
import cn.com.broadlink.unify.app.main.presenter.helper.AFamilyDataLoadHelper;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.device.BLEndpointDataManager;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilyDataManager;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.room.BLRoomDataManager;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

public class BwpFamilySelectActivity extends TitleActivity {

    @BLViewInject(id = R.id.brv_family_list)
    private RecyclerView       mRcvFamilyList;

    @BLViewInject(id = R.id.tv_select_family,
                  textKey = R.string.text_select_family)
    private TextView           mTvSelectFamily;

    /**
     * These four collaborators are assigned by BwpFamilySelectActivity_MembersInjector during
     * AndroidInjection.inject in onCreate. They are protected so that injector, in the same
     * package, can write them directly.
     */
    protected BLFamilyDataManager        mFamilyDataManager;
    protected BLEndpointDataManager      mEndpointDataManager;
    protected BLRoomDataManager          mRoomDataManager;
    protected AFamilyDataLoadHelper      mAFamilyDataLoadHelper;

    /**
     * The adapter is built around this exact list object, so initData refills it in place rather
     * than replacing it.
     */
    private List<BLFamilyInfo> mFamilyList     = new ArrayList<>();

    private BWpFamilyListAdapter mFamilyListAdapter;
    /**
     * The family currently chosen. It starts as the "INTENT_FAMILY" extra (null if absent), is
     * replaced in selectFamily and is what Save returns; null means no selection, which keeps Save
     * disabled.
     */
    private BLFamilyInfo       mFamilyInfo;
    private Button             mSaveBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before initView, because the adapter constructor receives the
        // injected managers and load helper.
        AndroidInjection.inject(this);
        setTitle(BLMultiResourceFactory.text(R.string.text_select_family));
        setContentView(R.layout.ac_familylist);
        setBackBlackVisible();

        mFamilyInfo=getIntent().getParcelableExtra("INTENT_FAMILY");
        // initView must run before setListener, since setListener registers the row click listener
        // on the adapter that initView creates.
        initView();
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so families added or removed elsewhere show up when the user
        // returns to this screen.
        initData();
    }

    private void initData() {

        List<BLFamilyInfo> list = mFamilyDataManager.getFamilyDBHelper().getFamilyList();

        // Move the current family to the top of the list
        for (BLFamilyInfo familyInfo : list) {
            if (familyInfo.getFamilyId().equals(BLFamilyCacheHelper.curtFamilyID())) {
                list.remove(familyInfo);
                list.add(0, familyInfo);
                // The break is required: removing from the list while a for-each loop keeps
                // iterating would throw ConcurrentModificationException. For example, [A, B, C]
                // with C current becomes [C, A, B].
                break;
            }
        }

        if (list.isEmpty()) {
            // With no families there is nothing to choose, so the user is sent to the empty-family
            // hint and this screen closes.
            toFamilyEmptyActivity();
        } else {
            mFamilyList.clear();
            mFamilyList.addAll(list);
            // Passes the selected family's id so the adapter can mark that row, or null when
            // nothing has been chosen yet.
            mFamilyListAdapter.notifyDataSetChangedO(mFamilyInfo==null?null:mFamilyInfo.getFamilyId());
        }

        // Save is only usable once a family is chosen; the text colour switches between the action
        // colour and grey to match.
        mSaveBtn.setEnabled(mFamilyInfo!=null);

        mSaveBtn.setTextColor(getResources().getColor(mFamilyInfo!=null?R.color.tinted_action_text_color:R.color.tinted_icon_grey_color));

    }

    private void initView() {
        mRcvFamilyList.setLayoutManager(new LinearLayoutManager(mRcvFamilyList.getContext()));
        mFamilyListAdapter = new BWpFamilyListAdapter(this, mFamilyList, mEndpointDataManager, mRoomDataManager, mAFamilyDataLoadHelper);
        mRcvFamilyList.setAdapter(mFamilyListAdapter);
    }

    private void setListener() {
        mFamilyListAdapter.setOnItemClickListener(position -> {
            selectFamily(mFamilyList.get(position));
        });

        // addRightBtn returns the created button. It is kept so initData and selectFamily can
        // toggle it; because this runs in onCreate, it is set before the first onResume reads it.
        mSaveBtn=addRightBtn(BLMultiResourceFactory.text(R.string.common_save),
                getResources().getColor(R.color.tinted_action_text_color), new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        if (mFamilyInfo!=null){
                            Intent intent=new Intent();
                            intent.putExtra("INTENT_FAMILY",mFamilyInfo);
                            BwpFamilySelectActivity.this.setResult(RESULT_OK,intent);
                            back();
                        }
                    }
                });
    }

    private void toFamilyEmptyActivity() {
        // The hint screen is started first, then back() closes this one, so the user lands on the
        // hint rather than on an empty list.
        Intent intent = new Intent(mApplication, FamilyEmptyHintActivity.class);
        startActivity(intent);
        back();
    }

    // Loads the family's data before marking it as selected
    private void selectFamily(final BLFamilyInfo familyInfo) {
        final BLProgressDialog progressDialog = BLProgressDialog.createDialog(this);
        progressDialog.setMessage(BLMultiResourceFactory.text(R.string.common_loading));
        progressDialog.show();
        // The selection is applied only inside the load callback. The callback does not inspect
        // baseResult, so the family becomes selected whatever the load outcome.
        mAFamilyDataLoadHelper.dowanLoadFamilyData(familyInfo, true, new AFamilyDataLoadHelper.OnFamilyDataLoadListener() {
            @Override
            public void onResult(String familyId, BaseResult baseResult) {
                // If the activity is already closing, the dialog and views are left untouched and
                // the selection is dropped.
                if (isFinishing()) {
                    return;
                }
                progressDialog.dismiss();
                mFamilyInfo=familyInfo;
                mFamilyListAdapter.notifyDataSetChangedO(mFamilyInfo.getFamilyId());
                mSaveBtn.setEnabled(mFamilyInfo!=null);
                mSaveBtn.setTextColor(getResources().getColor(mFamilyInfo!=null?R.color.tinted_action_text_color:R.color.tinted_icon_grey_color));

            }
        });
    }
}
