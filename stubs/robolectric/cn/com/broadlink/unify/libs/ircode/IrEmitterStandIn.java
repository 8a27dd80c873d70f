// Stand-in for the phone's IR emitter (the host's hardware), which Robolectric does not have:
// the consumer_ir service answers that an emitter is there and records each pattern it is sent.
// Registered for every Robolectric run in src/test/resources/robolectric.properties.
package cn.com.broadlink.unify.libs.ircode;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ConsumerIrManager.class)
public class IrEmitterStandIn {

    /** Each transmission: the carrier frequency (Hz) followed by the on/off pattern (µs). */
    public static final List<int[]> SENT = new ArrayList<int[]>();

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected boolean hasIrEmitter() {
        return true;
    }

    @Implementation
    protected void transmit(int carrierFrequency, int[] pattern) {
        int[] sent = new int[pattern.length + 1];
        sent[0] = carrierFrequency;
        System.arraycopy(pattern, 0, sent, 1, pattern.length);
        synchronized (SENT) {
            SENT.add(sent);
        }
    }
}
