/*
 * Turns touch events into moves, rotations and scaling of a sticker that can carry a PrintsInfo
 * record. onTouch picks a mode on ACTION_DOWN and ACTION_POINTER_DOWN and stores the starting
 * point, vector and distance in shared fields. On each ACTION_MOVE it applies the change since the
 * previous event and then overwrites that state; ACTION_UP clears it. Rotation steps pass through
 * angleBetween to the AngleSnapHelper, and horizontal drag steps are filtered against the anchor
 * given to setSnapAnchor.
 */
package app.custom.stickeredit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.Log;
import android.view.MotionEvent;

import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.custom.model.clothes.PrintsInfo;

import lib.base.utils.DensityUtils;

public class PrintSticker extends BaseSticker {
    public PrintsInfo printsInfo;

    public PrintSticker(Context context, Bitmap drawable, int w, int h) {
        super(context, drawable, w, h);
    }

    public PrintSticker(Context context, Bitmap drawable, PrintsInfo printsInfo) {
        super(context, drawable);
        this.printsInfo = printsInfo;
    }

    public PrintSticker(Context context, Bitmap drawable, PrintsInfo printsInfo, float bmpWidth, float bmpHeight) {
        super(context, drawable,(int) bmpWidth,(int) bmpHeight);
        this.printsInfo = printsInfo;
    }

    /**
     * Gesture state that onTouch reads and rewrites; prevVector and lastDistance hold the previous
     * event's values, so each move applies only the change since then.
     */
    public PointF touchPoint = new PointF();
    public PointF prevVector = new PointF();
    public PointF curVector = new PointF();
    public PointF firstPointer = new PointF();
    public PointF secondPointer = new PointF();

    public float lastDistance;

    /**
     * 计算两向量角度
     *
     * @param start start
     * @param end   end
     * @return 角度
     */
    public float angleBetween(PointF start, PointF end) {
        // Difference of the two vectors' polar angles in degrees, within [-180, 180]. It is
        // positive when end is turned clockwise from start in screen coordinates, where y points
        // down.
        double a = Math.atan2(start.y, start.x);
        double b = Math.atan2(end.y, end.x);

        double deg = Math.toDegrees(b - a);
        // Example: going from a vector at 170 degrees to one at -170, b - a is -340 and becomes
        // 20, a small turn instead of nearly a full one.
        if (deg > 180) {
            deg -= 360;
        } else if (deg < -180) {
            deg += 360;
        }
        Double res = deg;

        // The current rotation decides whether the helper holds small steps back, so a result of 0
        // means no turn should be applied yet.
        return snapper.filterRotationDelta(res.floatValue(), getRotation());
    }

    /**
     * 计算两点距离
     *
     * @param v    点一
     * @param v1   点二
     * @return 两点距离
     */
    public float distance(PointF v, PointF v1) {
        float x = v.x - v1.x, y = v.y - v1.y;
        return (float) Math.sqrt(x * x + y * y);
    }
    /**
     * Divisor for drag deltas and for the border stroke width; it defaults to 1 and is set through
     * setScale.
     */
    public float scale = 1f;

    public AngleSnapHelper snapper = new AngleSnapHelper();

    /**
     * Degrees to rotate to reach a 45-degree multiple when the rotation is within tolerance,
     * truncated to int; otherwise snapAngle returns the angle itself and the result is 0. With
     * tolerance 3, rotation 43.5 snaps to 45 and returns 1.
     */
    public int getSnapOffset() {
        float a = getRotation();

        // 已经对齐到45度的倍数
        if (a % 45 == 0) {
            return 0;
        }

        float target = snapper.snapAngle(a);

        return (int) (target - getRotation());
    }

    public boolean isAlignedWithAnchor() {
        return snapper.isAlignedX(getCenter());
    }

    /**
     * Leaves the snapper's accumulators untouched, so rotation or drag that is still held back
     * carries into the next gesture.
     */
    public void resetGesture() {
        touchPoint.set(0, 0);
        prevVector.set(0, 0);
        curVector.set(0, 0);
        lastDistance = 0;
        mode = 0;
    }

    // mode: 1 单指拖动, 2 双指缩放旋转, 3 拖动控制点旋转缩放
    @Override
    public void onTouch(MotionEvent event) {
        final int action = event.getAction();

        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                touchPoint.set(event.getX(), event.getY());
               // Mode 3 is never set in this class. If it is already set when the finger goes
               // down, the finger's distance and vector to the center become the baseline for
               // rotating and scaling about the center.
               if(PrintSticker.this.mode != 3){
                   PrintSticker.this.mode = 1;
               } else {
                   ReportManager.create("15.75").submit();
                   lastDistance = distance(getCenter(), touchPoint);
                   prevVector.set(getCenter().x - touchPoint.x, getCenter().y - touchPoint.y);
               }
                break;
            }

            case MotionEvent.ACTION_POINTER_DOWN: {
                // Only the second finger starts a two-finger gesture; a third pointer leaves the
                // stored pair as it is.
                if (event.getPointerCount() == 2) {
                    PrintSticker.this.mode = 2;
                    firstPointer.set(event.getX(0),event.getY(0));
                    secondPointer.set(event.getX(1),event.getY(1));
                    prevVector.set(firstPointer.x - secondPointer.x,firstPointer.y - secondPointer.y);
                    lastDistance = distance(firstPointer, secondPointer);
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                //平移
                if (PrintSticker.this.mode == 1) {
                    Log.d("sticker", "----&&&");
                    // Only the x step is filtered against the anchor, and both steps are divided
                    // by scale; touchPoint then advances so that the next move is measured from
                    // here.
                    translate(snapper.filterTranslationDelta(event.getX() - touchPoint.x, getCenter()) / this.scale, (event.getY() - touchPoint.y) / this.scale);
                    touchPoint.set(event.getX(), event.getY());
                }
                //缩放加旋转
                if (PrintSticker.this.mode == 2 && event.getPointerCount() == 2) {

                    firstPointer.set(event.getX(0), event.getY(0));
                    secondPointer.set(event.getX(1), event.getY(1));
                    curVector.set(firstPointer.x - secondPointer.x, firstPointer.y - secondPointer.y);

                    /**旋转**/
                    float rotation = angleBetween(prevVector, curVector);
                    if (rotation != 0) {
                        rotate(rotation);
                    }
                    prevVector.set(curVector.x, curVector.y);


                    /**缩放**/
                    float d = distance(firstPointer, secondPointer);
                    // Ratio of successive finger distances: fingers moving from 200 to 220 px
                    // apart give 1.1.
                    float scale =d / lastDistance;
                    scaleBy(scale, scale);
                    lastDistance = d;
                }
                //旋转
                if (PrintSticker.this.mode == 3 && event.getPointerCount() == 1) {

                    touchPoint.set(event.getX(),event.getY());
                    // Vector from the finger to the center, built the same way as the baseline on
                    // ACTION_DOWN, so angle and distance about the center are compared like for
                    // like.
                    curVector.set(getCenter().x - event.getX(),getCenter().y - event.getY());

                    /**旋转**/
                    float rotation = angleBetween(prevVector, curVector);
                    if (rotation != 0) {
                        rotate(rotation);
                    }
                    prevVector.set(curVector.x, curVector.y);

                    /**缩放**/
                    float d = distance(getCenter(), new PointF(event.getX(), event.getY()));
                    float scale = d / lastDistance;
                    scaleBy(scale, scale);
                    lastDistance = d;

                }
                break;
            }
            // Returns mode to 0. ACTION_POINTER_UP has no case, so after one finger of a pinch
            // lifts, mode stays 2 and the pointer-count check stops further moves.
            case MotionEvent.ACTION_UP: {
                resetGesture();
                break;
            }
        }
    }

    @Override
    public Paint createBorderPaint() {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(Color.WHITE);
        p.setStyle(Paint.Style.STROKE);
        // The stroke is 0.5 dp divided by scale; with scale 2 it is 0.25 dp.
        p.setStrokeWidth(DensityUtils.dp2px(0.5f) / this.scale);
        p.setFilterBitmap(true);
        p.setDither(true);
        return p;
    }

    /**
     * absent becomes the drag threshold in pixels; a null anchor turns horizontal alignment off.
     */
    public void setSnapAnchor(PointF p, float absent) {
        this.snapper.anchor = p;
        this.snapper.distanceThreshold = absent;
    }


    public void setPrintsInfo(PrintsInfo printsInfo) {
        this.printsInfo = printsInfo;
    }

    public PrintsInfo getPrintsInfo() {
        return printsInfo;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }
}
