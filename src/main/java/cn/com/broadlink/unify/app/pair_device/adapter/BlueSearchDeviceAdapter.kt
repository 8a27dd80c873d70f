/*
 * Shows Bluetooth search results as list rows, each with the device name, an icon and a progress
 * bar that stays visible until the model's isPairSuccess is true. When isRmMax is true, a paired
 * row whose device token is null also shows a confirm-wifi button that passes that row's model to
 * chooseWifiCallBack. The edit-name area reports the row's adapter position to
 * editDeviceNameCallBack. Callers set both callbacks and call updateData to swap the list, and
 * rows always read from mBeans.
 */
package cn.com.broadlink.unify.app.pair_device.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import cn.com.broadlink.tool.libs.common.gilde.GlideApp
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder
import cn.com.broadlink.unify.app.R
import cn.com.broadlink.unify.app.pair_device.model.BlueDeviceModel

class BlueSearchDeviceAdapter(deviceList: List<BlueDeviceModel>, private val isRmMax: Boolean) :
    BLBaseRecyclerAdapter<BlueDeviceModel>(deviceList, R.layout.layout_bl_search_device_item) {
    /**
     * Receives the adapter position read when the click happens, so it follows the row even after
     * the list shifts.
     */
    var editDeviceNameCallBack: ((pos: Int) -> Unit)? = null
    var chooseWifiCallBack: ((pos: BlueDeviceModel) -> Unit)? = null
    /**
     * Returns whatever list updateData last stored, or the constructor list before any update.
     */
    val dataList: List<BlueDeviceModel>
        get() = mBeans

    /**
     * Replaces the list and rebinds every row, so the row count follows the new list when it is
     * longer or shorter.
     */
    fun updateData(newList: List<BlueDeviceModel>) {
        mBeans = newList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BLBaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // Indexes by bindingAdapterPosition rather than the position argument, the same source the
        // edit-name click uses later.
        val blueDeviceModel = mBeans[holder.bindingAdapterPosition]
        //设备名称
        holder.setText(R.id.tvDeviceName, blueDeviceModel.bleDeviceInfo.name)
        val pbLoad = holder.get<ProgressBar>(R.id.pb_load)
        BLLogUtils.d("BlueSearchDeviceAdapter", "did" + blueDeviceModel.bleDeviceInfo.did)
        if (blueDeviceModel.isPairSuccess) {
            pbLoad.visibility = View.GONE
            val tv_confrim_wifi = holder.get<TextView>(R.id.tv_confrim_wifi)
            // Both conditions must hold: a row without isRmMax, or with a token, never shows the
            // wifi button.
            if (isRmMax && blueDeviceModel.bleDeviceInfo.token == null) {
                tv_confrim_wifi.visibility = View.VISIBLE
                // The listener keeps this bind's model, so a click reports the device the row
                // showed when it was bound.
                tv_confrim_wifi.setOnClickListener(object : OnSingleClickListener() {
                    override fun doOnClick(v: View) {
                        chooseWifiCallBack?.invoke(blueDeviceModel)
                    }

                })
            } else {
                // Rows are recycled, so every branch sets the button's visibility explicitly;
                // otherwise a reused row could keep another device's button.
                tv_confrim_wifi.visibility = View.GONE
            }
        } else {
            pbLoad.visibility = View.VISIBLE
            holder.get<TextView>(R.id.tv_confrim_wifi).visibility = View.GONE
        }
        //编辑设备名称
        val flEditName = holder.get<FrameLayout>(R.id.fl_editname)
        flEditName.setOnClickListener(object : OnSingleClickListener() {
            override fun doOnClick(v: View) {
                // The position is read at click time, not captured during binding.
                editDeviceNameCallBack?.invoke(holder.bindingAdapterPosition)
            }

        })
        //设置图标
        GlideApp.with(holder.itemView.context)
            .load(blueDeviceModel.iconResource)
            .placeholder(cn.com.broadlink.tool.libs.common.R.drawable.icon_default_device_2)
            .into(holder.get(R.id.ivDeviceIcon) as ImageView)
    }

}
