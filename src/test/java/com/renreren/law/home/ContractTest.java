/*
 * Covers the contract template list and its category dialog, the keyword search with its history,
 * and the search result list, all against the local API server. List checks count adapter rows.
 * Taps on rows are checked through the class and web_url of the activity they start.
 */
package com.renreren.law.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renreren.law.AppTest;
import com.renreren.law.R;
import com.renreren.law.web.MainWebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class ContractTest extends AppTest {

    /**
     * Counts adapter items, not laid-out views, so rows off screen count too.
     */
    private static int rows(android.app.Activity activity, int listId) {
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    @Test
    public void templatesPageAndTheCategoryDialogDrillsDownToALeaf() {
        ContractTemplateActivity activity = open(ContractTemplateActivity.class);
        // The first page holds 20 rows. The test expects a short second page of 3, which brings
        // the list to 23 once the failed load-more is retried.
        await(() -> rows(activity, R.id.recyclerView_contract_template) == 20);
        failThenLoadMore(activity.findViewById(R.id.refreshlayout_contract_template), () -> rows(activity, R.id.recyclerView_contract_template), 23);

        click(activity, R.id.button_contract_template_category);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Picking a top-level category keeps the dialog open and shows its children next to a 请选择
        // prompt. Only a leaf choice closes the dialog, sets the category label and reloads the
        // list, which here has 4 rows.
        clickText(dialog, "劳动人事");
        await(() -> texts(dialog.getWindow().getDecorView()).containsAll(List.of("劳动人事", "请选择", "劳动合同", "保密协议")));
        clickText(dialog, "劳动合同");
        assertFalse(dialog.isShowing());
        assertEquals("劳动合同", ((TextView) activity.findViewById(R.id.tv_contract_category_name)).getText().toString());
        await(() -> rows(activity, R.id.recyclerView_contract_template) == 4);
        clickText(activity, "劳动合同（简易版）");
        assertEquals(MainWebActivity.class.getName() + " https://h5.renreren.example/contractDetail?id=T08", started(activity));

        // Reopening the dialog after a choice must still work, and its close button dismisses it.
        click(activity, R.id.button_contract_template_category);
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing());
        click(again.findViewById(R.id.button_draft_review_close));
        assertFalse(again.isShowing());
    }

    /**
     * Fires the keyboard's search action directly, the path taken from the IME rather than the
     * search button.
     */
    private static void search(ContractSearchActivity activity, String keyword) {
        EditText input = activity.findViewById(R.id.edittext_contract_search_view);
        input.setText(keyword);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * History entries are read as the texts shown in the float layout, in layout order, newest
     * first.
     */
    private static List<String> history(ContractSearchActivity activity) {
        return texts(activity.findViewById(R.id.float_layout_contract_search_record));
    }

    @Test
    public void searchKeepsTheLastTenKeywordsOnceEachNewestFirst() {
        ContractSearchActivity activity = open(ContractSearchActivity.class);
        type(activity, R.id.edittext_contract_search_view, "劳动");
        click(activity, R.id.button_contract_search);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContractSearchResultActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("劳动", intent.getStringExtra("keywords"));

        search(activity, "租赁");
        // Searching 劳动 again moves it to the front instead of adding a second entry.
        search(activity, "劳动");
        assertEquals(List.of("劳动", "租赁"), history(activity));
        // Nine more keywords make eleven distinct entries, so the oldest, 租赁, drops out to keep
        // ten.
        for (int i = 1; i <= 9; i++) {
            search(activity, "k" + i);
        }
        assertEquals(List.of("k9", "k8", "k7", "k6", "k5", "k4", "k3", "k2", "k1", "劳动"), history(activity));

        shadowOf(activity).clearNextStartedActivities();
        // Tapping a history entry searches it again and keeps it first.
        clickText(activity, "劳动");
        assertEquals("劳动", shadowOf(activity).getNextStartedActivity().getStringExtra("keywords"));
        assertEquals("劳动", history(activity).get(0));
        // A freshly opened search screen still lists ten entries, so the history outlives the
        // activity.
        assertEquals(10, history(open(ContractSearchActivity.class)).size());
    }

    @Test
    public void resultsPageLikeTheTemplateList() {
        // The keyword arrives as the keywords extra, the way the search screen sends it.
        Intent intent = new Intent().putExtra("keywords", "版");
        ContractSearchResultActivity activity = launch(ContractSearchResultActivity.class, intent).get();
        await(() -> rows(activity, R.id.recyclerView_contract_search_result) == 20);
        failThenLoadMore(activity.findViewById(R.id.refreshlayout_contract_search_result), () -> rows(activity, R.id.recyclerView_contract_search_result), 23);
        clickText(activity, "保密协议（标准版）");
        assertEquals(MainWebActivity.class.getName() + " https://h5.renreren.example/contractDetail?id=T02", started(activity));
    }
}
