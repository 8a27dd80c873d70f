package cn.com.broadlink.unify.libs.data_logic.account;

public class BLUserPrivateDataManager {
}
