package cn.com.broadlink.unify.libs.data_logic.scene.service.data;

public class ParamDeleteSceneInfo {
}
