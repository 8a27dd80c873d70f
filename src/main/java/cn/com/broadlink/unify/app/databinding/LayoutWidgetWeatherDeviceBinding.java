/*
 * Binds the weather-and-devices widget layout: a FrameLayout root holding a grid, a background
 * image, a content container, a date clock and two text labels. The two inflate methods build the
 * tree and pass it to bind. bind verifies all six children and then fills the final fields once,
 * and nothing in the class changes them afterwards.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class LayoutWidgetWeatherDeviceBinding {
    private final FrameLayout rootView;

    public final GridView gridViewDevice;

    public final ImageView ivBg;

    public final RelativeLayout layoutContent;

    /**
     * Typed as TextClock, so the view with ID tv_date must be a TextClock or the cast in bind
     * fails.
     */
    public final TextClock tvDate;

    public final TextView tvName;

    public final TextView tvWeather;

    private LayoutWidgetWeatherDeviceBinding(FrameLayout rootView, GridView gridViewDevice, ImageView ivBg, RelativeLayout layoutContent, TextClock tvDate, TextView tvName, TextView tvWeather) {
        this.rootView = rootView;
        this.gridViewDevice = gridViewDevice;
        this.ivBg = ivBg;
        this.layoutContent = layoutContent;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvWeather = tvWeather;
    }

    /**
     * Each lookup runs only if the one before it succeeded, and id trails the lookups so the
     * message names the first missing view. For example, with grid_view_device, iv_bg and
     * layout_content present but tv_date missing, the message names tv_date and neither tv_name
     * nor tv_weather is searched.
     */
    public static LayoutWidgetWeatherDeviceBinding bind(@NonNull View view) {
        int id = R.id.grid_view_device;
        GridView gridViewDevice = (GridView)ViewBindings.findChildViewById(view, R.id.grid_view_device);
        if (gridViewDevice != null) {
            id = R.id.iv_bg;
            ImageView ivBg = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_bg);
            if (ivBg != null) {
                id = R.id.layout_content;
                RelativeLayout layoutContent = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.layout_content);
                if (layoutContent != null) {
                    id = R.id.tv_date;
                    TextClock tvDate = (TextClock)ViewBindings.findChildViewById(view, R.id.tv_date);
                    if (tvDate != null) {
                        id = R.id.tv_name;
                        TextView tvName = (TextView)ViewBindings.findChildViewById(view, R.id.tv_name);
                        if (tvName != null) {
                            id = R.id.tv_weather;
                            TextView tvWeather = (TextView)ViewBindings.findChildViewById(view, R.id.tv_weather);
                            if (tvWeather != null)
                                return new LayoutWidgetWeatherDeviceBinding((FrameLayout)view, gridViewDevice, ivBg, layoutContent, tvDate, tvName, tvWeather);
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer ID into its resource name so the message is readable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutWidgetWeatherDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public FrameLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static LayoutWidgetWeatherDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches on its own. Attachment, when asked for, is done only by the
        // explicit addView below.
        View view = inflater.inflate(R.layout.layout_widget_weather_device, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }
}
