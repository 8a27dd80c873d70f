/*
 * Collects a brand and model for a device that has no code yet and submits them as a wish.
 * onCreate builds the BLIRCodeManager and layout. initData reads the device type and brand from
 * the intent, setListener wires the field watchers and buttons, and initView prefills the brand.
 * Commit is enabled only while both fields are non-empty. checkInput rejects special characters
 * before addWish submits on the io scheduler with a progress dialog, and a true result swaps the
 * form for a success panel with home and add-other buttons.
 */
package cn.com.broadlink.unify.app.android_ir.view.activity;

import cn.com.broadlink.unify.app.R;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLRegexUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.router.Router;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.ircode.BLIRCodeManager;
import cn.com.broadlink.unify.libs.ircode.IRElectricTypes;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class IrAddWishActivity extends TitleActivity {

    /**
     * Created in onCreate and used only by addWish.
     */
    private BLIRCodeManager mIrDataManager;

    /**
     * Type name sent with the wish. It is filled in initData and stays null for a device type that
     * matches no case.
     */
    private String mType;
    /**
     * Brand passed in by the caller and used to prefill the brand field.
     */
    private String mBrand;

    @BLViewInject(id = R.id.rl_input)
    private RelativeLayout mRLInput;

    @BLViewInject(id = R.id.ll_add_success)
    private LinearLayout mLLSuccess;

    @BLViewInject(id = R.id.et_brand, hintKey = R.string.ir_learn_brand_hint)
    private EditText mETBrand;

    @BLViewInject(id = R.id.iv_brand_del)
    private ImageView mIVBrandDel;

    @BLViewInject(id = R.id.et_model, hintKey = R.string.ir_learn_model_hint)
    private EditText mETModel;

    @BLViewInject(id = R.id.iv_model_del)
    private ImageView mIVModelDel;

    @BLViewInject(id = R.id.btn_commit, textKey = R.string.ir_learn_add_commit)
    private Button mBtnCommit;

    @BLViewInject(id = R.id.btn_homepage, textKey = R.string.ir_learn_homepage)
    private Button mBtnHomepage;

    @BLViewInject(id = R.id.btn_add_other, textKey = R.string.ir_learn_add_other)
    private Button mBtnAddOther;

    @BLViewInject(id = R.id.tv_type, textKey = R.string.ir_learn_type)
    private TextView mTVBrand;

    @BLViewInject(id = R.id.tv_model, textKey = R.string.ir_learn_model)
    private TextView mTVModel;

    @BLViewInject(id = R.id.tv_add_success, textKey = R.string.ir_learn_add_success)
    private TextView mTVAddSuccess;

    @BLViewInject(id = R.id.tv_hint_title, textKey = R.string.ir_learn_add_title_hint)
    private TextView mTVHintTitle;

    @BLViewInject(id = R.id.tv_hint_content, textKey = R.string.ir_learn_add_content_hint)
    private TextView mTVHintContent;

    private BLProgressDialog mDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIrDataManager = new BLIRCodeManager();
        setContentView(R.layout.activity_ir_add_wish);
        setTitle(BLMultiResourceFactory.text(R.string.ir_learn_add_wish));
        setBackBlackVisible();
        // setListener runs before initView, so the brand watcher already sees the prefilled text
        // and sets the delete icon and commit state.
        initData();
        setListener();
        initView();
    }

    private void initData() {
        // A missing extra reads as 0.
        int deviceType = getIntent().getIntExtra("INTENT_DEVICE_TYPE", 0);
        // device category to its tag name
        switch (deviceType) {
            case IRElectricTypes.BRAND_TV:
                // Each known type picks a string resource by numeric ID, and that resource's text
                // is what addWish receives as the type.
                mType = getString(2131953629);
                break;
            case IRElectricTypes.BRAND_STB:
                mType = getString(2131953626);
                break;
            case IRElectricTypes.BRAND_AC:
                mType = getString(2131953617);
                break;
            case IRElectricTypes.BRAND_LAMP:
                mType = getString(2131953623);
                break;
            case IRElectricTypes.BRAND_AMPLIFIER:
                mType = getString(2131953618);
                break;
            case IRElectricTypes.BRAND_DVD:
                mType = getString(2131953620);
                break;
            case IRElectricTypes.BRAND_FAN:
                mType = getString(2131953621);
                break;
            case IRElectricTypes.BRAND_SMART_TV_BOX:
                mType = getString(2131953627);
                break;
            case IRElectricTypes.BRAND_PROJECTOR:
                mType = getString(2131953625);
                break;
            case IRElectricTypes.BRAND_AUDIO:
                mType = getString(2131953619);
                break;
            default:
                break;
        }
        mBrand = getIntent().getStringExtra("INTENT_BRAND_INFO");
    }

    private void initView() {
        mETBrand.setText(mBrand);
        // Moves the cursor to the end of the prefilled brand.
        mETBrand.setSelection(mETBrand.getText().toString().length());
        mDialog = BLProgressDialog.createDialog(this);

    }

    private void setListener() {

        mETBrand.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the brand always disables commit. Text in the brand field enables
                // commit only if the model field also has text.
                if (editable.toString().length() == 0) {
                    mIVBrandDel.setVisibility(View.INVISIBLE);
                    mBtnCommit.setEnabled(false);
                } else {
                    mIVBrandDel.setVisibility(View.VISIBLE);
                    if (mETModel.getText().toString().length() > 0) {
                        mBtnCommit.setEnabled(true);
                    }

                }
            }
        });

        mETModel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void afterTextChanged(Editable editable) {
                // Mirrors the brand watcher. For example, with brand "A" and model empty, commit
                // stays off; typing "X" in the model turns it on, because the brand is non-empty.
                if (editable.toString().length() == 0) {
                    mIVModelDel.setVisibility(View.INVISIBLE);
                    mBtnCommit.setEnabled(false);
                } else {
                    mIVModelDel.setVisibility(View.VISIBLE);
                    if (mETBrand.getText().toString().length() > 0) {
                        mBtnCommit.setEnabled(true);
                    }

                }
            }
        });

        mIVBrandDel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                // Setting empty text fires the watcher above, which hides the icon and disables
                // commit.
                mETBrand.setText("");
            }
        });

        mIVModelDel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                mETModel.setText("");
            }
        });

        mBtnCommit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                checkInput();
            }
        });

        mBtnHomepage.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                // Navigates to the home screen by route name through the shared Router.
                Router.INSTANCE.navigateTo(IrAddWishActivity.this, "HomepageActivity");
            }
        });

        mBtnAddOther.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                // Opens device type selection without finishing, so this screen stays on the back
                // stack.
                Intent intent = new Intent(IrAddWishActivity.this, IrDeviceTypeSelectActivity.class);
                startActivity(intent);
            }
        });
    }

    private void checkInput() {
        // If either field has a special character, a toast is shown and nothing is sent.
        if (BLRegexUtils.isSpecialChar(mETBrand.getText().toString()) || BLRegexUtils.isSpecialChar(mETModel.getText().toString())) {
            BLToastUtils.show(BLMultiResourceFactory.text(R.string.ir_learn_input_tip));
        } else {
            addWish();
        }
    }

    private void addWish() {
        // The dialog is shown before subscribing, and onComplete or onError dismisses it.
        mDialog.show();
        mIrDataManager
                .addWish(mType, mETBrand.getText().toString(), mETModel.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean success) {
                        // A false result shows nothing beyond dismissing the dialog, so the form
                        // stays open for another try.
                        if (success) {
                            showSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors take the same path as completion: the dialog is dismissed, and
                        // a network error message is shown.
                        onComplete();
                        BLToastUtils.show(BLMultiResourceFactory.text(R.string.common_general_network_error));
                    }

                    @Override
                    public void onComplete() {
                        mDialog.dismiss();

                    }
                });

    }

    /**
     * Hides the title bar and the form and shows the success panel, whose home and add-other
     * buttons were wired in setListener.
     */
    private void showSuccess() {
        titleBarGone();
        mRLInput.setVisibility(View.GONE);
        mLLSuccess.setVisibility(View.VISIBLE);
    }
}
