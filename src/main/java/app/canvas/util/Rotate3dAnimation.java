/*
 * A view animation that turns its target around the vertical axis through (centerX, centerY) while
 * moving it along the camera's depth axis. The Camera is created in initialize, which the
 * animation framework runs before applyTransformation. Each frame interpolates the angle linearly
 * from fromDegrees to toDegrees.
 */
package app.canvas.util;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class Rotate3dAnimation extends Animation {

    public final float fromDegrees;
    public final float toDegrees;
    public final float centerX;
    public final float centerY;
    public final float depth;
    public final boolean reverse;
    public Camera camera;
    public final float density;
    public final float[] matrixValues;

    public Rotate3dAnimation(Context context, float fromDegrees, float toDegrees,
                             float centerX, float centerY, float depth, boolean reverse) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.centerX = centerX;
        this.centerY = centerY;
        this.depth = depth;
        this.reverse = reverse;
        this.density = context.getResources().getDisplayMetrics().density;
        this.matrixValues = new float[9];
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        camera = new Camera();
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        float degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime;
        final Camera camera = this.camera;
        final Matrix matrix = t.getMatrix();
        camera.save();
        // With reverse, the depth grows from 0 to depth over the run; otherwise it shrinks from
        // depth to 0. Halfway through, both give depth/2.
        if (reverse) {
            camera.translate(0.0f, 0.0f, depth * interpolatedTime);
        } else {
            camera.translate(0.0f, 0.0f, depth * (1.0f - interpolatedTime));
        }
        camera.rotateY(degrees);
        camera.getMatrix(matrix);
        camera.restore();
        matrix.getValues(matrixValues);
        // Dividing the x perspective term by the display density scales the perspective effect to
        // the screen's pixel density.
        matrixValues[Matrix.MPERSP_0] /= density;
        matrix.setValues(matrixValues);
        // Moving the origin to the centre before the rotation and back afterwards makes the turn
        // happen around (centerX, centerY) instead of the view's top-left corner.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
