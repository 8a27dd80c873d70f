package cn.com.broadlink.unify.libs.data_logic.product.service;

public interface IProductService {
}
