/*
 * Mutable holder for one design. It stores header values (colour count, extents, identifiers,
 * section offsets and sizes, header CRC), a list of ColorPalette entries, a list of stitch
 * records, local file names and a FileInfoModel. Every value enters through the setters or through
 * addColorPaletes, which turns a raw four-byte colour record into a ColorPalette and appends it in
 * call order. Because the class is Serializable, an instance carries its lists and infoModel when
 * serialized, so every object placed in them must be Serializable too.
 */
package com.zenmelia.sgsb.analyze;

import com.zenmelia.sgsb.controldevice.task.FileInfoModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DesignEntry implements Serializable {
    private int colorChanges;// 颜色定义的个数
    private int paletteEntries;
    /**
     * Nothing here checks that minX <= maxX or minY <= maxY; the setters accept any int.
     */
    private int minX, maxX, minY, maxY;// 绣品的宽高
    /**
     * The byte-array fields stay null until their setters run. The setters keep the caller's array
     * itself, so later changes to that array show through the getters.
     */
    private byte[] originalId;// 记录原厂
    private byte[] designName;// 名字
    private int oemIdentifiter;// 扩展原厂 和 原厂配合使用
    private byte[] oemData; // oem detain text
    private byte[] copyRight;// copy right message
    /**
     * The offsets are plain ints set from outside; this class does no range checking on them or on
     * the sizes paired with them.
     */
    private int switchDataOffset;// 离刺绣数据起始地址的偏移量
    private int sizeInWords;// 记录数据块刺绣坐标的长度
    private int numberSwitchs;// 记录数据块颜色切换的总数
    private int outlineDataOffset;// 离刺绣数据起始地址的偏移量
    private int sizeInBytes;// 记录数据长度
    private int iconDataOffset;// 离刺绣数据起始地址的偏移量
    private int compressesSize;// 记录压缩图标的大小
    private byte[] headerCrc;// 记录数据块的CRC校验码
    /**
     * Both lists start empty rather than null, so callers can add to the list returned by the
     * getter straight away. A setter call replaces the list object and can put null in its place.
     */
    private List<ColorPalette> colorPalettes = new ArrayList<ColorPalette>();
    private List<StichData> stichDataList = new ArrayList<StichData>();
    private byte[] receiveTempData;
    private String filePath;  // 花样的存储本地路径
    private String zhdname;  //  zhd 文件在本地的文件名
    private String picname;  // 图片ico在本地的文件名
    /**
     * Starts as a fresh FileInfoModel, so getInfoModel returns a non-null value until setInfoModel
     * replaces it.
     */
    private FileInfoModel infoModel = new FileInfoModel(); // 花样信息
    private boolean isSource=false; // 是否是来源数据

    public int getColorChanges() {
        return colorChanges;
    }

    public void setColorChanges(int colorChanges) {
        this.colorChanges = colorChanges;
    }

    public int getPaletteEntries() {
        return paletteEntries;
    }

    public void setPaletteEntries(int paletteEntries) {
        this.paletteEntries = paletteEntries;
    }

    public int getMinX() {
        return minX;
    }

    public void setMinX(int minX) {
        this.minX = minX;
    }

    public int getMaxX() {
        return maxX;
    }

    public void setMaxX(int maxX) {
        this.maxX = maxX;
    }

    public int getMinY() {
        return minY;
    }

    public void setMinY(int minY) {
        this.minY = minY;
    }

    public int getMaxY() {
        return maxY;
    }

    public void setMaxY(int maxY) {
        this.maxY = maxY;
    }

    public byte[] getOriginalId() {
        return originalId;
    }

    public void setOriginalId(byte[] originalId) {
        this.originalId = originalId;
    }

    public byte[] getDesignName() {
        return designName;
    }

    public void setDesignName(byte[] designName) {
        this.designName = designName;
    }

    public int getOemIdentifiter() {
        return oemIdentifiter;
    }

    public void setOemIdentifiter(int oemIdentifiter) {
        this.oemIdentifiter = oemIdentifiter;
    }

    public byte[] getOemData() {
        return oemData;
    }

    public void setOemData(byte[] oemData) {
        this.oemData = oemData;
    }

    public byte[] getCopyRight() {
        return copyRight;
    }

    public void setCopyRight(byte[] copyRight) {
        this.copyRight = copyRight;
    }

    public int getSwitchDataOffset() {
        return switchDataOffset;
    }

    public void setSwitchDataOffset(int switchDataOffset) {
        this.switchDataOffset = switchDataOffset;
    }

    public int getSizeInWords() {
        return sizeInWords;
    }

    public void setSizeInWords(int sizeInWords) {
        this.sizeInWords = sizeInWords;
    }

    public int getNumberSwitchs() {
        return numberSwitchs;
    }

    public void setNumberSwitchs(int numberSwitchs) {
        this.numberSwitchs = numberSwitchs;
    }

    public int getOutlineDataOffset() {
        return outlineDataOffset;
    }

    public void setOutlineDataOffset(int outlineDataOffset) {
        this.outlineDataOffset = outlineDataOffset;
    }

    public int getSizeInBytes() {
        return sizeInBytes;
    }

    public void setSizeInBytes(int sizeInBytes) {
        this.sizeInBytes = sizeInBytes;
    }

    public int getIconDataOffset() {
        return iconDataOffset;
    }

    public void setIconDataOffset(int iconDataOffset) {
        this.iconDataOffset = iconDataOffset;
    }

    public int getCompressesSize() {
        return compressesSize;
    }

    public void setCompressesSize(int compressesSize) {
        this.compressesSize = compressesSize;
    }

    /**
     * Returns the live list, not a copy: additions made through it and through addColorPaletes
     * land in the same list.
     */
    public List<ColorPalette> getColorPalettes() {
        return colorPalettes;
    }

    public void setColorPalettes(List<ColorPalette> colorPalettes) {
        this.colorPalettes = colorPalettes;
    }

    /**
     * Each call wraps one raw colour record. The array must hold at least four bytes and is
     * rewritten in place by the ColorPalette constructor, so pass a copy if the caller still needs
     * the original. Entries keep the order of calls.
     */
    public void addColorPaletes(byte[] colorValue) {
        ColorPalette color = new ColorPalette(colorValue);
        this.colorPalettes.add(color);
    }


    public byte[] getReceiveTempData() {
        return receiveTempData;
    }


    public void setReceiveTempData(byte[] receiveTempData) {
        this.receiveTempData = receiveTempData;
    }

    public byte[] getHeaderCrc() {
        return headerCrc;
    }

    public void setHeaderCrc(byte[] headerCrc) {
        this.headerCrc = headerCrc;
    }

    /**
     * Returns the live list, like getColorPalettes. No method here adds stitch records, so they
     * arrive through this list or through setStichDataList.
     */
    public List<StichData> getStichDataList() {
        return stichDataList;
    }

    public void setStichDataList(List<StichData> stichDataList) {
        this.stichDataList = stichDataList;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Prints the header numbers and the four byte arrays via Arrays.toString, with null arrays
     * printed as null. headerCrc, the lists, receiveTempData, the file names, infoModel and
     * isSource are left out.
     */
    @Override
    public String toString() {
        return "DesignEntry{" +
                "colorChanges=" + colorChanges +
                ", paletteEntries=" + paletteEntries +
                ", minX=" + minX +
                ", maxX=" + maxX +
                ", minY=" + minY +
                ", maxY=" + maxY +
                ", originalId=" + Arrays.toString(originalId) +
                ", designName=" + Arrays.toString(designName) +
                ", oemIdentifiter=" + oemIdentifiter +
                ", oemData=" + Arrays
                .toString(oemData) +
                ", copyRight=" + Arrays.toString(copyRight) +
                ", switchDataOffset=" + switchDataOffset +
                ", sizeInWords=" + sizeInWords +
                ", numberSwitchs=" + numberSwitchs +
                ", outlineDataOffset=" + outlineDataOffset +
                ", sizeInBytes=" + sizeInBytes +
                ", iconDataOffset=" + iconDataOffset +
                ", compressesSize=" + compressesSize +
                '}';
    }


    public String getZhdname() {
        return zhdname;
    }

    public void setZhdname(String zhdname) {
        this.zhdname = zhdname;
    }

    public String getPicname() {
        return picname;
    }

    public void setPicname(String picname) {
        this.picname = picname;
    }

    public FileInfoModel getInfoModel() {
        return infoModel;
    }

    public void setInfoModel(FileInfoModel infoModel) {
        this.infoModel = infoModel;
    }

    public boolean isSource() {
        return isSource;
    }

    public void setIsSource(boolean isSource) {
        this.isSource = isSource;
    }
}
