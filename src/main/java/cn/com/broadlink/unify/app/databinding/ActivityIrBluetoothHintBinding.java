/*
 * Binds the eight required TextView children of the activity_ir_bluetooth_hint layout, under a
 * LinearLayout root, so callers can set text or listeners through typed fields. inflate builds the
 * tree from that layout resource and forwards the root to bind. bind checks each child by id in a
 * fixed order, then either builds the binding or throws naming the first absent id. The object
 * holds only final references, so all later changes go to the views themselves.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ActivityIrBluetoothHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBluetooth;

  @NonNull
  public final TextView tvBluetoothContent;

  @NonNull
  public final TextView tvBluetoothTitle;

  @NonNull
  public final TextView tvIrContent;

  @NonNull
  public final TextView tvIrTitle;

  @NonNull
  public final TextView tvLamp;

  @NonNull
  public final TextView tvNone;

  @NonNull
  public final TextView tvSlice;

  /**
   * Every child parameter has the same type, so the compiler cannot catch arguments given in the
   * wrong order. The order must match the field list, as the single call in bind does.
   */
  private ActivityIrBluetoothHintBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBluetooth, @NonNull TextView tvBluetoothContent,
      @NonNull TextView tvBluetoothTitle, @NonNull TextView tvIrContent,
      @NonNull TextView tvIrTitle, @NonNull TextView tvLamp, @NonNull TextView tvNone,
      @NonNull TextView tvSlice) {
    this.rootView = rootView;
    this.tvBluetooth = tvBluetooth;
    this.tvBluetoothContent = tvBluetoothContent;
    this.tvBluetoothTitle = tvBluetoothTitle;
    this.tvIrContent = tvIrContent;
    this.tvIrTitle = tvIrTitle;
    this.tvLamp = tvLamp;
    this.tvNone = tvNone;
    this.tvSlice = tvSlice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIrBluetoothHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached and the root
    // carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIrBluetoothHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater with attachment off, so it only shapes the root's layout
    // params. Attaching, when asked for, is done by the explicit addView that follows, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ir_bluetooth_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIrBluetoothHintBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.tv_bluetooth;
      // Because all eight children are TextViews, a found view of another class fails this cast
      // with ClassCastException before the null check is reached.
      TextView tvBluetooth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBluetooth == null) {
        break missingId;
      }

      id = R.id.tv_bluetooth_content;
      TextView tvBluetoothContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothContent == null) {
        break missingId;
      }

      id = R.id.tv_bluetooth_title;
      TextView tvBluetoothTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothTitle == null) {
        break missingId;
      }

      id = R.id.tv_ir_content;
      TextView tvIrContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIrContent == null) {
        break missingId;
      }

      id = R.id.tv_ir_title;
      TextView tvIrTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIrTitle == null) {
        break missingId;
      }

      id = R.id.tv_lamp;
      TextView tvLamp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLamp == null) {
        break missingId;
      }

      id = R.id.tv_none;
      TextView tvNone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNone == null) {
        break missingId;
      }

      id = R.id.tv_slice;
      TextView tvSlice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSlice == null) {
        break missingId;
      }

      // The root is assumed to be a LinearLayout. It is cast only after all eight lookups succeed,
      // so a root of the wrong class is reported after, not before, any missing child.
      return new ActivityIrBluetoothHintBinding((LinearLayout) rootView, tvBluetooth,
          tvBluetoothContent, tvBluetoothTitle, tvIrContent, tvIrTitle, tvLamp, tvNone, tvSlice);
    }
    // id keeps the value of the lookup that broke out. If only tv_none is absent, the first six
    // lookups pass, id is R.id.tv_none, and the thrown message ends with that entry's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
