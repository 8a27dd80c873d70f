/*
 * Binds the dialog_app_market layout, a LinearLayout root with three buttons and two text views
 * held as final fields. Both inflate overloads reach bind, which resolves btn_close, btn_feedback,
 * btn_market, tv_tip and tv_title in that order. The holder is built only when all five are found;
 * the first absent one ends the search with a NullPointerException naming it.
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

public final class DialogAppMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnFeedback;

  @NonNull
  public final Button btnMarket;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private DialogAppMarketBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnFeedback, @NonNull Button btnMarket, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFeedback = btnFeedback;
    this.btnMarket = btnMarket;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false with a possibly non-null parent gives parent-based layout params without
    // attaching the view; the addView below attaches only on request.
    View root = inflater.inflate(R.layout.dialog_app_market, parent, false);
    // A true flag needs a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppMarketBinding bind(@NonNull View rootView) {
    // Tracks the current lookup. For example, with btn_market absent, btn_close and btn_feedback
    // pass, id becomes btn_market, and the break skips the rest, so tv_tip and tv_title are never
    // checked.
    int id;
    missingId: {
      id = R.id.btn_close;
      Button btnClose = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      Button btnFeedback = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btn_market;
      Button btnMarket = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnMarket == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAppMarketBinding((LinearLayout) rootView, btnClose, btnFeedback, btnMarket,
          tvTip, tvTitle);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
