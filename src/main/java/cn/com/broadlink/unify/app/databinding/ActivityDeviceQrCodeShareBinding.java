/*
 * Provides typed handles for the QR-code share layout, whose LinearLayout root contains thirteen
 * required children: a button, a BLCardView, two images, a LinearLayout, a ProgressBar and seven
 * TextViews. inflate produces the tree from R.layout.activity_device_qr_code_share, attaches it
 * only on request, and passes it to bind. bind resolves the IDs one at a time in a fixed order and
 * stops at the first null, so the holder is created only when all thirteen are present. Since the
 * fields are final and non-null, later code reads them without null checks.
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

public final class ActivityDeviceQrCodeShareBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShare;

  /**
   * BLCardView comes from the uiwidget.card package. bind casts the found view to it, so the
   * layout must use that class for R.id.cardView.
   */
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

  private ActivityDeviceQrCodeShareBinding(@NonNull LinearLayout rootView,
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
  public static ActivityDeviceQrCodeShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attaching; the returned binding's root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceQrCodeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root itself, which bind needs. A supplied
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.activity_device_qr_code_share, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceQrCodeShareBinding bind(@NonNull View rootView) {
    // On the first missing child view, falls through to throw with its resource name.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, which decides which ID gets reported
      // when several are absent.
      id = R.id.btnShare;
      Button btnShare = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cardView;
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

      // All thirteen lookups succeeded. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityDeviceQrCodeShareBinding((LinearLayout) rootView, btnShare, cardView,
          ivQrcode, ivRefresh, llQrBody, pbCreatingQrcode, tvCreateQrcodeFailed, tvInviteHint,
          tvInviteSource, tvRefresh, tvScanJoin, tvScanJoinHint, tvValidTime);
    }
    // id is the last ID assigned before the break. For example, if every view through tvRefresh is
    // found but tvScanJoin is not, the exception names R.id.tvScanJoin, even if tvScanJoinHint and
    // tvValidTime are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
