package app.cardview;

/**
 * Style resource ids.
 */
public final class StyleRes {
    /**
     * Assigned in the static block, so SCardView is not a compile-time constant. Code that uses it
     * reads the field at run time instead of copying the value in.
     */
    public static final int SCardView;
    /**
     * Used as the default style when CardBackground and ShadowPainter read SCardView attributes.
     */
    public static final int Base_SCardView = 2131820569;
    public static final int SCardView_Dark = 2131820848;
    public static final int SCardView_Light = 2131820849;
    public static final int TextAppearance_Compat_Notification = 2131820932;
    public static final int TextAppearance_Compat_Notification_Info = 2131820933;
    public static final int TextAppearance_Compat_Notification_Info_Media = 2131820934;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131820935;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 2131820936;
    public static final int TextAppearance_Compat_Notification_Media = 2131820937;
    public static final int TextAppearance_Compat_Notification_Time = 2131820938;
    public static final int TextAppearance_Compat_Notification_Time_Media = 2131820939;
    public static final int TextAppearance_Compat_Notification_Title = 2131820940;
    public static final int TextAppearance_Compat_Notification_Title_Media = 2131820941;

    public static final int Widget_Compat_NotificationActionContainer = 2131821179;
    public static final int Widget_Compat_NotificationActionText = 2131821180;

    public static final int Widget_Support_CoordinatorLayout = 2131821311;

    static {
        SCardView = 2131820847;
    }
}
