/*
 * Shows devices that are being configured as list rows, with the name from each device object and
 * a progress bar that stays visible until the model's isPairSuccess is true. A tap on the
 * edit-name area reports the row's current adapter position through editDeviceNameCallBack.
 * Callers replace the list with updateData. Only a device whose pid matches one fixed value gets a
 * drawable loaded here, and that load skips the memory cache.
 */
package cn.com.broadlink.unify.app.pair_device.adapter

import com.bumptech.glide.load.engine.DiskCacheStrategy

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar

import cn.com.broadlink.sdk.data.controller.BLDNADevice
import cn.com.broadlink.tool.libs.common.gilde.GlideApp
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder
import cn.com.broadlink.unify.app.R
import cn.com.broadlink.unify.app.pair_device.model.RmPlusDeviceModel

class RmPlusBlueConfigAdapter(deviceList: List<RmPlusDeviceModel>) :
    BLBaseRecyclerAdapter<RmPlusDeviceModel>(deviceList, R.layout.layout_bl_search_device_item) {
    /**
     * Gets bindingAdapterPosition as read at click time, and the caller is expected to index the
     * adapter's list with it.
     */
    var editDeviceNameCallBack: ((pos: Int) -> Unit)? = null

    /**
     * Replaces the list and rebinds every row, so the row count follows the new list when it is
     * longer or shorter.
     */
    fun updateData(newList: List<RmPlusDeviceModel>) {
        mBeans = newList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BLBaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val rmPlusDeviceModel = mBeans[holder.bindingAdapterPosition]
        // Reads the same element as rmPlusDeviceModel; the name and pid come from its device
        // object.
        val bldnaDevice: BLDNADevice = mBeans[holder.bindingAdapterPosition].bldnaDevice
        holder.setText(R.id.tvDeviceName, bldnaDevice.name)
        val pbLoad = holder.get<ProgressBar>(R.id.pb_load)
        // Both branches set visibility because views are recycled between rows.
        if (rmPlusDeviceModel.isPairSuccess) {
            pbLoad.visibility = View.GONE
        } else {
            pbLoad.visibility = View.VISIBLE
        }


        //编辑设备名称
        val flEditName = holder.get<FrameLayout>(R.id.fl_editname)
        flEditName.setOnClickListener(object : OnSingleClickListener() {
            override fun doOnClick(v: View) {
                editDeviceNameCallBack?.invoke(holder.bindingAdapterPosition)
            }

        })
        // The string must match exactly, and any other pid leaves the icon view untouched by this
        // method.
        if (bldnaDevice.pid == "00000000000000000000000024520000") {
            GlideApp.with(holder.itemView.context)
                .load(R.drawable.icon_gray_typ_rm_pro_s_wifi)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.get<ImageView>(R.id.ivDeviceIcon))
        }


    }
}
