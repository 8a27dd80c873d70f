/*
 * Gives typed access to the alert_article_comment_view layout: a publish button, a comment
 * EditText and an inner LinearLayout, all under a ConstraintLayout root. The constructor is
 * private, so the only way in is bind, reached directly or through either inflate overload. This
 * guarantees all three fields are non-null once an object exists.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.broadlink.unify.app.R;

public final class AlertArticleCommentViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPublish;

  @NonNull
  public final EditText edtvPublishComment;

  @NonNull
  public final LinearLayout layoutPublishComment2;

  private AlertArticleCommentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPublish, @NonNull EditText edtvPublishComment,
      @NonNull LinearLayout layoutPublishComment2) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.edtvPublishComment = edtvPublishComment;
    this.layoutPublishComment2 = layoutPublishComment2;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertArticleCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertArticleCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_article_comment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertArticleCommentViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so on break it still holds the id that failed. The code
    // after the block turns that id into a resource name.
    missingId: {
      id = R.id.btn_publish;
      Button btnPublish = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.edtv_publish_comment;
      EditText edtvPublishComment = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtvPublishComment == null) {
        break missingId;
      }

      id = R.id.layout_publish_comment_2;
      LinearLayout layoutPublishComment2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPublishComment2 == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new AlertArticleCommentViewBinding((ConstraintLayout) rootView, btnPublish,
          edtvPublishComment, layoutPublishComment2);
    }
    // If btn_publish is missing, for example, the message is the fixed prefix followed by the
    // package-qualified name of btn_publish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
