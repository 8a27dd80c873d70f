/*
 * Shows a family's members in a pull-to-refresh list, starting from the family and member list
 * passed in the launching intent, and opens either a member's settings or the invite QR screen.
 * Both taps first ask the presenter for that user's info, and the shared mToQrCode flag, set just
 * before each request, decides in onGetUserInfoSuccess which screen opens. A pull asks the
 * presenter to query the members again. onLoadFamilyMemberComplete then refills the same list,
 * reloads user details and hands the new list back to the caller as the result. A deletion
 * reported by the settings screen removes that user id from the list in onActivityResult.
 */
package cn.com.broadlink.unify.app.family.activity;

import cn.com.broadlink.unify.app.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.account.result.BLGetUserInfoResult;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.pull.PtrClassicRefreshLayout;
import cn.com.broadlink.uiwidget.pull.PtrDefaultHandler;
import cn.com.broadlink.uiwidget.pull.PtrFrameLayout;
import cn.com.broadlink.uiwidget.pull.PtrHandler;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.unify.app.family.adapter.FamilyMemberAdapter;
import cn.com.broadlink.unify.app.family.presenter.FamilyMemberManagementPresenter;
import cn.com.broadlink.unify.app.family.view.IFamilyMemberManagementMvpView;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.data_logic.family.service.data.DataFamilyMemberList;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.HashMap;

public class FamilyMemberManagementActivity extends TitleActivity implements IFamilyMemberManagementMvpView {

    /**
     * Assigned by FamilyMemberManagementActivity_MembersInjector during AndroidInjection.inject in
     * onCreate, so it is null before that call.
     */
    protected FamilyMemberManagementPresenter mFamilyMemberManagementPresenter;

    @BLViewInject(id = R.id.ll_invite_mmber)
    private RelativeLayout                    mLLInviteMmber;

    @BLViewInject(id = R.id.rcw_member_list)
    private RecyclerView                      mRcwMemberList;

    @BLViewInject(id = R.id.tv_all_member, textKey = R.string.main_family_over_all_members)
    private TextView                          mTvAllMember;

    @BLViewInject(id = R.id.tv_invite_member, textKey = R.string.main_family_invite_members)
    private TextView                          mTvInviteMember;

    @BLViewInject(id = R.id.tv_invite_member_hint, textKey = R.string.main_family_back_manage_qr_code)
    private TextView                          mTvInviteMemberHint;

    @BLViewInject(id = R.id.ptr_classic_refreshLayout)
    private PtrClassicRefreshLayout           mPtrClassicRefreshLayout;

    private FamilyMemberAdapter mFamilyMemberAdapter;

    /**
     * Read from the "INTENT_ARRAY" extra and given to the adapter. Refresh and deletion change its
     * contents in place rather than replacing the field, and then notify the adapter.
     */
    private ArrayList<DataFamilyMemberList.FamilyMember> mFamilymembers;

    private BLFamilyInfo mFamilyInfo;

    /**
     * Request code for the member settings screen; onActivityResult only handles results that
     * carry it.
     */
    private static final int  RQ_MEMBER_SET  = 1000;

    // true: the fetched user info opens the QR code share screen, false: the member settings screen
    private boolean mToQrCode = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before initView, which already calls the presenter.
        AndroidInjection.inject(this);
        setContentView(R.layout.activity_family_member_management);
        setTitle(BLMultiResourceFactory.text(R.string.main_family_family_management));
        setBackBlackVisible();
        // Both extras must be read before initView, because the adapter and loadUsersInfo use the
        // member list.
        mFamilyInfo = getIntent().getParcelableExtra("INTENT_FAMILY");
        mFamilymembers = getIntent().getParcelableArrayListExtra("INTENT_ARRAY");
        initView();
        setListener();

        mFamilyMemberManagementPresenter.attachView(this);
    }

    private void initView() {
        mRcwMemberList.setLayoutManager(new LinearLayoutManager(mRcwMemberList.getContext()));
        mFamilyMemberAdapter = new FamilyMemberAdapter(this, mFamilymembers);
        mRcwMemberList.setAdapter(mFamilyMemberAdapter);

        // Fetches user details for every listed member; they arrive in onLoadUserInfoSuccess and
        // are passed to the adapter.
        mFamilyMemberManagementPresenter.loadUsersInfo(mFamilymembers);

        mPtrClassicRefreshLayout.getHeader().setStyle(2131755456, getResources()
                .getColor(R.color.ui_default_primary_color), getResources().getDrawable(
                R.drawable.progress_view));
    }

    private void setListener() {

        mLLInviteMmber.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Set before the request, so the reply in onGetUserInfoSuccess opens the QR share
                // screen instead of member settings.
                mToQrCode = true;
                // The invite flow asks for the info of the first entry in the member list.
                mFamilyMemberManagementPresenter.getUserInfo(mFamilymembers.get(0).getUserid(),mFamilymembers);
            }
        });

        mFamilyMemberAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {

            @Override
            public void onClick(int position) {
                // Cleared so the reply opens FamilyMemberSetActivity for the tapped member.
                mToQrCode = false;
                mFamilyMemberManagementPresenter.getUserInfo(mFamilymembers.get(position).getUserid(), mFamilymembers);
            }
        });

        mPtrClassicRefreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The reply comes through onLoadFamilyMemberComplete, which also ends the refresh.
                mFamilyMemberManagementPresenter.queryFamilyMemberList(mFamilyInfo);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // The pull is allowed based on the member RecyclerView's state rather than on the
                // whole content view.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mRcwMemberList, header);
            }
        });

    }

    @Override
    public void loginSessionInval() {
        Router.INSTANCE.navigateTo(this, "AccountLoginActivity");
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only handles a result from the member settings screen that returned RESULT_OK, which it
        // does after a successful delete.
        if (requestCode == RQ_MEMBER_SET && resultCode == Activity.RESULT_OK) {
            String userId = data.getStringExtra("INTENT_ID");
            // A missing or empty id leaves the list unchanged.
            if(!TextUtils.isEmpty(userId)){
                // Removes only the first member whose id matches. The break right after remove
                // stops the for-each loop before its iterator advances over the changed list,
                // which would throw ConcurrentModificationException.
                for (DataFamilyMemberList.FamilyMember mFamilymember : mFamilymembers) {
                    if (mFamilymember.getUserid().equals(userId)) {
                        mFamilymembers.remove(mFamilymember);
                        break;
                    }
                }
                mFamilyMemberAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mFamilyMemberManagementPresenter.detachView();
    }


    @SuppressWarnings("deprecation")
    @Override
    public BLProgressDialog progressDialog(){
        return BLProgressDialog.createDialog(this);
    }

    @Override
    public void onLoadFamilyMemberComplete(ArrayList<DataFamilyMemberList.FamilyMember> familymembers) {
        // A null result keeps the current list and result, but the refresh indicator is still
        // stopped below.
        if(familymembers != null){
            // Clears and refills the existing list object instead of assigning the new one.
            mFamilymembers.clear();
            mFamilymembers.addAll(familymembers);
            mFamilyMemberAdapter.notifyDataSetChanged();
            mFamilyMemberManagementPresenter.loadUsersInfo(familymembers);

            // The caller receives the refreshed list under "INTENT_ARRAY"; each later refresh
            // overwrites this result.
            Intent data = new Intent();
            data.putParcelableArrayListExtra("INTENT_ARRAY", familymembers);
            setResult(RESULT_OK,data);
        }
        // Runs on both branches, so the pull header stops even when nothing was loaded.
        mPtrClassicRefreshLayout.refreshComplete();
    }

    @Override
    public void onLoadUserInfoSuccess(HashMap<String, BLGetUserInfoResult.UserInfo> usersHashMap) {
        mFamilyMemberAdapter.notifyDataSetChanged(usersHashMap);
    }

    @Override
    public void onGetUserInfoSuccess(BLGetUserInfoResult.UserInfo userInfo) {
        // A null user info opens nothing.
        if(userInfo != null){
            Intent intent = new Intent();
            intent.putExtra("INTENT_FAMILY", mFamilyInfo);
            // Under "INTENT_ID" this puts the whole UserInfo object, not an id string;
            // FamilyMemberSetActivity reads it back as a Parcelable.
            intent.putExtra("INTENT_ID", userInfo);

            if(mToQrCode){
                intent.setClass(this, FamilyQrCodeShareActivity.class);
                startActivity(intent);
            }else{
                intent.setClass(this, FamilyMemberSetActivity.class);
                // Started for a result so that a deletion comes back to onActivityResult with
                // RQ_MEMBER_SET.
                startActivityForResult(intent, RQ_MEMBER_SET);
            }

        }
    }
}
