/*
 * Robolectric tests of the album edit screen's works sheet, run against the test server. Works are
 * seeded as rows in the server's "designs" table, the sheet is opened by tapping the add control,
 * and each test then polls the dialog's adapter and recycler view while pages load. One test uses
 * 13 works to check that paging restarts after a pull down. The other serves one picture from a
 * local socket that holds its answer until a latch opens, to check that a late image is not drawn
 * on a row now bound to a different work.
 */
package com.zaldatia.lightchain.view.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zaldatia.lightchain.Finger;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.widget.dialog.WorksDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** A design album's edit screen: its add button opens the sheet of the designer's works, ten a page. */
@RunWith(RobolectricTestRunner.class)
public class AlbumEditActivityTest {

    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    /**
     * Writes the row straight into the server's store, so the sheet only sees it on its next load;
     * this is why the second test drags down after adding a work.
     */
    private static void design(String customerId, String name, String picture) {
        JsonObject row = new JsonObject();
        row.addProperty("customerId", customerId);
        row.addProperty("name", name);
        row.addProperty("imgPath", picture);
        TestServer.get().insert("designs", row);
    }

    /**
     * The cast assumes the tap's newest dialog is the works sheet; any other dialog fails the test
     * with a ClassCastException.
     */
    private static WorksDialog openWorks() {
        AlbumEditActivity edit = TestServer.open(AlbumEditActivity.class, new Intent());
        Finger.tap(edit.findViewById(R.id.add_ll));
        return (WorksDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    // a large tablet: the sheet, as high as the screen is wide, holds a first page without scrolling
    @Config(qualifiers = "w1800dp-h3000dp-mdpi")
    public void afterTheLastPageAPullDownLetsTheFollowingPagesLoadAgain() {
        // The id signIn returns is the customerId put on every seeded work, so the works belong to
        // the signed-in user.
        String me = TestServer.signIn("13900000731");
        // 13 works at ten a page give a first page of 10 and a second of 3, so a size of 13 means
        // page two arrived and a size back to 10 means the list restarted at page one.
        for (int i = 0; i < 13; i++) {
            design(me, "作品 " + i, TestServer.get().baseUrl() + "files/grey.png");
        }
        WorksDialog works = openWorks();
        TestServer.waitUntil(() -> works.adapter.getData().size() == 10);
        // pulled up past the last row: the second page, the last one
        for (int i = 0; i < 10 && works.adapter.getData().size() == 10; i++) {
            // A negative distance drags the finger up; the loop stops as soon as the size changes,
            // with at most ten drags, and the waitUntil after it catches a load still running.
            Finger.drag(works.recyclerView, -600);
        }
        TestServer.waitUntil(() -> works.adapter.getData().size() == 13);
        // pulled down, back past the top of the list: the first page again
        for (int i = 0; i < 10 && works.adapter.getData().size() == 13; i++) {
            // A positive distance drags down from the top, which reloads from the first page and
            // drops the second.
            Finger.drag(works.recyclerView, 600);
        }
        TestServer.waitUntil(() -> works.adapter.getData().size() == 10);
        // pulled up again: the second page comes again
        for (int i = 0; i < 10 && works.adapter.getData().size() == 10; i++) {
            Finger.drag(works.recyclerView, -600);
        }
        TestServer.waitUntil(() -> works.adapter.getData().size() == 13);
        assertEquals(13, works.adapter.getData().size());
    }

    @Test
    public void aPictureThatComesLateStaysOffTheRowNowShowingAnotherWork() throws Exception {
        String me = TestServer.signIn("13900000732");
        // the first work's picture host answers only when let
        byte[] bear = Files.readAllBytes(Paths.get("stubs/server/seed/files/bear.png"));
        // Every held request waits on this latch until the test counts it down; answered counts
        // the pictures actually written back.
        CountDownLatch answer = new CountDownLatch(1);
        AtomicInteger answered = new AtomicInteger();
        // Port 0 takes any free loopback port; closing the socket at the end of the try makes
        // accept throw, which ends the serving thread.
        try (ServerSocket host = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            Thread serving = new Thread(() -> {
                while (!host.isClosed()) {
                    try {
                        Socket s = host.accept();
                        // Each connection gets its own thread, so a held answer never blocks the
                        // next accept.
                        new Thread(() -> slowAnswer(s, bear, answer, answered)).start();
                    } catch (IOException closed) {
                        return;
                    }
                }
            });
            serving.setDaemon(true);
            serving.start();
            // Only this work's picture comes from the local socket, so only this row's image is
            // held back.
            design(me, "慢图", "http://127.0.0.1:" + host.getLocalPort() + "/bear.png");
            WorksDialog works = openWorks();
            // Waiting for the bound row means the slow picture request can already be pending when
            // the list is reloaded.
            TestServer.waitUntil(() -> works.adapter.getData().size() == 1 && works.recyclerView.findViewHolderForAdapterPosition(0) != null);

            // a new work, and a pull down while the first picture still loads: the new work comes first
            design(me, "新作", TestServer.get().baseUrl() + "files/grey.png");
            // The pull down happens while the bear picture is still held, so row 0 is rebound to
            // the new work with the old request outstanding.
            Finger.drag(works.recyclerView, 600);
            TestServer.waitUntil(() -> works.adapter.getData().size() == 2);
            RecyclerView rows = works.recyclerView;
            // 16 is the bitmap width the test expects from grey.png, so this confirms row 0 shows
            // the new work with its own picture before the late one is released.
            TestServer.waitUntil(() -> rows.findViewHolderForAdapterPosition(0) != null
                    && "新作".contentEquals(((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name_tv)).getText())
                    && picture(rows, 0) == 16);

            // the late picture comes
            answer.countDown();
            // Waits until the socket has written the picture, so any late delivery can only happen
            // after this point.
            TestServer.waitUntil(() -> answered.get() > 0);
            // For up to 1.5 s the main looper runs in 100 ms steps, with short sleeps, so a late
            // image can be set; the loop ends early if the width stops being 16.
            long end = System.currentTimeMillis() + 1500;
            while (System.currentTimeMillis() < end && picture(rows, 0) == 16) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
            assertEquals("新作", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name_tv)).getText().toString());
            // A width still 16 means the bear picture never replaced the grey one.
            assertEquals(16, picture(rows, 0));
        }
    }

    /** The width of the picture the row shows, 0 for none. */
    private static int picture(RecyclerView rows, int position) {
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(position);
        // An unbound row or a drawable that is not a BitmapDrawable (none, or a placeholder) both
        // count as 0.
        if (row == null || !(((ImageView) row.itemView.findViewById(R.id.image_iv)).getDrawable() instanceof BitmapDrawable)) {
            return 0;
        }
        return ((BitmapDrawable) ((ImageView) row.itemView.findViewById(R.id.image_iv)).getDrawable()).getBitmap().getWidth();
    }

    /**
     * The request head is read one byte at a time. tail keeps the last four bytes in one int: each
     * byte is shifted in and the oldest falls off the top. After '\r','\n','\r','\n' it equals
     * 0x0d0a0d0a, which ends the head. End of stream also ends the loop. IOException or
     * interruption from a client that closed is ignored.
     */
    private static void slowAnswer(Socket s, byte[] body, CountDownLatch answer, AtomicInteger answered) {
        try (Socket socket = s) {
            InputStream in = socket.getInputStream();
            // the request's head, up to its blank line
            int tail = 0;
            int c;
            while (tail != 0x0d0a0d0a && (c = in.read()) != -1) {
                tail = (tail << 8) | c;
            }
            // If the latch is never opened, await still returns after two seconds, and the picture
            // is answered anyway; the return value is not checked.
            answer.await(2, TimeUnit.SECONDS);
            OutputStream out = socket.getOutputStream();
            out.write(("HTTP/1.1 200 OK\r\nContent-Type: image/png\r\nContent-Length: " + body.length
                    + "\r\nConnection: close\r\n\r\n").getBytes(java.nio.charset.StandardCharsets.US_ASCII));
            out.write(body);
            out.flush();
            answered.incrementAndGet();
        } catch (IOException | InterruptedException gone) {
            // the app let go of the picture
        }
    }
}
