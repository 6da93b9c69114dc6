/*
 * Searches the products of one store. The user types into the toolbar's text field, and the search
 * menu action opens product search results for that text and the store id carried in the launching
 * intent. The toolbar's back button hides the keyboard and closes the screen.
 */
package com.zenmelia.sgsbmall.view.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.util.KeyboardUtil;
import com.zenmelia.util.StringUtils;

public class SearchInStoreActivity extends BaseActivity {

    @BindView(R.id.toolbar_common)
    Toolbar toolbar;
    @BindView(R.id.edittext_search)
    EditText editTextSearch;

    private Unbinder unbinder;

    /**
     * Overwritten in onCreate from the "store_id" extra. getStringExtra returns null when that
     * extra is absent.
     */
    private String storeId = "";

    /**
     * The intent carries no extras, so the caller must add "store_id" itself before starting the
     * activity.
     */
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, SearchInStoreActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search_instore);
        // Binding has to follow setContentView so the toolbar and edit field exist when they are
        // looked up.
        unbinder = ButterKnife.bind(this);

        initToolbar();

        storeId = getIntent().getStringExtra("store_id");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_search_text, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_search:

                // Trimmed, so input made only of spaces counts as empty and triggers no search.
                String text = editTextSearch.getText().toString().trim();
                if (!StringUtils.isEmpty(text)) {
                    navigator.navigateProductSearchResult(this, storeId, text, false);
                } else {
                    // Empty text returns false without calling super, so the tap does nothing.
                    return false;
                }

                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        toolbar.setNavigationIcon(R.mipmap.btn_back_nor);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the keyboard before finishing so it does not stay open over the previous
                // screen.
                KeyboardUtil.hideKeyboard(editTextSearch);
                finish();
            }
        });
    }
}
