/*
 * Shows the TV remote keypad. Most keys send the infrared code named by their String tag, but the
 * keys tagged "num" and "extend" instead open a bottom panel with a three-column grid of number or
 * extra-function codes. onCreate sets the layout, initView marks keys with stored codes and sets
 * the title per mMode, and setListener routes presses through onClick to either showExtendLayout
 * or sendIrCode. In modes 1 and 2 a send reveals the match bar, and the panel is lifted 101dp
 * whenever both are shown. In mode 0, onResume rebuilds the title bar with a set-top-box shortcut
 * and a four-entry menu.
 */
package cn.com.broadlink.unify.app.android_ir.view.activity;

import cn.com.broadlink.unify.app.R;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleItemClickListener;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.android_ir.constants.IrFunctionConstant;
import cn.com.broadlink.unify.app.android_ir.view.adapter.ButtonExtendAdapter;
import cn.com.broadlink.unify.app.android_ir.view.adapter.ButtonNumListApdater;
import cn.com.broadlink.unify.app.android_ir.view.adapter.SwitchDeviceDialogAdapter;
import cn.com.broadlink.unify.libs.ircode.db.DBIRCodeHelper;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import java.util.Arrays;
import java.util.List;

public class TvMainActivity extends BaseIrDeviceActivity implements View.OnClickListener {

    @BLViewInject(id = R.id.btn_power)
    private Button mBtnPower;

    @BLViewInject(id = R.id.btn_up)
    private Button mBtnUp;

    @BLViewInject(id = R.id.btn_down)
    private Button mBtnDown;

    @BLViewInject(id = R.id.btn_left)
    private Button mBtnLeft;

    @BLViewInject(id = R.id.btn_right)
    private Button mBtnRight;

    @BLViewInject(id = R.id.btn_ok)
    private ImageView mBtnOk;

    @BLViewInject(id = R.id.btn_volume_up)
    private Button mBtnVolumeUp;

    @BLViewInject(id = R.id.btn_volume_down)
    private Button mBtnVolumeDown;

    @BLViewInject(id = R.id.btn_menu)
    private Button mBtnMenu;

    @BLViewInject(id = R.id.btn_home)
    private Button mBtnHome;

    @BLViewInject(id = R.id.btn_back)
    private Button mBtnBack;

    @BLViewInject(id = R.id.btn_mute)
    private Button mBtnMute;

    /**
     * onClick and setButtonBg treat a Button tagged "num" or "extend" as a panel key rather than a
     * code.
     */
    @BLViewInject(id = R.id.btn_num)
    private Button mBtnNum;

    @BLViewInject(id = R.id.btn_extend)
    private Button mBtnExtend;

    @BLViewInject(id = R.id.btn_tv_av)
    private Button mBtnTvAv;

    /**
     * Bottom panel; moveUpExtendLayout casts its layout params to FrameLayout.LayoutParams, so its
     * parent must be a FrameLayout.
     */
    @BLViewInject(id = R.id.ll_extend)
    private LinearLayout mLLExtend;

    @BLViewInject(id = R.id.ll_match)
    private LinearLayout mLLMatch;

    @BLViewInject(id = R.id.sv)
    private ScrollView mSV;

    @BLViewInject(id = R.id.btn_positive, textKey = R.string.IDMBT_Match_Code_Succsee)
    private Button          mBtnPositive;

    @BLViewInject(id = R.id.btn_negative, textKey = R.string.IDMBT_Match_Code_Failed)
    private Button          mBtnNegative;

    /**
     * Hidden in modes 1 and 2; in every mode its click opens the channel list.
     */
    @BLViewInject(id = R.id.btn_channel_list)
    private ImageView mBtnChannelList;

    @BLViewInject(id = R.id.rl_extend_head)
    private RelativeLayout mExtendCancel;

    @BLViewInject(id = R.id.tv_extend_title)
    private TextView mExtendTitle;

    /**
     * Tapping this view or the panel header hides the panel.
     */
    @BLViewInject(id = R.id.tv_extend_top)
    private View mExtendTop;

    @BLViewInject(id = R.id.rv_extend)
    private RecyclerView mExtendGridView;

    /**
     * Both adapters are rebuilt on each showExtendLayout call with the current mCodeList.
     */
    private ButtonExtendAdapter mBtnExtendAdapter;

    private ButtonNumListApdater mBtnNumAdapter;

    /**
     * These static helpers take the activity as an explicit argument; the anonymous listeners use
     * them to reach the panel and the set-top-box dialog.
     */
    public static LinearLayout getExtendLayout(TvMainActivity activity){
        return activity.mLLExtend;
    }

    public static void showStbSelectDialog(TvMainActivity activity, List<IRDeviceInfo> list){
        activity.showSelectStbDialog(list);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ir_tv);
        initView();
        setListener();

    }

    /** 初始化界面 */
    private void initView() {
        setButtonBg();
        switch (mMode){
            case 2: // 未学习
                setTitle(getIntent().getStringExtra("INTENT_TITLE"));
                // Mode 2 hides the channel-list key and, unlike mode 1, leaves swipe-back enabled.
                mBtnChannelList.setVisibility(View.GONE);
                addLeftBtn(BLMultiResourceFactory.text(R.string.ID_COMMON_INFO_CANCEL), new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        back();
                    }
                });
                break;
            case 1: // 学习
                setTitle(getIntent().getStringExtra("INTENT_TITLE"));
                setSwipeBackEnable(false);
                addLeftBtn(BLMultiResourceFactory.text(R.string.ID_COMMON_INFO_CANCEL), new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        // Confirming opens device type selection and finishes this screen.
                        BLAlertDialog.Builder(TvMainActivity.this)
                                .setMessage(BLMultiResourceFactory.text(R.string.IDMBT_Quit_Learning_Confirm_NO_Save))
                                .setCacelButton(BLMultiResourceFactory.text(R.string.ID_COMMON_INFO_NO))
                                .setConfimButton(BLMultiResourceFactory.text(R.string.ID_COMMON_INFO_YES), new BLAlertDialog.OnBLDialogBtnListener() {
                                    @Override
                                    public void onClick(Button button) {
                                        Intent intent = new Intent(TvMainActivity.this, IrDeviceTypeSelectActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                }).show();
                    }
                });
                mBtnChannelList.setVisibility(View.GONE);
                break;
            case 0: // 控制
                setBackBlackVisible();
                // The right-side buttons and the menu for mode 0 are added in onResume, not here.
                setTitle(null, getResources().getDrawable(R.mipmap.ic_launcher), mDeviceInfo.getName(), null);
                break;
        }
    }

    /** 底部布局上移 */
    private void moveUpExtendLayout() {
        // Sets a 101dp bottom margin so the panel sits above the match bar, and requestLayout
        // applies it. No code in this class resets this margin.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mLLExtend.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, dp2px(101));
        mLLExtend.requestLayout();
    }

    /** 通过是否存有效码设置相应键背景 */
    private void setButtonBg() {
        List<View> list = getAllChildViews(mContentLayout);
        for (View v : list){
            if(v instanceof Button && v.getTag() != null && v.getTag() instanceof String){
                String tag = (String) v.getTag();
                // The "num" and "extend" keys open panels instead of sending, so their selected
                // state is left alone.
                if(!tag.equals("num") && !tag.equals("extend")){
                    v.setSelected(existCode(tag));
                }
            }
        }
    }

    /** 设置通监听 */
    private void setListener() {
        mBtnTvAv.setOnClickListener(this);
        mBtnPower.setOnClickListener(this);
        mBtnMute.setOnClickListener(this);
        mBtnLeft.setOnClickListener(this);
        mBtnRight.setOnClickListener(this);
        mBtnUp.setOnClickListener(this);
        mBtnDown.setOnClickListener(this);
        mBtnOk.setOnClickListener(this);
        mBtnVolumeDown.setOnClickListener(this);
        mBtnVolumeUp.setOnClickListener(this);
        mBtnHome.setOnClickListener(this);
        mBtnBack.setOnClickListener(this);
        mBtnMenu.setOnClickListener(this);
        mBtnNum.setOnClickListener(this);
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
        mBtnChannelList.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                toChannelListActivity();
            }
        });
    }

    /**
     * 显示底部扩展布局
     * @param tag 标识，"num" 为数字键，其他为扩展功能键
     */
    private void showExtendLayout(String tag) {
        List<String> list;
        String extendTitle = "";
        // The tag "num" pairs NUM_FUNCTION with ButtonNumListApdater; any other tag pairs
        // TV_EXTENDS_FUNCTION with ButtonExtendAdapter. Both adapters receive mCodeList and
        // forward taps to sendIrCode, so a missing code still gets the toast.
        if(tag.equals("num")){
            list = Arrays.asList(IrFunctionConstant.NUM_FUNCTION);
            extendTitle = BLMultiResourceFactory.text(R.string.IDMBT_Num_Input_Device);
            mBtnNumAdapter = new ButtonNumListApdater(list,mCodeList);
            mBtnNumAdapter.setItemClickListener(new ButtonNumListApdater.OnItemClickListener() {
                @Override
                public void onItemClick(String code) {
                    sendIrCode(code);
                }
            });
        }else{
            list = Arrays.asList(IrFunctionConstant.TV_EXTENDS_FUNCTION);
            extendTitle = BLMultiResourceFactory.text(R.string.IDMBT_Code_Extend_Function);
            mBtnExtendAdapter = new ButtonExtendAdapter(list,mCodeList);
            mBtnExtendAdapter.setItemClickListener(new ButtonExtendAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(String code) {
                    sendIrCode(code);
                }
            });
        }
        // If the match bar is already showing, the panel is lifted before it appears; sendIrCode
        // handles the opposite order.
        if(mLLMatch.getVisibility() == View.VISIBLE){
            moveUpExtendLayout();
        }
        mLLExtend.setVisibility(View.VISIBLE);
        mExtendTitle.setText(extendTitle);
        // A new three-column GridLayoutManager replaces the previous one on every call.
        mExtendGridView.setLayoutManager(new GridLayoutManager(mExtendGridView.getContext(), 3));
        if(tag.equals("num")){
            mExtendGridView.setAdapter(mBtnNumAdapter);
        }else{
            mExtendGridView.setAdapter(mBtnExtendAdapter);
        }
        // These listeners are set again on each call; both only hide the panel and leave the
        // adapter in place.
        mExtendTop.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                getExtendLayout(TvMainActivity.this).setVisibility(View.GONE);
            }
        });
        mExtendCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                getExtendLayout(TvMainActivity.this).setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void sendIrCode(String code) {
        if (!existCode(code)) {
            BLToastUtils.show(BLMultiResourceFactory.text(R.string.IDMBT_No_Code_Alert));
        } else {
            // After a code is actually sent, modes 1 and 2 show the match bar and mode 0 flashes
            // the send icon for 500 ms. Codes that existCode rejects only raise the toast above.
            super.sendIrCode(code);
            switch (mMode){
                case 1:
                case 2:
                    mLLMatch.setVisibility(View.VISIBLE);
                    // If the panel is open when the match bar appears, it is lifted so the bar
                    // does not cover it.
                    if(mLLExtend.getVisibility() == View.VISIBLE){
                        moveUpExtendLayout();
                    }
                    // Adds 101dp of bottom padding to the scroll view, the same amount the panel
                    // is lifted by.
                    mSV.setPadding(0, 0, 0, BLConvertUtils.dip2px(TvMainActivity.this, 101));
                    break;
                default:
                    setTitle(null, getResources().getDrawable(R.mipmap.ic_launcher_control_send), mDeviceInfo.getName(), null);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setTitle(null, getResources().getDrawable(R.mipmap.ic_launcher), mDeviceInfo.getName(), null);
                        }
                    },500);
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getTag() == null){
            return;
        }
        String tag = (String)v.getTag();
        // For example, a tag "extend" opens the function panel, while a tag such as a key code
        // name goes to sendIrCode.
        if("num".equals(tag) || "extend".equals(tag)){
            showExtendLayout(tag);
        }else {
            sendIrCode(tag);
        }
    }

    @Override
    public void onBackPressed() {
        // In mode 0 the default back handling runs first; in every mode the panel is then hidden,
        // so in modes 1 and 2 back only closes the panel.
        if(mMode == 0){
            super.onBackPressed();
        }
        mLLExtend.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(mMode == 0){
            // The right-side buttons are cleared first because onResume runs on every return, so
            // each resume rebuilds them instead of adding more.
            removeRightAllViews();
            DBIRCodeHelper helper = new DBIRCodeHelper();
            // The shortcut is added only when queryIrDeviceList(2) returns a non-empty list, and
            // the listener keeps the list as it was at this resume.
            List<IRDeviceInfo> stbList = helper.queryIrDeviceList(2);
            if(stbList != null && stbList.size() > 0){
                addRightBtn(getResources().getDrawable(R.mipmap.ic_launcher_stb), new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        // With exactly one device, StbMainActivity opens directly and this screen
                        // finishes; with several, the selection dialog is shown.
                        if(stbList.size() == 1){
                            IRDeviceInfo deviceInfo = stbList.get(0);
                            Intent intent = new Intent(TvMainActivity.this, StbMainActivity.class);
                            intent.putExtra("INTENT_DEVICE_INFO", deviceInfo);
                            startActivity(intent);
                            finish();
                        }else{
                            TvMainActivity.showStbSelectDialog(TvMainActivity.this, stbList);
                        }
                    }
                });
            }
            addMoreBtn(new String[]{BLMultiResourceFactory.text(R.string.IDMBT_Learn_Code_Edit),BLMultiResourceFactory.text(R.string.IDMBT_Match_Channel),
                    BLMultiResourceFactory.text(R.string.IDMBT_Device_Match_Provider), BLMultiResourceFactory.text(R.string.IDMBT_Attribute)}, new OnSingleItemClickListener() {
                @Override
                public void doOnClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Indexes follow the four labels: 0 code editing, 1 channel management, 2
                    // provider info, 3 attributes.
                    switch (i){
                        case 0:
                            toBackUpActivity();
                            break;
                        case 1:
                            toManageChannelActivity();
                            break;
                        case 2:
                            toProviderInfoActivity();
                            break;
                        case 3:
                            toAttrActivity();
                            break;
                    }
                }
            });
            Drawable leftDrawable = getResources().getDrawable(R.mipmap.ic_launcher);
            String deviceName = null;
            // Unlike initView, this tolerates a null mDeviceInfo by passing a null name to
            // setTitle.
            if(mDeviceInfo != null){
                deviceName = mDeviceInfo.getName();
            }
            setTitle(null, leftDrawable, deviceName, null);
        }
    }

    /**
     * Lists the set-top boxes through SwitchDeviceDialogAdapter, with the title built by
     * formatString from two localized strings. Picking one opens StbMainActivity with that device
     * under INTENT_DEVICE_INFO; cancel only dismisses the dialog.
     */
    private void showSelectStbDialog(final List<IRDeviceInfo> list) {
        final Dialog dialog = new Dialog(TvMainActivity.this, R.style.menu_dialog);
        dialog.setContentView(R.layout.alert_dialog_cmn_recycle_view);
        TextView title = dialog.findViewById(R.id.tv_extend_title);
        title.setText(BLConvertUtils.formatString(BLMultiResourceFactory.text(R.string.IDMBT_Select_Devide),BLMultiResourceFactory.text(R.string.IDMBT_Code_Type_Stb)));
        RecyclerView recyclerView = dialog.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        SwitchDeviceDialogAdapter adapter = new SwitchDeviceDialogAdapter(list);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new SwitchDeviceDialogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                IRDeviceInfo deviceInfo = list.get(position);
                Intent intent = new Intent(TvMainActivity.this , StbMainActivity.class);
                intent.putExtra("INTENT_DEVICE_INFO", deviceInfo);
                // The dialog is dismissed before the new screen starts and this one finishes.
                dialog.dismiss();
                startActivity(intent);
                finish();
            }
        });
        Button btn_cancel = (Button) dialog.findViewById(R.id.BTN_Cancel);
        btn_cancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(true);
        dialog.show();
    }
}
