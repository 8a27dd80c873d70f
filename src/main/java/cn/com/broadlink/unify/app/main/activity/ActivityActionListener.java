/*
 * Routes dialog, long-click and control callbacks from one object to the code that owns the click.
 * The constructor stores an index, a kind and a target. Each callback casts the target to the type
 * that callback expects and passes the index along. A caller must pair each callback it registers
 * with a target of the matching type, or the cast throws ClassCastException when the event fires.
 */
package cn.com.broadlink.unify.app.main.activity;

import callback.ViewCallback;

import android.view.View;

import cn.com.broadlink.uiwidget.dialog.BLEditDialog;
import cn.com.broadlink.unify.app.main.view.OneKeyControlFloatViewFactory;
import cn.com.broadlink.unify.app.pair_device.activity.BlueSearchDeviceActivity;
import cn.com.broadlink.unify.app.pair_device.activity.RmPlusConfigActivity;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.List;

/**
 * Shared callback; {@code kind} selects the handler for dialog clicks, {@code target} is the object it acts on.
 */
public final class ActivityActionListener implements OneKeyControlFloatViewFactory.OnOneKeyControlFloatViewListener,
        BLEditDialog.OnBLDialogBtnListener, ViewCallback {
    public final int    kind;
    public final int    index;
    public final Object target;

    /**
     * Casts the target to SideSheetBehavior and hands the stored index to its v method; returning
     * true marks the long click as consumed.
     */
    @Override
    public final boolean onLongClick(View view) {
        ((SideSheetBehavior) this.target).v(this.index);
        return true;
    }

    public ActivityActionListener(int index, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(String str) {
        // Only kind 1 is a rename in BlueSearchDeviceActivity; every other value, 0 included, goes
        // to RmPlusConfigActivity with the edited text.
        switch (this.kind) {
            case 1:
                BlueSearchDeviceActivity.renameDeviceAt((BlueSearchDeviceActivity) this.target, this.index, str);
                return;
            default:
                RmPlusConfigActivity.onEditConfirmed((RmPlusConfigActivity) this.target, this.index, str);
                return;
        }
    }

    /**
     * Forwards the control list and the stored index to HomepageActivity, so the target must be
     * that activity when this listener is used as a float-view listener.
     */
    @Override
    public final void onControl(List list) {
        HomepageActivity.devicePwrAllControl((HomepageActivity) this.target, this.index, list);
    }
}
