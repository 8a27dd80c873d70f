/*
 * Concrete binding for activity_blue_config that tells the data-binding library which view ids to
 * collect and fills the parent's view fields from the collected slots. It also keeps a dirty flag
 * that drives rebinding. The public constructor asks ViewDataBinding.mapBindings to fill a 19-slot
 * array using sViewsWithIds. The private constructor then casts those slots into the parent's
 * fields, tags the root and schedules a first pass. The only binding work is forwarding
 * executeBindings to the failure stub's own binding once that stub has been inflated.
 */
package cn.com.broadlink.unify.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import cn.com.broadlink.unify.app.R;

public class ActivityBlueConfigBindingImpl extends ActivityBlueConfigBinding {
    /**
     * No included layouts, hence the null passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending. Every read and write synchronizes on this, so
     * invalidateAll and executeBindings from different threads see a consistent value.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root
        // and is not listed here. For example, R.id.btn_next maps to 18, so objArr[18] is cast to
        // TextView and becomes btnNext.
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        sparseArray.put(R.id.view_stub_failure, 1);
        sViewsWithIds.put(R.id.tv_find_device_title, 2);
        sViewsWithIds.put(R.id.one_step_layout, 3);
        sViewsWithIds.put(R.id.one_step_success, 4);
        sViewsWithIds.put(R.id.one_step_loading, 5);
        sViewsWithIds.put(R.id.tv_step_one, 6);
        sViewsWithIds.put(R.id.center_line_one, 7);
        sViewsWithIds.put(R.id.two_step_layout, 8);
        sViewsWithIds.put(R.id.two_step_success, 9);
        sViewsWithIds.put(R.id.two_step_loading, 10);
        sViewsWithIds.put(R.id.tv_step_two, 11);
        sViewsWithIds.put(R.id.center_line_two, 12);
        sViewsWithIds.put(R.id.center_line_query_type, 13);
        sViewsWithIds.put(R.id.three_step_layout, 14);
        sViewsWithIds.put(R.id.three_step_success, 15);
        sViewsWithIds.put(R.id.three_step_loading, 16);
        sViewsWithIds.put(R.id.tv_step_three, 17);
        sViewsWithIds.put(R.id.btn_next, 18);
    }

    public ActivityBlueConfigBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 19 slots: the root in slot 0 plus the 18 ids listed above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, null, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the work runs, so an invalidateAll that arrives during
            // the pass sets it again and schedules another pass.
            this.mDirtyFlags = 0;
        }
        // Null until viewStubFailure has been inflated, so nothing runs before then.
        ViewDataBinding binding = this.viewStubFailure.getBinding();
        if (binding != null) {
            ViewDataBinding.executeBindingsOn(binding);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    private ActivityBlueConfigBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (TextView) objArr[18], (View) objArr[7], (View) objArr[13], (View) objArr[12], (LinearLayout) objArr[3], (ProgressBar) objArr[5], (ImageView) objArr[4], (LinearLayout) objArr[14], (ProgressBar) objArr[16], (ImageView) objArr[15], (TextView) objArr[2], (TextView) objArr[6], (TextView) objArr[17], (TextView) objArr[11], (LinearLayout) objArr[8], (ProgressBar) objArr[10], (ImageView) objArr[9], new ViewStubProxy((ViewStub) objArr[1]));
        // All bits are set until invalidateAll narrows the flag to 1 and requests the first
        // rebind.
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        // Clears the tag that mapBindings reads to recognise the root view.
        linearLayout.setTag(null);
        // Lets the stub's later binding find this binding as its parent.
        this.viewStubFailure.setContainingBinding(this);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // The parent was given 0 observed fields, so no field change is ever reported as needing a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
