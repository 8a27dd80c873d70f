/*
 * Binds each article comment to a list_item_commit row, showing the commenter's username, the
 * comment text, a locale date-time built from the creation time, and an avatar. The constructor
 * hands the list and the row layout to the base adapter. onBindViewHolder runs the base bind first
 * and then fills the row's views from the item at that position.
 */
package cn.com.broadlink.unify.app.life.adapter;

import android.widget.ImageView;

import cn.com.broadlink.tool.libs.common.gilde.CircularBitmapImageViewTarget;
import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.libs.data_logic.life.service.data.ArticleCommentInfo;

import java.text.DateFormat;
import java.util.List;

public class ArticleCommitAdapter extends BLBaseRecyclerAdapter<ArticleCommentInfo> {

    public ArticleCommitAdapter(List<ArticleCommentInfo> mBeans) {
        super(mBeans, R.layout.list_item_commit);
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.setText(R.id.tv_nick_name, getItem(position).getUsername());
        holder.setText(R.id.tv_content, getItem(position).getContent());
        // createtime is in seconds
        holder.setText(R.id.tv_date, DateFormat.getDateTimeInstance().format(getItem(position).getCreatetime() * 1000L));
        ImageView ivAvatar = holder.get(R.id.iv_avatar);

        // The avatar goes through a circular bitmap target built with the row's context and the
        // default head-portrait mipmap. The getAvator image is loaded as a bitmap into that
        // target.
        CircularBitmapImageViewTarget circularBitmapImageViewTarget = new CircularBitmapImageViewTarget(holder.itemView.getContext(), ivAvatar, R.mipmap.mine_avatarmanage_icon_headportrait);

        BLImageLoader.loadBitmap(holder.itemView.getContext(), getItem(position).getAvator()).into(circularBitmapImageViewTarget);
    }

}
