/*
 * Maps certain uppercase pinyin spellings to alternative spellings through three fixed lookup
 * tables, one each for countries, provinces and channels. The single shared INSTANCE is filled
 * once, when it is constructed.
 */
package cn.com.broadlink.unify.libs.data_logic.common.country.data;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 过多语言返回里面,有些 code, 的字段, 在其他语言 里面展示为其他文字的问题使用此类结局
 */

public class MultiSoundConvert {

    public static final MultiSoundConvert INSTANCE = new MultiSoundConvert();

    /**
     * Field initializers run before the constructor body, so the maps already exist when init
     * fills them, even though they are declared further down.
     */
    private MultiSoundConvert() {
        init();
    }

    private void init() {
        countryMap.put("MILU", "BILU");
        provinceMap.put("ZHONGQING", "CHONGQING");
        channelMap.put("ZHONGQING", "CHONGQING");
        channelMap.put("SHAMEN", "XIAMEN");
        channelMap.put("ZHANGSHA", "CHANGSHA");
    }

    private final Map<String, String> countryMap = new HashMap<>();
    private final Map<String, String> provinceMap = new HashMap<>();
    private final Map<String, String> channelMap = new HashMap<>();


    /**
     * Needs an exact, case-sensitive match of the whole string. For example, "MILU" gives "BILU",
     * and any other input, null included, is returned unchanged.
     */
    public String convertCountry(String country) {
        return countryMap.containsKey(country) ? countryMap.get(country) : country;
    }

    public String convertProvince(String province) {
        return provinceMap.containsKey(province) ? provinceMap.get(province) : province;
    }

    /**
     * 此处 只是用到 频道, 所以没有做其他判断直接 仅仅 做频道处理, 若有需要请在此处继续添加判断
     */
    public String convertChannel(String source) {
        // source must not be null, because contains is called on it.
        String result = source;
        // Only the first key found in HashMap order is applied, and every occurrence of it is
        // replaced. For example, "ZHONGQING_TV" becomes "CHONGQING_TV". A string holding two
        // different keys has just one of them replaced.
        for (String key : channelMap.keySet()) {
            if (result.contains(key)) {
                String value = channelMap.get(key);
                if (!TextUtils.isEmpty(value)) {
                    result = result.replace(key, value);
                    break;
                }
            }
        }
        return result;
    }
}
