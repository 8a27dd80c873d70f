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

import j7.l_2;

import java.util.List;

import k7.i;

import z6.j_2;

/**
 * Same row layout as the panel list. It adds an authorization label for paired devices that have
 * no token.
 */
public final class RmMaxSearchDeviceAdapter extends BLBaseRecyclerAdapter<RmMaxDeviceModel> {
    private l_2<? super Integer, j_2> editDeviceNameCallBack;

    private l_2<? super RmMaxDeviceModel, j_2> chooseWifiCallBack;

    public RmMaxSearchDeviceAdapter(List<RmMaxDeviceModel> deviceList) {
        super(deviceList, R.layout.item_pair_device);
    }

    public final void updateData(List<RmMaxDeviceModel> newList) {
        i.f(newList, "newList");
        mBeans = newList;
        notifyItemRangeChanged(0, newList.size());
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        i.f(holder, "holder");
        super.onBindViewHolder(holder, position);
        RmMaxDeviceModel deviceModel = mBeans.get(holder.getBindingAdapterPosition());
        holder.setText(R.id.devName_tv, deviceModel.getBleDeviceInfo().name);
        // The label text is set on every bind, whether or not the label ends up visible.
        holder.setText(R.id.tv_auth, BLMultiResourceFactory.text(R.string.common_device_auth));
        View loadingBar = (ProgressBar)holder.get( R.id.search_loading);
        if (deviceModel.isPairSuccess()) {
            loadingBar.setVisibility(View.GONE);
            View authView = (TextView)holder.get( R.id.tv_auth);
            // A paired device with a null token still needs authorization. The label is shown and
            // taps go to chooseWifiCallBack.
            if (deviceModel.getBleDeviceInfo().token == null) {
                authView.setVisibility(View.VISIBLE);
                // Captures this bind's deviceModel, unlike the edit-name tap, which reads the
                // position when tapped.
                authView.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        l_2<RmMaxDeviceModel, j_2> chooseWifiCallBack = getChooseWifiCallBack();
                        if (chooseWifiCallBack != null) {
                            i.c(deviceModel);
                            chooseWifiCallBack.invoke(deviceModel);
                        }
                    }
                });
            } else {
                authView.setVisibility(View.GONE);
            }
        } else {
            loadingBar.setVisibility(View.VISIBLE);
        }
        ((FrameLayout) holder.get(R.id.fl_iv)).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // The callback is looked up when tapped, so one set after binding still applies.
                // With none set the tap is ignored.
                l_2<Integer, j_2> editDeviceNameCallBack = getEditDeviceNameCallBack();
                if (editDeviceNameCallBack != null) {
                    // The current binding position is passed, so the index is right even after
                    // rows shift.
                    editDeviceNameCallBack.invoke(holder.getBindingAdapterPosition());
                }
            }
        });
        // Every row gets the same fixed icon rather than a per-model one. The memory cache is
        // skipped for it.
        GlideApp.with(holder.itemView.getContext())
                .load_7(R.mipmap.icon_device_max)
                .skipMemoryCache(true)
                .diskCacheStrategy(t2.l_2.a)
                .placeholder(R.mipmap.icon_homepage_equ)
                .into((ImageView) holder.get(R.id.iv_device_icon));
    }

    public final l_2<Integer, j_2> getEditDeviceNameCallBack() {
        return (l_2<Integer, j_2>) editDeviceNameCallBack;
    }

    public final void setEditDeviceNameCallBack(l_2<? super Integer, j_2> editDeviceNameCallBack) {
        this.editDeviceNameCallBack = editDeviceNameCallBack;
    }

    public final l_2<RmMaxDeviceModel, j_2> getChooseWifiCallBack() {
        return (l_2<RmMaxDeviceModel, j_2>) chooseWifiCallBack;
    }

    public final void setChooseWifiCallBack(l_2<? super RmMaxDeviceModel, j_2> chooseWifiCallBack) {
        this.chooseWifiCallBack = chooseWifiCallBack;
    }
}
