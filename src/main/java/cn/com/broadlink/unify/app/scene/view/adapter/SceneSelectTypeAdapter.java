/*
 * Shows one tile per scene type, building each tile's icon, name, text colour and rounded
 * background from resource names held in SceneDescriptionInfo. Three private lookup methods turn
 * those names into resource ids through getIdentifier in the app package. onBindViewHolder then
 * loads the matching resources through mContext. getRoundRectDrawable and dp2px build each tile
 * background with 4dp corners.
 */
package cn.com.broadlink.unify.app.scene.view.adapter;

import cn.com.broadlink.unify.app.R;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseRecyclerAdapter;
import cn.com.broadlink.uiwidget.recyclerview.adapter.BLBaseViewHolder;
import cn.com.broadlink.unify.app.scene.common.SceneDescriptionInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import java.util.List;

public class SceneSelectTypeAdapter extends BLBaseRecyclerAdapter<SceneDescriptionInfo> {
    /**
     * The same list given to the base class, read here directly by position during binding.
     */
    private List<SceneDescriptionInfo> mSceneDescritpionInfos;
    private Context mContext;

    public SceneSelectTypeAdapter(Context context, List<SceneDescriptionInfo> sceneDescritpionInfos) {
        super(sceneDescritpionInfos);
        mSceneDescritpionInfos = sceneDescritpionInfos;
        mContext = context;
    }

    @Override
    public int layoutId() {
        return R.layout.plugin_scene_recycler_item_select_type;
    }

    /**
     * Looks up a color resource by name in the app package; getIdentifier returns 0 when no
     * resource of that name and type exists.
     */
    private int getColorById(String name) {
        return mContext.getResources()
                .getIdentifier(name, "color", BLAppUtils.getApp()
                        .getPackageName());
    }

    /**
     * Same name lookup as getColorById, but in the mipmap type, using the icon name from the
     * description.
     */
    private int getSceneTypeIconResId(SceneDescriptionInfo descriptionInfo) {
        return mContext.getResources()
                .getIdentifier(descriptionInfo.getSceneTypeIcon(), "mipmap", BLAppUtils.getApp()
                        .getPackageName());
    }

    /**
     * Resolves the default name to a string resource id, which BLMultiResourceFactory.text then
     * turns into the shown text.
     */
    private int getSceneTypeNameResId(SceneDescriptionInfo descriptionInfo) {
        return mContext.getResources()
                .getIdentifier(descriptionInfo.getDefaultNameId(), "string", BLAppUtils.getApp()
                        .getPackageName());
    }

    @Override
    public void onBindViewHolder(BLBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        SceneDescriptionInfo sceneDescriptionInfo = mSceneDescritpionInfos.get(position);
        int sceneTypeIconResId = getSceneTypeIconResId(sceneDescriptionInfo);
        holder.setImageDrawable(R.id.imv_device_type_icon,
                mContext.getResources()
                        .getDrawable(sceneTypeIconResId));
        holder.setText(R.id.tv_type_name, BLMultiResourceFactory.text(getSceneTypeNameResId(sceneDescriptionInfo)));
        int sceneTypeNameTextColorId = getColorById(sceneDescriptionInfo.getDefaultNameColor());
        holder.setTextColor(R.id.tv_type_name, mContext.getResources()
                .getColor(sceneTypeNameTextColorId));

        RelativeLayout rl_item_bg = holder.get(R.id.rl_item_bg);

        // The item background name is looked up as a color, not a drawable, and a new rounded
        // drawable is built from it on every bind.
        int drawableId = getColorById(sceneDescriptionInfo.getItemBg());
        GradientDrawable gradientDrawable = getRoundRectDrawable(mContext.getResources()
                .getColor(drawableId));
        rl_item_bg.setBackgroundDrawable(gradientDrawable);
    }

    public GradientDrawable getRoundRectDrawable(int color) {
        float r = 4;
        // GradientDrawable takes eight radii, an x and y pair for each corner in the order
        // top-left, top-right, bottom-right, bottom-left; all are 4dp here, so every corner is
        // rounded alike.
        float[] outerR = new float[]{dp2px(r), dp2px(r), dp2px(r), dp2px(r), dp2px(r), dp2px(r), dp2px(r), dp2px(r)};
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadii(outerR);
        drawable.setColor(color);
        drawable.setShape(GradientDrawable.RECTANGLE);
        return drawable;
    }

    /**
     * Converts dp to pixels with the display density and truncates the fraction; for example, 4dp
     * at density 2.75 gives 11, and at 1.5 gives 6.
     */
    public int dp2px(float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, mContext.getResources()
                .getDisplayMetrics());
    }

}
