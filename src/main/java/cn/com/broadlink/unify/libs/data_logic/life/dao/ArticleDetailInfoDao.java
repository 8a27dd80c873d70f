package cn.com.broadlink.unify.libs.data_logic.life.dao;

public class ArticleDetailInfoDao {
}
