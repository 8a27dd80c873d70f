/*
 * Shows a family identified by a QR code string and lets the user join it or decline. onCreate
 * reads the QR code and a family record from the intent, wires the buttons, attaches the presenter
 * and asks it for the family master's user info, then fills the views. initView also asks the
 * presenter to resolve the family's address. Results come back through the IFamilyJoinInfoMvpView
 * callbacks, which update mFamilyInfo or the views and redraw. A successful join saves the family
 * locally and opens the home page with that family's id.
 */
package cn.com.broadlink.unify.app.family.activity;

import cn.com.broadlink.unify.app.R;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.broadlink.account.result.BLGetUserInfoResult;
import cn.com.broadlink.tool.libs.common.gilde.CircularBitmapImageViewTarget;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.family.presenter.FamilyJoinInfoPresenter;
import cn.com.broadlink.unify.app.family.view.IFamilyJoinInfoMvpView;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.data_logic.common.country.data.MatchCountryProvinceInfo;
import cn.com.broadlink.unify.libs.data_logic.family.db.data.BLFamilyInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import dagger.android.AndroidInjection;

public class FamilyJoinInfoActivity extends TitleActivity implements IFamilyJoinInfoMvpView{

    /**
     * Family record supplied by the caller; onDownFamilyDataSuccess overwrites some of its fields,
     * and it is the record saved after a join.
     */
    private BLFamilyInfo mFamilyInfo;

    /**
     * QR code string from the intent; it is the only value passed to joinFamily.
     */
    private String mFamilyQrCode;

    @BLViewInject(id = R.id.iv_family_icon)
    private ImageView mIvFamilyIcon;
    @BLViewInject(id = R.id.tv_family_name)
    private TextView mTvFamilyName;
    @BLViewInject(id = R.id.tv_family_address)
    private TextView mTvFamilyAddress;
    @BLViewInject(id = R.id.tv_whos_family)
    private TextView mTvWhosFamily;
    @BLViewInject(id = R.id.bt_join, textKey = 2131954003)
    private Button mBtJoin;
    @BLViewInject(id = R.id.bt_unjoin, textKey = 2131954005)
    private Button mBtUnjoin;

    @BLViewInject(id = R.id.tv_join_family_hint, textKey = 2131954019)
    private TextView mTvJoinFamilyHint;

     /**
      * Set by FamilyJoinInfoActivity_MembersInjector during AndroidInjection.inject, and null
      * until then.
      */
     protected FamilyJoinInfoPresenter mFamilyJoinInfoPresenter;
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any presenter use below, because this call is what sets
        // mFamilyJoinInfoPresenter.
        AndroidInjection.inject(this);
        setContentView(2131558553);
        titleBarGone();

        mFamilyQrCode = getIntent().getStringExtra("qrCode");
        this.mFamilyInfo = getIntent().getParcelableExtra("familyInfo");
        setListener();

        // Attaching before the load requests gives the presenter a view to deliver its results to.
        mFamilyJoinInfoPresenter.attachView(this);

        // The answer arrives in onGetUserInfoSuccess, which sets the owner text.
        mFamilyJoinInfoPresenter.loadUserDetailInfo(mFamilyInfo.getMaster());

        initView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mFamilyJoinInfoPresenter.detachView();
    }

    /**
     * Redraws the name and icon from mFamilyInfo and starts an address lookup. Every callback
     * calls this again, so each one issues a new queryFamilyAddress, whose answer lands in
     * onCountryFindSuccess.
     */
    private void initView(){
        mTvFamilyName.setText(mFamilyInfo.getName());
        // The icon is loaded by family id and drawn as a circle, with the placeholder shown until
        // the bitmap arrives.
        BLImageLoader.loadBitmap(this,mFamilyInfo.getFamilyId(),mFamilyInfo.getIcon())
                .placeholder(getResources().getDrawable(2131755199))
                .into(new CircularBitmapImageViewTarget(this, mIvFamilyIcon));

        mFamilyJoinInfoPresenter.queryFamilyAddress(mFamilyInfo);
    }

    private void setListener(){

        mBtJoin.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                mFamilyJoinInfoPresenter.joinFamily(mFamilyQrCode);
            }
        });
        // Declining opens the home page and closes this screen without contacting the presenter.
        mBtUnjoin.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Router.INSTANCE.navigateTo(FamilyJoinInfoActivity.this, "HomepageActivity");
                back();
            }
        });
    }

    @Override
    public void onDownFamilyDataSuccess(BLFamilyInfo familyInfo) {
        if(familyInfo!=null) {
            mFamilyInfo.setName(familyInfo.getName());
            mFamilyInfo.setProvinceCode(familyInfo.getProvinceCode());
            mFamilyInfo.setCountryCode(familyInfo.getCountryCode());
            mFamilyInfo.setCityCode(familyInfo.getCityCode());
            mFamilyInfo.setFamilylimit(familyInfo.getFamilylimit());
            mFamilyInfo.setExtend(familyInfo.getExtend());
        }
        initView();
    }

    @Override
    public void onGetUserInfoSuccess(BLGetUserInfoResult.UserInfo userInfo) {
        String nickName = userInfo.getNickname();
        // Names of more than 10 chars keep the first 10 chars plus "...". A 12-char name shows 10
        // chars then "...", and a name of exactly 10 shows in full.
        if(nickName.length()>10){
            nickName = nickName.substring(0,10)+"...";
        }
        mTvWhosFamily.setText(BLMultiResourceFactory.text(2131954020,nickName));
        initView();
    }

    @Override
    public void onCountryFindSuccess(MatchCountryProvinceInfo matchCountryProvinceInfo) {
        if(matchCountryProvinceInfo!=null) {
            StringBuffer resultAddress = new StringBuffer(matchCountryProvinceInfo.getCountryInfo().getCountry());
            if(matchCountryProvinceInfo.getProvincesInfo()!=null){
                resultAddress.append(" ").append(matchCountryProvinceInfo.getProvincesInfo().getProvince());
            }
            if(matchCountryProvinceInfo.getCityInfo()!=null){
                resultAddress.append(" ").append(matchCountryProvinceInfo.getCityInfo().getCity());
            }
            mTvFamilyAddress.setText(resultAddress.toString());
        }

    }

    @Override
    public void joinFamilySuccess() {
        BLToastUtils.show(BLMultiResourceFactory.text(2131953874));
        mFamilyJoinInfoPresenter.saveFamilyInfoToDB(mFamilyInfo);
        Pair idPair = new Pair<String,  String>("INTENT_ID", mFamilyInfo.getFamilyId());
        Router.INSTANCE.navigateTo(this, "HomepageActivity", idPair);
        back();
    }

    @Override
    public void loginSessionInval() {
        Router.INSTANCE.navigateTo(this, "AccountLoginActivity");
        finish();
    }

    @Override
    public BLProgressDialog progressDialog() {
        return BLProgressDialog.createDialog(this);
    }

}
