/*
 * Lets the user type a keyword, choose a search category from a drop-down popup and open the
 * matching result screen. onCreate reads the entry point and optional store id from the intent,
 * and initSpinner turns the entry point into the category list and the default searchType. Picking
 * a popup item later overwrites searchType and the label. The toolbar search action and the
 * keyboard search key both trim the text, reject an empty keyword with a toast and hand it to
 * gotoSearchResult. That method switches on searchType and uses storeId only for the class-room
 * course entry point.
 */
package com.zenmelia.sgsbmall.view.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.adapter.DividerListItemDecoration;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.ListSearchPopupWindowAdapter;
import com.zenmelia.sgsbmall.adapter.SpinnerItem;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.sgsbmall.common.Constants;
import com.zenmelia.sgsbmall.view.classroom.classroomlist.ClassRoomListActivity;
import com.zenmelia.sgsbmall.view.classroom.courselist.ClassRoomCourseSearchListActivity;
import com.zenmelia.sgsbmall.view.information.InformationActivity;
import com.zenmelia.sgsbmall.view.store.productdetail.SyLinearLayoutManager;
import com.zenmelia.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页面
 */
public class SearchActivity extends BaseActivity {

    @BindView(R.id.textview_type)
    TextView textViewType;
    @BindView(R.id.edittext_search)
    EditText editTextSearch;
    @BindView(R.id.toolbar_common)
    Toolbar toolbar;
    private Unbinder unbinder;
    /**
     * A new adapter is created each time the popup opens, and the item click listener uses it to
     * mark the chosen row.
     */
    private ListSearchPopupWindowAdapter listPopupWindowAdapter;
    /**
     * Replaced on every showPopipwindow call; onDestroy dismisses whichever one was created last.
     */
    private PopupWindow popupWindow;
    /**
     * Overwritten in onCreate by the "store_id" extra. Read only when searchFrom is
     * SEARCH_FROM_CLASS_ROOM_COURSE.
     */
    String storeId = "";
    /**
     * 搜索入口
     * 1：discover 2:store 3: information 4:工作室 5：课堂
     */
    private int searchFrom = -1;
    /**
     * 搜索类型
     * FIND:发现
     * MALL：商城
     * COURSE ：课堂
     * _INFORMATION：资讯
     * PRODUCT：商品
     * STORE：店铺
     * classroom：工作室
     */
    private String searchType = "FIND";
    /**
     * Filled only by initSpinner and handed to every popup adapter, so its order sets the rows and
     * its first entry is the default category.
     */
    private List<SpinnerItem> spinnerItemList = new ArrayList<>();

    /**
     * Puts no "search_from" extra, so onCreate falls back to -1. Unless a Constants case equals
     * -1, initSpinner then leaves the list empty and searchType stays "FIND".
     */
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        return intent;
    }

    public static Intent getCallingIntent(Context context, int searchFrom) {
        Intent intent = new Intent(context, SearchActivity.class);
        // 1：discover 2:store 3: information 4:工作室
        intent.putExtra("search_from", searchFrom);
        return intent;
    }

    /**
     * storeId is used only when searchFrom is SEARCH_FROM_CLASS_ROOM_COURSE, for COURSE and
     * PRODUCT searches.
     */
    public static Intent getCallingIntent(Context context, int searchFrom, String storeId) {
        Intent intent = new Intent(context, SearchActivity.class);
        // 1：discover 2:store 3: information 4:工作室
        intent.putExtra("search_from", searchFrom);
        intent.putExtra("store_id", storeId);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        unbinder = ButterKnife.bind(this);
        // -1 is the fallback when the caller used the one-argument getCallingIntent.
        searchFrom = getIntent().getIntExtra("search_from", -1);
        // getStringExtra returns null when the extra is absent, so the two shorter
        // getCallingIntent overloads leave storeId null rather than the empty initial value.
        storeId = getIntent().getStringExtra("store_id");
        initToolbar();
        setSearchView();

        // Runs after ButterKnife.bind and after searchFrom is read, because initSpinner writes to
        // textViewType and chooses the categories from searchFrom.
        initSpinner();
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
                // Trimming turns input of only spaces, e.g. "   ", into "", which is rejected
                // below.
                String keyword = editTextSearch.getText().toString().trim();

                if (StringUtils.isEmpty(keyword)) {
                    showToast("搜索内容不能为空");
                    // Returning true consumes the click, so nothing else handles an empty search.
                    return true;
                }
                gotoSearchResult(keyword);
                break;
        }
        // Reached after a successful search and for any other menu item, letting the base class
        // handle the rest.
        return super.onOptionsItemSelected(item);
    }

    private void gotoSearchResult(String keyword) {

        // searchType holds one of the type strings set in initSpinner or taken from a picked item;
        // any other value matches no case and nothing opens. For example, entering from
        // SEARCH_FROM_STORE and picking 店铺 sets "STORE", which opens the store result screen.
        switch (searchType) {
            case "MALL":
                //商城-PRODUCT
                navigator.navigateProductSearchResult(this, "", keyword, false);
                break;
            case "FIND":
                //发现
                navigator.navigateFindAndInfoResultResult(this, Constants.SEARCH_FOR_FIND, keyword);
                break;
            case "COURSE":
                //课堂
                if (searchFrom == Constants.SEARCH_FROM_CLASS_ROOM_COURSE) {
                    startActivity(ClassRoomCourseSearchListActivity.newInstanceByKeyWord(this, keyword, storeId));
                } else {
                    startActivity(ClassRoomCourseSearchListActivity.newInstanceByKeyWord(this, keyword));
                }
                break;
            case "_INFORMATION":
                //资讯
                startActivity(InformationActivity.getCallingIntent(this, keyword));
                break;
            case "STORE":
                //店铺
                navigator.navigateStoreSearchResult(this, keyword);
                break;
            case "PRODUCT":
                //商品
                if (searchFrom == Constants.SEARCH_FROM_CLASS_ROOM_COURSE) {
                    // The only product search that passes storeId and true; every other one passes
                    // an empty id and false.
                    navigator.navigateProductSearchResult(this, storeId, keyword, true);
                } else {
                    navigator.navigateProductSearchResult(this, "", keyword, false);

                }
                break;
            case "classroom":
                startActivity(ClassRoomListActivity.newIntent(this, keyword));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The popup is dismissed before super.onDestroy so its window is not left attached to a
        // destroyed activity.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        super.onDestroy();
        // Views are unbound after super.onDestroy; nothing may touch the bound fields after this
        // point.
        unbinder.unbind();
    }

    @OnClick(R.id.textview_type)
    void textviewTypeClick() {
        showPopipwindow();
    }

    private void initToolbar() {

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.mipmap.btn_back_nor);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow closes this screen without searching.
                finish();
            }
        });

    }

    private void setSearchView() {
        editTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled, and it is consumed even when the
                // keyword is empty and only a toast is shown.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = editTextSearch.getText().toString().trim();

                    if (StringUtils.isEmpty(keyword)) {
                        showToast("搜索内容不能为空");
                    } else {
                        gotoSearchResult(keyword);
                    }
                    return true;
                }
                // Other editor actions return false so the default handling still runs.
                return false;
            }
        });
    }

    private void showPopipwindow() {

        // Inflated without a parent because the PopupWindow, not a view group, hosts this view.
        View contentView = LayoutInflater.from(this).inflate(R.layout.view_popwindows_spinner_list, null);// View 组件
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerview_popwindow);

        // A new adapter and view tree are built from the shared spinnerItemList on every open.
        listPopupWindowAdapter = new ListSearchPopupWindowAdapter(recyclerView, spinnerItemList, R.layout.view_popupwindow_list_textview_spinner_item);
        //设置layoutManager
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //设置分隔线
        recyclerView.addItemDecoration(new DividerListItemDecoration(this, LinearLayoutManager.VERTICAL, 0.5f));
        //设置布局管理器
        SyLinearLayoutManager syLinearLayoutManager = new SyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // This replaces the LinearLayoutManager set above, so SyLinearLayoutManager is the one in
        // effect.
        recyclerView.setLayoutManager(syLinearLayoutManager);
        recyclerView.setAdapter(listPopupWindowAdapter);
        //设置item点击监听
        listPopupWindowAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object itemData, int position) {
                // Rows come from spinnerItemList, so the cast to SpinnerItem holds.
                SpinnerItem spinnerItem = (SpinnerItem) itemData;
                listPopupWindowAdapter.setSelect(position);
                textViewType.setText(spinnerItem.getContent());
                // The next search, from the menu or the keyboard, goes to the category just
                // picked.
                searchType = spinnerItem.getType();
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });

        // The last argument makes the popup focusable, so it takes focus while open and a tap
        // outside can dismiss it.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);

        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
                //这里如果返回true的话，touch事件将被拦截
                //拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        // On older platform versions a background drawable is also needed for outside taps to
        // dismiss the popup.
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.mipmap.top_search_drop_down_box));
        // Anchored below the type label that opened it.
        popupWindow.showAsDropDown(textViewType);
    }

    private void initSpinner() {
        // Cleared first so a repeated call does not append a second copy of the categories.
        spinnerItemList.clear();
        // Each case sets searchType to the type of its first item, whose label is shown below, so
        // the label and the search target match until the user picks another row.
        switch (searchFrom) {
            case Constants.SEARCH_FROM_HOME:
            case Constants.SEARCH_FROM_FIND:
                spinnerItemList.add(new SpinnerItem("0", "发现", "FIND", true));
                spinnerItemList.add(new SpinnerItem("1", "商城", "MALL"));
                spinnerItemList.add(new SpinnerItem("2", "课堂", "COURSE"));
                spinnerItemList.add(new SpinnerItem("3", "资讯", "_INFORMATION"));
                searchType = "FIND";
                break;
            case Constants.SEARCH_FROM_STORE:
                spinnerItemList.add(new SpinnerItem("0", "商品", "PRODUCT", true));
                spinnerItemList.add(new SpinnerItem("1", "店铺", "STORE"));
                searchType = "PRODUCT";
                break;
            case Constants.SEARCH_FROM_CLASS_ROOM:
                spinnerItemList.add(new SpinnerItem("0", "课堂", "COURSE", true));
                spinnerItemList.add(new SpinnerItem("1", "工作室", "classroom"));
                searchType = "COURSE";

                break;
            // The class-room course entry offers 课堂 and 商品; gotoSearchResult scopes both to
            // storeId.
            case Constants.SEARCH_FROM_CLASS_ROOM_COURSE:
                spinnerItemList.add(new SpinnerItem("0", "课堂", "COURSE", true));
                spinnerItemList.add(new SpinnerItem("1", "商品", "PRODUCT"));
                searchType = "COURSE";

                break;

        }
        // With an empty list, e.g. an unmatched searchFrom, the label keeps whatever text the
        // layout gave it.
        if (spinnerItemList != null && spinnerItemList.size() > 0) {
            textViewType.setText(spinnerItemList.get(0).getContent());
        }
    }


}
