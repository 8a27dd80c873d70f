/*
 * Orders anything that exposes a pinyin, such as countries, provinces and cities, by comparing the
 * pinyin strings with an English-locale Collator.
 */
package cn.com.broadlink.unify.libs.data_logic.common.country.data;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * 依据拼音进行排序 ：国家、城市、省份
 */

public class PinyinComparator implements Comparator<IPinyin> {

    /**
     * A shared instance; the public constructor still allows separate ones.
     */
    public final static PinyinComparator INSTANCE = new PinyinComparator();

    private final Collator collator;

    public PinyinComparator() {
        collator = Collator.getInstance(Locale.ENGLISH);
    }

    @Override
    public int compare(IPinyin o1, IPinyin o2) {
        return collator.compare(o1.getPinyin(), o2.getPinyin());
    }
}
