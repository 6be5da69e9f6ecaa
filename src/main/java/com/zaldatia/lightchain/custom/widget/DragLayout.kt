/*
 * A FrameLayout that moves itself vertically through translationY, held between 0 and
 * maxTranslateY, in response to finger drags and to nested scrolling from a child.
 * onInterceptTouchEvent and onTouchEvent share the pointer-tracking fields, so a vertical move
 * that intercept claims carries on as dragBy calls in onTouchEvent. Each applied offset is passed
 * to listener and replayed on follower. Animators slide the view in (animateTo/animateBetween),
 * out and hidden (animateTranslationTo/hide), or to a point (animateSettle), and each one first
 * cancels the one in flight.
 */
package com.zaldatia.lightchain.custom.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ui.util.isVisible
import kotlin.math.abs

class DragLayout @JvmOverloads constructor(context: Context, set: AttributeSet? = null) :
    FrameLayout(context, set) {
    /**
     * The upper clamp bound for translationY. It stays 0 until set, which pins every drag at 0.
     */
    var maxTranslateY = 0F

    //启始偏移量
    var defaultTranslateY = maxTranslateY

    /**
     * Receives the raw offset passed to dragBy, not the clamped translation that results.
     */
    var listener: ((Float) -> Unit)? = null

    var follower: DragLayout? = null

    //当前状态
    var state = 4

    //追踪手指ID
    var mPointerId = -1

    //最近的触摸位置
    var mLastTouchX = 0f
    var mLastTouchY = 0f

    //累计的移动距离
    var mAccumulatedY = 0f

    var mIsDragging = false

    /**
     * A drag step must exceed this many pixels to be applied.
     */
    val mTouchSlop = 1F

    private val animDuration = 200L

    /**
     * The animation in flight. The end listeners clear it, and cancelAnimation uses it.
     */
    private var animator: ObjectAnimator? = null

    /**
     * Lets animateTranslationTo's end callback tell an interrupted run, which keeps the view
     * visible, from a completed one, which hides it.
     */
    var canceled = false

    /**
     * When false, intercept returns false, moves are consumed without moving the view, and nested
     * scrolls are refused.
     */
    var dragAble = true

    fun hide() {
        animateTranslationTo(height.toFloat())
    }

    companion object {
        private const val PROPERTY = "translationY"
    }

    /**
     * The target is the parent height minus top, which puts the view's top at the parent's bottom
     * edge. For example, a parent of 1000 and a top of 400 give 600.
     */
    fun animateToParentBottom() {
        val myParent = parent as ViewGroup
        animateTranslationTo((myParent.height - top).toFloat())
    }

    fun trackPointer(ev: MotionEvent) {
        val action = ev.action
        val pointerIndex = ev.actionIndex
        val pointerId = ev.getPointerId(pointerIndex)

    }

    /**
     * Offsets build up until they pass mTouchSlop. Only the current offset is then applied, and
     * the built-up total is dropped. For example, 0.6 gives a total of 0.6, so nothing moves. A
     * second 0.6 brings the total to 1.2, so the view moves by 0.6 and the total resets to 0.
     */
    fun dragBy(offset: Float) {
        mAccumulatedY += offset
        if (abs(mAccumulatedY) > mTouchSlop) {
            translationY = clampTranslateY(translationY + offset)
            mAccumulatedY = 0f
            listener?.invoke(offset)
            follower?.dragBy(offset)
        }
    }

    fun cancelAnimation() {
        animator?.cancel()
    }

    /**
     * With maxTranslateY = 500, the results are 620 → 500, -10 → 0 and 240 → 240.
     */
    fun clampTranslateY(translationY: Float): Float {
        return when {
            translationY > maxTranslateY -> {
                maxTranslateY
            }

            translationY < 0 -> {
                0F
            }

            else -> {
                translationY
            }
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val action = ev.action
        val pointerIndex = ev.actionIndex
        val pointerId = ev.getPointerId(ev.actionIndex)
        trackPointer(ev)
        when (action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                mIsDragging = false
                mPointerId = ev.getPointerId(0)
                mLastTouchX = ev.rawX
                mLastTouchY = ev.rawY
                mAccumulatedY = 0f
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                mIsDragging = false
                // 记录新手指
                mPointerId = ev.getPointerId(pointerIndex)
                // 更新触摸位置为新手指的位置
                mLastTouchX = ev.rawX + ev.getX(pointerIndex) - ev.x
                mLastTouchY = ev.rawY + ev.getY(pointerIndex) - ev.y
                mAccumulatedY = 0f
            }

            MotionEvent.ACTION_MOVE -> {
                if (!dragAble) return true
                // 找到当前跟踪手指的索引
                val activePointerIndex = ev.findPointerIndex(mPointerId)
                val touchX = ev.rawX + ev.getX(activePointerIndex) - ev.x
                val touchY = ev.rawY + ev.getY(activePointerIndex) - ev.y
                // 计算最新y轴的滑动偏移量
                val dx = touchX - mLastTouchX
                val dy = touchY - mLastTouchY
                mLastTouchX = touchX
                mLastTouchY = touchY
                // Acts only while no nested scroll is running and the move is at least half as
                // vertical as horizontal. For example, dx 10 and dy 6 pass, because 6 ≥ 5.
                if (nestedScrollAxes == SCROLL_AXIS_NONE && abs(dy) >= abs(dx * 0.5f)) {
                    if (abs(dy) > mTouchSlop) {
                        // At max, only upward moves (dy < 0) are accepted. At 0, only downward
                        // moves are accepted. Between the two, any direction is accepted. So at
                        // either end a drag can only go inward.
                        if ((translationY >= maxTranslateY && dy < 0) || (translationY <= 0 && dy > 0) || (translationY > 0 && translationY < maxTranslateY)) {
                            mIsDragging = true
                            dragBy(dy)
                        }

                    }
                }
            }

            MotionEvent.ACTION_POINTER_UP -> {
                // 非抬起主手指的子手指
                if (mPointerId == ev.getPointerId(pointerIndex)) {
                    // The other of the first two pointers becomes the tracked one, and its
                    // position is rebased so the next MOVE does not jump.
                    val newPointerIndex = if (pointerIndex == 0) 1 else 0
                    mPointerId = ev.getPointerId(newPointerIndex)
                    mLastTouchX = ev.rawX + ev.getX(newPointerIndex) - ev.x
                    mLastTouchY = ev.rawY + ev.getY(newPointerIndex) - ev.y
                    mAccumulatedY = 0f
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mIsDragging = false
                mPointerId = -1
                mLastTouchX = 0f
                mLastTouchY = 0f
                mAccumulatedY = 0f
            }
        }
        return true
    }

    /**
     * Accepts nested scrolling from any descendant on any axis while dragAble is true.
     */
    override fun onStartNestedScroll(child: View?, target: View?, axes: Int): Boolean {
        return dragAble
    }

    /**
     * Animates from the current translation. It does not change visibility or state.
     */
    fun animateSettle(targetY: Float) {
        cancelAnimation()
        val animator = ObjectAnimator.ofFloat(this, PROPERTY, translationY, targetY)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator?) {}

            override fun onAnimationEnd(animation: Animator) {
                this@DragLayout.animator = null
            }
        })
        animator.duration = animDuration
        animator.start()
        this.animator = animator
    }

    fun animateTo(targetY: Float) {
        // When visible, the view starts from its current translation. Otherwise it starts one full
        // height below and slides in.
        animateBetween(if (isVisible) translationY else height.toFloat(), targetY)
    }

    /**
     * On Android, cancelling calls onAnimationCancel before onAnimationEnd, so canceled decides at
     * end whether the view becomes INVISIBLE.
     */
    fun animateTranslationTo(targetY: Float) {
        cancelAnimation()
        val animator = ObjectAnimator.ofFloat(this, PROPERTY, translationY, targetY)
        this.animator = animator
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator?) {
                state = 3
                canceled = false
            }

            override fun onAnimationCancel(animation: Animator?) {
                canceled = true
            }

            override fun onAnimationEnd(animation: Animator) {
                state = 4
                if (!canceled) visibility = INVISIBLE
                this@DragLayout.animator = null
            }
        })
        animator.duration = animDuration
        animator.start()
    }

    /**
     * Makes the view VISIBLE when the animation starts, so it can slide in from hidden.
     */
    fun animateBetween(fromY: Float, toY: Float) {
        cancelAnimation()
        val animator = ObjectAnimator.ofFloat(this, PROPERTY, fromY, toY)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator?) {
                state = 1
                visibility = VISIBLE
                canceled = false
            }

            override fun onAnimationCancel(animation: Animator?) {
                canceled = true
            }

            override fun onAnimationEnd(animation: Animator) {
                state = 2
                this@DragLayout.animator = null
            }
        })
        animator.duration = animDuration
        animator.start()
        this.animator = animator
    }


    /**
     * Uses the same tracking as onTouchEvent. The first qualifying vertical MOVE returns true,
     * which takes the gesture from the child, and the MOVEs that follow go to onTouchEvent. The
     * view does not move on the intercepting event itself.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!dragAble) return false
        val action = ev.action
        val pointerIndex = ev.actionIndex
        when (action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                mIsDragging = false
                mPointerId = ev.getPointerId(0)
                mLastTouchX = ev.rawX
                mLastTouchY = ev.rawY
                mAccumulatedY = 0f
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                mIsDragging = false
                // 记录新手指
                mPointerId = ev.getPointerId(pointerIndex)
                // 更新触摸位置为新手指的位置
                mLastTouchX = ev.rawX + ev.getX(pointerIndex) - ev.x
                mLastTouchY = ev.rawY + ev.getY(pointerIndex) - ev.y
                mAccumulatedY = 0f
            }

            MotionEvent.ACTION_MOVE -> {
                if (!dragAble) return true
                // 找到当前跟踪手指的索引
                val activePointerIndex = ev.findPointerIndex(mPointerId)
                val touchX = ev.rawX + ev.getX(activePointerIndex) - ev.x
                val touchY = ev.rawY + ev.getY(activePointerIndex) - ev.y
                // 计算最新y轴的滑动偏移量
                val dx = touchX - mLastTouchX
                val dy = touchY - mLastTouchY
                mLastTouchX = touchX
                mLastTouchY = touchY
                if (nestedScrollAxes == SCROLL_AXIS_NONE && abs(dy) >= abs(dx * 0.5f)) {
                    if (abs(dy) > mTouchSlop) {
                        if ((translationY >= maxTranslateY && dy < 0f) || (translationY <= 0 && dy > 0) || (translationY > 0 && translationY < maxTranslateY)) {
                            mIsDragging = true
                            return true
                        }
                    }
                }
            }

            MotionEvent.ACTION_POINTER_UP -> {
                // 非抬起主手指的子手指
                if (mPointerId == ev.getPointerId(pointerIndex)) {
                    val newPointerIndex = if (pointerIndex == 0) 1 else 0
                    mPointerId = ev.getPointerId(newPointerIndex)
                    mLastTouchX = ev.rawX + ev.getX(newPointerIndex) - ev.x
                    mLastTouchY = ev.rawY + ev.getY(newPointerIndex) - ev.y
                    mAccumulatedY = 0f
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mIsDragging = false
                mPointerId = -1
                mLastTouchX = 0f
                mLastTouchY = 0f
                mAccumulatedY = 0f
            }
        }

        return mIsDragging
    }

    /**
     * A positive dy means the child would scroll its content up. Between the bounds, all of dy is
     * consumed and the view moves the opposite way, so the child stays still. At max, only dy > 0
     * is taken. For example, translationY 500 at max with dy 20 gives dragBy(-20), which moves the
     * view to 480.
     */
    override fun onNestedPreScroll(
        target: View?,
        dx: Int,
        dy: Int,
        consumed: IntArray?
    ) {
        val shouldDrag = translationY > 0 && translationY < maxTranslateY
        when {
            shouldDrag -> {
                consumed!![1] = dy
                dragBy(-dy.toFloat())
            }

            translationY >= maxTranslateY -> {
                if (dy > 0) {
                    consumed!![1] = dy
                    dragBy(-dy.toFloat())
                }
            }
        }
    }

    override fun onNestedScroll(
        target: View?,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int
    ) {
        // At 0, scroll the child left unconsumed toward its top (a negative value) pulls the view
        // down by that amount.
        if (translationY <= 0f && dyUnconsumed < 0) {
            dragBy(-dyUnconsumed.toFloat())
        }
    }

}
