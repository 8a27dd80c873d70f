/*
 * Binds the activity_find_device_add_result layout: a LinearLayout root and six required
 * TextViews. inflate builds the view tree and passes its root to bind. bind resolves each id in
 * order and creates the instance through the private constructor only once all six are non-null;
 * an absent view ends binding with a NullPointerException that carries its resource name.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityFindDeviceAddResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnNext and btnRetry are typed as TextView. Because Button extends TextView, the cast in bind
   * accepts either a Button or a plain TextView under these ids.
   */
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final TextView textTipSecond;

  @NonNull
  public final TextView textTipThird;

  @NonNull
  public final TextView txtCustomer;

  private ActivityFindDeviceAddResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNext, @NonNull TextView btnRetry, @NonNull TextView textTip,
      @NonNull TextView textTipSecond, @NonNull TextView textTipThird,
      @NonNull TextView txtCustomer) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnRetry = btnRetry;
    this.textTip = textTip;
    this.textTipSecond = textTipSecond;
    this.textTipThird = textTipThird;
    this.txtCustomer = txtCustomer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindDeviceAddResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to place getRoot into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindDeviceAddResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's LinearLayout for bind rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_find_device_add_result, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindDeviceAddResultBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // The first absent view in lookup order wins. For example, with textTip and txtCustomer both
    // absent, btnNext and btnRetry pass, the textTip check breaks out, and txtCustomer is never
    // looked up.
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      TextView btnRetry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.textTip;
      TextView textTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      id = R.id.textTipSecond;
      TextView textTipSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTipSecond == null) {
        break missingId;
      }

      id = R.id.textTipThird;
      TextView textTipThird = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTipThird == null) {
        break missingId;
      }

      id = R.id.txtCustomer;
      TextView txtCustomer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCustomer == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded. rootView must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new ActivityFindDeviceAddResultBinding((LinearLayout) rootView, btnNext, btnRetry,
          textTip, textTipSecond, textTipThird, txtCustomer);
    }
    // getResourceName gives text of the form package:type/entry, so an absent textTipThird yields
    // a message ending in :id/textTipThird.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
