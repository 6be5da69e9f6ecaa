/*
 * Keeps a sticker at a preferred position. Rotations that come near a multiple of 45 degrees snap
 * to it. Small rotation steps taken at an exact 45-degree multiple, and small horizontal drag
 * steps taken at the anchor's x, are held back until their running sum passes the limit. The
 * tolerance, threshold and anchor are public fields set from outside. The two accumulators persist
 * between calls, so each step of a gesture must pass through the filters in order.
 */
package app.custom.stickeredit;

import android.graphics.PointF;
import android.util.Log;

public class AngleSnapHelper {

    public float angleTolerance = 3; // in degrees 精确度范围
    public float distanceThreshold; // in pixels
    public PointF anchor; // 水平对齐参照点

    /**
     * Returns the nearest multiple of 45 when angle lies within angleTolerance of it, otherwise
     * angle unchanged; the remainder is truncated to int first. With tolerance 3: 91 has remainder
     * 1 and returns 90, 44.5 has 44 and returns 45, -46 has -1 and returns -45, and 20 comes back
     * as is.
     */
    public float snapAngle(float angle) {
            if (angle > 0) {
                int corr = (int) (angle % 45);

                if (corr >= 0 && corr < angleTolerance * 1) {
                    return (float) (45 * ((int) angle / 45));
                }

                if (corr >= 45 - angleTolerance *1 && corr < 45) {
                    return (float) (45 * ((int) angle / 45 + 1));
                }

            } else {
                // Zero lands in this branch; Java's % keeps the dividend's sign, so remainders
                // here lie in (-45, 0].
                int corr = (int) (angle % 45);

                if (corr > -1 * angleTolerance && corr <= 0) {
                    return (float) (45 * ((int) angle / 45));
                }

                if (corr > -45 && corr <= -45 - (-1) * angleTolerance) {
                    return (float) (45 * ((int) angle / 45 - 1));
                }

            }
        return angle;
    }

    public float angleAccum = 0;
    public float distanceAccum;

    /**
     * Acts only while angle is an exact multiple of 45; steps larger than the tolerance pass
     * through and leave angleAccum alone. With tolerance 3, steps 1, 1 and 1.5 return 0, 0 and
     * 3.5.
     */
    public float filterRotationDelta(float delta, float angle) {
        if (angle % 45 == 0) {
            if (Math.abs(delta) <= angleTolerance) {
                angleAccum += delta;
                if (Math.abs(angleAccum) > angleTolerance) {
                    delta = angleAccum;
                    angleAccum = 0;
                } else {
                    delta = 0;
                }
            }
        }
        return delta;
    }

    public float filterTranslationDelta(float deltaX, PointF point) {
        if (isAlignedX(point) && Math.abs(deltaX) <= distanceThreshold) {
            distanceAccum += deltaX;
            if (Math.abs(distanceAccum) > distanceThreshold) {
                deltaX = distanceAccum;
                distanceAccum = 0;
            } else {
                deltaX = 0;
            }
        }
        Log.d("2323xxxx",deltaX+"----");
        return deltaX;
    }

    public boolean isAlignedX(PointF point) {
        if (anchor == null) {
            return false;
        }
        // The cast truncates toward zero, so any gap under one pixel on either side, such as 0.9
        // or -0.9, counts as aligned.
        int deltaX = (int)(anchor.x - point.x);
        return Math.abs(deltaX) == 0;
    }
}
