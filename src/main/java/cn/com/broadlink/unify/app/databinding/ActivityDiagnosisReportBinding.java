/*
 * Wraps the activity_diagnosis_report layout in an object that holds its root and its one report
 * TextView. Both inflate overloads end in bind, which finds the child by id and either returns the
 * holder or throws a NullPointerException naming the missing id. The root must be a
 * NestedScrollView, or the cast in bind fails.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import cn.com.broadlink.unify.app.R;

public final class ActivityDiagnosisReportBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView tvReport;

  private ActivityDiagnosisReportBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.tvReport = tvReport;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiagnosisReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiagnosisReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the addView call that follows, and the returned view is always the inflated layout
    // itself.
    View root = inflater.inflate(R.layout.activity_diagnosis_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiagnosisReportBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its resource id for the exception message.
    int id;
    missingId: {
      id = R.id.tv_report;
      TextView tvReport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      return new ActivityDiagnosisReportBinding((NestedScrollView) rootView, tvReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
