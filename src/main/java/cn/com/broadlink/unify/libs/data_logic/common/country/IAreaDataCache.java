package cn.com.broadlink.unify.libs.data_logic.common.country;

/**
 * One cache level of the area data (memory or disk).
 */
public interface IAreaDataCache<T> {

    T get();

    void set(T data);
}
