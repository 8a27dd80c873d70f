/*
 * A container fragment that holds a stack of child fragments in a single frame. It is created with
 * a WiFiConfigCategory in its arguments, and when its view is created it adds a
 * DeviceConfigTipFragment built from those same arguments as the first child. Later screens are
 * pushed with addSubFragment, each recorded on the child back stack. popSubFragment removes the
 * top one and leaves the first child in place.
 */
package cn.com.broadlink.unify.app.product.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.com.broadlink.unify.app.product.model.data.WiFiConfigCategory;
import cn.com.broadlink.unify.libs.multi_language.annotation.BLViewInject;
import cn.com.broadlink.unify.libs.multi_language.ui.BaseFragment;


public class WifiConfigParentFragment extends BaseFragment {

    public static final String BUNDLE_KEY_CATEGORY = "bundle_key_category";

    @BLViewInject(id = 2131362358)
    private FrameLayout mContainerLayout;

    public WifiConfigParentFragment() {
    }

    @Override
    public int provideLayout() {
        return 2131558821;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initChildFragment();
    }

    private void initChildFragment() {
        // Without arguments no child is added and the container stays empty.
        Bundle bundle = getArguments();
        if (bundle != null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            // After re-creation, the child fragment manager has already restored the first child
            // into the container. This check stops a duplicate from being stacked on top of it.
            if (fragmentManager.findFragmentById(2131362358) != null) {
                return;
            }
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // This first child is not put on the back stack, so popSubFragment never removes it.
            transaction.add(2131362358, DeviceConfigTipFragment.getInstance(bundle));
            transaction.commit();
        }
    }

    public static WifiConfigParentFragment getInstance(WiFiConfigCategory category) {
        WifiConfigParentFragment parentFragment = new WifiConfigParentFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_KEY_CATEGORY, category);
        parentFragment.setArguments(bundle);
        return parentFragment;
    }

    /**
     * Adds the fragment on top with add rather than replace, so earlier children stay beneath it.
     * The back stack entry lets popSubFragment or back navigation remove it. Nothing happens when
     * the fragment has no arguments.
     */
    public void addSubFragment(Fragment subFragment) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(2131362358, subFragment);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    public void popSubFragment() {
        // When only the first child remains the count is 0, so nothing is popped.
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            getChildFragmentManager().popBackStack();
        }
    }
}
