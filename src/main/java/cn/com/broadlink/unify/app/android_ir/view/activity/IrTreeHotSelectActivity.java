/*
 * Walks the user through trying candidate infrared code sets for one brand and device type, one at
 * a time. initData splits the tree result from the intent into the entries shown up front and the
 * full ordered list. The full list holds the hot codes, an optional key-match step, then the
 * nobyteircode codes. The next button either opens the key-match screen or downloads the current
 * code and opens a type-specific test panel, both for a result. Each RESULT_NOT_MATCH reply to
 * REQUEST_TEST moves the adapter on, reveals the next code from the full list and rewrites the
 * button and hint texts. mFinal tracks whether the step being launched is the last candidate and
 * travels as INTENT_LAST_ONE.
 */
package cn.com.broadlink.unify.app.android_ir.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.android_ir.view.adapter.IrTreeAdapter;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.ircode.BLIRCodeManager;
import cn.com.broadlink.unify.libs.ircode.IRElectricTypes;
import cn.com.broadlink.unify.libs.ircode.data.CodeInfoResult;
import cn.com.broadlink.unify.libs.ircode.data.IrTreeResult;
import cn.com.broadlink.unify.libs.ircode.db.data.IRBrandInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class IrTreeHotSelectActivity extends TitleActivity {

    /**
     * Entries the list shows. They are always a prefix of mAllData, optionally followed by one
     * COUNT row, and onActivityResult relies on this when it appends mAllData.get(mData.size()).
     */
    private       List<IrTreeAdapter.IrTreeItem> mData           = new ArrayList<>();
    /**
     * Every candidate in test order: hot codes, then the key-match step, then the nobyteircode
     * codes. Its size is the total that decides mFinal.
     */
    private       List<IrTreeAdapter.IrTreeItem> mAllData        = new ArrayList<>();
    /**
     * Number of entries shown from the start: hot codes plus one for key match. Once the current
     * step reaches it, each revealed code is followed by a remaining-count row. In the fallback
     * path where no hot codes or key match exist, it stays 0, so the row appears from the first
     * reveal.
     */
    private       int                            mShowCountSize  = 0;
    /**
     * Sentinel values stored as an item's irId, so the click handlers and onActivityResult can
     * tell the remaining-count row and the key-match step apart from real code ids.
     */
    private final static String                  COUNT           = "COUNT";
    private final static String                  KEY_MATCH       = "KEY_MATCH";
    /**
     * Request code shared by the test panels and the key-match screen; onActivityResult reacts
     * only to it.
     */
    public static final int                      REQUEST_TEST    = 1001;
    /**
     * Passed as INTENT_LAST_ONE so the next screen knows no candidate follows the one being
     * tested.
     */
    private              boolean                 mFinal;
    private              BLProgressDialog        mDialog;
    private              String                  mDeviceName;
    private              IrTreeResult            mIrTreResult;
    private              BLIRCodeManager         mIrDataManager;
    private              IRBrandInfo             mBrandInfo;
    private              int                     mType;
    private              IrTreeAdapter           mAdapter;

    @BLViewInject(
            id = 2131363302
    )
    private RecyclerView mRVPlan;

    @BLViewInject(
            id = 2131362035,
            textKey = 2131953389
    )
    private Button mBtnNext;

    @BLViewInject(
            id = 2131363925,
            textKey = 2131953387
    )
    private TextView mTVHintTitle;

    @BLViewInject(
            id = 2131363923,
            textKey = 2131953385
    )
    private TextView mTVHintContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIrDataManager = new BLIRCodeManager();
        setContentView(2131558602);
        setTitle(BLMultiResourceFactory.text(2131953283));
        // initData must run first because initView builds the adapter from mData and reads
        // mIrTreResult and mBrandInfo; setListener comes last because it needs mAdapter.
        initData();
        initView();
        setListener();
    }

    private void initData() {
        // Callers must supply INTENT_IR_TREE and INTENT_BRAND_INFO, since both are dereferenced
        // below without a null check.
        mIrTreResult = (IrTreeResult) getIntent().getSerializableExtra("INTENT_IR_TREE");
        mBrandInfo = (IRBrandInfo) getIntent().getSerializableExtra("INTENT_BRAND_INFO");
        mType = getIntent().getIntExtra("INTENT_DEVICE_TYPE", 0);
        int hotCount = 0;
        // Numbering continues across the hot and nobyteircode loops. For example, three hot codes
        // get indexes 1 to 3, and the first nobyteircode code gets 4.
        int currentCount = 1;
        if (mIrTreResult.getRespbody().getHotircode() != null && mIrTreResult.getRespbody().getHotircode().getIrcodeid() != null) {
            hotCount = mIrTreResult.getRespbody().getHotircode().getIrcodeid().size();
            for (String irCodeId : mIrTreResult.getRespbody().getHotircode().getIrcodeid()) {
                IrTreeAdapter.IrTreeItem irTreeItem = new IrTreeAdapter.IrTreeItem();
                irTreeItem.setIndex(String.valueOf(currentCount));
                String name = BLMultiResourceFactory.text(2131953378, irTreeItem.getIndex());
                if (currentCount == 1) {
                    name = name + BLMultiResourceFactory.text(2131953379);
                } else if (currentCount == 2) {
                    name = name + BLMultiResourceFactory.text(2131953380);
                } else if (currentCount == 3) {
                    name = name + BLMultiResourceFactory.text(2131953381);
                }
                irTreeItem.setName(name);
                // The page title here counts only hot codes, e.g. "2 of 3", while the nobyteircode
                // titles below count hot plus nobyteircode codes.
                irTreeItem.setPageTitle(BLMultiResourceFactory.text(2131953671, currentCount, mIrTreResult.getRespbody().getHotircode().getIrcodeid().size()));
                currentCount++;
                irTreeItem.setIrId(irCodeId);
                mData.add(irTreeItem);
            }
            mShowCountSize += mIrTreResult.getRespbody().getHotircode().getIrcodeid().size();
        }

        // The key-match step is added only when the match tree has a non-empty key and a non-null
        // code list. It gets no index or page title.
        if (mIrTreResult.getRespbody().getMatchtree() != null && !TextUtils.isEmpty(mIrTreResult.getRespbody().getMatchtree().getKey())) {
            if (mIrTreResult.getRespbody().getMatchtree().getCodeList() != null) {
                IrTreeAdapter.IrTreeItem irTreeItem = new IrTreeAdapter.IrTreeItem();
                irTreeItem.setName(BLMultiResourceFactory.text(2131953376));
                irTreeItem.setIrId(KEY_MATCH);
                mData.add(irTreeItem);
                mShowCountSize += 1;
            }
        }

        // The copy is taken before the nobyteircode codes are appended, so mData keeps only the
        // upfront entries while mAllData goes on to hold everything.
        mAllData.addAll(mData);

        if (mIrTreResult.getRespbody().getNobyteircode() != null && mIrTreResult.getRespbody().getNobyteircode().getIrcodeid() != null) {
            // For example, 3 hot and 5 nobyteircode codes give titles "4 of 8" through "8 of 8".
            int count = hotCount + mIrTreResult.getRespbody().getNobyteircode().getIrcodeid().size();
            for (String irCodeId : mIrTreResult.getRespbody().getNobyteircode().getIrcodeid()) {
                IrTreeAdapter.IrTreeItem irTreeItem = new IrTreeAdapter.IrTreeItem();
                irTreeItem.setIndex(String.valueOf(currentCount));
                String name = BLMultiResourceFactory.text(2131953378, irTreeItem.getIndex());
                irTreeItem.setName(name);
                irTreeItem.setPageTitle(BLMultiResourceFactory.text(2131953671, currentCount, count));
                currentCount++;
                irTreeItem.setIrId(irCodeId);
                mAllData.add(irTreeItem);
            }
        }

        // Set once every candidate is collected: exactly one candidate in total marks the first
        // test as the last one.
        mFinal = mAllData.size() == 1;

        // Without hot codes or key matching, show the remaining codes up to the third one
        if (mData.size() == 0) {
            for (IrTreeAdapter.IrTreeItem item : mAllData) {
                String itemTitle =item.getName();
                // The first three entries carry an extra hint
                if (item.getIndex().equals("1")) {
                    itemTitle = itemTitle + BLMultiResourceFactory.text(2131953379);
                } else if (item.getIndex().equals("2")) {
                    itemTitle = itemTitle + BLMultiResourceFactory.text(2131953380);
                } else if (item.getIndex().equals("3")) {
                    itemTitle = itemTitle + BLMultiResourceFactory.text(2131953381);
                }
                // These are the same objects held in mAllData, so the hint suffix added here also
                // shows wherever mAllData entries are reused later.
                item.setName(itemTitle);
                mData.add(item);
                // The loop stops after the entry with index 3, so at most three entries are shown;
                // fewer candidates give fewer entries.
                if (item.getIndex().equals("3")) {
                    break;
                }
            }
        }
    }

    private void initView() {
        setSwipeBackEnable(false);
        mRVPlan.setLayoutManager(new LinearLayoutManager(mRVPlan.getContext()));
        mAdapter = new IrTreeAdapter(mData);
        mRVPlan.setAdapter(mAdapter);
        // The button starts on the first candidate; onActivityResult rewrites it with the current
        // item's index on each step.
        mBtnNext.setText(BLMultiResourceFactory.text(2131953389, 1));
        // For any type not listed, mDeviceName stays null and is passed as such into the hint
        // texts.
        switch (mType) {
            case IRElectricTypes.BRAND_TV:
                mDeviceName = BLMultiResourceFactory.text(2131953629);
                break;
            case IRElectricTypes.BRAND_STB:
                mDeviceName = BLMultiResourceFactory.text(2131953626);
                break;
            case IRElectricTypes.BRAND_LAMP:
                mDeviceName = BLMultiResourceFactory.text(2131953623);
                break;
            case IRElectricTypes.BRAND_FAN:
                mDeviceName = BLMultiResourceFactory.text(2131953621);
                break;
            case IRElectricTypes.BRAND_SMART_TV_BOX:
                mDeviceName = BLMultiResourceFactory.text(2131953627);
                break;
            case IRElectricTypes.BRAND_PROJECTOR:
                mDeviceName = BLMultiResourceFactory.text(2131953625);
                break;
            case IRElectricTypes.BRAND_AUDIO:
                mDeviceName = BLMultiResourceFactory.text(2131953619);
                break;
            case IRElectricTypes.BRAND_AMPLIFIER:
                mDeviceName = BLMultiResourceFactory.text(2131953618);
                break;
            case IRElectricTypes.BRAND_DVD:
                mDeviceName = BLMultiResourceFactory.text(2131953620);
                break;
            default:
                break;
        }

        // Uses the same key-match condition as initData, so the hint mentions key matching exactly
        // when the key-match entry exists.
        if (mIrTreResult.getRespbody().getMatchtree() != null && !TextUtils.isEmpty(mIrTreResult.getRespbody().getMatchtree().getKey())) {
            if (mIrTreResult.getRespbody().getMatchtree().getCodeList() != null) {
                mTVHintContent.setText(BLMultiResourceFactory.text(2131953385, mBrandInfo.getBrand(), mDeviceName));
            } else {
                mTVHintContent.setText(BLMultiResourceFactory.text(2131953386, mBrandInfo.getBrand(), mDeviceName));
            }
        } else {
            mTVHintContent.setText(BLMultiResourceFactory.text(2131953386, mBrandInfo.getBrand(), mDeviceName));
        }
        // Created once here and reused by every download.
        mDialog = BLProgressDialog.createDialog(this, BLMultiResourceFactory.text(2131953118));
    }

    private void setListener() {

        // Since onBackPressed does nothing, this confirmed left button is the way off the page; it
        // opens the device type selection screen.
        addLeftBtn(BLMultiResourceFactory.text(2131953007), new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                BLAlertDialog.Builder(IrTreeHotSelectActivity.this)
                        .setMessage(BLMultiResourceFactory.text(2131953334))
                        .setCacelButton(BLMultiResourceFactory.text(2131953328))
                        .setConfimButton(BLMultiResourceFactory.text(2131953333), new BLAlertDialog.OnBLDialogBtnListener() {
                            @Override
                            public void onClick(Button button) {
                                Intent intent = new Intent(IrTreeHotSelectActivity.this, IrDeviceTypeSelectActivity.class);
                                startActivity(intent);
                            }
                        })
                        .show();
            }
        });
        // Re-tests start without a result, so a mismatch reported from a re-test never advances
        // the steps or changes mFinal.
        mAdapter.setReTestClickListener(new IrTreeAdapter.ReTestClickListener() {
            @Override
            public void onClick(IrTreeAdapter.IrTreeItem item) {
                if (item.getIrId().equals(KEY_MATCH)) {
                    toKeyMatchActivity(false);
                } else {
                    downLoadIr(item, false);
                }
            }
        });
        // Launches for a result, so a RESULT_NOT_MATCH reply advances to the next candidate.
        mBtnNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                if (mAdapter.getCurrentItem().getIrId().equals(KEY_MATCH)) {
                    toKeyMatchActivity(true);
                } else {
                    downLoadIr(mAdapter.getCurrentItem(), true);
                }
            }
        });
    }

    /**
     * Opened only for the -16107 status returned by the download.
     */
    private void toVerificationActivity() {
        Intent intent = new Intent(this, IrVerificationCodeActivity.class);
        startActivity(intent);
    }

    /**
     * With needRes, the reply arrives in onActivityResult under REQUEST_TEST; without it, no reply
     * is handled.
     */
    private void toKeyMatchActivity(boolean needRes) {
        Intent intent = new Intent(this, IrTreeKeyMatchActivity.class);
        intent.putExtra("INTENT_IR_TREE", mIrTreResult);
        intent.putExtra("INTENT_LAST_ONE", mFinal);
        intent.putExtra("INTENT_DEVICE_TYPE", mType);
        intent.putExtra("INTENT_BRAND_INFO", mBrandInfo);
        if (needRes) {
            startActivityForResult(intent, REQUEST_TEST);
        } else {
            startActivity(intent);
        }
    }

    private void downLoadIr(final IrTreeAdapter.IrTreeItem irTreeItem, final boolean needRes) {
        // The dialog is shown before subscribing and dismissed in onComplete. onError calls
        // onComplete, so a failed download also dismisses it, but it opens nothing.
        mDialog.show();
        mIrDataManager.downloadIrCode(irTreeItem.getIrId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<CodeInfoResult>() {

            @Override
            public void onComplete() {
                mDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                onComplete();
            }

            @Override
            public void onNext(CodeInfoResult codeInfoResult) {
                // A null result, or a failed one with any other status, leaves the user on this
                // page with no further action.
                if (codeInfoResult != null) {
                    if (codeInfoResult.isSuccess()) {
                        toTestActivity(irTreeItem.getPageTitle(), codeInfoResult, needRes);
                    } else {
                        if (codeInfoResult.getStatus() == -16107) {
                            toVerificationActivity();
                        }
                    }
                }
            }
        });
    }

    /**
     * Lamp and fan share the common panel, and amplifier and DVD share one activity. A type not
     * listed leaves the intent without a target class.
     */
    private void toTestActivity(String pageTitle, CodeInfoResult codeInfoResult, boolean needRes) {
        Intent intent = new Intent();
        intent.putExtra("INTENT_TITLE", pageTitle);
        switch (mType) {
            case IRElectricTypes.BRAND_TV:
                intent.setClass(this, TvMainActivity.class);
                break;
            case IRElectricTypes.BRAND_STB:
                intent.setClass(this, StbMainActivity.class);
                break;
            case IRElectricTypes.BRAND_LAMP:
                intent.setClass(this, IrCommonPanelActivity.class);
                break;
            case IRElectricTypes.BRAND_FAN:
                intent.setClass(this, IrCommonPanelActivity.class);
                break;
            case IRElectricTypes.BRAND_SMART_TV_BOX:
                intent.setClass(this, TvBoxMainActivity.class);
                break;
            case IRElectricTypes.BRAND_PROJECTOR:
                intent.setClass(this, ProjectorMainActivity.class);
                break;
            case IRElectricTypes.BRAND_AUDIO:
                intent.setClass(this, SpeakerMainActivity.class);
                break;
            case IRElectricTypes.BRAND_AMPLIFIER:
                intent.setClass(this, DvDOrAmplifierActivity.class);
                break;
            case IRElectricTypes.BRAND_DVD:
                intent.setClass(this, DvDOrAmplifierActivity.class);
                break;
            default:
                break;
        }
        intent.putExtra("INTENT_DEVICE_TYPE", mType);
        intent.putExtra("INTENT_CODE_RESULT", codeInfoResult);
        intent.putExtra("INTENT_MODE", 1);
        intent.putExtra("INTENT_BRAND_INFO", mBrandInfo);
        // INTENT_LAST_ONE is sent only with result launches, i.e. the ones that can advance the
        // steps.
        if (needRes) {
            intent.putExtra("INTENT_LAST_ONE", mFinal);
            startActivityForResult(intent, REQUEST_TEST);
        } else {
            startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a mismatch reported for a REQUEST_TEST launch advances; other results leave the
        // list and the texts unchanged.
        if (requestCode == REQUEST_TEST && resultCode == BaseIrDeviceActivity.RESULT_NOT_MATCH) {
            // Drop the trailing remaining-count entry before moving on
            if (mData.get(mData.size() - 1).getIrId().equals(COUNT)) {
                mData.remove(mData.size() - 1);
            }
            // At the end of the shown list, reveal the next code and, past the initial entries, how many are left
            if (mAdapter.getCurrentStep() == mData.size() && mAllData.size() > mData.size()) {
                mData.add(mAllData.get(mData.size()));
                // For example, with 2 hot codes, key match and 5 nobyteircode codes: mAllData has
                // 8 entries, and mData and mShowCountSize are both 3. At step 3 the fourth code is
                // appended, and since 3 >= 3 a COUNT row reading 8 - 4 = 4 follows it.
                if (mAdapter.getCurrentStep() >= mShowCountSize) {
                    IrTreeAdapter.IrTreeItem irTreeItem = new IrTreeAdapter.IrTreeItem();
                    // Computed before the COUNT row is added, so the number counts candidates not
                    // yet shown. When the last code is appended it reads 0.
                    String name = BLMultiResourceFactory.text(2131953382, mAllData.size() - mData.size());
                    irTreeItem.setIrId(COUNT);
                    irTreeItem.setName(name);
                    mData.add(irTreeItem);
                }
            }
            // The list is extended before nextStep, so the next step has an item to land on;
            // scrolling keeps the newest row visible.
            mAdapter.nextStep();
            mRVPlan.scrollToPosition(mData.size() - 1);
            String hintTitle;
            String hintContent;
            String buttonText;
            // The key-match step gets its own wording. Otherwise the hint names the current index
            // and, unless the previous step was key match, the previous index too.
            if (mAdapter.getCurrentItem().getIrId().equals(KEY_MATCH)) {
                buttonText = BLMultiResourceFactory.text(2131953376);
                hintTitle = BLMultiResourceFactory.text(2131953375, mDeviceName);
                hintContent = BLMultiResourceFactory.text(2131953374, mDeviceName);
            } else {
                buttonText = BLMultiResourceFactory.text(2131953389, mAdapter.getCurrentItem().getIndex());
                if (mAdapter.getPreviousItem().getIrId().equals(KEY_MATCH)) {
                    hintTitle = BLMultiResourceFactory.text(2131953372, mAdapter.getCurrentItem().getIndex());
                } else {
                    hintTitle = BLMultiResourceFactory.text(2131953390, mAdapter.getPreviousItem().getIndex(), mAdapter.getCurrentItem().getIndex());
                }
                hintContent = BLMultiResourceFactory.text(2131953373, mAdapter.getCurrentItem().getIndex());
            }
            mBtnNext.setText(buttonText);
            mTVHintTitle.setText(hintTitle);
            mTVHintContent.setText(hintContent);
            // The last candidate has been reached either when every code is shown plus the
            // trailing COUNT row and the step sits just before that row, or when every code is
            // shown with no COUNT row and the step equals the list size. For example, 8 candidates
            // give mData size 9 with COUNT at step 8.
            if (mAdapter.getCurrentStep() == mData.size() - 1 && mData.get(mData.size() - 1).getIrId().equals(COUNT) && mData.size() == mAllData.size() + 1) {
                mFinal = true;
            } else if (mAdapter.getCurrentStep() == mData.size() && mData.size() == mAllData.size()) {
                mFinal = true;
            }
        }
    }

    /**
     * The empty body keeps the system back key from closing the page mid-test.
     */
    @Override
    public void onBackPressed() {
        // Back presses are ignored on this page
    }
}
