/*
 * Shows a set-top-box remote driven by mMode from BaseIrDeviceActivity, with a bottom panel for
 * number, app and extended keys. onCreate inflates the layout, initView sets key highlights and
 * the mode's title bar, and setListener routes the keys to onClick. onClick either opens the panel
 * through showExtendLayout for the tags num, multi_media and extend, or passes the tag to
 * sendIrCode, which refuses codes that existCode rejects. In mode 0, onResume rebuilds the title
 * buttons on each return, including a switch to a TV screen. In modes 1 and 2 a send reveals the
 * match bar, and the panel and scroll view shift up 101 dp to stay above it.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StbMainActivity extends BaseIrDeviceActivity implements View.OnClickListener {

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

    @BLViewInject(id = R.id.btn_channel_down)
    private Button mBtnChannelDown;

    @BLViewInject(id = R.id.btn_channel_up)
    private Button mBtnChannelUp;

    @BLViewInject(id = R.id.btn_channel_list)
    private ImageView mBtnChannelList;

    @BLViewInject(id = R.id.btn_home)
    private Button mBtnHome;

    @BLViewInject(id = R.id.btn_back)
    private Button mBtnBack;

    @BLViewInject(id = R.id.btn_menu)
    private Button mBtnMenu;

    @BLViewInject(id = R.id.btn_multi_media)
    private Button mBtnMultiMedia;

    @BLViewInject(id = R.id.btn_num)
    private Button mBtnNum;

    @BLViewInject(id = R.id.btn_extend)
    private Button mBtnExtend;

    @BLViewInject(id = R.id.ll_match)
    private LinearLayout mLLMatch;

    @BLViewInject(id = R.id.btn_positive, textKey = R.string.ir_ok)
    private Button mBtnPositive;

    @BLViewInject(id = R.id.btn_negative, textKey = R.string.ir_failed)
    private Button mBtnNegative;

    @BLViewInject(id = R.id.ll_extend)
    private LinearLayout mLLExtend;

    @BLViewInject(id = R.id.extend_cancel)
    private RelativeLayout mExtendCancel;

    @BLViewInject(id = R.id.extend_gridView)
    private RecyclerView mExtendGridView;

    @BLViewInject(id = R.id.tv_title)
    private TextView mExtendTitle;

    @BLViewInject(id = R.id.extend_top)
    private View mExtendTop;

    @BLViewInject(id = R.id.sv)
    private ScrollView mSV;

    /**
     * Rebuilt each time the number or app panel opens. It carries the item click that forwards the
     * chosen code to sendIrCode.
     */
    private ButtonNumListApdater mBtnNumAdapter;

    /**
     * Rebuilt each time the extended panel opens, with the same forwarding to sendIrCode.
     */
    private ButtonExtendAdapter mBtnExtendAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView and setListener use views of this layout, so they must run after
        // setContentView.
        setContentView(R.layout.activity_ir_stb_main);
        initView();
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title bar is set up here for mode 0 only; modes 1 and 2 get theirs once in initView.
        if (mMode == 0) {
            // onResume runs on every return to the screen, so the right-hand views are cleared
            // first; otherwise each resume would add another switch button.
            removeRightAllViews();
            DBIRCodeHelper ircodeHelper = new DBIRCodeHelper();
            //add the switch button
            List<IRDeviceInfo> tvList = ircodeHelper.queryIrDeviceList(1);
            if (tvList != null && tvList.size() > 0) {
                addRightBtn(getResources().getDrawable(R.drawable.titlebar_icon_switch), new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        // With exactly one device, the TV screen opens directly and this one
                        // finishes; with two or more, the user picks in showSelectTvDialog. The
                        // list is the one read at this resume, so a device added later shows up
                        // only after the next onResume.
                        if (tvList.size() == 1) {
                            IRDeviceInfo tvDevice = tvList.get(0);
                            Intent intent = new Intent(StbMainActivity.this, TvMainActivity.class);
                            intent.putExtra("INTENT_DEVICE_INFO", tvDevice);
                            startActivity(intent);
                            finish();
                        } else {
                            showSelectTvDialog(tvList);
                        }
                    }
                });
            }
            // Menu positions map as follows: 0 is backup, 1 is channel management, 2 is provider
            // info and 3 is attribute settings. Any other position does nothing.
            addMoreBtn(new String[]{BLMultiResourceFactory.text(R.string.ir_setting_remote_paramaters),
                BLMultiResourceFactory.text(R.string.ir_channel_management),
                BLMultiResourceFactory.text(R.string.ir_device_info),
                BLMultiResourceFactory.text(R.string.ir_setting_remote_properties)}, new OnSingleItemClickListener() {
                @Override
                public void doOnClick(AdapterView<?> arg0, View arg1, int position,
                    long arg3) {
                    switch (position) {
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
                        default:
                            return;
                    }
                }
            });
            Drawable dr = getResources().getDrawable(2131755296);
            // When mDeviceInfo is null, the title gets a null name instead of throwing.
            setTitle(null, dr, mDeviceInfo != null ? mDeviceInfo.getName() : null, null);
        }
    }

    private void initView() {
        setButtonBg();
        // Modes 2 and 1 set up the same screen. Each takes the title from INTENT_TITLE, disables
        // swipe-back, adds a cancel button that confirms before opening IrDeviceTypeSelectActivity
        // and finishing, and hides the channel-list key.
        switch (mMode) {
            case 2:
                setTitle(getIntent().getStringExtra("INTENT_TITLE"));
                setSwipeBackEnable(false);
                addLeftBtn(BLMultiResourceFactory.text(R.string.ir_cancel), new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        BLAlertDialog.Builder(StbMainActivity.this)
                            .setMessage(BLMultiResourceFactory.text(R.string.ir_make_sure_cancel_edit))
                            .setCacelButton(BLMultiResourceFactory.text(R.string.ir_no))
                            .setConfimButton(BLMultiResourceFactory.text(R.string.ir_exit), new BLAlertDialog.OnBLDialogBtnListener() {
                            @Override
                            public void onClick(Button button) {
                                Intent intent = new Intent(StbMainActivity.this, IrDeviceTypeSelectActivity.class);
                                startActivity(intent);
                                finish();
                            }
                            }).show();
                    }
                });
                // Because the key is hidden here, its listener from setListener can only be
                // reached when the mode is neither 1 nor 2.
                mBtnChannelList.setVisibility(View.GONE);
                break;
            case 1:
               setTitle(getIntent().getStringExtra("INTENT_TITLE"));
                setSwipeBackEnable(false);
                addLeftBtn(BLMultiResourceFactory.text(R.string.ir_cancel), new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        BLAlertDialog.Builder(StbMainActivity.this)
                            .setMessage(BLMultiResourceFactory.text(R.string.ir_make_sure_cancel_edit))
                            .setCacelButton(BLMultiResourceFactory.text(R.string.ir_no))
                            .setConfimButton(BLMultiResourceFactory.text(R.string.ir_exit), new BLAlertDialog.OnBLDialogBtnListener() {
                            @Override
                            public void onClick(Button button) {
                                Intent intent = new Intent(StbMainActivity.this, IrDeviceTypeSelectActivity.class);
                                startActivity(intent);
                                finish();
                            }
                            }).show();
                    }
                });
                mBtnChannelList.setVisibility(View.GONE);
                break;
            case 0://默认遥控模式
                // Mode 0 only sets the back arrow and title here. Its menu and switch button are
                // added in onResume, which follows onCreate.
                setBackBlackVisible();
                Drawable dr = getResources().getDrawable(2131755296);
                setTitle(null, dr, mDeviceInfo.getName(), null);
        }
    }

    private void moveUpExtendLayout() {
        // The cast requires mLLExtend to sit inside a FrameLayout. The margins become 0 on the
        // left, top and right and 101 dp at the bottom, matching the scroll padding in sendIrCode,
        // and requestLayout applies the change.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mLLExtend.getLayoutParams();
        params.setMargins(0, 0, 0, dp2px(101.0F));
        mLLExtend.requestLayout();
    }
    /**
     * 设置按钮背景，已有红外码的按钮设为选中状态（数字键、扩展键、多媒体键除外）
     */
    private void setButtonBg() {
        List<View> viewList = getAllChildViews(mContentLayout);
        for (View view : viewList) {
            if (view instanceof Button) {
                if (view.getTag() != null && view.getTag() instanceof String) {
                    String code = (String) view.getTag();
                    // num, extend and multi_media only open the panel, so their selection state is
                    // left alone. Keys inside the panel are not in this walk, because no adapter
                    // is attached until showExtendLayout; those adapters receive mCodeList
                    // instead.
                    if(!code.equals("num") && !code.equals("extend") && !code.equals("multi_media")) {
                        view.setSelected(existCode((String) view.getTag()));
                    }
                }
            }
        }
    }

    /**
     * Seventeen keys share onClick. The channel-list key opens the channel list directly instead
     * of sending a code.
     */
    private void setListener() {
        mBtnPower.setOnClickListener(this);
        mBtnMute.setOnClickListener(this);
        mBtnVolumeUp.setOnClickListener(this);
        mBtnVolumeDown.setOnClickListener(this);
        mBtnLeft.setOnClickListener(this);
        mBtnRight.setOnClickListener(this);
        mBtnUp.setOnClickListener(this);
        mBtnDown.setOnClickListener(this);
        mBtnOk.setOnClickListener(this);
        mBtnChannelUp.setOnClickListener(this);
        mBtnChannelDown.setOnClickListener(this);
        mBtnHome.setOnClickListener(this);
        mBtnBack.setOnClickListener(this);
        mBtnMenu.setOnClickListener(this);
        mBtnMultiMedia.setOnClickListener(this);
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

    @Override
    public void onBackPressed() {
        // Outside mode 0, back does not leave the screen. In every mode it also hides the extended
        // panel, so in modes 1 and 2 pressing back only closes the panel.
        if (mMode == 0) {
            super.onBackPressed();
        }
        mLLExtend.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getTag() != null) {
            String code = (String) v.getTag();
            // Tags num, extend and multi_media open the panel; any other tag is sent as a code.
            if(code.equals("num") || code.equals("extend") || code.equals("multi_media")){
                showExtendLayout(code);
            } else {
                sendIrCode((String) v.getTag());
            }
        }
    }

    /**
     * 显示数字键，app键和扩展键
     */
    private void showExtendLayout(String code){
        // Each call builds a new adapter for the requested panel. Item clicks go through
        // sendIrCode, so the existCode check and the match-bar handling still apply to panel keys.
        final List<String> codeList;
        String title;
        if(code.equals("num")){
            codeList = Arrays.asList(IrFunctionConstant.NUM_FUNCTION);
            title = BLMultiResourceFactory.text(R.string.ir_num_key);
            mBtnNumAdapter = new ButtonNumListApdater(codeList, mCodeList);
            mBtnNumAdapter.setItemClickListener(new ButtonNumListApdater.OnItemClickListener() {
                @Override
                public void onItemClick(String code) {
                    sendIrCode(code);
                }
            });
        }else if(code.equals("multi_media")){
            // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList to allow
            // insertion. Inserting at 7 before 6 keeps the first index unshifted: for codes c0..c8
            // the result is c0..c5, "", c6, "", c7, c8. In three columns this makes the third row
            // blank, c6, blank. MEDIA_FUNCTION must hold at least 7 entries, or add(7, "") throws.
            List<String> codeArr = Arrays.asList(IrFunctionConstant.MEDIA_FUNCTION);
            codeList = new ArrayList<>(codeArr);
            codeList.add(7, "");
            codeList.add(6, "");
            title = BLMultiResourceFactory.text(R.string.ir_app_key);
            mBtnNumAdapter = new ButtonNumListApdater(codeList, mCodeList);
            mBtnNumAdapter.setItemClickListener(new ButtonNumListApdater.OnItemClickListener() {
                @Override
                public void onItemClick(String code) {
                    sendIrCode(code);
                }
            });
        }else{
            // Any code other than num and multi_media reaches this branch, which in practice means
            // extend.
            codeList = Arrays.asList(IrFunctionConstant.STB_EXTENDS_FUNCTION);
            title = BLMultiResourceFactory.text(R.string.ir_btn_extend);
            mBtnExtendAdapter = new ButtonExtendAdapter(codeList, mCodeList);
            mBtnExtendAdapter.setItemClickListener(new ButtonExtendAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(String code) {
                    sendIrCode(code);
                }
            });
        }
        // If the match bar is already showing, the panel is raised 101 dp before it appears so it
        // does not cover the bar. sendIrCode handles the opposite order, where the bar appears
        // while the panel is open.
        if (mLLMatch.getVisibility() == View.VISIBLE) {
            moveUpExtendLayout();
        }

        mLLExtend.setVisibility(View.VISIBLE);
        mExtendTitle.setText(title);
        // A three-column grid gives the row layout that the multi_media blanks above rely on.
        mExtendGridView.setLayoutManager(new GridLayoutManager(mExtendGridView.getContext(), 3));
        // num and multi_media share ButtonNumListApdater, while the extended panel uses
        // ButtonExtendAdapter. Only the adapter built in this call is attached.
        if(code.equals("num") || code.equals("multi_media")){
            mExtendGridView.setAdapter(mBtnNumAdapter);
        }else{
            mExtendGridView.setAdapter(mBtnExtendAdapter);
        }
        // The cancel area and the top strip both only hide the panel; the adapter stays attached
        // until the next opening replaces it.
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
    public void sendIrCode(String code) {
        // A code that existCode rejects only shows a failure toast; the base send is never
        // reached.
        if (!existCode(code)) {
            BLToastUtils.show(BLMultiResourceFactory.text(R.string.ir_send_command_fail));
            return;
        }
        super.sendIrCode(code);
        // In modes 1 and 2 the match bar is shown. An open panel is raised above it, and the
        // scroll view gets 101 dp of bottom padding so its lowest keys can scroll clear of the
        // bar.
        if (mMode == 1 || mMode == 2) {
            mLLMatch.setVisibility(View.VISIBLE);
            if (mLLExtend.getVisibility() == View.VISIBLE) {
                moveUpExtendLayout();
            }
            mSV.setPadding(0, 0, 0, BLConvertUtils.dip2px(this, 101.0F));
        } else {
            // In other modes the title icon switches to a second drawable. A Handler on this UI
            // thread restores the first drawable after 500 ms.
            setTitle(null, getResources().getDrawable(2131755297), mDeviceInfo.getName(), null);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setTitle(null, getResources().getDrawable(2131755296), mDeviceInfo.getName(), null);
                }
            }, 500);
        }
    }

    /**
     * Shows the given devices in a bottom-styled dialog. The entry tapped, taken by adapter
     * position, is passed to TvMainActivity as INTENT_DEVICE_INFO, and this activity finishes. The
     * dialog is dismissed before the new activity starts. Cancel, or the back key since the dialog
     * is cancelable, only closes it.
     */
    private void showSelectTvDialog(final List<IRDeviceInfo> irDeviceInfos) {
        final Dialog dialog = new Dialog(StbMainActivity.this, R.style.ir_dialog_bottom);
        dialog.setContentView(R.layout.layout_dialog_add_device_type);
        TextView mTvTitle = dialog.findViewById(R.id.tv_title);
        // The title is a format string filled with the localized TV type name.
        mTvTitle.setText(BLMultiResourceFactory.text(R.string.ir_select_ir_device_main_title, BLMultiResourceFactory.text(R.string.ir_device_type_tv)));
        RecyclerView recyclerView = dialog.findViewById(R.id.deviceType_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        SwitchDeviceDialogAdapter adapter = new SwitchDeviceDialogAdapter(irDeviceInfos);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new SwitchDeviceDialogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                IRDeviceInfo tvDevice = irDeviceInfos.get(position);
                dialog.dismiss();
                Intent intent = new Intent(StbMainActivity.this, TvMainActivity.class);
                intent.putExtra("INTENT_DEVICE_INFO", tvDevice);
                startActivity(intent);
                finish();
            }
        });
        Button mBtnCancel = dialog.findViewById(R.id.btn_cancel);
        mBtnCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View clickedView) {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(true);
        dialog.show();
    }

}
