/*
 * Wraps a province row whose only bound child is a text view, returned alongside the LinearLayout
 * root. With one child, bind needs no labeled block: it looks up tv once and throws
 * NullPointerException carrying the id's resource name when it is missing.
 */
package cn.com.broadlink.unify.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

import androidx.viewbinding.ViewBindings;

@SuppressWarnings("ALL")
public final class ItemProviderProvinceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv;

  private ItemProviderProvinceBinding(@NonNull LinearLayout rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProviderProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProviderProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the row root for bind. When attachToParent
    // is true, the row is added by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_provider_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProviderProvinceBinding bind(@NonNull View rootView) {
    int id = R.id.tv;
    TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast to LinearLayout fails with ClassCastException for any other root type.
    return new ItemProviderProvinceBinding((LinearLayout) rootView, tv);
  }
}
