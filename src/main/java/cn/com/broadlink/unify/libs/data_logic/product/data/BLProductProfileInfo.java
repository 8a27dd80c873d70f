package cn.com.broadlink.unify.libs.data_logic.product.data;

public class BLProductProfileInfo {
}
