/*
 * Maps the activity_bwp_link_device_select layout, whose root is a LinearLayout, onto fields for a
 * Button, a RecyclerView, two BLSingleItemView widgets and two TextViews. bind finds each child by
 * id in field order, and a null from any lookup aborts with a NullPointerException naming the id
 * that failed. On success it passes all six views and the root to the private constructor. The
 * inflate overloads inflate the layout detached, optionally add it to a parent, and reuse bind, so
 * every instance has every field set.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.uiwidget.BLSingleItemView;
import cn.com.broadlink.unify.app.R;

public final class ActivityBwpLinkDeviceSelectBinding {
    @NonNull
    public final Button btnNext;
    @NonNull
    public final RecyclerView lvDevice;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final BLSingleItemView sivSelectFamily;
    @NonNull
    public final BLSingleItemView sivSelectRoom;
    @NonNull
    public final TextView tvDeviceList;
    @NonNull
    public final TextView tvSelectFamily;

    private ActivityBwpLinkDeviceSelectBinding(@NonNull LinearLayout linearLayout, @NonNull Button button, @NonNull RecyclerView recyclerView, @NonNull BLSingleItemView bLSingleItemView, @NonNull BLSingleItemView bLSingleItemView2, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.btnNext = button;
        this.lvDevice = recyclerView;
        this.sivSelectFamily = bLSingleItemView;
        this.sivSelectRoom = bLSingleItemView2;
        this.tvDeviceList = textView;
        this.tvSelectFamily = textView2;
    }

    @NonNull
    public static ActivityBwpLinkDeviceSelectBinding bind(@NonNull View view) {
        // i is reassigned before each lookup, so after a miss it still identifies the missing
        // view. If siv_select_room is absent, three lookups succeed and the error names
        // siv_select_room.
        int i = R.id.btn_next;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = R.id.lv_device;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                i = R.id.siv_select_family;
                // The cast assumes the view with this id is a BLSingleItemView; a view of another
                // type throws ClassCastException.
                BLSingleItemView bLSingleItemView = (BLSingleItemView) ViewBindings.findChildViewById(view, i);
                if (bLSingleItemView != null) {
                    i = R.id.siv_select_room;
                    BLSingleItemView bLSingleItemView2 = (BLSingleItemView) ViewBindings.findChildViewById(view, i);
                    if (bLSingleItemView2 != null) {
                        i = R.id.tv_device_list;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            i = R.id.tv_select_family;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView2 != null) {
                                // view becomes the root here, so it must be the layout's top-level
                                // LinearLayout.
                                return new ActivityBwpLinkDeviceSelectBinding((LinearLayout) view, button, recyclerView, bLSingleItemView, bLSingleItemView2, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a failed lookup; getResourceName turns the numeric id into a readable
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityBwpLinkDeviceSelectBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root is returned detached, with its layout_ attributes
        // unresolved.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityBwpLinkDeviceSelectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating against viewGroup without attaching still gives the root layout parameters
        // suited to that parent.
        View inflate = layoutInflater.inflate(R.layout.activity_bwp_link_device_select, viewGroup, false);
        if (z) {
            // Attaching happens only here, and only when z is true; viewGroup must then be
            // non-null.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
