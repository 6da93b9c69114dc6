/*
 * Banner image loader that draws CommonBannerItem pictures with Glide, though the class name
 * mentions Picasso.
 */
package com.zenmelia.sgsbmall.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zenmelia.malldomain.entity.CommonBannerItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.util.StringUtils;
import com.youth.banner.loader.ImageLoader;

/***
 * 实现轮播框架内置的ImageLoaderInterface接口。 把需要替换的图像加载库写进displayImage方法中
 */
public class PicassoImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        // Each banner entry must be a CommonBannerItem, or this cast throws ClassCastException.
        final CommonBannerItem bannerItem = (CommonBannerItem) path;
        if (StringUtils.isEmpty(bannerItem.getPictureUrl())) {
            // An empty URL shows the default banner image as both placeholder and error image.
            Glide.with(context).load("").placeholder(R.mipmap.bg_img_default).error(R.mipmap.bg_img_default).into(imageView);
        } else {
            // A real URL has no placeholder while loading; only a failed load shows the default
            // image.
            Glide.with(context).load(bannerItem.getPictureUrl()).error(R.mipmap.bg_img_default).into(imageView);
        }
    }

    @Override
    public ImageView createImageView(Context context) {
        return super.createImageView(context);
    }
}
