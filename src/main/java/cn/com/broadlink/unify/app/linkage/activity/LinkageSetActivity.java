/*
 * Shows the current family's DST flag as one of two images and flips it on tap through
 * FamilyInfoModifyPresenter. The presenter is injected, then attached to this view in onCreate and
 * detached in onDestroy. A click sends the negated current flag, and the presenter's
 * onModifySuccess callback redraws the image from the family info.
 */
package cn.com.broadlink.unify.app.linkage.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.family.presenter.FamilyInfoModifyPresenter;
import cn.com.broadlink.unify.app.family.view.IFamilyInfoModifyMvpView;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.family.BLFamilySwitchHelper;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

public class LinkageSetActivity extends TitleActivity implements IFamilyInfoModifyMvpView {

    @BLViewInject(id = 2131363832,
        textKey = 2131952138)
    private TextView  mTVDST;

    FamilyInfoModifyPresenter mFamilyInfoModifyPresenter;

    @BLViewInject(id = 2131362591)
    private ImageView mCBDST;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(LinkageSetActivity.this);
        // The presenter must be injected before attachView, so the inject call has to stay first.
        mFamilyInfoModifyPresenter.attachView(this);
        setContentView(2131558624);
        setBackBlackVisible();
        setTitle(BLMultiResourceFactory.text(2131952139));
        setTitleBackgroundColor(getResources().getColor(2131100775));
        initView();
        setListener();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mFamilyInfoModifyPresenter.detachView();
    }

    private void initView() {
        // The image is chosen from the flag read now from BLFamilySwitchHelper, so calling
        // initView again shows the latest value: 2131755029 when set, 2131755028 when not.
        mCBDST.setImageResource(
            BLFamilySwitchHelper.familyInfo().getExtendInfo().isDst() ? 2131755029
                : 2131755028);
    }

    private void setListener() {

        mCBDST.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void doOnClick(View v) {
                // The request always sends the opposite of the flag currently stored, not the
                // image on screen, together with the current family info.
                mFamilyInfoModifyPresenter.editDST(!BLFamilySwitchHelper.familyInfo().getExtendInfo().isDst(),BLFamilySwitchHelper.familyInfo());
            }
        });
    }

    @Override
    public void onModifySuccess() {
        // Redraws only after the presenter reports success; a failed edit leaves the old image.
        initView();
    }

    @Override
    public BLProgressDialog progressDialog() {
        // Each call builds a new dialog rather than reusing one.
        return BLProgressDialog.createDialog(this);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
