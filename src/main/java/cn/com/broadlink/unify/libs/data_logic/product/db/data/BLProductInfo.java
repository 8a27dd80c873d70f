package cn.com.broadlink.unify.libs.data_logic.product.db.data;

public class BLProductInfo {
}
