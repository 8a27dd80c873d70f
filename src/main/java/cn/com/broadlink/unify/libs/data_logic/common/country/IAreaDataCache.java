package cn.com.broadlink.unify.libs.data_logic.common.country;

public interface IAreaDataCache<T> {
}
