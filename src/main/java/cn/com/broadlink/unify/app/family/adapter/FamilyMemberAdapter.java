/*
 * Binds family member rows. The role style is chosen by position, and the name and avatar come
 * from a user-info map keyed by user id, which the caller supplies through
 * notifyDataSetChanged(HashMap). Position 0 gets its own role text, colour and icon; every other
 * row shares a second style. Rows whose user is not yet in the map show an empty name and the
 * placeholder avatar.
 */
package cn.com.broadlink.unify.app.family.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.broadlink.account.result.BLGetUserInfoResult;
import cn.com.broadlink.tool.libs.common.gilde.CircularBitmapImageViewTarget;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.libs.data_logic.family.service.data.DataFamilyMemberList;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.HashMap;
import java.util.List;

public class FamilyMemberAdapter extends BLBaseRecyclerAdapter<DataFamilyMemberList.FamilyMember> {

    private Context                   mContext;
    /**
     * Starts empty, so rows bind with placeholders until user info arrives. The overload below
     * replaces the map rather than merging into it.
     */
    private HashMap<String, BLGetUserInfoResult.UserInfo> mUserInfoHashMap = new HashMap<>();

    public FamilyMemberAdapter(Context context, List<DataFamilyMemberList.FamilyMember> list) {
        super(list, 2131558878);
        mContext = context;
    }

    public void notifyDataSetChanged(HashMap<String, BLGetUserInfoResult.UserInfo> userInfoHashMap) {
        // Stores the caller's map object itself, so later changes the caller makes to it appear at
        // the next bind.
        mUserInfoHashMap = userInfoHashMap;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        ImageView iv_icon       = (ImageView) holder.itemView.findViewById(2131362700);
        TextView  tvFamilyName  = (TextView) holder.itemView.findViewById(2131364227);
        TextView  tvFamilyRole  = (TextView) holder.itemView.findViewById(2131364228);
        View      bottomDivider = holder.itemView.findViewById(2131364294);

        // Position 0 gets the first text, colour and leading drawable. Other rows pass 0 as the
        // drawable, which clears it, so a recycled row does not keep the first row's icon.
        tvFamilyRole.setText(BLMultiResourceFactory.text(position == 0 ? 2131953221 : 2131953247));
        tvFamilyRole.setTextColor(mContext.getResources().getColor(position == 0 ? 2131100773 : 2131100767));
        tvFamilyRole.setCompoundDrawablesWithIntrinsicBounds(position == 0 ? 2131755324 : 0, 0, 0, 0);

        BLGetUserInfoResult.UserInfo userInfo = mUserInfoHashMap.get(getItem(position).getUserid());
        // Name and avatar come from the map; until this member's user info is in it, the row shows
        // an empty name and the placeholder avatar.
        if(userInfo != null){
            tvFamilyName.setText(userInfo.getNickname());

            BLImageLoader.loadBitmap(mContext, userInfo.getIcon())
                    .placeholder(mContext.getResources().getDrawable(2131755265))
                    .into(new CircularBitmapImageViewTarget(mContext, iv_icon));
        }else {
            tvFamilyName.setText("");
            iv_icon.setImageDrawable(mContext.getResources().getDrawable(2131755265));
        }

        // The last row hides its divider; other rows restore it in case the view was recycled.
        if(position == getItemCount() - 1){
            bottomDivider.setVisibility(View.INVISIBLE);
        }else {
            bottomDivider.setVisibility(View.VISIBLE);
        }
    }
}
