/*
 * Gives typed access to the views of the activity_select_tv_server layout: a button, two
 * containers, a RecyclerView and a ViewStub under a FrameLayout root. Each inflate overload builds
 * the layout and hands its root to bind. bind looks up every child by id and keeps them in a new
 * instance, and getRoot returns that root for use as the screen's content. An instance exists only
 * once all five children have been found.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.unify.app.R;

public final class ActivitySelectTvServerBinding {
    @NonNull
    public final Button btnOk;
    @NonNull
    public final LinearLayout groupContent;
    @NonNull
    public final FrameLayout groupOk;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final RecyclerView rvSeverList;
    @NonNull
    public final ViewStub viewStubEmpty;

    private ActivitySelectTvServerBinding(@NonNull FrameLayout rootView, @NonNull Button btnOk,
            @NonNull LinearLayout groupContent, @NonNull FrameLayout groupOk,
            @NonNull RecyclerView rvSeverList, @NonNull ViewStub viewStubEmpty) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.groupContent = groupContent;
        this.groupOk = groupOk;
        this.rvSeverList = rvSeverList;
        this.viewStubEmpty = viewStubEmpty;
    }

    @NonNull
    public static ActivitySelectTvServerBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when one returns null it still holds the id of the view that
        // was not found.
        int id;
        missingId: {
            id = R.id.btn_ok;
            Button btnOk = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnOk != null) {
                id = R.id.group_content;
                LinearLayout groupContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (groupContent != null) {
                    id = R.id.group_ok;
                    FrameLayout groupOk = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (groupOk != null) {
                        id = R.id.rv_sever_list;
                        RecyclerView rvSeverList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (rvSeverList != null) {
                            id = R.id.viewStubEmpty;
                            ViewStub viewStubEmpty = (ViewStub) ViewBindings.findChildViewById(rootView, id);
                            if (viewStubEmpty != null) {
                                // Reached only after all five lookups succeed; a root that is not
                                // a FrameLayout fails this cast with ClassCastException instead of
                                // the missing-view error.
                                return new ActivitySelectTvServerBinding((FrameLayout) rootView, btnOk,
                                        groupContent, groupOk, rvSeverList, viewStubEmpty);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // For example, if group_ok is absent, the message ends with its full resource name,
        // resolved from the id kept above.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivitySelectTvServerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectTvServerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes inflate return the layout's own root rather than the parent. The
        // root is attached by hand below, and a null parent with attachToParent true throws at
        // addView.
        View root = inflater.inflate(R.layout.activity_select_tv_server, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
