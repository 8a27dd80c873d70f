/*
 * Wraps the hot-select screen layout. inflate builds the view tree and hands it to bind, which
 * finds four required children by ID and stores them in final fields alongside the root. Callers
 * then reach the button, the list and the two text views through those fields, and use getRoot to
 * install the tree. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor, so every instance holds non-null references to all five views.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.unify.app.R;

public final class ActivityIrTreeHotSelectBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final RecyclerView rvPlan;

  @NonNull
  public final TextView tvHintContent;

  @NonNull
  public final TextView tvHintTitle;

  private ActivityIrTreeHotSelectBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull RecyclerView rvPlan, @NonNull TextView tvHintContent,
      @NonNull TextView tvHintTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.rvPlan = rvPlan;
    this.tvHintContent = tvHintContent;
    this.tvHintTitle = tvHintTitle;
  }

  /**
   * Returns the same RelativeLayout as getRootView, typed as a plain View for callers that only
   * need to attach it.
   */
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ActivityIrTreeHotSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIrTreeHotSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply. Attaching is done separately below, so
    // with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_ir_tree_hot_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIrTreeHotSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.rv_plan;
      RecyclerView rvPlan = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPlan == null) {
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

      // The cast requires the root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, after all four lookups have succeeded.
      return new ActivityIrTreeHotSelectBinding((RelativeLayout) rootView, btnNext, rvPlan,
          tvHintContent, tvHintTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
