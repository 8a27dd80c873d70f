package cn.com.broadlink.unify.libs.data_logic.device.db.dao;

public class ShareEndpointInfoDao {
}
