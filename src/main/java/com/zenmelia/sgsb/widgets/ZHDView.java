/*
 * Draws a design's stitch path onto a transparent SurfaceView above the window, with stitches
 * before a given index in palette colors and the rest in gray. A setZHDData overload stores the
 * design, its bounds, paints, mirror and scale flags, then redraws at once; stichView only moves
 * the stitch index and redraws. Every redraw goes through drawView, which replays the stitch
 * commands and maps each design point to view pixels with changeX and changeY. Those two use the
 * view size and center set in onSizeChanged; before layout these fields are still zero.
 */
package com.zenmelia.sgsb.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.zenmelia.sgsb.ZenmeLiaApplication;
import com.zenmelia.sgsb.analyze.ColorPalette;
import com.zenmelia.sgsb.analyze.DesignEntry;
import com.zenmelia.sgsb.analyze.StichData;

import java.util.ArrayList;
import java.util.List;

public class ZHDView extends SurfaceView implements SurfaceHolder.Callback {
    private SurfaceHolder holder;

    private int viewWidth;
    private int viewHeight;

    private int designHeight;
    private int designWidth;
    private float designX;
    private float designY;
    /**
     * Source of bounds, stitch list and display options; it stays null until the first setZHDData
     * call, and until then drawView only clears the surface.
     */
    private DesignEntry designEntry;

    /**
     * Stitches with an index below this value use palette colors and the rest use gray; the
     * crosshair marks the point reached after stitch stichIndex - 1.
     */
    private int stichIndex = 0;

    /**
     * Index 0 holds the gray paint; palette entry k sits at index k + 1, and a type 1 command's
     * colorIndex reads this list directly.
     */
    private List<Paint> paintList;

    /**
     * Recomputed on every changeX or changeY call and read nowhere else.
     */
    private float scalevalue;

    /**
     * is_left flips X about the view center and is_top flips Y; both are copied from the design's
     * info model.
     */
    private boolean is_left = false;
    private boolean is_top = false;

    private boolean isxScacle;
    private boolean isyScacle;

    /**
     * Controls the dashed crosshair; every setZHDData call clears it before drawing, so the
     * boolean overload's value takes effect only on the next redraw.
     */
    private boolean show = true;

    /**
     * View center in pixels; the design's midpoint maps here.
     */
    private float startX;
    private float startY;

    private boolean rotateL = false;

    private Paint pointPaint;

    public ZHDView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The surface sits above the window with a transparent format, so pixels cleared in
        // drawView show what lies beneath.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        setZOrderOnTop(true);
        holder = getHolder();
        holder.setFormat(PixelFormat.TRANSPARENT); // 透明
        holder.addCallback(this);
        paintList = new ArrayList<Paint>();
        pointPaint = new Paint();
        pointPaint.setStrokeWidth(2);
        pointPaint.setColor(Color.BLACK);
        pointPaint.setStyle(Paint.Style.STROKE);
        // Dashes and gaps of 5 dp each, scaled by device density, with a phase of 5, for the
        // crosshair lines.
        PathEffect effects = new DashPathEffect(new float[]{5 * ZenmeLiaApplication.getInstance().getDeviceDensity(), 5 * ZenmeLiaApplication.getInstance().getDeviceDensity(), 5 * ZenmeLiaApplication.getInstance().getDeviceDensity(), 5 * ZenmeLiaApplication.getInstance().getDeviceDensity()}, 5);
        pointPaint.setPathEffect(effects);
        pointPaint.setAntiAlias(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        startX = w * 1.0f / 2;
        startY = h * 1.0f / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }


    /**
     * Uses the palette stored in the design's own info model.
     */
    public void setZHDData(DesignEntry designEntry, int stichIndex) {
        setZHDData(designEntry, stichIndex, designEntry.getInfoModel().getColorPalettes());
    }

    public void setZHDData(DesignEntry designEntry, int stichIndex, List<ColorPalette> colorPalettes) {
        this.stichIndex = stichIndex;
        this.designEntry = designEntry;
        this.show = false;
        // Bounds in design units; a width of zero makes the integer division in changeX and
        // changeY throw ArithmeticException. Example: an X range of -200..300 gives width 500 and
        // center 50.
        this.designWidth = designEntry.getMaxX() - designEntry.getMinX();
        this.designHeight = designEntry.getMaxY() - designEntry.getMinY();
        this.designX = (designEntry.getMaxX() + designEntry.getMinX()) * 1.0f / 2;
        this.designY = (designEntry.getMaxY() + designEntry.getMinY()) * 1.0f / 2;
        // Rebuilt on each call so the colors follow the palette passed in; the gray default goes
        // in first to keep index 0.
        paintList.clear();
        Paint paint = new Paint();
        paint.setStrokeWidth(1);
        paint.setColor(Color.parseColor("#ff434343"));
        paint.setAntiAlias(true);
        paintList.add(paint);
        // A null palette falls back to the design's own; Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse.
        if (colorPalettes == null) {
            colorPalettes = designEntry.getInfoModel().getColorPalettes();
        }
        for (ColorPalette colorPalette : colorPalettes) {
            paint = new Paint();
            paint.setStrokeWidth(1);
            paint.setColor(Color.parseColor(colorPalette.getColorValue()));
            paint.setAntiAlias(true);
            paintList.add(paint);
        }
        Log.e("tt", paintList.size() + ";");
        is_left = designEntry.getInfoModel().ishMirio();
        is_top = designEntry.getInfoModel().isvMirio();

        isxScacle = designEntry.getInfoModel().isxScacle();
        isyScacle = designEntry.getInfoModel().isyScacle();

        // lockCanvas returns null while no surface exists; drawing is then skipped, and
        // surfaceCreated draws the stored state later.
        Canvas canvas = holder.lockCanvas();
        if (canvas != null) {
            drawView(canvas);
            holder.unlockCanvasAndPost(canvas);
        }
    }

    /**
     * show is set after the inner call, whose redraw forced it off, so the crosshair appears only
     * from the next stichView or surface creation.
     */
    public void setZHDData(DesignEntry designEntry, int stichIndex, boolean show) {
        setZHDData(designEntry, stichIndex);
        this.show = show;
    }

    /**
     * Redraws the whole path from the first command with the new boundary; nothing is drawn
     * incrementally.
     */
    public void stichView(int stichIndex) {
        this.stichIndex = stichIndex;
        Canvas canvas = holder.lockCanvas();
        if (canvas != null) {
            drawView(canvas);
            holder.unlockCanvasAndPost(canvas);
        }
    }

    /**
     * Clears the surface, rotates about the canvas center by the design's rotate value (negated
     * when isRotateL is set), then replays the stitch commands.
     */
    private void drawView(Canvas canvas) {
        // 清空画布
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        if(designEntry != null) {
            if (designEntry.getInfoModel() != null && designEntry.getInfoModel().getRotateValue() != 0) {
                if (designEntry.getInfoModel().isRotateL()) {
                    canvas.rotate(-designEntry.getInfoModel().getRotateValue(), canvas.getWidth() / 2, canvas.getHeight() / 2);
                } else {
                    canvas.rotate(designEntry.getInfoModel().getRotateValue(), canvas.getWidth() / 2, canvas.getHeight() / 2);
                }
                Log.d("rotate","rotate be"+designEntry.getInfoModel().getRotateValue());
                canvas.save();
            }
        }

        if (designEntry != null && designEntry.getStichDataList() != null && paintList.size() > 0) {
            Paint paint = null;
            // Pen position in design units: type 2 sets it absolutely, while types 3 and 4 add the
            // command's offset and draw a line to the result.
            int x = 0, y = 0;
            for (int i = 0; i < designEntry.getStichDataList().size(); i++) {
                StichData stichData = designEntry.getStichDataList().get(i);
                // Before the boundary only a type 1 command changes the paint, so later stitches
                // keep the last chosen color; from the boundary on, every stitch is gray.
                if (i < stichIndex) {
                    if (stichData.getCommondType() == 1) {
                        paint = paintList.get(stichData.getColorIndex());
                    }
                } else {
                    paint = paintList.get(0);
                }
                // Type 5 and any unlisted type draw nothing and leave the position unchanged.
                if (stichData.getCommondType() == 2) {
                    x = stichData.getX();
                    y = stichData.getY();
                } else if (stichData.getCommondType() == 3) {
                    int nextX = x + stichData.getX();
                    int nextY = y + stichData.getY();
                    canvas.drawLine(changeX(x), changeY(y), changeX(nextX), changeY(nextY), paint);
                    x = nextX;
                    y = nextY;
                } else if (stichData.getCommondType() == 4) {
                    int nextX = x + stichData.getX();
                    int nextY = y + stichData.getY();
                    canvas.drawLine(changeX(x), changeY(y), changeX(nextX), changeY(nextY), paint);
                    x = nextX;
                    y = nextY;
                } else if (stichData.getCommondType() == 5) {

                }
                // Dashed lines span the whole view width and height through the point reached
                // after the last colored stitch.
                if (i == stichIndex - 1 && show) {

                    if (designEntry.getInfoModel() != null && designEntry.getInfoModel().getRotateValue() != 0) {
                        canvas.restore();
                    }
                    canvas.drawLine(0, changeY(y), viewWidth, changeY(y), pointPaint);
                    canvas.drawLine(changeX(x), 0, changeX(x), viewHeight, pointPaint);
                }
            }
        }
    }

    /**
     * Maps a design X to a view pixel by fitting the design into the view less the margin: tempy
     * is the height the design would need when fitted to the width, and if that overflows, the
     * height sets the scale. Example: a 520x320 view and a 1000x1000 design give tempy 500 > 300,
     * so the scale is 0.3, and X 50 units right of center lands at startX + 15 before the factor
     * below.
     */
    private float changeX(int x) {
        // 留出20像素边距，按比例把图案缩放进视图
        int tempy = ((viewWidth - 20) * designHeight) / designWidth;
        if (tempy > viewHeight - 20) {
            scalevalue = (viewHeight - 20) * 1.0f / (designHeight * 1.0f);
        } else {
            scalevalue = (viewWidth - 20) * 1.0f / (designWidth * 1.0f);
        }
        float viewx = 0;
        if (is_left) {
            viewx = startX - (x - designX) * scalevalue;
        } else {
            viewx = startX + (x - designX) * scalevalue;
        }

        // A value of 2 gives a factor of 1.2 when isxScacle is set, else 0.8. The factor
        // multiplies the offset from the view's center, so it scales about the center.
        if (isxScacle) {
            viewx = startX + (viewx - startX) * (1 + 0.1f * designEntry.getInfoModel().getxScacleValue());
        } else {
            viewx = startX + (viewx - startX) * (1 + -1 * 0.1f * designEntry.getInfoModel().getxScacleValue());
        }

        return viewx;
    }

    /**
     * Uses the same fit as changeX, but increasing design Y moves up on screen unless is_top is
     * set; the getyScacleValue factor works as in changeX.
     */
    private float changeY(int y) {
        // 留出20像素边距，按比例把图案缩放进视图
        int tempy = ((viewWidth - 20) * designHeight) / designWidth;
        if (tempy > viewHeight - 20) {
            scalevalue = (viewHeight - 20) * 1.0f / (designHeight * 1.0f);
        } else {
            scalevalue = (viewWidth - 20) * 1.0f / (designWidth * 1.0f);
        }

        float viewY = 0;
        if (is_top) {
            viewY = startY + (y - designY) * scalevalue;
        } else {
            viewY = startY - (y - designY) * scalevalue;
        }

        if (isyScacle) {
            viewY = startY + (viewY - startY) * (1 + 0.1f * designEntry.getInfoModel().getyScacleValue());
        } else {
            viewY = startY + (viewY - startY) * (1 + -1 * 0.1f * designEntry.getInfoModel().getyScacleValue());
        }

        return viewY;
    }

    /**
     * Draws any state stored before the surface existed, or only clears it when no design is set.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Canvas canvas = holder.lockCanvas();
        if (canvas != null) {
            drawView(canvas);
            holder.unlockCanvasAndPost(canvas);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
