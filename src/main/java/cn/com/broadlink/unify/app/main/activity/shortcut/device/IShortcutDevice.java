package cn.com.broadlink.unify.app.main.activity.shortcut.device;

import java.util.List;

/**
 * A shortcut panel's device: it holds the panel's buttons and acts on a button tap.
 *
 * @param <T> button data
 * @param <E> the device the buttons control
 */
public interface IShortcutDevice<T, E> {

    List<T> getData();

    void putData(List<T> data, E device);

    void execute(int position);
}
