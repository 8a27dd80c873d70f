package cn.com.broadlink.unify.libs.data_logic.common.country.data;

public interface IPinyin {
}
