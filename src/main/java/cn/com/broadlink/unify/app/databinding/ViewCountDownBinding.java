/*
 * Binds the view_count_down layout: an EditText, an image button and a right-hand text, all under
 * a LinearLayout root that is also exposed as llContent. bind checks the three children in the
 * order et_pwd, ivEye, tvRight and throws a NullPointerException naming the first absent one.
 * inflate only creates the tree and passes it to bind, optionally adding it to a parent first.
 */
package cn.com.broadlink.unify.app.databinding;

import cn.com.broadlink.unify.app.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ViewCountDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageButton ivEye;

  /**
   * The same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvRight;

  private ViewCountDownBinding(@NonNull LinearLayout rootView, @NonNull EditText etPwd,
      @NonNull ImageButton ivEye, @NonNull LinearLayout llContent, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.etPwd = etPwd;
    this.ivEye = ivEye;
    this.llContent = llContent;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_count_down, parent, false);
    // The root is added only after inflation with attachment off, so the value passed to bind is
    // always the inflated layout root, not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCountDownBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.et_pwd;
      EditText etPwd = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.ivEye;
      ImageButton ivEye = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      // Taken from the root without a lookup. id still holds ivEye here, but since this step
      // cannot fail, the next lookup overwrites id before any break.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tvRight;
      TextView tvRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new ViewCountDownBinding((LinearLayout) rootView, etPwd, ivEye, llContent, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
