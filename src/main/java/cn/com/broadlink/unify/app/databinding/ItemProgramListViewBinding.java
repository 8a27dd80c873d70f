/*
 * Gives typed access to a list row made of a channel image, a text label and a RowRecyclerView.
 * Both inflate overloads lead into bind, which looks up every child by id before it builds the
 * object. Any binding it returns therefore holds all three views, and a layout that lacks one of
 * them raises NullPointerException instead.
 */
package cn.com.broadlink.unify.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.tvguide.view.RowRecyclerView;

import androidx.viewbinding.ViewBindings;

@SuppressWarnings("ALL")
public final class ItemProgramListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChannel;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final RowRecyclerView viewRowTvProgramList;

  private ItemProgramListViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChannel,
      @NonNull TextView tvItem, @NonNull RowRecyclerView viewRowTvProgramList) {
    this.rootView = rootView;
    this.ivChannel = ivChannel;
    this.tvItem = tvItem;
    this.viewRowTvProgramList = viewRowTvProgramList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgramListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row's own root, which is the view bind must receive,
    // while parent still supplies layout params. Attaching is then done by hand, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_program_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramListViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view just tried, so the
    // message names the first missing one. For example, a row without tv_item reports the resource
    // name of R.id.tv_item.
    missingId: {
      id = R.id.iv_channel;
      ImageView ivChannel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChannel == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.view_row_tv_program_list;
      RowRecyclerView viewRowTvProgramList =
          (RowRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (viewRowTvProgramList == null) {
        break missingId;
      }

      return new ItemProgramListViewBinding((LinearLayout) rootView, ivChannel, tvItem,
          viewRowTvProgramList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
