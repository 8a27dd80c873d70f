/*
 * Binds a layout with a LinearLayout root that holds an EditText, two ImageViews and four
 * TextViews. Callers get an instance through either inflate overload or by calling bind on an
 * existing root; bind is the only caller of the private constructor. bind checks the seven
 * children in the order et_serialnum, iv_del_serialnum, iv_icon, tv_channel_name, tv_serialnum,
 * tv_serialnum_error, tv_serialnum_hint. It throws a NullPointerException naming the first one it
 * cannot find.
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

import cn.com.broadlink.unify.app.R;

public final class ActivityChannelRenameBinding {
    public final EditText etSerialnum;
    public final ImageView ivDelSerialnum;
    public final ImageView ivIcon;
    private final LinearLayout rootView;
    public final TextView tvChannelName;
    public final TextView tvSerialnum;
    public final TextView tvSerialnumError;
    public final TextView tvSerialnumHint;

    private ActivityChannelRenameBinding(LinearLayout rootView, EditText etSerialnum, ImageView ivDelSerialnum, ImageView ivIcon, TextView tvChannelName, TextView tvSerialnum, TextView tvSerialnumError, TextView tvSerialnumHint) {
        this.rootView = rootView;
        this.etSerialnum = etSerialnum;
        this.ivDelSerialnum = ivDelSerialnum;
        this.ivIcon = ivIcon;
        this.tvChannelName = tvChannelName;
        this.tvSerialnum = tvSerialnum;
        this.tvSerialnumError = tvSerialnumError;
        this.tvSerialnumHint = tvSerialnumHint;
    }

    public View getRoot() {
        return getRootView();
    }

    public static ActivityChannelRenameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater makes it return the layout root instead of parent, which bind
     * needs. When attachment is requested, addView then does it, and parent must be non-null.
     */
    public static ActivityChannelRenameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_channel_rename, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityChannelRenameBinding bind(View rootView) {
        // Several lookups share a type, so the two ImageViews and the four TextViews are told
        // apart only by their IDs here and by their positions in the constructor call.
        int i = R.id.et_serialnum;
        EditText editText = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_serialnum);
        if (editText != null) {
            i = R.id.iv_del_serialnum;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_del_serialnum);
            if (imageView != null) {
                i = R.id.iv_icon;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_icon);
                if (imageView2 != null) {
                    i = R.id.tv_channel_name;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_channel_name);
                    if (textView != null) {
                        i = R.id.tv_serialnum;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_serialnum);
                        if (textView2 != null) {
                            i = R.id.tv_serialnum_error;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_serialnum_error);
                            if (textView3 != null) {
                                i = R.id.tv_serialnum_hint;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_serialnum_hint);
                                if (textView4 != null) {
                                    // Argument order matters: imageView goes to ivDelSerialnum and
                                    // imageView2 to ivIcon. textView through textView4 go to
                                    // tvChannelName, tvSerialnum, tvSerialnumError and
                                    // tvSerialnumHint, in that order. Swapping two arguments of
                                    // the same type would still compile.
                                    return new ActivityChannelRenameBinding((LinearLayout) rootView, editText, imageView, imageView2, textView, textView2, textView3, textView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        // i still holds the ID of the lookup that returned null. For example, it is R.id.iv_icon
        // when only the first two views exist.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }
}
