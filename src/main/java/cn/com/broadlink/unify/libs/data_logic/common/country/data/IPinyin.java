package cn.com.broadlink.unify.libs.data_logic.common.country.data;

/**
 * Something listed by the pinyin of its name.
 */
public interface IPinyin {

    String getPinyin();
}
