package cn.com.broadlink.unify.libs.data_logic.common.country;

public interface OnAreaSearchListener {
}
