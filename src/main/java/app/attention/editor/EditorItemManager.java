package app.attention.editor;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.List;

/**
 * Items are kept in draw order with the last on top, which is why lookups scan from the end.
 */
public class EditorItemManager {
    public List<ScaleRotateEditor> items = new ArrayList<ScaleRotateEditor>();

    public void addItem(ScaleRotateEditor item) {
        items.add(item);
    }

    /**
     * Clear the "selected" state for all items
     */
    public void clearSelection() {
        for (int i = 0; i < items.size(); i++) {
            ScaleRotateEditor item = items.get(i);
            item.setSelected(false);
        }
    }

    /**
     * Searches the drawn items from the top down for one whose delete icon area
     * contains the given (x, y) coordinates.
     *
     * @param x
     * @param y
     * @return The matching item, or null if none is found
     */
    public ScaleRotateEditor findByPoint(float x, float y) {
        float[] mappedPoints = new float[2];
        float[] currentPoint = { x, y };

        for (int i = items.size() - 1; i >= 0; i--) {
            ScaleRotateEditor item = items.get(i);

            // Find a point in the un-transformed coordinates of the item
            Matrix inverse = new Matrix();
            // If the matrix can't be inverted, invert leaves inverse as identity and the raw point
            // is tested.
            item.getMatrix().invert(inverse);
            // Icon and bitmap rects are stored in untransformed coordinates, so the touch is
            // mapped back before testing.
            inverse.mapPoints(mappedPoints, currentPoint);

            //判断是否点击到删除按钮
            if (item.getDeleteRect().contains(mappedPoints[0], mappedPoints[1])) {
                return item;
            }
        }

        return null;
    }

    //判断点是否在镜像按钮的范围上
    public ScaleRotateEditor findByDeleteIcon(float x, float y) {
        // Tests each item's mirror touch area and returns the topmost hit, or null.
        float[] mappedPoints = new float[2];
        float[] currentPoint = { x, y };

        for (int i = items.size() - 1; i >= 0; i--) {
            ScaleRotateEditor item = items.get(i);

            // Find a point in the un-transformed coordinates of the item
            Matrix inverse = new Matrix();
            item.getMatrix().invert(inverse);
            inverse.mapPoints(mappedPoints, currentPoint);

            //判断是否点击到镜像按钮
            if (item.getMirrorRect().contains(mappedPoints[0], mappedPoints[1])) {
                return item;
            }
        }

        return null;
    }

    //这个点再不再图片的点击范围上
    public ScaleRotateEditor findByMirrorIcon(float x, float y) {
        // Tests the whole untransformed bitmap rect and returns the topmost hit, or null.
        float[] mappedPoints = new float[2];
        float[] currentPoint = { x, y };

        for (int i = items.size() - 1; i >= 0; i--) {
            ScaleRotateEditor item = items.get(i);
            // Find a point in the un-transformed coordinates of the item
            Matrix inverse = new Matrix();
            item.getMatrix().invert(inverse);
            inverse.mapPoints(mappedPoints, currentPoint);

            //判断是否点击到图片
            if (item.getBitmapRect().contains(mappedPoints[0], mappedPoints[1])) {
                return item;
            }
        }

        return null;
    }

    /**
     * Returns the live list; changes made through it affect lookups and selection.
     */
    public List<ScaleRotateEditor> getItems() {
        return items;
    }

    public void clearItems() {
        for (int i = 0; i < items.size(); i++) {
            Bitmap bitmap = items.get(i).getBitmap();
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }

        }
        items.clear();
    }

    public void removeItem(ScaleRotateEditor item) {
        Bitmap bitmap = item.getBitmap();
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        // Matches by identity because equals is not overridden; an absent item leaves the list
        // unchanged.
        items.remove(item);
    }

    /**
     * 选中的图片变成选中状态
     *
     * @param item 当前选中的图片
     */
    public void selectItem(ScaleRotateEditor item) {
        // Compares by reference, so at most one item ends up selected; null or an absent item
        // clears every selection.
        for (int i = 0; i < items.size(); i++) {
            ScaleRotateEditor itemTmp = items.get(i);
            if (itemTmp == item) {
                itemTmp.setSelected(true);
            } else {
                itemTmp.setSelected(false);
            }

        }
    }

}
