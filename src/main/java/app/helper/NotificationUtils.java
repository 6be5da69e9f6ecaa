/*
 * Detects whether the app may post notifications, shows a tips dialog when it may not, and opens
 * the system settings screen. Detection uses reflection: before Android O it calls
 * AppOpsManager.checkOpNoThrow for the post-notification op, and from O on it calls the
 * NotificationManager's internal service; any reflection failure counts as disabled.
 * showNotificationTips shows NoticeTipsDialog at most once for each value of DateUtils.getToday()
 * stored under "preTipsDate", keeps the static dialogShowing true while the dialog is open, and on
 * dismiss forwards to the single static listener set through setOnDismissListener.
 */
package app.helper;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.zaldatia.lightchain.base.dialog.NoticeTipsDialog;
import com.zaldatia.xlibrary.utils.SPUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.dialog.BaseViewDialog;

public class NotificationUtils {

    /**
     * Set true just before the dialog is built and set false again in its dismiss callback.
     */
    public static boolean dialogShowing;
    /**
     * A single shared slot: each setOnDismissListener call replaces the previous listener, and it
     * is read when the dialog is dismissed, not when it opens.
     */
    public static BaseViewDialog.DismissListener onDismissListener;

    public static BaseViewDialog.DismissListener getOnDismissListener() {
        return onDismissListener;
    }

    /**
     * 通知未开启时展示系统通知提示，每天最多一次
     */
    public static boolean showNotificationTips(final Context context, String openSetting) {

        // Same version dispatch as isNotificationEnabled.
        boolean enable;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            enable = areNotificationsEnabledCompat(context);
        } else {
            enable = areNotificationsEnabledLegacy(context);
        }
        String preTipsDate = SPUtils.getInstance().getString("preTipsDate", "");
        // Both conditions must hold: notifications off, and no tips shown yet for today's date
        // string. For example, if preTipsDate already equals getToday(), the method returns false
        // with no dialog.
        if (!enable && !TextUtils.equals(preTipsDate, DateUtils.getToday())) {
            dialogShowing = true;
            NoticeTipsDialog tipstDialog = new NoticeTipsDialog(context)
                    .setOpenListener(new NoticeTipsDialog.OpenListener() {
                        @Override
                        public void open() {
                            openNotificationSettings(context);
                        }
                    });
            tipstDialog.setOnDismissListener(new BaseViewDialog.DismissListener() {
                @Override
                public void onDismiss() {
                    dialogShowing = false;
                    if (getOnDismissListener() != null) {
                        getOnDismissListener().onDismiss();
                    }
                }
            });
            tipstDialog.show();
            tipstDialog.setTips(openSetting);
            Log.d("NotificationsUtils", "date:" + DateUtils.getToday());
            // The date is stored only after a dialog is shown, so a call that finds notifications
            // enabled does not use up the day's tips.
            SPUtils.getInstance().put("preTipsDate", DateUtils.getToday());
            // true tells the caller that the dialog was shown.
            return true;
        }
        return false;
    }

    /**
     * Opens the app's notification settings from Lollipop on, the app details screen on KitKat and
     * general settings otherwise. If starting the activity throws, it falls back to general
     * settings, and that fallback call is outside the try.
     */
    public static void openNotificationSettings(Context context) {
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //5.0及以上
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                // Both the platform extra keys and the plain "app_package"/"app_uid" keys are set,
                // so whichever keys the settings screen reads are present.
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, pkg);
                intent.putExtra(Intent.EXTRA_UID, uid);
                intent.putExtra("app_package", pkg);
                intent.putExtra("app_uid", uid);
                context.startActivity(intent);
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + pkg));
                context.startActivity(intent);
            } else {
                context.startActivity(new Intent(Settings.ACTION_SETTINGS));
            }
        } catch (Exception e) {
            context.startActivity(new Intent(Settings.ACTION_SETTINGS));
            Log.d("NotificationsUtils", "e:" + e);
        }
    }

    /**
     * Finds checkOpNoThrow(int, int, String) and the OP_POST_NOTIFICATION constant through
     * reflection, then calls it with this app's uid and package.
     */
    public static boolean areNotificationsEnabledLegacy(Context context) {
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        Object appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = ((ApplicationInfo) appInfo).uid;
        boolean isOpen = false;
        try {
            Class appOpsClass = Class.forName(AppOpsManager.class.getName());
            Class[] array = new Class[3];
            array[0] = Integer.TYPE;
            array[1] = Integer.TYPE;
            array[2] = String.class;
            Method checkOpNoThrow = appOpsClass.getMethod("checkOpNoThrow", array);
            Class integerClazz = Integer.class;
            Field opPostNotification = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
            // The field is static, so the object passed to get is ignored.
            int value = (Integer) opPostNotification.get(integerClazz);
            Object[] objArr = new Object[3];
            objArr[0] = (Integer) value;
            objArr[1] = (Integer) uid;
            objArr[2] = pkg;
            Object result = (Integer) checkOpNoThrow.invoke(mAppOps, objArr);
            // Every mode other than MODE_ALLOWED counts as disabled.
            isOpen = ((Integer) result).intValue() == AppOpsManager.MODE_ALLOWED;
        } catch (ClassNotFoundException e) {
            // Any of the caught reflection failures leaves isOpen false, so notifications are
            // treated as off.
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return isOpen;
    }

    /**
     * Invokes the hidden getService on NotificationManager to reach the system service, then calls
     * its areNotificationsEnabledForPackage(String, int) with this app's package and uid.
     */
    public static boolean areNotificationsEnabledCompat(Context context) {
        try {
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Method sServiceField = mNotificationManager.getClass().getDeclaredMethod("getService");
            // setAccessible lets the non-public methods be invoked.
            sServiceField.setAccessible(true);
            Object sService = sServiceField.invoke(mNotificationManager);

            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;

            Method method = sService.getClass().getDeclaredMethod("areNotificationsEnabledForPackage"
                    , String.class, Integer.TYPE);
            method.setAccessible(true);
            return (boolean) method.invoke(sService, pkg, uid);
        } catch (Exception e) {
            Log.d("NotificationsUtils", "e:" + e);
            e.printStackTrace();
            // A failure returns false, which showNotificationTips treats as notifications off, so
            // the tips dialog may still appear.
            return false;
        }
    }

    /**
     * 8.0以下反射调用 checkOpNoThrow，8.0及以上反射调用 areNotificationsEnabledForPackage
     *
     * @param context 上下文对象
     * @return true代表开启了通知，false代表没有开启
     */
    public static boolean isNotificationEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return areNotificationsEnabledCompat(context);
        } else {
            return areNotificationsEnabledLegacy(context);
        }
    }

    public static void setOnDismissListener(BaseViewDialog.DismissListener onDismissListener1) {
        onDismissListener = onDismissListener1;
    }
}
