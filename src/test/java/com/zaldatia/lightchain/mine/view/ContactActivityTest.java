/*
 * Checks that ContactActivity, opened from a link, copies the link's value and href query
 * parameters into sourceValue and sourceHref and finishes as soon as it is set up. With
 * notifications switched off, it also sends one reminder broadcast and records today in the
 * preference preTipsDate. A second launch on the same day adds no broadcast. Reminders are counted
 * from the broadcasts Robolectric recorded on the application.
 */
package com.zaldatia.lightchain.mine.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.base.LChainApplication;
import com.zaldatia.xlibrary.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.helper.DateUtils;

/**
 * Customer service: the screen hands the customer and the source page to the chat SDK (a stand-in
 * that opens no chat) and closes; with notifications off it asks once a day for them.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactActivityTest {

    /**
     * The reminder broadcast's action; reminders() matches recorded intents against it by exact
     * string equality.
     */
    private static final String CHECK = "com.zaldatia.lightchain.mine.view.ContactActivity.checkNotification";

    /**
     * Counts every recorded broadcast with that action since the application started, so within
     * the test the number only grows: 1 after the first launch stays 1 if the second sends none.
     */
    private int reminders() {
        return (int) shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> CHECK.equals(i.getAction())).count();
    }

    @Test
    public void opensTheChatThenClosesAndRemindsOfNotificationsOnceADay() {
        // The app is pointed at the server and then its modules are initialised, the same order
        // ShopTestEnv.startModules uses.
        TestServer.pointAppAtServer();
        ((LChainApplication) RuntimeEnvironment.getApplication()).initModules();
        TestServer.signIn("13800000002");
        Context app = RuntimeEnvironment.getApplication();
        // Notifications are off on the shadow manager before any activity is built, which is the
        // condition under which a reminder is expected.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);

        // The query carries value and href; the assertions below expect them unchanged in the
        // activity's fields.
        Intent fromLink = new Intent(app, ContactActivity.class)
                .setData(Uri.parse("lightchain://mine/contact?value=订单详情&href=https://h5.example/order/1"));
        ContactActivity contact = Robolectric.buildActivity(ContactActivity.class, fromLink).setup().get();
        assertEquals("订单详情", contact.sourceValue);
        assertEquals("https://h5.example/order/1", contact.sourceHref);
        // setup() drives the activity through create and resume, so it has already called finish
        // when this returns.
        assertTrue(contact.isFinishing());
        assertEquals(1, reminders());
        // The second launch's unchanged count depends on this stored day being today's date.
        assertEquals(DateUtils.getCurrentDate(), SPUtils.getInstance().getString("preTipsDate"));

        // the same day: no second reminder
        assertTrue(Robolectric.buildActivity(ContactActivity.class, new Intent(app, ContactActivity.class)).setup().get().isFinishing());
        // Still 1: the second launch, on the same day and without link data, sent no reminder.
        assertEquals(1, reminders());
    }
}
