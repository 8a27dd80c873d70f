/*
 * Shows an infrared remote panel for a lamp or fan: initData picks the function list by mType,
 * initView builds the title bar for the current mMode and the panel image, and initButtons binds
 * the first seven functions to fixed buttons and keeps the rest for a three-column extension grid.
 * Every button click goes to onClick, which either opens that grid or calls sendIrCode with the
 * button's function tag. In modes 1 and 2 a sent code reveals a success/failure bar wired to
 * addSuccess and addFail. In mode 0 it briefly flashes the title icon instead.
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
import cn.com.broadlink.unify.libs.ircode.IRElectricTypes;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IrCommonPanelActivity extends BaseIrDeviceActivity implements View.OnClickListener {

    @BLViewInject(id = R.id.img_panel)
    private ImageView                  mImgPanel;
    @BLViewInject(id = R.id.ll_content)
    private LinearLayout               mLLContent;
    @BLViewInject(id = R.id.btn_first_line)
    private LinearLayout               mBtnFirstLine;
    @BLViewInject(id = R.id.btn_second_line)
    private LinearLayout               mBtnSecondLine;
    @BLViewInject(id = R.id.btn_one)
    private Button                     mBtnOne;
    @BLViewInject(id = R.id.btn_two)
    private Button                     mBtnTwo;
    @BLViewInject(id = R.id.btn_three)
    private Button                     mBtnThree;
    @BLViewInject(id = R.id.btn_four)
    private Button                     mBtnFour;
    @BLViewInject(id = R.id.btn_five)
    private Button                     mBtnFive;
    @BLViewInject(id = R.id.btn_six)
    private Button                     mBtnSix;
    @BLViewInject(id = R.id.btn_seven)
    private Button                     mBtnSeven;
    @BLViewInject(id = R.id.btn_extend)
    private Button                     mBtnExtend;
    @BLViewInject(id = R.id.btn_layout_one)
    private RelativeLayout             mBtnOneLayout;
    @BLViewInject(id = R.id.btn_layout_two)
    private RelativeLayout             mBtnTwoLayout;
    @BLViewInject(id = R.id.btn_layout_three)
    private RelativeLayout             mBtnThreeLayout;
    @BLViewInject(id = R.id.btn_layout_four)
    private RelativeLayout             mBtnFourLayout;
    @BLViewInject(id = R.id.btn_layout_five)
    private RelativeLayout             mBtnFiveLayout;
    @BLViewInject(id = R.id.btn_layout_six)
    private RelativeLayout             mBtnSixLayout;
    @BLViewInject(id = R.id.btn_layout_seven)
    private RelativeLayout             mBtnSevenLayout;
    @BLViewInject(id = R.id.btn_layout_extend)
    private RelativeLayout             mBtnExtendLayout;

    @BLViewInject(id = R.id.btn_two_txt)
    private TextView                   mBtnTwoText;
    @BLViewInject(id = R.id.btn_one_txt)
    private TextView                   mBtnOneText;
    @BLViewInject(id = R.id.btn_three_txt)
    private TextView                   mBtnThreeText;
    @BLViewInject(id = R.id.btn_four_txt)
    private TextView                   mBtnFourTxt;
    @BLViewInject(id = R.id.btn_five_txt)
    private TextView                   mBtnFiveTxt;
    @BLViewInject(id = R.id.btn_six_txt)
    private TextView                   mBtnSixText;
    @BLViewInject(id = R.id.btn_seven_txt)
    private TextView                   mBtnSevenTxt;
    @BLViewInject(id = R.id.btn_extend_txt, textKey = R.string.ir_extend)
    private TextView                   mBtnExtendTxt;

    @BLViewInject(id = R.id.btn_positive, textKey = R.string.all_success)
    private Button                     mBtnPositive;
    @BLViewInject(id = R.id.btn_negative, textKey = R.string.all_failed)
    private Button                     mBtnNegative;
    @BLViewInject(id = R.id.ll_match)
    private LinearLayout               mLLMatch;
    @BLViewInject(id = R.id.ll_extend)
    private LinearLayout               mLLExtend;

    @BLViewInject(id = R.id.extend_grid_view)
    private RecyclerView               mExtendGridView;
    @BLViewInject(id = R.id.extend_top)
    private View                       mExtendTop;
    @BLViewInject(id = R.id.extend_title)
    private TextView                   mExtendTitle;
    @BLViewInject(id = R.id.extend_cancel)
    private RelativeLayout             mExtendCancel;

    //除开前七个按键外，其他按键
    private ButtonExtendAdapter        mBtnExtendAdapter;

    /**
     * Full function list for the device type. initData replaces it with a fixed-size Arrays.asList
     * view, and initButtons reads entries 0 to 6 for the fixed buttons.
     */
    private List<String> mPanelFunctions = new ArrayList<>();
    /**
     * Functions from index 7 onward, filled by initButtons and passed to a fresh
     * ButtonExtendAdapter each time the extension grid opens. With exactly seven functions it
     * stays empty and the grid shows nothing.
     */
    private List<String> mExtendFunctions = new ArrayList<>();



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ir_activity_common_panel);
        // initData must run before initView, because initView calls initButtons, which indexes
        // mPanelFunctions. setListener comes last so the handlers attach to buttons that already
        // carry their function tags.
        initData();
        initView();
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only mode 0 sets the title here. onResume follows onCreate, so this icon replaces the
        // back drawable that initView's mode-0 branch passed to setTitle.
        if (mMode == 0) {
            setTitle(null, getResources().getDrawable(R.mipmap.device_need_add), mDeviceInfo.getName(), null);
        }
    }

    @Override
    public void onBackPressed() {
        // In modes 1 and 2 the system back key never leaves the screen; it only closes the
        // extension grid, so leaving goes through the title bar button. In mode 0 the super call
        // runs first and the grid is hidden as well.
        if(mMode == 0) {
            super.onBackPressed();
        }
        mLLExtend.setVisibility(View.GONE);
    }

    /**
     * 获取功能列表
     */
    private void initData() {
        // Lamp and any unrecognised type share the lamp list, so the fan list is used only for
        // BRAND_FAN.
        switch (mType) {
            case IRElectricTypes.BRAND_LAMP:
                mPanelFunctions = Arrays.asList(IrFunctionConstant.LAMP_FUNCTIONS);
                break;
            case IRElectricTypes.BRAND_FAN:
                mPanelFunctions = Arrays.asList(IrFunctionConstant.FAN_FUNCTIONS);
                break;
            default:
                mPanelFunctions = Arrays.asList(IrFunctionConstant.LAMP_FUNCTIONS);
                break;
        }
    }

    private void initView() {
        // Modes 2 and 1 differ only in the back button. Mode 2 calls back() directly, while mode 1
        // asks for confirmation and, if the user confirms cancelling the add, starts
        // IrDeviceTypeSelectActivity and finishes this screen. Swipe-back is disabled in both.
        switch (mMode) {
            case 2:
                // getStringExtra returns null when the caller omits "INTENT_TITLE".
                setTitle(getIntent().getStringExtra("INTENT_TITLE"));
                setSwipeBackEnable(false);
                addLeftBtn(BLMultiResourceFactory.text(R.string.all_back), new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        back();
                    }
                });
                break;
            case 1:
                setTitle(getIntent().getStringExtra("INTENT_TITLE"));
                setSwipeBackEnable(false);
                addLeftBtn(BLMultiResourceFactory.text(R.string.all_back), new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        BLAlertDialog.Builder(IrCommonPanelActivity.this)
                                .setMessage(BLMultiResourceFactory.text(R.string.ir_cancel_add_tips))
                                .setCacelButton(BLMultiResourceFactory.text(R.string.all_cancel))
                                .setConfimButton(BLMultiResourceFactory.text(R.string.ir_cancel_add),
                                        new BLAlertDialog.OnBLDialogBtnListener() {
                                            @Override
                                            public void onClick(Button button) {
                                                Intent intent = new Intent(IrCommonPanelActivity.this,
                                                        IrDeviceTypeSelectActivity.class);
                                                startActivity(intent);
                                                finish();
                                            }
                                        })
                                .show();
                    }
                });
                break;
            case 0:
                // Mode 0 is the added-device view. The overflow menu maps position 0 to the remote
                // backup screen and position 1 to the attribute screen, matching the order of the
                // two labels in the array.
                setTitle(null, getResources().getDrawable(R.mipmap.back), mDeviceInfo.getName(), null);
                addLeftBtn(getResources().getDrawable(R.mipmap.back), new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        back();
                    }
                });
                addMoreBtn(new String[] { BLMultiResourceFactory.text(R.string.ir_device_remote_backup),
                        BLMultiResourceFactory.text(R.string.device_attr) }, new OnSingleItemClickListener() {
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
            default:
                break;
        }

        RequestOptions options = new RequestOptions().centerInside();

        // The picture follows the same type rule as initData: the fan icon for BRAND_FAN and the
        // lamp icon otherwise. centerInside fits it inside mImgPanel without cropping.
        int imgWebpUrl = R.mipmap.ir_light_icon;
        switch (mType) {
            case IRElectricTypes.BRAND_LAMP:
                imgWebpUrl = R.mipmap.ir_light_icon;
                Glide.with(this).load(imgWebpUrl).apply(options).into(mImgPanel);
                break;
            case IRElectricTypes.BRAND_FAN:
                imgWebpUrl = R.mipmap.ir_fan_icon;
                Glide.with(this).load(imgWebpUrl).apply(options).into(mImgPanel);
                break;
            default:
                imgWebpUrl = R.mipmap.ir_light_icon;
                Glide.with(this).load(imgWebpUrl).apply(options).into(mImgPanel);
                break;
        }

        initButtons();
    }

    /**
     * 小遥控器：前七个按键放在主页面上，其余按键放在扩展列表里面
     */
    private void initButtons() {
        // Each fixed button gets four things: a label from getCommonPanelBtnName, its function
        // string as the view tag (read later by onClick), a background from
        // getCommonPanelDrawable, and a selected state that is true only when existCode returns
        // true. The list must hold at least seven entries, or get throws
        // IndexOutOfBoundsException.
        String func;
        func = mPanelFunctions.get(0);
        mBtnOneText.setText(BLMultiResourceFactory.text(IrFunctionConstant.getCommonPanelBtnName(func, mType)));
        mBtnOne.setTag(func);
        mBtnOne.setBackgroundResource(IrFunctionConstant.getCommonPanelDrawable(func));
        mBtnOne.setSelected(existCode(func));

        func = mPanelFunctions.get(1);
        mBtnTwoText.setText(BLMultiResourceFactory.text(IrFunctionConstant.getCommonPanelBtnName(func, mType)));
        mBtnTwo.setTag(func);
        mBtnTwo.setBackgroundResource(IrFunctionConstant.getCommonPanelDrawable(func));
        mBtnTwo.setSelected(existCode(func));

        func = mPanelFunctions.get(2);
        mBtnThreeText.setText(BLMultiResourceFactory.text(IrFunctionConstant.getCommonPanelBtnName(func, mType)));
        mBtnThree.setTag(func);
        mBtnThree.setBackgroundResource(IrFunctionConstant.getCommonPanelDrawable(func));
        mBtnThree.setSelected(existCode(func));

        func = mPanelFunctions.get(3);
        mBtnFourTxt.setText(BLMultiResourceFactory.text(IrFunctionConstant.getCommonPanelBtnName(func, mType)));
        mBtnFour.setTag(func);
        mBtnFour.setBackgroundResource(IrFunctionConstant.getCommonPanelDrawable(func));
        mBtnFour.setSelected(existCode(func));

        func = mPanelFunctions.get(4);
        mBtnFiveTxt.setText(BLMultiResourceFactory.text(IrFunctionConstant.getCommonPanelBtnName(func, mType)));
        mBtnFive.setTag(func);
        mBtnFive.setBackgroundResource(IrFunctionConstant.getCommonPanelDrawable(func));
        mBtnFive.setSelected(existCode(func));

        func = mPanelFunctions.get(5);
        mBtnSixText.setText(BLMultiResourceFactory.text(IrFunctionConstant.getCommonPanelBtnName(func, mType)));
        mBtnSix.setTag(func);
        mBtnSix.setBackgroundResource(IrFunctionConstant.getCommonPanelDrawable(func));
        mBtnSix.setSelected(existCode(func));

        func = mPanelFunctions.get(6);
        mBtnSevenTxt.setText(BLMultiResourceFactory.text(IrFunctionConstant.getCommonPanelBtnName(func, mType)));
        mBtnSeven.setTag(func);
        mBtnSeven.setBackgroundResource(IrFunctionConstant.getCommonPanelDrawable(func));
        mBtnSeven.setSelected(existCode(func));

        // For example, a ten-entry list puts indexes 7, 8 and 9 into mExtendFunctions. Entries are
        // appended, so this must run only once per activity.
        for(int i = 7; i < mPanelFunctions.size(); i++) {
            mExtendFunctions.add(mPanelFunctions.get(i));
        }
    }


    private void setListener() {
        // All seven function buttons and the extend button share this activity as listener, so
        // onClick tells them apart by tag alone.
        mBtnOne.setOnClickListener(this);
        mBtnTwo.setOnClickListener(this);
        mBtnThree.setOnClickListener(this);
        mBtnFour.setOnClickListener(this);
        mBtnFive.setOnClickListener(this);
        mBtnSix.setOnClickListener(this);
        mBtnSeven.setOnClickListener(this);
        mBtnExtend.setOnClickListener(this);

        // The success and failure buttons sit in mLLMatch, which sendIrCode shows only in modes 1
        // and 2.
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
    public void onClick(View v) {
        // Views without a tag are ignored. The tag "extend" is checked first because it opens the
        // grid instead of being sent. Every other tag is passed to sendIrCode as a function name.
        if (v.getTag() == null) {
            return;
        }
        String func = (String) v.getTag();
        if(func.equals("extend")) {
            showExtendLayout();
        } else {
            sendIrCode(func);
        }
    }

    private void showExtendLayout () {
        String title = BLMultiResourceFactory.text(R.string.ir_extend);
        // A new adapter is built on every open with the current mCodeList. Taps in the grid go
        // through the same sendIrCode path as the fixed buttons.
        mBtnExtendAdapter = new ButtonExtendAdapter(mExtendFunctions, mCodeList);
        mBtnExtendAdapter.setItemClickListener(new ButtonExtendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String func) {
                sendIrCode(func);
            }
        });

        /** 小遥控器扩展时 布局调整 */
        if(mLLMatch.getVisibility() == View.VISIBLE) {
            // If the match bar is already shown, the grid is raised by 101 dp first, the same
            // amount used for the content padding. sendIrCode does the same when the bar appears
            // after the grid is open.
            moveUpExtendLayout();
        }
        mLLExtend.setVisibility(View.VISIBLE);
        mExtendTitle.setText(title);
        mExtendGridView.setLayoutManager(new GridLayoutManager(mExtendGridView.getContext(), 3));
        mExtendGridView.setAdapter(mBtnExtendAdapter);
        // Both the cancel control and the area above the grid (mExtendTop) just hide the layer.
        // The layout manager, adapter and these listeners are replaced on the next open.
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

    /**
     * The cast requires mLLExtend's parent to be a FrameLayout. requestLayout is needed because
     * editing the margins in place does not start a layout pass. The margin is never reset, so
     * once raised the grid stays raised.
     */
    private void moveUpExtendLayout() {
        ((FrameLayout.LayoutParams)mLLExtend.getLayoutParams()).setMargins(0, 0, 0, dp2px(101));
        mLLExtend.requestLayout();
    }


    /**
     * When existCode returns false, the user sees the ir_not_used toast, and neither
     * super.sendIrCode nor any UI change runs.
     */
    @Override public void sendIrCode(String code) {
        if (!existCode(code)) {
            BLToastUtils.show(BLMultiResourceFactory.text(R.string.ir_not_used));
            return;
        }

        super.sendIrCode(code);

        // Modes 1 and 2 show the success/failure bar after each send and raise an open grid above
        // it. The 101 dp bottom padding keeps the panel content from being covered by the bar.
        if(mMode == 1 || mMode == 2) {
            // 匹配时显示成功/失败按钮
            mLLMatch.setVisibility(View.VISIBLE);
            if(mLLExtend.getVisibility() == View.VISIBLE) {
                moveUpExtendLayout();
            }
            mLLContent.setPadding(0, 0, 0, BLConvertUtils.dip2px(IrCommonPanelActivity.this, 101));
        } else  {
            // Every other mode, including 0, switches the title icon to device_added and back to
            // device_need_add after 500 ms. The Handler uses the looper of the calling thread,
            // which is the UI thread for these click handlers.
            setTitle(null, getResources().getDrawable(R.mipmap.device_added), mDeviceInfo.getName(), null);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setTitle(null, getResources().getDrawable(R.mipmap.device_need_add), mDeviceInfo.getName(), null);
                }
            }, 500);
        }
    }

}
