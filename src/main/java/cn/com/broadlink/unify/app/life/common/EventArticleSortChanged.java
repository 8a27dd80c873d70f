/*
 * Carries one int sort value, set at construction and replaceable through setSort.
 */
package cn.com.broadlink.unify.app.life.common;

public class EventArticleSortChanged {

    private int sort;

    public EventArticleSortChanged(int sort) {
        setSort(sort);
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
