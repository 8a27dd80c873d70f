/*
 * Steps the user through testing the hot air-conditioner code ids from an IR tree result, one code
 * at a time. initData builds a full ordered list of code items and a visible list of at most
 * three, plus a tip row that counts the rest. The adapter shows the visible list. The Next button
 * downloads the current code and opens the test screen for a result. Each not-matched result
 * advances the adapter and, at the tip row, reveals one more code from the full list. Back is
 * blocked, so leaving goes through the abort dialog.
 */
package cn.com.broadlink.unify.app.android_ir.view.activity;

import cn.com.broadlink.unify.app.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.android_ir.constants.ConstantsIr;
import cn.com.broadlink.unify.app.android_ir.view.adapter.IrTreeAdapter;
import cn.com.broadlink.unify.app.android_ir.view.adapter.IrTreeAdapter.IrTreeItem;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.ircode.BLIRCodeManager;
import cn.com.broadlink.unify.libs.ircode.data.IrTreeResult;
import cn.com.broadlink.unify.libs.ircode.db.data.IRBrandInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AcHotSelectActivity extends TitleActivity {

    /**
     * Request code for the test screen opened by the Next button; onActivityResult acts only on
     * results that carry it.
     */
    public static final int REQUEST_TEST = 1001;

    @BLViewInject(id = R.id.rv_plan)
    private RecyclerView        mRVPlan;

    @BLViewInject(id = R.id.tv_hint_title, textKey = R.string.blAndroidIR_Text_tip_indivdual_test_title)
    private TextView            mTVHintTitle;

    @BLViewInject(id = R.id.tv_hint_content, textKey = R.string.blAndroidIR_Text_tip_indivdual_test)
    private TextView            mTVHintContent;
    @BLViewInject(id = R.id.btn_next, textKey = R.string.blAndroidIR_Text_step_test)
    private Button              mBtnNext;

    /**
     * Rows handed to the adapter: at most three code items at first, plus a trailing tip row with
     * no IR id while more codes remain; onActivityResult grows it.
     */
    private List<IrTreeItem>    mData = new ArrayList<>();

    /**
     * Every code item in server order, numbered from 1. Apart from the tip row, mData holds a
     * leading run of it, so mData's size picks the next item to reveal.
     */
    private List<IrTreeItem>    mAllData = new ArrayList<>();

    /**
     * True once no unrevealed code remains; sent as INTENT_LAST_ONE with the Next-button test.
     */
    private boolean             mFinal;

    private IrTreeResult        mIrTreeResult;

    private IRBrandInfo         mBrandInfo;

    private IrTreeAdapter       mAdapter;

    private BLProgressDialog    mDialog;

    private BLIRCodeManager mIrDataManager;

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        mIrDataManager = new BLIRCodeManager();
        setContentView(R.layout.ac_hot_select_layout);

        setTitle(BLMultiResourceFactory.text(R.string.blAndroidIR_Title_AirCondition));

        // initData must run first: initView builds the adapter from mData and reads mBrandInfo,
        // and setListener attaches to the adapter created there.
        initData();
        initView();
        setListener();
    }

    private void initData() {
        int count;
        mIrTreeResult = ( IrTreeResult ) getIntent().getSerializableExtra("INTENT_IR_TREE");
        mBrandInfo = ( IRBrandInfo ) getIntent().getSerializableExtra("INTENT_BRAND_INFO");
        int index = 1;

        // Only the first three codes are shown up front; for example, five ids give count 3 and
        // two ids give count 2.
        if (mIrTreeResult.getRespbody().getHotircode().getIrcodeid().size() > 3) {
            count = 3;
        } else {
            count = mIrTreeResult.getRespbody().getHotircode().getIrcodeid().size();
        }
        for (int i = 0; i < count; i++) {
            IrTreeItem item = new IrTreeItem();
            item.setIndex("" + (index));
            String title = BLMultiResourceFactory.text(R.string.blAndroidIR_Text_AirCondition_unit_hint, item.getIndex());
            // Only the first three rows get a row-specific suffix on their title.
            if (index == 1) {
                title = title + BLMultiResourceFactory.text(R.string.blAndroidIR_Text_AirCondition_row1);
            } else if (index == 2) {
                title = title + BLMultiResourceFactory.text(R.string.blAndroidIR_Text_AirCondition_row2);
            } else if (index == 3) {
                title = title + BLMultiResourceFactory.text(R.string.blAndroidIR_Text_AirCondition_row3);
            }
            item.setName(title);
            item.setIrId(mIrTreeResult.getRespbody().getHotircode().getIrcodeid().get(i));
            // The page title carries this item's 1-based position and the total code count, for
            // example 2 of 5.
            item.setPageTitle(BLMultiResourceFactory.text(R.string.blAndroidIR_Title_ac_test, index, mIrTreeResult.getRespbody().getHotircode().getIrcodeid().size()));
            index++;
            mData.add(item);
        }
        mAllData.addAll(mData);
        // Codes past the first three go only into mAllData; they continue the numbering and get no
        // row suffix.
        for (int i = count; i < mIrTreeResult.getRespbody().getHotircode().getIrcodeid().size(); i++) {
            IrTreeItem item = new IrTreeItem();
            item.setIndex("" + index);
            String title = BLMultiResourceFactory.text(R.string.blAndroidIR_Text_AirCondition_unit_hint, item.getIndex());
            item.setName(title);
            item.setIrId(mIrTreeResult.getRespbody().getHotircode().getIrcodeid().get(i));
            item.setPageTitle(BLMultiResourceFactory.text(R.string.blAndroidIR_Title_ac_test, index, mIrTreeResult.getRespbody().getHotircode().getIrcodeid().size()));
            index++;
            mAllData.add(item);
        }

        // With five codes, mAllData holds 5 and mData holds 3, so a tip row reporting 2 more is
        // appended.
        if (mAllData.size() > mData.size()) {
            IrTreeItem tipItem = new IrTreeItem();
            tipItem.setName(BLMultiResourceFactory.text(R.string.blAndroidIR_Text_AirCondition_tree_hot_tip, mAllData.size() - mData.size()));
            mData.add(tipItem);
        }
        // A single code means the first test is already the last one.
        if (mAllData.size() == 1) {
            mFinal = true;
        }
    }

    private void initView() {
        setSwipeBackEnable(false);
        mRVPlan.setLayoutManager(new LinearLayoutManager(mRVPlan.getContext()));
        mAdapter = new IrTreeAdapter(mData);
        mRVPlan.setAdapter(mAdapter);
        // The button label starts at step 1, matching the first row.
        mBtnNext.setText(BLMultiResourceFactory.text(R.string.blAndroidIR_Text_step_test, 1));
        mTVHintContent.setText(BLMultiResourceFactory.text(R.string.blAndroidIR_Text_tip_indivdual_test, mBrandInfo.getBrand(),
                BLMultiResourceFactory.text(R.string.blAndroidIR_Text_AirCondition)));
        mDialog = BLProgressDialog.createDialog(this, BLMultiResourceFactory.text(R.string.blAndroidIR_Text_loading));
    }

    private void setListener() {
        addLeftBtn(BLMultiResourceFactory.text(R.string.blAndroidIR_Text_break), new OnSingleClickListener() {
            @Override
            public void doOnClick( View v ) {
                BLAlertDialog.Builder(AcHotSelectActivity.this)
                        .setMessage(BLMultiResourceFactory.text(R.string.blAndroidIR_Tip_testing_process_breaken))
                        .setCacelButton(BLMultiResourceFactory.text(R.string.blAndroidIR_Text_Cancel))
                        .setConfimButton(BLMultiResourceFactory.text(R.string.blAndroidIR_Tip_testing_abort), new BLAlertDialog.OnBLDialogBtnListener() {
                            @Override
                            public void onClick( Button button ) {
                                // Aborting from the confirm dialog opens the device type selection
                                // screen.
                                Intent intent = new Intent(AcHotSelectActivity.this, IrDeviceTypeSelectActivity.class);
                                AcHotSelectActivity.this.startActivity(intent);
                            }
                        })
                        .show();
            }
        });
        mAdapter.setReTestClickListener(new IrTreeAdapter.ReTestClickListener() {
            @Override
            public void onClick( IrTreeItem item ) {
                // Retesting a row opens the test screen without asking for a result, so it never
                // advances the plan.
                downloadAcCode(item.getPageTitle(), item.getIrId(), false);
            }
        });
        mBtnNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick( View v ) {
                // The Next button tests the adapter's current row and expects a result, so
                // onActivityResult can advance.
                downloadAcCode(mAdapter.getCurrentItem().getPageTitle(), mAdapter.getCurrentItem().getIrId(), true);
            }
        });
    }

    private void downloadAcCode( String title, String irId, final boolean needResult ) {
        mDialog.show();
        // The download path is formatted from the SDK license id and the IR id.
        String path = String.format(ConstantsIr.DOWNLOAD_AC_FILE_PATH, BLLet.getLicenseId(), irId);
        mIrDataManager.downloadAcCode(path)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BaseResult>() {
                    @Override
                    public void onNext( BaseResult baseResult ) {
                        // A null result, or a failure with any status other than -16107, opens
                        // nothing.
                        if (baseResult != null) {
                            if (baseResult.isSuccess()) {
                                toTestActivity(title, irId, needResult);
                            } else if (baseResult.getStatus() == -16107) {
                                // Status -16107 requires verification before the code can be downloaded
                                toVerificationActivity();
                            }
                        }
                    }

                    @Override
                    public void onError( Throwable e ) {
                        // Errors reuse onComplete, so the progress dialog is dismissed either way.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        mDialog.dismiss();
                    }
                });
    }

    private void toTestActivity( String title, String irId, boolean needResult ) {
        Intent intent = new Intent(this, AirConditionMainActivity.class);
        intent.putExtra("INTENT_MODE", 1);
        intent.putExtra("INTENT_TITLE", title);
        intent.putExtra("INTENT_IR_ID", irId);
        intent.putExtra("INTENT_BRAND_INFO", mBrandInfo);
        // Only the Next-button path tells the test screen whether this is the last code and waits
        // for its result.
        if (needResult) {
            intent.putExtra("INTENT_LAST_ONE", mFinal);
            startActivityForResult(intent, REQUEST_TEST);
        } else {
            startActivity(intent);
        }
    }

    private void toVerificationActivity() {
        Intent intent = new Intent(AcHotSelectActivity.this, IrVerificationCodeActivity.class);
        startActivity(intent);
    }


    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data ) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a not-matched result from the Next-button test advances the plan; any other result
        // leaves the screen as it is.
        if (requestCode == REQUEST_TEST && resultCode == BaseIrDeviceActivity.RESULT_NOT_MATCH) {
            // When the current step is the last position in mData, the tip row is swapped for the
            // next hidden code. With five codes, removing the tip leaves size 3, so
            // mAllData.get(3), code 4, is appended; 4 is below 5, so a new tip reports 1 more. The
            // next time, code 5 is appended, the sizes match and mFinal becomes true.
            if (mAdapter.getCurrentStep() == mData.size() - 1) {
                mData.remove(mData.size() - 1);
                mData.add(mAllData.get(mData.size()));
                if (mData.size() < mAllData.size()) {
                    IrTreeItem tipItem = new IrTreeItem();
                    tipItem.setName(BLMultiResourceFactory.text(R.string.blAndroidIR_Text_AirCondition_tree_hot_tip, mAllData.size() - mData.size()));
                    mData.add(tipItem);
                } else if (mData.size() == mAllData.size()) {
                    mFinal = true;
                }
            }
            // After the adapter moves on, the list scrolls to its end. The button and hint texts
            // switch to the new current row, and the feedback title also cites the previous row.
            mAdapter.nextStep();
            mRVPlan.scrollToPosition(mData.size() - 1);
            mBtnNext.setText(BLMultiResourceFactory.text(R.string.blAndroidIR_Text_step_test, mAdapter.getCurrentItem().getIndex()));
            mTVHintTitle.setText(BLMultiResourceFactory.text(R.string.blAndroidIR_Text_step_feedback, mAdapter.getPreviousItem().getIndex(), mAdapter.getCurrentItem().getIndex()));
            mTVHintContent.setText(BLMultiResourceFactory.text(R.string.blAndroidIR_Text_step_plan, mAdapter.getCurrentItem().getIndex()));
        }
    }

    @Override
    public void onBackPressed() {
        // Back is disabled here; leaving goes through the left title button
    }


}
