/*
 * Makes ratings move in whole stars, and tells the listener only of changes the user makes.
 */
package cn.com.broadlink.uiwidget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * A star rating that reports each change the user makes.
 */
public class BLRatingBar extends AppCompatRatingBar {

    public interface OnRatingChangeListener {
        void onRatingChange(float score);
    }

    public BLRatingBar(Context context) {
        this(context, null);
    }

    public BLRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Step 1 keeps every rating a whole number of stars.
        setStepSize(1);
    }

    public float getStar() {
        return getRating();
    }

    public void setStar(float star) {
        setRating(star);
    }

    public void setOnRatingChangeListener(final OnRatingChangeListener listener) {
        // fromUser is false for setStar, so changes made in code are not reported; null clears the
        // listener.
        setOnRatingBarChangeListener(listener == null ? null : (ratingBar, rating, fromUser) -> { if (fromUser) listener.onRatingChange(rating); });
    }
}
