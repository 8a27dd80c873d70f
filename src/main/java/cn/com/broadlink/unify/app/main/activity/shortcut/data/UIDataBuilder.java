/*
 * Builds shortcut buttons from a device's UI package. It reads a Base64-encoded JSON array of
 * ShortcutConfig entries from the given file and makes one RmShortcutBtnInfo for each entry. Each
 * button also gets the endpoint's translation JSON, if that file exists, and the day and night
 * icon paths from EndpointResPathProvider. Any read, decode or parse failure is logged, and the
 * method returns whatever was built up to that point.
 */
package cn.com.broadlink.unify.app.main.activity.shortcut.data;

import cn.com.broadlink.tool.libs.common.tools.BLEncryptUtils;
import cn.com.broadlink.tool.libs.common.tools.BLFileIOUtils;
import cn.com.broadlink.tool.libs.common.tools.BLFileUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.app.main.common.data.RmShortcutBtnInfo;
import cn.com.broadlink.unify.app.main.common.data.ShortcutConfig;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointResPathProvider;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

public class UIDataBuilder extends DataBuilder<RmShortcutBtnInfo> {

    @Override
    public List<RmShortcutBtnInfo> build(String... args) {
        List<RmShortcutBtnInfo> shortcutBtnInfoList = new ArrayList<>();
        // Expects exactly two arguments, in this order: the config file path, then the endpoint
        // id. Any other count throws IllegalArgumentException before any file is touched.
        if (args.length != 2) {
            throw new IllegalArgumentException("参数错误");
        }

        String shortcutConfigFilepath = args[0];
        String endpointId = args[1];

        try {
            String decodeStr = BLFileIOUtils.readFile2String(shortcutConfigFilepath);
            String json = BLEncryptUtils.base64decode(decodeStr);
            List<ShortcutConfig> shortcutConfigList = JSON.parseArray(json, ShortcutConfig.class);

            // A null or empty parsed array leaves the result empty without raising an error.
            if (shortcutConfigList != null && !shortcutConfigList.isEmpty()) {
                for (ShortcutConfig shortcutConfig : shortcutConfigList) {
                    RmShortcutBtnInfo rmShortcutBtnInfo = new RmShortcutBtnInfo();
                    rmShortcutBtnInfo.mShortcutConfig = shortcutConfig;

                    // The translation file and icon paths depend only on endpointId, so every
                    // button gets the same translation content and icon paths. Only
                    // mShortcutConfig differs between entries.
                    String intlFilepath = EndpointResPathProvider.shortcutIntlFilepath(endpointId);
                    // When the translation file is absent, mIntlJsonObj is left unset on that
                    // button.
                    if (BLFileUtils.isFileExists(intlFilepath)) {
                        rmShortcutBtnInfo.mIntlJsonObj = JSON.parseObject(BLEncryptUtils.base64decode(BLFileIOUtils.readFile2String(intlFilepath)));
                    }

                    rmShortcutBtnInfo.mIconDayFilepath = EndpointResPathProvider.shortcutIconFilepath(endpointId, true);

                    rmShortcutBtnInfo.mIconNightFilepath = EndpointResPathProvider.shortcutIconFilepath(endpointId, false);

                    shortcutBtnInfoList.add(rmShortcutBtnInfo);
                }
            }
        } catch (Exception e) {
            // Covers failures in reading, decoding or parsing, including a bad translation file
            // met partway through the loop. In that case the returned list holds only the entries
            // added before the failure.
            BLLogUtils.e(getClass().getSimpleName(), "UI包快捷控制配置文件解析错误！");
            e.printStackTrace();
        }

        return shortcutBtnInfoList;
    }
}
