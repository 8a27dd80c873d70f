package cn.com.broadlink.unify.libs.data_logic.common.data;

public class Zip2Result<A, B> {
}
