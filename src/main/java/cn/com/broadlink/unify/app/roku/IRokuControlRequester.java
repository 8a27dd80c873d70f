package cn.com.broadlink.unify.app.roku;

/**
 * What the remote fragments ask of the activity that hosts them.
 */
public interface IRokuControlRequester {

    void controlButton(String button);

    void openInputTexts();

    void toChannelListPage();

    void toAppListPage();
}
