/*
 * Binds the search-bar input, a LinearLayout with a text input and an image button. inflate builds
 * the tree and bind finds both children by id and returns them in an immutable instance. If either
 * child is absent, bind stops with a NullPointerException naming the first missing id.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.unify.app.R;

public final class ViewSearchBarInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLInputTextView etSearchContent;

  @NonNull
  public final ImageButton ibSearchContent;

  private ViewSearchBarInputBinding(@NonNull LinearLayout rootView,
      @NonNull BLInputTextView etSearchContent, @NonNull ImageButton ibSearchContent) {
    this.rootView = rootView;
    this.etSearchContent = etSearchContent;
    this.ibSearchContent = ibSearchContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchBarInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchBarInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout parameters here; if attachToParent is true the view is added
    // below, so parent must be non-null.
    View root = inflater.inflate(R.layout.view_search_bar_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchBarInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The input is searched before the button, so if both are absent only et_search_content is
      // named in the error.
      id = R.id.et_search_content;
      // Cast to BLInputTextView; a view of another type under this id throws ClassCastException.
      BLInputTextView etSearchContent =
          (BLInputTextView) ViewBindings.findChildViewById(rootView, id);
      if (etSearchContent == null) {
        break missingId;
      }

      id = R.id.ib_search_content;
      ImageButton ibSearchContent = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibSearchContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ViewSearchBarInputBinding((LinearLayout) rootView, etSearchContent,
          ibSearchContent);
    }
    // Reached only after a failed search; the resource name identifies which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
