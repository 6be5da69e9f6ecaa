package com.zaldatia.lightchain.kit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.kit.experimental.LabMenuActivity;
import com.zaldatia.lightchain.kit.netlog.NetKit;
import com.zaldatia.lightchain.kit.netlog.RequestListActivity;
import com.zaldatia.lightchain.kit.netlog.RequestViewerActivity;
import com.zaldatia.lightchain.kit.netlog.jsonviewer.JsonRecyclerView;
import com.zaldatia.lightchain.kit.netlog.request.RequestDataHelper;
import com.zaldatia.lightchain.kit.webdoor.WebDoorActivity;
import com.zaldatia.lightchain.shop.ShopTestEnv;
import com.zaldatia.lightchain.shop.view.H5WebTitleActivity;
import com.zaldatia.xlibrary.net.LogInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

/** The debug kits: the network log lists a request and shows it; the web door opens a typed address. */
@RunWith(RobolectricTestRunner.class)
public class DebugKitsTest {

    private static StubServer server;

    @BeforeClass
    public static void start() throws Exception {
        ShopTestEnv.startServer();
        server = ShopTestEnv.server;
    }

    @Before
    public void startModules() throws Exception {
        ShopTestEnv.startModules();
    }

    @Test
    public void netLogListsACapturedRequestAndShowsItsResponse() throws Exception {
        new NetKit().onAppInit(RuntimeEnvironment.getApplication());
        RequestDataHelper.getInstance().clear();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new LogInterceptor()).build();
        try (Response ignored = client.newCall(new Request.Builder()
                .url(server.baseUrl() + "api/light-chain-goods/app/goods/hot-goods-page?current=1&size=10&customerId=1003").build()).execute()) {
            // the interceptor logs the exchange
        }
        assertEquals(1, RequestDataHelper.getInstance().getData().size());
        assertEquals(200, RequestDataHelper.getInstance().getData().get(0).state);

        RequestListActivity list = Robolectric.buildActivity(RequestListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_request);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent viewer = shadowOf(list).getNextStartedActivity();
        assertEquals(RequestViewerActivity.class.getName(), viewer.getComponent().getClassName());

        RequestViewerActivity shown = Robolectric.buildActivity(RequestViewerActivity.class, viewer).setup().get();
        assertTrue(((TextView) shown.findViewById(R.id.tv_path)).getText().toString().contains("hot-goods-page"));
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        JsonRecyclerView response = shown.findViewById(R.id.tv_response);
        assertTrue(response.getAdapter().getItemCount() > 1);
    }

    @Test
    public void webDoorOpensTheTypedAddressAndKeepsIt() throws Exception {
        WebDoorActivity door = Robolectric.buildActivity(WebDoorActivity.class).setup().get();
        String address = server.baseUrl() + "shop/index";
        ((EditText) door.findViewById(R.id.web_address_input)).setText(address);
        door.findViewById(R.id.url_explore).performClick();

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(opened);
        // the titled web page unless the box is changed
        assertEquals(H5WebTitleActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(address, opened.getStringExtra("path"));
        assertTrue(com.zaldatia.xlibrary.utils.SPUtils.getInstance().getStringSet("keyWebHistory").contains(address));
    }

    @Test
    public void labMenuShowsItsMenu() {
        LabMenuActivity lab = Robolectric.buildActivity(LabMenuActivity.class).setup().get();
        assertNotNull(lab.findViewById(android.R.id.content));
    }
}
