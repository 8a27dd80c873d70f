package cn.com.broadlink.tool.libs.common.tools;

import android.icu.text.Transliterator;

/**
 * Spells Chinese characters in Latin letters, for sorting and indexing names.
 */
public class BLHanziToPinyin {

    private static BLHanziToPinyin sInstance;
    private final Transliterator mTransliterator;

    private BLHanziToPinyin() {
        mTransliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
    }

    public static synchronized BLHanziToPinyin getInstance() {
        if (sInstance == null) {
            sInstance = new BLHanziToPinyin();
        }
        return sInstance;
    }

    /** "北京" gives "beijing"; other text is kept. Null stays null. */
    public String pinyin(String text) {
        if (text == null) {
            return null;
        }
        return mTransliterator.transliterate(text).replace(" ", "");
    }
}
