/*
 * Checks PackageData's frame layout: 0x5A, payload length, command, mark, payload, check byte,
 * 0xFF.
 */
package com.zenmelia.sgsb.controldevice;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class PackageDataTest {

    @Test
    public void frameIsStartLengthCommandMarkPayloadCheckEnd() {
        PackageData frame = new PackageData();
        frame.setCommandByte((byte) 0x07);
        frame.setMarkByte((byte) 0x01);
        frame.setData(new byte[]{0x10, 0x20, 0x30});

        assertArrayEquals(new byte[]{0x5a, 3, 0x07, 0x01, 0x10, 0x20, 0x30, 0x00, (byte) 0xff},
                frame.getPackageData());
    }

    @Test
    public void frameWithoutPayloadIsSixBytesAndLengthComesFromPayload() {
        PackageData frame = new PackageData();
        // The length byte set here is ignored: the frame carries 0, the payload length.
        frame.setPackageLen((byte) 9);
        frame.setCommandByte((byte) 0x01);
        frame.setMarkByte((byte) 0xff);

        assertArrayEquals(new byte[]{0x5a, 0, 0x01, (byte) 0xff, 0x00, (byte) 0xff},
                frame.getPackageData());
    }
}
