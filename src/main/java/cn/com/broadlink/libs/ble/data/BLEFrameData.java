/*
 * Builds one frame of the config protocol from a type, three counters and a payload. dataFrame
 * lays out an 8-byte header in front of the payload.
 */
package cn.com.broadlink.libs.ble.data;

/**
 * One frame of the BLE config protocol: 0xAA, sequence, fragment count, fragment index, payload
 * length (2 bytes, MSB first), frame type (2 bytes, MSB first), then the payload.
 */
public class BLEFrameData {

    private final int frame_type;

    private final byte sequence;

    private final byte frag_num;

    private final byte frag_index;

    private final byte[] data;

    public BLEFrameData(int frame_type, int sequence, int frag_num, int frag_index, byte[] data) {
        this.frame_type = frame_type;
        // Counters are cut to one byte: 256 becomes 0, and 200 is stored as -56 but still written
        // as 0xC8.
        this.sequence = (byte) sequence;
        this.frag_num = (byte) frag_num;
        this.frag_index = (byte) frag_index;
        this.data = data;
    }

    public byte[] dataFrame() {
        // The 8 header bytes come first, so a 20-byte payload gives a 28-byte frame.
        byte[] frame = new byte[8 + data.length];
        frame[0] = (byte) 0xAA;
        frame[1] = sequence;
        frame[2] = frag_num;
        frame[3] = frag_index;
        // Only the low 16 bits of the length are kept, most significant first: 300 is written as
        // 0x01, 0x2C.
        frame[4] = (byte) (data.length >> 8);
        frame[5] = (byte) data.length;
        // The frame type is split into two bytes the same way.
        frame[6] = (byte) (frame_type >> 8);
        frame[7] = (byte) frame_type;
        System.arraycopy(data, 0, frame, 8, data.length);
        return frame;
    }

    public int getFrame_type() {
        return frame_type;
    }

    public byte getSequence() {
        return sequence;
    }

    public byte getFrag_num() {
        return frag_num;
    }

    public byte getFrag_index() {
        return frag_index;
    }

    public byte[] getData() {
        return data;
    }
}
