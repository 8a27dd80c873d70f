/*
 * Builds a typed holder over the fragment_rk_box_remote view tree: thirteen image buttons, one
 * plain image view and a ScrollView under a RelativeLayout root. Both inflate overloads end in
 * bind. bind resolves the fifteen ids one after another and returns the holder only if every one
 * is present; otherwise it throws naming the first absent id. Fields are public and final, so
 * callers read the views directly but cannot replace them after binding.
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

public final class FragmentRkBoxRemoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnApps;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnDown;

  @NonNull
  public final ImageButton btnFwd;

  @NonNull
  public final ImageButton btnHome;

  @NonNull
  public final ImageButton btnInfo;

  @NonNull
  public final ImageButton btnKeyboard;

  @NonNull
  public final ImageButton btnLeft;

  /**
   * Typed as ImageView, unlike the other buttons. The cast in bind accepts either an ImageView or
   * an ImageButton, since ImageButton extends ImageView.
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
   * Only view here that is not an image type. It is looked up last, after all fourteen buttons.
   */
  @NonNull
  public final ScrollView sv;

  /**
   * Private and called only from bind after all fifteen lookups succeed, so every field is
   * non-null. Thirteen parameters share the ImageButton type, so swapping two of them compiles
   * silently and would bind each view to the wrong field; keep this order identical to the
   * argument list in bind.
   */
  private FragmentRkBoxRemoteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnApps, @NonNull ImageButton btnBack, @NonNull ImageButton btnDown,
      @NonNull ImageButton btnFwd, @NonNull ImageButton btnHome, @NonNull ImageButton btnInfo,
      @NonNull ImageButton btnKeyboard, @NonNull ImageButton btnLeft, @NonNull ImageView btnOk,
      @NonNull ImageButton btnPlay, @NonNull ImageButton btnReplay, @NonNull ImageButton btnRev,
      @NonNull ImageButton btnRight, @NonNull ImageButton btnUp, @NonNull ScrollView sv) {
    this.rootView = rootView;
    this.btnApps = btnApps;
    this.btnBack = btnBack;
    this.btnDown = btnDown;
    this.btnFwd = btnFwd;
    this.btnHome = btnHome;
    this.btnInfo = btnInfo;
    this.btnKeyboard = btnKeyboard;
    this.btnLeft = btnLeft;
    this.btnOk = btnOk;
    this.btnPlay = btnPlay;
    this.btnReplay = btnReplay;
    this.btnRev = btnRev;
    this.btnRight = btnRight;
    this.btnUp = btnUp;
    this.sv = sv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRkBoxRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is free-standing and its
    // XML layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRkBoxRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach the root; the caller's flag decides that below, and a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rk_box_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRkBoxRemoteBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // The lookups run in alphabetical order of id name. If btn_apps and btn_back are present but
    // btn_down is absent, id equals R.id.btn_down at the break, the remaining twelve ids are never
    // checked, and only btn_down is reported.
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

      id = R.id.btn_ok;
      // A layout that declares btn_ok as an ImageButton still passes this cast. A view here that
      // is not an image view throws ClassCastException, not the missing-view NullPointerException.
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

      id = R.id.sv;
      ScrollView sv = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      // Argument order mirrors the constructor parameters. The root cast requires a RelativeLayout
      // and throws ClassCastException for any other root.
      return new FragmentRkBoxRemoteBinding((RelativeLayout) rootView, btnApps, btnBack, btnDown,
          btnFwd, btnHome, btnInfo, btnKeyboard, btnLeft, btnOk, btnPlay, btnReplay, btnRev,
          btnRight, btnUp, sv);
    }
    // This is reached only through a break, so id names the first failed lookup. getResourceName
    // gives its full resource name, and throws Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
