/*
 * A recycler adapter for RM Max devices found during a pairing search. Each row shows the BLE
 * name, a spinner while pairing is pending, and a fixed device icon. Once a device is paired, if
 * its BLE info has no token, the row shows an auth label; tapping that label hands the row's model
 * to the choose-Wi-Fi callback. Tapping the icon frame reports the row position through the
 * edit-name callback. Both callbacks are optional and set by the owning screen.
 */
package cn.com.broadlink.unify.app.pair_device.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.gilde.GlideApp;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.pair_device.model.RmMaxDeviceModel;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class RmMaxSearchDeviceAdapter extends BLBaseRecyclerAdapter<RmMaxDeviceModel> {
    private Function1<? super Integer, Unit> editDeviceNameCallBack;

    private Function1<? super RmMaxDeviceModel, Unit> chooseWifiCallBack;

    public RmMaxSearchDeviceAdapter(List<RmMaxDeviceModel> deviceList) {
        super(deviceList, R.layout.item_pair_device);
    }

    /**
     * Returns the live backing list, not a copy, so a caller that edits it must notify the adapter
     * itself.
     */
    public final List<RmMaxDeviceModel> getDataList() {
        return mBeans;
    }

    public final void updateData(List<RmMaxDeviceModel> newList) {
        Intrinsics.checkNotNullParameter(newList, "newList");
        mBeans = newList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onBindViewHolder(holder, position);
        RmMaxDeviceModel deviceModel = mBeans.get(holder.getBindingAdapterPosition());
        holder.setText(R.id.devName_tv, deviceModel.getBleDeviceInfo().name);
        // The auth label text is set on every bind, before the code decides whether the label is
        // shown.
        holder.setText(R.id.tv_auth, BLMultiResourceFactory.text(R.string.common_device_auth));
        View loadingBar = (ProgressBar)holder.get( R.id.search_loading);
        if (deviceModel.isPairSuccess()) {
            loadingBar.setVisibility(View.GONE);
            View authView = (TextView)holder.get( R.id.tv_auth);
            // A null token marks a paired device that still needs authorization. Paired with a
            // null token shows the label, paired with a token hides it, and unpaired hides it and
            // shows the spinner.
            if (deviceModel.getBleDeviceInfo().token == null) {
                authView.setVisibility(View.VISIBLE);
                authView.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        Function1<RmMaxDeviceModel, Unit> chooseWifiCallBack = getChooseWifiCallBack();
                        if (chooseWifiCallBack != null) {
                            // The callback receives the model captured when the row was bound,
                            // even if the row has moved since.
                            Intrinsics.checkNotNull(deviceModel);
                            chooseWifiCallBack.invoke(deviceModel);
                        }
                    }
                });
            } else {
                authView.setVisibility(View.GONE);
            }
        } else {
            loadingBar.setVisibility(View.VISIBLE);
            // The label is hidden here too, because a recycled row may still show it from a paired
            // device.
            holder.get(R.id.tv_auth).setVisibility(View.GONE);
        }
        ((FrameLayout) holder.get(R.id.fl_iv)).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Function1<Integer, Unit> editDeviceNameCallBack = getEditDeviceNameCallBack();
                if (editDeviceNameCallBack != null) {
                    editDeviceNameCallBack.invoke(holder.getBindingAdapterPosition());
                }
            }
        });
        // Every row gets the same fixed icon resource. The memory cache is skipped, while
        // DiskCacheStrategy.ALL keeps both the source data and the decoded result on disk.
        GlideApp.with(holder.itemView.getContext())
                .load(R.mipmap.icon_device_max)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.icon_homepage_equ)
                .into((ImageView) holder.get(R.id.iv_device_icon));
    }

    public final Function1<Integer, Unit> getEditDeviceNameCallBack() {
        return (Function1<Integer, Unit>) editDeviceNameCallBack;
    }

    public final void setEditDeviceNameCallBack(Function1<? super Integer, Unit> editDeviceNameCallBack) {
        this.editDeviceNameCallBack = editDeviceNameCallBack;
    }

    /**
     * An unchecked cast narrows the stored ? super RmMaxDeviceModel type. The adapter only passes
     * RmMaxDeviceModel instances to it.
     */
    public final Function1<RmMaxDeviceModel, Unit> getChooseWifiCallBack() {
        return (Function1<RmMaxDeviceModel, Unit>) chooseWifiCallBack;
    }

    public final void setChooseWifiCallBack(Function1<? super RmMaxDeviceModel, Unit> chooseWifiCallBack) {
        this.chooseWifiCallBack = chooseWifiCallBack;
    }
}
