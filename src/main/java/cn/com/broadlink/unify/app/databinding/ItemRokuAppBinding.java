/*
 * Wraps an item made of a FrameLayout root and one image view. inflate creates the layout and
 * passes it to bind. bind looks up the image once and throws NullPointerException with the id's
 * resource name if it is not there.
 */
package cn.com.broadlink.unify.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

import androidx.viewbinding.ViewBindings;

@SuppressWarnings("ALL")
public final class ItemRokuAppBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  private ItemRokuAppBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRokuAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRokuAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item root for bind, with parent only supplying
    // layout params. addView then attaches the item, and parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_roku_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRokuAppBinding bind(@NonNull View rootView) {
    int id = R.id.iv;
    ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (iv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root other than a FrameLayout fails this cast with ClassCastException.
    return new ItemRokuAppBinding((FrameLayout) rootView, iv);
  }
}
