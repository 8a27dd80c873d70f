/*
 * Holds a UI package's shortcut description, a size string and a type, loaded for one endpoint
 * from a Base64-encoded JSON file. getAspectRatio turns the size string into a width-to-height
 * ratio and uses a fixed fallback value when the string is missing or cannot be parsed.
 */
package cn.com.broadlink.unify.app.main.activity.shortcut.data;

import android.util.Log;

import cn.com.broadlink.tool.libs.common.tools.BLEncryptUtils;
import cn.com.broadlink.tool.libs.common.tools.BLFileIOUtils;
import cn.com.broadlink.tool.libs.common.tools.BLFileUtils;
import cn.com.broadlink.unify.libs.data_logic.device.utils.EndpointResPathProvider;

import com.alibaba.fastjson.JSON;

public class UIShortcutDesc {
    private String size;
    private int type;

    /**
     * Returns the parsed description when the file exists. If the file is missing or any step
     * throws, it returns a new instance with a null size and type 0.
     */
    public static UIShortcutDesc getInstance(String endpointId) {
        try {
            String filepath = EndpointResPathProvider.shortcutDescFilepath(endpointId);
            if (BLFileUtils.isFileExists(filepath)) {
                String desc = BLFileIOUtils.readFile2String(filepath);
                String json = BLEncryptUtils.base64decode(desc);
                return JSON.parseObject(json, UIShortcutDesc.class);
            }
        } catch (Exception e) {
            Log.e("UIShortcutDesc", "get UI size aspect ratio exception");
        }
        return new UIShortcutDesc();
    }

    /**
     * Splits the size on "x" and divides the first number by the second; for example, "300x100"
     * gives 3.0. A null size, a missing second part or non-numeric text makes the method return
     * 2.57 instead.
     */
    public float getAspectRatio() {

        try {

            String size = getSize();
            if (size != null) {
                String[] split = size.split("x");
                return Float.parseFloat(split[0]) / Float.parseFloat(split[1]);
            }

        } catch (Exception e) {
            Log.e("UIShortcutDesc", "get UI size aspect ratio exception");
        }

        return 2.57f;
    }

    public String getSize() {
        return size;
    }

    public int getType() {
        return type;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setType(int type) {
        this.type = type;
    }
}
