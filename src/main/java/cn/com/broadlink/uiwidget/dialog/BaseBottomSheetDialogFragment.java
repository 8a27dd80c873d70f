/*
 * Base class for bottom sheet dialog fragments. A subclass supplies a layout id and initView, and
 * may override hooks for the dialog, window, behavior, background, theme and peek height.
 * onCreateDialog builds the BottomSheetDialog, onCreateView inflates the layout, and onViewCreated
 * calls initView. onActivityCreated runs configDialog, configWindow and initData, then finds the
 * sheet container to set its background, attach the state callback and call configBehavior.
 * onResume posts the peek height to the main thread, and showDialog uses mShowPending to block
 * double shows until the view is destroyed.
 */
package cn.com.broadlink.uiwidget.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

/**
 * 1 通过addOnDismissListener()可以监听到dialog 消失
 * 2 重写configDialog(BottomSheetDialog dialog)可以自定义Dialog的属性
 * 3 重写configBehavior(BottomSheetBehavior behavior)可以修改behavor的属性
 * 4 通过重写getBottomSheetBackground可以更改背景色
 **/
public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {

    /**
     * Means "leave the behavior's peek height alone". Any value of 0 or more is applied.
     */
    private static final int PEEK_HEIGHT_UNSET = -1;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private BottomSheetBehavior<FrameLayout> mBehavior;
    private OnDismissListener mOnDismissListener;

    private BottomSheetDialog mBottomSheetDialog;

    /**
     * True from showDialog until onDestroyView, covering the gap before the dialog reports
     * isShowing().
     */
    private boolean mShowPending;

    private final BottomSheetCallback mBottomSheetCallback = new BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, final int newState) {
            BLLogUtils.d("BottomSheetBehavior onStateChanged - > " + newState);
            // Passes each state change to the overridable hook, together with the current
            // behavior.
            BaseBottomSheetDialogFragment.this.onStateChanged(mBehavior, bottomSheet, newState);
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };

    public void addOnDismissListener(OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    public void configBehavior(BottomSheetBehavior<FrameLayout> behavior){}

    public void configDialog(BottomSheetDialog dialog){}

    public void configWindow(Window dialogWindow){}

    /**
     * 下拉的view背景色，默认透明
     */
    public int getBottomSheetBackground() {
        return Color.TRANSPARENT;
    }

    public int getCustomTheme(){
        return  getTheme();
    }

    public abstract int getInflateResourceId();


    /**
     * @return  -1 表示不设置PeekHeight
     */
    public int getPeekHeight(){
        return  PEEK_HEIGHT_UNSET;
    }


    public void initData(){}

    /**
     * @param contentView 布局视图
     */
    public abstract  void initView(View contentView);


    public void onStateChanged(BottomSheetBehavior<FrameLayout> behavior, @NonNull View bottomSheet, final int newState){}

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mBottomSheetDialog already exists here, because the fragment creates its dialog in
        // onCreateDialog before the view and activity callbacks run.
        Window window = mBottomSheetDialog.getWindow();
        configDialog(mBottomSheetDialog);
        configWindow(window);
        initData();
        View view = getView();
        ViewGroup parent;
        // The inflated view's parent is expected to be the sheet's FrameLayout. If it is not, the
        // background, callback and configBehavior are all skipped, and mBehavior stays null.
        if (view != null && (parent = (ViewGroup) view.getParent()) != null && parent instanceof FrameLayout) {
            parent.setBackgroundColor(getBottomSheetBackground());
            mBehavior = BottomSheetBehavior.from(((FrameLayout) parent));
            // register the state callback only once
            BottomSheetCallback bottomSheetCallback = mBottomSheetCallback;
            // The behavior adds the callback only when absent, so repeated onActivityCreated calls
            // do not register it twice.
            mBehavior.addBottomSheetCallback(bottomSheetCallback);
            configBehavior(mBehavior);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        mBottomSheetDialog = new BottomSheetDialog(getContext(), getCustomTheme());
        return mBottomSheetDialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getInflateResourceId(), container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mShowPending = false;
        // Fires whenever the view is destroyed, whatever the cause.
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The peek height is applied only when the behavior was found. Posting to the main looper
        // defers the change until after the current resume pass.
        if (mBehavior != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                        int peekHeight = getPeekHeight();
                    if(peekHeight >= 0){
                        mBehavior.setPeekHeight(peekHeight);
                    }
                }
            });
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        initView(view);
    }

    public void showDialog(FragmentManager fm){
        // Skips show() while a show is pending or the dialog is visible. The tag is the simple class name.
        if(!mShowPending && (mBottomSheetDialog == null || !mBottomSheetDialog.isShowing())) {
          show(fm, getClass().getSimpleName());
          mShowPending = true;
        }
    }


}
