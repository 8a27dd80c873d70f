package cn.com.broadlink.unify.libs.data_logic.family;

public class BLFamilySwitchHelper {
}
