package gif;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.OutputStream;

/**
 * The parts of a GIF writer that DownloadBackupDataTask drives step by step: it writes the header
 * and descriptors itself and calls these for the pixels, the palette and the image data.
 * Colours are reduced to a fixed 256-colour palette (3 bits red, 3 green, 2 blue); the image data
 * is LZW-compressed as GIF requires.
 */
public class GifEncoder {

    public int width;
    public int height;
    public int transIndex;
    public boolean started;
    public OutputStream out;
    public Bitmap image;
    /** RGB bytes of the image, three a pixel. */
    public byte[] pixels;
    /** Palette index of each pixel. */
    public byte[] indexedPixels;
    /** The palette as RGB bytes. */
    public byte[] colorTab;
    public boolean[] usedEntry = new boolean[256];
    /** log2(palette size) - 1. */
    public int palSize = 7;
    public boolean firstFrame = true;

    public void getImagePixels() {
        int[] argb = new int[width * height];
        image.getPixels(argb, 0, width, 0, 0, width, height);
        pixels = new byte[argb.length * 3];
        for (int i = 0; i < argb.length; i++) {
            pixels[i * 3] = (byte) (argb[i] >> 16);
            pixels[i * 3 + 1] = (byte) (argb[i] >> 8);
            pixels[i * 3 + 2] = (byte) argb[i];
        }
    }

    public void analyzePixels() {
        colorTab = new byte[768];
        for (int i = 0; i < 256; i++) {
            colorTab[i * 3] = (byte) (((i >> 5) & 7) * 255 / 7);
            colorTab[i * 3 + 1] = (byte) (((i >> 2) & 7) * 255 / 7);
            colorTab[i * 3 + 2] = (byte) ((i & 3) * 255 / 3);
        }
        int count = pixels.length / 3;
        indexedPixels = new byte[count];
        for (int i = 0; i < count; i++) {
            int r = pixels[i * 3] & 0xff;
            int g = pixels[i * 3 + 1] & 0xff;
            int b = pixels[i * 3 + 2] & 0xff;
            int index = ((r * 7 + 127) / 255) << 5 | ((g * 7 + 127) / 255) << 2 | ((b * 3 + 127) / 255);
            usedEntry[index] = true;
            indexedPixels[i] = (byte) index;
        }
    }

    /** Little-endian, as GIF stores numbers. */
    public void writeShort(int value) throws IOException {
        out.write(value & 0xff);
        out.write((value >> 8) & 0xff);
    }

    public void writePalette() throws IOException {
        out.write(colorTab, 0, colorTab.length);
        int n = (3 << (palSize + 1)) - colorTab.length;
        for (int i = 0; i < n; i++) {
            out.write(0);
        }
    }

    /** A graphic control extension without transparency and without delay. */
    public void writeGraphicCtrlExt() throws IOException {
        out.write(0x21);
        out.write(0xf9);
        out.write(4);
        out.write(0);
        writeShort(0);
        out.write(transIndex);
        out.write(0);
    }

    /** The image data: the minimum code size, the LZW codes in sub-blocks, then a 0 block. */
    public void writePixels() throws IOException {
        out.write(8);
        new Lzw(out).encode(indexedPixels);
        out.write(0);
    }

    /** LZW with 8-bit symbols and codes of 9 to 12 bits, packed low bit first. */
    private static final class Lzw {
        private static final int CLEAR = 256;
        private static final int END = 257;
        private final OutputStream out;
        private final byte[] block = new byte[255];
        private int blockSize;
        private int bitBuffer;
        private int bitCount;
        private int codeSize = 9;
        private int nextCode = 258;
        private boolean clearing;
        private final java.util.HashMap<Integer, Integer> table = new java.util.HashMap<>();

        Lzw(OutputStream out) {
            this.out = out;
        }

        void encode(byte[] data) throws IOException {
            emit(CLEAR);
            if (data.length > 0) {
                int prefix = data[0] & 0xff;
                for (int i = 1; i < data.length; i++) {
                    int k = data[i] & 0xff;
                    Integer code = table.get(prefix << 8 | k);
                    if (code != null) {
                        prefix = code;
                        continue;
                    }
                    emit(prefix);
                    if (nextCode < 4096) {
                        table.put(prefix << 8 | k, nextCode++);
                    } else {
                        clearing = true;
                        emit(CLEAR);
                        table.clear();
                        nextCode = 258;
                    }
                    prefix = k;
                }
                emit(prefix);
            }
            emit(END);
            if (bitCount > 0) {
                put(bitBuffer & 0xff);
            }
            flush();
        }

        private void emit(int code) throws IOException {
            bitBuffer |= code << bitCount;
            bitCount += codeSize;
            while (bitCount >= 8) {
                put(bitBuffer & 0xff);
                bitBuffer >>>= 8;
                bitCount -= 8;
            }
            if (clearing) {
                codeSize = 9;
                clearing = false;
            } else if (nextCode > (1 << codeSize) - 1 && codeSize < 12) {
                codeSize++;
            }
        }

        private void put(int b) throws IOException {
            block[blockSize++] = (byte) b;
            if (blockSize == 255) {
                flush();
            }
        }

        private void flush() throws IOException {
            if (blockSize > 0) {
                out.write(blockSize);
                out.write(block, 0, blockSize);
                blockSize = 0;
            }
        }
    }
}
