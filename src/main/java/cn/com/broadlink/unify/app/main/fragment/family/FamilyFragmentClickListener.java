/*
 * Handles clicks in the family list dialog by action code: 0 only dismisses the dialog, and any
 * other code first routes to the family list screen, then dismisses.
 */
package cn.com.broadlink.unify.app.main.fragment.family;

import android.view.View;

import cn.com.broadlink.unify.app.router.Router;

public final class FamilyFragmentClickListener implements View.OnClickListener {
    public final int action;
    public final HomeFamilyListDialogFragment fragment;

    public FamilyFragmentClickListener(HomeFamilyListDialogFragment homeFamilyListDialogFragment, int action) {
        this.action = action;
        this.fragment = homeFamilyListDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.fragment.dismiss();
                return;
            default:
                // getActivity() is null once the fragment is detached; navigation is then skipped
                // but dismiss still runs.
                if (this.fragment.getActivity() != null) {
                    Router.INSTANCE.navigateTo(this.fragment.getActivity(), "FamilyListActivity");
                }
                this.fragment.dismiss();
                return;
        }
    }
}
