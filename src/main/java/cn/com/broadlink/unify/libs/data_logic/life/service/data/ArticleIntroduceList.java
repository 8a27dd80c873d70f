/*
 * Wraps the data part of the article list response, holding the articles under one items field.
 */
package cn.com.broadlink.unify.libs.data_logic.life.service.data;

import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleIntroduce;

import java.util.ArrayList;
import java.util.List;

public class ArticleIntroduceList {
    /**
     * Starts as an empty list, so getItems stays non-null unless setItems is handed null.
     */
    private List<ArticleIntroduce> items = new ArrayList<>();

    public List<ArticleIntroduce> getItems() {
        return items;
    }

    public void setItems(List<ArticleIntroduce> p_items) {
        items = p_items;
    }
}
