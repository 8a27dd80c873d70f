/*
 * Walks the user through an infrared match tree, one key at a time, to find a working code set for
 * a device. The tree arrives in the launching intent. mCodeList holds the current tree level and
 * mIndex the candidate being tried. Tapping the icon sends that candidate's code. The confirm and
 * reject buttons then reuse one test button, each time giving it a new label and listener. That
 * button can download a code set by id, descend into a child subtree, move to the next candidate,
 * or end the match. A successful download opens the control panel for the device type.
 */
package cn.com.broadlink.unify.app.android_ir.view.activity;

import cn.com.broadlink.unify.app.R;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.android_ir.constants.IrFunctionConstant;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.ircode.BLIRCodeHelper;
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

import java.util.List;

public class IrTreeKeyMatchActivity extends TitleActivity {
    @BLViewInject(id = R.id.tv_function_name)
    private TextView         mTVFunctionName;
    @BLViewInject(id = R.id.btn_cannot_recognize, textKey = R.string.IR_local_ir_code_test)
    private Button           mBtnTest;
    @BLViewInject(id = R.id.iv_icon)
    private Button           mIVIcon;
    @BLViewInject(id = R.id.ll_btn)
    private LinearLayout     mLLBtn;
    @BLViewInject(id = R.id.ll_hint)
    private LinearLayout     mLLHint;
    @BLViewInject(id = R.id.btn_positive, textKey = R.string.IR_matchkey_success)
    private Button           mBtnPositive;
    @BLViewInject(id = R.id.btn_negative, textKey = R.string.IR_Still_not_working)
    private Button           mBtnNegative;
    @BLViewInject(id = R.id.tv_scheme_num)
    private TextView         mTVSchemeNum;
    @BLViewInject(id = R.id.tv_hint_title, textKey = R.string.click_on_the_device_icon)
    private TextView         mTVHintTitle;
    @BLViewInject(id = R.id.tv_hint_content, textKey = R.string.IR_matchKey_hint_content)
    private TextView         mTVHintContent;
    private BLIRCodeHelper   mIRCodeHelper;
    /**
     * Position of the current candidate in mCodeList. The user sees it as the scheme number
     * mIndex+1, so index 0 shows scheme 1.
     */
    private int              mIndex = 0;
    private IrTreeResult     mIrTreeResult;
    /**
     * The tree level being tried. It is replaced by a child list whenever the flow descends, and
     * mIndex is reset to 0 at the same moment so the index never points past the new list.
     */
    private List<IrTreeResult.IrCode> mCodeList;
    private BLIRCodeManager  mIrDataManager;
    /**
     * Created once in initView and reused by every download. It is shown before the request and
     * dismissed on completion or error.
     */
    private BLProgressDialog mDialog;
    /**
     * Device type read from the intent. It selects the key name and icon tables and the panel
     * activity opened after a download.
     */
    private int              mType;
    private boolean          mFinal;//是否是红外树的最后一个节点

    /**
     * initData must run before initView and setListener, because both read mIrTreeResult,
     * mCodeList and mType, which initData fills.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIrDataManager = new BLIRCodeManager();
        mIRCodeHelper = new BLIRCodeHelper();
        setContentView(R.layout.activity_key_match);
        setTitle(BLMultiResourceFactory.text(R.string.IR_matchkey_title, new Object[]{}));
        initData();
        initView();
        setListener();
    }

    private void initData() {
        // Nothing is null-checked here: the intent must carry INTENT_IR_TREE with a response body
        // and match tree, or the following chain throws.
        mIrTreeResult = (IrTreeResult) getIntent().getSerializableExtra("INTENT_IR_TREE");
        mCodeList = mIrTreeResult.getRespbody().getMatchtree().getCodeList();
        // Falls back to type 0 when the extra is missing, which matches none of the lamp or fan
        // checks below.
        mType = getIntent().getIntExtra("INTENT_DEVICE_TYPE", 0);
        // Defaults to false. Then running out of candidates offers a restart to the caller instead
        // of opening the failure screen.
        mFinal = getIntent().getBooleanExtra("INTENT_LAST_ONE", false);
    }

    /**
     * Hardware back is swallowed. Leaving goes through the title bar back button and its
     * confirmation dialog instead.
     */
    @Override
    public void onBackPressed() {
    }

    private void initView() {
        // Swipe-back is turned off for the same reason, so the match cannot be abandoned without
        // the dialog.
        setSwipeBackEnable(false);
        mTVFunctionName.setText(getButtonName(mIrTreeResult.getRespbody().getMatchtree().getKey()));
        mIVIcon.setBackgroundResource(getButtonImg(mIrTreeResult.getRespbody().getMatchtree().getKey()));
        // Starts at scheme 1, matching the initial mIndex of 0.
        mTVSchemeNum.setText(BLMultiResourceFactory.text(R.string.LNG_fangan,new Object[]{1}));
        mDialog = BLProgressDialog.createDialog(IrTreeKeyMatchActivity.this, BLMultiResourceFactory.text(R.string.LNG_loading, new Object[]{}));
    }

    private void setListener() {
        addLeftBtn(BLMultiResourceFactory.text(R.string.LNG_back,new Object[]{}), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Cancel only closes the dialog. Confirm starts IrDeviceTypeSelectActivity and
                // does not call finish on this activity.
                BLAlertDialog.Builder(IrTreeKeyMatchActivity.this).setMessage(BLMultiResourceFactory.text(R.string.IR_key_match_popup_hint, new Object[]{}))
                        .setCacelButton(BLMultiResourceFactory.text(R.string.LNG_cancel, new Object[]{}))
                        .setConfimButton(BLMultiResourceFactory.text(R.string.IR_Match_cancel,new Object[]{}), new BLAlertDialog.OnBLDialogBtnListener() {
                            @Override
                            public void onClick(Button btn) {
                                Intent intent=new Intent(IrTreeKeyMatchActivity.this, IrDeviceTypeSelectActivity.class);
                                startActivity(intent);

                            }
                        }).show();
            }
        });
        // Sends the current candidate's code bytes. sendCode also swaps the hint for the confirm
        // and reject buttons.
        mIVIcon.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                sendCode(mCodeList.get(mIndex).getCode());
            }
        });
        // Confirm has three outcomes. If the candidate carries an ircode id, the test button
        // downloads it. If it has exactly one child with an id, that child's id is downloaded.
        // Otherwise the button descends into the candidate's subtree.
        mBtnPositive.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if (!TextUtils.isEmpty(mCodeList.get(mIndex).getIrcodeid())) {
                    mBtnTest.setText(BLMultiResourceFactory.text(R.string.IR_local_ir_code_test, new Object[]{}));
                    mBtnTest.setVisibility(View.VISIBLE);
                    mBtnTest.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void doOnClick(View v) {
                            downLoadIr(mCodeList.get(mIndex).getIrcodeid());
                        }
                    });
                } else if (mCodeList.get(mIndex).getChirdren().getCodeList().size() == 1 && !TextUtils.isEmpty(mCodeList.get(mIndex).getChirdren().getCodeList().get(0).getIrcodeid())) {
                    // Single-child case: the one child already identifies a code set, so the flow
                    // downloads it directly instead of descending one more level.
                    mBtnTest.setText(BLMultiResourceFactory.text(R.string.IR_local_ir_code_test, new Object[]{}));
                    mBtnTest.setVisibility(View.VISIBLE);
                    mBtnTest.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void doOnClick(View v) {
                            downLoadIr(mCodeList.get(mIndex).getChirdren().getCodeList().get(0).getIrcodeid());
                        }
                    });
                } else {
                    // Descending: the child key becomes the key to test. Its codes become
                    // mCodeList and scheme 1 is shown. Example: a child list of 3 codes lets
                    // reject advance twice before failing.
                    mBtnTest.setText(BLMultiResourceFactory.text(R.string.IR_matchKey_again_test, new Object[]{}));
                    mBtnTest.setVisibility(View.VISIBLE);
                    mBtnTest.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void doOnClick(View v) {
                            mBtnTest.setVisibility(View.GONE);
                            mLLBtn.setVisibility(View.GONE);
                            // The child key and list are read through mCodeList.get(mIndex) before
                            // mCodeList is reassigned. Reversing these steps would read the child
                            // list instead of the parent.
                            mTVFunctionName.setText(getButtonName(mCodeList.get(mIndex).getChirdren().getKey()));
                            mIVIcon.setBackgroundResource(getButtonImg(mCodeList.get(mIndex).getChirdren().getKey()));
                            mCodeList = mCodeList.get(mIndex).getChirdren().getCodeList();
                            mIndex = 0;
                            mTVSchemeNum.setText(BLMultiResourceFactory.text(R.string.LNG_fangan,new Object[]{mIndex+1}));
                        }
                    });
                }
            }
        });
        // Reject looks at candidate mIndex+1. When no next candidate exists, dealFail ends this
        // level.
        mBtnNegative.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if (mIndex + 1 < mCodeList.size()) {
                    // A next candidate with no code bytes cannot be sent. It is routed by its
                    // ircode id, then by a child key, or else treated as a failure.
                    if (mCodeList.get(mIndex + 1).getCode() == null) {
                        if (!TextUtils.isEmpty(mCodeList.get(mIndex + 1).getIrcodeid())) {
                            mBtnTest.setText(BLMultiResourceFactory.text(R.string.IR_local_ir_code_test, new Object[]{}));
                            mBtnTest.setVisibility(View.VISIBLE);
                            mBtnTest.setOnClickListener(new OnSingleClickListener() {
                                @Override
                                public void doOnClick(View v) {
                                    // mIndex+1 is evaluated when the test button is clicked, not
                                    // when the listener is set. This relies on mIndex not changing
                                    // in between.
                                    downLoadIr(mCodeList.get(mIndex + 1).getIrcodeid());
                                }
                            });
                        } else if (mCodeList.get(mIndex + 1).getChirdren() != null && !TextUtils.isEmpty(mCodeList.get(mIndex + 1).getChirdren().getKey())) {
                            mBtnTest.setText(BLMultiResourceFactory.text(R.string.IR_matchKey_again_test, new Object[]{}));
                            mBtnTest.setVisibility(View.VISIBLE);
                            mBtnTest.setOnClickListener(new OnSingleClickListener() {
                                @Override
                                public void doOnClick(View v) {
                                    mBtnTest.setVisibility(View.GONE);
                                    mLLBtn.setVisibility(View.GONE);
                                    mTVFunctionName.setText(getButtonName(mCodeList.get(mIndex + 1).getChirdren().getKey()));
                                    mIVIcon.setBackgroundResource(getButtonImg(mCodeList.get(mIndex + 1).getChirdren().getKey()));
                                    // Same ordering as the confirm path: the child key and list
                                    // come from the old mCodeList before it is replaced and mIndex
                                    // is reset.
                                    mCodeList = mCodeList.get(mIndex + 1).getChirdren().getCodeList();
                                    mIndex = 0;
                                    mTVSchemeNum.setText(BLMultiResourceFactory.text(R.string.LNG_fangan,new Object[]{mIndex+1}));
                                }
                            });
                        } else {
                            dealFail();
                        }
                    } else {
                        // The next candidate has a code. The click only advances mIndex and hides
                        // the buttons, so the user must tap the icon again to send it. Example:
                        // with 2 codes at index 0, 0+1<2, so it advances to scheme 2. The next
                        // reject finds 1+1<2 false and calls dealFail.
                        mBtnTest.setText(BLMultiResourceFactory.text(R.string.IR_matchKey_test, new Object[]{}));
                        mBtnTest.setVisibility(View.VISIBLE);
                        mBtnTest.setOnClickListener(new OnSingleClickListener() {
                            @Override
                            public void doOnClick(View v) {
                                mIndex++;
                                mBtnTest.setVisibility(View.GONE);
                                mLLBtn.setVisibility(View.GONE);
                                mTVSchemeNum.setText(BLMultiResourceFactory.text(R.string.LNG_fangan,new Object[]{mIndex+1}));
                            }
                        });
                    }
                } else {
                    dealFail();
                }
            }
        });
    }

    /**
     * On the last tree node, failure opens the fail screen. Otherwise the test button returns
     * RESULT_NOT_MATCH to the caller and finishes, leaving the next step to the caller.
     */
    private void dealFail() {
        if (mFinal) {
            toFailActivity();
        } else {
            mBtnTest.setText(BLMultiResourceFactory.text(R.string.IR_automatching_start_again, new Object[]{}));
            mBtnTest.setVisibility(View.VISIBLE);
            mBtnTest.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    setResult(BaseIrDeviceActivity.RESULT_NOT_MATCH);
                    finish();
                }
            });
        }
    }

    /**
     * The download runs on the io scheduler and its result is delivered on the main thread, where
     * the dialog and activity navigation are touched.
     */
    private void downLoadIr(String irCodeId) {
        mDialog.show();
        mIrDataManager.downloadIrCode(irCodeId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<CodeInfoResult>() {
                    @Override
                    public void onNext(CodeInfoResult result) {
                        // A success opens the panel activity. Status -16107 opens the verification
                        // code screen. Any other result, or a null result, leaves this screen as
                        // it is once the dialog is dismissed.
                        if (result != null) {
                            if (result.isSuccess()) {
                                toTestActivity(result);
                            } else if (result.getStatus() == -16107) {
                                toVerificationActivity();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error path is routed into onComplete so that the progress dialog is
                        // dismissed whether the download fails or finishes.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        mDialog.dismiss();
                    }
                });
    }

    private void toTestActivity(CodeInfoResult infoResult) {
        Intent intent = new Intent();
        intent.putExtra("INTENT_TITLE",
                BLMultiResourceFactory.text(2131953399, new Object[]{}));
        // Lamp and fan share the common panel. Amplifier and DVD share DvDOrAmplifierActivity. A
        // type with no case here sets no target class.
        switch (mType) {
            case IRElectricTypes.BRAND_TV:
                intent.setClass(IrTreeKeyMatchActivity.this, TvMainActivity.class);
                break;
            case IRElectricTypes.BRAND_STB:
                intent.setClass(IrTreeKeyMatchActivity.this, StbMainActivity.class);
                break;
            case IRElectricTypes.BRAND_LAMP:
            case IRElectricTypes.BRAND_FAN:
                intent.setClass(IrTreeKeyMatchActivity.this, IrCommonPanelActivity.class);
                break;
            case IRElectricTypes.BRAND_PROJECTOR:
                intent.setClass(IrTreeKeyMatchActivity.this, ProjectorMainActivity.class);
                break;
            case IRElectricTypes.BRAND_AUDIO:
                intent.setClass(IrTreeKeyMatchActivity.this, SpeakerMainActivity.class);
                break;
            case IRElectricTypes.BRAND_AMPLIFIER:
                intent.setClass(IrTreeKeyMatchActivity.this, DvDOrAmplifierActivity.class);
                break;
            case IRElectricTypes.BRAND_DVD:
                intent.setClass(IrTreeKeyMatchActivity.this, DvDOrAmplifierActivity.class);
                break;
            case IRElectricTypes.BRAND_SMART_TV_BOX:
                intent.setClass(IrTreeKeyMatchActivity.this, TvBoxMainActivity.class);
                break;
            default:
                break;
        }
        intent.putExtra("INTENT_DEVICE_TYPE", mType);
        intent.putExtra("INTENT_LAST_ONE", true);
        intent.putExtra("INTENT_CODE_RESULT", infoResult);
        intent.putExtra("INTENT_MODE", 1);
        // The brand info is forwarded unchanged from this activity's own intent and may be null if
        // the extra was never supplied.
        intent.putExtra("INTENT_BRAND_INFO",
                getIntent().getSerializableExtra("INTENT_BRAND_INFO"));
        startActivity(intent);
    }

    private void toFailActivity() {
        Intent intent = new Intent(IrTreeKeyMatchActivity.this, IrMatchFailActivity.class);
        intent.putExtra("INTENT_DEVICE_TYPE", mType);
        // Only the brand field of the IRBrandInfo is passed on here. The cast and call need
        // INTENT_BRAND_INFO to be present and of that type.
        intent.putExtra("INTENT_BRAND_INFO", ((IRBrandInfo) getIntent().getSerializableExtra("INTENT_BRAND_INFO")).getBrand());
        startActivity(intent);
    }

    private void toVerificationActivity() {
        Intent intent = new Intent(IrTreeKeyMatchActivity.this, IrVerificationCodeActivity.class);
        startActivity(intent);
    }

    /**
     * Hiding the test button on every send keeps a listener from an earlier confirm or reject out
     * of reach until the user answers again.
     */
    private void sendCode(byte[] code) {
        mLLHint.setVisibility(View.GONE);
        mLLBtn.setVisibility(View.VISIBLE);
        mBtnTest.setVisibility(View.GONE);
        mIRCodeHelper.irCodeTransmiter(code, true);
    }

    /**
     * Lamp and fan look up names in the common panel table, keyed by both key and type. All other
     * types use the function table keyed by key alone.
     */
    private String getButtonName(String keyNum) {
        if (mType == IRElectricTypes.BRAND_LAMP || mType == IRElectricTypes.BRAND_FAN) {
            return BLMultiResourceFactory.text(IrFunctionConstant.getCommonPanelBtnName(keyNum, mType));
        } else {
            return BLMultiResourceFactory.text(IrFunctionConstant.getBtnNameByFunction(keyNum));
        }
    }

    /**
     * Icon lookup mirrors getButtonName, except that the common panel drawable table takes only
     * the key.
     */
    private int getButtonImg(String keyNum) {
        if (mType == IRElectricTypes.BRAND_LAMP || mType == IRElectricTypes.BRAND_FAN) {
            return IrFunctionConstant.getCommonPanelDrawable(keyNum);
        } else {
            return IrFunctionConstant.getDrwableByFunction(keyNum);
        }
    }
}
