/*
 * Shows a speaker remote whose keys send stored infrared codes, with behaviour that depends on
 * mMode inherited from BaseIrDeviceActivity. onCreate inflates the layout. initView then
 * highlights the keys that have a code and builds the title bar for the mode, and setListener
 * wires the keys. Every key goes through onClick to sendIrCode, which checks existCode before
 * calling the base send. In mode 0 a send briefly swaps the title icon; in modes 1 and 2 it
 * reveals the match bar, whose two buttons report the result through addSuccess or addFail.
 */
package cn.com.broadlink.unify.app.android_ir.view.activity;

import cn.com.broadlink.unify.app.R;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleItemClickListener;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import java.util.List;

public class SpeakerMainActivity extends BaseIrDeviceActivity implements View.OnClickListener {

    @BLViewInject(id = R.id.btn_power)
    private Button mBtnPower;

    @BLViewInject(id = R.id.btn_mute)
    private Button mBtnMute;

    @BLViewInject(id = R.id.btn_volume_up)
    private Button mBtnVolumeUp;

    @BLViewInject(id = R.id.btn_volume_down)
    private Button mBtnVolumeDown;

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

    @BLViewInject(id = R.id.ll_match)
    private LinearLayout mLLMatch;

    @BLViewInject(id = R.id.btn_positive, textKey = R.string.ir_ok)
    private Button mBtnPositive;

    @BLViewInject(id = R.id.btn_negative, textKey = R.string.ir_failed)
    private Button mBtnNegative;

    @BLViewInject(id = R.id.sv)
    private ScrollView mSV;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView and setListener work on views of this layout, including mContentLayout, so they
        // must run after setContentView.
        setContentView(R.layout.activity_ir_speaker_main);
        initView();
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // In mode 0 the title is reapplied on every return to the screen, restoring the first icon
        // and the device name. Other modes keep the title that initView set once.
        if (mMode == 0) {
            setTitle(null, getResources().getDrawable(2131755296), mDeviceInfo.getName(), null);
        }
    }

    private void initView() {
        setButtonBg();
        // Modes 2 and 1 both take the title from the INTENT_TITLE extra and disable swipe-back.
        // They differ only in the cancel action: mode 2 calls back() at once, while mode 1 asks
        // for confirmation first. A mode outside 0, 1 and 2 adds no title bar buttons here.
        switch (mMode) {
            case 2:
                setTitle(getIntent().getStringExtra("INTENT_TITLE"));
                setSwipeBackEnable(false);
                addLeftBtn(BLMultiResourceFactory.text(R.string.ir_cancel), new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        back();
                    }
                });
                break;
            case 1:
               setTitle(getIntent().getStringExtra("INTENT_TITLE"));
                setSwipeBackEnable(false);
                addLeftBtn(BLMultiResourceFactory.text(R.string.ir_cancel), new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        // Choosing exit opens IrDeviceTypeSelectActivity and finishes this screen.
                        // Choosing no only closes the dialog and keeps the user on this screen.
                        BLAlertDialog.Builder(SpeakerMainActivity.this)
                            .setMessage(BLMultiResourceFactory.text(R.string.ir_make_sure_cancel_edit))
                            .setCacelButton(BLMultiResourceFactory.text(R.string.ir_no))
                            .setConfimButton(BLMultiResourceFactory.text(R.string.ir_exit), new BLAlertDialog.OnBLDialogBtnListener() {
                            @Override
                            public void onClick(Button button) {
                                Intent intent = new Intent(SpeakerMainActivity.this, IrDeviceTypeSelectActivity.class);
                                startActivity(intent);
                                finish();
                            }
                            }).show();
                    }
                });
                break;
            case 0://默认遥控模式
                // Mode 0 shows the back arrow, the first title icon with the device name, and a
                // menu with two entries.
                setBackBlackVisible();
                Drawable dr = getResources().getDrawable(2131755296);
                setTitle(null, dr, mDeviceInfo.getName(), null);
                addMoreBtn(new String[]{BLMultiResourceFactory.text(R.string.ir_setting_remote_paramaters), BLMultiResourceFactory.text(R.string.ir_setting_remote_properties)}, new OnSingleItemClickListener() {
                    @Override
                    public void doOnClick(AdapterView<?> arg0, View arg1, int position,
                        long arg3) {
                        // Position 0 opens the backup screen and position 1 opens attribute
                        // settings; any other position does nothing.
                        switch (position) {
                            case 0:
                                toBackUpActivity();
                                break;
                            case 1://扩展属性设置
                                toAttrActivity();
                                break;
                            default:
                                return;
                        }
                    }
                });
        }
    }

    /**
     * 设置按钮背景，已有红外码的按钮设为选中状态
     */
    private void setButtonBg() {
        // Only Button instances with a String tag are touched, so the OK key, which is an
        // ImageView, is never highlighted. For example, a key whose tag has no stored code ends up
        // unselected.
        List<View> viewList = getAllChildViews(mContentLayout);
        for (View view : viewList) {
            if (view instanceof Button) {
                if (view.getTag() != null && view.getTag() instanceof String) {
                    view.setSelected(existCode((String) view.getTag()));
                }
            }
        }
    }
    /**
     * All nine remote keys share this activity's onClick. The two match-bar buttons report the
     * match result instead of sending a code.
     */
    private void setListener() {
        mBtnPower.setOnClickListener(this);
        mBtnMute.setOnClickListener(this);
        mBtnLeft.setOnClickListener(this);
        mBtnRight.setOnClickListener(this);
        mBtnUp.setOnClickListener(this);
        mBtnDown.setOnClickListener(this);
        mBtnOk.setOnClickListener(this);
        mBtnVolumeDown.setOnClickListener(this);
        mBtnVolumeUp.setOnClickListener(this);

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
    public void onBackPressed() {
        // Back is honoured only in mode 0. In modes 1 and 2 the hardware back key does nothing, so
        // the title bar's cancel button is the way out.
        if (mMode == 0) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // The clicked view's tag is used as the code key, and a view without a tag sends nothing.
        if (v.getTag() != null) {
            sendIrCode((String) v.getTag());
        }
    }

    @Override
    public void sendIrCode(String code) {
        // A code that existCode rejects only shows a failure toast; the base send is never
        // reached.
        if (!existCode(code)) {
            BLToastUtils.show(BLMultiResourceFactory.text(R.string.ir_send_command_fail));
            return;
        }
        super.sendIrCode(code);
        // In modes 1 and 2 the match bar appears, and the scroll view gets 101 dp of bottom
        // padding so the lowest keys can scroll clear of the bar. Nothing here hides the bar
        // again.
        if (mMode == 1 || mMode == 2) {
            mLLMatch.setVisibility(View.VISIBLE);
            mSV.setPadding(0, 0, 0, BLConvertUtils.dip2px(this, 101.0F));
        } else {
            // Otherwise the title icon switches to a second drawable. A Handler created on this UI
            // thread restores the first drawable 500 ms later as send feedback.
            setTitle(null, getResources().getDrawable(2131755297), mDeviceInfo.getName(), null);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setTitle(null, getResources().getDrawable(2131755296), mDeviceInfo.getName(), null);
                }
            }, 500);
        }
    }

}
