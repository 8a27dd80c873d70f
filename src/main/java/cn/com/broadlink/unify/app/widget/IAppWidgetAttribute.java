package cn.com.broadlink.unify.app.widget;

import cn.com.broadlink.unify.app.widget.common.AppWidgetAttribute;

/**
 * What a widget provider shows, so AppWidgetAttributeAdapter only tells it of the changes it needs.
 */
public interface IAppWidgetAttribute {

    AppWidgetAttribute[] attribute();

    boolean supportAttribute(AppWidgetAttribute attribute);

    Class<?> appProvider();
}
