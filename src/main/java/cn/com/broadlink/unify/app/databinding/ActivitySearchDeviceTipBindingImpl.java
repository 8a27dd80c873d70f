/*
 * Concrete binding for the activity_search_device_tip layout, holding its ten text views and a
 * linear-layout root. mapBindings fills an array from the id table, the constructor passes slots 1
 * to 10 to the parent and keeps slot 0 as the root, then marks the binding dirty. With no
 * variables, executeBindings only resets the dirty flag.
 */
package cn.com.broadlink.unify.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.broadlink.unify.app.R;

public class ActivitySearchDeviceTipBindingImpl extends ActivitySearchDeviceTipBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots run in pairs: odd numbers hold the numbered titles and even numbers their content
    // views, e.g. tv_3 at 5 and tv_3_content at 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_1, 1);
    sViewsWithIds.put(R.id.tv_1_content, 2);
    sViewsWithIds.put(R.id.tv_2, 3);
    sViewsWithIds.put(R.id.tv_2_content, 4);
    sViewsWithIds.put(R.id.tv_3, 5);
    sViewsWithIds.put(R.id.tv_3_content, 6);
    sViewsWithIds.put(R.id.tv_4, 7);
    sViewsWithIds.put(R.id.tv_4_content, 8);
    sViewsWithIds.put(R.id.tv_5, 9);
    sViewsWithIds.put(R.id.tv_5_content, 10);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public ActivitySearchDeviceTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots cover the root at index 0 plus the ten ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivitySearchDeviceTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared before setRootTag records this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
      // Nonzero from the constructor's invalidateAll until executeBindings has run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public void executeBindings() {
    // No expressions to evaluate, so executing only clears the flag, making hasPendingBindings
    // false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
