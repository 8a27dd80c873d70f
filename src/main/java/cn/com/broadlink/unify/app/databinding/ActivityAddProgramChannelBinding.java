/*
 * Binds the activity_add_program_channel layout, rooted in a LinearLayout, to eight typed child
 * views, two of them EditTexts. Both inflate paths finish in bind, which looks up the eight ids in
 * a fixed order and calls the private constructor only when every lookup returned a view; the
 * first missing id instead ends in a NullPointerException carrying its resource name.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class ActivityAddProgramChannelBinding {
    /**
     * Public fields are final and set only in the constructor, so each keeps pointing at the view
     * bind found inside the root's tree.
     */
    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etName;

    @NonNull
    public final ImageView ivPic;

    /**
     * Private root; read it through getRoot as a View or getRootView as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvSelect;

    @NonNull
    public final TextView tvTip1;

    @NonNull
    public final TextView tvTip2;

    @NonNull
    public final TextView tvTip3;

    @NonNull
    public final TextView tvUnselectTip;

    private ActivityAddProgramChannelBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etCode, @NonNull EditText etName, @NonNull ImageView ivPic,
            @NonNull TextView tvSelect, @NonNull TextView tvTip1, @NonNull TextView tvTip2,
            @NonNull TextView tvTip3, @NonNull TextView tvUnselectTip) {
        this.rootView = rootView;
        this.etCode = etCode;
        this.etName = etName;
        this.ivPic = ivPic;
        this.tvSelect = tvSelect;
        this.tvTip1 = tvTip1;
        this.tvTip2 = tvTip2;
        this.tvTip3 = tvTip3;
        this.tvUnselectTip = tvUnselectTip;
    }

    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ActivityAddProgramChannelBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so nothing is attached and the
        // root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddProgramChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root itself; when
        // attachToParent is true the next step attaches it, and then parent must not be null.
        View root = inflater.inflate(R.layout.activity_add_program_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddProgramChannelBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to the error below.
        int id;
        // Order is et_code, et_name, iv_pic, tv_select, tv_tip1, tv_tip2, tv_tip3,
        // tv_unselect_tip; with et_name and tv_tip3 both missing, only et_name is reported because
        // the search stops at the second lookup.
        missingId: {
            id = R.id.et_code;
            EditText etCode = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            ImageView ivPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.tv_select;
            TextView tvSelect = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSelect == null) {
                break missingId;
            }

            id = R.id.tv_tip1;
            TextView tvTip1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTip1 == null) {
                break missingId;
            }

            id = R.id.tv_tip2;
            TextView tvTip2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTip2 == null) {
                break missingId;
            }

            id = R.id.tv_tip3;
            TextView tvTip3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTip3 == null) {
                break missingId;
            }

            id = R.id.tv_unselect_tip;
            TextView tvUnselectTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUnselectTip == null) {
                break missingId;
            }

            // The cast needs the root to be a LinearLayout; binding a tree with another root type
            // throws ClassCastException here.
            return new ActivityAddProgramChannelBinding((LinearLayout) rootView, etCode, etName,
                    ivPic, tvSelect, tvTip1, tvTip2, tvTip3, tvUnselectTip);
        }
        // getResourceName maps the failing id to a name such as one ending in id/tv_tip3, so the
        // message shows the XML id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
