/*
 * Shows a remote-control keypad for a TV box and sends the infrared code named by each key's
 * String tag. onCreate sets the layout. initView marks the keys that have a stored code and builds
 * the title bar for the mode in mMode. setListener then routes key presses through onClick into
 * sendIrCode. In modes 1 and 2 a successful send reveals a match bar, whose two buttons report the
 * result through addSuccess or addFail; in mode 0 the title icon flashes instead.
 */
package cn.com.broadlink.unify.app.android_ir.view.activity;

import cn.com.broadlink.unify.app.R;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleItemClickListener;
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog;
import cn.com.broadlink.unify.app.android_ir.view.adapter.SwitchDeviceDialogAdapter;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;

import java.util.List;

public class TvBoxMainActivity extends BaseIrDeviceActivity implements View.OnClickListener {

    /**
     * Key fields are only used here to attach listeners; onClick and setButtonBg work from each
     * view's tag, not from these fields.
     */
    @BLViewInject(id = R.id.btn_power)
    private Button          mBtnPower;

    @BLViewInject(id = R.id.btn_up)
    private Button          mBtnUp;

    @BLViewInject(id = R.id.btn_down)
    private Button          mBtnDown;

    @BLViewInject(id = R.id.btn_left)
    private Button          mBtnLeft;

    @BLViewInject(id = R.id.btn_right)
    private Button          mBtnRight;

    /**
     * An ImageView, so setButtonBg, which only looks at Button instances, never sets its selected
     * state.
     */
    @BLViewInject(id = R.id.btn_ok)
    private ImageView          mBtnOk;

    @BLViewInject(id = R.id.btn_volume_up)
    private Button          mBtnVolumeUp;

    @BLViewInject(id = R.id.btn_volume_down)
    private Button          mBtnVolumeDown;

    @BLViewInject(id = R.id.btn_menu)
    private Button          mBtnMenu;

    @BLViewInject(id = R.id.btn_home)
    private Button          mBtnHome;

    @BLViewInject(id = R.id.btn_back)
    private Button          mBtnBack;

    @BLViewInject(id = R.id.btn_mute)
    private Button          mBtnMute;

    /**
     * Gets 101dp of bottom padding in sendIrCode once the match bar appears.
     */
    @BLViewInject(id = R.id.sv)
    private ScrollView mSV;

    @BLViewInject(id = R.id.btn_positive, textKey = R.string.IDMBT_Match_Code_Succsee)
    private Button          mBtnPositive;

    @BLViewInject(id = R.id.btn_negative, textKey = R.string.IDMBT_Match_Code_Failed)
    private Button          mBtnNegative;

    /**
     * Holds the positive and negative buttons; sendIrCode makes it visible after a send in modes 1
     * and 2, and nothing in this class hides it again.
     */
    @BLViewInject(id = R.id.ll_match)
    private LinearLayout mLLMatch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initView and setListener, because both read views from it.
        setContentView(R.layout.activity_ir_tv_stb);
        initView();
        setListener();

    }

    /** 初始化界面 */
    private void initView() {
        // Runs before the mode switch, so key states are set in every mode.
        setButtonBg();
        switch (mMode){
            case 2: // 未学习
                // Modes 1 and 2 take the title from the INTENT_TITLE extra and turn off
                // swipe-back, so leaving goes through the left button.
                setTitle(getIntent().getStringExtra("INTENT_TITLE"));
                setSwipeBackEnable(false);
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
                        BLAlertDialog.Builder(TvBoxMainActivity.this)
                                .setMessage(BLMultiResourceFactory.text(R.string.IDMBT_Quit_Learning_Confirm_NO_Save))
                                .setCacelButton(BLMultiResourceFactory.text(R.string.ID_COMMON_INFO_NO))
                                .setConfimButton(BLMultiResourceFactory.text(R.string.ID_COMMON_INFO_YES), new BLAlertDialog.OnBLDialogBtnListener() {
                                    @Override
                                    public void onClick(Button button) {
                                        Intent intent = new Intent(TvBoxMainActivity.this, IrDeviceTypeSelectActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                }).show();
                    }
                });
                break;
            case 0: // 控制
                setBackBlackVisible();
                // Mode 0 reads the device name from mDeviceInfo directly, so it must be non-null
                // here.
                setTitle(null, getResources().getDrawable(R.mipmap.ic_launcher), mDeviceInfo.getName(), null);
                addMoreBtn(new String[]{BLMultiResourceFactory.text(R.string.IDMBT_Learn_Code_Edit), BLMultiResourceFactory.text(R.string.IDMBT_Attribute)}, new OnSingleItemClickListener() {
                    @Override
                    public void doOnClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Index i follows the order of the two menu labels above: 0 opens code
                        // editing and 1 opens the attributes screen.
                        switch (i){
                            case 0:
                                toBackUpActivity();
                                break;
                            case 1:
                                toAttrActivity();
                                break;
                        }
                    }
                });
                break;
        }
    }

    /** 通过是否存有效码设置相应键背景 */
    private void setButtonBg() {
        // A Button with a String tag becomes selected exactly when existCode reports a code for
        // that tag. For example, a key whose tag has no stored code stays unselected. Views that
        // are not Buttons, or have no String tag, are left untouched.
        List<View> list = getAllChildViews(mContentLayout);
        for (View v : list){
            if(v instanceof Button && v.getTag() != null && v.getTag() instanceof String){
                v.setSelected(existCode((String)v.getTag()));
            }
        }
    }

    /** 设置通监听 */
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
        mBtnHome.setOnClickListener(this);
        mBtnBack.setOnClickListener(this);
        mBtnMenu.setOnClickListener(this);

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

    /**
     * A code that existCode rejects only shows a toast and sends nothing. After a send, modes 1
     * and 2 reveal the match bar and pad the scroll view by 101dp. Mode 0 and any other value swap
     * the title icon to the send icon and restore the normal icon 500 ms later.
     */
    @Override
    public void sendIrCode(String code) {
        if (!existCode(code)) {
            BLToastUtils.show(BLMultiResourceFactory.text(R.string.IDMBT_No_Code_Alert));
        } else {
            super.sendIrCode(code);
            switch (mMode){
                case 1:
                case 2:
                    mLLMatch.setVisibility(View.VISIBLE);
                    mSV.setPadding(0, 0, 0, BLConvertUtils.dip2px(TvBoxMainActivity.this, 101));
                    break;
                default:
                    setTitle(null, getResources().getDrawable(R.mipmap.ic_launcher_control_send), mDeviceInfo.getName(), null);
                    // The Handler is created on the UI thread, so the restore runs there; several
                    // quick sends each post their own restore.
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
        // Views without a tag do nothing; the tag is cast to String, so a tag of another type
        // would throw ClassCastException here.
        if(v.getTag() != null){
            sendIrCode((String) v.getTag());
        }
    }

    @Override
    public void onBackPressed() {
        // Outside mode 0 the system back key is ignored, leaving the title bar's left button as
        // the way out.
        if(mMode == 0){
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the normal mode 0 title on return, matching initView.
        if(mMode == 0){
            setTitle(null, getResources().getDrawable(R.mipmap.ic_launcher), mDeviceInfo.getName(), null);
        }
    }

    /**
     * Lists devices through SwitchDeviceDialogAdapter; picking one opens TvMainActivity with that
     * device under INTENT_DEVICE_INFO and finishes this screen, while the cancel button only
     * dismisses the dialog.
     */
    private void showSelectTvDialog(final List<IRDeviceInfo> list) {
        final Dialog dialog = new Dialog(TvBoxMainActivity.this, R.style.menu_dialog);
        dialog.setContentView(R.layout.alert_dialog_cmn_recycle_view);
        TextView title = dialog.findViewById(R.id.tv_extend_title);
        title.setText(BLMultiResourceFactory.text(R.string.IDMBT_Select_Devide, BLMultiResourceFactory.text(R.string.IDMBT_Code_Type_TV)));
        RecyclerView recyclerView = dialog.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        SwitchDeviceDialogAdapter adapter = new SwitchDeviceDialogAdapter(list);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new SwitchDeviceDialogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes the same list handed to the adapter.
                IRDeviceInfo deviceInfo = list.get(position);
                Intent intent = new Intent(TvBoxMainActivity.this , TvMainActivity.class);
                intent.putExtra("INTENT_DEVICE_INFO", deviceInfo);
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
