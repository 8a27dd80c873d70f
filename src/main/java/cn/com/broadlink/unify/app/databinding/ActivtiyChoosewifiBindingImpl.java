/*
 * Concrete binding for activtiy_choosewifi, which has no variables and no observable fields. It
 * maps the layout's views into an array, hands them to the base constructor and tracks pending
 * work in a single dirty-flag word. invalidateAll sets that flag and requests a rebind, while
 * executeBindings only clears it because there are no expressions to evaluate. Every flag read and
 * write happens under the instance lock, so hasPendingBindings sees a consistent value.
 */
package cn.com.broadlink.unify.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.com.broadlink.unify.app.R;

public class ActivtiyChoosewifiBindingImpl extends ActivtiyChoosewifiBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array, and slot 0 is the root. That is why the
        // constructor asks mapBindings for 8 slots although only 7 ids are listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_choose_wifi_title, 1);
        sViewsWithIds.put(R.id.tv_choose_wifi_desc, 2);
        sViewsWithIds.put(R.id.rl_select_ssid, 3);
        sViewsWithIds.put(R.id.et_ssid_text, 4);
        sViewsWithIds.put(R.id.change_wifi, 5);
        sViewsWithIds.put(R.id.input_password, 6);
        sViewsWithIds.put(R.id.btn_next, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivtiyChoosewifiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivtiyChoosewifiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (cn.com.broadlink.uiwidget.BLInputTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag the root carried from inflation before setRootTag records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so that a rebind is pending from construction on.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and ignores the value, always returning true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
