package cn.com.broadlink.unify.libs.data_logic.common;

public interface AppCommonService {
}
