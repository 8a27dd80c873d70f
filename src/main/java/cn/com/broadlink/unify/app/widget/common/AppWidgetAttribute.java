/*
 * Attribute kinds a widget provider declares through attribute() and checks with supportAttribute.
 */
package cn.com.broadlink.unify.app.widget.common;

public enum AppWidgetAttribute {

    ALL,

    FAMILY, SCENE, DEVICE, ROOM, TEMP,
}
