/*
 * BaseResult carrying the list of picture addresses; images stays null until set.
 */
package cn.com.broadlink.unify.libs.data_logic.common.data;

import cn.com.broadlink.tool.libs.common.http.data.BaseResult;

import java.util.List;

/**
 * The picture library: addresses of the pictures offered.
 */
public class PhotoLibraryInfoResult extends BaseResult {

    private List<String> images;

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
