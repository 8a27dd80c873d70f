/*
 * Inflates or wraps the dialog_ir_hint layout and holds its LinearLayout root with an ImageView
 * and two TextViews. Both inflate overloads pass the new root to bind, which checks the three
 * children in turn and only then calls the private constructor.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

/**
 * 红外提示
 */
public final class DialogIrHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from id iv_close; bind checks only its presence and ImageView type and sets no listener
   * on it.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvHintContent;

  @NonNull
  public final TextView tvHintTitle;

  private DialogIrHintBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvHintContent, @NonNull TextView tvHintTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvHintContent = tvHintContent;
    this.tvHintTitle = tvHintTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIrHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIrHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens once via addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ir_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIrHintBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first: if iv_close is absent, the content and title are never looked up and
      // iv_close is the name in the error.
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_hint_content;
      TextView tvHintContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHintContent == null) {
        break missingId;
      }

      id = R.id.tv_hint_title;
      TextView tvHintTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHintTitle == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; another root class throws ClassCastException.
      return new DialogIrHintBinding((LinearLayout) rootView, ivClose, tvHintContent, tvHintTitle);
    }
    // getResourceName converts the last assigned id into its package-qualified name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
