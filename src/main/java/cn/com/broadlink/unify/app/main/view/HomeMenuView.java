/*
 * Builds a row of tab items from `item` elements in an XML resource and reports taps on them by
 * tag. initMenuDate reads each item's name, icon and tag attributes into MenuInfo objects.
 * initMenu inflates one equal-width child per entry and stores the tag on it. switchMenu,
 * findMenu, refreshItemView and showTrackPoint all find children by comparing their tag with
 * String.valueOf. A click is forwarded only when the child is not selected, so switchMenu's
 * selection state decides which taps reach the listener.
 */
package cn.com.broadlink.unify.app.main.view;

import cn.com.broadlink.unify.app.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.broadlink.unify.app.main.common.data.MenuInfo;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

public class HomeMenuView extends LinearLayout {

    public static final String TAB_LIFE     = "TAB_LIFE";
    public static final String TAB_TV_GUIDE = "TAB_TV_GUIDE";
    public static final String TAB_HOMEPAGE = "TAB_HOMEPAGE";
    public static final String TAB_SCENE    = "TAB_SCENE";
    public static final String TAB_LINKAGE  = "TAB_LINKAGE";
    /**
     * The tag string is "TAB_ME", not "TAB_ACCOUNT", so XML items must use "TAB_ME" to match this
     * constant.
     */
    public static final String TAB_ACCOUNT  = "TAB_ME";

    private OnMenuItemClickListener mOnMenuItemClickListener;

    public HomeMenuView(Context context) {
        super(context);
        init(context);
    }

    public HomeMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HomeMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public HomeMenuView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        List<MenuInfo> lstMenu = initMenuDate(context);
        initMenu(context, lstMenu);
    }

    private void initMenu(Context context, List<MenuInfo> lstMenu) {
        // Clears existing children so that rebuilding never leaves duplicate tabs.
        removeAllViews();

        for (MenuInfo info : lstMenu) {
            //加载一个子布局文件
            View rootView = LayoutInflater.from(context).inflate(R.layout.bl_main_layout_menu_item_root, null);

            ImageView      iv             = rootView.findViewById(R.id.item_iv_view);
            TextView       locaTextView   = rootView.findViewById(R.id.item_tv_view);
            iv.setImageResource(info.getIcon());
            locaTextView.setText(BLMultiResourceFactory.text(info.getText()));
            // This tag is the only key the click handler, findMenu, switchMenu and refreshItemView
            // use to tell items apart.
            rootView.setTag(info.getTag());

            rootView.setOnClickListener(onSingleClickListener);
            // Width 0 with weight 1 splits the row evenly among visible items; for example, four
            // visible tabs each take a quarter, and GONE tabs take no space.
            LinearLayout.LayoutParams layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1;
            addView(rootView, layoutParams);
        }
    }

    private List<MenuInfo> initMenuDate(Context context) {
        List<MenuInfo> lstMenu = new ArrayList<>();
        XmlResourceParser xmlPullParser = null;
        try {
            xmlPullParser = context.getResources().getXml(R.xml.dimens);
            while (xmlPullParser.getEventType() != XmlPullParser.END_DOCUMENT) {
                if(xmlPullParser.getEventType() == XmlPullParser.START_TAG && xmlPullParser.getName().equals("item")) {

                    MenuInfo info = new MenuInfo();
                    // A missing attribute yields -1 for both the text and icon resource ids.
                    int text = xmlPullParser.getAttributeResourceValue(null, "name", -1);
                    info.setText(text);
                    int icon = xmlPullParser.getAttributeResourceValue(null, "icon", -1);
                    info.setIcon(icon);
                    // A missing tag stays null; later String.valueOf comparisons then see the text
                    // "null", which matches no TAB constant.
                    String tag = xmlPullParser.getAttributeValue(null, "tag");
                    info.setTag(tag);

                    lstMenu.add(info);
                }
                // Advances on every event, not just matched items; otherwise the loop would never
                // reach END_DOCUMENT.
                xmlPullParser.next();
            }
        } catch (Exception e) {
            // Any parse failure stops reading, but items collected before it are still returned
            // and shown.
            e.printStackTrace();
        } finally {
            if (xmlPullParser != null) {
                // Runs whether parsing ended normally or by exception, so the parser is released
                // on both paths.
                xmlPullParser.close();
            }
        }

        return lstMenu;
    }

    private View.OnClickListener onSingleClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // switchMenu marks the current tab selected, so tapping the active tab again does
            // nothing and the listener is not called.
            if (!v.isSelected()) {
                String tag = String.valueOf(v.getTag());
                if (TAB_LIFE.equals(tag)) {
                    // The life tab's red point is cleared on tap even when no listener is set.
                    clearRedPoint(v);
                }
                if (mOnMenuItemClickListener != null) {
                    mOnMenuItemClickListener.onClick(tag);
                }
            }
        }
    };

    private void clearRedPoint(View child) {
        setRedPointVisibility(child, false);
    }

    private void setRedPointVisibility(View itemView, boolean isVisibility) {
        View redPoint = itemView.findViewById(R.id.item_redpoint_view);
        // GONE rather than INVISIBLE, so a hidden red point takes no layout space.
        redPoint.setVisibility(isVisibility ? VISIBLE : GONE);
    }

    /**
     * 根据 Tag 获取具体的菜单的 View
     *
     * @param checkTag {@link #TAB_LIFE}, {@link #TAB_TV_GUIDE}, {@link #TAB_HOMEPAGE}, {@link #TAB_SCENE} or {@link #TAB_ACCOUNT}
     * @return View
     */
    public View findMenu(String checkTag) {
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            String childTag = String.valueOf(child.getTag());
            // Returns the first child with a matching tag, or null if none matches.
            if (childTag.equals(checkTag)) {
                return child;
            }
        }
        return null;
    }

    /**
     * 刷新每个菜单的外观
     *
     * @param lstVisibilitySetting 通过显示和隐藏的配置确定
     */
    public void refreshItemView(List<String> lstVisibilitySetting) {
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            String childTag = String.valueOf(child.getTag());
            //主页和我的 不受配置影响
            if (!TAB_HOMEPAGE.equals(childTag) && !TAB_ACCOUNT.equals(childTag)) {
                child.setVisibility(lstVisibilitySetting.contains(childTag) ? VISIBLE : GONE);
            }
            if (TAB_LIFE.equals(childTag)) {
                //恢复状态
                clearRedPoint(child);
            }
        }
    }

    /**
     * 设置菜单的点击监听
     *
     * @param mOnMenuItemClickListener listener
     */
    public void setOnMenuItemClickListener(OnMenuItemClickListener mOnMenuItemClickListener) {
        this.mOnMenuItemClickListener = mOnMenuItemClickListener;
    }

    /**
     * 显示或者隐藏菜单 小红点
     *
     * @param checkTag  {@link #TAB_LIFE}, {@link #TAB_TV_GUIDE}, {@link #TAB_HOMEPAGE}, {@link #TAB_SCENE} or {@link #TAB_ACCOUNT}
     * @param isVisible 是否显示
     */
    public void showTrackPoint(String checkTag, boolean isVisible) {
        View item = findMenu(checkTag);
        // Unknown tags are ignored silently.
        if (item != null) {
            setRedPointVisibility(item, isVisible);
        }
    }

    /**
     * 切换到指定的tag
     * <p>选中状态不会重新触发 {@link OnMenuItemClickListener#onClick(String)}
     *
     * @param tag {@link #TAB_LIFE}, {@link #TAB_TV_GUIDE}, {@link #TAB_HOMEPAGE}, {@link #TAB_SCENE} or {@link #TAB_ACCOUNT}
     */
    public void switchMenu(String tag) {
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);

            String childTag = String.valueOf(child.getTag());

            ImageView icon = child.findViewById(R.id.item_iv_view);
            TextView text = child.findViewById(R.id.item_tv_view);

            // Each child whose tag matches is selected and every other child is deselected; an
            // unknown tag deselects all, so every tab then accepts clicks.
            icon.setSelected(childTag.equals(tag));
            text.setSelected(childTag.equals(tag));
            child.setSelected(childTag.equals(tag));
        }
    }

    public interface OnMenuItemClickListener {
        void onClick(String tag);
    }

}
