/*
 * Groups static helpers that pack an id into a Bundle under a fixed key. The AndroidIR and Roku
 * helpers pass the Bundle to event along with their own event name. Both store the id as
 * device_type.
 */
package cn.com.broadlink.unify.common.picker;

import android.content.Context;
import android.os.Bundle;

public class AppDataPicker {

    public static void event(Context context, String key, Bundle bundle) {
    }

    public static class Account {

        /**
         * The user id is stored under the userid key.
         */
        public static void eventSingUp(Context context, String userId) {
            Bundle bundle = new Bundle();
            bundle.putString("userid", userId);
        }

    }

    public static class AndroidIR {

        public static void eventAdd(Context context, int id) {
            Bundle bundle = new Bundle();
            bundle.putInt("device_type", id);
            event(context, "androidIR_add", bundle);
        }
    }

    public static class Roku {

        public static void eventAdd(Context context, int id) {
            Bundle bundle = new Bundle();
            bundle.putInt("device_type", id);
            event(context, "roku_add", bundle);
        }

    }


}
