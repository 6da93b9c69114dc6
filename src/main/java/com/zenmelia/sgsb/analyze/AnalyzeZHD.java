/*
 * Parses a binary stitch design file into a DesignEntry in one forward pass: a fixed-order header,
 * a colour palette whose length comes from the header, padding up to the stitch data offset, a
 * header CRC, and then a stream of two-byte instructions. startAnalyze checks the path and calls
 * the file-path readData, which opens the stream and reads the fields through the small
 * readData(byte[], …) helper, with readBlock reading the variable-length padding. The helpers
 * return false or null on a short read or an I/O error, and the caller then stops with false,
 * leaving whatever was already stored in designEntry. Results go into the DesignEntry created by
 * the constructor, which nothing here clears.
 */
package com.zenmelia.sgsb.analyze;

import android.text.TextUtils;
import android.util.Log;

import com.zenmelia.teamlibrary.utils.StringUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

//zhd文件解析类
public class AnalyzeZHD {

    /**
     * When set to true, each raw instruction word and decoded command is logged through Log.i;
     * every log call in the parser is guarded by this flag.
     */
    private boolean isDebug = false;
    /**
     * Path given to the constructor; startAnalyze reads only this file.
     */
    private String filePath;
    /**
     * Created once per instance and filled in place while parsing; getDesignEntry returns this
     * same object, so after a failed parse a caller sees whatever fields were stored before the
     * failure.
     */
    private DesignEntry designEntry;

    public AnalyzeZHD(String path) {
        // The path is stored on the entry before any parsing, so it is set even when startAnalyze
        // later fails.
        this.filePath = path;
        this.designEntry = new DesignEntry();
        this.designEntry.setFilePath(path);
    }

    public DesignEntry getDesignEntry() {
        return designEntry;
    }

    /**
     * 开始解析文件
     */
    public boolean startAnalyze() {
        boolean isSuccess = false;
        // A null or empty path, or a path with no file behind it, returns false without opening
        // anything; otherwise the result is whatever the file-path readData returns.
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (file.exists()) {
                isSuccess = readData(filePath);
            }
        }
        return isSuccess;
    }

    private boolean readData(InputStream in) {
        boolean ret = false;
        int filePow = 0;
        byte[] buffer = null;
        // 颜色数量
        buffer = new byte[2];
        if (readData(buffer, buffer.length, in)) {
            filePow += buffer.length;
            byte paletteEntry = (byte) (buffer[0] & 0x7F);
            designEntry.setPaletteEntries(paletteEntry);
            int colorChange = ((buffer[1] << 1) & 0xfe) | (buffer[0] >> 7 & 0x01);
            designEntry.setColorChanges(colorChange);
        } else {
            return ret;
        }
        // 最小X
        buffer = new byte[2];
        if (readData(buffer, buffer.length, in)) {
            filePow += buffer.length;
            int minx = StringUtil.parseIntForWord(buffer, 0, true);
            designEntry.setMinX(minx);
        } else {
            return ret;
        }
        // 最大X
        buffer = new byte[2];
        if (readData(buffer, buffer.length, in)) {
            filePow += buffer.length;
            int maxX = StringUtil.parseIntForWord(buffer, 0, true);
            designEntry.setMaxX(maxX);
        } else {
            return ret;
        }
        // 最小Y
        buffer = new byte[2];
        if (readData(buffer, buffer.length, in)) {
            filePow += buffer.length;
            int minY = StringUtil.parseIntForWord(buffer, 0, true);
            designEntry.setMinY(minY);
        } else {
            return ret;
        }
        // 最大Y
        buffer = new byte[2];
        if (readData(buffer, buffer.length, in)) {
            filePow += buffer.length;
            int maxY = StringUtil.parseIntForWord(buffer, 0, true);
            designEntry.setMaxY(maxY);
        } else {
            return ret;
        }
        // 源ID
        buffer = new byte[16];
        if (readData(buffer, buffer.length, in)) {
            filePow += buffer.length;
            designEntry.setOriginalId(buffer);
        } else {
            return ret;
        }
        // 设计名称
        buffer = new byte[16];
        if (readData(buffer, buffer.length, in)) {
            filePow += buffer.length;
            designEntry.setDesignName(buffer);
        } else {
            return ret;
        }
        // OEM标识符
        buffer = new byte[2];
        if (readData(buffer, buffer.length, in)) {
            filePow += buffer.length;
            int OEMIdentifiter = StringUtil.parseIntForWord(buffer, 0, true);
            designEntry.setOemIdentifiter(OEMIdentifiter);
        } else {
            return ret;
        }
        // OEM数据
        buffer = new byte[14];
        if (readData(buffer, buffer.length, in)) {
            filePow += buffer.length;
            designEntry.setOemData(buffer);
        } else {
            return ret;
        }
        // 版权信息
        buffer = new byte[64];
        if (readData(buffer, buffer.length, in)) {
            filePow += buffer.length;
            designEntry.setCopyRight(buffer);
        } else {
            return ret;
        }
        // 切换数据偏移量
        buffer = new byte[4];
        if (readData(buffer, buffer.length, in)) {
            filePow += buffer.length;
            int switchDataOffset = StringUtil.parseIntForDWord(buffer, 0, true);
            designEntry.setSwitchDataOffset(switchDataOffset);
        } else {
            return ret;
        }
        // 尺寸 ，单位Word
        buffer = new byte[4];
        if (readData(buffer, buffer.length, in)) {
            filePow += buffer.length;
            int sizeInWords = StringUtil.parseIntForDWord(buffer, 0, true);
            designEntry.setSizeInWords(sizeInWords);
        } else {
            return ret;
        }
        // 开关数量
        buffer = new byte[4];
        if (readData(buffer, buffer.length, in)) {
            filePow += buffer.length;
            int numberSwitchs = StringUtil.parseIntForDWord(buffer, 0, true);
            designEntry.setNumberSwitchs(numberSwitchs);
        } else {
            return ret;
        }
        // 轮廓数据偏移量
        buffer = new byte[4];
        if (readData(buffer, buffer.length, in)) {
            filePow += buffer.length;
            int outlineDataOffset = StringUtil.parseIntForDWord(buffer, 0, true);
            designEntry.setOutlineDataOffset(outlineDataOffset);
        }
        // 尺寸 ，单位Byte
        buffer = new byte[4];
        if (readData(buffer, buffer.length, in)) {
            filePow += buffer.length;
            int sizeInBytes = StringUtil.parseIntForDWord(buffer, 0, true);
            designEntry.setSizeInBytes(sizeInBytes);
        } else {
            return ret;
        }
        // 图标数据偏移量
        buffer = new byte[4];
        if (readData(buffer, buffer.length, in)) {
            filePow += buffer.length;
            int iconDataOffset = StringUtil.parseIntForDWord(buffer, 0, true);
            designEntry.setIconDataOffset(iconDataOffset);
        } else {
            return ret;
        }
        // 压缩尺寸大小 ，单位Word
        buffer = new byte[2];
        if (readData(buffer, buffer.length, in)) {
            filePow += buffer.length;
            int compressesSize = StringUtil.parseIntForWord(buffer, 0, true);
            designEntry.setCompressesSize(compressesSize);
        } else {
            return ret;
        }
        for (int i = 0; i < designEntry.getColorChanges(); i++) {
            buffer = new byte[4];
            if (readData(buffer, buffer.length, in)) {
                filePow += buffer.length;
                designEntry.addColorPaletes(buffer);
            } else {
                return ret;
            }
        }

        int padding = designEntry.getSwitchDataOffset() - filePow;
        buffer = readBlock(padding, in);
        if (buffer != null) {
            designEntry.setReceiveTempData(buffer);
        } else {
            return ret;
        }
        // 头crc
        buffer = new byte[4];
        if (readData(buffer, buffer.length, in)) {
            designEntry.setHeaderCrc(buffer);
        } else {
            return ret;
        }
        // 指令集
        while (true) {
            buffer = new byte[2];
            boolean temp = readData(buffer, buffer.length, in);
            if (!temp) {
                return ret;
            }
            if (isDebug) Log.i("buffer", "" + StringUtil.toHexString(buffer));

            String commond = StringUtil.toHexString(buffer).replace(" ", "").toUpperCase();

            // 控制
            if ((byte) 0x80 == buffer[0]) {
                // 结束
                if ("80FF".endsWith(commond)) {
                    if (isDebug) Log.i("控制", "结束");
                    StichData stichData = new StichData();
                    stichData.setCommondType(5);
                    designEntry.getStichDataList().add(stichData);
                    break;
                } else if ("8083".equals(commond)) {// 字跳转
                    if (isDebug) Log.i("控制", "字跳转");
                    StichData stichData = new StichData();
                    stichData.setCommondType(2);
                    buffer = new byte[2];
                    boolean t = readData(buffer, buffer.length, in);
                    if (!t) {
                        return ret;
                    }
                    stichData.setX(StringUtil.parseIntForDWord(buffer, 0, true));
                    if (isDebug) {
                        Log.i("buffer", "" + StringUtil.toHexString(buffer));
                        Log.i("控制", "字跳转x=" + StringUtil.parseIntForDWord(buffer, 0, true));
                    }

                    buffer = new byte[2];
                    t = readData(buffer, buffer.length, in);
                    if (!t) {
                        return ret;
                    }

                    stichData.setY(StringUtil.parseIntForDWord(buffer, 0, true));
                    designEntry.getStichDataList().add(stichData);
                    if (isDebug) {
                        Log.i("buffer", "" + StringUtil.toHexString(buffer));
                        Log.i("控制", "字跳转y=" + StringUtil.parseIntForDWord(buffer, 0, true));
                    }
                } else if ("8082".equals(commond)) {// 字节跳转
                    if (isDebug) Log.i("控制", "字节跳转");
                    StichData stichData = new StichData();
                    stichData.setCommondType(3);
                    buffer = new byte[2];
                    boolean t = readData(buffer, buffer.length, in);
                    if (!t) {
                        return ret;
                    }
                    stichData.setX(buffer[0]);
                    stichData.setY(buffer[1]);
                    designEntry.getStichDataList().add(stichData);
                    if (isDebug) {
                        Log.i("buffer", "" + StringUtil.toHexString(buffer));
                        Log.i("控制", "字节跳转x=" + buffer[0]);
                        Log.i("控制", "字节跳转y=" + buffer[1]);
                    }
                } else if ((byte) 0x80 == buffer[0] && buffer[1] >= 0x00 && 0x7f >= buffer[1]) {// 颜色变化
                    if (isDebug) Log.i("控制", "颜色变化");
                    StichData stichData = new StichData();
                    stichData.setCommondType(1);
                    int colorIndex = StringUtil.parseInt(buffer, 1, 1);
                    stichData.setColorIndex(colorIndex);
                    designEntry.getStichDataList().add(stichData);
                } else {
                    if (isDebug) Log.i("控制", "其他指令=" + StringUtil.toHexString(buffer));
                }
            } else {
                if (isDebug) Log.i("控制", "刺绣");
                StichData stichData = new StichData();
                stichData.setCommondType(4);
                stichData.setX(buffer[0]);
                stichData.setY(buffer[1]);
                designEntry.getStichDataList().add(stichData);
            }
        }
        if (isDebug) Log.i("data", "" + designEntry.toString());
        ret = true;
        return ret;
    }

    /**
     * Opens the file with try-with-resources so the stream is closed on every early return, then
     * reads fields strictly in file order, and each field must be read in full or the method
     * returns false. It returns true only after the end instruction is reached, and an IOException
     * from opening or closing the file is printed and also gives false.
     */
    private boolean readData(String filepath) {
        boolean ret = false;
        // Counts the header bytes consumed so far; it is needed only to work out how many bytes
        // remain before switchDataOffset.
        int filePow = 0;
        try (InputStream in = new FileInputStream(filepath)) {
            byte[] buffer = null;
            // 颜色数量
            buffer = new byte[2];
            if (readData(buffer, buffer.length, in)) {
                filePow += buffer.length;
                // The first two bytes pack two values: the low 7 bits of byte 0 are paletteEntry,
                // and colorChange is the low 7 bits of byte 1 shifted left one place, with byte
                // 0's top bit as bit 0. Example: bytes 0x85 0x03 give paletteEntry 5 and
                // colorChange (0x03<<1)|1 = 7. The masks undo sign extension of Java bytes, so
                // colorChange stays in 0..255.
                byte paletteEntry = (byte) (buffer[0] & 0x7F);
                designEntry.setPaletteEntries(paletteEntry);
                int colorChange = ((buffer[1] << 1) & 0xfe) | (buffer[0] >> 7 & 0x01);
                designEntry.setColorChanges(colorChange);
            } else {
                return ret;
            }
            // 最小X
            buffer = new byte[2];
            if (readData(buffer, buffer.length, in)) {
                filePow += buffer.length;
                // Two-byte header values are decoded with StringUtil.parseIntForWord and four-byte
                // values with parseIntForDWord, always passing true, so every header number goes
                // through the same decoding.
                int minx = StringUtil.parseIntForWord(buffer, 0, true);
                designEntry.setMinX(minx);
            } else {
                return ret;
            }
            // 最大X
            buffer = new byte[2];
            if (readData(buffer, buffer.length, in)) {
                filePow += buffer.length;
                int maxX = StringUtil.parseIntForWord(buffer, 0, true);
                designEntry.setMaxX(maxX);
            } else {
                return ret;
            }
            // 最小Y
            buffer = new byte[2];
            if (readData(buffer, buffer.length, in)) {
                filePow += buffer.length;
                int minY = StringUtil.parseIntForWord(buffer, 0, true);
                designEntry.setMinY(minY);
            } else {
                return ret;
            }
            // 最大Y
            buffer = new byte[2];
            if (readData(buffer, buffer.length, in)) {
                filePow += buffer.length;
                int maxY = StringUtil.parseIntForWord(buffer, 0, true);
                designEntry.setMaxY(maxY);
            } else {
                return ret;
            }
            // 源ID
            buffer = new byte[16];
            if (readData(buffer, buffer.length, in)) {
                filePow += buffer.length;
                designEntry.setOriginalId(buffer);
            } else {
                return ret;
            }
            // 设计名称
            buffer = new byte[16];
            if (readData(buffer, buffer.length, in)) {
                filePow += buffer.length;
                designEntry.setDesignName(buffer);
            } else {
                return ret;
            }
            // OEM标识符
            buffer = new byte[2];
            if (readData(buffer, buffer.length, in)) {
                filePow += buffer.length;
                int OEMIdentifiter = StringUtil.parseIntForWord(buffer, 0, true);
                designEntry.setOemIdentifiter(OEMIdentifiter);
            } else {
                return ret;
            }
            // OEM数据
            buffer = new byte[14];
            if (readData(buffer, buffer.length, in)) {
                filePow += buffer.length;
                designEntry.setOemData(buffer);
            } else {
                return ret;
            }
            // 版权信息
            buffer = new byte[64];
            if (readData(buffer, buffer.length, in)) {
                filePow += buffer.length;
                designEntry.setCopyRight(buffer);
            } else {
                return ret;
            }
            // 切换数据偏移量
            buffer = new byte[4];
            if (readData(buffer, buffer.length, in)) {
                filePow += buffer.length;
                // Absolute byte position in the file where the header CRC starts; the padding step
                // below depends on it.
                int switchDataOffset = StringUtil.parseIntForDWord(buffer, 0, true);
                designEntry.setSwitchDataOffset(switchDataOffset);
            } else {
                return ret;
            }
            // 尺寸 ，单位Word
            buffer = new byte[4];
            if (readData(buffer, buffer.length, in)) {
                filePow += buffer.length;
                int sizeInWords = StringUtil.parseIntForDWord(buffer, 0, true);
                designEntry.setSizeInWords(sizeInWords);
            } else {
                return ret;
            }
            // 开关数量
            buffer = new byte[4];
            if (readData(buffer, buffer.length, in)) {
                filePow += buffer.length;
                int numberSwitchs = StringUtil.parseIntForDWord(buffer, 0, true);
                designEntry.setNumberSwitchs(numberSwitchs);
            } else {
                return ret;
            }
            // 轮廓数据偏移量
            buffer = new byte[4];
            if (readData(buffer, buffer.length, in)) {
                filePow += buffer.length;
                int outlineDataOffset = StringUtil.parseIntForDWord(buffer, 0, true);
                designEntry.setOutlineDataOffset(outlineDataOffset);
            }
            // 尺寸 ，单位Byte
            buffer = new byte[4];
            if (readData(buffer, buffer.length, in)) {
                filePow += buffer.length;
                int sizeInBytes = StringUtil.parseIntForDWord(buffer, 0, true);
                designEntry.setSizeInBytes(sizeInBytes);
            } else {
                return ret;
            }
            // 图标数据偏移量
            buffer = new byte[4];
            if (readData(buffer, buffer.length, in)) {
                filePow += buffer.length;
                int iconDataOffset = StringUtil.parseIntForDWord(buffer, 0, true);
                designEntry.setIconDataOffset(iconDataOffset);
            } else {
                return ret;
            }
            // 压缩尺寸大小 ，单位Word
            buffer = new byte[2];
            if (readData(buffer, buffer.length, in)) {
                filePow += buffer.length;
                int compressesSize = StringUtil.parseIntForWord(buffer, 0, true);
                designEntry.setCompressesSize(compressesSize);
            } else {
                return ret;
            }
            // Reads one four-byte palette entry per colour change, in file order, and reads none
            // when colorChanges is 0. With 7 changes this consumes 28 bytes.
            for (int i = 0; i < designEntry.getColorChanges(); i++) {
                buffer = new byte[4];
                if (readData(buffer, buffer.length, in)) {
                    filePow += buffer.length;
                    designEntry.addColorPaletes(buffer);
                } else {
                    return ret;
                }
            }

            // The fixed header fields add up to 148 bytes, so padding = switchDataOffset − (148 +
            // 4 × colorChanges). Example: an offset of 512 with 7 changes gives 512 − 176 = 336
            // bytes, stored as receive temp data. An offset smaller than the bytes already read
            // gives a negative length, which readBlock rejects with null, so the parse fails; an
            // offset exactly equal to them gives an empty array and parsing continues.
            int padding = designEntry.getSwitchDataOffset() - filePow;
            buffer = readBlock(padding, in);
            if (buffer != null) {
                designEntry.setReceiveTempData(buffer);
            } else {
                return ret;
            }
            // 头crc
            buffer = new byte[4];
            // Stored as raw bytes; filePow is not advanced here because nothing after this point
            // uses it.
            if (readData(buffer, buffer.length, in)) {
                designEntry.setHeaderCrc(buffer);
            } else {
                return ret;
            }
            // 指令集
            while (true) {
                buffer = new byte[2];
                boolean temp = readData(buffer, buffer.length, in);
                if (!temp) {
                    return ret;
                }
                if (isDebug) Log.i("buffer", "" + StringUtil.toHexString(buffer));

                // A first byte of 0x80 marks a control instruction and any other first byte is a
                // stitch. Control codes are told apart as hex text: the StringUtil.toHexString
                // output with spaces removed and upper-cased, matched against fixed codes.
                String commond = StringUtil.toHexString(buffer).replace(" ", "").toUpperCase();

                // 控制
                if ((byte) 0x80 == buffer[0]) {
                    // 结束
                    if ("80FF".endsWith(commond)) {
                        // End check against 80FF: appends a type-5 record and breaks out, which is
                        // the only path that lets ret become true.
                        if (isDebug) Log.i("控制", "结束");
                        StichData stichData = new StichData();
                        stichData.setCommondType(5);
                        designEntry.getStichDataList().add(stichData);
                        break;
                    } else if ("8083".equals(commond)) {// 字跳转
                        // Word jump: the two words after the code become X and then Y, each
                        // decoded by parseIntForWord, so one jump consumes six bytes in total.
                        if (isDebug) Log.i("控制", "字跳转");
                        StichData stichData = new StichData();
                        stichData.setCommondType(2);
                        buffer = new byte[2];
                        boolean t = readData(buffer, buffer.length, in);
                        if (!t) {
                            return ret;
                        }
                        stichData.setX(StringUtil.parseIntForWord(buffer, 0, true));
                        if (isDebug) {
                            Log.i("buffer", "" + StringUtil.toHexString(buffer));
                            Log.i("控制", "字跳转x=" + StringUtil.parseIntForWord(buffer, 0, true));
                        }

                        buffer = new byte[2];
                        t = readData(buffer, buffer.length, in);
                        if (!t) {
                            return ret;
                        }

                        stichData.setY(StringUtil.parseIntForWord(buffer, 0, true));
                        designEntry.getStichDataList().add(stichData);
                        if (isDebug) {
                            Log.i("buffer", "" + StringUtil.toHexString(buffer));
                            Log.i("控制", "字跳转y=" + StringUtil.parseIntForWord(buffer, 0, true));
                        }
                    } else if ("8082".equals(commond)) {// 字节跳转
                        // Byte jump: the next two bytes become X and Y as signed Java bytes, each
                        // in −128..127, so the instruction takes four bytes in total.
                        if (isDebug) Log.i("控制", "字节跳转");
                        StichData stichData = new StichData();
                        stichData.setCommondType(3);
                        buffer = new byte[2];
                        boolean t = readData(buffer, buffer.length, in);
                        if (!t) {
                            return ret;
                        }
                        stichData.setX(buffer[0]);
                        stichData.setY(buffer[1]);
                        designEntry.getStichDataList().add(stichData);
                        if (isDebug) {
                            Log.i("buffer", "" + StringUtil.toHexString(buffer));
                            Log.i("控制", "字节跳转x=" + buffer[0]);
                            Log.i("控制", "字节跳转y=" + buffer[1]);
                        }
                    } else if ((byte) 0x80 == buffer[0] && buffer[1] >= 0x00 && 0x7f >= buffer[1]) {// 颜色变化
                        // Colour change: the second byte must be 0x00..0x7F, that is, non-negative
                        // as a signed byte. The 0x82, 0x83 and 0xFF codes are negative bytes and
                        // never reach this branch. The index is read from the second byte by
                        // StringUtil.parseInt.
                        if (isDebug) Log.i("控制", "颜色变化");
                        StichData stichData = new StichData();
                        stichData.setCommondType(1);
                        int colorIndex = StringUtil.parseInt(buffer, 1, 1);
                        stichData.setColorIndex(colorIndex);
                        designEntry.getStichDataList().add(stichData);
                    } else {
                        // Any other 0x80-prefixed code is consumed without adding a record, and
                        // parsing continues with the next word.
                        if (isDebug) Log.i("控制", "其他指令=" + StringUtil.toHexString(buffer));
                    }
                } else {
                    // Stitch: the two bytes are stored as X and Y after widening signed bytes to
                    // int, so 0x05 0xFB gives X 5 and Y −5.
                    if (isDebug) Log.i("控制", "刺绣");
                    StichData stichData = new StichData();
                    stichData.setCommondType(4);
                    stichData.setX(buffer[0]);
                    stichData.setY(buffer[1]);
                    designEntry.getStichDataList().add(stichData);
                }
            }
            if (isDebug) Log.i("data", "" + designEntry.toString());
            ret = true;
        } catch (IOException e) {
            // Opening failures such as a missing file land here, and ret stays false.
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Reads exactly len bytes in chunks of at most 8192 and returns them. It returns null when len
     * is negative, when the stream is null, when the stream ends early or when reading throws.
     * Short reads are fine because remaining only falls by what actually arrived. Example: len
     * 20000 is read as calls for up to 8192, 8192 and 3616 bytes; len 0 skips the loop and returns
     * an empty array.
     */
    private byte[] readBlock(int len, InputStream in) {
        if (in == null || len < 0) {
            return null;
        }
        byte[] chunk = new byte[8192];
        // The initial capacity is capped at one chunk, so a large len taken from the header is not
        // allocated up front.
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(len, chunk.length));
        int remaining = len;
        try {
            while (remaining > 0) {
                int n = in.read(chunk, 0, Math.min(chunk.length, remaining));
                // A return of −1 (end of stream) or 0 means the block cannot be completed, so the
                // bytes gathered so far are discarded.
                if (n <= 0) {
                    return null;
                }
                out.write(chunk, 0, n);
                remaining -= n;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return out.toByteArray();
    }

    /**
     * Fills the first len bytes of wordData with a single read call and returns true only if
     * exactly len bytes came back. A shorter read counts as failure, with no retry, as do a null
     * stream or array, an array shorter than len, or an IOException, which is printed.
     */
    private boolean readData(byte[] wordData, int len, InputStream in) {
        boolean ret = false;
        int byteAmount;
        if (in == null || wordData == null || wordData.length < len) {
            return ret;
        }
        try {
            byteAmount = in.read(wordData, 0, len);
            if (byteAmount == len) {
                ret = true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return ret;
    }
}
