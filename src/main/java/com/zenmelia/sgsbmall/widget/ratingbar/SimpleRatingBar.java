/*
 * Contract for a star rating widget: a star count, a float rating, padding between stars, and
 * filled and empty star images set by resource id or by Drawable.
 */
package com.zenmelia.sgsbmall.widget.ratingbar;

import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;

interface SimpleRatingBar {
    void setFilledDrawableRes(@DrawableRes int drawable);

    void setEmptyDrawableRes(@DrawableRes int drawable);

    void setNumStars(int alphaNumStars);

    int getNumStars();

    /**
     * Takes a float, so an implementation can hold a partial rating.
     */
    void setRating(float rating);

    void setStarPadding(int padding);

    void setEmptyDrawable(Drawable drawable);

    float getRating();

    void setFilledDrawable(Drawable drawable);

    int getStarPadding();
}
