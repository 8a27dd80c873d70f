package cn.com.broadlink.unify.libs.data_logic.product.service.data;

public class CategoryInfo {
}
