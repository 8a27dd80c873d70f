/*
 * Binds the activity_ir_common_panel layout, a FrameLayout root holding required child views, into
 * typed public fields for the panel's controls. Most of those controls come in groups of a Button,
 * its RelativeLayout and its TextView, alongside two row LinearLayouts and a RecyclerView. inflate
 * turns the layout resource into a view tree and passes the root to bind. bind also accepts a tree
 * the caller already built. bind looks every child up by id in a fixed order and constructs the
 * binding only when all are present; otherwise it throws naming the first absent id. The binding
 * stores references only, so view state lives in the views themselves.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityIrCommonPanelBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as FrameLayout rather
   * than as a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnExtend;

  @NonNull
  public final RelativeLayout btnExtendLayout;

  @NonNull
  public final TextView btnExtendTxt;

  @NonNull
  public final LinearLayout btnFirstLine;

  @NonNull
  public final Button btnFive;

  @NonNull
  public final RelativeLayout btnFiveLayout;

  @NonNull
  public final TextView btnFiveTxt;

  @NonNull
  public final Button btnFour;

  @NonNull
  public final RelativeLayout btnFourLayout;

  @NonNull
  public final TextView btnFourTxt;

  /**
   * Declared as a RecyclerView, so the view carrying btn_grid_view must be that class or a
   * subclass, or bind fails on the cast. The binding only holds the reference; adapter and layout
   * manager setup is left to the caller.
   */
  @NonNull
  public final RecyclerView btnGridView;

  @NonNull
  public final Button btnOne;

  @NonNull
  public final RelativeLayout btnOneLayout;

  @NonNull
  public final TextView btnOneText;

  @NonNull
  public final LinearLayout btnSecondLine;

  @NonNull
  public final Button btnSeven;

  @NonNull
  public final RelativeLayout btnSevenLayout;

  @NonNull
  public final TextView btnSevenTxt;

  @NonNull
  public final Button btnSix;

  @NonNull
  public final RelativeLayout btnSixLayout;

  @NonNull
  public final TextView btnSixText;

  @NonNull
  public final Button btnThree;

  @NonNull
  public final RelativeLayout btnThreeLayout;

  @NonNull
  public final TextView btnThreeText;

  @NonNull
  public final Button btnTwo;

  @NonNull
  public final RelativeLayout btnTwoLayout;

  @NonNull
  public final TextView btnTwoText;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView imgPanel;

  @NonNull
  public final LinearLayout llExtend;

  @NonNull
  public final RelativeLayout popBtnCacel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so any view class with the v_top id satisfies bind; it is the one child
   * that is never cast.
   */
  @NonNull
  public final View vTop;

  /**
   * The parameter order matches the lookup order in bind. Many parameters share a type: eight
   * Buttons, nine RelativeLayouts, nine TextViews and four LinearLayouts. Swapping two of the same
   * type when editing the call would compile but bind a field to the wrong view.
   */
  private ActivityIrCommonPanelBinding(@NonNull FrameLayout rootView, @NonNull Button btnExtend,
      @NonNull RelativeLayout btnExtendLayout, @NonNull TextView btnExtendTxt,
      @NonNull LinearLayout btnFirstLine, @NonNull Button btnFive,
      @NonNull RelativeLayout btnFiveLayout, @NonNull TextView btnFiveTxt, @NonNull Button btnFour,
      @NonNull RelativeLayout btnFourLayout, @NonNull TextView btnFourTxt,
      @NonNull RecyclerView btnGridView, @NonNull Button btnOne,
      @NonNull RelativeLayout btnOneLayout, @NonNull TextView btnOneText,
      @NonNull LinearLayout btnSecondLine, @NonNull Button btnSeven,
      @NonNull RelativeLayout btnSevenLayout, @NonNull TextView btnSevenTxt, @NonNull Button btnSix,
      @NonNull RelativeLayout btnSixLayout, @NonNull TextView btnSixText, @NonNull Button btnThree,
      @NonNull RelativeLayout btnThreeLayout, @NonNull TextView btnThreeText,
      @NonNull Button btnTwo, @NonNull RelativeLayout btnTwoLayout, @NonNull TextView btnTwoText,
      @NonNull LinearLayout content, @NonNull ImageView imgPanel, @NonNull LinearLayout llExtend,
      @NonNull RelativeLayout popBtnCacel, @NonNull TextView tvTitle, @NonNull View vTop) {
    this.rootView = rootView;
    this.btnExtend = btnExtend;
    this.btnExtendLayout = btnExtendLayout;
    this.btnExtendTxt = btnExtendTxt;
    this.btnFirstLine = btnFirstLine;
    this.btnFive = btnFive;
    this.btnFiveLayout = btnFiveLayout;
    this.btnFiveTxt = btnFiveTxt;
    this.btnFour = btnFour;
    this.btnFourLayout = btnFourLayout;
    this.btnFourTxt = btnFourTxt;
    this.btnGridView = btnGridView;
    this.btnOne = btnOne;
    this.btnOneLayout = btnOneLayout;
    this.btnOneText = btnOneText;
    this.btnSecondLine = btnSecondLine;
    this.btnSeven = btnSeven;
    this.btnSevenLayout = btnSevenLayout;
    this.btnSevenTxt = btnSevenTxt;
    this.btnSix = btnSix;
    this.btnSixLayout = btnSixLayout;
    this.btnSixText = btnSixText;
    this.btnThree = btnThree;
    this.btnThreeLayout = btnThreeLayout;
    this.btnThreeText = btnThreeText;
    this.btnTwo = btnTwo;
    this.btnTwoLayout = btnTwoLayout;
    this.btnTwoText = btnTwoText;
    this.content = content;
    this.imgPanel = imgPanel;
    this.llExtend = llExtend;
    this.popBtnCacel = popBtnCacel;
    this.tvTitle = tvTitle;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIrCommonPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment. The caller must add getRoot() to a
    // hierarchy, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIrCommonPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater with attachment turned off, so it only provides layout
    // params for the root. The addView that follows attaches the root when attachToParent is true,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ir_common_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIrCommonPanelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Lookups run in the written order, alphabetical by id. A break from any of them jumps past
    // the return to the error path below with id still set to the child that failed.
    missingId: {
      // The extend group is looked up first, so if the extend Button is absent nothing else is
      // checked and btn_extend is the id named.
      id = R.id.btn_extend;
      Button btnExtend = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnExtend == null) {
        break missingId;
      }

      id = R.id.btn_extend_layout;
      RelativeLayout btnExtendLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnExtendLayout == null) {
        break missingId;
      }

      id = R.id.btn_extend_txt;
      TextView btnExtendTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnExtendTxt == null) {
        break missingId;
      }

      // The row containers are required too, not just the buttons inside them. bind fails if
      // btn_first_line is absent even when every button is present.
      id = R.id.btn_first_line;
      LinearLayout btnFirstLine = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnFirstLine == null) {
        break missingId;
      }

      id = R.id.btn_five;
      Button btnFive = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnFive == null) {
        break missingId;
      }

      id = R.id.btn_five_layout;
      RelativeLayout btnFiveLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnFiveLayout == null) {
        break missingId;
      }

      id = R.id.btn_five_txt;
      TextView btnFiveTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnFiveTxt == null) {
        break missingId;
      }

      id = R.id.btn_four;
      Button btnFour = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnFour == null) {
        break missingId;
      }

      id = R.id.btn_four_layout;
      RelativeLayout btnFourLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnFourLayout == null) {
        break missingId;
      }

      id = R.id.btn_four_txt;
      TextView btnFourTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnFourTxt == null) {
        break missingId;
      }

      // A view found under this id that is not a RecyclerView throws ClassCastException here,
      // before the null check, instead of the missing-view message.
      id = R.id.btn_grid_view;
      RecyclerView btnGridView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (btnGridView == null) {
        break missingId;
      }

      id = R.id.btn_one;
      Button btnOne = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btn_one_layout;
      RelativeLayout btnOneLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnOneLayout == null) {
        break missingId;
      }

      id = R.id.btn_one_text;
      TextView btnOneText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnOneText == null) {
        break missingId;
      }

      id = R.id.btn_second_line;
      LinearLayout btnSecondLine = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnSecondLine == null) {
        break missingId;
      }

      id = R.id.btn_seven;
      Button btnSeven = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSeven == null) {
        break missingId;
      }

      id = R.id.btn_seven_layout;
      RelativeLayout btnSevenLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnSevenLayout == null) {
        break missingId;
      }

      id = R.id.btn_seven_txt;
      TextView btnSevenTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSevenTxt == null) {
        break missingId;
      }

      id = R.id.btn_six;
      Button btnSix = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSix == null) {
        break missingId;
      }

      id = R.id.btn_six_layout;
      RelativeLayout btnSixLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnSixLayout == null) {
        break missingId;
      }

      id = R.id.btn_six_text;
      TextView btnSixText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSixText == null) {
        break missingId;
      }

      id = R.id.btn_three;
      Button btnThree = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnThree == null) {
        break missingId;
      }

      id = R.id.btn_three_layout;
      RelativeLayout btnThreeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnThreeLayout == null) {
        break missingId;
      }

      id = R.id.btn_three_text;
      TextView btnThreeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnThreeText == null) {
        break missingId;
      }

      id = R.id.btn_two;
      Button btnTwo = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
        break missingId;
      }

      id = R.id.btn_two_layout;
      RelativeLayout btnTwoLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnTwoLayout == null) {
        break missingId;
      }

      id = R.id.btn_two_text;
      TextView btnTwoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnTwoText == null) {
        break missingId;
      }

      // The child with the plain id content is looked up inside rootView like any other id and
      // must be a LinearLayout.
      id = R.id.content;
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img_panel;
      ImageView imgPanel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPanel == null) {
        break missingId;
      }

      id = R.id.ll_extend;
      LinearLayout llExtend = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llExtend == null) {
        break missingId;
      }

      // The id is spelled pop_btn_cacel, and the lookup uses exactly that spelling, so renaming it
      // in the layout alone would make bind fail here.
      id = R.id.pop_btn_cacel;
      RelativeLayout popBtnCacel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (popBtnCacel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // No cast is applied, so this lookup can fail only by returning null, never by
      // ClassCastException.
      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Reached only after all lookups found their views. The final cast requires the root to be a
      // FrameLayout, and a root of any other class throws ClassCastException at this point.
      return new ActivityIrCommonPanelBinding((FrameLayout) rootView, btnExtend, btnExtendLayout,
          btnExtendTxt, btnFirstLine, btnFive, btnFiveLayout, btnFiveTxt, btnFour, btnFourLayout,
          btnFourTxt, btnGridView, btnOne, btnOneLayout, btnOneText, btnSecondLine, btnSeven,
          btnSevenLayout, btnSevenTxt, btnSix, btnSixLayout, btnSixText, btnThree, btnThreeLayout,
          btnThreeText, btnTwo, btnTwoLayout, btnTwoText, content, imgPanel, llExtend, popBtnCacel,
          tvTitle, vTop);
    }
    // Only the first absent child in lookup order is reported. For example, if btn_five and
    // tv_title are both missing, the break at btn_five ends the search, so the message names
    // btn_five alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
