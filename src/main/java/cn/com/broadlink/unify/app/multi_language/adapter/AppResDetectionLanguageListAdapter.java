/*
 * Shows a list of language entries, one row per entry, using the detection item layout given to
 * the base adapter. Each row's name text is set to the entry's name, and the first row's name gets
 * an extra localized string appended.
 */
package cn.com.broadlink.unify.app.multi_language.adapter;

import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;
import cn.com.broadlink.unify.libs.multi_language.data.AppResLanguageInfo;

import java.util.List;

public class AppResDetectionLanguageListAdapter extends BLBaseRecyclerAdapter<AppResLanguageInfo>{

    private String mLanguage;

    public AppResDetectionLanguageListAdapter(List<AppResLanguageInfo> list) {
        super(list, R.layout.app_item_language_detection_layout);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    /**
     * Stores the given language and asks the list to rebind every row.
     */
    public void setCurrentLanguage(String language){
        mLanguage = language;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        // The base binding runs first, then the name text is set on top of it.
        super.onBindViewHolder(holder, position);
        // The first entry is the recommended language
        holder.setText(R.id.name_tv,getItem(position).getName()
                    + (position == 0 ? BLMultiResourceFactory.text(R.string.app_resource_recommend) : ""));

    }
}
