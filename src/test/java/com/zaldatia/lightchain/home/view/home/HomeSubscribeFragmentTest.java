package com.zaldatia.lightchain.home.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.base.LChainApplication;
import com.zaldatia.lightchain.base.model.AccountModel;
import com.zaldatia.lightchain.base.service.AccountService;
import com.zaldatia.lightchain.home.R;
import com.zaldatia.lightchain.home.model.BrandDynamicModel;
import com.zaldatia.lightchain.home.view.brand.BrandDynamicListFragment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * The home tab's subscribe page: a customer without subscriptions sees every brand's dynamics with
 * a follow button; following a brand there marks its dynamics subscribed, and the page opened again
 * lists the brand in its subscribed-brands strip.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeSubscribeFragmentTest {

    @Test
    public void followingABrandAddsItToTheSubscribedBrands() {
        StubServer server = TestServer.pointAppAtServer();
        ((LChainApplication) RuntimeEnvironment.getApplication()).initModules();
        signIn(server, "13900000021");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeSubscribeFragment fragment = new HomeSubscribeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        BrandDynamicListFragment list = (BrandDynamicListFragment) fragment.getFragments().get(0);
        TestServer.waitUntil(() -> list.pageAdapter != null && !list.pageAdapter.getData().isEmpty()
                && list.recyclerView.getAdapter() == list.pageAdapter);
        assertTrue(fragment.getBrandAdapter().getData().isEmpty());
        BrandDynamicModel dynamic = list.pageAdapter.getData().get(0);
        assertEquals(0, dynamic.getIsSubscribe());

        list.recyclerView.measure(0, 0);
        list.recyclerView.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = list.recyclerView.findViewHolderForAdapterPosition(1);
        row.itemView.findViewById(R.id.cvFollow).performClick();
        TestServer.waitUntil(() -> dynamic.getIsSubscribe() == 1);

        HomeSubscribeFragment reopened = new HomeSubscribeFragment();
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, reopened).commitNow();
        TestServer.waitUntil(() -> !reopened.getBrandAdapter().getData().isEmpty());
        assertEquals(dynamic.getBrandId(), reopened.getBrandAdapter().getData().get(0).getBrandId());
    }

    /** Signs in with the stand-in's SMS code and saves the answer as the login screens do. */
    private static void signIn(StubServer server, String phone) {
        call(server, "GET", "api/light-chain-auth/auth/customer/take-vcode/" + phone, null);
        JsonObject login = call(server, "POST", "api/light-chain-auth/auth/customer/login/phone",
                "{\"loginType\":\"1\",\"phone\":\"" + phone + "\",\"vcode\":\"" + server.lastSmsCode(phone) + "\"}");
        AccountService.getInstance().save(new Gson().fromJson(login.get("data"), AccountModel.class));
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
