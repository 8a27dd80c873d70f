/*
 * Pairs RM Plus devices over Bluetooth. On start it seeds the BLE light library with endpoint info
 * for every known device, has the view model read the launch intent, and starts Bluetooth config
 * when Bluetooth is on and permission is granted. collectData subscribes to six view-model flows:
 * scan results, pair results, scan error, loading state, button state and the final config list.
 * From these it refreshes the device list, the counter text and the Next button. Next asks the
 * view model for the product of the first paired device. When the config result equals the paired
 * list, the screen opens room selection with that list.
 */
package cn.com.broadlink.unify.app.pair_device.activity

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import cn.com.broadlink.bleconfig.helper.BLEFastconHelper
import cn.com.broadlink.blelight.BLSBleLight
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener
import cn.com.broadlink.uiwidget.dialog.BLAlertDialog
import cn.com.broadlink.uiwidget.dialog.BLEditDialog
import cn.com.broadlink.unify.app.R
import cn.com.broadlink.unify.app.databinding.ActivitySearchDeviceBinding
import cn.com.broadlink.unify.app.main.activity.HomepageActivity
import cn.com.broadlink.unify.app.pair_device.adapter.RmPlusBlueConfigAdapter
import cn.com.broadlink.unify.app.pair_device.viewmodel.RmPlusDeviceConfigViewModel
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceChooseRoomActivity
import cn.com.broadlink.unify.common.CommonUtils
import cn.com.broadlink.unify.libs.data_logic.common.PidConstants
import cn.com.broadlink.unify.libs.data_logic.device.utils.DeviceUtils
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory

import kotlinx.coroutines.launch

class RmPlusConfigActivity : CommonBluetoothActivity<ActivitySearchDeviceBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_search_device
    }

    val TAG = "RmPlusConfigActivity"
    /**
     * Stays null until initView builds it, so the safe calls on it from the collectors and dialog
     * callbacks do nothing before then.
     */
    var rmPlusBlueConfigAdapter: RmPlusBlueConfigAdapter? = null
    val mRmPlusDeviceConfigViewModel: RmPlusDeviceConfigViewModel by viewModels()
    /**
     * Holds the most recent rename dialog; each edit request builds a new one and replaces it.
     */
    private var blEditDialog: BLEditDialog? = null
    /**
     * Builds the search tip from two strings, with only the second part colored and tappable.
     */
    override fun initMultiLanguage() {
        mBinding.btnNext.text = BLMultiResourceFactory.text(R.string.common_next)
        var text = SpannableStringBuilder()
        text.append(BLMultiResourceFactory.text(R.string.DIS5_HELP))
        val blueCodeString = BLMultiResourceFactory.text(R.string.DIS30_HELP)
        text.append(blueCodeString)
        // The range starts at the total length minus the second string's length, so it covers
        // exactly the appended part. For example, with a 20-character first part and an
        // 8-character second part, the span is 20 to 28.
        text.setSpan(
            ForegroundColorSpan(getColor(R.color.common_tip_text_color)),
            text.length - blueCodeString.length,
            text.length ,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Uses the same range as the color span, so the colored text is what opens
        // SearchDeviceTipActivity.
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@RmPlusConfigActivity, SearchDeviceTipActivity::class.java)

                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Removes the underline so the link is shown by its color alone.
                ds.isUnderlineText = false
            }

        },text.length - blueCodeString.length, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        mBinding.tvSearchTip.text = text
        // Without LinkMovementMethod the TextView would not forward taps to the ClickableSpan.
        mBinding.tvSearchTip.movementMethod  = LinkMovementMethod.getInstance()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle(BLMultiResourceFactory.text(R.string.common_add_device))
        setBackBlackVisible()
        // Runs before the view model reads the intent, so the BLE library already knows the
        // existing devices when scanning starts.
        BLSBleLight.initDeviceList(PidConstants.getAllBLEndpointInfoInfoList(DeviceUtils.getAllDeviceList()))
        mRmPlusDeviceConfigViewModel.initData(intent)
        // Turns off the helper's own Bluetooth-state dialog for this screen.
        BLEFastconHelper.getInstance().setShowBLEStateDialog(false)
        // Shows the counter from the flows' current values before any collector has fired.
        updateSelectDeviceState(mRmPlusDeviceConfigViewModel.scanResults.value.size, mRmPlusDeviceConfigViewModel.pairResults.value.size)
        // The adapter starts with the pair-results list and is later refilled through updateData.
        rmPlusBlueConfigAdapter = RmPlusBlueConfigAdapter(mRmPlusDeviceConfigViewModel.pairResults.value).apply {
            editDeviceNameCallBack = { position ->
                blEditDialog = BLEditDialog.Builder(this@RmPlusConfigActivity)
                    .setTitle(BLMultiResourceFactory.text(R.string.USER_ENTER_NEW_DEVICE_NAME))
                    .setMessage(BLMultiResourceFactory.text(R.string.USER_ENTER_NEW_DEVICE_NAME_TIP))
                    .setValue(rmPlusBlueConfigAdapter?.getItem(position)?.bldnaDevice?.name)
                    .setCacelButton(BLMultiResourceFactory.text(R.string.common_cancel)) {
                        closeInputMethod()
                    }
                    .setConfimButton(
                        BLMultiResourceFactory.text(R.string.common_confirm),
                        getColor(R.color.auxiliary_tips)
                    ) { name ->
                        closeInputMethod()
                        // An empty name is ignored, so the dialog closes without changing the
                        // device.
                        if (!TextUtils.isEmpty(name)) {
                            // Renames the device object in place and refreshes only that row.
                            rmPlusBlueConfigAdapter?.getItem(position)?.bldnaDevice?.name = name
                            rmPlusBlueConfigAdapter?.notifyItemChanged(position)
                        }
                    }

                blEditDialog?.show()
            }
        }
        mBinding.rvSearchDevice.layoutManager = LinearLayoutManager(this)
        mBinding.rvSearchDevice.adapter = rmPlusBlueConfigAdapter
        // With no item animator, row refreshes from renaming or updateData play no change
        // animation.
        mBinding.rvSearchDevice.itemAnimator = null
        mBinding.rvSearchDevice.setHasFixedSize(true)

        initClickListener()

        // A missing or disabled adapter sends the user to Bluetooth settings. Config then relies
        // on onBluetoothStatusChanged instead of starting here.
        if (bluetoothAdapter==null || bluetoothAdapter?.isEnabled != true) {
            toOpenBlueToothSettings()
        } else {
            BLLogUtils.d(TAG, "ble open...")
            // Start the Bluetooth config once the Bluetooth permission is granted
            CommonUtils.isGrantBluetoothPermission { mRmPlusDeviceConfigViewModel.startBlueConfig() }
        }
    }
    /**
     * The format takes the scanning count first and the selected (paired) count second.
     */
    fun updateSelectDeviceState(scanningSize: Int, scanSelectSize: Int) {
        mBinding.tvSearchDevice.text = String.format(BLMultiResourceFactory.text(R.string.grp_selected_scanning), scanningSize, scanSelectSize)
    }

    override fun collectData() {
        lifecycleScope.launch  {
            // Each emission re-reads the flow's current value rather than using the emitted item.
            // The list then shows all scan results.
            mRmPlusDeviceConfigViewModel.scanResults.collect {
                BLLogUtils.d(TAG, "mRmPlusDeviceConfigViewModel.scanResults"+ mRmPlusDeviceConfigViewModel.scanResults)
                rmPlusBlueConfigAdapter?.updateData(mRmPlusDeviceConfigViewModel.scanResults.value)
                updateSelectDeviceState(mRmPlusDeviceConfigViewModel.scanResults.value.size, mRmPlusDeviceConfigViewModel.pairResults.value.size)
            }
        }

        lifecycleScope.launch  {
            mRmPlusDeviceConfigViewModel.pairResults.collect {
                // Empty pair lists are skipped, so this collector never disables Next or clears
                // the list.
                if (mRmPlusDeviceConfigViewModel.pairResults.value.isNotEmpty()) {
                    updateSelectDeviceState(mRmPlusDeviceConfigViewModel.scanResults.value.size, mRmPlusDeviceConfigViewModel.pairResults.value.size)
                    // Marks each paired device whose did also appears in the scan results as a
                    // successful pair. For example, scan dids A, B, C and paired dids A, D mark
                    // only A.
                    for(deviceBean in mRmPlusDeviceConfigViewModel.scanResults.value) {
                        for (rmPlusDeviceModelBean in mRmPlusDeviceConfigViewModel.pairResults.value) {
                            if (deviceBean.bldnaDevice.did == rmPlusDeviceModelBean.bldnaDevice.did) {
                                rmPlusDeviceModelBean.isPairSuccess = true
                            }

                        }
                    }
                    // After marking, the list is switched from scan results to the paired devices.
                    rmPlusBlueConfigAdapter?.updateData(mRmPlusDeviceConfigViewModel.pairResults.value)

                    mBinding.btnNext.isEnabled = true
                    // Also pushes the enabled state to the view model, so the uiButtonState
                    // collector does not later disable the button again.
                    mRmPlusDeviceConfigViewModel.updateUiButtonState(true)


                }


            }
        }

        lifecycleScope.launch  {
            mRmPlusDeviceConfigViewModel.scanError.collect {
                showTimeOutDialog()
            }
        }
        lifecycleScope.launch  {
            mRmPlusDeviceConfigViewModel.uiLoadingState.collect {
                    // A null state counts as not loading and hides the indicator.
                    if (it?.isLoading == true) {
                        showLoading()
                    } else {
                        hideLoading()
                    }
            }
        }
        lifecycleScope.launch  {
            mRmPlusDeviceConfigViewModel.uiButtonState.collect {
                // A null state disables Next.
                mBinding.btnNext.isEnabled =  it ?:false
            }
        }
        lifecycleScope.launch  {
            mRmPlusDeviceConfigViewModel.resultBLueConfigList.collect {
                BLLogUtils.d(TAG, "result.size"+it?.size)

                // Navigation happens only when the result is non-empty and equal element by
                // element to the current pair list. Any other result is just logged.
                if (!it.isNullOrEmpty() && it ==  mRmPlusDeviceConfigViewModel.pairResults.value) {
                    val intent = Intent().apply {

                        setClass(this@RmPlusConfigActivity, FindDeviceChooseRoomActivity::class.java)
                        // The paired list is copied into an ArrayList to pass it as an intent
                        // extra.
                        putExtra("INTENT_LIST_RM_PLUS_DEVICE", ArrayList(mRmPlusDeviceConfigViewModel.pairResults.value))
                        putExtra("INTENT_TYPE", PidConstants.DeviceType.RM_PLUS5.typeCode)


                    }

                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Both buttons close this screen. Cancel opens the homepage first, while the renew-search
     * button only finishes.
     */
    fun showTimeOutDialog() {
        BLAlertDialog.Builder(this).setTitle(BLMultiResourceFactory.text(R.string.ohter_config_failure))
            .setMessage(BLMultiResourceFactory.text(R.string.DIS67_TUTORIAL))
            .setCacelButton(BLMultiResourceFactory.text(R.string.common_cancel)) {
                startActivity(Intent(this, HomepageActivity::class.java))
                finish()
            }
            .setConfimButton(BLMultiResourceFactory.text(R.string.Renew_search)) {
                finish()
            }
            ?.show()
    }

    private fun initClickListener() {
        mBinding.btnNext.setOnClickListener(object : OnSingleClickListener() {
            override fun doOnClick(v: View?) {
                // With nothing paired, a toast asks the user to choose a product and no request is
                // made.
                if (mRmPlusDeviceConfigViewModel.pairResults.value.isEmpty()) {
                    BLToastUtils.show(BLMultiResourceFactory.text(R.string.common_please_select_product))
                    return
                } else {
                    // Only the first paired device is used for the product lookup.
                    val deviceModelBean = mRmPlusDeviceConfigViewModel.pairResults.value[0]
                    mRmPlusDeviceConfigViewModel.getDeviceProduct(deviceModelBean)
                }
            }
        })
    }



    /**
     * Hands Bluetooth on/off changes from the base activity to the view model.
     */
    override fun onBluetoothStatusChanged(isOpen: Boolean) {
        mRmPlusDeviceConfigViewModel.onBluetoothStatusChanged(isOpen)
    }

}
