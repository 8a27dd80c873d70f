/*
 * Appends text pieces to one SpannableStringBuilder and lets each setter span the piece appended
 * last, tracked by mStart. create() returns the builder itself, not a copy, so later appends
 * change text already handed out. matchSpanIndex and lowerCaseKeepLength help find where styled
 * keywords sit in plain text.
 */
package cn.com.broadlink.tool.libs.common.tools;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds styled text piece by piece: each setter styles the piece appended last.
 */
public class BLSpanUtils {

    private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();
    /**
     * Start of the last appended piece; setters span from here to the current end, so they need a
     * non-empty last piece.
     */
    private int mStart;

    public BLSpanUtils append(CharSequence text) {
        mStart = mBuilder.length();
        mBuilder.append(text);
        return this;
    }

    private BLSpanUtils span(Object span) {
        // EXCLUSIVE_EXCLUSIVE keeps text appended later outside this span, so each piece keeps
        // only its own style.
        mBuilder.setSpan(span, mStart, mBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public BLSpanUtils setForegroundColor(int color) {
        return span(new ForegroundColorSpan(color));
    }

    public BLSpanUtils setBold() {
        return span(new StyleSpan(Typeface.BOLD));
    }

    public BLSpanUtils setUnderline() {
        return span(new UnderlineSpan());
    }

    public BLSpanUtils setClickSpan(ClickableSpan clickSpan) {
        return span(clickSpan);
    }

    public SpannableStringBuilder create() {
        return mBuilder;
    }

    /** Start and end of every occurrence of key in text, without overlaps. */
    public static List<Pair<Integer, Integer>> matchSpanIndex(String text, String key) {
        List<Pair<Integer, Integer>> pairs = new ArrayList<>();
        // An empty key is rejected because indexOf("") matches at every index and the search below
        // would never move forward.
        if (text == null || key == null || key.isEmpty()) {
            return pairs;
        }
        int index = text.indexOf(key);
        while (index >= 0) {
            pairs.add(new Pair<>(index, index + key.length()));
            // The next search begins after the match, so "aaaa" with key "aa" gives (0,2) and
            // (2,4), never (1,3).
            index = text.indexOf(key, index + key.length());
        }
        return pairs;
    }

    /** Lower-cases each char on its own, so the result keeps the text's length and span indexes. */
    public static String lowerCaseKeepLength(String text) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }
}
