/*
 * Shows a remote-control panel for a DVD player or an amplifier, where each button's String tag is
 * the key of the code it sends. onCreate sets the layout, then initView sets the eject button and
 * title bar from mType and mMode, and setListener routes every panel button into onClick. The tags
 * "num" and "extend" open a bottom grid panel through showExtendLayout, and its items also go
 * through sendIrCode. Any other tag is sent directly. sendIrCode drops keys that existCode
 * rejects. In modes 1 and 2 it then shows the match bar, whose positive and negative buttons call
 * addSuccess and addFail. In mode 0 it briefly swaps the title icon instead. The fields mType,
 * mMode, mDeviceInfo, mCodeList and mContentLayout come from the base class.
 */
package cn.com.broadlink.unify.app.android_ir.view.activity;

import cn.com.broadlink.unify.app.R;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleItemClickListener;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.android_ir.constants.IrFunctionConstant;
import cn.com.broadlink.unify.app.android_ir.view.adapter.ButtonExtendAdapter;
import cn.com.broadlink.unify.app.android_ir.view.adapter.ButtonNumListApdater;
import cn.com.broadlink.unify.libs.ircode.IRElectricTypes;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import java.util.Arrays;
import java.util.List;

public class DvDOrAmplifierActivity extends BaseIrDeviceActivity implements View.OnClickListener {

    @BLViewInject(id = R.id.btn_extend)
    private Button mBtnExtend;
    @BLViewInject(id = R.id.btn_component_eject)
    private Button mBtnEject;

    /**
     * The field names do not decide what a button does. onClick reads the view's tag, so this
     * button sends whatever key its btn_extend1 view is tagged with.
     */
    @BLViewInject(id = R.id.btn_extend1)
    private Button mBtnMenu;

    @BLViewInject(id = R.id.btn_power)
    private Button mBtnPower;
    @BLViewInject(id = R.id.btn_mute)
    private Button mBtnMute;

    @BLViewInject(id = R.id.btn_left)
    private Button mBtnLeft;
    @BLViewInject(id = R.id.btn_right)
    private Button mBtnRight;
    @BLViewInject(id = R.id.btn_up)
    private Button mBtnUp;
    @BLViewInject(id = R.id.btn_down)
    private Button mBtnDown;
    @BLViewInject(id = R.id.btn_ok)
    private ImageView mBtnOk;

    @BLViewInject(id = R.id.btn_extend2)
    private Button mBtnVolumeDown;
    @BLViewInject(id = R.id.btn_extend3)
    private Button mBtnFastBackWard;
    @BLViewInject(id = R.id.btn_extend4)
    private Button mBtnPlay;
    @BLViewInject(id = R.id.btn_extend5)
    private Button mBtnPause;
    @BLViewInject(id = R.id.btn_extend6)
    private Button mBtnFastForward;

    @BLViewInject(id = R.id.btn_extend7)
    private Button mBtnVolumeUp;
    @BLViewInject(id = R.id.btn_extend8)
    private Button mBtnNum;

    @BLViewInject(id = R.id.btn_positive, textKey = R.string.ir_learn_positive)
    private Button mBtnPositive;
    @BLViewInject(id = R.id.btn_negative, textKey = R.string.ir_learn_negative)
    private Button mBtnNegative;

    /**
     * Match bar shown after a send in modes 1 and 2. Its visibility also decides whether the
     * extend panel must be raised above it.
     */
    @BLViewInject(id = R.id.ll_match)
    private LinearLayout mLLMatch;

    /**
     * Bottom panel that holds the function grid. The cancel button, the top area and the back key
     * all hide it with GONE.
     */
    @BLViewInject(id = R.id.ll_extends)
    private LinearLayout mLLExtend;

    @BLViewInject(id = R.id.extends_title)
    private TextView mExtendTitle;
    @BLViewInject(id = R.id.extends_cancel)
    private RelativeLayout mExtendCancel;
    @BLViewInject(id = R.id.extends_grided_view)
    private RecyclerView mExtendGridView;

    @BLViewInject(id = R.id.sv)
    private ScrollView mSV;

    /**
     * Area above the grid. Tapping it closes the panel.
     */
    @BLViewInject(id = R.id.extends_top)
    private View mExtendTop;

    /**
     * Both adapters are rebuilt each time the panel opens, so they always see the current
     * mCodeList.
     */
    private ButtonNumListApdater mBtnNumAdapter;
    private ButtonExtendAdapter  mBtnExtendAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must run before initView and setListener, because both use views from
        // this layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dvd);
        initView();
        setListener();
    }

    private void initView() {
        // The selected state is set before any mode-specific work, so every button already shows
        // whether it has a stored code.
        setButtonBg();

        // 14: amplifier, 15: DVD
        switch (mType) {
            case IRElectricTypes.BRAND_DVD:
                mBtnEject.setVisibility(View.VISIBLE);
                break;
            case IRElectricTypes.BRAND_AMPLIFIER:
                // INVISIBLE rather than GONE keeps the eject button's space, so the amplifier
                // layout does not shift. Any other type keeps the layout's default visibility.
                mBtnEject.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
        // 0: device detail, 1 and 2: learning modes
        switch (mMode) {
            case 0:
                // Mode 0 gets a back arrow, a title with the normal icon and the device name, and
                // a two-entry more menu: position 0 opens backup and position 1 opens attribute
                // config.
                setBackBlackVisible();
                setTitle(null, getResources().getDrawable(R.drawable.title_ir), mDeviceInfo.getName(), null);
                addMoreBtn(new String[] { BLMultiResourceFactory.text(R.string.local_ir_more_handler_backup),
                        BLMultiResourceFactory.text(R.string.local_handler_attr_config_title) }, new OnSingleItemClickListener() {
                    @Override
                    public void doOnClick(AdapterView<?> parent, View view, int position, long id) {
                        switch (position) {
                            case 0:
                                toBackUpActivity();
                                break;
                            case 1:
                                toAttrActivity();
                                break;
                            default:
                                break;
                        }
                    }
                });
                break;
            case 2:
                setTitle(getIntent().getStringExtra("INTENT_TITLE"));
                // With swipe-back off, the left "next" button is the only way out of this mode
                // besides the back key, and here it just calls back().
                setSwipeBackEnable(false);
                addLeftBtn(BLMultiResourceFactory.text(R.string.common_next), new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View view) {
                        back();
                    }
                });
                break;
            case 1:
                // Mode 1 asks for confirmation before opening the type selection screen, and then
                // finishes this screen.
                setTitle(getIntent().getStringExtra("INTENT_TITLE"));
                setSwipeBackEnable(false);
                addLeftBtn(BLMultiResourceFactory.text(R.string.common_next), new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View view) {
                        // Canceling the dialog only closes it. Confirming opens device type
                        // selection.
                        BLAlertDialog.Builder(DvDOrAmplifierActivity.this)
                                .setMessage(BLMultiResourceFactory.text(R.string.ir_back_home_alert))
                                .setCacelButton(BLMultiResourceFactory.text(R.string.common_back_home))
                                .setConfimButton(BLMultiResourceFactory.text(R.string.common_ok),
                                        new BLAlertDialog.OnBLDialogBtnListener() {
                                            @Override
                                            public void onClick(Button button) {
                                                Intent data = new Intent(DvDOrAmplifierActivity.this,
                                                        IrDeviceTypeSelectActivity.class);

                                                startActivity(data);
                                                // finish() runs after startActivity, so this screen
                                                // is removed from the stack and the type selection
                                                // screen takes its place.
                                                finish();
                                            }
                                        }).show();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Walks every child of mContentLayout. A Button with a String tag other than "num" or "extend"
     * is marked selected only if existCode(tag) is true, so selection marks keys that have a code.
     * Non-Button views, such as the ImageView OK key, and untagged buttons keep their state. For
     * example, a Button tagged with a key that has no code is left unselected.
     */
    private void setButtonBg() {
        List<View> childViews = getAllChildViews(mContentLayout);
        for (View v : childViews) {
            if (v instanceof Button) {
                if (v.getTag() != null && v.getTag() instanceof String) {
                    String tag = (String) v.getTag();
                    if (!tag.equals("num") && !tag.equals("extend")) {
                        v.setSelected(existCode(tag));
                    }
                }
            }
        }
    }

    private void setListener() {
        // Every panel key shares this activity's onClick, so adding a button only needs a tag and
        // a line here.
        mBtnEject.setOnClickListener(this);

        mBtnPower.setOnClickListener(this);
        mBtnMute.setOnClickListener(this);

        mBtnLeft.setOnClickListener(this);
        mBtnRight.setOnClickListener(this);
        mBtnUp.setOnClickListener(this);
        mBtnDown.setOnClickListener(this);
        mBtnOk.setOnClickListener(this);

        mBtnVolumeDown.setOnClickListener(this);
        mBtnFastBackWard.setOnClickListener(this);
        mBtnPlay.setOnClickListener(this);
        mBtnPause.setOnClickListener(this);
        mBtnFastForward.setOnClickListener(this);

        mBtnVolumeUp.setOnClickListener(this);
        mBtnMenu.setOnClickListener(this);

        mBtnNum.setOnClickListener(this);
        mBtnExtend.setOnClickListener(this);

        // The match bar's confirm buttons get their own single-click listeners, which pass
        // straight to the base class's addSuccess and addFail.
        mBtnPositive.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                DvDOrAmplifierActivity.this.addSuccess();
            }
        });

        mBtnNegative.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                DvDOrAmplifierActivity.this.addFail();
            }

        });
    }

    /**
     * Builds the grid for "num" or "extend". "num" always lists NUM_FUNCTION. "extend" picks its
     * list by mType, and any type other than DVD or amplifier falls back to the DVD list. Both
     * adapters get mCodeList and pass item clicks to sendIrCode, so grid items are gated by
     * existCode like the panel keys.
     */
    private void showExtendLayout(String tag) {
        List data = null;
        String title = null;
        if (tag.equals("num")) {
            data = Arrays.asList(IrFunctionConstant.NUM_FUNCTION);
            title = BLMultiResourceFactory.text(R.string.learn_extend_num_function);
            mBtnNumAdapter = new ButtonNumListApdater(data, mCodeList);
            mBtnNumAdapter.setItemClickListener(new ButtonNumListApdater.OnItemClickListener() {
                @Override
                public void onItemClick(String code) {
                    DvDOrAmplifierActivity.this.sendIrCode(code);
                }
            });
        } else {
            switch (mType) {
                case IRElectricTypes.BRAND_DVD:
                    data = Arrays.asList(IrFunctionConstant.DVD_EXTENDS_FUNCTION);
                    break;
                case IRElectricTypes.BRAND_AMPLIFIER:
                    data = Arrays.asList(IrFunctionConstant.AMPLIFIER_EXTENDS_FUNCTION);
                    break;
                default:
                    data = Arrays.asList(IrFunctionConstant.DVD_EXTENDS_FUNCTION);
                    break;
            }
            title = BLMultiResourceFactory.text(R.string.learn_extend_function);
            mBtnExtendAdapter = new ButtonExtendAdapter(data, mCodeList);
            mBtnExtendAdapter.setItemClickListener(new ButtonExtendAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(String code) {
                    DvDOrAmplifierActivity.this.sendIrCode(code);
                }
            });
        }
        // If the match bar is already showing, the panel is raised first so the bar does not cover
        // its bottom rows.
        if (mLLMatch.getVisibility() == View.VISIBLE) {
            moveUpExtendLayout();
        }
        mLLExtend.setVisibility(View.VISIBLE);
        mExtendTitle.setText(title);
        // A new three-column layout manager is set on every open.
        mExtendGridView.setLayoutManager(new GridLayoutManager(mExtendGridView.getContext(), 3));
        if (tag.equals("num")) {
            mExtendGridView.setAdapter(mBtnNumAdapter);
        } else {
            mExtendGridView.setAdapter(mBtnExtendAdapter);
        }
        // Both close listeners are reassigned on every open. They only hide the panel; the
        // adapters are kept until the next open.
        mExtendCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                mLLExtend.setVisibility(View.GONE);
            }
        });
        mExtendTop.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                mLLExtend.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Untagged views do nothing. A tag is read as a String key, and only "num" and "extend"
        // open the grid.
        if (v.getTag() != null) {
            String tag = (String) v.getTag();
            if ("num".equals(tag) || "extend".equals(tag)) {
                showExtendLayout(tag);
            } else {
                sendIrCode(tag);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Only mode 0 lets back leave the screen. In modes 1 and 2 back only hides the extend
        // panel, and it hides the panel in mode 0 as well.
        if (mMode == 0) {
            super.onBackPressed();
        }
        mLLExtend.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the normal title icon and device name in mode 0 whenever the screen returns to
        // the foreground.
        if (mMode == 0) {
            setTitle(null, getResources().getDrawable(R.drawable.title_ir), mDeviceInfo.getName(), null);
        }
    }

    /**
     * Every send, from a panel key or a grid item, passes through here. A key that existCode
     * rejects gets a toast and never reaches the base class's sendIrCode.
     */
    @Override
    public void sendIrCode(String key) {
        if (!existCode(key)) {
            BLToastUtils.show(BLMultiResourceFactory.text(R.string.ir_learn_translate_tip));
            return;
        }
        super.sendIrCode(key);
        // After a send in a learning mode, the user confirms or rejects the result on the match
        // bar.
        if (mMode == 1 || mMode == 2) {
            mLLMatch.setVisibility(View.VISIBLE);
            if (mLLExtend.getVisibility() == View.VISIBLE) {
                moveUpExtendLayout();
            }
            // The 101 dp bottom padding equals the bar's offset in moveUpExtendLayout, so the
            // scroll view's last row stays above the bar.
            mSV.setPadding(0, 0, 0, BLConvertUtils.dip2px(this, 101));
        } else {
            // Any mode other than 1 or 2 lands here: the title shows the success icon for 500 ms,
            // then the normal icon again.
            setTitle(null, getResources().getDrawable(R.drawable.title_ir_success), mDeviceInfo.getName(), null);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setTitle(null, getResources().getDrawable(R.drawable.title_ir), mDeviceInfo.getName(), null);
                }
            }, 500);
        }
    }

    /**
     * Sets a 101 dp bottom margin on the panel's FrameLayout params so it sits above the match
     * bar. Nothing here resets the margin, so the panel stays raised for later openings.
     */
    private void moveUpExtendLayout() {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mLLExtend.getLayoutParams();
        lp.setMargins(0, 0, 0, dp2px(101));
        mLLExtend.requestLayout();
    }
}
