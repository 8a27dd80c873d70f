/*
 * Tags adapter rows as scene or title, selected or unselected.
 */
package cn.com.broadlink.unify.app.widget.activity.data;

public enum AdapterDataType {
    SCENE_SELECT,
    SCENE_UNSELECT,
    TITLE_SELECT,
    TITLE_UNSELECT,
}
