/*
 * Runs the projector remote screen: each control button carries a String tag that names an IR
 * code, and clicks go through onClick to sendIrCode. The tag "extend" is the exception and opens a
 * three-column grid of extra functions built from IrFunctionConstant.PROJECTOR_EXTENDS_FUNCTION.
 * The inherited mMode sets up the title bar in initView and changes what a send does: in mode 0
 * the title icon flashes, while in modes 1 and 2 a confirm panel with positive and negative
 * buttons appears. In modes 1 and 2 the extend panel and scroll content are also lifted by
 * MARGIN_MOVE_UP. Button selected states come from existCode once at creation, and the extend
 * panel's visibility is shared by the match, cancel and back handlers.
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
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import java.util.Arrays;
import java.util.List;

/**
 * @Title: ProjectorMainActivity
 * @Package cn.com.broadlink.unify.app.android_ir.view.activity
 */
public class ProjectorMainActivity extends BaseIrDeviceActivity implements View.OnClickListener {

    /**
     * Lift applied once the match panel shows: the same value becomes the extend panel's bottom
     * margin through dp2px and the scroll view's bottom padding through BLConvertUtils.dip2px.
     */
    private static final int MARGIN_MOVE_UP = 101;

    /**
     * Each control button below is wired to the shared onClick in setListener, and its String view
     * tag is the code key passed to sendIrCode.
     */
    @BLViewInject(id = R.id.btn_ir_projector_power)
    private Button         mBtnPower;
    @BLViewInject(id = R.id.btn_ir_projector_mute)
    private Button         mBtnMute;
    @BLViewInject(id = R.id.btn_ir_projector_left)
    private Button         mBtnLeft;
    @BLViewInject(id = R.id.btn_ir_projector_up)
    private Button         mBtnUp;
    @BLViewInject(id = R.id.btn_ir_projector_down)
    private Button         mBtnDown;
    @BLViewInject(id = R.id.btn_ir_projector_right)
    private Button         mBtnRight;
    @BLViewInject(id = R.id.btn_ir_projector_volume_down)
    private Button         mBtnVolumeDown;
    @BLViewInject(id = R.id.btn_ir_projector_volume_up)
    private Button         mBtnVolumeUp;
    @BLViewInject(id = R.id.btn_ir_projector_menu)
    private Button         mBtnMenu;
    @BLViewInject(id = R.id.btn_ir_projector_back)
    private Button         mBtnBack;
    /**
     * Its tag must equal "extend" for onClick to open the panel rather than send a code.
     */
    @BLViewInject(id = R.id.btn_ir_projector_extend)
    private Button         mBtnExtend;

    /**
     * Extra-function panel, shown by showExtendLayout and hidden by the cancel row, the top view
     * and onBackPressed.
     */
    @BLViewInject(id = R.id.ll_ir_projector_extend)
    private LinearLayout         mLLExtend;
    @BLViewInject(id = R.id.rv_ir_projector_extend)
    private RecyclerView         mExtendGridView;
    @BLViewInject(id = R.id.tv_ir_projector_extend_title)
    private TextView             mExtendTitle;
    @BLViewInject(id = R.id.rl_ir_projector_extend_cancel)
    private RelativeLayout       mExtendCancel;
    @BLViewInject(id = R.id.view_ir_projector_extend_top)
    private View                 mExtendTop;

    /**
     * This is an ImageView, so setButtonBg's Button filter never sets its selected state, though
     * onClick still sends its tag.
     */
    @BLViewInject(id = R.id.btn_ir_projector_ok)
    private ImageView            mBtnOk;
    /**
     * Confirm panel made visible by sendIrCode in modes 1 and 2; its positive and negative buttons
     * call addSuccess and addFail.
     */
    @BLViewInject(id = R.id.ll_ir_projector_match)
    private LinearLayout         mLLMatch;
    @BLViewInject(id = R.id.btn_ir_projector_positive, textKey = R.string.a1_hint_true)
    private Button               mBtnPositive;
    @BLViewInject(id = R.id.btn_ir_projector_negative, textKey = R.string.a1_hint_false)
    private Button               mBtnNegative;

    /**
     * Gets a bottom padding of MARGIN_MOVE_UP after a send in modes 1 and 2.
     */
    @BLViewInject(id = R.id.vs_ir_projector_content)
    private ScrollView           mSV;

    /**
     * Rebuilt on every showExtendLayout call from the current mCodeList.
     */
    private ButtonExtendAdapter  mBtnExtendAdapter;

    /**
     * Static accessor for the extend panel; the cancel and top-view listeners in showExtendLayout
     * hide the panel through it.
     */
    public static LinearLayout getLLExtend(ProjectorMainActivity mainActivity) {
        return mainActivity.mLLExtend;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView comes before initView and setListener, which read the content's child
        // views and the injected buttons.
        setContentView(R.layout.a1_activity_projector_operate);
        initView();
        setListener();
    }

    private void initView() {
        setButtonBg();

        // Mode 0 shows the device name with the projector icon and a two-item menu. Modes 1 and 2
        // take the title from the INTENT_TITLE extra, turn off swipe-back and add a cancel button.
        // Any other mode adds no title controls.
        switch (mMode) {
            case 0:
                setBackBlackVisible();
                setTitle(null, getResources().getDrawable(R.drawable.a1_icon_projector), mDeviceInfo.getName(), null);
                addMoreBtn(new String[] { BLMultiResourceFactory.text(R.string.a1_button_change_backup),
                        BLMultiResourceFactory.text(R.string.a1_button_device_property) },
                        new OnSingleItemClickListener() {
                            @Override
                            public void doOnClick(AdapterView<?> parent, View view, int position, long id) {
                                // Positions follow the order of the label array above, so
                                // reordering the labels means reordering these cases.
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
                setSwipeBackEnable(false);
                addLeftBtn(BLMultiResourceFactory.text(R.string.a1_label_cancel), new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        // In mode 2, cancel leaves through back() with no prompt, unlike mode 1.
                        back();
                    }
                });
                break;
            case 1:
                setTitle(getIntent().getStringExtra("INTENT_TITLE"));
                setSwipeBackEnable(false);
                addLeftBtn(BLMultiResourceFactory.text(R.string.a1_label_cancel), new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        // In mode 1, cancel first asks for confirmation instead of leaving
                        // directly.
                        BLAlertDialog.Builder(ProjectorMainActivity.this)
                                .setMessage(BLMultiResourceFactory.text(R.string.a1_dialog_message_stop_add))
                                .setCacelButton(BLMultiResourceFactory.text(R.string.a1_button_negative))
                                .setConfimButton(
                                        BLMultiResourceFactory.text(R.string.a1_dialog_stop_add),
                                        new BLAlertDialog.OnBLDialogBtnListener() {
                                            @Override
                                            public void onClick(Button button) {
                                                // Confirming opens IrDeviceTypeSelectActivity and
                                                // finishes this activity.
                                                Intent intent = new Intent(ProjectorMainActivity.this, IrDeviceTypeSelectActivity.class);
                                                startActivity(intent);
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
     * Walks every child view of mContentLayout and marks each Button with a String tag as selected
     * when existCode accepts that tag. The "extend" button is skipped because its tag is not a
     * code, and views without a String tag keep their state.
     */
    private void setButtonBg() {
        List<View> viewList = getAllChildViews(mContentLayout);
        for (View view : viewList) {
            if (view instanceof Button && view.getTag() != null && view.getTag() instanceof String) {
                String tag = (String) view.getTag();
                if (!tag.equals("extend")) {
                    view.setSelected(existCode(tag));
                }
            }
        }
    }

    private void setListener() {
        // All control buttons, including Ok and Extend, share one onClick that dispatches on the
        // tag; the two match buttons get their own single-click listeners.
        mBtnPower.setOnClickListener(this);
        mBtnMute.setOnClickListener(this);
        mBtnLeft.setOnClickListener(this);
        mBtnRight.setOnClickListener(this);
        mBtnUp.setOnClickListener(this);
        mBtnDown.setOnClickListener(this);
        mBtnOk.setOnClickListener(this);
        mBtnVolumeDown.setOnClickListener(this);
        mBtnVolumeUp.setOnClickListener(this);
        mBtnBack.setOnClickListener(this);
        mBtnMenu.setOnClickListener(this);
        mBtnExtend.setOnClickListener(this);
        mBtnPositive.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                addSuccess();
            }
        });
        mBtnNegative.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                addFail();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // In mode 0 the title is reapplied on each resume, so it shows the current mDeviceInfo
        // name.
        if (mMode == 0) {
            setTitle(null, getResources().getDrawable(R.drawable.a1_icon_projector), mDeviceInfo.getName(), null);
        }
    }

    @Override
    public void onClick(View v) {
        // Untagged views are ignored. A non-null tag is cast to String, so every view registered
        // here must carry a String tag.
        if (v.getTag() != null) {
            String code = (String) v.getTag();
            if (code.equals("extend")) {
                showExtendLayout();
            } else {
                sendIrCode(code);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Only mode 0 runs the default back. In modes 1 and 2, back just hides the extend panel;
        // in mode 0 the panel is also hidden after super returns.
        if (mMode == 0) {
            super.onBackPressed();
        }
        mLLExtend.setVisibility(View.GONE);
    }

    private void showExtendLayout() {
        // The adapter gets the full extend list plus mCodeList, and item clicks go to sendIrCode,
        // which rejects tags with no stored code.
        final List<String> extendList = Arrays.asList(IrFunctionConstant.PROJECTOR_EXTENDS_FUNCTION);
        String title = BLMultiResourceFactory.text(R.string.a1_label_extend_function);
        mBtnExtendAdapter = new ButtonExtendAdapter(extendList, mCodeList);
        mBtnExtendAdapter.setItemClickListener(new ButtonExtendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String extendTag) {
                sendIrCode(extendTag);
            }
        });
        // If an earlier send in mode 1 or 2 already showed the match panel, the extend panel is
        // lifted before it appears; sendIrCode does the same lift in the opposite order.
        if (mLLMatch.getVisibility() == View.VISIBLE) {
            moveUpExtendLayout();
        }
        mLLExtend.setVisibility(View.VISIBLE);
        mExtendTitle.setText(title);
        // Three columns per row, so seven extend functions, for example, lay out as rows of 3, 3
        // and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mExtendGridView.getContext(), 3);
        mExtendGridView.setLayoutManager(gridLayoutManager);
        mExtendGridView.setAdapter(mBtnExtendAdapter);
        // Both the cancel row and the top view only hide the panel; the adapter stays in
        // mBtnExtendAdapter until the next open replaces it.
        mExtendCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                getLLExtend(ProjectorMainActivity.this).setVisibility(View.GONE);
            }
        });
        mExtendTop.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                getLLExtend(ProjectorMainActivity.this).setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sets only the bottom margin, and requestLayout is needed for the changed parameters to take
     * effect; the cast requires the panel's parent to be a FrameLayout.
     */
    private void moveUpExtendLayout() {
        ((FrameLayout.LayoutParams) mLLExtend.getLayoutParams()).setMargins(0, 0, 0, dp2px(MARGIN_MOVE_UP));
        mLLExtend.requestLayout();
    }

    @Override
    public void sendIrCode(String tag) {
        // A tag with no stored code shows a toast and returns before super.sendIrCode, so nothing
        // is sent and no mode-specific UI changes.
        if (!existCode(tag)) {
            BLToastUtils.show(BLMultiResourceFactory.text(R.string.a1_device_control_ir_code_not_exist));
            return;
        }
        super.sendIrCode(tag);

        // Modes 1 and 2 reveal the match panel after each send and return before the title flash
        // below.
        if (mMode == 1 || mMode == 2) {
            mLLMatch.setVisibility(View.VISIBLE);
            if (mLLExtend.getVisibility() == View.VISIBLE) {
                moveUpExtendLayout();
            }
            mSV.setPadding(0, 0, 0, BLConvertUtils.dip2px(this, MARGIN_MOVE_UP));
            return;
        }
        // Other modes swap the title icon to the send icon and restore the projector icon after
        // 500 ms; the Handler binds to the calling UI thread, so the Runnable runs there.
        setTitle(null, getResources().getDrawable(R.drawable.a1_icon_send), mDeviceInfo.getName(), null);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setTitle(null, getResources().getDrawable(R.drawable.a1_icon_projector), mDeviceInfo.getName(), null);
            }
        }, 500);
    }

}
