/*
 * Supplies a SmartRefreshLayout header drawn as a horizontal row: a frame-animated loading icon, a
 * static header image that replaces it once the pull nears its limit, and a blank spacer. The
 * layout drives it through its callbacks: onMoving swaps the images and vibrates once per pull,
 * onStartAnimator plays the frames, and onFinish stops them. When the state returns to None,
 * onStateChanged restores the loading icon, parked on its last frame. The view's own tag serves as
 * a flag, so the vibration fires only once until the state resets.
 */
package com.zaldatia.lightchain.custom.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Vibrator
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import app.res.anim.AnimRes
import app.res.drawable.DrawableRes2
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.util.SmartUtil

/**
 * 自定义刷新
 */
class CRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(
    context,
    attrs,
    defStyleAttr
), RefreshHeader {

    private var loadingImage: ImageView? = null

    var refreshHeader: ImageView = ImageView(context, null, 0)

    private var frameAnimation: AnimationDrawable? = null

    var vibrator: Vibrator? = null

    init {
        initViews(context)
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun getView(): View {
        return this
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // 刷新完成后停止动画
        frameAnimation!!.stop()
        // SmartRefreshLayout waits this many milliseconds before closing the header, so the
        // stopped frame stays visible briefly.
        return 200  // 返回完成时间
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
        // 水平拖动时的回调（不需要处理）
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
        // 初始化完成时的回调（无需操作）
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
        // The threshold sits three quarters of minimumHeight below maxDragHeight, using integer
        // division. With minimumHeight 180 px, 180 / 4 * 3 = 135, so for maxDragHeight 400 the
        // swap happens once offset passes 265. Only active drags count, not offsets reported while
        // the layout animates on its own.
        if (isDragging && offset > maxDragHeight - minimumHeight / 4 * 3) {
            // 下拉接近最大高度时，切换头部图片并震动
            refreshHeader.visibility = View.VISIBLE
            loadingImage!!.visibility = GONE
            // tag is 1 after the first crossing, so further moves past the threshold do not
            // vibrate again until onStateChanged sets it back to 0.
            if (tag != 1) {
                vibrator!!.vibrate(50)
            }
            tag = 1
        }
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        // 释放刷新时的回调（无需操作）
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        // 开始动画时的回调（开始 Loading 动画）
        frameAnimation!!.start()
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // 根据状态变化处理视图变化
        when (newState) {
            RefreshState.None -> {
                tag = 0
                refreshHeader.visibility = GONE
                loadingImage!!.visibility = VISIBLE
                // Parking on the final frame gives a static icon while no animation runs.
                frameAnimation!!.selectDrawable(frameAnimation!!.numberOfFrames - 1)
            }
            RefreshState.ReleaseToRefresh -> frameAnimation!!.selectDrawable(frameAnimation!!.numberOfFrames - 1)
            else -> {} // 其他状态无需处理
        }
    }

    override fun setPrimaryColors(@ColorInt vararg colors: Int) {
    }

    private fun initViews(context: Context) {
        // 初始化 ImageView（加载动画和头部）
        gravity = Gravity.CENTER
        loadingImage = ImageView(context).apply {
            setImageResource(AnimRes.animation_loading)
            frameAnimation = drawable as AnimationDrawable
        }
        refreshHeader.setImageResource(DrawableRes2.ic_refresh_header)

        // 设置 ImageView 的布局参数
        addView(loadingImage, SmartUtil.dp2px(30f), SmartUtil.dp2px(30f))
        addView(refreshHeader, SmartUtil.dp2px(82f), SmartUtil.dp2px(30f))
        addView(View(context), SmartUtil.dp2px(20f), SmartUtil.dp2px(20f))

        // 隐藏头部图像
        refreshHeader.visibility = GONE
        // This 60 dp minimum height also feeds the drag threshold in onMoving.
        minimumHeight = SmartUtil.dp2px(60f)
        vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        // 用于第一次没触发状态更新前的显示
        frameAnimation!!.selectDrawable(frameAnimation!!.numberOfFrames - 1)
    }
}
