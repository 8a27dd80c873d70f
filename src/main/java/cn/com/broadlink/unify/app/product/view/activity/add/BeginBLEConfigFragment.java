/*
 * Opens the Bluetooth pairing screen. It creates a presenter, hides the SSID label and shows the
 * product's special description for config method 0. Right after that it asks the presenter to
 * check permissions and scan. The Next button checks the Bluetooth adapter each time it is tapped
 * and either asks the presenter to connect or shows a Bluetooth-off dialog. The presenter answers
 * through onLoading, onConnectSuccess and onConnectFailed, which toggle a progress dialog or open
 * the next page.
 */
package cn.com.broadlink.unify.app.product.view.activity.add;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import cn.com.broadlink.libs.ble.BLBLEDeviceScanner;
import cn.com.broadlink.libs.ble.data.BLEDeviceInfo;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.BLProgressDialog;
import cn.com.broadlink.unify.app.product.presenter.add.BeginBLEConfigPresenter;
import cn.com.broadlink.unify.app.product.view.IBeginBLEConfigView;
import cn.com.broadlink.unify.app.product.view.activity.ble.DeviceBLEConnectFailActivity;
import cn.com.broadlink.unify.app.product.view.activity.wifi.FamilyWifiInputActivity;
import cn.com.broadlink.unify.app.product.view.fragment.BluetoothNotOpenDialog;
import cn.com.broadlink.unify.libs.data_logic.product.data.ConfigMethodSwitcher;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceConfigInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceProductInfo;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;

public class BeginBLEConfigFragment extends BaseFragment implements IBeginBLEConfigView {

    @BLViewInject(id = 2131362035, textKey = 2131951656)
    private Button                    mBtnNext;

    @BLViewInject(id = 2131364187, textKey = 2131951665)
    private TextView                  mTvTip;

    @BLViewInject(id = 2131362647)
    private ImageView                 mIvPic;

    @BLViewInject(id = 2131364143)
    private TextView                  mTvSSID;

    @BLViewInject(id = 2131364198)
    private TextView                  mTvTipMore;

    /**
     * Created lazily on the first onLoading call and then reused for every later show and dismiss.
     */
    private BLProgressDialog          mLoadingDialog;
    private BeginBLEConfigPresenter mPresenter;

    public static BeginBLEConfigFragment getInstance(){
        return new BeginBLEConfigFragment();
    }

    @Override
    public int provideLayout() {
        return 2131558785;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter = new BeginBLEConfigPresenter();
        mPresenter.attachView(this);
        initView();
        addListener();
        // The scan starts only after the view, its listeners and the presenter's view are set, so
        // presenter callbacks can already reach this fragment.
        mPresenter.checkPermission2scanDevice(getActivity());
    }

    private void initView() {
        mIvPic.setImageResource(2131755670);
        mTvSSID.setVisibility(View.GONE);
        AddDeviceProductInfo productInfo = ConfigMethodSwitcher.INSTANCE.getAddProductInfo();
        // Without product info, the extra tip keeps its layout visibility. Only the first method-0
        // entry is read; a blank description also leaves the tip untouched.
        if(productInfo != null) {
            // config method 0 is the BLE one
            for (AddDeviceConfigInfo config : productInfo.getConfigmethod()) {
                if (config.getConfigmethodname() == 0) {
                    String special = config.getSpecialdesc();
                    if (!TextUtils.isEmpty(special)) {
                        mTvTipMore.setVisibility(View.VISIBLE);
                        mTvTipMore.setText(special);
                    }
                    break;
                }
            }
        }
    }

    private void addListener() {
        mBtnNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Bluetooth state is read when the button is tapped, not once at start, so turning
                // Bluetooth on while this screen is open takes effect on the next tap.
                boolean enabled = BLBLEDeviceScanner.getInstance(BLAppUtils.getApp()).isEnabled();
                if(enabled) {
                    mPresenter.connectBLEDevice(getActivity());
                }else{
                    BluetoothNotOpenDialog.getInstance().showDialog(getFragmentManager());
                }
            }
        });
    }

    @Override
    public void onLoading(boolean visible) {
        // The dialog is built on first use, so onLoading(false) called before any show still
        // creates it and then dismisses it.
        if(mLoadingDialog == null){
            mLoadingDialog = BLProgressDialog.createDialog(getActivity());
        }
        if(visible){
            mLoadingDialog.show();
        }else{
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void onConnectSuccess(BLEDeviceInfo device) {
        FragmentActivity activity = getActivity();
        if(activity != null) {
            // Only the boolean BLE flag goes into the intent; the BLEDeviceInfo argument is not
            // put into it.
            Intent intent = new Intent(activity, FamilyWifiInputActivity.class);
            intent.putExtra("INTENT_CONFIG_BLE", true);
            startActivity(intent);
        }
    }

    @Override
    public void onConnectFailed() {
        // Both callbacks open the next page only while the fragment is attached; otherwise the
        // result is dropped.
        if(getActivity() != null){
            Intent intent = new Intent(getActivity(), DeviceBLEConnectFailActivity.class);
            startActivity(intent);
        }
    }
}
