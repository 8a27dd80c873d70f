/*
 * A recycler adapter that lists panel devices found during a pairing search, one item_pair_device
 * row per PanelDeviceModel. Each bound row shows the BLE device name, a spinner until the model
 * reports pairing success, and the model's icon. Tapping the icon frame reports the row position
 * through the optional edit-name callback, which the owning screen sets. updateData swaps in a
 * whole new backing list.
 */
package cn.com.broadlink.unify.app.pair_device.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import cn.com.broadlink.tool.libs.common.gilde.GlideApp;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.pair_device.model.PanelDeviceModel;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class PanelSearchDeviceAdapter extends BLBaseRecyclerAdapter<PanelDeviceModel> {
    private Function1<? super Integer, Unit> editDeviceNameCallBack;

    public PanelSearchDeviceAdapter(List<PanelDeviceModel> deviceList) {
        super(deviceList, R.layout.item_pair_device);
    }

    public final void updateData(List<PanelDeviceModel> newList) {
        Intrinsics.checkNotNullParameter(newList, "newList");
        // Keeps the caller's list itself, not a copy, so later changes to newList show here. Every
        // row is rebound, so the row count follows a longer or shorter list.
        mBeans = newList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onBindViewHolder(holder, position);
        // The row comes from mBeans, which is the list last given to the constructor or to
        // updateData.
        PanelDeviceModel model = mBeans.get(holder.getBindingAdapterPosition());
        holder.setText(R.id.devName_tv, model.getBleDeviceInfo().name);

        View loadingBar = (ProgressBar)holder.get( R.id.search_loading);
        // Both branches set visibility because a recycled row keeps whatever state it was last
        // given. The spinner is hidden only once isPairSuccess is true.
        if (model.isPairSuccess()) {
            loadingBar.setVisibility(View.GONE);
        } else {
            loadingBar.setVisibility(View.VISIBLE);
        }

        ((FrameLayout) holder.get(R.id.fl_iv)).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // The callback is read at click time, so one set after binding still works. If
                // none is set, the tap does nothing.
                Function1<Integer, Unit> editDeviceNameCallBack = getEditDeviceNameCallBack();
                if (editDeviceNameCallBack != null) {
                    // The position is read at click time, so it follows rows that have moved since
                    // binding. It is RecyclerView.NO_POSITION (-1) if the row is no longer bound.
                    editDeviceNameCallBack.invoke(holder.getBindingAdapterPosition());
                }
            }
        });
        // The placeholder shows while the model's icon resource loads.
        GlideApp.with(holder.itemView.getContext())
                .load(model.getIconResource())
                .placeholder(R.mipmap.icon_homepage_equ)
                .into((ImageView) holder.get(R.id.iv_device_icon));
    }

    /**
     * An unchecked cast narrows the stored ? super Integer type to Integer. The adapter only ever
     * passes it an Integer position.
     */
    public final Function1<Integer, Unit> getEditDeviceNameCallBack() {
        return (Function1<Integer, Unit>) editDeviceNameCallBack;
    }

    public final void setEditDeviceNameCallBack(Function1<? super Integer, Unit> editDeviceNameCallBack) {
        this.editDeviceNameCallBack = editDeviceNameCallBack;
    }
}
