/*
 * One protocol frame: start byte 0x5A, length, command, mark, payload, verification byte and end
 * byte 0xFF, so a frame is payload length + 6 bytes. Outgoing frames are assembled lazily by
 * getPackageData, and incoming ones receive their raw bytes through setPackageData.
 */
package com.zenmelia.sgsb.controldevice;

public class PackageData {

    private byte startByte = 0x5a;
    private byte packageLen = 0x00;
    private byte commandByte = 0x00;
    private byte markByte = 0x00;

    private byte[] data;
    private byte verifiedByte = 0x00;
    private byte endByte = (byte) 0xff;
    private byte[] packageData;

    public byte getStartByte() {
        return startByte;
    }

    public void setStartByte(byte startByte) {
        this.startByte = startByte;
    }

    public byte getPackageLen() {
        return packageLen;
    }

    public void setPackageLen(byte packageLen) {
        this.packageLen = packageLen;
    }

    public byte getCommandByte() {
        return commandByte;
    }

    public void setCommandByte(byte commandByte) {
        this.commandByte = commandByte;
    }

    public byte getMarkByte() {
        return markByte;
    }

    public void setMarkByte(byte markByte) {
        this.markByte = markByte;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte getVerifiedByte() {

        return verifiedByte;
    }

    public void setVerifiedByte(byte verifiedByte) {
        this.verifiedByte = verifiedByte;
    }

    public byte getEndByte() {
        return endByte;
    }

    public void setEndByte(byte endByte) {
        this.endByte = endByte;
    }

    /**
     * Builds the byte array on the first call only and caches it, overwriting packageLen with the
     * payload length (0 when data is null). Later setter calls do not change the returned array
     * unless setPackageData(null) clears the cache. For example, command 0x04, mark 3 and no data
     * give 5A 00 04 03 00 FF.
     */
    public byte[] getPackageData() {
        if (packageData == null) {
            packageLen = data == null ? (byte) 0 : (byte) data.length;
            packageData = new byte[packageLen + 6];
            packageData[0] = startByte;
            packageData[1] = packageLen;
            packageData[2] = commandByte;
            packageData[3] = markByte;
            if (data != null)
                for (int i = 0; i < data.length; i++) {
                    packageData[i + 4] = data[i];
                }

            packageData[packageData.length - 2] = verifiedByte;
            packageData[packageData.length - 1] = endByte;
        }
        return packageData;
    }

    public void setPackageData(byte[] packageData) {
        this.packageData = packageData;
    }
}
