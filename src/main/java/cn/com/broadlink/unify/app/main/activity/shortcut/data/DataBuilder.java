package cn.com.broadlink.unify.app.main.activity.shortcut.data;

import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the button list of a shortcut panel. Each builder overrides the form that its source
 * needs (fixed resources, the endpoint, or a config file); the other forms build nothing.
 */
public abstract class DataBuilder<T> {

    public List<T> build() {
        return new ArrayList<>();
    }

    public List<T> build(BLEndpointInfo endpointInfo) {
        return new ArrayList<>();
    }

    public List<T> build(String... args) {
        return new ArrayList<>();
    }
}
