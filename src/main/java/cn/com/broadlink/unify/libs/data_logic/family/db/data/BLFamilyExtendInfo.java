package cn.com.broadlink.unify.libs.data_logic.family.db.data;

public class BLFamilyExtendInfo {
}
