/*
 * Stacks three centred warning cards (overlap, boundary and clarity) in one FrameLayout, and
 * callers show, hide or replace them by passing integer codes to showWarning. The card in front
 * has translationZ 1 at full size and alpha. A card behind has translationZ 0, is shifted down by
 * dp2px(6), drawn at half alpha and scaled to 0.975, and every state change applies one of these
 * two looks. Boolean flags and clarityLevel record which message each card holds, so repeating a
 * code changes nothing. Tapping the overlap or boundary card runs onClick, which slides the front
 * card up and swaps it with a card behind.
 */
package com.zaldatia.lightchain.custom.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import com.zaldatia.xlibrary.utils.SizeUtils;

import app.res.drawable.DrawableResources;
import app.res.custom.drawable.IconResources;

/**
 * Acts as the click listener for the overlap and boundary cards only; the clarity card never
 * registers it, so onClick runs only for taps on those two.
 */
public class ExceptionView extends FrameLayout implements View.OnClickListener {

    /**
     * Its icon and background are set once in the constructor and never replaced; codes 11 and 12
     * only change its text.
     */
    public final TextView overlapLabel;
    /**
     * Codes 21 to 23 replace its text, icon and background each time, because code 23 uses level 1
     * resources and codes 21 and 22 use level 3.
     */
    public final TextView boundaryLabel;
    /**
     * Codes 31 and 32 give it its text, icon and background; until one of them runs it has none.
     */
    public final TextView clarityLabel;

    /**
     * Codes 11 and 12 set one and clear the other, so at most one is true; codes 10 and 0 clear
     * both.
     */
    public boolean embroideryOverlap;
    public boolean accessoryOverlap;

    /**
     * Each of codes 21, 22 and 23 sets its own flag and clears the other two, so at most one is
     * true; codes 20 and 0 clear all three.
     */
    public boolean embroideryOutOfArea;
    public boolean accessoryOutOfArea;
    public boolean imageOutOfArea;

    /**
     * 0 means no clarity card, 1 is set by code 31 and 2 by code 32; showWarning compares against
     * it so a repeated level is ignored.
     */
    public int clarityLevel;
    /**
     * Starts at 0, so the first tap always passes the 500 ms check in onClick.
     */
    public long lastClickTime;

    /**
     * Gives all three cards the same 339 by 40 dp size and centred gravity, so they sit exactly on
     * top of each other. They start invisible with the default translationZ of 0, so the first
     * code that shows a card takes its != 1f branch and gives it the front look.
     */
    public ExceptionView(@NonNull Context context) {
        super(context);

        overlapLabel = new TextView(context);
        overlapLabel.setTextColor(Color.WHITE);
        overlapLabel.setTextSize(12);
        overlapLabel.setGravity(Gravity.CENTER_VERTICAL);
        // Only the overlap card gets its level 3 icon and background here, since no code ever
        // changes them.
        overlapLabel.setCompoundDrawablesWithIntrinsicBounds(IconResources.custom_exception_level_3, 0, 0, 0);
        overlapLabel.setPadding(SizeUtils.dp2px(getContext(), 8), 0, 0, 0);
        overlapLabel.setBackground(ContextCompat.getDrawable(getContext(), DrawableResources.custom_exception_level_3_bg));
        overlapLabel.setOnClickListener(this);
        addView(overlapLabel, SizeUtils.dp2px(context, 339f), SizeUtils.dp2px(context, 40f));
        ((LayoutParams) overlapLabel.getLayoutParams()).gravity = Gravity.CENTER;
        overlapLabel.setVisibility(INVISIBLE);

        // Has no icon or background yet; codes 21 to 23 supply them before the card is made
        // visible.
        boundaryLabel = new TextView(context);
        boundaryLabel.setTextColor(Color.WHITE);
        boundaryLabel.setTextSize(12);
        boundaryLabel.setGravity(Gravity.CENTER_VERTICAL);
        boundaryLabel.setPadding(SizeUtils.dp2px(getContext(), 8), 0, 0, 0);
        boundaryLabel.setOnClickListener(this);
        addView(boundaryLabel, SizeUtils.dp2px(context, 339f), SizeUtils.dp2px(context, 40f));
        ((LayoutParams) boundaryLabel.getLayoutParams()).gravity = Gravity.CENTER;
        boundaryLabel.setVisibility(INVISIBLE);

        // Unlike the other two cards it has no click listener, so tapping it never swaps the
        // stack.
        clarityLabel = new TextView(context);
        clarityLabel.setTextColor(Color.WHITE);
        clarityLabel.setTextSize(12);
        clarityLabel.setGravity(Gravity.CENTER_VERTICAL);
        clarityLabel.setPadding(SizeUtils.dp2px(getContext(), 8), 0, 0, 0);
        addView(clarityLabel, SizeUtils.dp2px(context, 339f), SizeUtils.dp2px(context, 40f));
        ((LayoutParams) clarityLabel.getLayoutParams()).gravity = Gravity.CENTER;
        clarityLabel.setVisibility(INVISIBLE);
    }

    /**
     * 0 hides everything, 1 shakes the view, 10-12 control the overlap warning,
     * 20-23 the out-of-area warning and 30-32 the image clarity warning.
     * The label with translationZ 1 is in front; the others are pushed back.
     */
    public void showWarning(int type) {
        // Each show case is guarded by its flag or level, so a second identical call does nothing.
        // For example, calling 21 twice sets the text, resources and stacking once, and the second
        // call leaves everything as it is.
        switch (type) {
            // Hides the cards and resets the state but keeps their translationZ, alpha, scale and
            // offset. A card hidden while behind still gets the front look when shown again,
            // because every show case first checks translationZ != 1f.
            case 0:
                overlapLabel.setVisibility(INVISIBLE);
                boundaryLabel.setVisibility(INVISIBLE);
                clarityLabel.setVisibility(INVISIBLE);

                embroideryOverlap = false;
                accessoryOverlap = false;

                embroideryOutOfArea = false;
                accessoryOutOfArea = false;
                imageOutOfArea = false;

                clarityLevel = 0;
                break;
            // Shakes only when the overlap or boundary card is visible; a clarity card alone does
            // not trigger it. The spring's final position is 0 and it starts at 600 pixels per
            // second, so the whole view swings sideways and the high-bouncy damping settles it
            // back at 0.
            case 1:
                if (overlapLabel.getVisibility() == VISIBLE || boundaryLabel.getVisibility() == VISIBLE) {
                    SpringAnimation springAnimation = new SpringAnimation(this, DynamicAnimation.TRANSLATION_X, 0f);
                    springAnimation.getSpring().setStiffness(SpringForce.STIFFNESS_MEDIUM);
                    springAnimation.getSpring().setDampingRatio(SpringForce.DAMPING_RATIO_HIGH_BOUNCY);
                    springAnimation.setStartVelocity(600f);
                    springAnimation.start();
                }
                break;
            // Does nothing unless an overlap message is showing, so calling 10 again after it has
            // run is harmless.
            case 10:
                if (embroideryOverlap || accessoryOverlap) {
                    embroideryOverlap = false;
                    accessoryOverlap = false;
                    overlapLabel.setVisibility(INVISIBLE);

                    // When the overlap card goes away, a visible boundary card that was behind it
                    // comes to the front; otherwise a visible clarity card that was behind it does.
                    if (boundaryLabel.getVisibility() == VISIBLE && boundaryLabel.getTranslationZ() != 1f) {
                        boundaryLabel.setTranslationZ(1f);
                        boundaryLabel.setTranslationY(0f);
                        boundaryLabel.setAlpha(1f);
                        boundaryLabel.setScaleX(1f);
                        boundaryLabel.setScaleY(1f);
                    } else if (clarityLabel.getVisibility() == VISIBLE && clarityLabel.getTranslationZ() != 1f) {
                        clarityLabel.setTranslationZ(1f);
                        clarityLabel.setTranslationY(0f);
                        clarityLabel.setAlpha(1f);
                        clarityLabel.setScaleX(1f);
                        clarityLabel.setScaleY(1f);
                    }
                }
                break;
            case 11:
                // Also clears accessoryOverlap, so if the card shows the accessory message, code
                // 11 swaps in the embroidery text without hiding the card.
                if (!embroideryOverlap) {
                    embroideryOverlap = true;
                    accessoryOverlap = false;
                    overlapLabel.setText(" 刺绣图案之间不可叠加，请尝试调整图片位置。");

                    // The card may have been pushed behind earlier, for example by code 21, so the
                    // front look is restored before it becomes visible.
                    if (overlapLabel.getTranslationZ() != 1f) {
                        overlapLabel.setTranslationZ(1f);
                        overlapLabel.setTranslationY(0f);
                        overlapLabel.setAlpha(1f);
                        overlapLabel.setScaleX(1f);
                        overlapLabel.setScaleY(1f);
                    }
                    overlapLabel.setVisibility(VISIBLE);

                    // Only a card that is visible and currently in front is pushed back; a card
                    // already behind keeps its values, so the offset and scale are never applied
                    // twice.
                    if (boundaryLabel.getVisibility() == VISIBLE && boundaryLabel.getTranslationZ() == 1f) {
                        boundaryLabel.setTranslationZ(0f);
                        boundaryLabel.setTranslationY(SizeUtils.dp2px(getContext(), 6));
                        boundaryLabel.setAlpha(0.5f);
                        boundaryLabel.setScaleX(0.975f);
                        boundaryLabel.setScaleY(0.975f);
                    }
                    if (clarityLabel.getVisibility() == VISIBLE && clarityLabel.getTranslationZ() == 1f) {
                        clarityLabel.setTranslationZ(0f);
                        clarityLabel.setTranslationY(SizeUtils.dp2px(getContext(), 6));
                        clarityLabel.setAlpha(0.5f);
                        clarityLabel.setScaleX(0.975f);
                        clarityLabel.setScaleY(0.975f);
                    }
                }
                break;
            case 12:
                // Mirrors code 11 for the accessory message; moving from 11 to 12 passes the guard
                // and replaces the text.
                if (!accessoryOverlap) {
                    accessoryOverlap = true;
                    embroideryOverlap = false;
                    overlapLabel.setText(" 辅料之间不可叠加，请尝试调整辅料位置。");

                    if (overlapLabel.getTranslationZ() != 1f) {
                        overlapLabel.setTranslationZ(1f);
                        overlapLabel.setTranslationY(0f);
                        overlapLabel.setAlpha(1f);
                        overlapLabel.setScaleX(1f);
                        overlapLabel.setScaleY(1f);
                    }
                    overlapLabel.setVisibility(VISIBLE);

                    if (boundaryLabel.getVisibility() == VISIBLE && boundaryLabel.getTranslationZ() == 1f) {
                        boundaryLabel.setTranslationZ(0f);
                        boundaryLabel.setTranslationY(SizeUtils.dp2px(getContext(), 6));
                        boundaryLabel.setAlpha(0.5f);
                        boundaryLabel.setScaleX(0.975f);
                        boundaryLabel.setScaleY(0.975f);
                    }
                    if (clarityLabel.getVisibility() == VISIBLE && clarityLabel.getTranslationZ() == 1f) {
                        clarityLabel.setTranslationZ(0f);
                        clarityLabel.setTranslationY(SizeUtils.dp2px(getContext(), 6));
                        clarityLabel.setAlpha(0.5f);
                        clarityLabel.setScaleX(0.975f);
                        clarityLabel.setScaleY(0.975f);
                    }
                }
                break;
            // Unlike code 10, both checks below run on their own, so a hidden boundary card can
            // raise the overlap card and the clarity card together, each to translationZ 1.
            case 20:
                if (embroideryOutOfArea || accessoryOutOfArea || imageOutOfArea) {
                    embroideryOutOfArea = false;
                    accessoryOutOfArea = false;
                    imageOutOfArea = false;
                    boundaryLabel.setVisibility(INVISIBLE);

                    if (overlapLabel.getVisibility() == VISIBLE && overlapLabel.getTranslationZ() != 1f) {
                        overlapLabel.setTranslationZ(1f);
                        overlapLabel.setTranslationY(0f);
                        overlapLabel.setAlpha(1f);
                        overlapLabel.setScaleX(1f);
                        overlapLabel.setScaleY(1f);
                    }
                    if (clarityLabel.getVisibility() == VISIBLE && clarityLabel.getTranslationZ() != 1f) {
                        clarityLabel.setTranslationZ(1f);
                        clarityLabel.setTranslationY(0f);
                        clarityLabel.setAlpha(1f);
                        clarityLabel.setScaleX(1f);
                        clarityLabel.setScaleY(1f);
                    }
                }
                break;
            case 21:
                // Text, icon and level 3 background are set on every entry because code 23 may
                // have left level 1 resources on this card.
                if (!embroideryOutOfArea) {
                    embroideryOutOfArea = true;
                    accessoryOutOfArea = false;
                    imageOutOfArea = false;
                    boundaryLabel.setText(" 刺绣图案不可超出定制区域，请尝试调整图片位置。");
                    boundaryLabel.setCompoundDrawablesWithIntrinsicBounds(IconResources.custom_exception_level_3, 0, 0, 0);
                    boundaryLabel.setBackground(ContextCompat.getDrawable(getContext(), DrawableResources.custom_exception_level_3_bg));

                    if (boundaryLabel.getTranslationZ() != 1f) {
                        boundaryLabel.setTranslationZ(1f);
                        boundaryLabel.setTranslationY(0f);
                        boundaryLabel.setAlpha(1f);
                        boundaryLabel.setScaleX(1f);
                        boundaryLabel.setScaleY(1f);
                    }
                    boundaryLabel.setVisibility(VISIBLE);

                    // For 21 and 22, both the overlap card and the clarity card are pushed
                    // behind.
                    if (overlapLabel.getVisibility() == VISIBLE && overlapLabel.getTranslationZ() == 1f) {
                        overlapLabel.setTranslationZ(0f);
                        overlapLabel.setTranslationY(SizeUtils.dp2px(getContext(), 6));
                        overlapLabel.setAlpha(0.5f);
                        overlapLabel.setScaleX(0.975f);
                        overlapLabel.setScaleY(0.975f);
                    }
                    if (clarityLabel.getVisibility() == VISIBLE && clarityLabel.getTranslationZ() == 1f) {
                        clarityLabel.setTranslationZ(0f);
                        clarityLabel.setTranslationY(SizeUtils.dp2px(getContext(), 6));
                        clarityLabel.setAlpha(0.5f);
                        clarityLabel.setScaleX(0.975f);
                        clarityLabel.setScaleY(0.975f);
                    }
                }
                break;
            case 22:
                if (!accessoryOutOfArea) {
                    accessoryOutOfArea = true;
                    embroideryOutOfArea = false;
                    imageOutOfArea = false;
                    boundaryLabel.setText(" 辅料不可超出定制区域，请尝试调整辅料位置。");
                    boundaryLabel.setCompoundDrawablesWithIntrinsicBounds(IconResources.custom_exception_level_3, 0, 0, 0);
                    boundaryLabel.setBackground(ContextCompat.getDrawable(getContext(), DrawableResources.custom_exception_level_3_bg));

                    if (boundaryLabel.getTranslationZ() != 1f) {
                        boundaryLabel.setTranslationZ(1f);
                        boundaryLabel.setTranslationY(0f);
                        boundaryLabel.setAlpha(1f);
                        boundaryLabel.setScaleX(1f);
                        boundaryLabel.setScaleY(1f);
                    }
                    boundaryLabel.setVisibility(VISIBLE);

                    if (overlapLabel.getVisibility() == VISIBLE && overlapLabel.getTranslationZ() == 1f) {
                        overlapLabel.setTranslationZ(0f);
                        overlapLabel.setTranslationY(SizeUtils.dp2px(getContext(), 6));
                        overlapLabel.setAlpha(0.5f);
                        overlapLabel.setScaleX(0.975f);
                        overlapLabel.setScaleY(0.975f);
                    }
                    if (clarityLabel.getVisibility() == VISIBLE && clarityLabel.getTranslationZ() == 1f) {
                        clarityLabel.setTranslationZ(0f);
                        clarityLabel.setTranslationY(SizeUtils.dp2px(getContext(), 6));
                        clarityLabel.setAlpha(0.5f);
                        clarityLabel.setScaleX(0.975f);
                        clarityLabel.setScaleY(0.975f);
                    }
                }
                break;
            // Uses level 1 resources and pushes back only the clarity card; a visible overlap card
            // keeps its current stacking values.
            case 23:
                if (!imageOutOfArea) {
                    imageOutOfArea = true;
                    accessoryOutOfArea = false;
                    embroideryOutOfArea = false;
                    boundaryLabel.setText(" 图片超出定制区域部分将会被裁切。");
                    boundaryLabel.setCompoundDrawablesWithIntrinsicBounds(IconResources.custom_exception_level_1, 0, 0, 0);
                    boundaryLabel.setBackground(ContextCompat.getDrawable(getContext(), DrawableResources.custom_exception_level_1_bg));

                    if (boundaryLabel.getTranslationZ() != 1f) {
                        boundaryLabel.setTranslationZ(1f);
                        boundaryLabel.setTranslationY(0f);
                        boundaryLabel.setAlpha(1f);
                        boundaryLabel.setScaleX(1f);
                        boundaryLabel.setScaleY(1f);
                    }
                    boundaryLabel.setVisibility(VISIBLE);

                    if (clarityLabel.getVisibility() == VISIBLE && clarityLabel.getTranslationZ() == 1f) {
                        clarityLabel.setTranslationZ(0f);
                        clarityLabel.setTranslationY(SizeUtils.dp2px(getContext(), 6));
                        clarityLabel.setAlpha(0.5f);
                        clarityLabel.setScaleX(0.975f);
                        clarityLabel.setScaleY(0.975f);
                    }
                }
                break;
            // Hides the clarity card and raises only the boundary card if it was behind; the
            // overlap card is not touched.
            case 30:
                if (this.clarityLevel != 0) {
                    this.clarityLevel = 0;
                    clarityLabel.setVisibility(INVISIBLE);

                    if (boundaryLabel.getVisibility() == VISIBLE && boundaryLabel.getTranslationZ() != 1f) {
                        boundaryLabel.setTranslationZ(1f);
                        boundaryLabel.setTranslationY(0f);
                        boundaryLabel.setAlpha(1f);
                        boundaryLabel.setScaleX(1f);
                        boundaryLabel.setScaleY(1f);
                    }
                }
                break;
            case 31:
                // Moving between 31 and 32 passes the guard because the level differs, so the
                // text, icon and background are replaced. Code 31 uses level 1 resources and code
                // 32 uses level 2.
                if (this.clarityLevel != 1) {
                    this.clarityLevel = 1;
                    clarityLabel.setText(" 图片清晰度较低，请尝试缩小图片尺寸或替换图片。");
                    clarityLabel.setCompoundDrawablesWithIntrinsicBounds(IconResources.custom_exception_level_1, 0, 0, 0);
                    clarityLabel.setBackground(ContextCompat.getDrawable(getContext(), DrawableResources.custom_exception_level_1_bg));

                    if (clarityLabel.getTranslationZ() != 1f) {
                        clarityLabel.setTranslationZ(1f);
                        clarityLabel.setTranslationY(0f);
                        clarityLabel.setAlpha(1f);
                        clarityLabel.setScaleX(1f);
                        clarityLabel.setScaleY(1f);
                    }
                    clarityLabel.setVisibility(VISIBLE);

                    // Only the boundary card is pushed back here; a visible overlap card keeps
                    // whatever stacking it had.
                    if (boundaryLabel.getVisibility() == VISIBLE && boundaryLabel.getTranslationZ() == 1f) {
                        boundaryLabel.setTranslationZ(0f);
                        boundaryLabel.setTranslationY(SizeUtils.dp2px(getContext(), 6));
                        boundaryLabel.setAlpha(0.5f);
                        boundaryLabel.setScaleX(0.975f);
                        boundaryLabel.setScaleY(0.975f);
                    }
                }
                break;
            case 32:
                if (this.clarityLevel != 2) {
                    this.clarityLevel = 2;
                    clarityLabel.setText(" 图片清晰度极低，请尝试缩小图片尺寸或替换图片。");
                    clarityLabel.setCompoundDrawablesWithIntrinsicBounds(IconResources.custom_exception_level_2, 0, 0, 0);
                    clarityLabel.setBackground(ContextCompat.getDrawable(getContext(), DrawableResources.custom_exception_level_2_bg));

                    if (clarityLabel.getTranslationZ() != 1f) {
                        clarityLabel.setTranslationZ(1f);
                        clarityLabel.setTranslationY(0f);
                        clarityLabel.setAlpha(1f);
                        clarityLabel.setScaleX(1f);
                        clarityLabel.setScaleY(1f);
                    }
                    clarityLabel.setVisibility(VISIBLE);

                    if (boundaryLabel.getVisibility() == VISIBLE && boundaryLabel.getTranslationZ() == 1f) {
                        boundaryLabel.setTranslationZ(0f);
                        boundaryLabel.setTranslationY(SizeUtils.dp2px(getContext(), 6));
                        boundaryLabel.setAlpha(0.5f);
                        boundaryLabel.setScaleX(0.975f);
                        boundaryLabel.setScaleY(0.975f);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Handles taps on the overlap and boundary cards. It swaps the front card with one behind it
     * by sliding the front card up, and changes translationZ only when the slide ends.
     */
    @Override
    public void onClick(View v) {
        // 控制快速点击
        long currentTimeMillis = System.currentTimeMillis();
        // Ignores taps less than 500 ms after the last accepted one; ignored taps do not update
        // lastClickTime. Example: taps at 1000, 1300 and 1600 ms are accepted, ignored (300 < 500)
        // and accepted (600 >= 500). The gap is longer than ObjectAnimator's default 300 ms
        // duration, so a double tap cannot start a second slide mid-swap.
        if (currentTimeMillis - lastClickTime < 500) {
            return;
        }
        // Stored before the visibility check below, so a tap that then returns early still starts
        // a new 500 ms window.
        lastClickTime = currentTimeMillis;

        // Every swap pairs with the boundary card, so with it hidden a tap on a lone overlap card
        // does nothing.
        if (boundaryLabel.getVisibility() != VISIBLE) {
            return;
        }

        // The overlap card is checked first. When all three cards are visible and the overlap or
        // boundary card is in front, only those two swap places, and the clarity card keeps its
        // position.
        if (overlapLabel.getVisibility() == VISIBLE && (overlapLabel.getTranslationZ() == 1f || boundaryLabel.getTranslationZ() == 1f)) {
            if (overlapLabel.getTranslationZ() == 1f) {
                // Moves the front card from 0 to minus dp2px(50) on the y axis, which slides it
                // upward off the stack.
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(overlapLabel, "translationY", 0f, -SizeUtils.dp2px(getContext(), 50));
                objectAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        boundaryLabel.setTranslationY(0f);
                        boundaryLabel.setAlpha(1f);
                        boundaryLabel.setScaleX(1f);
                        boundaryLabel.setScaleY(1f);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        boundaryLabel.setTranslationZ(1f);

                        overlapLabel.setTranslationZ(0f);
                        overlapLabel.setTranslationY(SizeUtils.dp2px(getContext(), 6));
                        overlapLabel.setAlpha(0.5f);
                        overlapLabel.setScaleX(0.975f);
                        overlapLabel.setScaleY(0.975f);
                    }
                });
                objectAnimator.start();
            } else if (boundaryLabel.getTranslationZ() == 1f) {
                // Same swap with the roles reversed: the boundary card slides up and the overlap
                // card comes to the front.
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(boundaryLabel, "translationY", 0f, -SizeUtils.dp2px(getContext(), 50));
                objectAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        overlapLabel.setTranslationY(0f);
                        overlapLabel.setAlpha(1f);
                        overlapLabel.setScaleX(1f);
                        overlapLabel.setScaleY(1f);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        overlapLabel.setTranslationZ(1f);

                        boundaryLabel.setTranslationZ(0f);
                        boundaryLabel.setTranslationY(SizeUtils.dp2px(getContext(), 6));
                        boundaryLabel.setAlpha(0.5f);
                        boundaryLabel.setScaleX(0.975f);
                        boundaryLabel.setScaleY(0.975f);
                    }
                });
                objectAnimator.start();
            }
        } else if (clarityLabel.getVisibility() == VISIBLE) {
            if (clarityLabel.getTranslationZ() == 1f) {
                // The clarity card is in front, so it slides up and the boundary card takes the
                // front position once the slide ends.
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(clarityLabel, "translationY", 0f, -SizeUtils.dp2px(getContext(), 50));
                objectAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        boundaryLabel.setTranslationY(0f);
                        boundaryLabel.setAlpha(1f);
                        boundaryLabel.setScaleX(1f);
                        boundaryLabel.setScaleY(1f);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        boundaryLabel.setTranslationZ(1f);

                        clarityLabel.setTranslationZ(0f);
                        clarityLabel.setTranslationY(SizeUtils.dp2px(getContext(), 6));
                        clarityLabel.setAlpha(0.5f);
                        clarityLabel.setScaleX(0.975f);
                        clarityLabel.setScaleY(0.975f);
                    }
                });
                objectAnimator.start();
            } else if (boundaryLabel.getTranslationZ() == 1f) {
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(boundaryLabel, "translationY", 0f, -SizeUtils.dp2px(getContext(), 50));
                objectAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        clarityLabel.setTranslationY(0f);
                        clarityLabel.setAlpha(1f);
                        clarityLabel.setScaleX(1f);
                        clarityLabel.setScaleY(1f);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Raising clarity only after the slide keeps the boundary card drawn on
                        // top while it moves, since both cards share the same centred bounds.
                        clarityLabel.setTranslationZ(1f);

                        boundaryLabel.setTranslationZ(0f);
                        boundaryLabel.setTranslationY(SizeUtils.dp2px(getContext(), 6));
                        boundaryLabel.setAlpha(0.5f);
                        boundaryLabel.setScaleX(0.975f);
                        boundaryLabel.setScaleY(0.975f);
                    }
                });
                objectAnimator.start();
            }
        }
    }
}
