/*
 * Wraps one article parameter object and answers questions about it. It copies the four style
 * fields out to a new style object and back in, checks whether every required field is filled, and
 * checks whether the article is published. Every method tolerates a null wrapped object: it counts
 * as incomplete and unpublished, reading style gives an empty style, and writing style does
 * nothing.
 */
package cn.com.broadlink.unify.libs.data_logic.life.cache;

import android.text.TextUtils;

import cn.com.broadlink.unify.libs.data_logic.life.service.data.ParamUpsertArticle;

/***
 * 文章编辑信息
 */
public class ArticleEditChecker {

    private ParamUpsertArticle editInfo;

    public ArticleEditChecker(ParamUpsertArticle editInfo) {
        this.editInfo = editInfo;
    }

    public ParamUpsertArticle getEditInfo() {
        return editInfo;
    }

    /**
     * Always returns a new object, so editing the result changes nothing here until it is passed
     * to setStyle.
     */
    public ArticleStyleInfo getStyle() {
        ArticleStyleInfo styleInfo = new ArticleStyleInfo();
        if (editInfo != null) {
            styleInfo.setMainTitle(editInfo.getName());
            styleInfo.setSubtitle(editInfo.getSubtitle());
            styleInfo.setCoverDisplayStyle(editInfo.getCoverdisplaystyle());
            styleInfo.setArticleCover(editInfo.getHeadimage());
        }
        return styleInfo;
    }

    /***
     * 是否完成全部编辑操作
     */
    public boolean isComplete() {
        if(editInfo == null){
            return false;
        }
        // Complete needs a non-zero cover style and product type, a non-empty name and head image,
        // and content that is non-null and non-empty; the subtitle is not checked.
        return editInfo.getCoverdisplaystyle() != 0
                && !TextUtils.isEmpty(editInfo.getName())
                && !TextUtils.isEmpty(editInfo.getHeadimage())
                && editInfo.getProducttype() != 0
                && editInfo.getContent() != null && !editInfo.getContent().isEmpty();
    }

    /***
     * 是否已发表
     */
    public boolean isPublish(){
        if (editInfo == null) {
            return false;
        }
        // Published needs both a non-empty article id and a non-zero state, so an id with state 0
        // still counts as unpublished.
        return !TextUtils.isEmpty(editInfo.getArticleid()) && editInfo.getState() != 0;
    }

    public void setEditInfo(ParamUpsertArticle editInfo) {
        this.editInfo = editInfo;
    }

    public void setStyle(ArticleStyleInfo styleInfo) {

        // styleInfo itself must not be null here, since its getters are called without a check.
        if (editInfo != null) {
            editInfo.setName(styleInfo.getMainTitle());
            editInfo.setSubtitle(styleInfo.getSubtitle());
            editInfo.setCoverdisplaystyle(styleInfo.getCoverDisplayStyle());
            editInfo.setHeadimage(styleInfo.getArticleCover());
        }

    }
}
