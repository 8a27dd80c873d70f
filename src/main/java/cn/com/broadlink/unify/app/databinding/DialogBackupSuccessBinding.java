/*
 * Binds the dialog_backup_success layout, a LinearLayout root holding three text views:
 * tv_hint_content, tv_hint_title and tv_i_know. inflate creates the tree and optionally attaches
 * it to a parent. bind then resolves the three IDs in that order and returns a holder with all
 * three, or throws a NullPointerException naming the first ID it could not find.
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

public final class DialogBackupSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHintContent;

  @NonNull
  public final TextView tvHintTitle;

  @NonNull
  public final TextView tvIKnow;

  private DialogBackupSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHintContent, @NonNull TextView tvHintTitle, @NonNull TextView tvIKnow) {
    this.rootView = rootView;
    this.tvHintContent = tvHintContent;
    this.tvHintTitle = tvHintTitle;
    this.tvIKnow = tvIKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackupSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackupSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to the addView below, so the binding's root is the inflated
    // view whether or not it was attached.
    View root = inflater.inflate(R.layout.dialog_backup_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackupSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the break path below reports the exact ID that returned null.
    // For example, it reports tv_i_know when only that view is absent.
    missingId: {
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

      id = R.id.tv_i_know;
      TextView tvIKnow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIKnow == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new DialogBackupSuccessBinding((LinearLayout) rootView, tvHintContent, tvHintTitle,
          tvIKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
