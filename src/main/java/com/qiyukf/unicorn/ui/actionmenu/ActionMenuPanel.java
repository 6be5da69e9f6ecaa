/*
 * Shows a row of title-bar action buttons inside a caller-supplied container and folds extra
 * actions into a drop-down popup behind a more button. Callers pass a list through setItems or
 * setTitleItemAndItems. Each accepted call resolves icons, clears the row and rebuilds the inline
 * views, and, when the list is long enough, it also builds the more button and a fresh
 * PopupWindow. Item views close the popup and then forward clicks to the registered listener,
 * while opening the popup dims the host Activity window until it is dismissed. Customization and
 * the evaluate listener are read when views are built, so set them before supplying items.
 */
package com.qiyukf.unicorn.ui.actionmenu;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.c_2;
import com.qiyukf.unicorn.n.h_2;
import com.qiyukf.unicorn.n.m_2;
import com.qiyukf.unicorn.n.t;
import com.qiyukf.unicorn.ui.evaluate.d_2;

import java.util.ArrayList;
import java.util.List;

public class ActionMenuPanel {

    /**
     * Receives every tapped item, and a freshly built DROP_DOWN item each time the more button is
     * pressed.
     */
    public interface OnMenuItemClickListener {

        void onMenuItemClick(ActionMenuItem item);
    }

    private LinearLayout menuLayout;

    private UICustomization customization;

    private Context context;

    private ViewGroup parent;

    /**
     * Last accepted action list; isItemsChanged compares against it to skip repeated rebuilds.
     */
    private List<ActionMenuItem> items;

    private PopupWindow popupWindow;

    private d_2 evaluateListener;
    /**
     * Item last placed at the head of the row by setTitleItemAndItems; it is only replaced when a
     * non-null title item is passed.
     */
    private ActionMenuItem titleItem;
    private OnMenuItemClickListener itemClickListener;

    /**
     * With a null parent nothing is set up, and both item setters return immediately.
     */
    public ActionMenuPanel(ViewGroup parent) {
        if (parent != null) {
            this.parent = parent;
            this.context = parent.getContext();
            initMenuLayout();
        }
    }

    public void setCustomization(UICustomization customization) {
        this.customization = customization;
    }

    public void setEvaluateListener(d_2 evaluateListener) {
        this.evaluateListener = evaluateListener;
    }

    public void setItemClickListener(OnMenuItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Replaces everything already in the parent with one horizontal, vertically centred row, so
     * the parent must be a container given over to this panel.
     */
    private void initMenuLayout() {
        menuLayout = new LinearLayout(context);
        menuLayout.setOrientation(LinearLayout.HORIZONTAL);
        menuLayout.setGravity(Gravity.CENTER_VERTICAL);
        menuLayout.setPadding(m_2.a(15.0F), 0, m_2.a(15.0F), 0);
        parent.removeAllViews();
        parent.addView(menuLayout);
    }

    /**
     * Reports a change when nothing was accepted yet, when the sizes differ, or when any position
     * holds an item that is not equal by kind and enabled flag. Same-size lists whose items differ
     * only in title, image or link count as unchanged.
     */
    private boolean isItemsChanged(List<ActionMenuItem> newItems) {
        if (this.items == null || this.items.size() != newItems.size()) {
            return true;
        }
        for (int i = 0; i < this.items.size(); i++) {
            ActionMenuItem oldItem = this.items.get(i);
            ActionMenuItem newItem = newItems.get(i);
            if (!oldItem.equals(newItem)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The parent's visibility is updated before the change check, so an unchanged list still makes
     * the parent visible again.
     */
    public void setItems(List<ActionMenuItem> newItems) {
        if (parent == null) {
            return;
        }
        if (h_2.a(newItems)) {
            parent.setVisibility(View.GONE);
            return;
        } else {
            parent.setVisibility(View.VISIBLE);
        }
        if (!isItemsChanged(newItems)) {
            return;
        }

        // Stored before the icons are resolved, so later calls compare against this list.
        items = newItems;

        // 先关闭面板
        dismissPopup();

        for (ActionMenuItem actionMenuItem : items) {
            actionMenuItem.resolveIcons();
        }

        menuLayout.removeAllViews();

        // Up to two items sit inline. From three on, item 0 stays inline and the rest move into
        // the popup; for example, four items give item 0 plus a more button whose popup lists
        // items 1 to 3.
        if (items.size() < 3) {
            addItemViews();
        } else {
            addMoreButton(2);
        }
    }

    /**
     * Works like setItems but reserves the first slot for titleItem, so only one further item fits
     * inline before the rest fold away.
     */
    public void setTitleItemAndItems(ActionMenuItem titleItem, List<ActionMenuItem> newItems) {
        if (parent == null) {
            return;
        }
        if (h_2.a(newItems) && titleItem == null) {
            parent.setVisibility(View.GONE);
            return;
        } else {
            parent.setVisibility(View.VISIBLE);
        }
        // Skips the rebuild only when the list is unchanged and a non-null title item equals the
        // stored one; with a null title item the row is always rebuilt.
        if (!isItemsChanged(newItems) && titleItem != null && titleItem.equals(this.titleItem)) {
            return;
        }
        dismissPopup();
        menuLayout.removeAllViews();
        if (titleItem != null) {
            this.titleItem = titleItem;
            this.titleItem.resolveIcons();
            View view = createItemView(this.titleItem, false);
            menuLayout.addView(view);
        }

        if (!h_2.a(newItems)) {
            this.items = newItems;
            for (ActionMenuItem actionMenuItem : this.items) {
                actionMenuItem.resolveIcons();
            }
            // One item is shown inline beside the title item. Two or more go entirely into the
            // popup through firstIndex 1; for example, three items give the title item, a more
            // button, and a popup of items 0 to 2.
            if (this.items.size() < 2) {
                addItemViews();
            } else {
                addMoreButton(1);
            }
        } else {
            // An empty stored list makes the next isItemsChanged compare against size 0.
            this.items = new ArrayList<>();
        }
    }

    private void addItemViews() {
        for (int i = 0; i < items.size(); i++) {
            ActionMenuItem item = items.get(i);
            View view = createItemView(item, false);
            // Each inline button gets a left margin of m_2.a(10.0F).
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = m_2.a(10.0F);
            view.setLayoutParams(layoutParams);
            menuLayout.addView(view);
        }
    }

    /**
     * firstIndex 2 draws item 0 inline before the more button and starts the popup at item 1.
     * firstIndex 1 adds nothing inline and starts the popup at item 0.
     */
    private void addMoreButton(int firstIndex) {
        if (firstIndex > 1) {
            View firstView = createItemView(items.get(0), false);
            menuLayout.addView(firstView);
        }

        ImageView moreView = new ImageView(context);
        moreView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // The custom title bar style picks the light more icon and otherwise the dark one,
        // matching the variant chosen for inline icons.
        moreView.setImageResource(hasCustomTitleBarStyle() ? R.drawable.ysf_ic_menu_more_light : R.drawable.ysf_ic_menu_more_dark);
        moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Shows the popup below the row, offset by m_2.a values, and dims the host window
                // to half opacity until onDismiss restores it.
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(menuLayout, -m_2.a(30.0F), m_2.a(10.0F));
                    setAlpha(0.5f);
                }

                // The listener is told after the popup opens, through a new DROP_DOWN item rather
                // than any stored item.
                if (itemClickListener != null) {
                    itemClickListener.onMenuItemClick(new ActionMenuItem(ActionMenuItem.ActionType.DROP_DOWN));
                }
            }
        });

        int resId = (int) context.getResources().getDimension(R.dimen.ysf_title_bar_icon_size);
        LayoutParams layoutParams = new LayoutParams(resId, resId);
        layoutParams.leftMargin = m_2.a(10.0F);

        menuLayout.addView(moreView, layoutParams);

        buildPopupMenu(items, firstIndex);
    }

    /**
     * Builds the vertical popup content and a new PopupWindow. A divider goes before every row
     * except the first, so n rows get n - 1 dividers.
     */
    private void buildPopupMenu(List<ActionMenuItem> menuItems, int firstIndex) {
        LinearLayout panelLayout = new LinearLayout(context);
        panelLayout.setOrientation(LinearLayout.VERTICAL);
        panelLayout.setBackgroundResource(R.drawable.ysf_menu_panel_background);

        // Only two values reach here: index 1 onward when item 0 is inline, otherwise the whole
        // list.
        if (firstIndex > 1) {
            for (int i = 1; i < menuItems.size(); i++) {
                ActionMenuItem item = menuItems.get(i);
                if (i > 1) {
                    // add divider
                    View divider = LayoutInflater.from(context).inflate(R.layout.ysf_include_divider, panelLayout, false);
                    panelLayout.addView(divider, LayoutParams.MATCH_PARENT, m_2.a(0.5f));
                }
                panelLayout.addView(createItemView(item, true), LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }
        } else {
            for (int i = 0; i < menuItems.size(); i++) {
                ActionMenuItem item = menuItems.get(i);
                if (i > 0) {
                    // add divider
                    View divider = LayoutInflater.from(context).inflate(R.layout.ysf_include_divider, panelLayout, false);
                    panelLayout.addView(divider, LayoutParams.MATCH_PARENT, m_2.a(0.5f));
                }
                panelLayout.addView(createItemView(item, true), LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }
        }

        popupWindow = new PopupWindow(context);
        popupWindow.setWidth(m_2.a(140.0F));
        popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(panelLayout);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        // Restores full opacity on every dismissal, whether from an item click, dismissPopup or
        // the system, undoing the dimming applied when the more button opened the popup.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setAlpha(1f);
            }
        });
    }

    /**
     * Does nothing when no popup exists or it is hidden, so item clicks and rebuilds can call it
     * unconditionally.
     */
    private void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Inflates either an inline icon button or, when isFolded, a popup row with a title. A
     * non-empty imageUrl takes the place of the drawable id and is handed to a_2.a with the title
     * bar icon size.
     */
    private View createItemView(final ActionMenuItem item, boolean isFolded) {

        int layout = isFolded ? R.layout.ysf_service_action_menu_item_folded : R.layout.ysf_service_action_menu_item;
        View view = LayoutInflater.from(context).inflate(layout, null);
        ImageView tabIcon = (ImageView) view.findViewById(R.id.ysf_action_menu_icon);

        if (isFolded) {
            TextView tabTitle = (TextView) view.findViewById(R.id.ysf_action_menu_title);
            tabTitle.setText(item.getTitle());
            // Popup rows always use the dark icon, whatever the title bar style.
            if (TextUtils.isEmpty(item.getImageUrl())) {
                tabIcon.setImageResource(item.getDarkIconRes());
            }
            applyTitleTextColor(tabTitle, R.color.ysf_title_bar_text_color_dark_selector);
            tabTitle.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            if (TextUtils.isEmpty(item.getImageUrl())) {
                // Inline icons follow the title bar style: light on the custom style, dark
                // otherwise.
                if (hasCustomTitleBarStyle()) {
                    tabIcon.setImageResource(item.getLightIconRes());
                } else {
                    tabIcon.setImageResource(item.getDarkIconRes());
                }
            }
        }

        if (!TextUtils.isEmpty(item.getImageUrl())) {
            int resId = (int) context.getResources().getDimension(R.dimen.ysf_title_bar_icon_size);
            com.qiyukf.uikit.a_2.a(item.getImageUrl(), tabIcon, resId, resId);
        }

        t.a(view, item.isEnabled());
        // EVALUATE views get a second t.a call with false after the enabled one. They then go to
        // the evaluate listener with the item's extra data.
        if (item.getType() == ActionMenuItem.ActionType.EVALUATE) {
            t.a(view, false);
            if (evaluateListener != null) {
                evaluateListener.a(view, item.getExtraData());
            }
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the popup first, so its dismissal and the opacity restore happen before
                // the listener runs.
                dismissPopup();
                if (itemClickListener != null) {
                    itemClickListener.onMenuItemClick(item);
                }
            }
        });
        return view;
    }

    private boolean hasCustomTitleBarStyle() {
        // Only titleBarStyle 1 counts as custom; a null customization means the default dark
        // style.
        return customization != null && customization.titleBarStyle == 1;
    }

    private void applyTitleTextColor(TextView textView, int defaultResId) {
        // A non-zero configured colour wins; 0 is treated as unset, and the given colour-state
        // list is used instead.
        if (c_2.g().titleBarConfig != null && c_2.g().titleBarConfig.titleBarRightTextColor != 0) {
            textView.setTextColor(c_2.g().titleBarConfig.titleBarRightTextColor);
        } else {
            textView.setTextColor(context.getResources().getColorStateList(defaultResId));
        }
    }

    /**
     * Only an Activity context has a window to adjust; any other context leaves opacity unchanged.
     */
    private void setAlpha(float alpha) {
        if (context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.alpha = alpha;
            window.setAttributes(params);
        }
    }
}
