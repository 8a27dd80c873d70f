/*
 * Implements the binding for activity_set_wifi, which has views but no variables or observable
 * fields. The constructor runs mapBindings over the root to fill an array of views and passes each
 * slot to the base constructor as the matching field. Slot 0 holds the root, and slots 1 to 18
 * hold the ids in sViewsWithIds. A dirty-flag word drives rebinding: invalidateAll marks it and
 * requests a rebind. executeBindings clears it and forwards to the failure stub's own binding once
 * that stub has one.
 */
package cn.com.broadlink.unify.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import cn.com.broadlink.unify.app.R;

public class ActivitySetWifiBindingImpl extends ActivitySetWifiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; for example, R.id.btnNext maps to 18, so
        // bindings[18] becomes the btnNext field below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewStubFailure, 1);
        sViewsWithIds.put(R.id.tv_find_device_title, 2);
        sViewsWithIds.put(R.id.oneStepLayout, 3);
        sViewsWithIds.put(R.id.oneStepSuccess, 4);
        sViewsWithIds.put(R.id.oneStepLoading, 5);
        sViewsWithIds.put(R.id.tv_step_one, 6);
        sViewsWithIds.put(R.id.centerLineOne, 7);
        sViewsWithIds.put(R.id.twoStepLayout, 8);
        sViewsWithIds.put(R.id.twoStepSuccess, 9);
        sViewsWithIds.put(R.id.twoStepLoading, 10);
        sViewsWithIds.put(R.id.tv_step_two, 11);
        sViewsWithIds.put(R.id.centerLineTwo, 12);
        sViewsWithIds.put(R.id.centerLineQueryType, 13);
        sViewsWithIds.put(R.id.threeStepLayout, 14);
        sViewsWithIds.put(R.id.threeStepSuccess, 15);
        sViewsWithIds.put(R.id.threeStepLoading, 16);
        sViewsWithIds.put(R.id.tv_step_three, 17);
        sViewsWithIds.put(R.id.btnNext, 18);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySetWifiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: the root at index 0 plus the 18 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySetWifiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , new ViewStubProxy((android.view.ViewStub) bindings[1])
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the stub to this binding, so a binding created when the stub inflates is tied to
        // this one.
        this.viewStubFailure.setContainingBinding(this);
        setRootTag(root);
        // Replaces the all-ones initial flags with 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a rebind is still pending; the lock matches the writers in
            // invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout has no variables, so nothing is stored, yet every variable id is reported
            // as set.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before work begins, so an invalidate during the pass sets them
            // again and is not lost.
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated with a layout that has a binding.
        if (this.viewStubFailure.getBinding() != null) {
            executeBindingsOn(this.viewStubFailure.getBinding());
        }
    }
    // all bits set: everything counts as dirty until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
