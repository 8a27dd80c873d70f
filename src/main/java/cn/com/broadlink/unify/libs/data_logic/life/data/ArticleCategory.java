package cn.com.broadlink.unify.libs.data_logic.life.data;

public class ArticleCategory {
}
