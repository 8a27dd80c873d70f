package cn.com.broadlink.unify.libs.data_logic.common.data;

public class DataDevAuthInfo {
}
