/*
 * Binds a list item rooted in a SwipeRevealLayout and exposes eleven children as typed fields: a
 * FrameLayout, a ConstraintLayout, a Guideline, two image views, five text views and a plain
 * divider view. inflate creates the layout and passes the root to bind, which resolves all eleven
 * in a fixed order before it builds the object. If any one is absent, bind throws
 * NullPointerException naming that id, so a returned binding always carries every field non-null.
 */
package cn.com.broadlink.unify.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.uiwidget.swipe.SwipeRevealLayout;
import cn.com.broadlink.unify.app.R;

import androidx.viewbinding.ViewBindings;

@SuppressWarnings("ALL")
public final class ItemReservationProgramBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the swipe container itself, cast from the view given to bind.
   */
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final FrameLayout deleteLayout;

  @NonNull
  public final ConstraintLayout groupContent;

  /**
   * The Guideline is held like the other children, so a layout without guide_line_1 also fails
   * bind.
   */
  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final ImageView ivChannelLogo;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvChannelTitle;

  @NonNull
  public final TextView tvDeviceInfo;

  @NonNull
  public final TextView tvProgramName;

  @NonNull
  public final TextView tvTimeInfo;

  @NonNull
  public final View vLine;

  @NonNull
  public final TextView viewDelete;

  /**
   * Takes views that are already resolved. The constructor is private, so instances come only
   * through bind, which is what guarantees the non-null fields.
   */
  private ItemReservationProgramBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull FrameLayout deleteLayout, @NonNull ConstraintLayout groupContent,
      @NonNull Guideline guideLine1, @NonNull ImageView ivChannelLogo, @NonNull ImageView ivDelete,
      @NonNull TextView tvChannelTitle, @NonNull TextView tvDeviceInfo,
      @NonNull TextView tvProgramName, @NonNull TextView tvTimeInfo, @NonNull View vLine,
      @NonNull TextView viewDelete) {
    this.rootView = rootView;
    this.deleteLayout = deleteLayout;
    this.groupContent = groupContent;
    this.guideLine1 = guideLine1;
    this.ivChannelLogo = ivChannelLogo;
    this.ivDelete = ivDelete;
    this.tvChannelTitle = tvChannelTitle;
    this.tvDeviceInfo = tvDeviceInfo;
    this.tvProgramName = tvProgramName;
    this.tvTimeInfo = tvTimeInfo;
    this.vLine = vLine;
    this.viewDelete = viewDelete;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReservationProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReservationProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the item root rather than parent; this matters
    // because bind casts that view to SwipeRevealLayout. The optional addView that follows needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_reservation_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReservationProgramBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run top to bottom, and each null breaks out with id left on the missing view.
    // For example, if tv_time_info is absent, every earlier view has been found and the exception
    // names R.id.tv_time_info.
    missingId: {
      id = R.id.delete_layout;
      FrameLayout deleteLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.group_content;
      ConstraintLayout groupContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.guide_line_1;
      Guideline guideLine1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideLine1 == null) {
        break missingId;
      }

      id = R.id.iv_channel_logo;
      ImageView ivChannelLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChannelLogo == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_channel_title;
      TextView tvChannelTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChannelTitle == null) {
        break missingId;
      }

      id = R.id.tv_device_info;
      TextView tvDeviceInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceInfo == null) {
        break missingId;
      }

      id = R.id.tv_program_name;
      TextView tvProgramName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName == null) {
        break missingId;
      }

      id = R.id.tv_time_info;
      TextView tvTimeInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeInfo == null) {
        break missingId;
      }

      id = R.id.v_line;
      // vLine keeps the plain View type, so no cast applies to it.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.view_delete;
      TextView viewDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewDelete == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root cast throws ClassCastException if
      // bind got a view that is not a SwipeRevealLayout.
      return new ItemReservationProgramBinding((SwipeRevealLayout) rootView, deleteLayout,
          groupContent, guideLine1, ivChannelLogo, ivDelete, tvChannelTitle, tvDeviceInfo,
          tvProgramName, tvTimeInfo, vLine, viewDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
