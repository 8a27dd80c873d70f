/*
 * Drives a Bluetooth search screen for RM Max devices: it lists found devices, lets the user
 * rename each or send one on to Wi-Fi setup, and moves to room selection once every chosen device
 * has been added. initView seeds the Bluetooth library, builds the list and starts the search only
 * when Bluetooth is on and permission is granted. collectData subscribes to the view model's flows
 * in lifecycleScope, and those flows drive the loading state, the next button, the list contents
 * and the progress text. The view model's paired set is the shared state: the next button,
 * onNewIntent and the final hand-off all read it.
 */
package cn.com.broadlink.unify.app.pair_device.activity

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import cn.com.broadlink.blelight.BLSBleLight
import cn.com.broadlink.blelight.bean.BLEDeviceInfo
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener
import cn.com.broadlink.tool.libs.common.utils.orZero
import cn.com.broadlink.uiwidget.dialog.BLEditDialog
import cn.com.broadlink.unify.app.R
import cn.com.broadlink.unify.app.databinding.ActivitySearchDeviceBinding
import cn.com.broadlink.unify.app.pair_device.adapter.RmMaxSearchDeviceAdapter
import cn.com.broadlink.unify.app.pair_device.model.RmMaxDeviceModel
import cn.com.broadlink.unify.app.pair_device.viewmodel.RmMaxSearchViewModel
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceChooseRoomActivity
import cn.com.broadlink.unify.common.CommonUtils
import cn.com.broadlink.unify.libs.data_logic.appserver.AppServiceManager
import cn.com.broadlink.unify.libs.data_logic.common.PidConstants
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo
import cn.com.broadlink.unify.libs.data_logic.device.utils.DeviceUtils
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory

import com.alibaba.fastjson.JSON

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import java.util.ArrayList

class RMMaxSearchDeviceActivity : CommonBluetoothActivity<ActivitySearchDeviceBinding>() {

    /**
     * Created on first access, so the view model exists only once a flow, click or callback needs
     * it.
     */
    private val mRmMaxSearchViewModel by lazy { createViewModel() }

    /**
     * Holds the most recently built rename dialog; each rename replaces it.
     */
    private var blEditDialog: BLEditDialog? = null
    private lateinit var rmMaxSearchDeviceAdapter: RmMaxSearchDeviceAdapter
    private var TAG = "RMMaxSearchDeviceActivity"
    /**
     * Set once a device is sent to Wi-Fi setup.
     */
    private var isAuthInternet = false

    override fun collectData() {
        mRmMaxSearchViewModel.resultAddDeviceHashSetFlow.onEach { result ->
            BLLogUtils.d(TAG, "result.size${result?.size}")
            // A null result fails the equality test, so the intent fires only when the result is
            // non-empty and equals, element by element, the set of BLEDeviceInfo taken from the
            // paired models.
            if (result?.size != 0 && result == mRmMaxSearchViewModel.pairDeviceHashSet.map { it.bleDeviceInfo }
                    .toHashSet()) {
                val intent = Intent().apply {
                    setClass(this@RMMaxSearchDeviceActivity, FindDeviceChooseRoomActivity::class.java)
                    putExtra(
                        "INTENT_LIST_RM_MAX_DEVICE",
                        ArrayList(mRmMaxSearchViewModel.pairDeviceHashSet),
                    )
                    putExtra("INTENT_IS_RM_MAX", true)
                }
                startActivity(intent)
                // Finishing here removes the search screen from the back stack after the hand-off
                // to room selection.
                finish()
            }
        }.launchIn(lifecycleScope)
        mRmMaxSearchViewModel.uiGetProductState.onEach {
            if (it?.isLoading == true) showLoading() else hideLoading()
        }.launchIn(lifecycleScope)
        mRmMaxSearchViewModel.uiButtonState.onEach {
            // A null state leaves the next button disabled.
            mBinding.btnNext.isEnabled = it ?: false
        }.launchIn(lifecycleScope)
        mRmMaxSearchViewModel.uiPairPanelDeviceState.onEach {
            // Reads rmMaxSearchDeviceAdapter, so initView must have assigned it before this flow
            // emits; the two counts go to the progress text, passed through orZero when the pair
            // or a part of it is missing.
            rmMaxSearchDeviceAdapter.updateData(mRmMaxSearchViewModel.blEndpointInfoHashSet.toList())
            updateSelectDeviceState(it?.first.orZero(), it?.second.orZero())
        }.launchIn(lifecycleScope)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search_device
    }

    override fun initMultiLanguage() {
        mBinding.btnNext.text = BLMultiResourceFactory.text(R.string.common_device_configure_button_finish)
        val spannableString = SpannableStringBuilder()
        spannableString.append(
            BLMultiResourceFactory.text(R.string.common_not_found_dev_checkout_question),
        )
        val qa = BLMultiResourceFactory.text(R.string.common_QA)
        spannableString.append(qa)
        // Both spans cover only the appended QA text. For example, a 20-character question
        // followed by a 4-character QA gives the range 20 to 24.
        val color = ContextCompat.getColor(this, R.color.color_0080FF)
        spannableString.setSpan(
            ForegroundColorSpan(color),
            spannableString.length - qa.length,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(this@RMMaxSearchDeviceActivity, SearchDeviceTipActivity::class.java)
                    startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // super applies the link styling, and the next line then switches the
                    // underline back off.
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            },
            spannableString.length - qa.length,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        mBinding.tvSearchTip.text = spannableString
        // Without this movement method the ClickableSpan would never receive taps.
        mBinding.tvSearchTip.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun initView(savedInstanceState: Bundle?) {
        title = BLMultiResourceFactory.text(R.string.common_search_device)
        setBackBlackVisible()

        initMultiLanguage()
        initClickListener()

        // Passes BLSBleLight the list that PidConstants builds from every device
        // DeviceUtils.getAllDeviceList returns, before any search starts.
        BLSBleLight.initDeviceList(PidConstants.getPidRmMaxBleDeviceinfoList(DeviceUtils.getAllDeviceList()))

        rmMaxSearchDeviceAdapter = RmMaxSearchDeviceAdapter(emptyList()).apply {
            setChooseWifiCallBack { deviceInfo -> onDeviceChosen(deviceInfo) }
        }
        mBinding.rvSearchDevice.layoutManager = LinearLayoutManager(this)
        mBinding.rvSearchDevice.adapter = rmMaxSearchDeviceAdapter
        rmMaxSearchDeviceAdapter.setEditDeviceNameCallBack { position ->
            showRenameDialog(position)
        }
        // Without an item animator, notifyItemChanged redraws a row in place without the default
        // change animation.
        mBinding.rvSearchDevice.itemAnimator = null
        mBinding.rvSearchDevice.setHasFixedSize(true)

        // The search starts only when the adapter is enabled and the permission callback runs.
        // Otherwise the user is sent to Bluetooth settings, and later state changes reach the view
        // model through onBluetoothStatusChanged.
        if (bluetoothAdapter?.isEnabled == true) {
            BLLogUtils.d(TAG, "ble enable")
            CommonUtils.isGrantBluetoothPermission {
                startSearch()
            }
        } else {
            toOpenBlueToothSettings()
        }
    }

    private fun initClickListener() {
        mBinding.btnNext.setOnClickListener(object : OnSingleClickListener() {
            override fun doOnClick(v: View) {
                if (mRmMaxSearchViewModel.pairDeviceHashSet.isEmpty()) {
                    BLToastUtils.show(
                        BLMultiResourceFactory.text(R.string.common_search_device_not_empty),
                    )
                } else {
                    // Sends the first model the set yields, together with the BLEDeviceInfo of
                    // every paired model; the resulting loading state and added-device set come
                    // back through the flows collected above.
                    mRmMaxSearchViewModel.getDeviceProduct(
                        mRmMaxSearchViewModel.pairDeviceHashSet.first(),
                        mRmMaxSearchViewModel.pairDeviceHashSet.map { it.bleDeviceInfo },
                    )
                }
            }
        })
    }

    override fun onBluetoothStatusChanged(status: Boolean) {
        mRmMaxSearchViewModel.onBluetoothStatusChanged(status)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Runs when this activity receives a new intent while it already exists; an intent without
        // an INTENT_ENDPOINT extra is ignored.
        val endpointInfo = intent?.getParcelableExtra<BLEndpointInfo>("INTENT_ENDPOINT")
        endpointInfo?.let {
            BLLogUtils.d(TAG, "onNewIntent mBLEndpointInfo:" + JSON.toJSONString(endpointInfo))
            // The device did is the part of the endpoint id after the first 20 characters
            val deviceModel = mRmMaxSearchViewModel.pairDeviceHashSet.firstOrNull {
                // An endpointId shorter than 20 characters makes substring throw. For a
                // 32-character id, the last 12 characters are compared with did.
                it.bleDeviceInfo.did == endpointInfo.endpointId.substring(20)
            }
            deviceModel?.let {
                it.bleDeviceInfo.token = DeviceUtils.getDeviceToken(endpointInfo)
                // Only the token is updated on the model; the row is redrawn only if that same
                // model is currently shown in the adapter.
                val index = rmMaxSearchDeviceAdapter.dataList.indexOf(it)
                if (index != -1) {
                    rmMaxSearchDeviceAdapter.notifyItemChanged(index)
                }
            }
        }
    }

    private fun startSearch() {
        mRmMaxSearchViewModel.startSearchDevice()
    }

    private fun onDeviceChosen(deviceInfo: RmMaxDeviceModel) {
        // Stops the view model's Bluetooth configuration before leaving for Wi-Fi setup.
        mRmMaxSearchViewModel.stopBlueConfig()
        isAuthInternet = true
        val intent = Intent(this, ChooseWifiActivity::class.java)
        val bleDeviceInfo: BLEDeviceInfo = deviceInfo.bleDeviceInfo
        bleDeviceInfo.let {
            // The endpoint is built from the device info and the TCP server address taken from the
            // app's server info, with null as the middle argument.
            val deviceTcpServer = AppServiceManager.getInstance().serverInfo(BLAppUtils.getApp()).deviceTcpServer
            val endpointInfo = DeviceUtils.convertBLEndpointInfo(
                bleDeviceInfo,
                null,
                deviceTcpServer,
            )
            intent.putExtra("INTENT_ENDPOINT", endpointInfo)
            intent.putExtra("INTENT_IS_AUTH_INTERNET", true)
        }
        startActivity(intent)
    }

    private fun onTextInputDone(position: Int, name: String?) {
        closeInputMethod()
        // TextUtils.isEmpty rejects both null and "", so an empty save leaves the name unchanged,
        // while whitespace-only names are accepted.
        if (!TextUtils.isEmpty(name)) {
            // If no item exists at this position, nothing is renamed, but the row is still
            // notified.
            rmMaxSearchDeviceAdapter.getItem(position)?.let {
                it.bleDeviceInfo?.name = name
            }
            rmMaxSearchDeviceAdapter.notifyItemChanged(position)
        }
    }

    private fun showRenameDialog(position: Int) {
        blEditDialog = BLEditDialog.Builder(this@RMMaxSearchDeviceActivity)
            .setTitle(BLMultiResourceFactory.text(R.string.common_device_configure_button_change_name))
            .setMessage(BLMultiResourceFactory.text(R.string.common_input_device_new_name))
            .setValue(rmMaxSearchDeviceAdapter.getItem(position)?.bleDeviceInfo?.name)
            .setCacelButton(
                BLMultiResourceFactory.text(R.string.common_general_button_cancel),
            ) { closeInputMethod() }
            .setConfimButton(
                BLMultiResourceFactory.text(R.string.common_general_button_save),
                getColor(R.color.theme_normal),
            ) { input ->
                onTextInputDone(position, input)
            }
        blEditDialog?.show()
    }

    private fun updateSelectDeviceState(totalDeviceNum: Int, selectNum: Int) {
        // The format string receives the total count first and the selected count second.
        mBinding.tvSearchDevice.text = String.format(
            BLMultiResourceFactory.text(R.string.common_pair_search_device_progress),
            totalDeviceNum,
            selectNum,
        )
    }

    private fun createViewModel(): RmMaxSearchViewModel {
        // Scoping to this activity keeps one view model across configuration changes, so search
        // state survives recreation.
        return ViewModelProvider(this).get(RmMaxSearchViewModel::class.java)
    }
}
