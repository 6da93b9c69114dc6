package com.jph.takephoto.model;

/**
 * Stand-in for TakePhoto's picked image (not served): the path of the image file, and of its
 * compressed copy when compression was on (else null).
 */
public class TImage {

    private final String originalPath;
    private final String compressPath;

    public TImage(String originalPath, String compressPath) {
        this.originalPath = originalPath;
        this.compressPath = compressPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
