/*
 * Draws a design's command list as connected line segments on a translucent surface layered above
 * the window, fitted and centred in the view and optionally mirrored or scaled. setZHDData reads
 * the design bounds and builds the paints, then draws at once. stichView changes only the progress
 * index and redraws. surfaceCreated repaints whatever state is already stored. Commands before the
 * progress index use the palette colour most recently selected; the rest use a grey paint. A
 * dashed crosshair marks the pen position at the progress point. onSizeChanged must have run
 * before mapping gives sensible positions, because it sets the view size and centre.
 */
package com.zenmelia.sgsb.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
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

public class ZHDViewForScale extends SurfaceView implements SurfaceHolder.Callback {

    private SurfaceHolder holder;

    /**
     * Index 0 is the grey paint for commands not yet reached. Indexes 1..n follow the palette
     * order, so a command with colour index 1 draws with the first palette colour.
     */
    private List<Paint> paintList;
    private Paint pointPaint;
    /**
     * drawView sets a scale matrix only when sx or sy differs from 1, so the default 1, 1 draws
     * untransformed.
     */
    private float sx = 1, sy = 1, x, y;

    private int stichIndex = 0;
    /**
     * startX/startY are the view centre in pixels. designX/designY are the centre of the design
     * bounding box in design units. The mapping sends designX, designY to startX, startY.
     */
    private float startX, startY, designX, designY;
    private DesignEntry designEntry;
    private int viewWidth, viewHeight, designWidth, designHeight;
    private float scalevalue;
    /**
     * is_left mirrors horizontally and is_top changes the vertical direction. show turns the
     * crosshair on or off.
     */
    private boolean is_left = false, is_top = false, show = true;


    public ZHDViewForScale(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Drawing above the window in a translucent format lets the transparent pixels cleared in
        // drawView show what lies beneath.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        setZOrderOnTop(true);
        holder = getHolder();
        holder.setFormat(PixelFormat.TRANSLUCENT);
        holder.addCallback(this);
        paintList = new ArrayList<>();
        pointPaint = new Paint();
        pointPaint.setStrokeWidth(2);
        pointPaint.setColor(Color.BLACK);
        pointPaint.setStyle(Paint.Style.STROKE);
        // Dashes and gaps are 5 units scaled by density, so at density 2 each is 10 px; the phase
        // of 5 is not scaled.
        PathEffect effects = new DashPathEffect(new float[]{5 * ZenmeLiaApplication.getInstance().getDeviceDensity(),
                5 * ZenmeLiaApplication.getInstance().getDeviceDensity(),
                5 * ZenmeLiaApplication.getInstance().getDeviceDensity(),
                5 * ZenmeLiaApplication.getInstance().getDeviceDensity()}, 5);
        pointPaint.setPathEffect(effects);
        pointPaint.setAntiAlias(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
        // The design centre maps here; for example, a view 1080 wide gives startX 540.
        startX = w * 1.0f / 2;
        startY = h * 1.0f / 2;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }


    public void setZHDData(DesignEntry designEntry, int stichIndex) {
        setZHDData(designEntry, stichIndex, designEntry.getInfoModel().getColorPalettes());
    }

    /**
     * show is forced false so the immediate draw below has no crosshair. The seven-argument
     * overload sets it again afterwards.
     */
    public void setZHDData(DesignEntry designEntry, int stichIndex, List<ColorPalette> colorPalettes) {
        this.stichIndex = stichIndex;
        this.designEntry = designEntry;
        show = false;
        // Example: minX -100 and maxX 300 give designWidth 400 and designX 100.
        designWidth = designEntry.getMaxX() - designEntry.getMinX();
        designHeight = designEntry.getMaxY() - designEntry.getMinY();
        designX = (designEntry.getMaxX() + designEntry.getMinX()) * 1.0f / 2;
        designY = (designEntry.getMaxY() + designEntry.getMinY()) * 1.0f / 2;
        paintList.clear();
        Paint paint = null;

        // index 0: paint for stitches not yet reached
        paint = new Paint();
        paint.setStrokeWidth(1);
        paint.setColor(Color.parseColor("#ff434343"));
        paint.setAntiAlias(true);
        paintList.add(paint);

        // A null palette list falls back to the entry's own palettes, so only an explicit list
        // overrides them.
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
        // lockCanvas gives null before the surface exists; in that case surfaceCreated draws the
        // stored state later.
        Canvas canvas = holder.lockCanvas();
        if (canvas != null) {
            drawView(canvas);
            holder.unlockCanvasAndPost(canvas);
        }
    }


    /**
     * The transform fields are set first because the delegate draws immediately. show is then
     * restored and stichView draws a second time with the crosshair.
     */
    public void setZHDData(DesignEntry designEntry, int stichIndex, boolean show, float x, float y, float sx, float sy) {
        this.x = x;
        this.y = y;
        this.sx = sx;
        this.sy = sy;
        setZHDData(designEntry, stichIndex);
        this.show = show;
        stichView(stichIndex);
    }


    public void stichView(int stichIndex) {
        this.stichIndex = stichIndex;
        Canvas canvas = holder.lockCanvas();
        if (canvas != null) {
            drawView(canvas);
            holder.unlockCanvasAndPost(canvas);
        }
    }


    private void drawView(Canvas canvas) {
        // Each frame repaints the whole path from the first command, so the old content is cleared
        // to transparent first.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        if ((sx != 1|| sy != 1)) {
            Matrix matrix = new Matrix();
            // The pivot is the canvas centre: with sx = sy = 2, the centre stays put and
            // everything else moves twice as far from it.
            matrix.setScale(sx, sy, canvas.getWidth() / 2, canvas.getHeight() / 2);
            canvas.setMatrix(matrix);
        }
        if (designEntry != null) {
            if (designEntry.getStichDataList() != null && paintList.size() > 0) {
                Paint nowPaint = null;
                int lastX = 0, lastY = 0, nowX, nowY;
                // Command types: 1 selects a palette paint, 2 moves the pen to absolute
                // coordinates without drawing, 3 and 4 draw a line to a position relative to the
                // pen, and 5 does nothing.
                for (int i = 0; i < designEntry.getStichDataList().size(); i++) {
                    StichData stichData = designEntry.getStichDataList().get(i);
                    // For reached commands, only a type 1 command changes the paint, so segments
                    // keep the last colour selected. From stichIndex onward, every command uses
                    // the grey paint.
                    if (i < stichIndex) {
                        if (stichData.getCommondType() == 1) {
                            nowPaint = paintList.get(stichData.getColorIndex());
                        }
                    } else {
                        nowPaint = paintList.get(0);
                    }
                    if (stichData.getCommondType() == 2) {
                        lastX = stichData.getX();
                        lastY = stichData.getY();
                    } else if (stichData.getCommondType() == 3) {
                        // Example: pen at (10,20) and a delta of (5,-3) draws to (15,17), which
                        // becomes the new pen position.
                        nowX = lastX + stichData.getX();
                        nowY = lastY + stichData.getY();
                        canvas.drawLine(changeX(lastX), changeY(lastY), changeX(nowX), changeY(nowY), nowPaint);
                        lastX = nowX;
                        lastY = nowY;
                    } else if (stichData.getCommondType() == 4) {
                        nowX = lastX + stichData.getX();
                        nowY = lastY + stichData.getY();
                        canvas.drawLine(changeX(lastX), changeY(lastY), changeX(nowX), changeY(nowY), nowPaint);
                        lastX = nowX;
                        lastY = nowY;
                    } else if (stichData.getCommondType() == 5) {

                    }
                    // dashed crosshair at the current stitch
                    if (i == stichIndex - 1 && show) {
                        canvas.drawLine(0, changeY(lastY), viewWidth, changeY(lastY), pointPaint);
                        canvas.drawLine(changeX(lastX), 0, changeX(lastX), viewHeight, pointPaint);
                    }
                }
            }
        }
    }

    private float changeX(int x) {
        // tempy is the design height after fitting to the width with a 10 px margin on each side.
        // If that is too tall, the design is fitted to the height instead. Example: view 1000x600
        // and design 400x400 give tempy 980 > 580, so the scale is 580/400 = 1.45.
        int tempy = (viewWidth - 20) * designHeight / designWidth;
        if (tempy > viewHeight - 20) {
            scalevalue = (viewHeight - 20) * 1.0f / (designHeight * 1.0f);
        } else {
            scalevalue = (viewWidth - 20) * 1.0f / (designWidth * 1.0f);
        }
        float viewx;
        if (is_left) {
            // When mirrored, offsets from the design centre are negated, which reflects the design
            // around startX.
            viewx = startX - (x - designX) * scalevalue;
        } else {
            viewx = startX + (x - designX) * scalevalue;
        }
        return viewx;
    }

    private float changeY(int y) {
        int tempy = (viewWidth - 20) * designHeight / designWidth;
        if (tempy > viewHeight - 20) {
            scalevalue = (viewHeight - 20) * 1.0f / (designHeight * 1.0f);
        } else {
            scalevalue = (viewWidth - 20) * 1.0f / (designWidth * 1.0f);
        }
        float viewY;
        if (is_top) {
            viewY = startY + (y - designY) * scalevalue;
        } else {
            // By default the offset is subtracted, so larger design y appears higher on screen.
            // is_top keeps the screen's downward direction.
            viewY = startY - (y - designY) * scalevalue;
        }
        return viewY;
    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Drawing here shows data that was set before the surface was ready, when lockCanvas had
        // returned null.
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
