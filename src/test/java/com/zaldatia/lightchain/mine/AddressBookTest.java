package com.zaldatia.lightchain.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldatia.lightchain.Finger;
import com.zaldatia.lightchain.MainActivity;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.designer.Screens;
import com.zaldatia.lightchain.mine.view.AddressActivity;
import com.zaldatia.lightchain.mine.view.AddressEditActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Address book: add an address on the edit screen, see it in the list, make another one the default. */
@RunWith(RobolectricTestRunner.class)
public class AddressBookTest {

    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void addedAddressIsListedAndTheDefaultCanMove() {
        TestServer.signIn("13900000101");
        MainActivity main = TestServer.open(MainActivity.class, new Intent());
        ShadowLooper.idleMainLooper();
        Finger.tap(main.rbMine);
        TestServer.waitUntil(() -> main.mineFragment != null && main.mineFragment.myPage != null);
        AddressActivity empty = addressBook(main);
        TestServer.waitUntil(() -> empty.adapter.getData().isEmpty());

        add(empty, "张三", "13900000101", "漕溪北路 1 号");
        add(empty, "李四", "13900000102", "虹桥路 2 号");

        // back on the Mine tab, the address book again
        AddressActivity list = addressBook(main);
        TestServer.waitUntil(() -> list.adapter.getData().size() == 2);
        // the first address of a customer is the default one, listed first
        assertEquals("张三", list.adapter.getData().get(0).getConsignee());
        assertEquals(1, list.adapter.getData().get(0).getIsDefault());
        // both rows show, one under the other, within the list
        ShadowLooper.idleMainLooper();
        RecyclerView rows = list.findViewById(R.id.data_rv);
        assertEquals(2, rows.getChildCount());
        assertTrue(rows.getChildAt(1).getTop() >= rows.getChildAt(0).getBottom()
                && rows.getChildAt(1).getBottom() <= rows.getHeight());

        // the second row's radio button
        Finger.tap(Screens.row(rows, 1).findViewById(R.id.default_rb));
        TestServer.waitUntil(() -> "李四".equals(list.adapter.getData().get(0).getConsignee()));
        assertEquals(1, list.adapter.getData().get(0).getIsDefault());
        assertEquals(0, list.adapter.getData().get(1).getIsDefault());

        // the default address edited with its box unticked is no longer the default
        ShadowLooper.idleMainLooper();
        Finger.tap(Screens.row(rows, 0));
        AddressEditActivity edit = TestServer.next(AddressEditActivity.class);
        Finger.tap(edit.defaultCB);
        Finger.tap(edit.findViewById(R.id.submit_btn));
        TestServer.waitUntil(edit::isFinishing);
        AddressActivity again = addressBook(main);
        TestServer.waitUntil(() -> again.adapter.getData().size() == 2);
        assertEquals(0, again.adapter.getData().get(0).getIsDefault() + again.adapter.getData().get(1).getIsDefault());
    }

    /** Mine's 收货地址 row, dragged to as the user scrolls the tab. */
    private static AddressActivity addressBook(MainActivity main) {
        View entry = main.mineFragment.getView().findViewById(R.id.rlAddressManagement);
        Finger.dragUntilShown(main.mineFragment.observableScrollView, entry);
        Finger.tap(entry);
        return TestServer.next(AddressActivity.class);
    }

    /** The list's 新增收货地址 button and the edit screen it opens. */
    private static void add(AddressActivity list, String name, String phone, String street) {
        ShadowLooper.idleMainLooper();
        Finger.tap(list.findViewById(R.id.submit_btn));
        AddressEditActivity edit = TestServer.next(AddressEditActivity.class);
        ((EditText) edit.findViewById(R.id.name_et)).setText(name);
        ((EditText) edit.findViewById(R.id.phone_et)).setText(phone);
        ((EditText) edit.findViewById(R.id.address_et)).setText(street);
        // province, city, district from the picker
        Finger.tap(edit.findViewById(R.id.address_ll));
        for (int level = 0; level < 3 && !edit.cityEt.getText().toString().trim().contains(" "); level++) {
            // the picker's first row
            Finger.tap(ShadowAlertDialog.getLatestAlertDialog().getListView().getChildAt(0));
        }
        Finger.tap(edit.findViewById(R.id.submit_btn));
        TestServer.waitUntil(edit::isFinishing);
        assertTrue(edit.isFinishing());
    }
}
