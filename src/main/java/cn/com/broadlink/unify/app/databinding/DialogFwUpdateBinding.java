/*
 * Inflates or wraps the dialog_fw_update layout and holds its RelativeLayout root plus five
 * TextViews and one plain View. bind looks the six children up in a fixed order and builds the
 * binding only when all are present; the two inflate overloads create the view tree and then defer
 * to bind. Fields are final and set once in the private constructor, so a binding never changes
 * which views it points to.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

/**
 * 固件升级
 */
public final class DialogFwUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as View rather than a subclass, so bind checks it only for presence and applies no cast.
   */
  @NonNull
  public final View vDivider;

  private DialogFwUpdateBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvHint, @NonNull TextView tvNegative, @NonNull TextView tvPositive,
      @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFwUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach; the root is left for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFwUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView attaches the root exactly once; with
    // attachToParent true a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_fw_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFwUpdateBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null: if tvHint and tvTitle are both
      // absent, id holds tvHint when the break happens, so only tvHint is named in the error.
      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView tvNegative = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout id is v_divider while the field is vDivider; renaming the id in the layout
      // means changing this reference too.
      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; the TextView casts above likewise throw
      // ClassCastException if an id sits on another view class.
      return new DialogFwUpdateBinding((RelativeLayout) rootView, tvContent, tvHint, tvNegative,
          tvPositive, tvTitle, vDivider);
    }
    // Reached only by a break; a missing v_divider, for example, gives the fixed prefix followed
    // by a package-qualified name ending in id/v_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
