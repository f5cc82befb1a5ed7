/*
 * Drives the lawyer list screen through its category chips, major, area and year filters and its
 * search box, checking which lawyer cards show after each step. `lawyers()` reads the names off
 * the cards the list has laid out, and `awaitLawyers` polls until that list equals the expected
 * names in the same order. The single test keeps one activity in the `activity` field. Each
 * expected list is the server's answer to the state the earlier steps left behind, so the steps
 * cannot be reordered or dropped one by one.
 */
package com.renreren.law.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renreren.law.AppTest;
import com.renreren.law.R;
import com.renreren.law.web.MainWebActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A very tall screen lets the recycler lay out every card at once, because `lawyers()` counts only
 * attached children and a short screen would show fewer than twelve.
 */
@Config(qualifiers = "w400dp-h5000dp")
public class LawyerGroundTest extends AppTest {

    private LawyerGroundActivity activity;

    /** The names on the shown lawyer cards. */
    private List<String> lawyers() {
        RecyclerView list = activity.findViewById(R.id.recyclerview_lawyer_group);
        List<String> names = new ArrayList<>();
        // `getChildCount` covers only the views the recycler has laid out, not every adapter item.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.textview_cell_group_lawyer_name)).getText().toString());
        }
        return names;
    }

    private void awaitLawyers(String... names) {
        // `List.equals` also compares order, so the cards must appear in exactly the order given.
        await(() -> lawyers().equals(List.of(names)));
    }

    @Test
    public void listShowsLawyersWithHonoursAndEachFilterAsks() {
        // the first province has no districts
        server.list("areas").get(0).getAsJsonObject().getAsJsonArray("children").get(0).getAsJsonObject().remove("children");
        // The activity is opened only after the area data is edited, so it loads the tree with the
        // empty province.
        activity = open(LawyerGroundActivity.class);
        await(() -> lawyers().size() == 12);
        assertTrue(texts(activity).containsAll(List.of("《十佳律师》", "《优秀党员》", "《金牌调解员》")));

        clickText(activity, "婚姻家事");
        awaitLawyers("王明律师", "周杰律师");
        // A second tap on the same chip clears it, and the full list of twelve comes back.
        clickText(activity, "婚姻家事");
        await(() -> lawyers().size() == 12);

        click(activity, R.id.drop_button_major);
        clickText(activity, "劳动纠纷");
        // The major choice applies only on confirm, and confirm also hides the filter panel.
        click(activity, R.id.button_lawyer_major_filter_confirm);
        awaitLawyers("李静律师", "吴敏律师");
        assertEquals(View.GONE, activity.findViewById(R.id.view_lawyer_major_filter).getVisibility());

        click(activity, R.id.drop_button_nationwide);
        clickText(activity, "上海市");
        // Picking a province and then a district applies at once with no confirm step, and the
        // dropdown takes the district's name as its label.
        clickText(activity, "徐汇区");
        awaitLawyers("陈晨律师");
        assertEquals("徐汇区", ((TextView) activity.findViewById(R.id.drop_button_nationwide).findViewById(R.id.textview_drop_button)).getText().toString());

        click(activity, R.id.drop_button_filter);
        click(activity, R.id.radio_button_year_5);
        click(activity, R.id.button_lawyer_filter_confirm);
        awaitLawyers("张伟律师", "赵磊律师", "孙浩律师");

        EditText search = activity.findViewById(R.id.edittext_search_view);
        search.setText("金杜");
        // The query runs on the keyboard's search action, so it is fired here by hand after the
        // text is set.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitLawyers("李静律师", "杨帆律师", "吴敏律师");

        // a reset choice is not reported by confirm
        click(activity, R.id.drop_button_filter);
        click(activity, R.id.radio_button_year_5);
        click(activity, R.id.button_lawyer_filter_reset);
        click(activity, R.id.button_lawyer_filter_confirm);
        // `pump` gets a second to see the list change, and `assertFalse` requires that it never
        // does.
        assertFalse(pump(1000, () -> !lawyers().equals(List.of("李静律师", "杨帆律师", "吴敏律师"))));

        clickText(activity, "李静律师");
        // The card tap is expected to start the web screen with the detail URL for that lawyer's
        // id.
        assertEquals(MainWebActivity.class.getName() + " https://h5.renreren.example/lawyerDetail?id=L02", started(activity));
    }
}
