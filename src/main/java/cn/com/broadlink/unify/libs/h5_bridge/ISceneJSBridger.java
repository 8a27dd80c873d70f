package cn.com.broadlink.unify.libs.h5_bridge;

/**
 * The family's scenes for H5 pages as a JSON string.
 */
public interface ISceneJSBridger {

    String sceneList();
}
