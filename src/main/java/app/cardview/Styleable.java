package app.cardview;

import com.zaldatia.lightchain.R;

/**
 * Attribute sets (declare-styleable) and attribute indices of the app,
 * taken from R.
 */
public final class Styleable {
    public static final int[] SCardView = R.styleable.SCardView;
    public static final int SCardView_cardBackground = R.styleable.SCardView_cardBackground;
    public static final int SCardView_cardGravity = R.styleable.SCardView_cardGravity;
    public static final int SCardView_cardHeight = R.styleable.SCardView_cardHeight;
    public static final int SCardView_cardLeftBottomRadius = R.styleable.SCardView_cardLeftBottomRadius;
    public static final int SCardView_cardLeftTopRadius = R.styleable.SCardView_cardLeftTopRadius;
    public static final int SCardView_cardRadius = R.styleable.SCardView_cardRadius;
    public static final int SCardView_cardRightBottomRadius = R.styleable.SCardView_cardRightBottomRadius;
    public static final int SCardView_cardRightTopRadius = R.styleable.SCardView_cardRightTopRadius;
    public static final int SCardView_cardWidth = R.styleable.SCardView_cardWidth;
    public static final int SCardView_shadowColor = R.styleable.SCardView_shadowColor;
    public static final int SCardView_shadowOffsetX = R.styleable.SCardView_shadowOffsetX;
    public static final int SCardView_shadowOffsetY = R.styleable.SCardView_shadowOffsetY;
    public static final int SCardView_shadowRadius = R.styleable.SCardView_shadowRadius;
}
