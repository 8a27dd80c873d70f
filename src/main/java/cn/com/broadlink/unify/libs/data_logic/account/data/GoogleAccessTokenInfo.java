package cn.com.broadlink.unify.libs.data_logic.account.data;

public class GoogleAccessTokenInfo {
}
