package com.zaldatia.lightchain.designer;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.base.LChainApplication;
import com.zaldatia.lightchain.base.model.AccountModel;
import com.zaldatia.lightchain.base.service.AccountService;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/** The community screens act for a signed-in customer: SMS login on the stand-in, saved as the login screens save it. */
final class DesignerSession {

    private DesignerSession() {
    }

    /** Signs in with an SMS code for the phone (a new phone becomes a new customer) and returns its id. */
    static String signIn(String phone) {
        StubServer server = TestServer.pointAppAtServer();
        ((LChainApplication) RuntimeEnvironment.getApplication()).initModules();
        call(server, "GET", "api/light-chain-auth/auth/customer/take-vcode/" + phone, null);
        JsonObject login = call(server, "POST", "api/light-chain-auth/auth/customer/login/phone",
                "{\"loginType\":\"1\",\"phone\":\"" + phone + "\",\"vcode\":\"" + server.lastSmsCode(phone) + "\"}");
        AccountModel account = new Gson().fromJson(login.get("data"), AccountModel.class);
        AccountService.getInstance().save(account);
        return account.getId();
    }

    private static JsonObject call(StubServer server, String verb, String path, String json) {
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
