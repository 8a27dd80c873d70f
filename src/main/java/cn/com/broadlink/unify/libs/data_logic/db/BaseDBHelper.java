package cn.com.broadlink.unify.libs.data_logic.db;

public class BaseDBHelper {
}
