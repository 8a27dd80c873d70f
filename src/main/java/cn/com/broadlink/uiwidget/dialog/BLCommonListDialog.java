/*
 * Presents a list of strings in a bottom sheet with an optional title and a dismiss button.
 * getInstance puts the list in the fragment arguments, and getInflateResourceId picks a
 * fixed-height layout when there are more than five items. initView looks up the views and applies
 * the title and dismiss texts stored by the setters. initData then builds a CommonListAdapter over
 * the list, so it needs the RecyclerView that initView found. Tapping an item reports its position
 * and closes the sheet, and the dismiss button calls the cancel listener before closing.
 */
package cn.com.broadlink.uiwidget.dialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.R;
import cn.com.broadlink.uiwidget.dialog.adapter.CommonListAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

public class BLCommonListDialog extends BaseBottomSheetDialogFragment {

    private static final String BUNDLE_KEY_LIST = "bundle_key_list";

    /**
     * This flag is static and follows the list from the most recent getInstance call; the layout
     * choice reads each dialog's own arguments instead.
     */
    private static boolean RECYCLER_HEIGHT_FIXED = false;// 列表高度是否固定

    private RecyclerView mRecyclerView;

    /**
     * List read back from the arguments; the positions passed to OnSelectedListener index into it.
     */
    private List<String> mItems;

    private OnSelectedListener mSelectedListener;

    private OnCancelListener mCancelListener;

    private TextView mTvDismiss, mTvTitle;

    /**
     * Texts and listeners live only in fields, not in the arguments, so they must be set before
     * the view is built; initView reads the texts once.
     */
    private String mDismissText;

    private String mTitleText;

    private void addListener() {
        mTvDismiss.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                if (mCancelListener != null) {
                    mCancelListener.onCancel();
                }
                BLCommonListDialog.this.dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Example: 6 items set the flag to true, while 5 items or a null list set it to false. The
     * list is stored under BUNDLE_KEY_LIST for initData and getInflateResourceId.
     */
    public static BLCommonListDialog getInstance(ArrayList<String> items) {
        RECYCLER_HEIGHT_FIXED = items != null && items.size() > 5;
        BLCommonListDialog fragment = new BLCommonListDialog();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(BUNDLE_KEY_LIST, items);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void configBehavior(BottomSheetBehavior<FrameLayout> behavior) {
        // Keeps the base behaviour setup, then locks the sheet so it cannot be dragged or swiped
        // away.
        super.configBehavior(behavior);
        behavior.setDraggable(false);
        behavior.setHideable(false);
    }

    @Override
    public void configDialog(BottomSheetDialog dialog) {
        super.configDialog(dialog);
        // Outside touches do not close the list.
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public int getInflateResourceId() {
        Bundle args = getArguments();
        ArrayList<String> list = args != null ? args.getStringArrayList(BUNDLE_KEY_LIST) : null;
        // Reads the arguments rather than the static flag, so each dialog picks its layout from
        // its own list: 6 items give the fixed layout, while 5 or fewer items, a missing list or
        // missing arguments give the regular one.
        if (list != null && list.size() > 5) {
            return R.layout.layout_common_list_dialog_fixed;
        } else {
            return R.layout.layout_common_list_dialog;
        }
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getArguments();
        if (bundle != null) {
            mItems = bundle.getStringArrayList(BUNDLE_KEY_LIST);
            // Without a list no adapter is set, and the RecyclerView stays empty.
            if (mItems != null) {
                BLBaseRecyclerAdapter<String> adapter = new CommonListAdapter(mItems);
                adapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {
                    @Override
                    public void onClick(int position) {
                        // With no OnSelectedListener a tap does nothing and the sheet stays open;
                        // with one, the listener runs before the dismiss.
                        if (mSelectedListener != null) {
                            mSelectedListener.onSelected(position);
                            BLCommonListDialog.this.dismissAllowingStateLoss();
                        }
                    }
                });
                mRecyclerView.setAdapter(adapter);
            }
        }
    }

    @Override
    public void initView(View rootView) {
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.rv_list);
        mRecyclerView.setHasFixedSize(true);
        getActivity();
        // 1: vertical orientation
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));

        mTvDismiss = (TextView) rootView.findViewById(R.id.btn_dismiss);
        // A null dismiss text leaves the button blank.
        mTvDismiss.setText(mDismissText);

        mTvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        // The title becomes visible only for non-empty text; otherwise its visibility stays as the
        // layout declares.
        if (!TextUtils.isEmpty(mTitleText)) {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(mTitleText);
        }

        addListener();
    }

    public BLCommonListDialog setDismissText(String mDismissText) {
        this.mDismissText = mDismissText;
        return this;
    }

    public BLCommonListDialog setOnCancelListenerListener(OnCancelListener mListener) {
        this.mCancelListener = mListener;
        return this;
    }

    public BLCommonListDialog setOnSelectedListener(OnSelectedListener mSelectedListener) {
        this.mSelectedListener = mSelectedListener;
        return this;
    }

    public BLCommonListDialog setTitleText(String mTitleText) {
        this.mTitleText = mTitleText;
        return this;
    }

    public interface OnCancelListener {
        void onCancel();
    }

    public interface OnSelectedListener {
        void onSelected(int position);
    }
}
