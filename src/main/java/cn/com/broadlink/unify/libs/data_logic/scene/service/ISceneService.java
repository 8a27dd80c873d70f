package cn.com.broadlink.unify.libs.data_logic.scene.service;

public interface ISceneService {
}
