/*
 * Signs in, opens MainActivity's Creative tab and checks the recommended suit's name, price, group
 * name and first element, then the single recommended album's name. Tapping the suit's custom
 * button must open the editor with the suit's elements on its canvas. The customer's first
 * originality record on the server must carry the suit's name and the ogId the editor's presenter
 * holds, which ties the server record to the open editor. Every wait polls the main looper through
 * TestServer.waitUntil.
 */
package com.zaldatia.lightchain.custom;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.zaldatia.lightchain.MainActivity;
import com.zaldatia.lightchain.Finger;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.custom.editor.EditorTestSteps;
import com.zaldatia.lightchain.custom.model.IdeaCustomDTO;
import com.zaldatia.lightchain.custom.view.CustomActivity;
import com.zaldatia.lightchain.custom.view.fragment.CreativeIdeaHomeMaterialRecommendFragment;
import com.zaldatia.lightchain.custom.view.fragment.CreativeIdeaHomeTopFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Creative tab's home: the recommended suit on top, with its first packet's elements, and the
 * recommended idea albums; "定制同款" makes the suit the customer's own design and opens it in the editor.
 */
@RunWith(RobolectricTestRunner.class)
public class CreativeTabTest {

    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    @Test
    public void showsTheRecommendedSuitAndAlbums() {
        // A freshly signed-in customer is used, and record 0 of its originality list is later read
        // as the design made here.
        TestServer.signIn("13900000771");
        MainActivity main = TestServer.open(MainActivity.class, new Intent());
        Finger.tap(main.rbCreative);

        TestServer.waitUntil(() -> EditorTestSteps.find(main.getSupportFragmentManager(), CreativeIdeaHomeTopFragment.class) != null
                && "夏日小熊套装".contentEquals(EditorTestSteps.find(main.getSupportFragmentManager(), CreativeIdeaHomeTopFragment.class).clothesNameTV.getText()));
        CreativeIdeaHomeTopFragment suit = EditorTestSteps.find(main.getSupportFragmentManager(), CreativeIdeaHomeTopFragment.class);
        assertEquals("¥69", suit.priceTV.getText().toString());
        assertEquals("小熊", suit.materialGroupNameTV.getText().toString());
        // The suit fragment's first element carries uno "E9601".
        assertEquals("E9601", suit.elementAdapter.getData().get(0).getUno());

        TestServer.waitUntil(() -> EditorTestSteps.find(main.getSupportFragmentManager(), CreativeIdeaHomeMaterialRecommendFragment.class) != null
                && EditorTestSteps.find(main.getSupportFragmentManager(), CreativeIdeaHomeMaterialRecommendFragment.class).adapter.getData().size() == 1);
        assertEquals("夏日印花集", EditorTestSteps.find(main.getSupportFragmentManager(), CreativeIdeaHomeMaterialRecommendFragment.class)
                .adapter.getData().get(0).getAlbumName());

        Finger.tap(suit.customBtn);
        // next asserts that the started intent targets CustomActivity before opening it.
        CustomActivity editor = TestServer.next(CustomActivity.class);
        TestServer.waitUntil(() -> !editor.getCanvasEditor().getElementsList().isEmpty());
        // The canvas element carries elementId "9601", whereas the suit's element shows uno
        // "E9601".
        assertEquals("9601", ((IdeaCustomDTO.CustomEleDTO) editor.getCanvasEditor().getElementsList().get(0)).getElementId());
        // The request is sent with the token signIn saved, so it lists this customer's designs.
        JsonObject mine = TestServer.call(TestServer.get(), "GET", "api/light-chain-customized/app/originality/page?current=1&size=10", null)
                .getAsJsonObject("data").getAsJsonArray("records").get(0).getAsJsonObject();
        assertEquals("夏日小熊套装", mine.get("ogName").getAsString());
        assertEquals(editor.mPresenter.getIdeaCustom().getOgId(), mine.get("ogId").getAsString());
    }
}
