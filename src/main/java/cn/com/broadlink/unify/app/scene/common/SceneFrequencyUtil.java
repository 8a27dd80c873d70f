/*
 * Counts how often a scene was used, per user, home and scene, and keeps each count in
 * preferences.
 */
package cn.com.broadlink.unify.app.scene.common;

import android.content.Context;

import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;

/**
 * Describe: scene frequency utils
 */
public class SceneFrequencyUtil {

    private static final String SCENE_FREQUENCY = "SCENE_FREQUENCY";

    /**
     * Add frequency data to local
     */
    public static void addFrequency(Context context, String userId, String homeId, String sceneId) {
        // The prefix and the three ids are joined with no separator to form the key, the same key
        // getFrequency reads. Each call raises that stored count by one.
        String key = SCENE_FREQUENCY + userId + homeId + sceneId;
        int value = BLPreferencesUtils.getInt(context, key);
        value += 1;
        BLPreferencesUtils.putInt(context, key, value);
    }

    /**
     * Get frequency data from local
     */
    public static int getFrequency(Context context, String userId, String homeId, String sceneId) {
        return BLPreferencesUtils.getInt(context, SCENE_FREQUENCY + userId + homeId + sceneId);
    }
}
