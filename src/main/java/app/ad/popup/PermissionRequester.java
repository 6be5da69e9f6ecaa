/*
 * Asks for runtime permissions on behalf of an Activity and reports one combined result to a
 * callback. requestPermissions stores the request code and the callback. It then calls onGranted
 * at once when every permission is already held, or asks the system only for the missing ones. The
 * Activity must pass its own onRequestPermissionsResult on to this object. That method ignores
 * other request codes and calls onGranted only if every returned permission was granted, and
 * onDenied otherwise.
 */
package app.ad.popup;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;

import com.zaldatia.lightchain.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限辅助类
 */

public class PermissionRequester {
    /**
     * Each requestPermissions call sets this field and the callback, so a newer request replaces
     * an older one that is still pending.
     */
    public int requestCode;
    public PermissionCallback callback;
    public Activity activity;
    //权限是否被永久拒绝
    public boolean permanentlyDenied = false;
    public PermissionRequester(Activity activity) {
        this.activity = activity;
    }

    /**
     * grantResults covers only the permissions that were missing; an empty array, as when the
     * request is cancelled, leaves granted true and calls onGranted.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        //判断是否是需要监听的权限请求
        if (requestCode == this.requestCode) {
            //默认为成功
            boolean granted = true;
            String msg = "";
            permanentlyDenied = false;

            for (int i = 0; i < grantResults.length; i++) {
                // This is set when a permission is denied and no rationale is to be shown; it is
                // cleared at the start of each matching result.
                boolean shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i]);
                // After a denial, a false rationale answer means the system will no longer show
                // the prompt for that permission.
                if (!shouldShowRationale && grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    permanentlyDenied = true;
                }
                //只要是拒绝,就认为失败
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(permissions[i]) || Manifest.permission.ACCESS_FINE_LOCATION.equals(permissions[i])) {
                        // Coarse and fine location share one label, so the label is added to msg
                        // only once, even when both are denied.
                        if (!msg.contains(activity.getApplication().getString(R.string.Positioning_authority))) {
                            msg += (activity.getApplication().getString(R.string.Positioning_authority) + " ");
                        }
                    }
                    if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions[i])) {
                        msg += (activity.getApplication().getString(R.string.Read_write_cell_phone_storage_permission) + " ");
                    }
                    if (Manifest.permission.READ_PHONE_STATE.equals(permissions[i])) {
                        msg += (activity.getApplication().getString(R.string.phone_state) + " ");
                    }
                }
            }

            if (granted) {
                callback.onGranted(activity);
            } else {
                callback.onDenied();
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void requestPermissions(List<String> permissions, int requestCode, PermissionCallback callback) {
        this.requestCode = requestCode;
        this.callback = callback;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            callback.onGranted(activity);
            return;
        }

        if (activity == null) {
            throw new IllegalArgumentException("activity is null.");
        }


        //检查所有请求的权限是否已经被授予
        List<String> unGranted = new ArrayList<>();

        // Only permissions not yet granted are collected, so permissions already held are not
        // requested again.
        for (String permission : permissions) {
            int checkPermission = activity.checkSelfPermission(permission);

            if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                unGranted.add(permission);
            }
        }


        //如果所有权限都已经被授权,直接回调已授权
        if (unGranted.isEmpty()) {
            callback.onGranted(activity);
        } else {
            //如果有没有被授权的权限,则进行请求

            activity.requestPermissions(unGranted.toArray(new String[]{}), requestCode);
        }
    }

    public interface PermissionCallback {

        void onGranted(Activity activity);

        void onDenied();
    }
}
