/*
 * Checks the byte frames built by CommondUtil: 0x5A start, length, command, mark, payload, a check
 * byte that is 0 in every case here, and 0xFF end. Multi-byte values are sent low byte first.
 * Robolectric runs the test because the frame builders log.
 */
package com.zenmelia.sgsb.controldevice;

import static org.junit.Assert.assertArrayEquals;

import com.zenmelia.sgsb.controldevice.task.FileInfoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Under Robolectric because the frame builders log.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CommondUtilTest {

    /**
     * Turns int literals into bytes, so 0xFF becomes the byte -1 that the frames hold.
     */
    private static byte[] b(int... values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) values[i];
        }
        return bytes;
    }

    @Test
    public void runCommandsCarryTheirMarkAndLittleEndianValues() {
        // 600 is 0x0258, so the payload reads 0x58 0x02 and the length is 2. The boolean only
        // switches the mark, 0x01 for true and 0x02 for false.
        assertArrayEquals(b(0x5A, 2, 0x04, 0x01, 0x58, 0x02, 0, 0xFF), CommondUtil.getStartCommond(true, 600).getPackageData());
        assertArrayEquals(b(0x5A, 2, 0x04, 0x02, 0x58, 0x02, 0, 0xFF), CommondUtil.getStartCommond(false, 600).getPackageData());
        // Pause and continue carry no payload, so their length is 0.
        assertArrayEquals(b(0x5A, 0, 0x04, 0x03, 0, 0xFF), CommondUtil.getPauseCommond().getPackageData());
        assertArrayEquals(b(0x5A, 0, 0x04, 0x04, 0, 0xFF), CommondUtil.getContinue().getPackageData());
        // 400 is 0x0190, sent as 0x90 0x01.
        assertArrayEquals(b(0x5A, 2, 0x0E, 0, 0x90, 0x01, 0, 0xFF), CommondUtil.getSpeedControl(400).getPackageData());
    }

    @Test
    public void signedAndDirectedValuesAreEncodedAsTheMachineReadsThem() {
        // Frame shift sends x*5 and y*5 as signed 16-bit.
        assertArrayEquals(b(0x5A, 4, 0x07, 0, 0x32, 0, 0xFB, 0xFF, 0, 0xFF), CommondUtil.getFrameShiftCommand(10, -1).getPackageData());
        // Needles back: mark 0 and the count without sign; forward: mark 1.
        assertArrayEquals(b(0x5A, 2, 0x09, 0, 0x2C, 0x01, 0, 0xFF), CommondUtil.getBackNeedleCommand(-300).getPackageData());
        // 300 is 0x012C, sent as 0x2C 0x01. The sign of the count only picks mark 0 or 1.
        assertArrayEquals(b(0x5A, 2, 0x09, 1, 0x2C, 0x01, 0, 0xFF), CommondUtil.getBackNeedleCommand(300).getPackageData());
        // The file type string chooses the mark: "01" gives 1 and "00" gives 0, with no payload.
        assertArrayEquals(b(0x5A, 0, 0x0D, 1, 0, 0xFF), CommondUtil.sendFileType("01").getPackageData());
        assertArrayEquals(b(0x5A, 0, 0x0D, 0, 0, 0xFF), CommondUtil.sendFileType("00").getPackageData());
    }

    @Test
    public void fileInfoMarkHoldsOneBitPerSetting() {
        FileInfoModel info = new FileInfoModel();
        info.setvMirio(true);
        info.setXoffsetL(true);
        info.setyScacle(true);
        info.setXoffsetLValue(300);
        // The three settings set to true give mark 0x4C, bits 2, 3 and 6. The x-offset value 300
        // appears as 0x2C 0x01 at payload bytes 6 and 7 of the 10.
        assertArrayEquals(b(0x5A, 10, 0x0B, 0x4C, 0, 0, 0, 0, 0, 0, 0x2C, 0x01, 0, 0, 0, 0xFF),
                CommondUtil.getTransferInfoCommand(info).getPackageData());
    }

    @Test
    public void fileChunkStartsWithItsIndex() {
        // 259 is 0x0103, so the payload starts with 0x03 0x01 and then the three data bytes, for
        // length 5.
        assertArrayEquals(b(0x5A, 5, 0x02, 0x02, 0x03, 0x01, 1, 2, 3, 0, 0xFF),
                CommondUtil.getTransferCommand(259, b(1, 2, 3)).getPackageData());
    }
}
