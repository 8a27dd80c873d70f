package cn.com.broadlink.uiwidget.pager.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Reads private state of the fragment state pager adapter two levels above
 * the concrete subclass through reflection.
 */
public abstract class BaseFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    public BaseFragmentStatePagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    /**
     * Assumes the runtime class extends this class directly, so two steps up is FragmentStatePagerAdapter. A deeper
     * subclass makes getDeclaredField search the wrong class and throw NoSuchFieldException.
     */
    public Fragment reflectCurrentFragment() throws IllegalAccessException, NoSuchFieldException {
        Class curClass = this.getClass();
        Class superClass = curClass.getSuperclass();
        if (superClass != null) {
            Class parentClass = superClass.getSuperclass();
            if (parentClass != null) {
                Field field = parentClass.getDeclaredField("mCurrentPrimaryItem");
                field.setAccessible(true);
                return (Fragment) field.get(this);
            }
        }
        return null;
    }

    /**
     * Same two-level rule as reflectCurrentFragment.
     */
    public List<Fragment> reflectFragmentList() throws IllegalAccessException, NoSuchFieldException {
        Class curClass = this.getClass();
        Class superClass = curClass.getSuperclass();
        if (superClass != null) {
            Class parentClass = superClass.getSuperclass();
            if (parentClass != null) {
                Field field = parentClass.getDeclaredField("mFragments");
                field.setAccessible(true);
                // Unchecked cast. The list returned is the field's own object, so changing it
                // changes the adapter's state.
                return (List<Fragment>) field.get(this);
            }
        }
        return null;
    }

}
