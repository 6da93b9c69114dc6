/*
 * Draws a horizontal row of numStars ImageViews, each showing the filled drawable while its index
 * is below the rounded rating and the empty one otherwise. buildStars recreates the children
 * whenever the star count or padding changes, while showRating only swaps images, so drawable and
 * rating changes are cheaper. Touch input maps the finger's x position to a whole star count,
 * stores it through setRating and reports it to the listener, but only when the count differs from
 * the current rating.
 */
package com.zenmelia.sgsbmall.widget.ratingbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenmelia.sgsbmall.R;

/**
 * A row of stars showing a rating. Once an OnRatingChangeListener is set, or the layout makes the
 * bar clickable, a tap or drag sets it in whole stars (1 to numStars) and tells the listener.
 */
public class MallRatingBar extends LinearLayout implements SimpleRatingBar {

    public interface OnRatingChangeListener {
        void onRatingChange(MallRatingBar ratingBar, float rating);
    }

    private int numStars = 5;
    private float rating;
    private int starPadding;
    private Drawable filledDrawable;
    private Drawable emptyDrawable;
    private OnRatingChangeListener onRatingChangeListener;

    public MallRatingBar(Context context) {
        this(context, null);
    }

    public MallRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        filledDrawable = ContextCompat.getDrawable(context, R.drawable.ic_star_filled_base);
        emptyDrawable = ContextCompat.getDrawable(context, R.drawable.ic_star_empty_base);
        buildStars();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a bar with a listener or a clickable one takes input; the others just show a rating.
        if (onRatingChangeListener == null && !isClickable() || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            // Each star owns an equal slice of the width; with width 500 and 5 stars, a touch at x
            // 250 gives ceil(2.5) = 3 stars.
            float starWidth = getWidth() / (float) numStars;
            int stars = (int) Math.ceil(event.getX() / starWidth);
            // Clamping keeps a touch at the very left edge (x 0 gives 0) at 1 star, and a drag
            // past the right edge at numStars.
            stars = Math.max(1, Math.min(numStars, stars));
            if (stars != rating) {
                setRating(stars);
                if (onRatingChangeListener != null) {
                    onRatingChangeListener.onRatingChange(this, rating);
                }
            }
            // Consuming the down event keeps the move and up events coming, so a drag updates the
            // rating continuously.
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void buildStars() {
        removeAllViews();
        for (int i = 0; i < numStars; i++) {
            ImageView star = new ImageView(getContext());
            // Padding goes on the left of every star but the first, so it spaces the stars without
            // indenting the row.
            star.setPadding(i == 0 ? 0 : starPadding, 0, 0, 0);
            addView(star, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        showRating();
    }

    private void showRating() {
        // Math.round makes a fractional rating round half up: 2.5 fills three stars, 2.4 fills
        // two.
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageDrawable(i < Math.round(rating) ? filledDrawable : emptyDrawable);
        }
    }

    @Override
    public void setFilledDrawableRes(int drawable) {
        setFilledDrawable(ContextCompat.getDrawable(getContext(), drawable));
    }

    @Override
    public void setEmptyDrawableRes(int drawable) {
        setEmptyDrawable(ContextCompat.getDrawable(getContext(), drawable));
    }

    @Override
    public void setNumStars(int alphaNumStars) {
        numStars = alphaNumStars;
        // Rebuilding replaces every star view and redraws them all from the current rating.
        buildStars();
    }

    @Override
    public int getNumStars() {
        return numStars;
    }

    @Override
    public void setRating(float rating) {
        // Clamped to 0..numStars; a rating of 7 on a five-star bar is stored as 5.
        this.rating = Math.max(0, Math.min(numStars, rating));
        showRating();
    }

    @Override
    public void setStarPadding(int padding) {
        starPadding = padding;
        buildStars();
    }

    @Override
    public void setEmptyDrawable(Drawable drawable) {
        emptyDrawable = drawable;
        showRating();
    }

    @Override
    public float getRating() {
        return rating;
    }

    @Override
    public void setFilledDrawable(Drawable drawable) {
        filledDrawable = drawable;
        showRating();
    }

    @Override
    public int getStarPadding() {
        return starPadding;
    }
}
