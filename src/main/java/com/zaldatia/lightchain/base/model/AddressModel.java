/*
 * Holds a shipping address with province, city and district names and codes, plus delivery
 * tracking kept as a raw JSON string. getDeliveryInfo turns that string into DeliveryInfo objects
 * with Gson whenever it is called.
 */
package com.zaldatia.lightchain.base.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AddressModel {

    public String id;
    public String customerId;
    public String consignee;
    public String consigneePhone;
    public String provinceName;
    public String provinceCode;
    public String cityName;
    public String cityCode;
    public String districtName;
    public String districtCode;
    public String address;
    public String deliveryInfo;
    /**
     * Defaults to 1. Because the class has a no-argument constructor, Gson keeps this initial
     * value when the JSON lacks the key.
     */
    public int deliveryType = 1;

    /**
     * isDefault is passed through as an int; no code here interprets its values.
     */
    public int isDefault;


    // deliveryInfo holds a JSON array of DeliveryInfo entries
    public List<DeliveryInfo> getDeliveryInfo() {
        // The anonymous TypeToken subclass keeps the List<DeliveryInfo> element type at runtime,
        // which a plain List.class would lose to erasure.
        Type type = new TypeToken<List<DeliveryInfo>>() {
        }.getType();
        // With no string, a new empty list is returned, so callers can iterate without a null
        // check.
        if (deliveryInfo != null) {
            // Parsing happens on every call and yields a fresh list, so changes to it are not
            // written back to deliveryInfo. Malformed JSON makes Gson throw a JsonSyntaxException.
            return new Gson().fromJson(deliveryInfo, type);
        } else {
            return new ArrayList<>();
        }
    }


    /**
     * Gson fills these fields by matching JSON keys to the field names exactly, since no naming
     * annotations are used.
     */
    public static class DeliveryInfo {
        public String context;
        public String areaCode;
        public String areaName;
        public String status;
        public String ftime;
        public String time;

        public String getAreaCode() {
            return areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getContext() {
            return context;
        }

        public String getFtime() {
            return ftime;
        }

        public String getStatus() {
            return status;
        }

        public String getTime() {
            return time;
        }
    }


    /**
     * deliveryInfo has no setter here; being public, it is filled by direct assignment or
     * deserialization.
     */
    public String getId() {
        return id;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getAddress() {
        return address;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setConsigneePhone(String consigneePhone) {
        this.consigneePhone = consigneePhone;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
