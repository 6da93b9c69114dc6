/*
 * Robolectric test of a BaseRecyclerAdapter subclass on a real RecyclerView. In the subclass,
 * convert writes each item into the row's text view, refreshItem records each item with its
 * payloads, and a click listener records the item and position it receives. The one test checks
 * four things: items appended to the list passed to refresh appear after notifyDataSetChanged, a
 * row click reports its item and index, and a payload change goes to refreshItem.
 */
package com.zenmelia.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseRecyclerAdapterTest {

    @Test
    public void showsTheRefreshedListWithLaterAppendsAndPayloadRebinds() {
        RecyclerView recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        recyclerView.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        final List<String> refreshed = new ArrayList<>();
        BaseRecyclerAdapter<String> adapter = new BaseRecyclerAdapter<String>(recyclerView, null, android.R.layout.simple_list_item_1) {
            @Override
            public void convert(BaseRecyclerHolder holder, String item, int position, boolean isScrolling) {
                holder.setText(android.R.id.text1, item);
            }

            @Override
            public void refreshItem(BaseRecyclerHolder holder, String item, int position, List<Object> payloads, boolean isScrolling) {
                // A payload list prints in brackets, so notifyItemChanged(0, "check") records
                // "a[check]". That this list ends up holding only that entry also shows that the
                // earlier full binds did not go through refreshItem.
                refreshed.add(item + payloads);
            }
        };
        // A one-element array lets the anonymous listener store its result while the variable
        // stays final.
        final Object[] clicked = new Object[1];
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                clicked[0] = data + "@" + position;
            }
        });
        recyclerView.setAdapter(adapter);

        // A page screen keeps the list it refreshed with and appends the next page to it.
        List<String> page = new ArrayList<>(Arrays.asList("a", "b"));
        adapter.refresh(page);
        page.add("c");
        adapter.notifyDataSetChanged();
        layout(recyclerView);
        assertEquals(3, recyclerView.getChildCount());
        assertEquals("c", ((TextView) recyclerView.getChildAt(2).findViewById(android.R.id.text1)).getText().toString());

        recyclerView.getChildAt(1).performClick();
        assertEquals("b@1", clicked[0]);

        adapter.notifyItemChanged(0, "check");
        layout(recyclerView);
        assertEquals(Arrays.asList("a[check]"), refreshed);
    }

    /**
     * RecyclerView only creates and binds child views during layout, so each check first measures
     * and lays it out at a fixed 480 by 800 pixels.
     */
    private static void layout(RecyclerView recyclerView) {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 800);
    }
}
