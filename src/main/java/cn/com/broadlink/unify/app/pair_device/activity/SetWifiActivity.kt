/*
 * Runs the Wi-Fi pairing screen for one endpoint passed in by intent and shows its progress as
 * three steps. initView reads the endpoint, SSID, password and auth flag from the intent, then
 * calls startWifiConfig. That method starts the view model's configuration inside the Bluetooth
 * permission callback and feeds addDeviceProgressEvents into updateProgress. Once Success is
 * reached, the Next button either hands off to BlueSearchDeviceActivity or asks the view model to
 * modify the endpoint cookie. That result comes back through updateCooKieState in collectData,
 * which on success saves the cookie, registers the device with BLLet and BLSBleLight, and opens
 * the homepage. stopConfig tears down the BLE work, and onDestroy runs it unless the hand-off
 * already has.
 */
package cn.com.broadlink.unify.app.pair_device.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import cn.com.broadlink.bleconfig.BLSBLEConfigApi
import cn.com.broadlink.blelight.BLSBleLight
import cn.com.broadlink.blelight.helper.BLEFastconHelper
import cn.com.broadlink.sdk.BLLet
import cn.com.broadlink.tool.libs.common.db.AppDBHelper
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog
import cn.com.broadlink.unify.app.R
import cn.com.broadlink.unify.app.databinding.ActivitySetWifiBinding
import cn.com.broadlink.unify.app.main.activity.HomepageActivity
import cn.com.broadlink.unify.app.pair_device.model.AddDeviceState
import cn.com.broadlink.unify.app.pair_device.model.UpdateDeviceCookieState
import cn.com.broadlink.unify.app.pair_device.model.toReadableString
import cn.com.broadlink.unify.app.pair_device.viewmodel.SetWifiViewModel
import cn.com.broadlink.unify.base.activity.BaseKtActivity
import cn.com.broadlink.unify.common.CommonUtils
import cn.com.broadlink.unify.libs.data_logic.device.db.DBEndpointHelper
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo
import cn.com.broadlink.unify.libs.data_logic.device.utils.DeviceUtils
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointUtils
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory
import com.alibaba.fastjson.JSON

class SetWifiActivity : BaseKtActivity<ActivitySetWifiBinding>() {

    /**
     * Assigned in initView; being lateinit, any use before that throws.
     */
    lateinit var mSetWifiViewModel: SetWifiViewModel

    /**
     * Root of the inflated failure stub; stays null if the binding's viewStub is already gone, and
     * then every lookup in pairFailure quietly does nothing.
     */
    private var inflatedView: View? = null

    /**
     * Set to true only on the hand-off path, which has already called stopConfig, so onDestroy
     * skips a second teardown.
     */
    private var isStopAdvanceBlueConfig = false

    /**
     * Filled from the "INTENT_ENDPOINT" extra; its endpointId and cookie drive the cookie update
     * and the BLE re-registration in collectData.
     */
    private lateinit var mBLEndpointInfo: BLEndpointInfo

    private val TAG = "SetWifiActivity"

    private var wifiSsid: String? = null

    private var wifiPassword: String? = null

    /**
     * Comes from "INTENT_IS_AUTH_INTERNET" (default false) and picks which branch the Next button
     * takes.
     */
    private var isAuthInternet = false

    override fun getLayoutId(): Int {
        return R.layout.activity_set_wifi
    }

    private fun initClickListener() {
        // Next only becomes visible in the Success state, so both branches run after configuration
        // has finished.
        mBinding.btnNext.setOnClickListener(object : OnSingleClickListener() {
            override fun doOnClick(v: View?) {
                if (isAuthInternet) {
                    stopConfig()
                    isStopAdvanceBlueConfig = true
                    val intent = Intent(this@SetWifiActivity, BlueSearchDeviceActivity::class.java)
                    intent.putExtra("INTENT_ENDPOINT", mBLEndpointInfo)
                    startActivity(intent)
                    finish()
                } else {
                    // The outcome is not handled here; it arrives as UpdateDeviceCookieState
                    // values in collectData.
                    mSetWifiViewModel.modifyEndpointCookie(
                        mBLEndpointInfo.endpointId, mBLEndpointInfo.cookie
                    )
                }
            }

        })
    }

    /**
     * Fills in and shows the failure panel from the inflated stub. Try again hides the panel,
     * resets the view model state and starts a fresh configuration attempt.
     */
    private fun pairFailure() {
        var llFailureLayout = inflatedView?.findViewById<LinearLayout>(R.id.ll_failure_layout)
        var tvTryAgain = inflatedView?.findViewById<TextView>(R.id.tv_try_again)
        tvTryAgain?.text = BLMultiResourceFactory.text(R.string.device_pid_retry)
        var tvDeviceFailureTitle = inflatedView?.findViewById<TextView>(R.id.tv_device_failure_title)
        var tvDeviceFailureContent =
            inflatedView?.findViewById<TextView>(R.id.tv_device_failure_content)
        tvDeviceFailureTitle?.text = BLMultiResourceFactory.text(R.string.device_pid_unable_connected_to_device)
        tvDeviceFailureContent?.text = BLMultiResourceFactory.text(R.string.device_pid_flicker_if_you_failed)
        llFailureLayout?.visibility = View.VISIBLE
        tvTryAgain?.setOnClickListener(object : OnSingleClickListener() {
            override fun doOnClick(v: View?) {
                llFailureLayout?.visibility = View.GONE
                mSetWifiViewModel.resetState()
                startWifiConfig()
            }

        })
    }

    /**
     * 取消对话框
     */
    private fun showCancelDialog() {
        // The confirm button, labelled as cancel, has no listener; only the exit button leaves,
        // through toHomeActivity.
        BLAlertDialog.Builder(this)
            .setMessage(BLMultiResourceFactory.text(R.string.device_pid_you_haven_t_complete))
            .setConfimButton(BLMultiResourceFactory.text(R.string.common_cancel), null)
            .setCacelButton(BLMultiResourceFactory.text(R.string.device_pid_exit_device_pairing)) {
                toHomeActivity()
            }
            .show()
    }

    /**
     * Also called from the retry button in pairFailure, so it can run more than once on the same
     * activity.
     */
    internal fun startWifiConfig() {
        BLLogUtils.d(TAG, "ble open...")
        CommonUtils.isGrantBluetoothPermission {
            DeviceUtils.startBleReceiveService()
            mBinding.btnNext.visibility = View.GONE
            // Empties blEndpointInfoMap before each attempt so entries from an earlier run are not
            // carried over.
            mSetWifiViewModel.blEndpointInfoMap.clear()
            // A missing SSID or password extra is passed on as an empty string.
            mSetWifiViewModel.startWifiConfig(
                mBLEndpointInfo,
                wifiSsid ?: "",
                wifiPassword ?: ""
            )
        }
        // Launched outside the permission callback, so collection starts whether or not that
        // callback runs. It stops when lifecycleScope is cancelled with the activity.
        lifecycleScope.launch {
            mSetWifiViewModel.addDeviceProgressEvents.collect { state ->
                updateProgress(state)
            }
        }
    }

    /**
     * Stops gateway config, clears the scan callback, stops the BLE receive service and stops
     * Fastcon scanning. It runs on Success, before the hand-off and in onDestroy.
     */
    private fun stopConfig() {
        BLSBleLight.stopGatewayConfig()
        BLSBleLight.setOnDevScanCallback(null)
        BLSBLEConfigApi.stopBleReceiveService()
        BLEFastconHelper.getInstance().stopScanBLEDevices()
    }

    /**
     * Maps each pairing state onto the visibility and colours of the three step rows; states not
     * listed fall to the empty else branch.
     */
    private fun updateProgress(state: AddDeviceState) {
        BLLogUtils.d("SetWifiViewModel", "updateProgress " + state.toReadableString())
        when (state) {
            // Idle: only step one is shown, with its spinner. centerLineOne ends up hidden because
            // the later assignment overrides the earlier one.
            AddDeviceState.Idle -> {
                mBinding.oneStepLayout.visibility = View.VISIBLE
                mBinding.tvFindDeviceTitle.visibility = View.VISIBLE
                mBinding.centerLineOne.visibility = View.VISIBLE
                mBinding.oneStepLoading.visibility = View.VISIBLE
                mBinding.oneStepSuccess.visibility = View.GONE
                mBinding.tvStepOne.setTextColor(resources.getColor(R.color.blue_light, null))
                mBinding.centerLineOne.visibility = View.GONE
                mBinding.centerLineTwo.visibility = View.GONE
                mBinding.twoStepLayout.visibility = View.GONE
                mBinding.threeStepLayout.visibility = View.GONE
            }
            // Connecting: step one switches to its success icon, and step two appears with its
            // spinner.
            AddDeviceState.Connecting -> {
                mBinding.oneStepLoading.visibility = View.GONE
                mBinding.oneStepSuccess.visibility = View.VISIBLE
                mBinding.tvStepOne.setTextColor(resources.getColor(R.color.blue_light, null))
                mBinding.centerLineOne.visibility = View.VISIBLE
                mBinding.tvStepTwo.setTextColor(resources.getColor(R.color.black, null))
                mBinding.twoStepLoading.visibility = View.VISIBLE
                mBinding.twoStepLayout.visibility = View.VISIBLE
            }
            // Connected: step two is marked done, and step three appears loading.
            AddDeviceState.Connected -> {
                mBinding.oneStepLoading.visibility = View.GONE
                mBinding.oneStepSuccess.visibility = View.VISIBLE
                mBinding.tvStepTwo.setTextColor(resources.getColor(R.color.blue_light, null))
                mBinding.twoStepLoading.visibility = View.GONE
                mBinding.twoStepSuccess.visibility = View.VISIBLE
                mBinding.centerLineTwo.visibility = View.VISIBLE
                mBinding.tvStepThree.setTextColor(resources.getColor(R.color.black, null))
                mBinding.threeStepLayout.visibility = View.VISIBLE
                mBinding.threeStepLoading.visibility = View.VISIBLE
            }
            // Success: step three is marked done, Next is revealed and BLE scanning is torn down.
            AddDeviceState.Success -> {
                mBinding.twoStepLoading.visibility = View.GONE
                mBinding.twoStepSuccess.visibility = View.VISIBLE
                mBinding.tvStepThree.setTextColor(resources.getColor(R.color.blue_light, null))
                mBinding.threeStepLoading.visibility = View.GONE
                mBinding.threeStepSuccess.visibility = View.VISIBLE
                mBinding.btnNext.visibility = View.VISIBLE
                stopConfig()
            }
            is AddDeviceState.Failure -> {
                // Shows the failure panel first, then hides every step view so that only the panel
                // remains.
                pairFailure()
                mBinding.oneStepLayout.visibility = View.GONE
                mBinding.centerLineOne.visibility = View.GONE
                mBinding.oneStepLoading.visibility = View.GONE
                mBinding.oneStepSuccess.visibility = View.GONE
                mBinding.twoStepLayout.visibility = View.GONE
                mBinding.centerLineTwo.visibility = View.GONE
                mBinding.twoStepLoading.visibility = View.GONE
                mBinding.twoStepSuccess.visibility = View.GONE
                mBinding.threeStepLayout.visibility = View.GONE
                mBinding.threeStepLoading.visibility = View.GONE
                mBinding.threeStepSuccess.visibility = View.GONE
            }
            else -> { /** 不处理**/ }
        }

    }

    /**
     * The toolbar back action shows the same exit confirmation as the system back key.
     */
    override fun back() {
        showCancelDialog()
    }

    /**
     * Translates the cookie update state into the loading indicator, a toast or finishing the
     * pairing.
     */
    override fun collectData() {
        lifecycleScope.launch {
            mSetWifiViewModel.updateCooKieState.collect { status ->
                when (status) {
                    UpdateDeviceCookieState.Success -> {
                        hideLoading()
                        // Saves the cookie to the local endpoint table before the device is
                        // registered with the SDKs.
                        var deviceHelper = DBEndpointHelper(AppDBHelper::class.java)
                        deviceHelper.updateEndpointCookie(
                            mBLEndpointInfo.endpointId,
                            mBLEndpointInfo.cookie
                        )
                        // Registers the endpoint, converted to an SDK device, with the BLLet
                        // controller.
                        BLLet.Controller.addDevice(
                            EndpointUtils.endpointInfo2Device(
                                mBLEndpointInfo
                            )
                        )
                        // Only ids longer than 20 characters are removed first, keyed by
                        // everything after index 20. For example, a 32-character id removes the
                        // entry for its last 12 characters; shorter ids skip the removal and are
                        // only added.
                        if (mBLEndpointInfo.endpointId.length > 20
                        ) {
                            val isRemoveSuccess =
                                BLSBleLight.removeDevice(mBLEndpointInfo.endpointId.substring(20))
                            BLLogUtils.d(
                                TAG,
                                "isRemoveSuccess__" + isRemoveSuccess + mBLEndpointInfo.endpointId
                            )
                        }
                        BLSBleLight.addDevice(DeviceUtils.convertBLEDeviceInfo(mBLEndpointInfo))

                        // Opens the homepage and finishes this screen once the device is
                        // registered.
                        val intent = Intent(this@SetWifiActivity, HomepageActivity::class.java)
                        startActivity(intent)
                        finish()
                    }
                    is UpdateDeviceCookieState.Failure -> {
                        hideLoading()
                        // Shows the failure message from the state; the screen stays open so Next
                        // can be tapped again.
                        BLToastUtils.show(status.message)
                    }
                    is UpdateDeviceCookieState.Loading -> {
                        showLoading()
                    }
                    else -> {/* 不处理 */
                    }
                }
            }
        }
    }

    /**
     * Inserts the SSID from the intent into the title and the step-three label; it must run after
     * initView has read wifiSsid.
     */
    override fun initMultiLanguage() {
        mBinding.tvFindDeviceTitle.text = BLMultiResourceFactory.text(
            R.string.device_pid_looking_for_wifi_named,
            wifiSsid
        )
        mBinding.btnNext.text = BLMultiResourceFactory.text(R.string.common_next)
        mBinding.tvStepOne.text = BLMultiResourceFactory.text(R.string.device_pid_detecting_the_device)
        mBinding.tvStepTwo.text = BLMultiResourceFactory.text(R.string.device_pid_connect_device_to_router)
        mBinding.tvStepThree.text = BLMultiResourceFactory.text(
            R.string.device_pid_configuring_device_to_wifi,
            wifiSsid
        )

    }

    /**
     * The order matters: the extras are read before initMultiLanguage and startWifiConfig use
     * them, and the failure stub is inflated before any Failure state can arrive.
     */
    override fun initView(savedInstanceState: Bundle?) {
        title = BLMultiResourceFactory.text(R.string.device_pid_add_wideband_device)
        setBackBlackVisible()
        mSetWifiViewModel = ViewModelProvider(this).get(SetWifiViewModel::class.java)
        mBLEndpointInfo =
            intent.getParcelableExtra("INTENT_ENDPOINT")!!
        BLLogUtils.d(TAG, "mBLEndpointInfo--" + JSON.toJSON(mBLEndpointInfo))
        wifiSsid = intent.getStringExtra("INTENT_WIFI_SSID")
        wifiPassword = intent.getStringExtra("INTENT_WIFI_PASSWORD")
        isAuthInternet = intent.getBooleanExtra("INTENT_IS_AUTH_INTERNET", false)
        inflatedView = mBinding.viewStubFailure.viewStub?.inflate()
        initClickListener()
        initMultiLanguage()
        startWifiConfig()
    }

    /**
     * Super is not called, so the back key never closes the screen directly; leaving goes through
     * the dialog.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        showCancelDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Skipped after the hand-off to BlueSearchDeviceActivity, which has already stopped
        // everything.
        if (!isStopAdvanceBlueConfig) {
            stopConfig()
        }

    }

    /**
     * Starts HomepageActivity without extra flags and finishes this screen.
     */
    fun toHomeActivity() {
        val intent = Intent(this, HomepageActivity::class.java)
        startActivity(intent)
        finish()
    }

}
