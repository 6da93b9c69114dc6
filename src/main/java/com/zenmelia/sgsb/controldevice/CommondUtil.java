/*
 * Builds the outgoing PackageData frame for each device command and decodes the command byte of
 * replies. Each builder sets a command byte, usually a mark byte, and where needed a little-endian
 * payload. The frame bytes are produced later by PackageData.getPackageData, which recomputes the
 * length byte from the payload, so the setPackageLen calls here do not decide what is sent.
 */
package com.zenmelia.sgsb.controldevice;

import android.util.Log;

import com.zenmelia.sgsb.controldevice.task.FileInfoModel;
import com.zenmelia.teamlibrary.utils.StringUtil;

/** 协议实体类转换*/

public class CommondUtil {
    public static PackageData getConnectSharkCommand() {
        PackageData packageData = new PackageData();
        packageData.setPackageLen((byte) 0);
        packageData.setCommandByte((byte) 0x01);
        packageData.setMarkByte((byte) 0xff);
        return packageData;
    }

    public static PackageData getDisConnectSharkCommand() {
        PackageData packageData = new PackageData();
        packageData.setPackageLen((byte) 0);
        packageData.setCommandByte((byte) 0x01);
        packageData.setMarkByte((byte) 0xfe);
        return packageData;
    }

    /**
     * Sets bits 7 and 5 on the received command: 0x01 becomes 0x01 | 0x80 | 0x20 = 0xA1. The mark
     * stays zero and the payload empty, giving the six-byte frame 5A 00 A1 00 00 FF.
     */
    public static PackageData getRightAckCommand(byte commondbyte) {
        PackageData packageData = new PackageData();
        packageData.setCommandByte((byte) (commondbyte | (1 << 7) | (0x2)<<4));
        return packageData;
    }

    public static PackageData getErrorAckCommand() {
        PackageData packageData = new PackageData();
        packageData.setPackageLen((byte) 0);
        packageData.setCommandByte((byte) 0xe1);
        packageData.setMarkByte((byte) 0x00);
        return packageData;
    }

    /**
     * Only the low 8 bits of filecount go out in the mark byte, so 256 is sent as 0.
     */
    public static PackageData getTransferCountCommand(int filecount) {
        PackageData packageData = new PackageData();
        packageData.setPackageLen((byte) 0);
        packageData.setCommandByte((byte) 0x0a);
        packageData.setMarkByte((byte) filecount);
        return packageData;
    }

    /**
     * The mark and payload come from the FileInfoModel. The payload must be at most 127 bytes
     * because the length travels as a signed byte, and readPackage treats a negative length as
     * invalid.
     */
    public static PackageData getTransferInfoCommand(FileInfoModel fileInfoModel) {
        PackageData packageData = new PackageData();
        packageData.setCommandByte((byte) 0x0b);
        packageData.setMarkByte(fileInfoModel.getMarkByte());
        byte[] data = fileInfoModel.getData();
        Log.d("Sp", StringUtil.toHexString(data));
        packageData.setPackageLen((byte) data.length);
        packageData.setData(data);
        return packageData;
    }

    /**
     * The payload is a two-byte little-endian package index followed by the file bytes, and the
     * mark is 1 for index 0 and 2 for every later index. For example, index 300 (0x012C) with 10
     * file bytes gives data 2C 01 followed by the 10 bytes, length 12. Only the low 16 bits of the
     * index are sent, and filedata may hold at most 125 bytes so the length stays within 127.
     */
    public static PackageData getTransferCommand(int pagckageIndex, byte[] filedata) {
        PackageData packageData = new PackageData();
        int datalenth = filedata.length + 2;
        packageData.setPackageLen((byte) datalenth);
        packageData.setCommandByte((byte) 0x02);
        if (pagckageIndex == 0) {
            packageData.setMarkByte((byte) 1);
        } else {
            packageData.setMarkByte((byte) 2);
        }
        byte[] data = new byte[datalenth];
        data[1] = (byte) ((pagckageIndex >> 8) & 0xff);
        data[0] = (byte) (pagckageIndex & 0xff);
        for (int i = 0; i < filedata.length; i++) {
            data[i + 2] = filedata[i];
        }
        packageData.setData(data);
        return packageData;
    }

    // 启动命令
    public static PackageData getStartCommond(boolean isStart, int sp) {
        // Mark 1 starts. A false isStart sends mark 2, the same command and mark as
        // getCompletelyOut but with sp as a two-byte little-endian payload; for example, sp 1000
        // (0x03E8) gives E8 03.
        PackageData packageData = new PackageData();
        packageData.setPackageLen((byte) 2);
        packageData.setCommandByte((byte) 0x04);
        byte markByte;
        if (isStart)
            markByte = 1;
        else
            markByte = 2;
        packageData.setMarkByte(markByte);
        byte[] data=new byte[2];
        data[1] = (byte) ((sp  >> 8) & 0xff);
        data[0] = (byte) (sp & 0xff);
        packageData.setData(data);
        return packageData;
    }
    // 暂停命令
    public static PackageData getPauseCommond() {
        // Pause and continue reuse command 0x04 with marks 3 and 4 and no payload.
        PackageData packageData = new PackageData();
        packageData.setCommandByte((byte) 0x04);
        packageData.setMarkByte((byte) 3);
        return packageData;
    }
// 继续命令
    public static PackageData getContinue(){
        PackageData packageData = new PackageData();
        packageData.setCommandByte((byte) 0x04);
        packageData.setMarkByte((byte) 4);
        return packageData;
    }
    //    状态查询命令
    public static PackageData getStateCommond() {
        PackageData packageData = new PackageData();
        packageData.setCommandByte((byte) 0x03);
        return packageData;
    }
// 移框命令
    public static PackageData getMoveFrameCommond() {
        PackageData packageData = new PackageData();
        packageData.setCommandByte((byte) 0x05);
        return packageData;
    }
//    切线命令
    public static PackageData getCutLineCommand() {
        PackageData packageData = new PackageData();
        packageData.setCommandByte((byte) 0x06);
        return packageData;
    }
//    回针命令
    public static PackageData getBackNeedleCommand(int needleCount) {
        // The sign goes in the mark (1 for positive, 0 for zero or negative) and the magnitude in
        // the payload, low byte first. For example, -5 gives mark 0 and data 05 00, and 5 gives
        // mark 1 with the same data.
        PackageData packageData = new PackageData();
        packageData.setCommandByte((byte) 0x09);
        if (needleCount>0){
            packageData.setMarkByte((byte) 0x01);
        }else {
            packageData.setMarkByte((byte) 0x00);
        }

        byte[] data = new byte[2];
        data[0] = (byte)(Math.abs(needleCount) & 0xff);
        data[1] = (byte)((Math.abs(needleCount)>> 8) & 0xff);
        packageData.setPackageLen((byte) 2);
        packageData.setData(data);
        return packageData;
    }
// 移框命令
    public static PackageData getFrameShiftCommand(int x,int y) {
        // Each coordinate is multiplied by 5, and its low 16 bits are sent little-endian, x first
        // then y. Negatives come out in two's complement: x = -2 gives -10, bytes F6 FF.
        PackageData packageData = new PackageData();
        packageData.setCommandByte((byte) 0x07);
        packageData.setPackageLen((byte) 4);
        byte[] data=new byte[4];
        Log.i("x",x+"");
        Log.i("y",y+"");
        data[0] = (byte)((x*5) & 0xff);
        data[1] = (byte)((x*5)>>8 & 0xff);
        data[2] = (byte)((y*5) & 0xff);
        data[3] = (byte)((y*5)>>8 & 0xff);
        packageData.setData(data);
        return packageData;
    }

    // 当前文件命令
    public static PackageData getNowFileCommand(){
        PackageData packageData = new PackageData();
        packageData.setCommandByte((byte) 0x0c);
        return packageData;
    }
    // 完全退出命令
    public static PackageData getCompletelyOut(){
        PackageData packageData = new PackageData();
        packageData.setCommandByte((byte) 0x04);
        packageData.setMarkByte((byte) 2);
        return packageData;
    }

    // 回座中命令
    public static PackageData getBackToTabouretCenter(){
        PackageData packageData = new PackageData();
        packageData.setCommandByte((byte) 0x10);
        packageData.setMarkByte((byte) 0x00);
        return packageData;
    }

    // 速度控制命令
    public static PackageData getSpeedControl(int speed){
        PackageData packageData = new PackageData();
        packageData.setCommandByte((byte) 0x0e);
        packageData.setPackageLen((byte) 2);
        byte[] data=new byte[2];
        data[0] = (byte)((speed) & 0xff);
        data[1] = (byte)((speed)>>8 & 0xff);
        packageData.setData(data);
        return packageData;
    }

    /**
     * Splits one byte into bits 4-5 (pctNo, 0-3), the unshifted high nibble (rq_type) and the low
     * nibble (code). For 0xA1, as built by getRightAckCommand(0x01), the result is pctNo 2,
     * rq_type 0xA0 = 160 and code 1. The masks discard the sign extension of the byte argument.
     */
    public static CommandByte parseCommandType(byte command) {
        CommandByte commandByte = new CommandByte();
        commandByte.setPctNo((command & 0x30) >> 4);
        commandByte.setRq_type((command & 0xf0));
        commandByte.setCode((command & 0xf));
        return commandByte;
    }

    // 发送我现在的运行文件类型，"01"时mark=01，否则mark=00。
    public static PackageData sendFileType(String fileType){
        // fileType must not be null, since equals is called on it. Any value other than "01",
        // including "1", yields mark 0.
        PackageData data= new PackageData();
        data.setCommandByte((byte)0xd);
        if(fileType.equals("01")){
            data.setMarkByte((byte)1);
        }else{
            data.setMarkByte((byte)0);
        }
        return data;
    }
}
