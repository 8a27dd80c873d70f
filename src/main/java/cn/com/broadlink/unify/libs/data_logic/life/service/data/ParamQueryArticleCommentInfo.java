/*
 * Request body for the reviews call: the article did, an offset into its comments and a page size.
 */
package cn.com.broadlink.unify.libs.data_logic.life.service.data;

public class ParamQueryArticleCommentInfo {

    private String did;
    private int offset;
    /**
     * Page size defaults to 5 and offset to 0, so an object with only did set asks for the first
     * five comments.
     */
    private int pagesize = 5;

    public String getDid() {
        return did;
    }

    public int getOffset() {
        return offset;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setDid(String p_did) {
        did = p_did;
    }

    public void setOffset(int p_offset) {
        offset = p_offset;
    }

    public void setPagesize(int p_pagesize) {
        pagesize = p_pagesize;
    }
}
