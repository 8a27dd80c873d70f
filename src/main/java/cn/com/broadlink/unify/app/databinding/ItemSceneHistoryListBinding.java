/*
 * Wraps one scene history entry: a ConstraintLayout root with date, time, execution detail and
 * execution result labels. inflate creates the layout and passes it to bind. bind looks up four
 * ids in order and stores each found TextView in a public final field. Any id that is absent stops
 * binding with a NullPointerException naming the first one missing.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.broadlink.unify.app.R;

public final class ItemSceneHistoryListBinding {
    /**
     * The view given to bind, cast to ConstraintLayout; a root of another class throws
     * ClassCastException in bind.
     */
    private final ConstraintLayout rootView;
    public final TextView tvDate;
    public final TextView tvExecuteDetail;
    public final TextView tvExecuteResult;
    public final TextView tvTime;

    private ItemSceneHistoryListBinding(ConstraintLayout rootView, TextView tvDate, TextView tvExecuteDetail,
            TextView tvExecuteResult, TextView tvTime) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvExecuteDetail = tvExecuteDetail;
        this.tvExecuteResult = tvExecuteResult;
        this.tvTime = tvTime;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemSceneHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The row is added by addView only when attachToParent is true, which requires a non-null
     * parent; the inflater itself is never asked to attach.
     */
    public static ItemSceneHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_scene_history_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is tvDate, tvExecuteDetail, tvExecuteResult, tv_time; a null result breaks at
     * once, so only the first missing id is reported.
     */
    public static ItemSceneHistoryListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvDate;
            TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvExecuteDetail;
            TextView tvExecuteDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvExecuteDetail == null) {
                break missingId;
            }

            id = R.id.tvExecuteResult;
            TextView tvExecuteResult = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvExecuteResult == null) {
                break missingId;
            }

            // Uses the underscore id tv_time while the other three ids are camel case; the R.id
            // name must match the layout's spelling.
            id = R.id.tv_time;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only after all four lookups returned non-null views, so every field of the
            // result is set.
            return new ItemSceneHistoryListBinding((ConstraintLayout) rootView, tvDate, tvExecuteDetail,
                    tvExecuteResult, tvTime);
        }
        // Reached only through a break; the failing integer id is turned into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
