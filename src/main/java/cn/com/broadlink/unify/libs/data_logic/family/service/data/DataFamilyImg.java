package cn.com.broadlink.unify.libs.data_logic.family.service.data;

public class DataFamilyImg {
}
