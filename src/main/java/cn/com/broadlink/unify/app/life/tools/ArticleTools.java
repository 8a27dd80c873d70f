/*
 * Formats counts for display: 1000 or more becomes whole thousands with a "k", truncated, so 1999
 * gives "1k".
 */
package cn.com.broadlink.unify.app.life.tools;

/**
 * 资讯辅助类
 */
public class ArticleTools {

    public static String numberFormat(long number) {
        if (number >= 1000) {
            return (int) (number / 1000F) + "k";
        } else {
            return String.valueOf(number);
        }
    }
}
