/*
 * Pairs an Android Picture with its bounding rectangle, both fixed at construction, plus a
 * settable clip rectangle and a PictureDrawable slot that both start as null.
 */
package app.svg;

import android.graphics.Picture;
import android.graphics.RectF;
import android.graphics.drawable.PictureDrawable;

public class PictureHolder {

    public final Picture picture;

    public final RectF bounds;

    public RectF clipBounds = null;

    public PictureDrawable drawable = null;

    public PictureHolder(Picture picture, RectF bounds) {
        this.picture = picture;
        this.bounds = bounds;
    }

    public Picture getPicture() {
        return picture;
    }

    public void setClipBounds(RectF clipBounds) {
        this.clipBounds = clipBounds;
    }
}
