/*
 * Drives a TakePhoto instance to pick an image from the gallery or the camera with cropping and
 * compression. Each entry method sets the own-gallery option, then compression, then crop options.
 * It then passes the library a Uri for a new timestamp-named jpg under the sgsb directory on
 * external storage. The settings are stored on the shared TakePhoto, so each call overwrites those
 * of the previous one. getPhotoPath extracts a usable file path from the TResult the library
 * returns.
 */
package com.zenmelia.sgsbmall.service;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.zenmelia.sgsbmall.util.ScreenUtil;
import com.zenmelia.util.StringUtils;

import java.io.File;

/**
 * 拍照编辑
 *
 */
public class TakePhotoService {

	/**
	 * 最大拍照尺寸
	 */
	public static final int MAX_COMPRESS_TEN_M_SIZE = 10 * 1024 * 1024;
	/**
	 * 最大拍照尺寸
	 */
	public static final int MAX_COMPRESS_ONE_M_SIZE = 1 * 1024 * 1024;
	/**
	 * 图片压缩最大分辨率
	 */
	public static final int MAX_COMPRESS_PIXEL = 1200;
	/**
	 * 头像框最大尺寸
	 */
	public static final int MAX_USER_LOGO_CROP_X = 48;
	/**
	 * 头像框最大尺寸
	 */
	public static final int MAX_USER_LOGO_CROP_Y = 48;

	private TakePhoto mTakePhoto;
	public static final int ID_CARD_PIC_X = 690;
	public static final int ID_CARD_PIC_Y = 360;
	/**
	 * Used only to convert crop dimensions from dp to px in getGonfigCrop.
	 */
	private Context mContext;

	public TakePhotoService(TakePhoto takePhoto,Context context) {
		mTakePhoto = takePhoto;
		mContext = context;
	}

	/**
	 * 从相册获取图片
	 */
	public void getImageFromGallery(int maxPhotoWith,int maxPhotoHeight,int maxCompressSize,int maxCompressPixel) {
		// Compression uses the caller's byte limit and pixel size, for example
		// MAX_COMPRESS_ONE_M_SIZE and MAX_COMPRESS_PIXEL.
		configTakePhotoOption(mTakePhoto);
		configCompress(mTakePhoto,maxCompressSize,maxCompressPixel);
		// The target path is the external storage root plus /sgsb/ plus the current millisecond
		// time. The parent directory is created when absent, before the Uri is handed over.
		File file = new File(Environment.getExternalStorageDirectory(), "/sgsb/" + System.currentTimeMillis()
				+ ".jpg");
		if (!file.getParentFile().exists())
			file.getParentFile().mkdirs();
		Uri imageUri = Uri.fromFile(file);
		mTakePhoto.onPickFromGalleryWithCrop(imageUri, getGonfigCrop(maxPhotoWith, maxPhotoHeight));
	}

	/**
	 * Same as the four-argument gallery method, but uses the fixed compression of 102400 bytes and
	 * 750 from configCompress(TakePhoto).
	 */
	public void getImageFromGallery(int maxPhotoWith,int maxPhotoHeight) {
		configTakePhotoOption(mTakePhoto);
		configCompress(mTakePhoto);
		File file = new File(Environment.getExternalStorageDirectory(), "/sgsb/" + System.currentTimeMillis()
				+ ".jpg");
		if (!file.getParentFile().exists())
			file.getParentFile().mkdirs();
		Uri imageUri = Uri.fromFile(file);
		mTakePhoto.onPickFromGalleryWithCrop(imageUri, getGonfigCrop(maxPhotoWith, maxPhotoHeight));
	}
	
	/**
	 * Camera counterpart of the four-argument gallery method, using onPickFromCaptureWithCrop
	 * instead of the gallery picker.
	 */
	public void getImageFromCamera(int maxPhotoWith,int maxPhotoHeight,int maxCompressSize,int maxCompressPixel) {
		configTakePhotoOption(mTakePhoto);
		configCompress(mTakePhoto,maxCompressSize,maxCompressPixel);
		File file = new File(Environment.getExternalStorageDirectory(), "/sgsb/" + System.currentTimeMillis() + ".jpg");
		if (!file.getParentFile().exists())
			file.getParentFile().mkdirs();
		Uri imageUri = Uri.fromFile(file);
		mTakePhoto.onPickFromCaptureWithCrop(imageUri, getGonfigCrop(maxPhotoWith, maxPhotoHeight));
	}
	
	/**
	 * 配置拍照
	 * 
	 * @param takePhoto
	 */
	private void configTakePhotoOption(TakePhoto takePhoto) {
		TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
		builder.setWithOwnGallery(true);
		takePhoto.setTakePhotoOptions(builder.create());
	}
	
	/**
	 * 配置压缩参数
	 * @param takePhoto
	 */
	private void configCompress(TakePhoto takePhoto) {
	    // 100*1024 gives a limit of 102400 bytes; 750 is passed as the maximum pixel size.
	    int maxSize = 100*1024;
	    int width = 750;
	    CompressConfig config = new CompressConfig.Builder().setMaxSize(maxSize).setMaxPixel(width).create();
	    takePhoto.onEnableCompress(config,false);
    }
	// 使用传入的大小与分辨率作为压缩参数
	private void configCompress(TakePhoto takePhoto,int maxSize,int width) {
	    // Passes the caller's values straight to the builder, with no defaults or range checks.
	    CompressConfig config = new CompressConfig.Builder().setMaxSize(maxSize).setMaxPixel(width).create();
	    takePhoto.onEnableCompress(config,false);
    }

	/**
	 * 配置裁剪参数
	 */
	private CropOptions getGonfigCrop(int maxPhotoWith,int maxPhotoHeight) {
		CropOptions.Builder builder = new CropOptions.Builder();
		// The dp values become px and are used as the crop aspect ratio, not the output size. For
		// example, 48 by 48 dp gives a 1:1 ratio at any screen density.
		builder.setAspectX(ScreenUtil.dip2px(mContext,maxPhotoWith)).setAspectY(ScreenUtil.dip2px(mContext,maxPhotoHeight)).setWithOwnCrop(true);
		return builder.create();
	}

	/**
	 * 获取图片路径，优先返回压缩后的路径，否则返回原始路径
	 * 
	 * @param result
	 * @return
	 */
	public static final String getPhotoPath(TResult result) {
		// Returns an empty string for a null result or image, and also when both the compressed
		// and original paths are empty.
		String imagePath = "";
		if (result == null || result.getImage() == null) {
			return imagePath;
		}
		if (!StringUtils.isEmpty(result.getImage().getCompressPath())) {
			imagePath = result.getImage().getCompressPath();
		} else if (!StringUtils.isEmpty(result.getImage().getOriginalPath())) {
			imagePath = result.getImage().getOriginalPath();
		}
		return imagePath;
	}

}
