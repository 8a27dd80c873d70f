/*
 * Hosts a Roku remote. It picks a box or TV remote fragment by device type and implements
 * IRokuControlRequester, so the fragment can send buttons, open text input and open the channel or
 * app lists through RKDeviceController. It keeps two records of the device: an IRDeviceInfo from
 * the "deviceInfo" extra, reloaded from the database on resume, and a RokuDeviceInfo from the
 * RokuDiscovery cache or from queries. The host in the Roku record is copied into the IR record,
 * and its power mode sets the power icon. Online-status changes refresh the Roku record from the
 * cache. The listener registered in onCreate is removed in onDestroy.
 */
package cn.com.broadlink.unify.app.roku.activity;

import cn.com.broadlink.unify.app.R;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.com.broadlink.tool.libs.common.tools.BLKeyboardUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.android_ir.view.activity.IrDeviceAttrActivity;
import cn.com.broadlink.unify.app.main.common.Home3rdDeviceOnlineHelper;
import cn.com.broadlink.unify.app.roku.IRokuControlRequester;
import cn.com.broadlink.unify.app.roku.fragment.RKBoxRemoteFragment;
import cn.com.broadlink.unify.app.roku.fragment.RKTVRemoteFragment;
import cn.com.broadlink.unify.app.roku.utils.RKDeviceController;
import cn.com.broadlink.unify.base.activity.TitleActivity;
import cn.com.broadlink.unify.libs.ircode.IRElectricTypes;
import cn.com.broadlink.unify.libs.ircode.db.DBIRCodeHelper;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import cn.com.broadlink.unify.app.roku.ecp.RokuApp;
import cn.com.broadlink.unify.app.roku.ecp.RokuChannel;
import cn.com.broadlink.unify.app.roku.ecp.RokuDeviceInfo;
import cn.com.broadlink.unify.app.roku.ecp.RokuDiscovery;

public class RokuRemoteActivity extends TitleActivity implements IRokuControlRequester, Home3rdDeviceOnlineHelper.I3rdDevOnlineStatusChangerListener {
    @BLViewInject(id = R.id.et_input_texts)
    private EditText          mInputText;
    /**
     * May stay null until the discovery cache has an entry or a query returns one. isPowerOff
     * treats null as not off.
     */
    private RokuDeviceInfo    mRkDeviceInfo;
    private IRDeviceInfo mIrDevice;
    /**
     * The last text the watcher saw. New input is compared against it so that only the change is
     * sent. openInputTexts resets it.
     */
    private String            mOldText = "";
    /**
     * Created only for Roku TV devices. Otherwise it stays null and freshPowerView does nothing.
     */
    private Button            mPowerButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uikit_activity_roku);
        setBackBlackVisible();
        mIrDevice = getIntent().getParcelableExtra("deviceInfo");
        // Discovery results are cached by the IR device id, so this may return null.
        mRkDeviceInfo = RokuDiscovery.getInstance().getCachedResult(mIrDevice.getId());
        setTitle(mIrDevice.getName());
        initFragment();
        initView();
        // Registered with the device record. onDestroy unregisters it by the same id.
        Home3rdDeviceOnlineHelper.getInstance().registerDevStatusListener(mIrDevice,this);
        // Runs after initView so that a returned result can refresh the power button that initView
        // created.
        queryRKDeviceInfo();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        Home3rdDeviceOnlineHelper.getInstance().unregisterDevStatusListener(mIrDevice.getId());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mIrDevice != null) {
            // Picks up the stored record, for example after returning from the attributes page.
            // When nothing is stored, the current object is kept.
            IRDeviceInfo tmpIrDeviceInfo = new DBIRCodeHelper().getIrDeviceInfo(mIrDevice.getId());
            if (tmpIrDeviceInfo != null) {
                mIrDevice = tmpIrDeviceInfo;
            }
            if (mRkDeviceInfo != null) {
                // The reloaded record takes its host from the Roku info, so commands go to the
                // discovered address.
                mIrDevice.setHost(mRkDeviceInfo.host);
            }
            setTitle(mIrDevice.getName());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the text field is shown, the first touch-down anywhere hides the keyboard and the
        // field and is consumed, so it never reaches the views below. Later touches pass through
        // as usual.
        if(mInputText.getVisibility()==View.VISIBLE&&ev.getAction() == MotionEvent.ACTION_DOWN){
            BLKeyboardUtils.hideSoftInput(mInputText);
            mInputText.setVisibility(View.GONE);
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isPowerOff() {
        // The comparison ignores case. A null record or any other power mode counts as on.
        if(mRkDeviceInfo!=null && "PowerOff".equalsIgnoreCase(mRkDeviceInfo.powerMode)){
            return true;
        }
        return false;
    }

    private void queryRKDeviceInfo() {
        // onStart is empty, so this background query shows no progress dialog.
        RKDeviceController.getInstance().queryDeviceInfo(mIrDevice, new RKDeviceController.IPowerControllerCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted(RokuDeviceInfo rkDeviceInfo) {
                if(rkDeviceInfo!=null){
                    mRkDeviceInfo = rkDeviceInfo;
                    freshPowerView();
                }
            }
        });
    }

    @Override
    public void onStatusChange(String deviceId, Home3rdDeviceOnlineHelper.Status status) {
        // deviceId and status are not read. Any change simply reloads the cached Roku record and
        // copies its host.
        RokuDeviceInfo rkDeviceInfo = RokuDiscovery.getInstance().getCachedResult(mIrDevice.getId());
        if(rkDeviceInfo!=null){
            mRkDeviceInfo = rkDeviceInfo;
            mIrDevice.setHost(rkDeviceInfo.host);
        }
    }
    private void initFragment() {
        BaseFragment remoteFragment = null;
        // Any other device type gets no fragment, which leaves the fl_remote container empty.
        if(mIrDevice.getType() ==IRElectricTypes.BRAND_ROKU_BOX){
            remoteFragment = RKBoxRemoteFragment.newInstance();
        } else if(mIrDevice.getType()==IRElectricTypes.BRAND_ROKU_TV){
            remoteFragment = RKTVRemoteFragment.newInstance();
        }
        if (remoteFragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fl_remote, remoteFragment);
            fragmentTransaction.commit();
        }
    }

    private void freshPowerView() {
        if(mPowerButton!=null){
            // The icon is red when the device reports PowerOff and green otherwise.
            int drawableId = isPowerOff()?R.mipmap.blmine_icon_main_nav_open_red_n:R.mipmap.blmine_icon_main_nav_open_green_n;
            mPowerButton.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(drawableId), null, null, null);
        }
    }

    private void initView() {
        if(IRElectricTypes.BRAND_ROKU_TV == mIrDevice.getType()){
            // The button starts with the red icon, and freshPowerView right after corrects it from
            // the current record.
            mPowerButton = addRightBtn(getResources().getDrawable(R.mipmap.blmine_icon_main_nav_open_red_n), new OnSingleClickListener() {
                @Override
                public void doOnClick(View v) {
                    controlDevicePower();
                }
            });
            freshPowerView();
        }
        // Opens the attributes page, passing the IR record under "INTENT_DEVICE_INFO".
        addRightBtn(getResources().getDrawable(R.mipmap.uikit_other_nav_btn_mine_n), new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent(RokuRemoteActivity.this, IrDeviceAttrActivity.class);
                intent.putExtra("INTENT_DEVICE_INFO", mIrDevice);
                startActivity(intent);
            }
        });

        mInputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Sends only the difference between the previous and the current text to the device
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String userInput = s.toString();
                if (userInput.equals("")) {
                    // userInput is empty here, so every character in the old text is sent as a
                    // Backspace. Clearing "abc" sends 3.
                    int deleteCount = mOldText.length() - userInput.length();

                    for (int i = 0; i < deleteCount; i++)
                        controlButton("Backspace");

                    mOldText = userInput;
                    return;
                }

                // Several characters arriving at once are sent as the text after the old text, or,
                // when the new text does not start with the old, as the inserted part. E.g. "ab" to
                // "abab" sends "ab".
                if (userInput.length() - mOldText.length() > 1) {
                    String subString = userInput.startsWith(mOldText) ? userInput.substring(mOldText.length())
                            : s.subSequence(start, start + count).toString();
                    inputTexts(subString);
                    mOldText = userInput;
                    return;
                }

                // One added character sends just the last character, so "ab" to "abc" sends "c".
                // When the text gets one shorter, nothing is sent here, because the key listener
                // sends that Backspace.
                if (mOldText.length() <= userInput.length()) {
                    String subUserInput = userInput.substring(userInput.length() - 1);
                    inputTexts(subUserInput);
                }
                mOldText = userInput;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mInputText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting on ACTION_DOWN only means one press sends one Backspace. Returning false
                // lets the EditText still perform the deletion. Deleting the only character is
                // left to the text watcher, which sends the Backspace when the text is cleared.
                if ((keyCode == KeyEvent.KEYCODE_DEL) && (event.getAction() == KeyEvent.ACTION_DOWN)
                        && mInputText.length() != 1) {
                    controlButton("Backspace");
                }
                return false;
            }
        });

    }

    @Override
    public void controlButton(String button) {
        // Sent without a callback, so the result is not observed.
        RKDeviceController.getInstance().controlButton(this, mIrDevice, button, null);
    }

    private void inputTexts(String texts) {
        RKDeviceController.getInstance().inputText(this, mIrDevice, texts, null);
    }

    @Override
    public void openInputTexts() {
        mInputText.setVisibility(View.VISIBLE);
        // mOldText is cleared before the text. setText("") then reaches the watcher with both
        // strings empty, so deleteCount is 0 and no Backspaces are sent for leftover text.
        mOldText = "";
        mInputText.setText("");
        // The keyboard is requested 100 ms after the field is made visible.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                BLKeyboardUtils.showSoftInput(mInputText);
            }
        }, 100);
    }

    @Override
    public void toChannelListPage() {
        RKDeviceController.getInstance().queryChannelList(mIrDevice, new RKDeviceController.IQueryChannelListCallback() {
            // Created in onStart and dismissed in onCompleted, so this depends on onStart running
            // first.
            private BLProgressDialog progressDialog;

            @Override
            public void onStart() {
                progressDialog = BLProgressDialog.createDialog(RokuRemoteActivity.this);
                progressDialog.show();
            }

            @Override
            public void onCompleted(List<RokuChannel> list) {
                progressDialog.dismiss();
                // A null list means nothing is opened. The activity also does not start a page
                // while it is finishing.
                if(list!=null && !isFinishing()){
                    Intent intent = new Intent(RokuRemoteActivity.this,RokuTvChannelsActivity.class);
                    intent.putExtra("deviceInfo",mIrDevice);
                    // The cast requires the returned list to be an ArrayList at runtime.
                    intent.putParcelableArrayListExtra("channels",(ArrayList<? extends Parcelable>) list);
                    // The IR record goes under both "deviceInfo" and "INTENT_DEVICE_INFO".
                    intent.putExtra("INTENT_DEVICE_INFO", mIrDevice);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void toAppListPage() {
        RKDeviceController.getInstance().queryAppListPage(mIrDevice, new RKDeviceController.IQueryAppListCallback() {
            private BLProgressDialog progressDialog;

            @Override
            public void onStart() {
                progressDialog = BLProgressDialog.createDialog(RokuRemoteActivity.this);
                progressDialog.show();
            }

            @Override
            public void onCompleted(List<RokuApp> list) {
                progressDialog.dismiss();
                if(list!=null && !isFinishing()){
                    Intent intent = new Intent(RokuRemoteActivity.this,RokuAppsActivity.class);
                    intent.putExtra("deviceInfo",mIrDevice);
                    // RokuAppsActivity.initData reads these extras under the same keys.
                    intent.putParcelableArrayListExtra("apps",(ArrayList<? extends Parcelable>) list);
                    startActivity(intent);
                }
            }
        });
    }

    public void controlDevicePower() {
        // Requests the opposite of the reported state. If powerMode is "PowerOff", "PowerOn" is
        // sent. With no Roku record, isPowerOff is false, so "PowerOff" is sent.
        String powerStatus = isPowerOff()?"PowerOn":"PowerOff";
        RKDeviceController.getInstance().controlPower(this, mIrDevice, powerStatus, new RKDeviceController.IPowerControllerCallback() {
            // Unlike the list callbacks, the dialog is created with the callback, so it exists
            // before onStart.
            private BLProgressDialog progressDialog = BLProgressDialog.createDialog(RokuRemoteActivity.this);
            @Override
            public void onStart() {
                progressDialog.show();
            }

            @Override
            public void onCompleted(RokuDeviceInfo rkDeviceInfo) {
                progressDialog.dismiss();
                if(rkDeviceInfo!=null){
                    mRkDeviceInfo = rkDeviceInfo;
                    freshPowerView();
                }
            }
        });
    }
}
