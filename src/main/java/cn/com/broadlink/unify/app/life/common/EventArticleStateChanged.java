package cn.com.broadlink.unify.app.life.common;

/**
 * Posted when the articles to list change: a new publish-state filter, or an article saved or
 * deleted (no state).
 */
public class EventArticleStateChanged {

    private int state;

    public EventArticleStateChanged() {
    }

    public EventArticleStateChanged(int state) {
        this.state = state;
    }
}
