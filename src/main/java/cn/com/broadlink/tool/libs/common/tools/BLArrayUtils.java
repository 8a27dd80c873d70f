/*
 * Null-tolerant checks over collections, lists and int arrays, plus a copy from an Integer list to
 * an int array.
 */
package cn.com.broadlink.tool.libs.common.tools;

import java.util.Collection;
import java.util.List;

public class BLArrayUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * False for a null list, so callers need no null check of their own before indexing.
     */
    public static boolean indexInBounds(int index, List<?> list) {
        return list != null && index >= 0 && index < list.size();
    }

    public static boolean inArray(int[] array, int value) {
        if (array != null) {
            for (int item : array) {
                if (item == value) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The list must be non-null and hold no null elements, since each one is unboxed to int.
     */
    public static int[] toArray(List<Integer> list) {
        int[] array = new int[list.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = list.get(i);
        }
        return array;
    }
}
