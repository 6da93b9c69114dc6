/*
 * Renders a design's command list as line segments on a transparent SurfaceView and lets the user
 * drag the drawing inside the view. setZHDData loads the design and builds paintList, and
 * onSizeChanged fixes the canvas centre. onDraw walks the commands, turns their relative deltas
 * into running points, scales them by inputX/inputY, and maps them around the design centre
 * through changeX/changeY plus xOffset/yOffset. onDraw also records the extents Width/Height that
 * onTouch uses to hit-test and clamp drags, and ACTION_UP stores the final offset in an
 * OffsetModel. The point maths divides by inputX and inputY, which only the five-argument
 * setZHDData assigns.
 */
package com.zenmelia.sgsb.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.zenmelia.sgsb.ZenmeLiaApplication;
import com.zenmelia.sgsb.analyze.ColorPalette;
import com.zenmelia.sgsb.analyze.DesignEntry;
import com.zenmelia.sgsb.analyze.StichData;
import com.zenmelia.sgsb.model.OffsetModel;
import com.zenmelia.sgsb.model.ViewModel;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("HandlerLeak")
public class CombineZHDView extends SurfaceView implements SurfaceHolder.Callback, View.OnTouchListener {

	private DesignEntry designEntry;
	private List<Paint> paintList;

	/**
	 * Commands before this index are drawn in their palette colour, and the rest use the grey
	 * paint at paintList index 0.
	 */
	private int stichIndex = 0;
	private int colorIndex = 0;

	private int viewWidth, viewHeight;

	private float scalevalue;
	private float startX, startY;// 画布中心点
	private float designCenterX, designCenterY;// 设计稿中心点
	private float designWidth, designHeight, Width, Height;// 设计稿宽高
	private float newX, newY;

	private boolean is_left = false;
	private boolean is_top = false;

	/**
	 * Pixel shift added to every drawn point. It is changed by dragging or by setView, and reset
	 * to zero by setZHDData.
	 */
	public float xOffset = 0.0f, yOffset = 0.0f;
	private OffsetModel model;
	// 是否可触摸滑动
	private boolean isTouchable = true;

	private Point point = new Point();
	private boolean canDrag = false;
	private int offsetX = 0;
	private int offsetY = 0;

	/**
	 * Half of the free space left around the drawn extent, minus a margin. onDraw refreshes it
	 * only while drawing type-3 commands.
	 */
	public float maxOffsetX = 0.0f;
	public float maxOffsetY = 0.0f;
	private float inputX, inputY;
	private ViewModel viewModel;
	private boolean first = true;

	public CombineZHDView(Context context) {
		super(context);
		// A transparent, top-ordered surface overlays whatever lies beneath it, and the CLEAR fill
		// in onDraw keeps earlier frames from showing through.
		setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		setZOrderOnTop(true);
		holder = getHolder();
		holder.setFormat(PixelFormat.TRANSPARENT);
		holder.addCallback(this);
		this.setOnTouchListener(this);
		paintList = new ArrayList<>();

		pointPaint = new Paint();
		pointPaint.setStrokeWidth(2);
		pointPaint.setColor(Color.BLACK);
		pointPaint.setStyle(Paint.Style.STROKE);
		// Dash and gap lengths are 5 density units each, so the dash looks the same on every
		// screen density.
		PathEffect effects = new DashPathEffect(new float[] {
				5 * ZenmeLiaApplication.getInstance().getDeviceDensity(),
				5 * ZenmeLiaApplication.getInstance().getDeviceDensity(),
				5 * ZenmeLiaApplication.getInstance().getDeviceDensity(),
				5 * ZenmeLiaApplication.getInstance().getDeviceDensity() }, 5);
		pointPaint.setPathEffect(effects);
		pointPaint.setAntiAlias(true);
	}

	public CombineZHDView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		setZOrderOnTop(true);
		holder = getHolder();
		holder.setFormat(PixelFormat.TRANSPARENT);
		holder.addCallback(this);
		this.setOnTouchListener(this);
		paintList = new ArrayList<>();

		pointPaint = new Paint();
		pointPaint.setStrokeWidth(2);
		pointPaint.setColor(Color.BLACK);
		pointPaint.setStyle(Paint.Style.STROKE);
		PathEffect effects = new DashPathEffect(new float[] {
				5 * ZenmeLiaApplication.getInstance().getDeviceDensity(),
				5 * ZenmeLiaApplication.getInstance().getDeviceDensity(),
				5 * ZenmeLiaApplication.getInstance().getDeviceDensity(),
				5 * ZenmeLiaApplication.getInstance().getDeviceDensity() }, 5);
		pointPaint.setPathEffect(effects);
		pointPaint.setAntiAlias(true);

	}

	public CombineZHDView(Context context, boolean isTouchable) {
		super(context);
		setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		setZOrderOnTop(true);
		holder = getHolder();
		holder.setFormat(PixelFormat.TRANSPARENT);
		holder.addCallback(this);
		this.setOnTouchListener(this);
		paintList = new ArrayList<>();

		pointPaint = new Paint();
		pointPaint.setStrokeWidth(2);
		pointPaint.setColor(Color.BLACK);
		pointPaint.setStyle(Paint.Style.STROKE);
		PathEffect effects = new DashPathEffect(new float[] {
				5 * ZenmeLiaApplication.getInstance().getDeviceDensity(),
				5 * ZenmeLiaApplication.getInstance().getDeviceDensity(),
				5 * ZenmeLiaApplication.getInstance().getDeviceDensity(),
				5 * ZenmeLiaApplication.getInstance().getDeviceDensity() }, 5);
		pointPaint.setPathEffect(effects);
		pointPaint.setAntiAlias(true);

		this.isTouchable = isTouchable;
	}

	private SurfaceHolder holder;
	private Paint pointPaint;

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		viewWidth = w;
		viewHeight = h;

		// The canvas centre is the anchor that changeX/changeY place the design centre on.
		startX = w * 1.0f / 2;
		startY = h * 1.0f / 2;
		viewModel = new ViewModel();
		viewModel.setViewWidth(viewWidth);
		viewModel.setViewHeight(viewHeight);
	}

	public void setZHDData(int stichIndex, DesignEntry designEntry,
			List<ColorPalette> list) {
		this.stichIndex = stichIndex;
		this.designEntry = designEntry;
		xOffset = 0.0f;
		yOffset = 0.0f;
		// Midpoint of the design's bounding box in design units, for example min 0 and max 300
		// give 150.
		designCenterX = (designEntry.getMaxX() + designEntry.getMinX()) * 1.0f / 2;
		designCenterY = (designEntry.getMaxY() + designEntry.getMinY()) * 1.0f / 2;
		paintList.clear();
		Paint paint = null;
		paint = new Paint();
		paint.setStrokeWidth(1);
		// Slot 0 is a fixed grey used for commands not yet reached. Palette colours therefore
		// start at slot 1, and a command's colour index is used directly against this list.
		paint.setColor(Color.parseColor("#ff434343"));
		paint.setAntiAlias(true);
		paintList.add(paint);
		// A null list falls back to the palette carried by the design itself.
		if (list == null) {
			for (ColorPalette colorPalette : designEntry.getInfoModel().getColorPalettes()) {
				paint = new Paint();
				paint.setStrokeWidth(1);
				paint.setColor(Color.parseColor(colorPalette.getColorValue()));
				paint.setAntiAlias(true);
				paintList.add(paint);
			}
		} else {
			for (ColorPalette colorPalette : list) {
				paint = new Paint();
				paint.setStrokeWidth(1);
				paint.setColor(Color.parseColor(colorPalette.getColorValue()));
				paint.setAntiAlias(true);
				paintList.add(paint);
			}
		}
		Log.e("combine", paintList.size() + "------combine--paintList--size");
		postInvalidate();

	}
	public void setZHDData(int stichIndex, DesignEntry designEntry,
						   List<ColorPalette> list,int inputX,int inputY) {
		  setZHDData(stichIndex,designEntry,list);
		// Inputs are percentages, so 150 becomes 1.5.
		this.inputX = inputX/100.0f;
		this.inputY = inputY/100.0f;
		// The centre is scaled the same way onDraw scales the points.
		float centerScale = this.inputX == this.inputY ? this.inputX : this.inputX * this.inputY;
		// With inputX 1.5 and inputY 1.0, centerScale is 1.5, so a centre of 150 becomes 100,
		// which matches points divided by 1.5 in onDraw.
		designCenterX = designCenterX / centerScale;
		designCenterY = designCenterY / centerScale;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas =  holder.lockCanvas();
		// 清屏幕操作
		canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

		if (designEntry != null && designEntry.getStichDataList() != null) {
			float lastX = 0, lastY = 0;
			float nowX = 0, nowY = 0;
			Paint paint = null;

			for (int i = 0; i < designEntry.getStichDataList().size(); i++) {
				StichData stichData = designEntry.getStichDataList().get(i);
				// The paint changes only on a type-1 command and otherwise carries over to the
				// following commands. Type 1 moves no point.
				if (i < stichIndex) {
					if (stichData.getCommondType() == 1) {
						paint = paintList.get(stichData.getColorIndex());
					}
				} else {
					paint = paintList.get(0);
				}
				// Stored X/Y are deltas from the previous point, scaled here by the per-axis input
				// factor.
				newX = stichData.getX() / inputX;
				newY = stichData.getY() / inputY;
				designWidth = (designEntry.getMaxX() - designEntry.getMinX()) / inputX;
				designHeight = (designEntry.getMaxY() - designEntry.getMinY()) / inputY;
					// Type 2 sets the pen position without drawing, so the next segment starts
					// from there.
					if (stichData.getCommondType() == 2) {// 2移动坐标
						lastX = newX;
						lastY = newY;
					} else if (stichData.getCommondType() == 3) {// 直线
						nowX = lastX + newX;
						nowY = lastY + newY;
						// When the factors differ, the extra division puts both axes through the
						// same factor inputX*inputY. For example, with inputX 2 and inputY 1, both
						// x and y end up halved, which keeps the shape's proportions.
						if(inputX > inputY){
							setPaint(canvas,lastX / inputY,
									lastY / (inputX/inputY) / inputY,
									nowX / inputY,
									nowY / (inputX/inputY) / inputY, paint);
							Width = designWidth;
							Height = designHeight / (inputX/inputY);
							// Width/Height are the extents that onTouch hit-tests and clamps
							// against, and 20/inputX is a margin kept from the view edge.
							maxOffsetX =(viewWidth - Width)/2 - 20/inputX;
							maxOffsetY = (viewHeight - Height)/2 ;
						}else if(inputX < inputY){
							setPaint(canvas,lastX / (inputY/inputX) / inputX,
									lastY / inputX,
									nowX/ (inputY/inputX) / inputX,
									nowY / inputX, paint);
							Width = designWidth / (inputY / inputX);
							Height = designHeight;
							maxOffsetX = (viewWidth - Width)/2 ;
							maxOffsetY = (viewHeight - Height)/2 -20/inputY;
						}else{
							setPaint(canvas,lastX,
									lastY,
									nowX,
									nowY, paint);
							Width = designWidth;
							Height = designHeight;
							maxOffsetX = (viewWidth - Width)/2 -20/inputX;
							maxOffsetY = (viewHeight - Height)/2 -20/inputX;
						}
						// The end point becomes the start of the next relative segment.
						lastX = nowX;
						lastY = nowY;

					} else if (stichData.getCommondType() == 4) {// 曲线
						// Type 4 is drawn as the same straight segment as type 3 but leaves
						// maxOffsetX/maxOffsetY untouched.
						nowX = lastX + newX;
						nowY = lastY + newY;
						if(inputX > inputY){
							setPaint(canvas,lastX / inputY,
									lastY / (inputX/inputY) / inputY,
									nowX / inputY,
									nowY / (inputX/inputY) / inputY, paint);
							Width = designWidth;
							Height = designHeight / (inputX/inputY);
						}else if(inputX < inputY){
							setPaint(canvas,lastX / (inputY/inputX) / inputX,
									lastY / inputX,
									nowX/ (inputY/inputX) / inputX,
									nowY / inputX, paint);
							Width = designWidth / (inputY / inputX);
							Height = designHeight;
						}else{
							setPaint(canvas,lastX,
									lastY,
									nowX,
									nowY, paint);
							Width = designWidth;
							Height = designHeight;
						}
						lastX = nowX;
						lastY = nowY;

					} else if (stichData.getCommondType() == 5) {

					}
			}
		}
		holder.unlockCanvasAndPost(canvas);
	}

	private void setPaint(Canvas canvas, float lastX, float lastY, float nowX,
			float nowY, Paint paint) {
		// Offsets are added after mapping, so a drag moves the drawing in screen pixels regardless
		// of the design scale.
		canvas.drawLine(changeX(lastX) + xOffset, changeY(lastY) + yOffset,
				changeX(nowX) + xOffset, changeY(nowY) + yOffset, paint);
	}

	/**
	 * Sets the drag offset directly, for example to restore values kept in an OffsetModel, and
	 * schedules a redraw.
	 */
	public void setView(int x, int y) {
		this.xOffset = x;
		this.yOffset = y;
		postInvalidate();
	}

	public OffsetModel getModel() {
		return model;
	}

	public void setModel(OffsetModel model) {
		this.model = model;
	}

	public ViewModel getViewModel() {
		return viewModel;
	}

	/**
	 * 设计稿坐标转换为画布坐标
	 */
	private float changeX(float x) {

		float viewx;

		// The scale factor is computed here but does not enter the returned coordinate, so design
		// units map 1:1 to pixels after the input scaling.
		float tempy = (viewWidth - 20) * designHeight / designWidth;
		if (tempy > viewHeight - 20) {
			scalevalue = (viewHeight - 20) * 1.0f / (designHeight * 1.0f);
		} else {
			scalevalue = (viewWidth - 20) * 1.0f / (designWidth * 1.0f);

		}
		// is_left is never set true in this class, so x keeps its direction: startX + (x -
		// centre).
		if (is_left) {
			viewx = startX - (x - designCenterX);
		} else {
			viewx = startX + (x - designCenterX);
		}

		return viewx;

	}

	private float changeY(float y) {

		float viewy, tempy = 0;
		tempy = (viewWidth - 20) * designHeight / designWidth;
		if (tempy > viewHeight - 20) {
			scalevalue = (viewHeight - 20) * 1.0f / (designHeight * 1.0f);
		} else {
			scalevalue = (viewWidth - 20) * 1.0f / (designWidth * 1.0f);

		}

		// With is_top false, y is flipped because design y grows upward while screen y grows
		// downward. For example, a point 10 above the centre lands at startY - 10.
		if (is_top) {
			viewy = startY + (y - designCenterY);
		} else {
			viewy = startY - (y - designCenterY);
		}
		return viewy;

	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	private Rect rect, view;

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		view = new Rect(this.getLeft(), this.getTop(), this.getRight(),
				this.getBottom());

	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {

	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (isTouchable) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				System.err.println(designWidth + " " + designHeight);
				// Hit box of the drawing: its extent centred in the view and shifted by the
				// current offset. A drag only starts from inside it.
				rect = new Rect((int) (viewWidth - Width) / 2
						+ (int) xOffset, (int) (viewHeight - Height) / 2
						+ (int) yOffset, (int) (viewWidth - Width) / 2
						+ (int) Width + (int) xOffset, (int) (viewHeight - Height) / 2
						+ (int) Height + (int) yOffset);
				point.x = (int) event.getX() ;
				point.y = (int) event.getY() ;
				if (rect.contains(point.x, point.y)) {
					canDrag = true;
					first = true;
					offsetX = point.x - rect.left;
					offsetY = point.y - rect.top;
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (canDrag) {
					// On the first move, the down point becomes the down position minus the old
					// offset. This makes the new offset equal the old offset plus the finger's
					// travel: offset 10, down at 200, move to 230 gives point 190 and xOffset 40.
					if(first){
						point.x = point.x - (int) xOffset;
						point.y = point.y - (int) yOffset;
						first = false;
					}
					xOffset = (int) event.getX() - point.x ;
					yOffset = (int) event.getY() - point.y ;
					// designWidth/designHeight are overwritten with the drawn extents for
					// clamping, and the next onDraw recomputes them from the design.
					designWidth = Width;
					designHeight = Height;
					if(inputX > inputY){//长边在前
						// Keeps the drawing inside the view minus a margin. For example, a view of
						// 1000, an extent of 600 and inputX 1 clamp xOffset to ±180.
						if(xOffset < -(viewWidth - designWidth)/2 + 20/inputX){
							xOffset = -(viewWidth - designWidth)/2 + 20/inputX;
						}
						if(xOffset > (viewWidth - designWidth)/2 - 20/inputX){
							xOffset = (viewWidth - designWidth)/2 - 20/inputX;
						}
						if(yOffset < -(viewHeight - designHeight)/2){
							yOffset = -(viewHeight - designHeight)/2;
						}
						if(yOffset > (viewHeight - designHeight)/2){
							yOffset = (viewHeight - designHeight)/2;
						}
						postInvalidate();
					}else if(inputX < inputY){
						if(xOffset < -(viewWidth - designWidth)/2 ){
							xOffset = -(viewWidth - designWidth)/2 ;
						}
						if(xOffset > (viewWidth - designWidth)/2 ){
							xOffset = (viewWidth - designWidth)/2 ;
						}
						if(yOffset < -(viewHeight - designHeight)/2 + 20/inputY){
							yOffset = -(viewHeight - designHeight)/2 + 20/inputY;
						}
						if(yOffset > (viewHeight - designHeight)/2 - 20/inputY){
							yOffset = (viewHeight - designHeight)/2 - 20/inputY;
						}
						postInvalidate();
					}else{
						System.err.println(xOffset + " "+yOffset);
						if(xOffset < -((viewWidth - designWidth)/2) + 20/inputX){
							xOffset = -((viewWidth - designWidth)/2) + 20/inputX;
						}
						if(xOffset > (viewWidth - designWidth)/2  - 20/inputX){
							xOffset = (viewWidth - designWidth)/2  - 20/inputX;
						}
						if(yOffset < -(viewHeight - designHeight)/2 + 20/inputX){
							yOffset = -(viewHeight - designHeight)/2 + 20/inputX;
						}
						if(yOffset > (viewHeight - designHeight)/2  - 20/inputX){
							yOffset = (viewHeight - designHeight)/2  - 20/inputX;
						}
						postInvalidate();
					}

				}
				break;
			case MotionEvent.ACTION_UP:
				canDrag = false;
				// A new OffsetModel is created on every release, including taps that never
				// dragged, with offsets truncated to int.
				model = new OffsetModel();
				model.setyOffset((int)yOffset);
				model.setxOffset((int)xOffset);
				break;
			default:
				break;

			}
			// Returning true consumes the gesture so MOVE/UP events keep arriving, while false
			// lets touches pass through when the view is not touchable.
			return true;
		} else {
			return false;
		}
	}

}
