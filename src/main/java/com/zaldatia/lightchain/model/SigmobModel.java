/*
 * Serializes device identifiers into a JSON string. getSigmobData builds a fresh instance, which
 * reads imei, ip and mac from DeviceInfoUtils and copies the static OAID into oaid, so OAID has to
 * be assigned before the call.
 */
package com.zaldatia.lightchain.model;

import com.google.gson.Gson;

import app.helper.DeviceInfoUtils;

public class SigmobModel {
    public static String OAID = "";
    public String imei = "";
    public String gaid = "";
    public String oaid = "";
    public String ip;
    public String mac;

    private SigmobModel() {
        imei = DeviceInfoUtils.getImei();
        if (imei == null) {
            imei = "";
        }

        ip = DeviceInfoUtils.getIpAddress();
        mac = DeviceInfoUtils.getMacAddress();
        oaid = OAID;
    }

    public static String getSigmobData() {
        SigmobModel model = new SigmobModel();
        Gson gson = new Gson();
        // Gson skips static fields, so only the oaid copy appears, and it omits a null ip or mac
        // by default.
        return gson.toJson(model);
    }
}
