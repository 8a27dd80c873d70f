/*
 * Inflates a subclass-supplied layout, injects localised text into it, and tracks whether the
 * fragment is visible to the user. Visibility is reported along two paths. onViewCreated reports
 * visible on first creation when the user-visible hint is already set, and setUserVisibleHint
 * reports later changes once the root view exists. Both paths go through onFragmentVisibleChange,
 * which records the state in mIsFragementVisibe for subclasses to read or override.
 */
package cn.com.broadlink.unify.libs.multi_language.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.com.broadlink.tool.libs.common.ui.BLBaseApplication;
import cn.com.broadlink.unify.libs.multi_language.BLViewTextInjectUtils;

public abstract class BaseFragment extends Fragment {

    protected BLBaseApplication mApplication;

    private static final String TAG                                = "BaseFragment";
    protected            View   mRootView;
    protected            boolean   mIsFragementVisibe;

    /**
     * Does this fragment instantiate the view
     */
    private boolean mHasCreateView;

    protected BLViewTextInjectUtils mBLViewTextInjectUtils;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requires an attached host whose Application is a BLBaseApplication, or this line throws.
        mApplication = (BLBaseApplication) getActivity().getApplication();
        mRootView = inflater.inflate(provideLayout(), container, false);

        mBLViewTextInjectUtils = new BLViewTextInjectUtils();
        mBLViewTextInjectUtils.injectViews(this,mRootView);

        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBLViewTextInjectUtils != null) {
            mBLViewTextInjectUtils.onDestory();
        }
    }

    public abstract int provideLayout();

    /**
     * Fragment control display hiding
     * <p>
     * 1. ViewPager control Display hidden: call when onViewCreated<br>
     * 2. ViewPager hidden state control: call in setUserVisibleHint
     */
    public void onFragmentVisibleChange(boolean visible) {
        mIsFragementVisibe = visible;
        Log.i(TAG, "IsFragmentVisible " + getClass().getSimpleName() + ":" + mIsFragementVisibe);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // mHasCreateView is set only by setUserVisibleHint once the view exists, so this fires
        // when the hint was already true and no hint has arrived since the view was built.
        if (!mHasCreateView && getUserVisibleHint()) {
            onFragmentVisibleChange(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hints that arrive before onCreateView are only stored by the superclass; onViewCreated
        // picks them up later through getUserVisibleHint.
        if (mRootView == null) {
            return;
        }
        mHasCreateView = true;

        if (isVisibleToUser) {
            onFragmentVisibleChange(true);
            return;
        }
        // Reports hidden only after a visible report, so a fragment that was never shown gets no
        // hide callback.
        if (mIsFragementVisibe) {
            onFragmentVisibleChange(false);
        }
    }

}
