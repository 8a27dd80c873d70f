/*
 * Scans for Bluetooth panel devices, lists them with a per-row rename dialog, and submits the
 * chosen set through PanelDeviceViewModel. initView builds the list and starts the search only
 * when Bluetooth is on and permission is granted. collectData ties four view-model flows to the
 * screen, all collected in lifecycleScope. Pressing Finish sends pairDeviceHashSet to
 * addPanelDeviceList, and the add result comes back on a flow that opens the room chooser and
 * closes this screen.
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
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.broadlink.blelight.BLSBleLight
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener
import cn.com.broadlink.tool.libs.common.utils.orZero
import cn.com.broadlink.uiwidget.dialog.BLEditDialog
import cn.com.broadlink.unify.app.R
import cn.com.broadlink.unify.app.databinding.ActivitySearchDeviceBinding
import cn.com.broadlink.unify.app.pair_device.adapter.PanelSearchDeviceAdapter
import cn.com.broadlink.unify.app.pair_device.viewmodel.PanelDeviceViewModel
import cn.com.broadlink.unify.app.product.view.activity.FindDeviceChooseRoomActivity
import cn.com.broadlink.unify.common.CommonUtils
import cn.com.broadlink.unify.libs.data_logic.common.PidConstants
import cn.com.broadlink.unify.libs.data_logic.device.utils.DeviceUtils
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory
import java.util.ArrayList
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PanelSearchDeviceActivity :
        CommonBluetoothActivity<ActivitySearchDeviceBinding>() {

    /**
     * Created on first access and scoped to this activity through ViewModelProvider.
     */
    private val mPanelDeviceViewModel by     lazy {
        ViewModelProvider(this)[PanelDeviceViewModel::class.java]
    }

    /**
     * Assigned in initView, so the pair-state collector in collectData must not fire before that,
     * or reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var panelSearchDeviceAdapter: PanelSearchDeviceAdapter

    /**
     * Holds the latest rename dialog, and each rename tap replaces it.
     */
    private var blEditDialog: BLEditDialog? = null

    private var TAG: String = "PanelSearchDeviceActivity"


    override fun getLayoutId(): Int {
        return R.layout.activity_search_device
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle(BLMultiResourceFactory.text(R.string.common_search_device))
        setBackBlackVisible()
        initMultiLanguage()
        initClickListener()

        // Hands BLSBleLight the panel BLE device info taken from all stored devices before any
        // search starts.
        BLSBleLight.initDeviceList(PidConstants.getPidPanelBleDeviceinfoList(DeviceUtils.getAllDeviceList()))
        panelSearchDeviceAdapter = PanelSearchDeviceAdapter(emptyList())
        mBinding.rvSearchDevice.layoutManager = LinearLayoutManager(this)
        mBinding.rvSearchDevice.adapter = panelSearchDeviceAdapter
        panelSearchDeviceAdapter.setEditDeviceNameCallBack { position ->
            // Built per call so the dialog always targets the tapped row
            blEditDialog = BLEditDialog.Builder(this@PanelSearchDeviceActivity)
                    .setTitle(BLMultiResourceFactory.text(R.string.common_device_configure_button_change_name))
                    .setMessage(BLMultiResourceFactory.text(R.string.common_input_device_new_name))
                    .setValue(panelSearchDeviceAdapter.getItem(position)?.bleDeviceInfo?.name)
                    .setCacelButton(BLMultiResourceFactory.text(R.string.common_general_button_cancel)) {
                        // Both buttons close the soft keyboard first, so it does not stay open
                        // after the dialog goes.
                        closeInputMethod()
                    }
                    .setConfimButton(BLMultiResourceFactory.text(R.string.common_general_button_save), getColor(R.color.theme_normal)) { value ->
                        closeInputMethod()

                        // An empty entry keeps the old name, and a change rebinds only the tapped
                        // row.
                        if (!TextUtils.isEmpty(value)) {
                            panelSearchDeviceAdapter.getItem(position)?.bleDeviceInfo?.name = value
                            panelSearchDeviceAdapter.notifyItemChanged(position)
                        }
                    }

            blEditDialog?.show()
        }

        // With no animator, notifyItemChanged redraws a renamed row without the default change
        // animation.
        mBinding.rvSearchDevice.itemAnimator = null
        mBinding.rvSearchDevice.setHasFixedSize(true)

        // A null or disabled adapter sends the user to Bluetooth settings, and a search starts
        // only inside the permission callback.
        if (bluetoothAdapter?.isEnabled == true) {
            BLLogUtils.d(TAG, "ble enable")
            CommonUtils.isGrantBluetoothPermission {
                mPanelDeviceViewModel.startSearchDevice()
            }
        } else {
            toOpenBlueToothSettings()
        }

    }

    override fun collectData() {
        mPanelDeviceViewModel.resultAddDeviceHashSetFlow.onEach {
            BLLogUtils.d(TAG, "result.size" + it.size)
            // Leaves only when the result is non-empty and equals (via equals) the pair set. If
            // three devices are being paired and the result holds two, nothing happens; once it
            // holds all three, navigation runs.
            if (it.isNotEmpty() && it == mPanelDeviceViewModel.pairDeviceHashSet) {
                startActivity(Intent().apply {
                    setClass(this@PanelSearchDeviceActivity, FindDeviceChooseRoomActivity::class.java)
                    // Copies the pair set into an ArrayList so it can travel as a list extra.
                    putExtra("INTENT_LIST_PANEL_DEVICE", ArrayList(mPanelDeviceViewModel.pairDeviceHashSet))
                    putExtra("INTENT_IS_PANEL", true)
                })
                finish()
            }
        }.launchIn(lifecycleScope)

        mPanelDeviceViewModel.uiLoadingState.onEach {
            // A null state counts as not loading.
            if (it?.isLoading == true) {
                showLoading()
            } else {
                hideLoading()
            }
        }.launchIn(lifecycleScope)

        mPanelDeviceViewModel.uiButtonState.onEach {
            // A null value disables the button.
            mBinding.btnNext.isEnabled = it ?: false
        }.launchIn(lifecycleScope)
        mPanelDeviceViewModel.uiPairPanelDeviceState.onEach {
            // Each emission replaces the adapter data with a fresh list of blEndpointInfoHashSet.
            // A null pair or null member shows as 0 through orZero.
            panelSearchDeviceAdapter.updateData(mPanelDeviceViewModel.blEndpointInfoHashSet.toList())
            updateSelectDeviceState(it?.first.orZero(), it?.second.orZero())
        }.launchIn(lifecycleScope)
    }

    override fun initMultiLanguage() {
        mBinding.btnNext.text = BLMultiResourceFactory.text(R.string.common_device_configure_button_finish)
        val builder = SpannableStringBuilder()

        builder.append(BLMultiResourceFactory.text(R.string.common_not_found_dev_checkout_question))
        val qaText = BLMultiResourceFactory.text(R.string.common_QA)
        builder.append(qaText)
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_0080FF))
        // The span covers only the appended QA text: with a 20-char question and a 4-char QA text
        // the range is 20 to 24.
        builder.setSpan(colorSpan, builder.length - qaText.length, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(this@PanelSearchDeviceActivity, SearchDeviceTipActivity::class.java))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Removes the underline that ClickableSpan draws by default while keeping the link
                // colour.
                ds.isUnderlineText = false
            }
        }, builder.length - qaText.length, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.tvSearchTip.text = builder
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        mBinding.tvSearchTip.movementMethod = LinkMovementMethod.getInstance()

    }

    private fun initClickListener() {
        mBinding.btnNext.setOnClickListener(object : OnSingleClickListener() {
            override fun doOnClick(v: View?) {
                // An empty selection shows a toast and submits nothing.
                if (mPanelDeviceViewModel.pairDeviceHashSet.isEmpty()) {
                    BLToastUtils.show(BLMultiResourceFactory.text(R.string.common_search_device_not_empty))
                    return
                }
                // The outcome returns on resultAddDeviceHashSetFlow, which is handled in
                // collectData.
                mPanelDeviceViewModel.addPanelDeviceList(mPanelDeviceViewModel.pairDeviceHashSet)
            }
        })
    }

    override fun onBluetoothStatusChanged(isEnable: Boolean) {
        // Passes Bluetooth on/off changes to the view model, which owns the search state.
        mPanelDeviceViewModel.onBluetoothStatusChanged(isEnable)
    }

    private fun updateSelectDeviceState(selectedCount: Int, totalCount: Int) {
        // Fills the two format placeholders in order, so 2 selected of 5 found gives the progress
        // text for (2, 5).
        mBinding.tvSearchDevice.text = BLMultiResourceFactory.text(R.string.common_pair_search_device_progress).format(selectedCount, totalCount)
    }
}
