/*
 * Wraps the inflated destroy-account tip layout so callers get typed references instead of
 * repeated lookups. The layout has a LinearLayout root holding two buttons and nine text views.
 * Both inflate overloads inflate the layout and pass it to bind, which is also the entry point for
 * a view that already exists. bind resolves every child and the private constructor only stores
 * them. A binding is therefore either complete with every field non-null or never created, because
 * bind throws on the first absent view.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class ActivityDestroyAccountTipBinding {
  /**
   * Private and exposed through getRoot; the cast in bind requires the layout's root to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEmailAuth;

  @NonNull
  public final Button btnMsgAuth;

  @NonNull
  public final TextView tipTitle;

  @NonNull
  public final TextView tipTitleOne;

  @NonNull
  public final TextView tvContentFive;

  @NonNull
  public final TextView tvContentFour;

  @NonNull
  public final TextView tvContentOne;

  @NonNull
  public final TextView tvContentThree;

  @NonNull
  public final TextView tvContentTwo;

  @NonNull
  public final TextView tvTitleThree;

  @NonNull
  public final TextView tvTitleTwo;

  private ActivityDestroyAccountTipBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEmailAuth, @NonNull Button btnMsgAuth, @NonNull TextView tipTitle,
      @NonNull TextView tipTitleOne, @NonNull TextView tvContentFive,
      @NonNull TextView tvContentFour, @NonNull TextView tvContentOne,
      @NonNull TextView tvContentThree, @NonNull TextView tvContentTwo,
      @NonNull TextView tvTitleThree, @NonNull TextView tvTitleTwo) {
    this.rootView = rootView;
    this.btnEmailAuth = btnEmailAuth;
    this.btnMsgAuth = btnMsgAuth;
    this.tipTitle = tipTitle;
    this.tipTitleOne = tipTitleOne;
    this.tvContentFive = tvContentFive;
    this.tvContentFour = tvContentFour;
    this.tvContentOne = tvContentOne;
    this.tvContentThree = tvContentThree;
    this.tvContentTwo = tvContentTwo;
    this.tvTitleThree = tvTitleThree;
    this.tvTitleTwo = tvTitleTwo;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDestroyAccountTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes from the XML have no container to
    // produce LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDestroyAccountTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater would return the parent
    // instead of the inflated root, and bind would then search the wrong view. The parent is still
    // passed so the root gets LayoutParams suited to it.
    View root = inflater.inflate(R.layout.activity_destroy_account_tip, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDestroyAccountTipBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Each step sets id before the lookup, so when a lookup returns null the break leaves id
    // naming exactly that view. The order is fixed, so the first absent view in this sequence is
    // the one reported. For example, if btn_email_auth is found but btn_msg_auth is not, bind
    // stops at the second check and the message names btn_msg_auth.
    missingId: {
      id = R.id.btn_email_auth;
      Button btnEmailAuth = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_email_auth);
      if (btnEmailAuth == null) {
        break missingId;
      }

      id = R.id.btn_msg_auth;
      Button btnMsgAuth = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_msg_auth);
      if (btnMsgAuth == null) {
        break missingId;
      }

      id = R.id.tip_title;
      TextView tipTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tip_title);
      if (tipTitle == null) {
        break missingId;
      }

      id = R.id.tip_title_one;
      TextView tipTitleOne = (TextView) ViewBindings.findChildViewById(rootView, R.id.tip_title_one);
      if (tipTitleOne == null) {
        break missingId;
      }

      id = R.id.tv_content_five;
      TextView tvContentFive = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_content_five);
      if (tvContentFive == null) {
        break missingId;
      }

      id = R.id.tv_content_four;
      TextView tvContentFour = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_content_four);
      if (tvContentFour == null) {
        break missingId;
      }

      id = R.id.tv_content_one;
      TextView tvContentOne = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_content_one);
      if (tvContentOne == null) {
        break missingId;
      }

      id = R.id.tv_content_three;
      TextView tvContentThree = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_content_three);
      if (tvContentThree == null) {
        break missingId;
      }

      id = R.id.tv_content_two;
      TextView tvContentTwo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_content_two);
      if (tvContentTwo == null) {
        break missingId;
      }

      id = R.id.tv_title_three;
      TextView tvTitleThree = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title_three);
      if (tvTitleThree == null) {
        break missingId;
      }

      id = R.id.tv_title_two;
      TextView tvTitleTwo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title_two);
      if (tvTitleTwo == null) {
        break missingId;
      }

      // The root cast runs only after all eleven children are found. A root that is not a
      // LinearLayout fails here with ClassCastException rather than with the missing-view error.
      return new ActivityDestroyAccountTipBinding((LinearLayout) rootView, btnEmailAuth, btnMsgAuth,
          tipTitle, tipTitleOne, tvContentFive, tvContentFour, tvContentOne, tvContentThree,
          tvContentTwo, tvTitleThree, tvTitleTwo);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
