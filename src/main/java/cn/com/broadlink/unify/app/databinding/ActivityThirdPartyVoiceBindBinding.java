package cn.com.broadlink.unify.app.databinding;

import cn.com.broadlink.unify.app.R;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views of the activity_third_party_voice_bind layout. Every field is non-null once bind
 * returns.
 */
public final class ActivityThirdPartyVoiceBindBinding {
  /**
   * The root view.
   */
  private final LinearLayout rootView;

  public final Button btnLink;

  public final ImageView imgDevTip;

  public final ImageView imgLocateTip;

  public final ImageView imgRequire;

  public final TextView tvDevTip;

  public final TextView tvDownload;

  public final TextView tvLocateTip;

  public final TextView tvTitle;

  private ActivityThirdPartyVoiceBindBinding(LinearLayout rootView, Button btnLink,
      ImageView imgDevTip, ImageView imgLocateTip, ImageView imgRequire, TextView tvDevTip,
      TextView tvDownload, TextView tvLocateTip, TextView tvTitle) {
    this.rootView = rootView;
    this.btnLink = btnLink;
    this.imgDevTip = imgDevTip;
    this.imgLocateTip = imgLocateTip;
    this.imgRequire = imgRequire;
    this.tvDevTip = tvDevTip;
    this.tvDownload = tvDownload;
    this.tvLocateTip = tvLocateTip;
    this.tvTitle = tvTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up eight IDs in order under rootView and throws a NullPointerException naming the first
   * one absent. rootView must be a LinearLayout.
   */
  public static ActivityThirdPartyVoiceBindBinding bind(View rootView) {
    int id;
    // A break skips the return and reaches the throw. id keeps the last ID tried, which is the
    // missing one.
    missingId: {
      id = R.id.btn_link;
      Button btnLink = (Button) ViewFinder.findViewById(R.id.btn_link, rootView);
      if (btnLink == null) {
        break missingId;
      }

      id = R.id.img_dev_tip;
      ImageView imgDevTip = (ImageView) ViewFinder.findViewById(R.id.img_dev_tip, rootView);
      if (imgDevTip == null) {
        break missingId;
      }

      id = R.id.img_locate_tip;
      ImageView imgLocateTip = (ImageView) ViewFinder.findViewById(R.id.img_locate_tip, rootView);
      if (imgLocateTip == null) {
        break missingId;
      }

      id = R.id.img_require;
      ImageView imgRequire = (ImageView) ViewFinder.findViewById(R.id.img_require, rootView);
      if (imgRequire == null) {
        break missingId;
      }

      id = R.id.tv_dev_tip;
      TextView tvDevTip = (TextView) ViewFinder.findViewById(R.id.tv_dev_tip, rootView);
      if (tvDevTip == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = (TextView) ViewFinder.findViewById(R.id.tv_download, rootView);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_locate_tip;
      TextView tvLocateTip = (TextView) ViewFinder.findViewById(R.id.tv_locate_tip, rootView);
      if (tvLocateTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findViewById(R.id.tv_title, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast is the last step, so a root of another type throws ClassCastException only
      // after every lookup succeeds.
      return new ActivityThirdPartyVoiceBindBinding((LinearLayout) rootView, btnLink, imgDevTip, imgLocateTip, imgRequire, tvDevTip, tvDownload, tvLocateTip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityThirdPartyVoiceBindBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityThirdPartyVoiceBindBinding inflate(
      LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflated unattached. parent only shapes the root's layout params, and must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_third_party_voice_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
