/*
 * Gives typed access to the fragment_rk_tv_remote view tree: twenty-three image buttons, one image
 * view and a ScrollView under a RelativeLayout root. Both inflate overloads build the tree and
 * delegate to bind. bind looks up the twenty-five ids in a fixed sequence and constructs the
 * holder only if each is found; the first gap stops the sequence and becomes a
 * NullPointerException carrying that id's resource name. Fifteen of its ids are the same R.id
 * constants that FragmentRkBoxRemoteBinding uses, so a view missing from either layout is reported
 * under the same name.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class FragmentRkTvRemoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnApps;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnCh;

  @NonNull
  public final ImageButton btnChannelDown;

  @NonNull
  public final ImageButton btnChannelUp;

  @NonNull
  public final ImageButton btnDown;

  @NonNull
  public final ImageButton btnFwd;

  @NonNull
  public final ImageButton btnHdmi1;

  @NonNull
  public final ImageButton btnHdmi2;

  @NonNull
  public final ImageButton btnHdmi3;

  @NonNull
  public final ImageButton btnHdmi4;

  @NonNull
  public final ImageButton btnHome;

  @NonNull
  public final ImageButton btnInfo;

  @NonNull
  public final ImageButton btnKeyboard;

  @NonNull
  public final ImageButton btnLeft;

  @NonNull
  public final ImageButton btnMute;

  /**
   * Declared as ImageView while every other button is an ImageButton. The cast in bind accepts
   * either type, because ImageButton extends ImageView.
   */
  @NonNull
  public final ImageView btnOk;

  @NonNull
  public final ImageButton btnPlay;

  @NonNull
  public final ImageButton btnReplay;

  @NonNull
  public final ImageButton btnRev;

  @NonNull
  public final ImageButton btnRight;

  @NonNull
  public final ImageButton btnUp;

  /**
   * Together with ibtnVolumeUp, these ids use the ibtn_ prefix, so in the alphabetical lookup
   * order they are checked after all btn_ ids and just before sv.
   */
  @NonNull
  public final ImageButton ibtnVolumeDown;

  @NonNull
  public final ImageButton ibtnVolumeUp;

  @NonNull
  public final ScrollView sv;

  /**
   * Private, and called only by bind once all twenty-five views are found, so no field is null.
   * Twenty-three parameters are ImageButtons, so a reordering mistake would still compile and
   * silently cross-wire, for example, btnChannelDown and btnChannelUp; keep this list aligned with
   * the argument list in bind.
   */
  private FragmentRkTvRemoteBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnApps,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnCh,
      @NonNull ImageButton btnChannelDown, @NonNull ImageButton btnChannelUp,
      @NonNull ImageButton btnDown, @NonNull ImageButton btnFwd, @NonNull ImageButton btnHdmi1,
      @NonNull ImageButton btnHdmi2, @NonNull ImageButton btnHdmi3, @NonNull ImageButton btnHdmi4,
      @NonNull ImageButton btnHome, @NonNull ImageButton btnInfo, @NonNull ImageButton btnKeyboard,
      @NonNull ImageButton btnLeft, @NonNull ImageButton btnMute, @NonNull ImageView btnOk,
      @NonNull ImageButton btnPlay, @NonNull ImageButton btnReplay, @NonNull ImageButton btnRev,
      @NonNull ImageButton btnRight, @NonNull ImageButton btnUp,
      @NonNull ImageButton ibtnVolumeDown, @NonNull ImageButton ibtnVolumeUp,
      @NonNull ScrollView sv) {
    this.rootView = rootView;
    this.btnApps = btnApps;
    this.btnBack = btnBack;
    this.btnCh = btnCh;
    this.btnChannelDown = btnChannelDown;
    this.btnChannelUp = btnChannelUp;
    this.btnDown = btnDown;
    this.btnFwd = btnFwd;
    this.btnHdmi1 = btnHdmi1;
    this.btnHdmi2 = btnHdmi2;
    this.btnHdmi3 = btnHdmi3;
    this.btnHdmi4 = btnHdmi4;
    this.btnHome = btnHome;
    this.btnInfo = btnInfo;
    this.btnKeyboard = btnKeyboard;
    this.btnLeft = btnLeft;
    this.btnMute = btnMute;
    this.btnOk = btnOk;
    this.btnPlay = btnPlay;
    this.btnReplay = btnReplay;
    this.btnRev = btnRev;
    this.btnRight = btnRight;
    this.btnUp = btnUp;
    this.ibtnVolumeDown = ibtnVolumeDown;
    this.ibtnVolumeUp = ibtnVolumeUp;
    this.sv = sv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRkTvRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not generated. The caller must supply
    // params when adding the root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRkTvRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. The branch below adds it when asked, which calls
    // addView on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_rk_tv_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRkTvRemoteBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Each step overwrites id before its lookup, so the break leaves the failing id in place. For
    // example, if btn_hdmi2 and btn_mute are both missing, the lookups pass btn_apps through
    // btn_hdmi1 and stop at btn_hdmi2; the error names btn_hdmi2, and btn_mute is never reached.
    missingId: {
      id = R.id.btn_apps;
      ImageButton btnApps = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnApps == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // btn_ch sorts before btn_channel_down and btn_channel_up, which is why it is resolved ahead
      // of them.
      id = R.id.btn_ch;
      ImageButton btnCh = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCh == null) {
        break missingId;
      }

      id = R.id.btn_channel_down;
      ImageButton btnChannelDown = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnChannelDown == null) {
        break missingId;
      }

      id = R.id.btn_channel_up;
      ImageButton btnChannelUp = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnChannelUp == null) {
        break missingId;
      }

      id = R.id.btn_down;
      ImageButton btnDown = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.btn_fwd;
      ImageButton btnFwd = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnFwd == null) {
        break missingId;
      }

      id = R.id.btn_hdmi1;
      ImageButton btnHdmi1 = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnHdmi1 == null) {
        break missingId;
      }

      id = R.id.btn_hdmi2;
      ImageButton btnHdmi2 = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnHdmi2 == null) {
        break missingId;
      }

      id = R.id.btn_hdmi3;
      ImageButton btnHdmi3 = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnHdmi3 == null) {
        break missingId;
      }

      id = R.id.btn_hdmi4;
      ImageButton btnHdmi4 = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnHdmi4 == null) {
        break missingId;
      }

      id = R.id.btn_home;
      ImageButton btnHome = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_info;
      ImageButton btnInfo = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btn_keyboard;
      ImageButton btnKeyboard = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboard == null) {
        break missingId;
      }

      id = R.id.btn_left;
      ImageButton btnLeft = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_mute;
      ImageButton btnMute = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMute == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      // Accepts an ImageView or an ImageButton. A view of another type under this id throws
      // ClassCastException instead of the missing-view error.
      ImageView btnOk = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageButton btnPlay = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_replay;
      ImageButton btnReplay = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnReplay == null) {
        break missingId;
      }

      id = R.id.btn_rev;
      ImageButton btnRev = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRev == null) {
        break missingId;
      }

      id = R.id.btn_right;
      ImageButton btnRight = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_up;
      ImageButton btnUp = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.ibtn_volume_down;
      ImageButton ibtnVolumeDown = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibtnVolumeDown == null) {
        break missingId;
      }

      id = R.id.ibtn_volume_up;
      ImageButton ibtnVolumeUp = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibtnVolumeUp == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null. The arguments follow the
      // constructor's order, and the root must be a RelativeLayout for the cast to succeed.
      return new FragmentRkTvRemoteBinding((RelativeLayout) rootView, btnApps, btnBack, btnCh,
          btnChannelDown, btnChannelUp, btnDown, btnFwd, btnHdmi1, btnHdmi2, btnHdmi3, btnHdmi4,
          btnHome, btnInfo, btnKeyboard, btnLeft, btnMute, btnOk, btnPlay, btnReplay, btnRev,
          btnRight, btnUp, ibtnVolumeDown, ibtnVolumeUp, sv);
    }
    // getResourceName turns the failed int id into its full resource name, or throws
    // Resources.NotFoundException if no name exists for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
