/*
 * Binds the activity_no_provider layout to one button and two text views held in final fields.
 * Callers inflate through either inflate overload, which hands the new root to bind, or call bind
 * on an existing root. bind looks up the three children in a fixed order and stops at the first
 * absent one.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityNoProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddChannel;

  @NonNull
  public final TextView tvHintContent;

  @NonNull
  public final TextView tvHintTitle;

  private ActivityNoProviderBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddChannel,
      @NonNull TextView tvHintContent, @NonNull TextView tvHintTitle) {
    this.rootView = rootView;
    this.btnAddChannel = btnAddChannel;
    this.tvHintContent = tvHintContent;
    this.tvHintTitle = tvHintTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps the return value
    // the new root rather than the parent. It also means a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_no_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoProviderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is overwritten before every lookup, so after a break it names the view that was not
    // found. If only tv_hint_title is absent, btn_add_channel and tv_hint_content are found first
    // and the message ends with the package:id/tv_hint_title form returned by getResourceName.
    missingId: {
      id = R.id.btn_add_channel;
      Button btnAddChannel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAddChannel == null) {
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

      return new ActivityNoProviderBinding((LinearLayout) rootView, btnAddChannel, tvHintContent,
          tvHintTitle);
    }
    // getResourceName resolves the int id back to its qualified name, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
