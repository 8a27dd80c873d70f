/*
 * Binds the activity_add_program_server layout. It inflates the layout or takes an existing
 * FrameLayout root, finds eleven child views by ID and keeps them in public final fields, so
 * callers never look them up again. Both inflate overloads end in bind, and bind is the only
 * caller of the private constructor. A binding is therefore built only after every required view
 * has been found, and no field of a built binding is ever null.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class ActivityAddProgramServerBinding {
  /**
   * Kept private and handed out through getRoot, so callers see it typed as FrameLayout rather
   * than as a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout groupEdit;

  @NonNull
  public final LinearLayout groupServerAddress;

  @NonNull
  public final LinearLayout groupServerName;

  @NonNull
  public final LinearLayout groupSuccess;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSuccessDec;

  @NonNull
  public final TextView tvSuccessTip;

  @NonNull
  public final TextView tvTips;

  /**
   * Reached only from bind after every lookup has succeeded. It stores the given references and
   * does nothing else.
   */
  private ActivityAddProgramServerBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etAddress, @NonNull EditText etName, @NonNull LinearLayout groupEdit,
      @NonNull LinearLayout groupServerAddress, @NonNull LinearLayout groupServerName,
      @NonNull LinearLayout groupSuccess, @NonNull TextView tvAddress, @NonNull TextView tvName,
      @NonNull TextView tvSuccessDec, @NonNull TextView tvSuccessTip, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etName = etName;
    this.groupEdit = groupEdit;
    this.groupServerAddress = groupServerAddress;
    this.groupServerName = groupServerName;
    this.groupSuccess = groupSuccess;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvSuccessDec = tvSuccessDec;
    this.tvSuccessTip = tvSuccessTip;
    this.tvTips = tvTips;
  }

  /**
   * Returns the same root view that was passed to bind. This is the view a caller adds to the
   * screen.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params taken from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityAddProgramServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProgramServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so LayoutInflater returns the layout's own root,
    // which bind must search. A non-null parent here only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_add_program_server, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a FrameLayout; otherwise the cast at construction
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityAddProgramServerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves id holding the first view
    // that was not found. For example, if et_address is found but et_name is not, the block exits
    // with id equal to R.id.et_name and the later lookups never run.
    missingId: {
      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.group_edit;
      LinearLayout groupEdit = ViewBindings.findChildViewById(rootView, id);
      if (groupEdit == null) {
        break missingId;
      }

      id = R.id.group_server_address;
      LinearLayout groupServerAddress = ViewBindings.findChildViewById(rootView, id);
      if (groupServerAddress == null) {
        break missingId;
      }

      id = R.id.group_server_name;
      LinearLayout groupServerName = ViewBindings.findChildViewById(rootView, id);
      if (groupServerName == null) {
        break missingId;
      }

      id = R.id.group_success;
      LinearLayout groupSuccess = ViewBindings.findChildViewById(rootView, id);
      if (groupSuccess == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_success_dec;
      TextView tvSuccessDec = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessDec == null) {
        break missingId;
      }

      id = R.id.tv_success_tip;
      TextView tvSuccessTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTip == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivityAddProgramServerBinding((FrameLayout) rootView, etAddress, etName,
          groupEdit, groupServerAddress, groupServerName, groupSuccess, tvAddress, tvName,
          tvSuccessDec, tvSuccessTip, tvTips);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its readable
    // resource name, so the exception names the missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
