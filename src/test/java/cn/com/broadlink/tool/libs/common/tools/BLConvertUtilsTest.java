package cn.com.broadlink.tool.libs.common.tools;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Device types sit in a pid as little-endian hex; EndpointUtils reads and writes them this way.
 */
public class BLConvertUtilsTest {

    @Test
    public void deviceTypeHexIsLittleEndianBothWays() {
        // A pid whose type bytes read "2a27" is device type 0x272a.
        assertEquals(0x272a, BLConvertUtils.hexto10("2a27"));
        assertEquals(0x51c5, BLConvertUtils.hexto10("c55100"));
        assertEquals("2a270000", BLConvertUtils.tenTo16_2(0x272a));
        assertEquals(0x272aL, BLConvertUtils.hexto10(BLConvertUtils.tenTo16_2(0x272a)));
    }
}
