/*
 * Holds a history query: the scene ids to look up, plus skip and step integers that are both zero
 * by default.
 */
package cn.com.broadlink.unify.libs.data_logic.scene.service.data;

import java.util.ArrayList;
import java.util.List;

public class ParamQueryHistory {

    /**
     * Starts empty. Callers can add ids to the returned list or replace it through setSceneidlist.
     */
    private List<String> sceneidlist = new ArrayList<>();
    private int          skip;
    private int          step;

    public ParamQueryHistory() {
    }

    public List<String> getSceneidlist() {
        return this.sceneidlist;
    }

    public int getSkip() {
        return this.skip;
    }

    public int getStep() {
        return this.step;
    }

    public void setSceneidlist(List<String> sceneidlist) {
        this.sceneidlist = sceneidlist;
    }

    public void setSkip(int skip) {
        this.skip = skip;
    }

    public void setStep(int step) {
        this.step = step;
    }
}
