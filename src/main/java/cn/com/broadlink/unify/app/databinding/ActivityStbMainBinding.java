/*
 * Wraps the activity_stb_main layout as a set of typed view references. bind looks up every
 * required child of an inflated root by ID and hands them to a private constructor, and both
 * inflate overloads inflate the layout and then call bind. Either the whole set is found and
 * stored in public final fields, or bind throws and no instance is made. The content field is not
 * looked up: it is the root FrameLayout itself, so it and getRoot refer to the same view.
 */
package cn.com.broadlink.unify.app.databinding;

import cn.com.broadlink.unify.app.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ActivityStbMainBinding {
  /**
   * The root view.
   */
  private final FrameLayout rootView;

  public final Button btnBack;

  public final Button btnChannelDown;

  public final ImageView btnChannelList;

  public final Button btnChannelUp;

  public final Button btnDown;

  public final Button btnExtend;

  public final RecyclerView btnGridView;

  public final Button btnHome;

  public final Button btnLeft;

  public final Button btnMenu;

  public final Button btnMultiMedia;

  public final Button btnMute;

  public final Button btnNum;

  public final ImageView btnOk;

  public final Button btnPower;

  public final Button btnRight;

  public final Button btnUp;

  public final Button btnVolumeDown;

  public final Button btnVolumeUp;

  public final FrameLayout content;

  public final LinearLayout llExtend;

  public final RelativeLayout popBtnCacel;

  public final ScrollView sv;

  public final TextView tvTitle;

  public final View vTop;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; rootView and
   * content receive the same object there.
   */
  private ActivityStbMainBinding(FrameLayout rootView, Button btnBack, Button btnChannelDown,
      ImageView btnChannelList, Button btnChannelUp, Button btnDown, Button btnExtend,
      RecyclerView btnGridView, Button btnHome, Button btnLeft, Button btnMenu,
      Button btnMultiMedia, Button btnMute, Button btnNum, ImageView btnOk, Button btnPower,
      Button btnRight, Button btnUp, Button btnVolumeDown, Button btnVolumeUp,
      FrameLayout content, LinearLayout llExtend, RelativeLayout popBtnCacel, ScrollView sv,
      TextView tvTitle, View vTop) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnChannelDown = btnChannelDown;
    this.btnChannelList = btnChannelList;
    this.btnChannelUp = btnChannelUp;
    this.btnDown = btnDown;
    this.btnExtend = btnExtend;
    this.btnGridView = btnGridView;
    this.btnHome = btnHome;
    this.btnLeft = btnLeft;
    this.btnMenu = btnMenu;
    this.btnMultiMedia = btnMultiMedia;
    this.btnMute = btnMute;
    this.btnNum = btnNum;
    this.btnOk = btnOk;
    this.btnPower = btnPower;
    this.btnRight = btnRight;
    this.btnUp = btnUp;
    this.btnVolumeDown = btnVolumeDown;
    this.btnVolumeUp = btnVolumeUp;
    this.content = content;
    this.llExtend = llExtend;
    this.popBtnCacel = popBtnCacel;
    this.sv = sv;
    this.tvTitle = tvTitle;
    this.vTop = vTop;
  }

  /**
   * Returns the root FrameLayout given to bind; it is the same object as the content field.
   */
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityStbMainBinding bind(View rootView) {
    // Holds the ID being searched at each step so that, once a lookup fails, the code after the
    // labeled block can name the view that was not found.
    int id;
    // Each null lookup breaks out of this block and skips the return, so reaching the code after
    // it means a required view was not found. The checks run in field order and stop at the first
    // miss: with btn_down absent, id stays R.id.btn_down and the later views are never searched.
    missingId: {
      id = R.id.btn_back;
      // If a view with this ID exists but is not a Button, the cast throws ClassCastException
      // instead of the missing-view error.
      Button btnBack = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_channel_down;
      Button btnChannelDown = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_channel_down);
      if (btnChannelDown == null) {
        break missingId;
      }

      id = R.id.btn_channel_list;
      ImageView btnChannelList = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_channel_list);
      if (btnChannelList == null) {
        break missingId;
      }

      id = R.id.btn_channel_up;
      Button btnChannelUp = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_channel_up);
      if (btnChannelUp == null) {
        break missingId;
      }

      id = R.id.btn_down;
      Button btnDown = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_down);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.btn_extend;
      Button btnExtend = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_extend);
      if (btnExtend == null) {
        break missingId;
      }

      id = R.id.btn_gridView;
      RecyclerView btnGridView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.btn_gridView);
      if (btnGridView == null) {
        break missingId;
      }

      id = R.id.btn_home;
      Button btnHome = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_home);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_left;
      Button btnLeft = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_left);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      Button btnMenu = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_menu);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_multi_media;
      Button btnMultiMedia = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_multi_media);
      if (btnMultiMedia == null) {
        break missingId;
      }

      id = R.id.btn_mute;
      Button btnMute = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_mute);
      if (btnMute == null) {
        break missingId;
      }

      id = R.id.btn_num;
      Button btnNum = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_num);
      if (btnNum == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      ImageView btnOk = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_ok);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_power;
      Button btnPower = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_power);
      if (btnPower == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button btnRight = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_right);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_up;
      Button btnUp = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_up);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.btn_volume_down;
      Button btnVolumeDown = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_volume_down);
      if (btnVolumeDown == null) {
        break missingId;
      }

      id = R.id.btn_volume_up;
      Button btnVolumeUp = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_volume_up);
      if (btnVolumeUp == null) {
        break missingId;
      }

      // There is no lookup and no id update here: content is the root itself, cast to FrameLayout,
      // so a root of another class throws ClassCastException at this point.
      FrameLayout content = (FrameLayout) rootView;

      id = R.id.ll_extend;
      LinearLayout llExtend = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_extend);
      if (llExtend == null) {
        break missingId;
      }

      id = R.id.pop_btn_cacel;
      RelativeLayout popBtnCacel = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.pop_btn_cacel);
      if (popBtnCacel == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.sv);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_top;
      // This view is kept as a plain View with no cast, so a view of any class with this ID is
      // accepted.
      View vTop = ViewBindings.findChildViewById(rootView, R.id.v_top);
      if (vTop == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null; the root is cast again for the rootView
      // parameter and is also passed as content.
      return new ActivityStbMainBinding((FrameLayout) rootView, btnBack, btnChannelDown, btnChannelList, btnChannelUp, btnDown, btnExtend, btnGridView, btnHome, btnLeft, btnMenu, btnMultiMedia, btnMute, btnNum, btnOk, btnPower, btnRight, btnUp, btnVolumeDown, btnVolumeUp, content, llExtend, popBtnCacel, sv, tvTitle, vTop);
    }
    // getResourceName turns the numeric ID into its package:type/name string for the message, and
    // the failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityStbMainBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  public static ActivityStbMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; the attach
    // flag given to the inflater is always false because attaching is done below with addView.
    View root = inflater.inflate(R.layout.activity_stb_main, parent, false);
    // When attachToParent is true, parent must be non-null; addView adds the root as the parent's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing view throws only after the root has
    // already been added to the parent.
    return bind(root);
  }
}
