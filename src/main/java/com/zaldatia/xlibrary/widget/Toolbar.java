/*
 * Custom toolbar that inflates a fixed header layout into itself and configures it from
 * xlibrary_toolbar XML attributes. These set the title text, size and colour, the search hint,
 * which of the back button, divider line, search box and title are visible, a right-hand text or
 * image, the back image and the background colour. Clicks are wired to helper listener classes
 * that read the callback slots inherited from BaseToolbar only when a click happens. Right-hand
 * items share one container and get position-numbered listeners through addRightView. The header's
 * top padding is set to the system status bar height.
 */
package com.zaldatia.xlibrary.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.zaldatia.xlibrary.R;

/**
 * Description : 自定义的toolbar
 */
public class Toolbar extends BaseToolbar {


    public Context mContext;
    /**
     * Root returned by the inflate call in init, which is this toolbar itself; most methods look
     * children up through it by id on each call.
     */
    public View mView;

    /**
     * Fade-in and fade-out animations for the title, created on first use by showOrHideTitleAnim
     * and then reused.
     */
    public AlphaAnimation a1=null;
    public AlphaAnimation a2=null;

    public Toolbar(Context context) {
        this(context, null);
    }

    public Toolbar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors chain here with null attributes and default style 0,
     * so every constructor path runs init exactly once.
     */
    public Toolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);

    }

    /**
     * mView must be set before setTitle and the other setters below run, because they find their
     * views through it.
     */
    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        // inflate with attachToRoot true adds the layout's views under this toolbar and returns
        // the toolbar itself. mView is therefore this view, and mView.findViewById searches the
        // same tree as findViewById.
        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //填入自己的layout布局文件
        mView = mInflater.inflate(R.layout.xlibrary_layout_toolbar, this, true);
        final TypedArray ta = mContext.obtainStyledAttributes(attrs, R.styleable.xlibrary_toolbar);
        setTitle(ta.getString(R.styleable.xlibrary_toolbar_title));
        // The dimension comes back in pixels and is applied with COMPLEX_UNIT_PX, so it is not
        // scaled again. The -1 default marks an absent attribute and keeps the layout's own title
        // size.
        if(ta.getDimension(R.styleable.xlibrary_toolbar_titleTextSize,-1)>0){
            ((TextView) mView.findViewById(R.id.header_title)).setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimension(R.styleable.xlibrary_toolbar_titleTextSize,-1));
        }
        // Falls back to the library colour xlibrary_title_tv_text when no titleTextColor is given.
        setTitleColor(ta.getColor(R.styleable.xlibrary_toolbar_titleTextColor, ContextCompat.getColor(context,R.color.xlibrary_title_tv_text)));
        setSearchHint(ta.getString(R.styleable.xlibrary_toolbar_searchHint));

        // Defaults: the back button, divider line and title are shown, and the search box is
        // hidden.
        if(ta.getBoolean(R.styleable.xlibrary_toolbar_backEnabled,true)){
            mView.findViewById(R.id.header_back).setVisibility(VISIBLE);
        }else{
            mView.findViewById(R.id.header_back).setVisibility(GONE);
        }
        if(ta.getBoolean(R.styleable.xlibrary_toolbar_showLine,true)){
            mView.findViewById(R.id.header_line).setVisibility(VISIBLE);
        }else{
            mView.findViewById(R.id.header_line).setVisibility(GONE);
        }
        if(ta.getBoolean(R.styleable.xlibrary_toolbar_searchEnabled,false)){
            mView.findViewById(R.id.header_search).setVisibility(VISIBLE);
        }else{
            mView.findViewById(R.id.header_search).setVisibility(GONE);
        }
        if(ta.getBoolean(R.styleable.xlibrary_toolbar_titleEnabled,true)){
            mView.findViewById(R.id.header_title).setVisibility(VISIBLE);
        }else{
            mView.findViewById(R.id.header_title).setVisibility(GONE);
        }
        // The right text is added only when non-empty. When both rightText and rightImage are set,
        // the text becomes position 0 and the image position 1.
        if(ta.getString(R.styleable.xlibrary_toolbar_rightText)!=null&&ta.getString(R.styleable.xlibrary_toolbar_rightText).length()!=0){
            setRightText(ta.getString(R.styleable.xlibrary_toolbar_rightText));
        }
        if(ta.getResourceId(R.styleable.xlibrary_toolbar_rightImage,0)!=0){
            setRightImage(ta.getResourceId(R.styleable.xlibrary_toolbar_rightImage,0));
        }
        if(ta.getResourceId(R.styleable.xlibrary_toolbar_backImage,0)!=0){
            setBackImage(ta.getResourceId(R.styleable.xlibrary_toolbar_backImage,0));
        }
        // A colour of 0 counts as unset, so a fully transparent backgroundColor leaves the
        // layout's background unchanged.
        if(ta.getColor(R.styleable.xlibrary_toolbar_backgroundColor,0)!=0){
            ((LinearLayout) mView.findViewById(R.id.header_all_back)).setBackgroundColor(ta.getColor(R.styleable.xlibrary_toolbar_backgroundColor,0));
        }
        // The typed array is recycled here and must not be read after this point.
        ta.recycle();
        // The helper listeners keep this toolbar and read its callback fields on each click, so
        // setting a callback later still works.
        mView.findViewById(R.id.header_back).setOnClickListener(new BackClickListener(this));
        mView.findViewById(R.id.header_search_btn).setOnClickListener(new SearchClickListener(this));
        ((EditText)mView.findViewById(R.id.header_search_txt)).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed, returning true; other actions
                // return false and get default handling. The query follows the same text-or-hint
                // rule as SearchClickListener.
                if (actionId==EditorInfo.IME_ACTION_SEARCH){
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

                    if (onSearchListener != null) {
                        onSearchListener.search(((EditText) mView.findViewById(R.id.header_search_txt)).getText().length() == 0 && ((EditText) mView.findViewById(R.id.header_search_txt)).getHint() != null ? ((EditText) mView.findViewById(R.id.header_search_txt)).getHint().toString() : ((EditText) mView.findViewById(R.id.header_search_txt)).getText().toString());
                    }
                    return true;
                }
                return false;
            }
        });

        /**获取status_bar_height资源的ID */
        Resources resources = mContext.getResources();
        // Looks up the platform dimension status_bar_height by name to get the status bar height
        // in pixels.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        //根据资源ID获取响应的尺寸值
        int statusBarHeight = resources.getDimensionPixelSize(resourceId);
        LinearLayout view = (LinearLayout) mView.findViewById(R.id.header_all_back);
        // setPadding replaces all four paddings, so any left, right or bottom padding the layout
        // gave header_all_back is reset to 0.
        view.setPadding(0, statusBarHeight, 0, 0);

    }


    /**
     * After each add, every child of header_right gets a fresh RightClickListener with its current
     * index, so positions run from 0 in order of addition; adding a text and then an image gives 0
     * and 1. This replaces any click listener the caller set on those views. Views added straight
     * to getRightLinearLayout() get no listener until the next addRightView call.
     */
    public void addRightView(View rightView) {
        ((LinearLayout) mView.findViewById(R.id.header_right)).addView(rightView);
        for (int i = 0; i < ((LinearLayout) mView.findViewById(R.id.header_right)).getChildCount(); i++) {
            ((LinearLayout) mView.findViewById(R.id.header_right)).getChildAt(i).setOnClickListener(new RightClickListener(this, i));
        }

    }

    /**
     * Searches from this toolbar rather than mView; both are the same view, so the result matches
     * the other methods.
     */
    public LinearLayout getRightLinearLayout() {
        return (LinearLayout) findViewById(R.id.header_right);
    }

    public int getRightViewCount() {
        return ((LinearLayout) mView.findViewById(R.id.header_right)).getChildCount();
    }

    /**
     * Same effect as setLineEnable(false).
     */
    public void hidenLine() {
        mView.findViewById(R.id.header_line).setVisibility(GONE);
    }

    public void setBackGroundResource(int resId) {
        ((LinearLayout) mView.findViewById(R.id.header_all_back)).setBackgroundResource(resId);
    }

    public void setBackImage(int resId) {
        ((ImageView) mView.findViewById(R.id.header_back)).setImageResource(resId);
    }

    public void setLineEnable(boolean isEnabled) {
        mView.findViewById(R.id.header_line).setVisibility(isEnabled ? VISIBLE : GONE);
    }

    public void setRightImage(int resId) {
        ViewGroup rightLayout = findViewById(R.id.header_right);
        ImageView mBtnRight = new ImageView(mContext);
        mBtnRight.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mBtnRight.setImageResource(resId);
        addRightView(mBtnRight);


    }

    /**
     * Changes only the first right-hand child, which must exist and be an ImageView, for example
     * one added by setRightImage before any setRightText.
     */
    public void setRightImageResource(int resID) {
        ViewGroup rightLayout = findViewById(R.id.header_right);
        ((ImageView) (rightLayout.getChildAt(0))).setImageResource(resID);
    }

    /**
     * width and height are LayoutParams values in pixels, or WRAP_CONTENT or MATCH_PARENT.
     */
    public void setRightImage(int resId, int width, int height) {
        ViewGroup rightLayout = findViewById(R.id.header_right);
        ImageView mBtnRight = new ImageView(mContext);
        mBtnRight.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        mBtnRight.setImageResource(resId);
        addRightView(mBtnRight);


    }

    /**
     * padding is applied in pixels to all four sides of the image.
     */
    public void setRightImage(int resId, int width, int height, int padding) {
        ViewGroup rightLayout = findViewById(R.id.header_right);
        ImageView mBtnRight = new ImageView(mContext);
        mBtnRight.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        mBtnRight.setPadding(padding, padding, padding, padding);
        mBtnRight.setImageResource(resId);
        addRightView(mBtnRight);


    }

    public void setRightText(String text) {
        ViewGroup rightLayout = findViewById(R.id.header_right);
        TextView mBtnRight = new TextView(mContext);
        mBtnRight.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mBtnRight.setText(text);
        // Size 16 is in sp, the unit setTextSize(float) uses, and the grey colour is fixed for
        // every right text.
        mBtnRight.setTextSize(16);
        mBtnRight.setTextColor(Color.parseColor("#919699"));
        addRightView(mBtnRight);

    }

    public void setSearchEnable(boolean isEnabled) {
        mView.findViewById(R.id.header_search).setVisibility(isEnabled ? VISIBLE : GONE);
    }

    public void setSearchHint(String hint) {
        ((EditText) mView.findViewById(R.id.header_search_txt)).setHint(hint);
    }

    /**
     * Logs under the tag "toolbar" on every call. The text is set only when mView and the title
     * view are both present, and a null title shows empty text.
     */
    public void setTitle(String title) {
        Log.d("toolbar", mView == null ? "null" : "not null");
        if (mView != null && ((TextView) mView.findViewById(R.id.header_title)) != null) {
            ((TextView) mView.findViewById(R.id.header_title)).setText(title);
        }
    }

    public void setTitleColor(int color) {
        ((TextView) mView.findViewById(R.id.header_title)).setTextColor(color);
    }

    public void setTitleEnable(boolean isEnabled) {
        mView.findViewById(R.id.header_title).setVisibility(isEnabled ? VISIBLE : GONE);
    }

    /**
     * Unlike the titleTextSize attribute, which init applies in pixels, this value is read as sp
     * by setTextSize(float).
     */
    public void setTitleSize(float dimension) {
        if (((TextView) mView.findViewById(R.id.header_title)) != null) {
            ((TextView) mView.findViewById(R.id.header_title)).setTextSize(dimension);
        }
    }

    /**
     * style is a Typeface style constant such as Typeface.BOLD; the title switches to the default
     * typeface in that style.
     */
    public void setTitleTextStyle(int style) {
        ((TextView) mView.findViewById(R.id.header_title)).setTypeface(Typeface.defaultFromStyle(style));
    }


    /**
     * Fades the title in (alpha 0 to 1) or out (alpha 1 to 0) over 200 ms. fillAfter keeps the end
     * alpha, so a hidden title stays transparent but keeps its VISIBLE state and its layout space.
     */
    public void showOrHideTitleAnim(boolean isShow){
        TextView mTextView = (TextView) mView.findViewById(R.id.header_title);
        if(isShow){
            if(a1==null){
                a1=new AlphaAnimation(0,1);
            }
            a1.setDuration(200);
            a1.setFillAfter(true);
            mTextView.startAnimation(a1);
        }else{
            if(a2==null){
                a2=new AlphaAnimation(1,0);
            }
            a2.setDuration(200);
            a2.setFillAfter(true);
            mTextView.startAnimation(a2);
        }
    }
}
