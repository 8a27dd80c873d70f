/*
 * Runs the Bluetooth device search screen: it lists devices found by the view model, lets the user
 * rename entries or open Wi-Fi setup for one device, and sends the selected set on for adding.
 * initView reads the type code from the intent and seeds BLSBleLight with every known endpoint. It
 * then builds the adapter and starts the search once Bluetooth is on and permission is granted.
 * collectData ties the view model's flows to the loading overlay, the Next button, the list and
 * the count text. When the add result equals the current selection, the screen opens room
 * selection and closes. An endpoint arriving through onNewIntent copies its token onto the
 * matching selected device.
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
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.broadlink.blelight.BLSBleLight
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils
import cn.com.broadlink.tool.libs.common.tools.BLToastUtils
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener
import cn.com.broadlink.tool.libs.common.utils.orZero
import cn.com.broadlink.uiwidget.dialog.BLEditDialog
import cn.com.broadlink.unify.app.R
import cn.com.broadlink.unify.app.databinding.ActivitySearchDeviceBinding
import cn.com.broadlink.unify.app.pair_device.adapter.BlueSearchDeviceAdapter
import cn.com.broadlink.unify.app.pair_device.model.BlueDeviceModel
import cn.com.broadlink.unify.app.pair_device.viewmodel.BlueDeviceViewModel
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

class BlueSearchDeviceActivity : CommonBluetoothActivity<ActivitySearchDeviceBinding>() {

    /**
     * Holds the shared screen state: pairDeviceHashSet is the user's selection,
     * blEndpointInfoHashSet feeds the list, and typeCode travels on to the next screen.
     */
    private val mBlueDeviceViewModel by viewModels<BlueDeviceViewModel>()

    /**
     * Assigned in initView, and the pair-state collector reads it, so no pair-state emission may
     * reach that collector before initView runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var blueSearchDeviceAdapter: BlueSearchDeviceAdapter

    private var blEditDialog: BLEditDialog? = null

    private var TAG: String = "BlueSearchDeviceActivity"

    override fun getLayoutId(): Int {
        return R.layout.activity_search_device
    }

    private fun initClickListener(){
        mBinding.btnNext.setOnClickListener(object : OnSingleClickListener() {
            override fun doOnClick(v: View?) {
                // An empty selection only shows a toast, and no add request is sent.
                if (mBlueDeviceViewModel.pairDeviceHashSet.isEmpty()) {
                    BLToastUtils.show(BLMultiResourceFactory.text(R.string.aitski_gdloss_to_select_devices))
                    return
                }
                // Passes the live selection set itself, and the result collector later compares
                // the returned set against this same set.
                mBlueDeviceViewModel.addBlueDeviceList(mBlueDeviceViewModel.pairDeviceHashSet)
            }
        })
    }

    /**
     * 当前有几个已选择的设备，更新显示出来
     */
    private fun updateSelectDeviceState(checkCount: Int, dataCount: Int) {
        // The format's first placeholder takes checkCount and its second takes dataCount, so the
        // text reads selected before found.
        mBinding.tvSearchDevice.text = String.format(BLMultiResourceFactory.text(R.string.aitski_acuyi_bound), checkCount, dataCount)
    }

    override fun collectData() {
        mBlueDeviceViewModel.resultAddDeviceHashSetFlow.onEach {
            BLLogUtils.d(TAG, "result.size" + it.size)
            // Navigation happens only for a non-empty result equal to the current selection, so
            // any other emission is logged and dropped.
            if (it.isEmpty() || it != mBlueDeviceViewModel.pairDeviceHashSet) return@onEach
            startActivity(Intent().apply {
                setClass(this@BlueSearchDeviceActivity, FindDeviceChooseRoomActivity::class.java)
                // Puts a new ArrayList copy of the selection into the intent, taken at the moment
                // of navigation.
                putExtra("INTENT_LIST_BLUE_TOOTH_DEVICE", ArrayList(mBlueDeviceViewModel.pairDeviceHashSet))
                putExtra("INTENT_TYPE", mBlueDeviceViewModel.typeCode)
            })
            // Finishes this screen so Back from room selection does not return to the search.
            finish()
        }.launchIn(lifecycleScope)
        mBlueDeviceViewModel.uiLoadingState.onEach {
            if (it?.isLoading == true) {
                showLoading()
            } else {
                hideLoading()
            }
        }.launchIn(lifecycleScope)
        mBlueDeviceViewModel.uiButtonState.onEach {
            // A null button state counts as disabled.
            mBinding.btnNext.isEnabled = it ?: false
        }.launchIn(lifecycleScope)
        mBlueDeviceViewModel.uiPairBlueDeviceState.onEach {
            // The whole list is rebuilt from blEndpointInfoHashSet on every pair-state emission,
            // so row order follows that set's iteration order.
            blueSearchDeviceAdapter.updateData(mBlueDeviceViewModel.blEndpointInfoHashSet.toList())
            // The pair is (found, paired); a null pair shows as 0 of 0. For example, (5, 2) fills
            // the format as 2 selected out of 5 found.
            updateSelectDeviceState(checkCount = it?.second.orZero(), dataCount = it?.first.orZero())
        }.launchIn(lifecycleScope)
    }

    override fun initMultiLanguage() {
        mBinding.btnNext.text = BLMultiResourceFactory.text(R.string.aitski_gdlparty_next_step)
        val fixText = BLMultiResourceFactory.text(R.string.aitski_bvyyt_cant_found_device)
        val learn = BLMultiResourceFactory.text(R.string.aitski_acyiy_learn)
        val spannableString = SpannableStringBuilder()
        spannableString.append(fixText)

        // The colour span covers the last learn.length characters of fixText, so fixText must end
        // with the learn text. For example, with fixText of length 30 and learn of length 5, the
        // span is 25 to 30.
        spannableString.setSpan(
                ForegroundColorSpan(getColor(R.color.color_link)),
                spannableString.length - learn.length,
                spannableString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The clickable span covers the same tail range and opens SearchDeviceTipActivity, with
        // the underline turned off.
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                startActivity(Intent(this@BlueSearchDeviceActivity, SearchDeviceTipActivity::class.java))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false //去掉下划线
            }
        }
        spannableString.setSpan(clickableSpan, spannableString.length - learn.length, spannableString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.tvSearchTip.text = spannableString
        // Without LinkMovementMethod, taps on the TextView never reach the ClickableSpan.
        mBinding.tvSearchTip.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle(BLMultiResourceFactory.text(R.string.aitski_hphap_add_device))
        setBackBlackVisible()
        initMultiLanguage()
        initClickListener()
        // A missing extra falls back to the UNKNOWN type code, which then also goes to room
        // selection.
        mBlueDeviceViewModel.typeCode = intent.getStringExtra("INTENT_TYPE") ?: PidConstants.DeviceType.UNKNOWN.typeCode
        // Seeds the Bluetooth library with endpoint info built from every device currently known
        // to DeviceUtils.
        BLSBleLight.initDeviceList(PidConstants.getAllBLEndpointInfoInfoList(DeviceUtils.getAllDeviceList()))

        // The adapter starts empty, and its second argument is true only for the RM_MAX type code.
        blueSearchDeviceAdapter = BlueSearchDeviceAdapter(
                emptyList(),
                mBlueDeviceViewModel.typeCode == PidConstants.DeviceType.RM_MAX.typeCode,
        )
        // Bluetooth config is stopped before the Wi-Fi chooser opens. The endpoint passed to it is
        // built from the tapped device's info and the app's device TCP server address.
        blueSearchDeviceAdapter.chooseWifiCallBack = { model: BlueDeviceModel ->
            mBlueDeviceViewModel.stopBlueConfig()
            val intent = Intent(this, ChooseWifiActivity::class.java)
            intent.putExtra("INTENT_ENDPOINT", DeviceUtils.convertBLEndpointInfo(
                    model.bleDeviceInfo,
                    null,
                    AppServiceManager.getInstance().serverInfo(BLAppUtils.getApp()).deviceTcpServer
            ))
            intent.putExtra("INTENT_IS_AUTH_INTERNET", true)
            startActivity(intent)
        }
        mBinding.rvSearchDevice.layoutManager = LinearLayoutManager(this)
        mBinding.rvSearchDevice.adapter = blueSearchDeviceAdapter
        // Opens a rename dialog for the row at index, prefilled with that device's current name.
        blueSearchDeviceAdapter.editDeviceNameCallBack = { index ->
            //实例化对话框
            blEditDialog = BLEditDialog.Builder(this)
                .setTitle(BLMultiResourceFactory.text(R.string.aitski_abuat_update_dev_name))
                .setMessage(BLMultiResourceFactory.text(R.string.aitski_gdldb_input_device_name))
                .setValue(blueSearchDeviceAdapter.getItem(index)?.bleDeviceInfo?.name)
                .setCacelButton(BLMultiResourceFactory.text(R.string.aitski_gadll_text_cancel)) {
                    closeInputMethod()
                }
                .setConfimButton(
                    BLMultiResourceFactory.text(R.string.aitski_gadt_text_confirm),
                    getColor(R.color.color_primary_1)
                ) { name ->
                    closeInputMethod()
                    // Blank input is ignored. A valid name mutates the model in place and rebinds
                    // only that row.
                    if (!TextUtils.isEmpty(name)) {
                        blueSearchDeviceAdapter.getItem(index)?.bleDeviceInfo?.name = name
                        blueSearchDeviceAdapter.notifyItemChanged(index)
                    }
                }
            blEditDialog?.show()

        }
        // With no item animator, the notifyItemChanged calls from renaming and token updates
        // redraw rows without a change animation.
        mBinding.rvSearchDevice.itemAnimator = null
        mBinding.rvSearchDevice.setHasFixedSize(true)
        val bluetoothAdapter = bluetoothAdapter
        val isEnable = bluetoothAdapter?.isEnabled
        // A null adapter or disabled Bluetooth both lead to the Bluetooth settings prompt instead
        // of a search.
        if (isEnable !=null && isEnable) {
            BLLogUtils.d(TAG, "ble enable")
            // The search starts only inside the permission callback.
            CommonUtils.isGrantBluetoothPermission {
                mBlueDeviceViewModel.startSearchDevice()
            }
        } else {
            toOpenBlueToothSettings()
        }
    }

    /**
     * Forwards the Bluetooth on or off state to the view model, which decides how the search
     * reacts.
     */
    override fun onBluetoothStatusChanged(isEnable: Boolean) {
        mBlueDeviceViewModel.onBluetoothStatusChanged(isEnable)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only intents carrying an endpoint do anything here, and other new intents are ignored
        // apart from the super call.
        val mBLEndpointInfo = intent.getParcelableExtra<BLEndpointInfo?>("INTENT_ENDPOINT")
        mBLEndpointInfo?.let {
            BLLogUtils.d(TAG, "onNewIntent mBLEndpointInfo:${JSON.toJSONString(it)}")
            // Matches a selected device whose did equals the endpointId from character index 20
            // onward. For example, an endpointId of 32 characters compares its last 12 characters.
            // Only the first match is updated.
            val select = mBlueDeviceViewModel.pairDeviceHashSet.firstOrNull { blueDeviceModel: BlueDeviceModel ->
                blueDeviceModel.bleDeviceInfo.did == it.endpointId.substring(20)
            }
            select?.let { model ->
                model.bleDeviceInfo.token = DeviceUtils.getDeviceToken(mBLEndpointInfo)
                // The device may be selected but absent from the adapter's list, giving -1, and
                // then no row is redrawn.
                val index: Int = blueSearchDeviceAdapter.dataList.indexOf(model)
                if (index != -1) {
                    blueSearchDeviceAdapter.notifyItemChanged(index)
                }
            }
        }
    }
}
