/*
 * Turns the view tree of the acitivity_destory_account layout into one object whose final fields
 * point at twenty of its views, each typed as that view's widget class. A caller gets an instance
 * from inflate, which builds the tree from the layout resource and hands its root to bind, or from
 * bind directly with a root it already has. bind looks the views up one after another and stops at
 * the first missing id with a NullPointerException that names it, so a returned instance never has
 * a null field. getRoot gives back the FrameLayout the tree hangs from.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.com.broadlink.unify.app.R;

/**
 * Holds nothing but view references. Every field is final and set once in the private constructor,
 * so instances come only from bind and the two inflate methods.
 */
public final class AcitivityDestoryAccountBinding {
    /**
     * Typed only as View, unlike most children, so bind accepts any widget class at the id
     * centerLineOne without a cast.
     */
    public final View centerLineOne;

    /**
     * Also a plain View, so any widget carrying centerLineTwo satisfies bind.
     */
    public final View centerLineTwo;

    public final LinearLayout llDestory;

    public final LinearLayout llDestroySuc;

    /**
     * oneStepLayout, oneStepLoading and oneStepSuccess form one LinearLayout, ProgressBar and
     * ImageView group. The twoStep and threeStep fields repeat the same shape under their own ids.
     */
    public final LinearLayout oneStepLayout;

    public final ProgressBar oneStepLoading;

    public final ImageView oneStepSuccess;

    public final LinearLayout threeStepLayout;

    public final ProgressBar threeStepLoading;

    public final ImageView threeStepSuccess;

    /**
     * Private and read only through getRoot. bind casts the view it is given to FrameLayout, so a
     * root of another class fails there with ClassCastException.
     */
    private final FrameLayout rootView;

    public final TextView tvCountdown;

    public final TextView tvDestoryTip;

    public final TextView tvDestoryTitle;

    public final TextView tvStepOne;

    public final TextView tvStepThree;

    public final TextView tvStepTwo;

    public final TextView tvSucTip;

    public final LinearLayout twoStepLayout;

    public final ProgressBar twoStepLoading;

    public final ImageView twoStepSuccess;

    /**
     * Private so that instances only come from bind, which has already checked every child
     * argument for null. The constructor stores them without further checks.
     */
    private AcitivityDestoryAccountBinding(final FrameLayout rootView, final View centerLineOne,
            final View centerLineTwo, final LinearLayout llDestory,
            final LinearLayout llDestroySuc, final LinearLayout oneStepLayout,
            final ProgressBar oneStepLoading, final ImageView oneStepSuccess,
            final LinearLayout threeStepLayout, final ProgressBar threeStepLoading,
            final ImageView threeStepSuccess, final TextView tvCountdown,
            final TextView tvDestoryTip, final TextView tvDestoryTitle,
            final TextView tvStepOne, final TextView tvStepThree, final TextView tvStepTwo,
            final TextView tvSucTip, final LinearLayout twoStepLayout,
            final ProgressBar twoStepLoading, final ImageView twoStepSuccess) {
        this.rootView = rootView;
        this.centerLineOne = centerLineOne;
        this.centerLineTwo = centerLineTwo;
        this.llDestory = llDestory;
        this.llDestroySuc = llDestroySuc;
        this.oneStepLayout = oneStepLayout;
        this.oneStepLoading = oneStepLoading;
        this.oneStepSuccess = oneStepSuccess;
        this.threeStepLayout = threeStepLayout;
        this.threeStepLoading = threeStepLoading;
        this.threeStepSuccess = threeStepSuccess;
        this.tvCountdown = tvCountdown;
        this.tvDestoryTip = tvDestoryTip;
        this.tvDestoryTitle = tvDestoryTitle;
        this.tvStepOne = tvStepOne;
        this.tvStepThree = tvStepThree;
        this.tvStepTwo = tvStepTwo;
        this.tvSucTip = tvSucTip;
        this.twoStepLayout = twoStepLayout;
        this.twoStepLoading = twoStepLoading;
        this.twoStepSuccess = twoStepSuccess;
    }

    /**
     * Resolves each required id under rootView in a fixed order: the two center lines, the two ll_
     * layouts, the oneStep and threeStep groups, the tv_ text views, then the twoStep group. Each
     * result is cast to its field's type, so a view with the right id but another class throws
     * ClassCastException rather than the missing-view error.
     */
    public static AcitivityDestoryAccountBinding bind(final View rootView) {
        // id tracks the view being looked up so a missing one can be reported
        int id = R.id.centerLineOne;
        // ViewBindings.findChildViewById searches below rootView and returns null when the id is
        // absent. A null drops control out of the nesting to the error path at the end.
        final View centerLineOne = ViewBindings.findChildViewById(rootView, id);
        if (centerLineOne != null) {
            id = R.id.centerLineTwo;
            final View centerLineTwo = ViewBindings.findChildViewById(rootView, id);
            if (centerLineTwo != null) {
                id = R.id.ll_destory;
                final LinearLayout llDestory = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (llDestory != null) {
                    id = R.id.ll_destroy_suc;
                    final LinearLayout llDestroySuc = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (llDestroySuc != null) {
                        id = R.id.oneStepLayout;
                        final LinearLayout oneStepLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (oneStepLayout != null) {
                            id = R.id.oneStepLoading;
                            final ProgressBar oneStepLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                            if (oneStepLoading != null) {
                                id = R.id.oneStepSuccess;
                                final ImageView oneStepSuccess = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (oneStepSuccess != null) {
                                    id = R.id.threeStepLayout;
                                    final LinearLayout threeStepLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (threeStepLayout != null) {
                                        id = R.id.threeStepLoading;
                                        final ProgressBar threeStepLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                        if (threeStepLoading != null) {
                                            id = R.id.threeStepSuccess;
                                            final ImageView threeStepSuccess = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (threeStepSuccess != null) {
                                                id = R.id.tv_countdown;
                                                final TextView tvCountdown = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvCountdown != null) {
                                                    id = R.id.tv_destory_tip;
                                                    final TextView tvDestoryTip = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvDestoryTip != null) {
                                                        id = R.id.tv_destory_title;
                                                        final TextView tvDestoryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvDestoryTitle != null) {
                                                            id = R.id.tvStepOne;
                                                            final TextView tvStepOne = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvStepOne != null) {
                                                                id = R.id.tvStepThree;
                                                                final TextView tvStepThree = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvStepThree != null) {
                                                                    id = R.id.tvStepTwo;
                                                                    final TextView tvStepTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvStepTwo != null) {
                                                                        id = R.id.tv_suc_tip;
                                                                        final TextView tvSucTip = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvSucTip != null) {
                                                                            id = R.id.twoStepLayout;
                                                                            final LinearLayout twoStepLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (twoStepLayout != null) {
                                                                                id = R.id.twoStepLoading;
                                                                                final ProgressBar twoStepLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                                                                if (twoStepLoading != null) {
                                                                                    id = R.id.twoStepSuccess;
                                                                                    final ImageView twoStepSuccess = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (twoStepSuccess != null) {
                                                                                        // Reached only when all twenty lookups succeeded.
                                                                                        // rootView itself is never looked up, only cast, so
                                                                                        // it needs no id of its own.
                                                                                        return new AcitivityDestoryAccountBinding((FrameLayout) rootView, centerLineOne, centerLineTwo, llDestory, llDestroySuc, oneStepLayout, oneStepLoading, oneStepSuccess, threeStepLayout, threeStepLoading, threeStepSuccess, tvCountdown, tvDestoryTip, tvDestoryTitle, tvStepOne, tvStepThree, tvStepTwo, tvSucTip, twoStepLayout, twoStepLoading, twoStepSuccess);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // At this point id still holds the lookup that returned null, because each branch assigns
        // id before searching and nothing reassigns it after a failure. For example, if both
        // tv_countdown and tv_suc_tip are missing, the nesting stops at tv_countdown and the
        // message names it, since tv_suc_tip is never searched.
        final String missingId = rootView.getResources().getResourceName(id);
        // getResourceName yields the full name in the form package:id/entry, so for that example
        // the message ends with ':id/tv_countdown'.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Overload for when there is no parent: the root is inflated without LayoutParams from a
     * container and is not attached to anything.
     */
    public static AcitivityDestoryAccountBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the FrameLayout passed to bind, which is the top view of the inflated tree when the
     * instance came from inflate.
     */
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * parent may be null only when attachToParent is false. With attachToParent true and a null
     * parent, parent.addView throws NullPointerException after inflation.
     */
    public static AcitivityDestoryAccountBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
            final boolean attachToParent) {
        // Passing false keeps inflate returning the layout's own root. With true, LayoutInflater
        // would return parent instead, and bind would then search and cast the wrong view. A
        // non-null parent still supplies the LayoutParams for the root.
        final View root = inflater.inflate(R.layout.acitivity_destory_account, parent, false);
        // Attaching happens here, before bind runs, so if bind then throws, the root stays
        // attached to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
