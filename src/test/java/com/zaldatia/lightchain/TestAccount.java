package com.zaldatia.lightchain;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zaldatia.lightchain.base.model.AccountModel;
import com.zaldatia.lightchain.base.service.AccountService;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/** A signed-in customer: SMS login at the stand-in server, the answer saved as the login screens save it. */
public final class TestAccount {

    private TestAccount() {
    }

    /** Signs in with an SMS code for the phone (the app's modules must be started) and returns the customer id. */
    public static String signIn(String phone) {
        StubServer server = TestServer.get();
        post(server, "GET", "api/light-chain-auth/auth/customer/take-vcode/" + phone, null);
        JsonObject login = post(server, "POST", "api/light-chain-auth/auth/customer/login/phone",
                "{\"loginType\":\"1\",\"phone\":\"" + phone + "\",\"vcode\":\"" + server.lastSmsCode(phone) + "\"}");
        AccountModel account = new Gson().fromJson(login.get("data"), AccountModel.class);
        AccountService.getInstance().save(account);
        return account.getId();
    }

    private static JsonObject post(StubServer server, String verb, String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod(verb);
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
