/*
 * Exposes the required children of the activity_third_party_voice_bind layout, which has a
 * LinearLayout root, as final fields: one Button, three ImageViews and four TextViews. bind looks
 * each one up by ID and returns an instance only when all eight are present. Otherwise it throws
 * with the name of the first absent ID. The inflate overloads inflate the layout and delegate to
 * bind.
 */
package cn.com.broadlink.unify.app.databinding;

import cn.com.broadlink.unify.app.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

  /**
   * Only bind calls this, after all eight lookups have succeeded.
   */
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

  public static ActivityThirdPartyVoiceBindBinding bind(View rootView) {
    // Set before each lookup and read only after a break, so it names the view whose lookup
    // failed.
    int id;
    // The checks run from btn_link to tv_title and stop at the first view not found; if
    // img_require is absent, id is R.id.img_require and the four TextViews are never searched.
    missingId: {
      id = R.id.btn_link;
      // btn_link must be a Button; a view of another class with this ID gives ClassCastException
      // rather than the missing-view message.
      Button btnLink = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_link);
      if (btnLink == null) {
        break missingId;
      }

      id = R.id.img_dev_tip;
      ImageView imgDevTip = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_dev_tip);
      if (imgDevTip == null) {
        break missingId;
      }

      id = R.id.img_locate_tip;
      ImageView imgLocateTip = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_locate_tip);
      if (imgLocateTip == null) {
        break missingId;
      }

      id = R.id.img_require;
      ImageView imgRequire = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_require);
      if (imgRequire == null) {
        break missingId;
      }

      id = R.id.tv_dev_tip;
      TextView tvDevTip = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_dev_tip);
      if (tvDevTip == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_download);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_locate_tip;
      TextView tvLocateTip = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_locate_tip);
      if (tvLocateTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityThirdPartyVoiceBindBinding((LinearLayout) rootView, btnLink, imgDevTip, imgLocateTip, imgRequire, tvDevTip, tvDownload, tvLocateTip, tvTitle);
    }
    // getResourceName maps the ID to its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityThirdPartyVoiceBindBinding inflate(
      LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  public static ActivityThirdPartyVoiceBindBinding inflate(
      LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_third_party_voice_bind, parent, false);
    // When attachToParent is true the parent must be non-null; the root is added before bind runs,
    // so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
