package cn.com.broadlink.unify.libs.data_logic.life.service.data;

public class ParamPubArticleDetail {
}
