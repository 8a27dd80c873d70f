package cn.com.broadlink.unify.libs.data_logic.life.annotation;

public @interface ArticleElementType {
}
