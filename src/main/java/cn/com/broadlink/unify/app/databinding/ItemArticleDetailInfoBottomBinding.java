package cn.com.broadlink.unify.app.databinding;

import views.ViewFinder;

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

/**
 * Binds fifteen child views of item_article_detail_info_bottom. The root LinearLayout is taken as
 * given rather than looked up. The declared type of each field has to match the view with that id
 * in the layout.
 */
public final class ItemArticleDetailInfoBottomBinding implements ViewBinding {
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

    @NonNull
    public final View vLoadNoMoreLeft;

    @NonNull
    public final View vLoadNoMoreRight;

    /**
     * Private so that instances come only from bind, which passes only views it has checked for
     * null.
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
     * id back can expose the next missing one further down the chain. A null from ViewFinder
     * counts as missing.
     */
    @NonNull
    public static ItemArticleDetailInfoBottomBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // Every id assignment comes before its lookup. That keeps id pointing at the view that
            // failed when a break leaves the block. Moving a lookup without its assignment would
            // report the wrong name.
            id = R.id.clGroupLikeUnLike;
            ConstraintLayout clGroupLikeUnLike = ViewFinder.findChild(R.id.clGroupLikeUnLike, rootView);
            if (clGroupLikeUnLike != null) {
                id = R.id.groupBottomAdvert;
                LinearLayout groupBottomAdvert = ViewFinder.findChild(R.id.groupBottomAdvert, rootView);
                if (groupBottomAdvert != null) {
                    id = R.id.ivBad;
                    ImageView ivBad = ViewFinder.findChild(R.id.ivBad, rootView);
                    if (ivBad != null) {
                        id = R.id.ivFab;
                        ImageView ivFab = ViewFinder.findChild(R.id.ivFab, rootView);
                        if (ivFab != null) {
                            id = R.id.layoutLike;
                            LinearLayout layoutLike = ViewFinder.findChild(R.id.layoutLike, rootView);
                            if (layoutLike != null) {
                                id = R.id.layoutUnlike;
                                LinearLayout layoutUnlike = ViewFinder.findChild(R.id.layoutUnlike, rootView);
                                if (layoutUnlike != null) {
                                    id = R.id.pbLoadMoreFooter;
                                    ProgressBar pbLoadMoreFooter = ViewFinder.findChild(R.id.pbLoadMoreFooter, rootView);
                                    if (pbLoadMoreFooter != null) {
                                        id = R.id.rcvProductList;
                                        LinearLayout rcvProductList = ViewFinder.findChild(R.id.rcvProductList, rootView);
                                        if (rcvProductList != null) {
                                            id = R.id.revCommit;
                                            RecyclerView revCommit = ViewFinder.findChild(R.id.revCommit, rootView);
                                            if (revCommit != null) {
                                                id = R.id.tvBadCount;
                                                TextView tvBadCount = ViewFinder.findChild(R.id.tvBadCount, rootView);
                                                if (tvBadCount != null) {
                                                    id = R.id.tvCommentCount;
                                                    TextView tvCommentCount = ViewFinder.findChild(R.id.tvCommentCount, rootView);
                                                    if (tvCommentCount != null) {
                                                        id = R.id.tvFabCount;
                                                        TextView tvFabCount = ViewFinder.findChild(R.id.tvFabCount, rootView);
                                                        if (tvFabCount != null) {
                                                            id = R.id.tvLoadMoreData;
                                                            TextView tvLoadMoreData = ViewFinder.findChild(R.id.tvLoadMoreData, rootView);
                                                            if (tvLoadMoreData != null) {
                                                                id = R.id.vLoadNoMoreLeft;
                                                                View vLoadNoMoreLeft = ViewFinder.findChild(R.id.vLoadNoMoreLeft, rootView);
                                                                if (vLoadNoMoreLeft != null) {
                                                                    id = R.id.vLoadNoMoreRight;
                                                                    View vLoadNoMoreRight = ViewFinder.findChild(R.id.vLoadNoMoreRight, rootView);
                                                                    if (vLoadNoMoreRight != null) {
                                                                        // The cast to LinearLayout runs only after all
                                                                        // fifteen lookups succeed. A root of another type
                                                                        // therefore throws ClassCastException instead of the
                                                                        // missing-view error.
                                                                        return new ItemArticleDetailInfoBottomBinding((LinearLayout) rootView, clGroupLikeUnLike, groupBottomAdvert, ivBad, ivFab, layoutLike, layoutUnlike, pbLoadMoreFooter, rcvProductList, revCommit, tvBadCount, tvCommentCount, tvFabCount, tvLoadMoreData, vLoadNoMoreLeft, vLoadNoMoreRight);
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
            break missingId;
        }
        // Resolves the last id tried to a name of the form "package:id/revCommit" for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent and leaves the view detached. The root's layout parameters are then
     * not built from a parent.
     */
    @NonNull
    public static ItemArticleDetailInfoBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArticleDetailInfoBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout parameters here; adding to it is done by hand below.
        // With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.item_article_detail_info_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
