/*
 * Binds a hint layout under a RelativeLayout root. It has a title, seven numbered hint texts,
 * llBottom, and two TextView fields named btnBack and btnNext. Both inflate overloads build the
 * tree from a layout resource given by numeric id and pass the root to bind. bind resolves the
 * eleven children in field order and builds the binding only when all are present; otherwise it
 * throws, naming the first missing id. Fields are final and set once.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityWifi5gHintBinding implements ViewBinding {
  /**
   * Root returned by getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnBack and btnNext are cast as TextView in bind, so a Button in the layout would also pass,
   * since Button extends TextView.
   */
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Seven hint texts, numbered 1 to 7 to match the ids tv_hint1 through tv_hint7.
   */
  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvHint3;

  @NonNull
  public final TextView tvHint4;

  @NonNull
  public final TextView tvHint5;

  @NonNull
  public final TextView tvHint6;

  @NonNull
  public final TextView tvHint7;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, after checking all eleven views.
   */
  private ActivityWifi5gHintBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnBack,
      @NonNull TextView btnNext, @NonNull LinearLayout llBottom, @NonNull TextView tvHint1,
      @NonNull TextView tvHint2, @NonNull TextView tvHint3, @NonNull TextView tvHint4,
      @NonNull TextView tvHint5, @NonNull TextView tvHint6, @NonNull TextView tvHint7,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.llBottom = llBottom;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvHint3 = tvHint3;
    this.tvHint4 = tvHint4;
    this.tvHint5 = tvHint5;
    this.tvHint6 = tvHint6;
    this.tvHint7 = tvHint7;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifi5gHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifi5gHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is referenced by a numeric resource id rather than an R.layout name. Inflating
    // with attach false returns the layout root, and a true attachToParent requires a non-null
    // parent for addView.
    View root = inflater.inflate(2131558712, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifi5gHintBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so after a break id is the first view not found in this order:
    // btn_back, btn_next, ll_bottom, the hints, then tv_title.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_hint1;
      TextView tvHint1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_hint2;
      TextView tvHint2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tv_hint3;
      TextView tvHint3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint3 == null) {
        break missingId;
      }

      id = R.id.tv_hint4;
      TextView tvHint4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint4 == null) {
        break missingId;
      }

      id = R.id.tv_hint5;
      TextView tvHint5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint5 == null) {
        break missingId;
      }

      id = R.id.tv_hint6;
      TextView tvHint6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint6 == null) {
        break missingId;
      }

      id = R.id.tv_hint7;
      TextView tvHint7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint7 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup succeeded; casting the root assumes the layout's root is a RelativeLayout.
      return new ActivityWifi5gHintBinding((RelativeLayout) rootView, btnBack, btnNext, llBottom,
          tvHint1, tvHint2, tvHint3, tvHint4, tvHint5, tvHint6, tvHint7, tvTitle);
    }
    // For example, if only tv_hint7 is missing, every earlier lookup passes and the message ends
    // with the tv_hint7 resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
