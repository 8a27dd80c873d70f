/*
 * Maps the fragment_pre_add layout onto a holder of seven required child views: one button, two
 * image views and four text views, under a LinearLayout root. inflate creates the tree and
 * delegates to bind. bind resolves the ids in a fixed sequence and builds the holder only when all
 * seven are found; otherwise it throws with the name of the first id that failed. The holder keeps
 * no state beyond these references, so it stays valid only as long as the view tree it was bound
 * to.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class FragmentPreAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivPicInvisible;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipMore;

  /**
   * Private and reached only from bind once all seven lookups pass, so no field is null. Four
   * parameters share the TextView type, so a swapped argument would still compile; keep this order
   * matched to the call in bind.
   */
  private FragmentPreAddBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull ImageView ivPic, @NonNull ImageView ivPicInvisible, @NonNull TextView tvGuide,
      @NonNull TextView tvHelp, @NonNull TextView tvTip, @NonNull TextView tvTipMore) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivPic = ivPic;
    this.ivPicInvisible = ivPicInvisible;
    this.tvGuide = tvGuide;
    this.tvHelp = tvHelp;
    this.tvTip = tvTip;
    this.tvTipMore = tvTipMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag means the inflater never adds the root to parent. The branch below does that,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pre_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreAddBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // id is reassigned before each lookup, so after a break it holds the one that failed. For
    // example, if btn_next is found but iv_pic is not, the block exits at iv_pic and the message
    // names iv_pic, even when tv_guide is also absent.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_pic_invisible;
      ImageView ivPicInvisible = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPicInvisible == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_more;
      TextView tvTipMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTipMore == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast requires a LinearLayout root.
      return new FragmentPreAddBinding((LinearLayout) rootView, btnNext, ivPic, ivPicInvisible,
          tvGuide, tvHelp, tvTip, tvTipMore);
    }
    // getResourceName converts the int id into its full resource name for the message, and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
