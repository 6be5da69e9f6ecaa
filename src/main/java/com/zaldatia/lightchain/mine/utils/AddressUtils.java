package com.zaldatia.lightchain.mine.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Administrative regions for the address picker: provinces, each with its cities, each with its
 * districts, read once from the asset "address.json" (name, code, children).
 */
public class AddressUtils {

    private static final String ASSET = "address.json";

    private static List<Address> provinces;

    /**
     * One region: its name, its code and the regions under it (empty at the lowest level).
     */
    public static class Address {
        private String name;
        private String code;
        private List<Address> children;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public List<Address> getChildren() {
            return children == null ? new ArrayList<>() : children;
        }
    }

    public static synchronized List<Address> getProvinces(Context context) {
        if (provinces == null) {
            try (Reader reader = new InputStreamReader(context.getAssets().open(ASSET), StandardCharsets.UTF_8)) {
                provinces = new Gson().fromJson(reader, new TypeToken<List<Address>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (provinces == null) {
                provinces = new ArrayList<>();
            }
        }
        return provinces;
    }
}
