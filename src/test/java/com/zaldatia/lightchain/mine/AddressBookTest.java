package com.zaldatia.lightchain.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.mine.view.AddressActivity;
import com.zaldatia.lightchain.mine.view.AddressEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Address book: add an address on the edit screen, see it in the list, make another one the default. */
@RunWith(RobolectricTestRunner.class)
public class AddressBookTest {

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void addedAddressIsListedAndTheDefaultCanMove() {
        TestServer.signIn("13900000101");
        ActivityController<AddressActivity> list = Robolectric.buildActivity(AddressActivity.class).setup();
        TestServer.waitUntil(() -> list.get().adapter.getData().isEmpty());

        add("张三", "13900000101", "漕溪北路 1 号");
        add("李四", "13900000102", "虹桥路 2 号");

        list.pause().resume();
        TestServer.waitUntil(() -> list.get().adapter.getData().size() == 2);
        // the first address of a customer is the default one, listed first
        assertEquals("张三", list.get().adapter.getData().get(0).getConsignee());
        assertEquals(1, list.get().adapter.getData().get(0).getIsDefault());
        // both rows show, one under the other, within the list
        ShadowLooper.idleMainLooper();
        RecyclerView rows = list.get().findViewById(R.id.data_rv);
        assertEquals(2, rows.getChildCount());
        assertTrue(rows.getChildAt(1).getTop() >= rows.getChildAt(0).getBottom()
                && rows.getChildAt(1).getBottom() <= rows.getHeight());

        // the second row's radio button
        list.get().adapter.getOnItemChildClickListener().onItemChildClick(list.get().adapter,
                list.get().findViewById(R.id.data_rv), 1);
        TestServer.waitUntil(() -> "李四".equals(list.get().adapter.getData().get(0).getConsignee()));
        assertEquals(1, list.get().adapter.getData().get(0).getIsDefault());
        assertEquals(0, list.get().adapter.getData().get(1).getIsDefault());
    }

    private static void add(String name, String phone, String street) {
        AddressEditActivity edit = Robolectric.buildActivity(AddressEditActivity.class, new Intent()).setup().get();
        ((EditText) edit.findViewById(R.id.name_et)).setText(name);
        ((EditText) edit.findViewById(R.id.phone_et)).setText(phone);
        ((EditText) edit.findViewById(R.id.address_et)).setText(street);
        // province, city, district from the picker
        edit.findViewById(R.id.address_ll).performClick();
        for (int level = 0; level < 3 && !edit.cityEt.getText().toString().trim().contains(" "); level++) {
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        }
        // ButterKnife takes one click per main-loop turn
        ShadowLooper.idleMainLooper();
        edit.findViewById(R.id.submit_btn).performClick();
        TestServer.waitUntil(edit::isFinishing);
        assertTrue(edit.isFinishing());
    }
}
