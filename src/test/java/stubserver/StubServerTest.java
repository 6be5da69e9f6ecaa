/*
 * JUnit tests of StubServer's HTTP API over a plain HttpURLConnection, with no Android runtime. A
 * new server is started before each test and stopped after it. Sign-in is done as the app does it:
 * request a code for a phone, then log in with the code read back through lastSmsCode, and send
 * the returned token as a Bearer header. call requires HTTP 200 for every reply, including a
 * refused login, so outcomes are read from the JSON body's success, code, msg and data.
 */
package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class StubServerTest {

    private StubServer server;

    @Before
    public void start() throws IOException {
        server = StubServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void savedAddressComesBackInTheList() throws IOException {
        String phone = "13900000009";
        // The code must be requested before login, because lastSmsCode reads the code this request
        // made for the phone.
        call("GET", "api/light-chain-auth/auth/customer/take-vcode/" + phone, null, null);
        JsonObject login = call("POST", "api/light-chain-auth/auth/customer/login/phone", null,
                "{\"loginType\":\"1\",\"phone\":\"" + phone + "\",\"vcode\":\"" + server.lastSmsCode(phone) + "\"}");
        String token = login.getAsJsonObject("data").get("token").getAsString();

        call("POST", "api/light-chain-customer/app/customerbasic/submitCustomerAddress", token,
                "{\"consignee\":\"张三\",\"consigneePhone\":\"" + phone + "\",\"provinceName\":\"上海市\",\"provinceCode\":\"310000\","
                        + "\"cityName\":\"上海市\",\"districtName\":\"徐汇区\",\"address\":\"漕溪北路 1 号\",\"isDefault\":0}");
        JsonObject list = call("GET", "api/light-chain-customer/app/customerbasic/customerAddress", token, null);

        assertEquals(1, list.getAsJsonArray("data").size());
        JsonObject address = list.getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("张三", address.get("consignee").getAsString());
        // the first address of a customer becomes the default one
        assertEquals(1, address.get("isDefault").getAsInt());
    }

    @Test
    public void wrongSmsCodeIsRefused() throws IOException {
        String phone = "13900000008";
        call("GET", "api/light-chain-auth/auth/customer/take-vcode/" + phone, null, null);
        // Picks a code certain to differ from the real one: 111111 if the server made 000000, else
        // 000000.
        String wrong = "000000".equals(server.lastSmsCode(phone)) ? "111111" : "000000";

        JsonObject answer = call("POST", "api/light-chain-auth/auth/customer/login/phone", null,
                "{\"loginType\":\"1\",\"phone\":\"" + phone + "\",\"vcode\":\"" + wrong + "\"}");

        assertFalse(answer.get("success").getAsBoolean());
        // The refusal is carried in the body's code (400), while the HTTP status is still 200, as
        // call asserts.
        assertEquals(400, answer.get("code").getAsInt());
        assertEquals("验证码错误", answer.get("msg").getAsString());
        assertTrue(answer.get("data").isJsonNull());
    }

    /**
     * A null token sends no Authorization header, and a null json sends no body. The reply is
     * parsed as one JSON object; a body that is not an object makes getAsJsonObject throw.
     */
    private JsonObject call(String verb, String path, String token, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(verb);
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        // getResponseCode sends the request; any non-200 reply fails the test here, before the
        // body is read.
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            JsonElement e = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            return e.getAsJsonObject();
        }
    }
}
