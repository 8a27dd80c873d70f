/*
 * Carries a server reply whose payload is a list of AppResLanguageInfo entries, alongside the
 * common fields inherited from BaseResult.
 */
package cn.com.broadlink.unify.libs.multi_language.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class AppResLanguageListResult extends BaseResult {

    /**
     * Starts as an empty list, so getResult returns null only after setResult is given null.
     */
    private List<AppResLanguageInfo> result = new ArrayList<>();

    public List<AppResLanguageInfo> getResult() {
        return result;
    }

    public void setResult(List<AppResLanguageInfo> result) {
        this.result = result;
    }
}
