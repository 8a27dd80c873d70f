/*
 * Lists selectable languages, where row 0 stands for following the system setting and every later
 * row is a concrete language. A check mark marks the current choice, and a divider separates rows
 * except after the last one. Callers set the choice with setSelectLanguage, which rebinds all
 * rows. They read it back with getSelectedLanguage, which maps the same two fields to a list
 * entry.
 */
package cn.com.broadlink.unify.app.multi_language.adapter;

import android.text.TextUtils;

import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.data.AppResLanguageInfo;

import java.util.List;

public class AppResLanguageListAdapter extends BLBaseRecyclerAdapter<AppResLanguageInfo> {

    /**
     * When true, row 0 is the selection and mLanguage plays no part in display or lookup.
     */
    private boolean mFollowSystem;
    private String mLanguage;

    public AppResLanguageListAdapter(List<AppResLanguageInfo> list) {
        super(list, R.layout.app_item_language_list_layout);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    /**
     * Returns row 0 in follow-system mode. Otherwise it returns the first entry whose language
     * code equals mLanguage, with a null mLanguage matching an entry whose code is null. It
     * returns null when nothing matches.
     */
    public AppResLanguageInfo getSelectedLanguage(){
        if(mFollowSystem){
            return mBeans.get(0);
        }else {
            for(AppResLanguageInfo info : mBeans){
                if((mLanguage == null && info.getLanguage() == null) || (mLanguage != null && mLanguage.equals(info.getLanguage()))){
                    return info;
                }
            }
        }
        return null;
    }

    public void setSelectLanguage(boolean followSystem,String language){
        mFollowSystem = followSystem;
        mLanguage = language;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The first entry stands for "follow system"
        holder.setText(R.id.name_tv,position == 0 ? BLMultiResourceFactory.text(R.string.app_resource_follow_system) : getItem(position).getName());
        // The check mark shows on row 0 only in follow-system mode. Otherwise it shows on each row
        // whose code equals a non-empty mLanguage, so an empty or null mLanguage checks no row.
        holder.setVisible(R.id.check_iv, (mFollowSystem && position == 0) ||(!mFollowSystem && !TextUtils.isEmpty(mLanguage) && mLanguage.equals(getItem(position).getLanguage())));
        // Hides the divider on the last row; with 5 rows, only position 4 has none.
        holder.setVisible(R.id.line_view, position != getItemCount() - 1);
    }
}
