/*
 * Wraps one inflated item_linkage_action layout, exposing its LinearLayout root and eleven
 * children as typed fields: three ImageViews, two LinearLayouts, five TextViews and a plain View.
 * Both inflate overloads inflate the layout and pass it to bind. bind resolves all eleven children
 * before it constructs the binding, so every public field is set exactly once and is non-null. If
 * any child cannot be found it throws a NullPointerException naming that child's id. The root
 * stays private and is returned by getRoot and getRootLayout.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.broadlink.unify.app.R;

public final class ItemLinkageActionBinding {
    /**
     * Private; it is the view handed to bind, and callers read it through getRoot or
     * getRootLayout.
     */
    private final LinearLayout rootView;

    public final ImageView ivDelete;

    public final ImageView ivEdit;

    public final ImageView ivIcon;

    public final LinearLayout llConnect;

    public final LinearLayout llData;

    public final TextView tvConnect;

    public final TextView tvDeleteHint;

    public final TextView tvDesc1;

    public final TextView tvDesc2;

    public final TextView tvName;

    /**
     * Declared as a plain View because bind looks it up without casting it to a widget type.
     */
    public final View vDivider;

    /**
     * Parameters follow the lookup order in bind, and the caller must pass them in exactly that
     * order. Many share a type, for example three ImageViews and five TextViews, so swapping two
     * arguments would still compile but would wire fields to the wrong views.
     */
    private ItemLinkageActionBinding(LinearLayout linearLayout, ImageView imageView, ImageView imageView2,
            ImageView imageView3, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView,
            TextView textView2, TextView textView3, TextView textView4, TextView textView5, View view) {
        this.rootView = linearLayout;
        this.ivDelete = imageView;
        this.ivEdit = imageView2;
        this.ivIcon = imageView3;
        this.llConnect = linearLayout2;
        this.llData = linearLayout3;
        this.tvConnect = textView;
        this.tvDeleteHint = textView2;
        this.tvDesc1 = textView3;
        this.tvDesc2 = textView4;
        this.tvName = textView5;
        this.vDivider = view;
    }

    /**
     * Lookups run in the order iv_delete, iv_edit, iv_icon, ll_connect, ll_data, tv_connect,
     * tv_delete_hint, tv_desc1, tv_desc2, tv_name, v_divider, each nested in the previous null
     * check. index is overwritten before each lookup, so it names the child being searched when
     * the chain stops. For example, with the first seven found and tv_desc1 missing, index equals
     * tv_desc1 and the exception reports that resource.
     */
    public static ItemLinkageActionBinding bind(View view) {
        int index = R.id.iv_delete;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_delete);
        if (imageView != null) {
            index = R.id.iv_edit;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_edit);
            if (imageView2 != null) {
                index = R.id.iv_icon;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_icon);
                if (imageView3 != null) {
                    index = R.id.ll_connect;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_connect);
                    if (linearLayout != null) {
                        index = R.id.ll_data;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_data);
                        if (linearLayout2 != null) {
                            index = R.id.tv_connect;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_connect);
                            if (textView != null) {
                                index = R.id.tv_delete_hint;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_delete_hint);
                                if (textView2 != null) {
                                    index = R.id.tv_desc1;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_desc1);
                                    if (textView3 != null) {
                                        index = R.id.tv_desc2;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_desc2);
                                        if (textView4 != null) {
                                            index = R.id.tv_name;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name);
                                            if (textView5 != null) {
                                                index = R.id.v_divider;
                                                View _findChildById = ViewBindings.findChildViewById(view, R.id.v_divider);
                                                if (_findChildById != null) {
                                                    // Arguments follow the same order as the lookups
                                                    // above. The root is cast to LinearLayout, so a
                                                    // different root type fails here with
                                                    // ClassCastException.
                                                    return new ItemLinkageActionBinding((LinearLayout) view, imageView, imageView2, imageView3, linearLayout, linearLayout2, textView, textView2, textView3, textView4, textView5, _findChildById);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null. The message names the last id tried, via
        // getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(index)));
    }

    /**
     * The parent is null, so layout params on the XML root are ignored until the item is added to
     * a parent.
     */
    public static ItemLinkageActionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemLinkageActionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false makes the call return the item itself. If the flag is
        // true the item is added to the parent afterwards, so the parent must not be null.
        View inflate = layoutInflater.inflate(R.layout.item_linkage_action, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Same object as getRootLayout, typed as View.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }
}
