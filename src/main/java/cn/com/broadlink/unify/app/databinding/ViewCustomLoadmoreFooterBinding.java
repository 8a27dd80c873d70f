/*
 * Gives typed access to the view_custom_loadmore_footer layout, a ConstraintLayout holding a
 * progress bar, a text and two plain views on its left and right. bind finds all four by id in
 * that order and, on the first one missing, throws a NullPointerException carrying the resource
 * name; when all are present, it returns them with the root. The two inflate overloads differ only
 * in whether a parent is given and whether the root is added to it.
 */
package cn.com.broadlink.unify.app.databinding;

import cn.com.broadlink.unify.app.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewCustomLoadmoreFooterBinding implements ViewBinding {
  /**
   * ConstraintLayout comes from the androidx library, so getRoot returns that type instead of a
   * framework layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbLoadMoreFooter;

  @NonNull
  public final TextView tvLoadMoreFooter;

  /**
   * The left and right views are typed only as View, so callers can change their visibility or
   * layout but get no widget-specific methods.
   */
  @NonNull
  public final View vLoadNoMoreLeft;

  @NonNull
  public final View vLoadNoMoreRight;

  private ViewCustomLoadmoreFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbLoadMoreFooter, @NonNull TextView tvLoadMoreFooter,
      @NonNull View vLoadNoMoreLeft, @NonNull View vLoadNoMoreRight) {
    this.rootView = rootView;
    this.pbLoadMoreFooter = pbLoadMoreFooter;
    this.tvLoadMoreFooter = tvLoadMoreFooter;
    this.vLoadNoMoreLeft = vLoadNoMoreLeft;
    this.vLoadNoMoreRight = vLoadNoMoreRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomLoadmoreFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomLoadmoreFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_custom_loadmore_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomLoadmoreFooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.pbLoadMoreFooter;
      ProgressBar pbLoadMoreFooter = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbLoadMoreFooter == null) {
        break missingId;
      }

      id = R.id.tvLoadMoreFooter;
      TextView tvLoadMoreFooter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMoreFooter == null) {
        break missingId;
      }

      id = R.id.vLoadNoMoreLeft;
      // There is no cast here, so any widget that carries vLoadNoMoreLeft is accepted as long as
      // it exists.
      View vLoadNoMoreLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLoadNoMoreLeft == null) {
        break missingId;
      }

      id = R.id.vLoadNoMoreRight;
      View vLoadNoMoreRight = ViewBindings.findChildViewById(rootView, id);
      if (vLoadNoMoreRight == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. Each break above skips this line and
      // lands at the throw, with id naming the failed view.
      return new ViewCustomLoadmoreFooterBinding((ConstraintLayout) rootView, pbLoadMoreFooter,
          tvLoadMoreFooter, vLoadNoMoreLeft, vLoadNoMoreRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
