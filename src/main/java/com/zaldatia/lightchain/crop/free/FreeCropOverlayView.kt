/*
 * An image-cropping overlay: it draws a shaded frame around a movable, resizable crop rectangle
 * and then maps that rectangle onto a bitmap. Assigning mBoundsPoints sets both fullBounds and
 * cropRect to the image's bounds. Single-finger drags go from onTouchEvent through
 * getTouchLocationAt into the move helpers. Two-finger pinches go to scaleGestureDetector, whose
 * listener moves all four edges outward or inward together. Every move is checked against
 * fullBounds and the minimum size before it changes cropRect, and onDraw repaints from cropRect
 * after each change.
 */
package com.zaldatia.lightchain.crop.free

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import com.blankj.utilcode.util.ConvertUtils

class FreeCropOverlayView : View {

    /**
     * Bounding box image
     */
    internal var fullBounds: RectF = RectF()

    /**
     * Eight corner coordinates of the image; setting them resets the crop area to the image bounds
     */
    var mBoundsPoints: FloatArray = FloatArray(8)
        set(array) {
            // Only indices 0, 1, 2 and 5 are read: the first point's x and y, the second point's x
            // and the third point's y. So the array needs at least six entries, and the points
            // must form an axis-aligned rectangle starting at its top-left corner.
            field = array //8点坐标
            cropRect.left = array[0]
            cropRect.top = array[1]
            cropRect.right = array[2]
            cropRect.bottom = array[5]

            // The copy is taken before any later change to cropRect, so fullBounds keeps the full
            // image extent while cropRect starts out equal to it.
            fullBounds = RectF(cropRect)  //裁剪区最大边界
            cropRect.right = cropRect.right
            cropRect.bottom = cropRect.bottom
            invalidate()
        }

    /**
     * Bounding box crop area
     */
    private var cropRect: RectF = RectF()

    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL; onDraw shows the guide lines only
     * while it is set.
     */
    private var dragging: Boolean = false

    /**
     * All dp sizes are converted to pixels once, when the view is constructed, so later drawing
     * and hit tests work in view pixels.
     */
    private val strokeWidth = ConvertUtils.dp2px(1.5f).toFloat()
    private val guideLineWidth = ConvertUtils.dp2px(1f).toFloat()
    private val cornerLength = ConvertUtils.dp2px(16.5f).toFloat()
    private val edgeHandleLength = ConvertUtils.dp2px(35f).toFloat()

    private val bgPaint: Paint by lazy {
        Paint().apply {
            this.color = Color.parseColor("#99000000")
        }
    }

    //四边边框
    private val borderPaint: Paint by lazy {
        Paint().apply {
            this.color = Color.parseColor("#F6F7F8")
            this.strokeWidth = this@FreeCropOverlayView.strokeWidth
            this.style = Paint.Style.STROKE
            this.isAntiAlias = true
        }
    }

    //四角与四边角标
    private val cornerPaint: Paint by lazy {
        Paint().apply {
            this.color = Color.parseColor("#F6F7F8")
            this.style = Paint.Style.FILL
            this.isAntiAlias = true
        }
    }

    //九宫格 guide 线
    private val guideLinePaint: Paint by lazy {
        Paint().apply {
            this.color = Color.parseColor("#4DF6F7F8")
            this.strokeWidth = guideLineWidth
            this.style = Paint.Style.STROKE
            this.isAntiAlias = true
        }
    }

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Crops the bitmap to the current crop area
     */
    internal fun cropBitmap(bitmap: Bitmap): Bitmap {
        // Maps the crop rectangle from view coordinates to bitmap pixels in proportion to
        // fullBounds. Example: fullBounds spans x 100..600 (500 wide), the bitmap is 1000 wide and
        // cropRect spans 200..450. Then x = 1000*100/500 = 200 and width = 1000*250/500 = 500.
        // toInt truncates toward zero, and fullBounds must have a non-zero size.
        val resultBitmap = Bitmap.createBitmap(
            bitmap,
            (bitmap.width * (cropRect.left - fullBounds.left) / fullBounds.width()).toInt(),
            (bitmap.height * (cropRect.top - fullBounds.top) / fullBounds.height()).toInt(),
            (bitmap.width * (cropRect.width() / fullBounds.width())).toInt(),
            (bitmap.height * (cropRect.height() / fullBounds.height())).toInt()
        )

        return resultBitmap
    }

    private var scaling = false
    private var scaleGestureActive = false
    private var multiTouch = false

    val scaleListener: ScaleGestureDetector.SimpleOnScaleGestureListener =
        object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(scaleGestureDetector: ScaleGestureDetector?): Boolean {
                // Each edge moves by half the change in finger span, so the rectangle grows or
                // shrinks by the full change. Example: the span widens from 200 to 240, so left
                // moves -20 and right moves +20. Each edge is checked on its own, so one side can
                // stop at a bound while the opposite side keeps moving.
                val spanX = scaleGestureDetector!!.currentSpanX
                val spanY = scaleGestureDetector.currentSpanY
                if (lastSpanX != -1f && lastSpanY != -1f) {
                    val focusX = spanX - lastSpanX
                    val focusY = spanY - lastSpanY
                    moveLeftEdge(-focusX / 2)
                    moveTopEdge(-focusY / 2)
                    moveRightEdge(focusX / 2)
                    moveBottomEdge(focusY / 2)
                    lastSpanX = spanX
                    lastSpanY = spanY
                    invalidate()
                } else {
                    // The first onScale after a reset only records a baseline span; without it the
                    // first delta would be measured from -1.
                    lastSpanX = spanX
                    lastSpanY = spanY
                }
                return true
            }

            override fun onScaleBegin(scaleGestureDetector: ScaleGestureDetector?): Boolean {
                scaling = true
                // scaling is cleared in onScaleEnd, but scaleGestureActive stays set until
                // ACTION_UP or ACTION_CANCEL. This keeps the finger left after a pinch from
                // dragging the rectangle.
                scaleGestureActive = true
                return super.onScaleBegin(scaleGestureDetector)
            }

            override fun onScaleEnd(scaleGestureDetector: ScaleGestureDetector?) {
                // Resetting to the -1 sentinel makes the next pinch start from a fresh baseline
                // rather than the last span of this one.
                lastSpanX = -1f
                lastSpanY = -1f
                scaling = false
                super.onScaleEnd(scaleGestureDetector)
            }
        }
    /**
     * Property initializers run in declaration order, so scaleListener must stay declared above
     * this line or the detector would get an uninitialized listener.
     */
    val scaleGestureDetector = ScaleGestureDetector(context, scaleListener)

    private fun setMultiTouch(event: MotionEvent?) {
        // The detector is fed only events with more than one pointer; single-finger events never
        // reach it.
        multiTouch = (event?.pointerCount ?: 0) > 1
        if (multiTouch) {
            scaleGestureDetector.onTouchEvent(event)
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.apply {

            //擦除背景外部区，裁剪区透明
            drawOutsideShade(this)
            //绘制边框四边
            drawBorder(this)
            //绘制四角着重点
            drawCorners(this)

            //拖动时绘制九宫格
            if (dragging) {
                // Guide lines need both an active drag and a touch that landed on or near the
                // rectangle; a touch far outside (NONE) draws none.
                if (touchLocation != TouchLocation.NONE) {
                    drawGuideLines(this)
                }
            }
        }
    }

    /**
     * 在裁剪区四周绘制半透明遮罩
     */
    private fun drawOutsideShade(canvas: Canvas) {
        // Four non-overlapping strips: full-height strips left and right of the crop area, plus
        // strips above and below it between its left and right edges. Because none overlap, the
        // translucent paint is never doubled, and the crop area itself stays unpainted.
        canvas.drawRect(
            0f,
            0f,
            cropRect.left,
            height.toFloat(),
            bgPaint
        )
        canvas.drawRect(cropRect.left, 0f, cropRect.right, cropRect.top, bgPaint)
        canvas.drawRect(
            cropRect.right,
            0f,
            width.toFloat(),
            height.toFloat(),
            bgPaint
        )
        canvas.drawRect(cropRect.left, cropRect.bottom, cropRect.right, height.toFloat(), bgPaint)
    }

    /**
     * 绘制边框四边
     */
    private fun drawBorder(canvas: Canvas) {
        // A negative inset grows the rect by half the stroke on each side, so the stroke lies
        // fully outside cropRect. Example: with a 3 px stroke the rect grows 1.5 px per side.
        val rect = RectF(cropRect)
        rect.inset(-borderPaint.strokeWidth / 2, -borderPaint.strokeWidth / 2)
        canvas.drawRect(rect, borderPaint)
    }

    /**
     * 绘制四角着重点
     */
    private fun drawCorners(canvas: Canvas) {
        val cx = cropRect.left
        val cy = cropRect.top
        // Despite their names, width and height hold the right and bottom coordinates and shadow
        // View's width and height inside this method.
        val width = cropRect.right
        val height = cropRect.bottom
        val rectWidth = cropRect.width()
        val rectHeight = cropRect.height()
        // Each corner is two bars, each gap (twice the stroke) thick and placed just outside the
        // crop edges. Each bar runs cornerLength from the corner along one edge and also covers
        // the outer gap square.
        val gap = strokeWidth * 2f

        //左上角
        canvas.drawRoundRect(
            cx - gap,
            cy - gap,
            cx,
            cy + cornerLength,
            strokeWidth,
            strokeWidth,
            cornerPaint
        )
        // Second bar of the top-left corner: horizontal along the top edge, sharing the outer gap
        // square with the vertical bar above.
        canvas.drawRoundRect(
            cx - gap,
            cy - gap,
            cx + cornerLength,
            cy,
            strokeWidth,
            strokeWidth,
            cornerPaint
        )

        //右上角
        canvas.drawRoundRect(
            width - cornerLength,
            cy - gap,
            width + gap,
            cy,
            strokeWidth,
            strokeWidth,
            cornerPaint
        )
        // Each corner's bars are laid out the same way, mirrored, with the outer square always
        // beyond the crop rectangle.
        canvas.drawRoundRect(
            width,
            cy - gap,
            width + gap,
            cy + cornerLength,
            strokeWidth,
            strokeWidth,
            cornerPaint
        )

        //右下角
        canvas.drawRoundRect(
            width,
            height - cornerLength,
            width + gap,
            height + gap,
            strokeWidth,
            strokeWidth,
            cornerPaint
        )
        // Horizontal bar of the bottom-right corner, running leftward along the bottom edge.
        canvas.drawRoundRect(
            width - cornerLength,
            height,
            width + gap,
            height + gap,
            strokeWidth,
            strokeWidth,
            cornerPaint
        )

        //左下角
        canvas.drawRoundRect(
            cx - gap,
            height,
            cx + cornerLength,
            height + gap,
            strokeWidth,
            strokeWidth,
            cornerPaint
        )
        // Vertical bar of the bottom-left corner, running upward along the left edge.
        canvas.drawRoundRect(
            cx - gap,
            height - cornerLength,
            cx,
            height + gap,
            strokeWidth,
            strokeWidth,
            cornerPaint
        )

        //中左边
        canvas.drawRoundRect(
            cx - gap,
            (cy + ((rectHeight - edgeHandleLength) / 2)),
            cx,
            (height - ((rectHeight - edgeHandleLength) / 2)),
            strokeWidth,
            strokeWidth,
            cornerPaint
        )

        //中上边
        canvas.drawRoundRect(
            cx + ((rectWidth - edgeHandleLength) / 2),
            cy - gap,
            width - ((rectWidth - edgeHandleLength) / 2),
            cy,
            strokeWidth,
            strokeWidth,
            cornerPaint
        )

        //中右边
        canvas.drawRoundRect(
            width,
            (cy + ((rectHeight - edgeHandleLength) / 2)),
            width + gap,
            (height - ((rectHeight - edgeHandleLength) / 2)),
            strokeWidth,
            strokeWidth,
            cornerPaint
        )

        //中下边
        canvas.drawRoundRect(
            cx + ((rectWidth - edgeHandleLength) / 2),
            height,
            width - ((rectWidth - edgeHandleLength) / 2),
            height + gap,
            strokeWidth,
            strokeWidth,
            cornerPaint
        )
    }

    /**
     * 绘制九宫格
     */
    private fun drawGuideLines(canvas: Canvas) {
        // Two horizontal and two vertical lines at one and two thirds of the crop size split the
        // area into a 3x3 grid.
        canvas.drawLine(
            cropRect.left,
            cropRect.top + cropRect.height() / 3,
            cropRect.right,
            cropRect.top + cropRect.height() / 3,
            guideLinePaint
        )
        canvas.drawLine(
            cropRect.left,
            cropRect.top + cropRect.height() * 2 / 3,
            cropRect.right,
            cropRect.top + cropRect.height() * 2 / 3,
            guideLinePaint
        )
        canvas.drawLine(
            cropRect.left + cropRect.width() / 3,
            cropRect.top,
            cropRect.left + cropRect.width() / 3,
            cropRect.bottom,
            guideLinePaint
        )
        canvas.drawLine(
            cropRect.left + cropRect.width() * 2 / 3,
            cropRect.top,
            cropRect.left + cropRect.width() * 2 / 3,
            cropRect.bottom,
            guideLinePaint
        )
    }

    //移动位置状态
    enum class TouchLocation {
        /**
         * Which part of the crop rectangle the current single-finger gesture grabbed; it is set
         * once on ACTION_DOWN and steers every later move.
         */
        NONE, CENTER, LEFT, TOP, RIGHT, BOTTOM, LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM
    }

    /**
     * Position of the last processed move event, used to turn absolute touch positions into
     * deltas.
     */
    var lastX = -1f
    var lastY = -1f
    var touchLocation: TouchLocation = TouchLocation.NONE
    /**
     * Hit slop on each side of an edge, and the smallest crop size the edge moves allow. With a 16
     * dp slop on both sides, the left and right bands meet exactly at the 32 dp minimum width, so
     * no CENTER region remains then.
     */
    private val touchTolerance = ConvertUtils.dp2px(16f)
    private val minWidth = ConvertUtils.dp2px(32f)
    private val minHeight = ConvertUtils.dp2px(32f)

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The detector is fed first so a pinch can set scaling. While a pinch runs, this view
        // returns false and handles nothing itself.
        setMultiTouch(event)
        if (scaling) {
            return false
        }
        // The masked action is not used, so secondary-pointer actions do not match the cases below
        // and fall through to else.
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                dragging = true
                handleTouchDown(event.x, event.y)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (scaleGestureActive) {
                    return true
                }
                handleTouchMove(event.x, event.y)
                // Stops a scrolling parent from taking over the gesture once a drag is under way.
                parent.requestDisallowInterceptTouchEvent(true)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
                dragging = false
                handleTouchUp(event.x, event.y)
                scaleGestureActive = false
                return true
            }
            else -> return false
        }
    }

    private fun getTouchLocationAt(x: Float, y: Float): TouchLocation {
        // inRect is the crop rectangle grown by touchTolerance. Each side flag is a band of width
        // 2×tolerance centered on that edge. Left is tested before right and top before bottom, so
        // where bands overlap on a narrow rectangle the left or top side wins. Corners beat single
        // edges. Example: tolerance 48, left 100: x from 52 to 148 falls in the left band.
        val inRect =
            x >= cropRect.left - touchTolerance && x <= cropRect.right + touchTolerance && y >= cropRect.top - touchTolerance && y <= cropRect.bottom + touchTolerance
        val left = inRect && x <= cropRect.left + touchTolerance
        val right = inRect && x >= cropRect.right - touchTolerance
        val top = inRect && y <= cropRect.top + touchTolerance
        val bottom = inRect && y >= cropRect.bottom - touchTolerance
        when {
            left -> {
                return when {
                    top -> {
                        TouchLocation.LEFT_TOP
                    }
                    bottom -> {
                        TouchLocation.LEFT_BOTTOM
                    }
                    else -> {
                        TouchLocation.LEFT
                    }
                }
            }
            right -> {
                return when {
                    top -> {
                        TouchLocation.RIGHT_TOP
                    }
                    bottom -> {
                        TouchLocation.RIGHT_BOTTOM
                    }
                    else -> {
                        TouchLocation.RIGHT
                    }
                }
            }
            top -> {
                return TouchLocation.TOP
            }
            bottom -> {
                return TouchLocation.BOTTOM
            }
            inRect -> {
                return TouchLocation.CENTER
            }
            else -> return TouchLocation.NONE
        }
    }

    private fun moveCropRect(dx: Float, dy: Float) {
        // Each axis is tested on its own, and a move that would cross fullBounds is dropped whole,
        // not clamped. Example: left is 10 px from fullBounds.left and dx is -15, so there is no
        // horizontal move at all and the rectangle stays 10 px short.
        if (cropRect.left + dx >= fullBounds.left && cropRect.right + dx <= fullBounds.right) {
            cropRect.offset(dx, 0f)
        }
        if (cropRect.top + dy >= fullBounds.top && cropRect.bottom + dy <= fullBounds.bottom) {
            cropRect.offset(0f, dy)
        }
    }

    private fun moveBottomEdge(dy: Float) {
        if (dy != 0f) {
            // Like the other edge moves, the change is all-or-nothing. Example: top 100, minHeight
            // 96, bottom 250, dy -60 gives 190, which is below the required 196, so the bottom
            // stays at 250.
            if (cropRect.bottom + dy <= fullBounds.bottom && cropRect.bottom + dy >= cropRect.top + minHeight) {
                cropRect.bottom += dy
            }
        }
    }

    private fun moveLeftEdge(dx: Float) {
        if (dx != 0f) {
            if (cropRect.left + dx >= fullBounds.left && cropRect.left + dx <= cropRect.right - minWidth) {
                cropRect.left += dx
            }
        }
    }

    private fun moveRightEdge(dx: Float) {
        if (dx != 0f) {
            if (cropRect.right + dx <= fullBounds.right && cropRect.right + dx >= cropRect.left + minWidth) {
                cropRect.right += dx
            }
        }
    }

    private fun moveTopEdge(dy: Float) {
        if (dy != 0f) {
            if (cropRect.top + dy >= fullBounds.top && cropRect.top + dy <= cropRect.bottom - minHeight) {
                cropRect.top += dy
            }
        }
    }

    /**
     * -1 means no pinch baseline yet; onScale and onScaleEnd use it to tell the first scale event
     * from later ones.
     */
    private var lastSpanX = -1f
    private var lastSpanY = -1f

    private fun handleTouchDown(tx: Float, ty: Float) {
        lastX = tx
        lastY = ty
        // The hit region is fixed here for the whole gesture, even if the finger later moves over
        // another part of the rectangle.
        touchLocation = getTouchLocationAt(tx, ty)
        // Redraws at once so the guide lines appear now that dragging is set.
        invalidate()
        Log.e("crop onActionDown", "$tx, $ty")
    }

    private fun handleTouchMove(tx: Float, ty: Float) {
        // Deltas are taken from the last processed event, not from the down point, so each move
        // adds to the rectangle step by step.
        val dx = tx - lastX
        val dy = ty - lastY
        if (dx == 0f && dy == 0f) {
            return
        }
        when (touchLocation) {
            TouchLocation.LEFT -> {
                moveLeftEdge(dx)
            }
            TouchLocation.RIGHT -> {
                moveRightEdge(dx)
            }
            TouchLocation.TOP -> {
                moveTopEdge(dy)
            }
            TouchLocation.BOTTOM -> {
                moveBottomEdge(dy)
            }
            // Corner drags move two edges independently; one axis can be rejected by its bound or
            // minimum while the other still moves.
            TouchLocation.LEFT_TOP -> {
                moveLeftEdge(dx)
                moveTopEdge(dy)
            }
            TouchLocation.LEFT_BOTTOM -> {
                moveLeftEdge(dx)
                moveBottomEdge(dy)
            }
            TouchLocation.RIGHT_TOP -> {
                moveRightEdge(dx)
                moveTopEdge(dy)
            }
            TouchLocation.RIGHT_BOTTOM -> {
                moveRightEdge(dx)
                moveBottomEdge(dy)
            }
            TouchLocation.CENTER -> {
                moveCropRect(dx, dy)
            }
            TouchLocation.NONE -> {
            }
        }
        // The baseline advances even when a move helper rejected the delta, so the part of a drag
        // that hit a limit is not replayed later.
        lastX = tx
        lastY = ty
        invalidate()
    }

    private fun handleTouchUp(tx: Float, ty: Float) {
        Log.e("crop onActionUpCancel", "$tx, $ty")
        // onTouchEvent has already cleared dragging, so this redraw removes the guide lines.
        invalidate()
    }
}
