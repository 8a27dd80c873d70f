/*
 * Shows one family member, read from the "INTENT_ID" extra as a UserInfo. The member's role is
 * worked out by comparing their user id with the family's master id. The screen offers two
 * actions, transfer administrator and delete member, and each needs confirmation in a dialog
 * before it is passed to the presenter. After a transfer succeeds, it opens HomepageActivity with
 * the family id and finishes every other activity in BLAppUtils' list. After a delete succeeds, it
 * returns RESULT_OK with the user id so the member list can drop that entry.
 */
package cn.com.broadlink.unify.app.family.activity;

import cn.com.broadlink.unify.app.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.broadlink.account.result.BLGetUserInfoResult;
import cn.com.broadlink.tool.libs.common.gilde.CircularBitmapImageViewTarget;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.family.presenter.FamilyMemberSetPresenter;
import cn.com.broadlink.unify.app.family.view.IFamilyMemberSetMvpView;
import cn.com.broadlink.unify.app.main.activity.HomepageActivity;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

public class FamilyMemberSetActivity extends TitleActivity implements IFamilyMemberSetMvpView {

    /**
     * Assigned by FamilyMemberSetActivity_MembersInjector during AndroidInjection.inject in
     * onCreate.
     */
    protected FamilyMemberSetPresenter mFamilyMemberSetPresenter;

    @BLViewInject(id = R.id.ll_admin_set)
    private LinearLayout                 mLlAdminSet;

    @BLViewInject(id = R.id.btn_set_admin, textKey = R.string.main_family_set_administrator)
    private Button                       mBtnSetAdmin;

    @BLViewInject(id = R.id.btn_delete, textKey = R.string.main_family_family_delete_member)
    private Button                       mBtnDelete;

    @BLViewInject(id = R.id.iv_user_icon)
    private ImageView                    mIvUserIcon;

    @BLViewInject(id = R.id.tv_user_name)
    private TextView                     mTvUserName;

    @BLViewInject(id = R.id.tv_user_type)
    private TextView                     mTvUserType;

    @BLViewInject(id = R.id.tv_permission_illustrate, textKey = R.string.main_family_qr_code_invitation_title)
    private TextView                     mTvPermissionIllustrate;

    @BLViewInject(id = R.id.tv_permission_illustrate_content)
    private TextView                     mTvPermissionIllustrateContent;

    private BLFamilyInfo mFamilyInfo;
    /**
     * A Parcelable UserInfo sent under "INTENT_ID" by FamilyMemberManagementActivity, not a plain
     * id.
     */
    private BLGetUserInfoResult.UserInfo mUserInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);
        setContentView(R.layout.activity_family_member_set);
        setTitle(BLMultiResourceFactory.text(R.string.main_family_family_management));
        setBackBlackVisible();
        mFamilyInfo = getIntent().getParcelableExtra("INTENT_FAMILY");
        mUserInfo = getIntent().getParcelableExtra("INTENT_ID");

        // Listeners are attached before the views are filled; their dialogs only read fields that
        // are already set by this point.
        setListener();
        initView();
        mFamilyMemberSetPresenter.attachView(this);
    }

    private void initView() {
        // Both mUserInfo and mFamilyInfo are dereferenced here, so the two extras must be present.
        mTvUserName.setText(mUserInfo.getNickname());
        BLImageLoader.loadBitmap(this, mUserInfo.getIcon())
                .placeholder(getResources().getDrawable(2131755265))
                .into(new CircularBitmapImageViewTarget(this, mIvUserIcon));

        // A user is the administrator only when their id equals the family master. For example,
        // with master "u1" the user "u1" gets the administrator texts and color, while "u2" gets
        // the member ones.
        boolean isAdministrator = mUserInfo.getUserid().equals(mFamilyInfo.getMaster());

        mTvPermissionIllustrateContent.setText(BLMultiResourceFactory.text(isAdministrator ? R.string.main_family_administrators_manage_family_permission_hint
                : R.string.main_family_members_only_view_equipment_permission_hint));
        mTvUserType.setText(BLMultiResourceFactory.text(isAdministrator ? R.string.main_family_administrators
                : R.string.main_family_member));
        mTvUserType.setTextColor(getResources().getColor(isAdministrator ? R.color.ui_default_primary_color
                : R.color.family_color_fca848));
        // Only the administrator gets a left icon; passing 0 for a member leaves no drawable on
        // any side.
        mTvUserType
                .setCompoundDrawablesWithIntrinsicBounds(isAdministrator ? 2131755324
                        : 0, 0, 0, 0);

        // The admin settings row is hidden when the shown user is already the administrator.
        mLlAdminSet.setVisibility(isAdministrator ? View.GONE : View.VISIBLE);
    }

    private void setListener() {

        mBtnSetAdmin.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                adminTransferAlertHint();
            }
        });

        mBtnDelete.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                deleteMemberAlertHint();
            }
        });

    }

    private void adminTransferAlertHint() {
        BLAlertDialog.Builder(this).setMessage(BLMultiResourceFactory.text(R.string.main_set_family_transfer_admin, mUserInfo.getNickname()))
                .setCacelButton(BLMultiResourceFactory.text(R.string.cancel))
                .setConfimButton(BLMultiResourceFactory.text(R.string.confirm), new BLAlertDialog.OnBLDialogBtnListener() {
                    @Override
                    public void onClick(Button btnView) {
                        // Transfers administration to the shown user; success comes back through
                        // onAdminTransferSuccess.
                        mFamilyMemberSetPresenter.adminTransfer(mFamilyInfo.getFamilyId(),mUserInfo.getUserid());
                    }
                }).show();
    }

    private void deleteMemberAlertHint() {
        BLAlertDialog.Builder(this).setMessage(BLMultiResourceFactory.text(R.string.main_family_family_delete_member_hint))
                .setCacelButton(BLMultiResourceFactory.text(R.string.cancel))
                .setConfimButton(BLMultiResourceFactory.text(R.string.main_family_family_delete_member), new BLAlertDialog.OnBLDialogBtnListener() {
                    @Override
                    public void onClick(Button btnView) {
                        // Deletes the shown user from the family; success comes back through
                        // onMemberDeleteSuccess with the user id.
                        mFamilyMemberSetPresenter.deleteMember(mFamilyInfo.getFamilyId(),mUserInfo.getUserid());
                    }
                }).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mFamilyMemberSetPresenter.detachView();
    }


    @SuppressWarnings("deprecation")
    @Override
    public BLProgressDialog progressDialog(){
        return BLProgressDialog.createDialog(this);
    }

    @Override
    public void onAdminTransferSuccess() {
        BLToastUtils.show(BLMultiResourceFactory.text(R.string.main_set_family_transfer_admin_success));

        Intent intent = new Intent();
        // Here "INTENT_ID" carries the family id string, unlike the UserInfo this screen received
        // under the same key.
        intent.putExtra("INTENT_ID", mFamilyInfo.getFamilyId());
        intent.setClass(FamilyMemberSetActivity.this, HomepageActivity.class);
        startActivity(intent);
        finishActivity();
    }

    /**
     * Walks BLAppUtils' activity list and finishes every entry that is not a HomepageActivity,
     * this screen included, so any homepage instance stays open.
     */
    public void finishActivity() {
        for (Activity activity : BLAppUtils.getActivityList()) {
            if (!(activity instanceof HomepageActivity)) {
                activity.finish();
            }
        }
    }

    @Override
    public void onMemberDeleteSuccess(String userId) {
        Intent intent = new Intent();
        intent.putExtra("INTENT_ID", userId);
        // The returned id lets FamilyMemberManagementActivity.onActivityResult remove that member
        // from its list.
        setResult(Activity.RESULT_OK,intent);

        back();
    }
}
