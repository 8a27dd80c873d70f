/*
 * Binds the grid of remote shortcut buttons in one of three modes. Empty slots hide all three
 * views. Items with a shortcut config take their label from a per-language JSON object and their
 * icon from files under a day or night directory. Other items use a built-in name resource and
 * pick an icon by selected and learned state.
 */
package cn.com.broadlink.unify.app.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.com.broadlink.tool.libs.common.gilde.GlideApp;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPhoneUtils;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.app.main.common.data.RmShortcutBtnInfo;
import cn.com.broadlink.unify.libs.data_logic.common.BLNightModeManger;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.util.List;

public class RmShortcutBtnAdapter extends BLBaseRecyclerAdapter<RmShortcutBtnInfo> {

    private static final String TAG                     = "RmShortcutBtnAdapter";

    public RmShortcutBtnAdapter(List<RmShortcutBtnInfo> shortcutBtnInfoList) {
        super(shortcutBtnInfoList, 2131558940);
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        final RmShortcutBtnInfo details = getItem(position);
        ImageView mBtn = (ImageView) holder.itemView.findViewById(2131362607);
        // Empty slots return early after hiding the views; the views are made visible again below
        // because holders are reused.
        if(details.isEmpty) {
            holder.setVisible(2131362332, View.INVISIBLE);
            holder.setVisible(2131363994, View.INVISIBLE);
            holder.setVisible(2131362607, View.INVISIBLE);
            return;
        }
        holder.setVisible(2131362332, View.VISIBLE);
        holder.setVisible(2131363994, View.VISIBLE);
        holder.setVisible(2131362607, View.VISIBLE);
        if(details.mShortcutConfig != null){

            final boolean isNight = BLNightModeManger.getInstance().isNightModeOpen(mBtn.getContext());
            String language = BLPhoneUtils.getLanguage();
            // lang is the language code without hyphens, e.g. "en-us" becomes "enus", as a second
            // key to try in the translation object.
            String lang     = language.replaceAll("-", "");
            BLLogUtils.d(TAG, "isNight -> " + isNight + " , language -> " + language);

            String dayPath   = details.mIconDayFilepath;
            String nightPath = details.mIconNightFilepath;
            String iconName  = details.mShortcutConfig.getName();
            String icon      = details.mShortcutConfig.getIcon();
            JSONObject language_names = details.mIntlJsonObj;

            // Base icon path: the night or day directory, a separator, then the icon file name.
            String iconFilePath = (isNight ? nightPath : dayPath) + File.separator + icon;

            // Without a translation object, the raw config name is the label and the base icon is
            // loaded.
            if (language_names == null){
                holder.setText(2131363994, iconName);
                GlideApp.with(mBtn).load(new File(iconFilePath)).placeholder(2131755288).into(mBtn);
                return;
            }

            // Key resolution order is the exact code, then the hyphen-free form, then "zh-cn" and
            // then "zh" when the code contains "zh", and otherwise null; e.g. "zh-tw" with only
            // "zh-cn" present resolves to "zh-cn".
            if (!language_names.containsKey(language)) {
                if(language_names.containsKey(lang)){
                    language = lang;
                } else if (language_names.containsKey("zh-cn") && language.contains("zh")) {
                    language = "zh-cn";
                }else if(language_names.containsKey("zh") && language.contains("zh")){
                    language = "zh";
                }else {
                    language = null;
                }
            }

            // With no matching language, the label is read from the top level of the translation
            // object using the config name as the key.
            if (TextUtils.isEmpty(language)){
                holder.setText(2131363994, language_names.getString(iconName));
                GlideApp.with(mBtn).load(new File(iconFilePath)).placeholder(2131755288).into(mBtn);

            }else{
                // The icon is tried first in a subfolder named after the language and falls back
                // to the base path if that load fails; if the language entry is null, neither the
                // label nor the icon is set in this bind.
                JSONObject language_name = language_names.getJSONObject(language);
                if (language_name != null) {
                    holder.setText(2131363994, language_name.getString(iconName));
                    String iconLanguageFilePath = (isNight ? nightPath : dayPath) + File.separator + language
                            + File.separator + icon;
                    GlideApp.with(mBtn)
                            .load(new File(iconLanguageFilePath))
                            .error(GlideApp.with(mBtn).load(new File(iconFilePath)))
                            .placeholder(2131755288).into(mBtn);
                }
            }

        }else{
            holder.setText(2131363994, BLMultiResourceFactory.text(details.getNameResId()));
            // Selected items show the select icon; otherwise learned items show their icon and
            // unlearned ones the unlearned icon.
            if (details.isSelect()) {
                holder.setImageResource(2131362607, details.getSelectIcon());
            } else {
                holder.setImageResource(2131362607, details.isLearn() ? details.getIconResId() : details.getUnLearnIcon());
            }
        }
    }
}
