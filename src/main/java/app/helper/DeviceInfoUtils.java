/*
 * Collects device, system and network identifiers, and each getter except the screen-size ones and
 * intToIp caches its answer in a public static field once it passes its gates. Every caching
 * getter first needs the "ISFirstInit" flag in SPUtils, and getDeviceId, getImei and getIpAddress
 * also need "IS_PERMISSION"; while a gate is closed they return "" without caching, so a later
 * call reads again once the flags are set. All caching getters use double-checked locking on the
 * same lock, String.class, so their first reads run one at a time.
 */
package app.helper;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;

import com.zaldatia.xlibrary.base.BaseApplication;
import com.zaldatia.xlibrary.utils.Logg;
import com.zaldatia.xlibrary.utils.SPUtils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class DeviceInfoUtils {

    public static String TAG = "InfoUtils";

    /**
     * Pixel sizes come from the given context's resource DisplayMetrics, the same object
     * getScreenWidth reads.
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        /*返回当前屏幕高度*/
        return dm.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        /*返回当前屏幕宽度*/
        return dm.widthPixels;
    }

    /**
     * null means not read yet; getOsVersion fills it only after ISFirstInit is true.
     */
    public static String osVersion;
    public static String getOsVersion(){
        if (osVersion == null) {
            synchronized (String.class) {
                if (osVersion == null) {
                    // The gate is checked inside the lock, and returning here leaves osVersion
                    // null, so the next call checks again instead of caching an empty answer.
                    boolean isFirst = SPUtils.getInstance().getBoolean("ISFirstInit", false);
                    if (!isFirst){
                        return "";
                    }
                    osVersion = Build.VERSION.RELEASE;
                    // Normalizing to "" keeps the cache non-null, so the lookup is not repeated.
                    if (osVersion == null) {
                        osVersion = "";
                    }
                }
            }
        }
        return osVersion;
    }

    public static String deviceId;
    /**
     * Picks the source by API level: Q and above read ANDROID_ID; below Q, on M and above,
     * READ_PHONE_STATE must be granted; the telephony identifier is then read with getImei on O
     * and above or getDeviceId before that, and ANDROID_ID is used when the telephony device id is
     * null.
     */
    public static String getDeviceId(Context context) {
        if (deviceId == null) {
            synchronized (String.class) {
                if (deviceId == null) {
                    boolean isFirst = SPUtils.getInstance().getBoolean("ISFirstInit", false);
                    if (!isFirst){
                        return "";
                    }
                    boolean isPermission = SPUtils.getInstance().getBoolean("IS_PERMISSION", false);
                    if (!isPermission){
                        return "";
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // This branch needs no phone-state permission check.
                        deviceId = Settings.Secure.getString(context.getContentResolver(),
                                Settings.Secure.ANDROID_ID);
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // A missing runtime permission returns "" without caching, so a call
                            // made after the permission is granted can still succeed.
                            if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                                return "";
                            }
                        }
                        final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        // With no TelephonyManager, deviceId stays null here and is cached as ""
                        // below.
                        if (tm != null) {
                            if (tm.getDeviceId() != null) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    deviceId = tm.getImei();
                                } else {
                                    deviceId = tm.getDeviceId();
                                }
                            } else {
                                deviceId = Settings.Secure.getString(context.getContentResolver(),
                                        Settings.Secure.ANDROID_ID);
                            }
                        }
                    }
                    Log.d("deviceId",String.valueOf(deviceId));

                    // From here on "" is cached, so a device with no readable id is not retried in
                    // this process.
                    if (deviceId == null) {
                        deviceId = "";
                    }
                    Logg.d(TAG, "deviceId=" + deviceId);
                } else {
                    Logg.d(TAG, "re deviceId=" + deviceId);
                }
            }
        } else {
            // The "re" log lines mark calls served from the cache.
            Logg.d(TAG, "re deviceId=" + deviceId);
        }
        return deviceId;
    }

    public static String imei;
    /**
     * Uses the application context from BaseApplication. Only O and above call getImei, so older
     * versions cache "". Any exception from the call, such as a refused permission, is swallowed
     * and also ends as a cached "".
     */
    public static String getImei() {
        if (imei == null) {
            synchronized (String.class) {
                if (imei == null) {
                    boolean isFirst = SPUtils.getInstance().getBoolean("ISFirstInit", false);
                    if (!isFirst){
                        return "";
                    }
                    boolean isPermission = SPUtils.getInstance().getBoolean("IS_PERMISSION", false);
                    if (!isPermission){
                        return "";
                    }
                    Context context = BaseApplication.getApp();
                    TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            imei = tm.getImei();
                        }
                    } catch (Exception ignored) {
                    }
                    if (imei == null) {
                        imei = "";
                    }
                    Logg.d(TAG, "imei=" + imei);
                } else {
                    Logg.d(TAG, "re imei=" + imei);
                }
            }
        } else {
            Logg.d(TAG, "re imei=" + imei);
        }
        return imei;
    }

    public static String ipAddress;
    /**
     * Returns the IPv4 address of the active network: on mobile data it scans the network
     * interfaces, on Wi-Fi it converts the WifiManager integer with intToIp.
     */
    public static String getIpAddress(){

        if (ipAddress == null) {
            synchronized (String.class) {
                if (ipAddress == null) {
                    boolean isFirst = SPUtils.getInstance().getBoolean("ISFirstInit", false);
                    if (!isFirst){
                        return "";
                    }
                    boolean isPermission = SPUtils.getInstance().getBoolean("IS_PERMISSION", false);
                    if (!isPermission){
                        return "";
                    }
                    Context context = BaseApplication.getApp();
                    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo info = cm.getActiveNetworkInfo();
                    // With no active connected network, or a type other than mobile and Wi-Fi,
                    // ipAddress stays null, so null is returned and the next call tries again.
                    if (info != null && info.isConnected()) {
                        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {//当前使用2G/3G/4G网络
                            String scanned = null;
                            try {
                                for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
                                     en.hasMoreElements(); ) {
                                    NetworkInterface intf = en.nextElement();
                                    for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                                        InetAddress inetAddress = enumIpAddr.nextElement();
                                        // Loopback and IPv6 addresses are skipped, and scanned is
                                        // overwritten on each match, so the last IPv4 address
                                        // across all interfaces wins.
                                        if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                                            scanned = inetAddress.getHostAddress();
                                            if (scanned == null){
                                                scanned = "";
                                            }
                                            Logg.d(TAG,"ipAddress1="+scanned);
                                        }
                                    }
                                }
                            } catch (SocketException e) {
                                // A SocketException partway through keeps any address found before
                                // it.
                                e.printStackTrace();
                            }
                            // Assigning only on a match leaves the cache unset when the scan found
                            // nothing.
                            if (scanned != null) {
                                ipAddress = scanned;
                            }

                        } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {//当前使用无线网络
                            // intToIp takes the lowest byte as the first octet.
                            ipAddress = intToIp(((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getIpAddress());
                            if (ipAddress == null){
                                ipAddress = "";
                            }
                            Logg.d(TAG,"ipAddress2="+ipAddress);
                        }
                    }

                } else {
                    Logg.d(TAG, "re ipAddress=" + ipAddress);
                }
            }
        } else {
            Logg.d(TAG, "re ipAddress=" + ipAddress);
        }
        return ipAddress;
    }

    public static String macAddress;
    public static String getMacAddress() {
        if (macAddress == null) {
            synchronized (String.class) {
                if (macAddress == null) {
                    boolean isFirst = SPUtils.getInstance().getBoolean("ISFirstInit", false);
                    if (!isFirst){
                        return "";
                    }

                    // Gated only on ISFirstInit, not IS_PERMISSION; the lookup is delegated to
                    // DeviceUtils from the utilcode library.
                    macAddress = com.blankj.utilcode.util.DeviceUtils.getMacAddress();

                    if (macAddress == null) {
                        macAddress = "";
                    }

                    Logg.d(TAG, "macAddress=" + macAddress);
                } else {
                    Logg.d(TAG, "re macAddress=" + macAddress);
                }
            }
        } else {
            Logg.d(TAG, "re macAddress=" + macAddress);
        }
        return macAddress;
    }

    public static String brand;
    /**
     * Same gate and caching as getOsVersion, over Build.BRAND, with no cache-hit logging.
     */
    public static String getBrand() {
        if (brand == null) {
            synchronized (String.class) {
                if (brand == null) {
                    boolean isFirst = SPUtils.getInstance().getBoolean("ISFirstInit", false);
                    if (!isFirst){
                        return "";
                    }

                    brand = Build.BRAND;
                    if (brand == null) {
                        brand = "";
                    } }
            }
        }
        return brand;
    }

    public static String model;
    /**
     * Same pattern as getBrand, over Build.MODEL.
     */
    public static String getModel() {
        if (model == null) {
            synchronized (String.class) {
                if (model == null) {
                    boolean isFirst = SPUtils.getInstance().getBoolean("ISFirstInit", false);
                    if (!isFirst){
                        return "";
                    }

                    model = Build.MODEL;
                    if (model == null) {
                        model = "";
                    }
                }
            }
        }
        return model;
    }

    public static String versionName;
    /**
     * Reads this package's versionName from PackageManager; a lookup failure is printed and then
     * cached as "", the same as a null versionName.
     */
    public static String getVersionName(Context context){
        if (versionName == null) {
            synchronized (String.class) {
                if (versionName == null) {

                    boolean isFirst = SPUtils.getInstance().getBoolean("ISFirstInit", false);
                    if (!isFirst){
                        return "";
                    }

                    try {
                        PackageManager packageManager = context.getPackageManager();
                        PackageInfo packageInfo = packageManager.getPackageInfo(
                                context.getPackageName(), 0);
                        versionName = packageInfo.versionName;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (versionName == null) {
                        versionName = "";
                    }
                }
            }
        }
        return versionName;
    }


    public static String intToIp(int ip){
        return (ip &0xFF) + "." +
                ((ip >> 8) &0xFF) + "." +
                ((ip >>16) &0xFF) + "." +
                (ip >>24 &0xFF);
    }
}
