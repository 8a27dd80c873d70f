/*
 * Plain holder that a title bar button is described by. Every field starts null or 0 and is
 * returned by its getter as it was set.
 */
package cn.com.broadlink.unify.base.activity.data;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

/**
 * Text, icon and colors of a title bar button; a color of 0 means the title bar's own color.
 */
public class TitleBtnInfo {

    private String text;

    private int color;

    /**
     * Colors by state, kept next to the single color value.
     */
    private ColorStateList colorStateList;

    private Drawable drawable;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public ColorStateList getColorStateList() {
        return colorStateList;
    }

    public void setColorStateList(ColorStateList colorStateList) {
        this.colorStateList = colorStateList;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }
}
