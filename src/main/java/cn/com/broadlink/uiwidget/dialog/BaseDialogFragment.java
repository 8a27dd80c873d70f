/*
 * Provides a base for dialog fragments built from a layout: subclasses supply the layout id and
 * set up its views, and may adjust the dialog, its window and their data through optional hooks.
 * The dialog is created with the library's dialog theme and the layout is inflated. initView runs
 * once the view exists, and later onActivityCreated runs configDialog, configWindow and initData
 * in that order. A pending flag plus the dialog's showing state keep showDialog from showing
 * twice, and view teardown clears that flag and notifies the single dismiss listener.
 */
package cn.com.broadlink.uiwidget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.DialogFragment;

import cn.com.broadlink.uiwidget.R;

public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * Assigned only in onActivityCreated, so it is null until then, and showDialog treats null as
     * not showing.
     */
    private Dialog mDialog;
    private OnDismissListener mOnDismissListener;
    /**
     * Covers the gap between show() being called and the dialog appearing. It is set after show()
     * and reset only in onDestroyView.
     */
    private boolean mShowPending;

    /**
     * Only one listener is kept, so a later call replaces the earlier one.
     */
    public void addOnDismissListener(OnDismissListener listener) {
        mOnDismissListener = listener;
    }

    public abstract int getInflateResourceId();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onViewCreated, so the hooks below can use views that initView has
        // already looked up.
        mDialog = getDialog();
        Window window = mDialog.getWindow();
        configDialog(mDialog);
        configWindow(window);
        initData();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext(), R.style.BLTheme_Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because DialogFragment places the returned view into the dialog
        // itself.
        return inflater.inflate(getInflateResourceId(), container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mShowPending = false;
        // Fires on view teardown (but not for a configuration change), so it runs for any dismiss path, not just button clicks.
        if (mOnDismissListener != null && (getActivity() == null || !getActivity().isChangingConfigurations())) {
            mOnDismissListener.onDismiss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initView(view);
    }

    public void showDialog(FragmentManager manager) {
        // Skips a second show while a show is pending or the dialog is up; the fragment tag is the simple class name.
        if (mShowPending || mDialog != null && mDialog.isShowing()) {
            return;
        }
        show(manager, getClass().getSimpleName());
        mShowPending = true;
    }

    public abstract void initView(View view);

    public void configDialog(Dialog dialog) {

    }

    public void configWindow(Window window) {

    }

    public void initData() {

    }

}
