/*
 * Stand-in for the RF switch library: makes the learning code of a new custom RF switch, a random
 * 24-bit fixed code (20-bit address, 4-bit key) sent as on/off pulses in the device's RF code
 * format: type byte (0xb2 for 315 MHz, 0xd7 for 433 MHz), repeat count, little-endian length,
 * then pulse lengths in units of 32.84 us (a 0x00 byte followed by two big-endian bytes for long
 * ones).
 */
package cn.com.broadlink.broadlinkrfswitch;

import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;

public class BLRFSwitch {

    private static final int UNIT_US = 350;

    private final SecureRandom mRandom = new SecureRandom();

    public CodeInfo getBLRFCustomSwtichLearningCode(int repeat, int frequency) {
        int code = mRandom.nextInt(1 << 24);
        ByteArrayOutputStream pulses = new ByteArrayOutputStream();
        for (int bit = 23; bit >= 0; bit--) {
            boolean one = ((code >> bit) & 1) == 1;
            writePulse(pulses, one ? 3 : 1);
            writePulse(pulses, one ? 1 : 3);
        }
        writePulse(pulses, 1);
        writePulse(pulses, 31);

        byte[] body = pulses.toByteArray();
        byte[] frame = new byte[4 + body.length];
        frame[0] = (byte) (frequency >= 400 ? 0xd7 : 0xb2);
        frame[1] = (byte) repeat;
        frame[2] = (byte) (body.length & 0xff);
        frame[3] = (byte) ((body.length >> 8) & 0xff);
        System.arraycopy(body, 0, frame, 4, body.length);

        CodeInfo info = new CodeInfo();
        info.RFFrame = frame;
        return info;
    }

    private static void writePulse(ByteArrayOutputStream out, int units) {
        int ticks = Math.round(units * UNIT_US / 32.84f);
        if (ticks > 0xff) {
            out.write(0);
            out.write((ticks >> 8) & 0xff);
        }
        out.write(ticks & 0xff);
    }

    public static class CodeInfo {
        public byte[] RFFrame;
    }
}
