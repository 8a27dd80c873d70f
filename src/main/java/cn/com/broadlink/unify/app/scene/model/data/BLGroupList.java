/*
 * Generic pair of a group name and its item list, with getters and setters.
 */
package cn.com.broadlink.unify.app.scene.model.data;

import java.util.ArrayList;
import java.util.List;

/**
 * A named group of items, e.g. the devices of one room.
 */
public class BLGroupList<T> {
    private String name;
    private List<T> list = new ArrayList<>();

    public BLGroupList() {
    }

    public BLGroupList(String name, List<T> list) {
        this.name = name;
        // The given list is stored, not copied, so later changes by the caller show here; passing
        // null replaces the default empty list.
        this.list = list;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
