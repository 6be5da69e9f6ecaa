package com.zaldatia.lightchain.custom;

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

/** The app pointed at the stand-in server, signed in by SMS code as the login screens save it. */
final class CreativeSession {

    private CreativeSession() {
    }

    static StubServer start() {
        StubServer server = TestServer.pointAppAtServer();
        ((LChainApplication) RuntimeEnvironment.getApplication()).initModules();
        return server;
    }

    static StubServer signIn(String phone) {
        StubServer server = start();
        call(server, "GET", "api/light-chain-auth/auth/customer/take-vcode/" + phone, null);
        JsonObject login = call(server, "POST", "api/light-chain-auth/auth/customer/login/phone",
                "{\"loginType\":\"1\",\"phone\":\"" + phone + "\",\"vcode\":\"" + server.lastSmsCode(phone) + "\"}");
        AccountService.getInstance().save(new Gson().fromJson(login.get("data"), AccountModel.class));
        return server;
    }

    static JsonObject call(StubServer server, String verb, String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod(verb);
            String token = AccountService.getInstance().getToken();
            if (!token.isEmpty()) {
                c.setRequestProperty("Authorization", "Bearer " + token);
            }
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
