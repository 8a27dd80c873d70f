/*
 * Gives typed access to the fifteen views of the item_article_detail_info_bottom layout under a
 * LinearLayout root: a ConstraintLayout, four LinearLayouts, two ImageViews, a ProgressBar, a
 * RecyclerView, four TextViews and two plain Views. The inflate overloads create the tree and hand
 * its root to bind. bind checks each view by id and builds the instance only when all fifteen are
 * present; otherwise it throws naming the id that failed. The fields are final, so a caller that
 * needs different views must bind again.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ItemArticleDetailInfoBottomBinding implements ViewBinding {
    /**
     * Returned by getRoot as a LinearLayout; bind casts the passed root to this type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clGroupLikeUnLike;

    @NonNull
    public final LinearLayout groupBottomAdvert;

    @NonNull
    public final ImageView ivBad;

    @NonNull
    public final ImageView ivFab;

    @NonNull
    public final LinearLayout layoutLike;

    @NonNull
    public final LinearLayout layoutUnlike;

    @NonNull
    public final ProgressBar pbLoadMoreFooter;

    @NonNull
    public final LinearLayout rcvProductList;

    /**
     * Typed as RecyclerView, so callers can set an adapter and layout manager on it directly
     * without a cast.
     */
    @NonNull
    public final RecyclerView revCommit;

    @NonNull
    public final TextView tvBadCount;

    @NonNull
    public final TextView tvCommentCount;

    @NonNull
    public final TextView tvFabCount;

    @NonNull
    public final TextView tvLoadMoreData;

    /**
     * Typed as plain View, so a view of any class with this id passes the lookup, but callers get
     * only View methods without casting.
     */
    @NonNull
    public final View vLoadNoMoreLeft;

    @NonNull
    public final View vLoadNoMoreRight;

    /**
     * Parameter order matches field order, and bind passes arguments in that same order. Swapping
     * two parameters of the same type, such as tvBadCount and tvCommentCount, would still compile
     * but would wire the wrong views.
     */
    private ItemArticleDetailInfoBottomBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clGroupLikeUnLike, @NonNull LinearLayout groupBottomAdvert,
            @NonNull ImageView ivBad, @NonNull ImageView ivFab, @NonNull LinearLayout layoutLike,
            @NonNull LinearLayout layoutUnlike, @NonNull ProgressBar pbLoadMoreFooter,
            @NonNull LinearLayout rcvProductList, @NonNull RecyclerView revCommit, @NonNull TextView tvBadCount,
            @NonNull TextView tvCommentCount, @NonNull TextView tvFabCount, @NonNull TextView tvLoadMoreData,
            @NonNull View vLoadNoMoreLeft, @NonNull View vLoadNoMoreRight) {
        this.rootView = rootView;
        this.clGroupLikeUnLike = clGroupLikeUnLike;
        this.groupBottomAdvert = groupBottomAdvert;
        this.ivBad = ivBad;
        this.ivFab = ivFab;
        this.layoutLike = layoutLike;
        this.layoutUnlike = layoutUnlike;
        this.pbLoadMoreFooter = pbLoadMoreFooter;
        this.rcvProductList = rcvProductList;
        this.revCommit = revCommit;
        this.tvBadCount = tvBadCount;
        this.tvCommentCount = tvCommentCount;
        this.tvFabCount = tvFabCount;
        this.tvLoadMoreData = tvLoadMoreData;
        this.vLoadNoMoreLeft = vLoadNoMoreLeft;
        this.vLoadNoMoreRight = vLoadNoMoreRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Runs fifteen lookups in field order and stops at the first missing view. Adding one missing
     * id back can expose the next missing one further down the chain. A null from ViewBindings
     * counts as missing.
     */
    @NonNull
    public static ItemArticleDetailInfoBottomBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.clGroupLikeUnLike;
            // The first lookup; if rootView is not a ViewGroup, findChildViewById returns null and
            // clGroupLikeUnLike is reported missing even when the layout has it.
            ConstraintLayout clGroupLikeUnLike = ViewBindings.findChildViewById(rootView, R.id.clGroupLikeUnLike);
            if (clGroupLikeUnLike != null) {
                id = R.id.groupBottomAdvert;
                LinearLayout groupBottomAdvert = ViewBindings.findChildViewById(rootView, R.id.groupBottomAdvert);
                if (groupBottomAdvert != null) {
                    id = R.id.ivBad;
                    ImageView ivBad = ViewBindings.findChildViewById(rootView, R.id.ivBad);
                    if (ivBad != null) {
                        id = R.id.ivFab;
                        ImageView ivFab = ViewBindings.findChildViewById(rootView, R.id.ivFab);
                        if (ivFab != null) {
                            id = R.id.layoutLike;
                            LinearLayout layoutLike = ViewBindings.findChildViewById(rootView, R.id.layoutLike);
                            if (layoutLike != null) {
                                id = R.id.layoutUnlike;
                                LinearLayout layoutUnlike = ViewBindings.findChildViewById(rootView, R.id.layoutUnlike);
                                if (layoutUnlike != null) {
                                    id = R.id.pbLoadMoreFooter;
                                    ProgressBar pbLoadMoreFooter = ViewBindings.findChildViewById(rootView, R.id.pbLoadMoreFooter);
                                    if (pbLoadMoreFooter != null) {
                                        id = R.id.rcvProductList;
                                        // The assignment casts the found view to LinearLayout, so
                                        // a view of another class with this id throws
                                        // ClassCastException instead of counting as missing.
                                        LinearLayout rcvProductList = ViewBindings.findChildViewById(rootView, R.id.rcvProductList);
                                        if (rcvProductList != null) {
                                            id = R.id.revCommit;
                                            RecyclerView revCommit = ViewBindings.findChildViewById(rootView, R.id.revCommit);
                                            if (revCommit != null) {
                                                id = R.id.tvBadCount;
                                                TextView tvBadCount = ViewBindings.findChildViewById(rootView, R.id.tvBadCount);
                                                if (tvBadCount != null) {
                                                    id = R.id.tvCommentCount;
                                                    // Example: if only tvCommentCount is absent, the
                                                    // first ten lookups succeed, id is set to
                                                    // tvCommentCount here, and the lookup returns null.
                                                    // The break below then leaves the block with that
                                                    // id, so the message names tvCommentCount and the
                                                    // four lookups after it never run.
                                                    TextView tvCommentCount = ViewBindings.findChildViewById(rootView, R.id.tvCommentCount);
                                                    if (tvCommentCount != null) {
                                                        id = R.id.tvFabCount;
                                                        TextView tvFabCount = ViewBindings.findChildViewById(rootView, R.id.tvFabCount);
                                                        if (tvFabCount != null) {
                                                            id = R.id.tvLoadMoreData;
                                                            TextView tvLoadMoreData = ViewBindings.findChildViewById(rootView, R.id.tvLoadMoreData);
                                                            if (tvLoadMoreData != null) {
                                                                id = R.id.vLoadNoMoreLeft;
                                                                View vLoadNoMoreLeft = ViewBindings.findChildViewById(rootView, R.id.vLoadNoMoreLeft);
                                                                if (vLoadNoMoreLeft != null) {
                                                                    id = R.id.vLoadNoMoreRight;
                                                                    View vLoadNoMoreRight = ViewBindings.findChildViewById(rootView, R.id.vLoadNoMoreRight);
                                                                    if (vLoadNoMoreRight != null) {
                                                                        // The LinearLayout cast runs only after all fifteen
                                                                        // lookups succeed, so a root of another type gets
                                                                        // this far before failing with ClassCastException.
                                                                        return new ItemArticleDetailInfoBottomBinding((LinearLayout) rootView, clGroupLikeUnLike, groupBottomAdvert, ivBad, ivFab, layoutLike, layoutUnlike, pbLoadMoreFooter, rcvProductList, revCommit, tvBadCount, tvCommentCount, tvFabCount, tvLoadMoreData, vLoadNoMoreLeft, vLoadNoMoreRight);
                                                                    }
                                                                    // Each break jumps straight out of the labelled
                                                                    // block to the throw. The views found so far go out
                                                                    // of scope, and only id carries over.
                                                                    break missingId;
                                                                }
                                                                break missingId;
                                                            }
                                                            break missingId;
                                                        }
                                                        break missingId;
                                                    }
                                                    break missingId;
                                                }
                                                break missingId;
                                            }
                                            break missingId;
                                        }
                                        break missingId;
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // getResourceName builds the package:id/name text from the last id set, which is always
        // the view whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemArticleDetailInfoBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArticleDetailInfoBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater uses parent only for layout params and returns the
        // new root, which is what bind needs.
        View root = inflater.inflate(R.layout.item_article_detail_info_bottom, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here before
            // bind runs.
            parent.addView(root);
        }
        return bind(root);
    }
}
