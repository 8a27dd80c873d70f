/*
 * Binds the activity_family_qr_code_share layout to thirteen child views: a Button, a BLCardView,
 * two ImageViews, a LinearLayout, a ProgressBar and seven TextViews. inflate builds the tree from
 * the layout resource and passes its root to bind. bind looks up each child by id in field order
 * and stops at the first null with a NullPointerException naming it. Otherwise it passes all
 * thirteen, with the root cast to LinearLayout, to the private constructor, and callers read the
 * public final fields and display getRoot().
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.uiwidget.card.BLCardView;
import cn.com.broadlink.unify.app.R;

public final class ActivityFamilyQrCodeShareBinding implements ViewBinding {
  /**
   * Private root field; getRoot() returns it typed as LinearLayout, narrowing ViewBinding's View
   * return.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final BLCardView cardView;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llQrBody;

  @NonNull
  public final ProgressBar pbCreatingQrcode;

  @NonNull
  public final TextView tvCreateQrcodeFailed;

  @NonNull
  public final TextView tvInviteHint;

  @NonNull
  public final TextView tvInviteSource;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvScanJoin;

  @NonNull
  public final TextView tvScanJoinHint;

  @NonNull
  public final TextView tvValidTime;

  private ActivityFamilyQrCodeShareBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnShare, @NonNull BLCardView cardView, @NonNull ImageView ivQrcode,
      @NonNull ImageView ivRefresh, @NonNull LinearLayout llQrBody,
      @NonNull ProgressBar pbCreatingQrcode, @NonNull TextView tvCreateQrcodeFailed,
      @NonNull TextView tvInviteHint, @NonNull TextView tvInviteSource, @NonNull TextView tvRefresh,
      @NonNull TextView tvScanJoin, @NonNull TextView tvScanJoinHint,
      @NonNull TextView tvValidTime) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.cardView = cardView;
    this.ivQrcode = ivQrcode;
    this.ivRefresh = ivRefresh;
    this.llQrBody = llQrBody;
    this.pbCreatingQrcode = pbCreatingQrcode;
    this.tvCreateQrcodeFailed = tvCreateQrcodeFailed;
    this.tvInviteHint = tvInviteHint;
    this.tvInviteSource = tvInviteSource;
    this.tvRefresh = tvRefresh;
    this.tvScanJoin = tvScanJoin;
    this.tvScanJoinHint = tvScanJoinHint;
    this.tvValidTime = tvValidTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyQrCodeShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the root then carries no
    // LayoutParams until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyQrCodeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than parent. parent
    // still supplies LayoutParams, and addView below attaches when asked.
    View root = inflater.inflate(R.layout.activity_family_qr_code_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyQrCodeShareBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Thirteen lookups follow, each ending the block on null. For example, with ivRefresh and
    // tvValidTime both missing, id still holds R.id.ivRefresh when the break fires, so that name
    // is reported.
    missingId: {
      id = R.id.btnShare;
      Button btnShare = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cardView;
      // The cast fails with ClassCastException if the layout puts a view type other than
      // BLCardView under cardView.
      BLCardView cardView = (BLCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivQrcode;
      ImageView ivQrcode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      ImageView ivRefresh = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.llQrBody;
      LinearLayout llQrBody = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llQrBody == null) {
        break missingId;
      }

      id = R.id.pbCreatingQrcode;
      // Each findChildViewById call searches the subtrees of rootView's children again, so
      // thirteen lookups mean thirteen searches.
      ProgressBar pbCreatingQrcode = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbCreatingQrcode == null) {
        break missingId;
      }

      id = R.id.tvCreateQrcodeFailed;
      TextView tvCreateQrcodeFailed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreateQrcodeFailed == null) {
        break missingId;
      }

      id = R.id.tvInviteHint;
      TextView tvInviteHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInviteHint == null) {
        break missingId;
      }

      id = R.id.tvInviteSource;
      TextView tvInviteSource = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInviteSource == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      TextView tvRefresh = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tvScanJoin;
      TextView tvScanJoin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScanJoin == null) {
        break missingId;
      }

      id = R.id.tvScanJoinHint;
      TextView tvScanJoinHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScanJoinHint == null) {
        break missingId;
      }

      id = R.id.tvValidTime;
      TextView tvValidTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValidTime == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new ActivityFamilyQrCodeShareBinding((LinearLayout) rootView, btnShare, cardView,
          ivQrcode, ivRefresh, llQrBody, pbCreatingQrcode, tvCreateQrcodeFailed, tvInviteHint,
          tvInviteSource, tvRefresh, tvScanJoin, tvScanJoinHint, tvValidTime);
    }
    // Runs only after a break; getResourceName turns id into a full name, such as one ending in
    // :id/tvValidTime, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
