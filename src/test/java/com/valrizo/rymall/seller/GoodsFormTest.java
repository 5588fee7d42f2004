/*
 * Tests the seller's goods forms. The create form is filled row by row: title and image in the
 * header, one spec row, then the footer's category, brand, freight, keywords and description.
 * After 完成 the test checks the goods and spec rows in the backend's tables and that buyers can
 * find the goods. Other tests refuse a form without a title, edit seeded goods 1 and remove a
 * spec, and have the rich editor upload and insert an image. Every test calls logInSeller before
 * opening a form.
 */
package com.valrizo.rymall.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.valrizo.rymall.R;
import com.valrizo.rymall.ui.personal.activity.store.ImageTextEditorActivity;
import com.valrizo.rymall.ui.personal.activity.store.StoreCreateGoodsActivity;
import com.valrizo.rymall.ui.personal.activity.store.StoreEditGoodsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import jp.wasabeef.richeditor.RichEditor;

/** Adding goods, editing goods and the rich-text description. */
public class GoodsFormTest extends SellerTestBase {

    /** The view of the goods form's list (header, spec rows, footer) with this id. */
    private static View field(RecyclerView list, int row, int id) throws Exception {
        // Rows shift as specs are added or removed, so callers pass the row index for the form's
        // current shape: the footer is row 1 with no spec, row 2 with one and row 3 with two.
        return row(list, row).findViewById(id);
    }

    private static void typeIn(View view, String text) {
        ((TextView) view).setText(text);
    }

    /** Writes the description in the editor the form opened and hands it back with 完成. */
    private static void describe(android.app.Activity form, String html) {
        // The form must have just started the editor; getNextStartedActivity takes that intent, so
        // it cannot be read twice.
        Intent open = shadowOf(form).getNextStartedActivity();
        assertEquals(ImageTextEditorActivity.class.getName(), open.getComponent().getClassName());
        // The editor is built from the form's own intent so it sees whatever extras the form
        // passed.
        ImageTextEditorActivity editor = Robolectric.buildActivity(ImageTextEditorActivity.class, open).setup().get();
        ((RichEditor) editor.findViewById(R.id.editor)).setHtml(html);
        click(editor, R.id.txfunc);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void aNewGoodsIsAddedAndBuyersFindIt() throws Exception {
        logInSeller();
        StoreCreateGoodsActivity form = start(StoreCreateGoodsActivity.class, null);
        RecyclerView list = form.findViewById(R.id.recyclerView);
        typeIn(field(list, 0, R.id.editTitle), "星河保温饭盒");
        assertEquals("6/30", ((TextView) field(list, 0, R.id.txTitleLength)).getText().toString());
        // The first cell of the image grid opens the picker; the picked image is uploaded before
        // the spec is added.
        row((RecyclerView) field(list, 0, R.id.recyclerViewImages), 0).performClick();
        pickImage(form);
        waitForRequests();

        // Adding a spec inserts it at row 1 and pushes the footer to row 2; the header's layInfo
        // is hidden once a spec row exists.
        field(list, 1, R.id.txAddGuiGe).performClick();
        assertEquals(View.GONE, field(list, 0, R.id.layInfo).getVisibility());
        typeIn(field(list, 1, R.id.editTag), "1L");
        typeIn(field(list, 1, R.id.editPrice), "129.00");
        typeIn(field(list, 1, R.id.editNum), "30");

        field(list, 2, R.id.txSort).performClick();
        pickArea("生活百货", "杯壶");
        assertEquals("杯壶", ((TextView) field(list, 2, R.id.txSort)).getText().toString());
        field(list, 2, R.id.txBrand).performClick();
        waitForRequests();
        // The brand list comes from the backend; entry 0 is 星河, stored below as brand_id "1".
        pickInLatestDialog(0);
        assertEquals("星河", ((TextView) field(list, 2, R.id.txBrand)).getText().toString());
        typeIn(field(list, 2, R.id.editLogistics), "8");
        typeIn(field(list, 2, R.id.editKeyWords), "饭盒 保温");
        field(list, 2, R.id.layDetail).performClick();
        describe(form, "<p>316不锈钢内胆</p>");

        click(form, R.id.txfunc);
        waitForToast("添加成功");
        assertTrue(form.isFinishing());
        Map<String, Object> goods = backend.db.find("goods", "name", "星河保温饭盒");
        // user_id "2" is the logged-in seller, and cat_id "11" is the 杯壶 subcategory picked above.
        assertEquals("2", goods.get("user_id"));
        assertEquals("11", goods.get("cat_id"));
        assertEquals("1", goods.get("brand_id"));
        assertEquals("129.00", goods.get("shop_price"));
        assertEquals("<p>316不锈钢内胆</p>", goods.get("descript"));
        assertEquals(1, ((List<?>) goods.get("images")).size());
        // Spec rows live in the products table keyed by the new goods' id.
        List<Map<String, Object>> specs = backend.db.all("products", "goods_id", goods.get("id"));
        assertEquals("1L", specs.get(0).get("goods_spec_name"));
        assertEquals("30", specs.get(0).get("goods_number"));
        // On sale at once: the buyers' goods list finds it.
        assertTrue(buyerCall("Shop", "getGoodslist", "keyword=保温饭盒", false).contains("星河保温饭盒"));
    }

    @Test
    public void aGoodsWithoutATitleIsRefused() throws Exception {
        logInSeller();
        StoreCreateGoodsActivity form = start(StoreCreateGoodsActivity.class, null);
        click(form, R.id.txfunc);
        // The title is checked before anything else, so an empty form stops here and the form
        // stays open.
        waitForToast("请填写商品标题");
        assertFalse(form.isFinishing());
    }

    @Test
    public void editingChangesTheGoodsAndRemovesASpec() throws Exception {
        logInSeller();
        // The goods id is passed as a String extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreEditGoodsActivity.class).putExtra("goods_id", "1");
        StoreEditGoodsActivity form = start(StoreEditGoodsActivity.class, intent);
        waitForRequests();
        RecyclerView list = form.findViewById(R.id.recyclerView);
        // Goods 1 has two specs, so the rows are header 0, specs 1 and 2, and footer 3.
        assertEquals("星河保温杯", ((TextView) field(list, 0, R.id.editTitle)).getText().toString());
        assertEquals("500ml", ((TextView) field(list, 1, R.id.editTag)).getText().toString());
        assertEquals("750ml", ((TextView) field(list, 2, R.id.editTag)).getText().toString());
        assertEquals("杯壶", ((TextView) field(list, 3, R.id.txSort)).getText().toString());

        typeIn(field(list, 0, R.id.editTitle), "星河保温杯Pro");
        // Closing spec row 2 moves the footer up from row 3 to row 2, which is why the brand is
        // read from row 2 next.
        field(list, 2, R.id.imgClose).performClick();
        typeIn(field(list, 1, R.id.editPrice), "89.00");
        field(list, 2, R.id.txBrand).performClick();
        waitForRequests();
        // Entry 2 of the brand list is stored as brand_id "3".
        pickInLatestDialog(2);
        click(form, R.id.txfunc);
        waitForToast("编辑成功");
        assertTrue(form.isFinishing());
        Map<String, Object> goods = backend.db.find("goods", "id", "1");
        assertEquals("星河保温杯Pro", goods.get("name"));
        assertEquals("3", goods.get("brand_id"));
        assertEquals("89.00", goods.get("shop_price"));
        // The removed spec (id 2) is deleted, while spec 1 and the goods both take the new price
        // 89.00.
        assertNull(backend.db.find("products", "id", "2"));
        assertEquals("89.00", backend.db.find("products", "id", "1").get("shop_price"));
    }

    @Test
    public void theEditorUploadsAndInsertsAnImage() throws Exception {
        logInSeller();
        // The html extra pre-fills the editor, as the next assertion checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageTextEditorActivity.class).putExtra("html", "<p>旧</p>");
        ImageTextEditorActivity editor = start(ImageTextEditorActivity.class, intent);
        RichEditor rich = editor.findViewById(R.id.editor);
        assertEquals("<p>旧</p>", rich.getHtml());
        // The editor page (editor.html, from the AAR's assets) has loaded.
        shadowOf(rich).getWebViewClient().onPageFinished(rich, "file:///android_asset/editor.html");
        // The editor runs what was asked before the page was ready 100 ms later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Clicked only once the editor page has loaded and the queued calls have run; otherwise
        // the insert would not yet be evaluated.
        click(editor, R.id.btnImage);
        pickImage(editor);
        waitForRequests();
        String inserted = shadowOf(rich).getLastEvaluatedJavascript();
        // The uploaded file's URL is inserted through the editor's JavaScript, and the upload adds
        // exactly one row to the uploads table.
        assertTrue(inserted, inserted.startsWith("javascript:RE.insertImage('http://api.mall.example/index.php?m=api&c=public&a=upload_file&id="));
        assertEquals(1, backend.db.table("uploads").size());
    }
}
