/*
 * Shows a bottom sheet that lists phone entries and stays expanded. Tapping an entry starts a
 * phone action with that entry's number, and the tv_download view closes the sheet. getInstance
 * puts the list into the fragment arguments. initView reads the list back, hands it to
 * PhoneListAdapter and wires both click handlers. The adapter rows and the click handler index the
 * same mPhones list, so each row position matches its entry. onStateChanged moves the sheet back
 * to expanded whenever it collapses.
 */
package cn.com.broadlink.unify.app.product.view.activity.product;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.tools.BLIntentSystemUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.dialog.BaseBottomSheetDialogFragment;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.product.view.activity.data.FaePhoneInfo;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

public class AlertFaePhoneFragment extends BaseBottomSheetDialogFragment {
    private static final String KEY_ARRAY = "KEY_ARRAY";
    private TextView mTVCancel;
    private RecyclerView mRcvPhoneList;
    private PhoneListAdapter mPhoneListAdapter;
    private List<FaePhoneInfo> mPhones;

    private void findView(View view) {
        // The view with id tv_download is the control that closes the sheet, and its label comes
        // from the multi-language lookup rather than from the layout.
        mTVCancel = (TextView) view.findViewById(R.id.tv_download);
        mTVCancel.setText(BLMultiResourceFactory.text(2131953007));
        mRcvPhoneList = (RecyclerView) view.findViewById(R.id.rcv_phone_list);
    }

    /**
     * The list travels in the fragment arguments, which Android keeps when it re-creates the
     * fragment, so initView can always read it from there.
     */
    public static AlertFaePhoneFragment getInstance(ArrayList<FaePhoneInfo> array) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(KEY_ARRAY, array);
        AlertFaePhoneFragment fragment = new AlertFaePhoneFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void configBehavior(BottomSheetBehavior<FrameLayout> behavior) {
        behavior.setHideable(false);
        //设置默认显示状态
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setDraggable(false);
    }

    @Override
    public void initView(View view) {
        // This depends on getInstance having set the arguments; a fragment built with the plain
        // constructor has no arguments, so this call fails.
        mPhones = getArguments().getParcelableArrayList(KEY_ARRAY);
        findView(view);
        mPhoneListAdapter = new PhoneListAdapter(mPhones);

        mRcvPhoneList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRcvPhoneList.setAdapter(mPhoneListAdapter);

        mPhoneListAdapter.setOnItemClickListener(new BLBaseRecyclerAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // The position comes from the adapter, which holds this same mPhones list, so the
                // number dialled is the one shown in the tapped row.
                BLIntentSystemUtils.phone(getActivity(), mPhones.get(position).getNumber());
            }
        });

        mTVCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * 检测到收起状态时，重新设置为展开状态
     */
    @Override
    public void onStateChanged(BottomSheetBehavior<FrameLayout> behavior, View bottomSheet, int newState) {
        super.onStateChanged(behavior, bottomSheet, newState);
        // If the sheet still collapses somehow, for example through a state change that dragging
        // did not cause, it is pushed straight back to expanded.
        if (BottomSheetBehavior.STATE_COLLAPSED == newState) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public int getInflateResourceId() {
        return R.layout.dialog_phone_fae;
    }

    public class PhoneListAdapter extends BLBaseRecyclerAdapter<FaePhoneInfo> {
        public PhoneListAdapter(List<FaePhoneInfo> list) {
            super(list, R.layout.item_phone_info);
        }

        @Override
        public void onBindViewHolder(BLBaseViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            holder.setText(R.id.tv_title, getItem(position).getTitle());
            holder.setText(R.id.tv_phone, getItem(position).getNumber());
            // Only the last row hides its divider: with three entries, rows 0 and 1 show one and
            // row 2 does not.
            holder.setVisible(R.id.divider, position != getItemCount() - 1);
        }
    }
}
