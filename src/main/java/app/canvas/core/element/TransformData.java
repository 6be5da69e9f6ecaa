package app.canvas.core.element;

/**
 * Centre and two mapped corners of an element after scale and rotation, in the area's pixels.
 */
public class TransformData {
    public float centerX;
    public float centerY;
    public float topLeftX;
    public float topLeftY;
    public float bottomRightX;
    public float bottomRightY;
}
