/*
 * Shows a bitmap scaled to fit inside picView and tells the crop overlay where the picture sits,
 * so the overlay can crop the stored full-size bitmap. setBitmap keeps the bitmap, then waits for
 * layout before initBg works out the fitted size. initBg then writes the picture's four corners
 * into the overlay's mBoundsPoints and resizes bgLayout to match. getCroppedBitmap passes the kept
 * bitmap to the overlay's cropBitmap.
 */
package com.zaldatia.lightchain.crop.free

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.zaldatia.lightchain.custom.R

class FreeCropView:FrameLayout {

    var bgLayout: FrameLayout? = null
    var picView: ImageView? = null
    var cropOverlay: FreeCropOverlayView? = null
    /**
     * Kept by setBitmap so that getCroppedBitmap works on the source bitmap and not on the scaled
     * image shown on screen.
     */
    private var bitmap: Bitmap? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initViews(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?, i: Int) : super(context, attributeSet, i) {
        initViews(context)
    }

    /**
     * Returns null until setBitmap has run and the overlay has been found by initViews.
     */
    fun getCroppedBitmap(): Bitmap? {
        if (bitmap==null||cropOverlay==null) return null
        return cropOverlay!!.cropBitmap(bitmap!!)
    }


    /**
     * Because attachToRoot is true, inflate returns this FrameLayout itself, so the lookups search
     * the children just added to it.
     */
    fun initViews(context: Context) {
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.crop_image_view, this, true)
        bgLayout = inflate.findViewById(R.id.flBg)
        picView = inflate.findViewById(R.id.ivPic)
        cropOverlay = inflate.findViewById(R.id.cropOverlayView)
    }

    /**
     * 图片宽高：width, height
     */
    private fun initBg(bitmap: Bitmap): IntArray {
        picView?.setImageBitmap(bitmap)
        val picInfo: IntArray
        // 图片宽高比大于视图宽高比时以视图宽度为准
        if (bitmap.width.toFloat()/bitmap.height > picView!!.width.toFloat()/ picView!!.height) {
            val parentWidth = (cropOverlay!!.parent as ViewGroup).width.toFloat()
            val parentHeight = (cropOverlay!!.parent as ViewGroup).height.toFloat()
            picInfo = intArrayOf(
                picView!!.width, picView!!.width * bitmap.height / bitmap.width // 算出真实高度
            )
            // Corners are x,y pairs in the order top-left, top-right, bottom-right, bottom-left,
            // centred by splitting the spare space equally on both sides.
            cropOverlay!!.mBoundsPoints = FloatArray(8).apply {
                this[0] = (parentWidth - picInfo[0]) / 2
                this[1] = (parentHeight - picInfo[1]) / 2
                this[2] = picInfo[0] + this[0]
                this[3] = this[1]
                this[4] = this[2]
                this[5] = this[1] + picInfo[1]
                this[6] = this[0]
                this[7] = this[5]
            }
        } else {
            val parentWidth = (cropOverlay!!.parent as ViewGroup).width.toFloat()
            val parentHeight = (cropOverlay!!.parent as ViewGroup).height.toFloat()
            picInfo = intArrayOf(
                picView!!.height * bitmap.width / bitmap.height, picView!!.height
            )
            cropOverlay!!.mBoundsPoints = FloatArray(8).apply {
                this[0] = (parentWidth - picInfo[0]) / 2
                this[1] = (parentHeight - picInfo[1]) / 2
                this[2] = picInfo[0] + this[0]
                this[3] = this[1]
                this[4] = this[2]
                this[5] = this[1] + picInfo[1]
                this[6] = this[0]
                this[7] = this[5]
            }
        }
        return picInfo
    }

    fun setBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
        // post delays the work until picView has been laid out, since initBg divides by picView's
        // width and height.
        picView?.post {
            val picInfo = initBg(bitmap)
            // Sizes the background to the fitted picture, so it covers only the shown image area.
            bgLayout!!.layoutParams.width = picInfo[0]
            bgLayout!!.layoutParams.height = picInfo[1]

        }
    }
}
