/*
 * Shows a paged, filterable catalogue of embroidery patterns and stitch-line files fetched through
 * ProtocolBill, and lets the user download them. Filter state lives in fields: work type, price
 * range, name, price or download-count order, category, brand and firsttype. refreshEvent resets
 * page to 1 and loadMoreEvent advances it, and both send the same getPatternList request.
 * onTaskSuccess dispatches on the request code to fill the RefreshListView, the category popup or
 * the brand list. A row's download button sets position and zipname, asks for confirmation and
 * starts a downloader. Its callback reads those same fields to rename the .tmp file, record the
 * model in a shared-preference list and bump the shown download count.
 */
package com.zenmelia.sgsb.activity.picstore;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmelia.sgsb.R;
import com.zenmelia.sgsb.activity.about.HelpActivity;
import com.zenmelia.sgsb.activity.sellpic.SellPicActivity;
import com.zenmelia.sgsb.activity.user.MyPhotoActivity;
import com.zenmelia.sgsb.activity.zhuanban.MyZhuanBanActivity;
import com.zenmelia.sgsb.adapter.PicStoreListAdapter;
import com.zenmelia.sgsb.bill.ProtocolBill;
import com.zenmelia.sgsb.model.BrandModel;
import com.zenmelia.sgsb.model.PicStoreListModel;
import com.zenmelia.sgsb.model.TuKuTypeListModel;
import com.zenmelia.sgsb.model.UserModel;
import com.zenmelia.sgsb.utils.FileDownloadUtils;
import com.zenmelia.sgsb.utils.LineFileDownloadUtils;
import com.zenmelia.sgsb.widgets.PopupWindowView;
import com.zenmelia.teamlibrary.activity.BaseProtocolActivity;
import com.zenmelia.teamlibrary.finals.ProjectConfig;
import com.zenmelia.teamlibrary.net.BaseModel;
import com.zenmelia.teamlibrary.utils.DialogUtil;
import com.zenmelia.teamlibrary.utils.SPUtil;
import com.zenmelia.teamlibrary.utils.StringUtil;
import com.zenmelia.teamlibrary.widgets.RefreshListView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PicStoreActivity extends BaseProtocolActivity implements AdapterView.OnItemClickListener, RefreshListView.PullEvent, View.OnClickListener, FileDownloadUtils.FileDownCallBack, LineFileDownloadUtils.LineFileDownCallBack {

    /**
     * Reloaded from the "key_my_pic" preference on every pattern download click, then updated and
     * saved again in FileDownCallBack.
     */
    private List<PicStoreListModel> listModels; // 下载过的图庙

    private ImageView im_left;// 返回

    private TextView tv_title,tv_right;

    private CheckBox cb_show; // 选择框

    private ListView brandList; // 品牌

    private LinearLayout ll_select; // 顶部筛选

    private RelativeLayout rl_total; // 全部

    private ImageView im_total,im_status0,im_status1,im_status2;

    private RelativeLayout rl_status0,rl_status1,rl_status2;

    private EditText et_tamc,et_price1,et_price2; // 图谱名称，最低价格  最高价格

    private TextView tv_tafl,tv_xal,tv_search,tv_price; // 图案分类  下载量排序  搜索  价格排序

    private LinearLayout ll_price; // 最低价格  最高价格

    private RelativeLayout rl_price; // 价格

    /**
     * Shared by listAdapter and refreshListView; every row position used in this class indexes
     * into this list.
     */
    private List<PicStoreListModel> listdata;

    /**
     * Reloaded from the "key_line_file" preference on every stitch-line download click, then
     * updated and saved in LineFileDownCallBack.
     */
    private ArrayList<PicStoreListModel> lineListModels; // 下载过的线迹图庙

    /**
     * Row 0 is always "全部", so brand row i corresponds to listBrandTemp entry i-1.
     */
    private List<String> listBrand; // 品牌列表

    private List<BrandModel> listBrandTemp; // 品牌列表

    private ArrayAdapter<String> arrayAdapterBrand;

    /**
     * The category names shown to the user carry an extra "全部" at index 0, so shown index k maps
     * to entry k-1 here.
     */
    private ArrayList<TuKuTypeListModel> tklistdata;

    private RefreshListView refreshListView;

    private PicStoreListAdapter listAdapter;

    /**
     * drawable1 and drawable2 load the same resource; drawable3 marks an order value of "2" and
     * drawable4 an order value of "1" on the sort labels.
     */
    private Drawable drawable1, drawable2, drawable3, drawable4; // 图案分类类图片/小箭头(向上，向下)

    private PopupWindowView categroyView;

    private PopupWindow popupWindow; // 右上角的弹出框

    private TextView tv_lljl, tv_mtsc, tv_mypics, tv_wdzb, tv_cstp, tv_bz; // 浏览记录，收藏，我的图片，我的转版，出售图案，帮助

    private UserModel user = null;

    /**
     * 1-based page number; a response is treated as a fresh list only while this is 1.
     */
    private int page = 1;

    private int screenWidth, sreenHeght;

    /**
     * type takes "0" to "3", and setCheck maps each value to a title and a tick. priceorder and
     * xzlorder are "" when unused, and at most one of them is non-empty after a sort click.
     */
    private String type = "0", priceorder = "", xzlorder = "";  // 作品类型  价格排序  下载量排序

    /**
     * Recomputed from zero in each download callback; it counts saved records whose pattern id
     * matches the downloaded model.
     */
    private int samePatternCount = 0; // 判断之前是否下载过

    /**
     * Index of the last matching record found by that count; it is only used when exactly one
     * match exists.
     */
    private int samePatternIndex = 0; // 已下载列表中相同条目的位置

    private int click = -1; // 点击的条目位置

    private boolean show = false; // 筛选条是否显示(false:不显示)

    private String typeid; // 图案分类id

    /**
     * Counted during a download click and reset to 0 at the end of the same click.
     */
    private int sameNameCount = 0; // 已下载列表中同名文件的个数

    /**
     * Set to "1" when the stitch-line category is picked; it is cleared when a category is chosen
     * or when a list response comes back empty.
     */
    private String firsttype = "";

    /**
     * File name of the last clicked row; the download callbacks use it to build the .tmp and final
     * paths.
     */
    private String zipname;

    private String brandtype = "";

    /**
     * Row of the last download click; the confirm dialog and both callbacks read listdata at this
     * index.
     */
    private int position;

    // 图案分类选择的点击监听
    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (which == 0) {
                typeid = "";
                tv_tafl.setText("图案分类");
            } else {
                typeid = tklistdata.get(which - 1).getPatterntypeid();
                tv_tafl.setText(tklistdata.get(which - 1).getPatterntype());
            }
            tv_tafl.setCompoundDrawables(null, null, drawable1, null);
            refreshEvent();
        }
    };

    public PicStoreActivity() {
        // Passes the screen layout to the base activity, which inflates it.
        super(R.layout.act_picstore);
    }

    /**
     * Builds an explicit intent for opening this screen from another context.
     */
    public static final Intent newIntent(Context packageContext) {
        Intent intent = new Intent(packageContext, PicStoreActivity.class);
        return intent;
    }

    @Override
    public void findIds() {
        // 设置状态栏颜色
        initSystemBar("#fff09dc1");
        im_left = (ImageView) findViewById(R.id.im_left);
        tv_title = (TextView) findViewById(R.id.tv_title);
        cb_show = (CheckBox) findViewById(R.id.cb_show);
        tv_right = (TextView) findViewById(R.id.tv_right);
        et_tamc = (EditText) findViewById(R.id.et_tamc);
        ll_price = (LinearLayout) findViewById(R.id.ll_price);
        et_price1 = (EditText) findViewById(R.id.et_price1);
        et_price2 = (EditText) findViewById(R.id.et_price2);
        tv_search = (TextView) findViewById(R.id.tv_search);
        tv_tafl = (TextView) findViewById(R.id.tv_tafl);
        tv_xal = (TextView)  findViewById(R.id.tv_xal);
        rl_price = (RelativeLayout)findViewById(R.id.rl_price);
        tv_price = (TextView) findViewById(R.id.tv_price);
        ll_select = (LinearLayout) findViewById(R.id.ll_select);
        rl_total = (RelativeLayout) findViewById(R.id.rl_total);
        im_total = (ImageView) findViewById(R.id.im_total);
        rl_status0 = (RelativeLayout) findViewById(R.id.rl_status0);
        im_status0 = (ImageView) findViewById(R.id.im_status0);
        rl_status1 = (RelativeLayout) findViewById(R.id.rl_status1);
        im_status1 = (ImageView) findViewById(R.id.im_status1);
        rl_status2 = (RelativeLayout) findViewById(R.id.rl_status2);
        im_status2 = (ImageView) findViewById(R.id.im_status2);
        try {
            // Reads the user saved in shared preferences; any exception is swallowed so that a
            // failed read leaves user null.
            user = (UserModel) SPUtil.getObjectFromShare(PicStoreActivity.this, "key_userinfos");
        } catch (Exception e) {
        }
        // With no stored user a default UserModel is built, so user.getUserid() has a value for
        // every request this screen sends.
        if (user == null) {
            user = new UserModel();
            user.setMobile("13800000000");
            user.setAcskey("YOUR_ACCESS_KEY");
            user.setHeadimg("/upfile//");
            user.setUserid("M0000000000553");
            user.setUsername("TestUser");
        }
    }

    @Override
    public void initViews() {
        WindowManager manage = getWindowManager();
        Display display = manage.getDefaultDisplay();
        // The screen size is later handed to PopupWindowView when the category popup is built.
        screenWidth = display.getWidth();
        sreenHeght = display.getHeight();
        listModels = new ArrayList<>();
        listBrand = new ArrayList<>();
        lineListModels = new ArrayList<>();
        // Bound to listBrand now; the ListView it feeds is only created inside showCategroyView.
        arrayAdapterBrand = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, listBrand);
        listdata = new ArrayList<>();
        tklistdata = new ArrayList<>();
        listAdapter = new PicStoreListAdapter(PicStoreActivity.this, listdata);

        // Handles the download button inside a list row. The category label text chooses between
        // the stitch-line directory and list and the pattern directory and list.
        listAdapter.setOnCustomListener(new PicStoreListAdapter.OnCustomListener() {
            @Override
            public void onCustomerListener(View v, int position) {
                // The label reads "线迹文件" only after the stitch-line entry was picked in the
                // category popup.
                if (tv_tafl.getText().toString().equalsIgnoreCase("线迹文件"))
                {
                    // The saved list is re-read on each click so that the callback appends to the
                    // current contents.
                    lineListModels = (ArrayList<PicStoreListModel>)SPUtil.getObjectFromShare("key_line_file");
                    PicStoreActivity.this.position = position;
                    zipname = listdata.get(position).getZhdname();
                    File file = new File(ProjectConfig.DIR_LINE + File.separator + zipname);
                    // Counts saved records with the same file name; the count decides below
                    // whether the file counts as already downloaded.
                    for (int i = 0; i < lineListModels.size(); i++) {
                        if (lineListModels.get(i).getZhdname().equals(zipname)) {
                            sameNameCount++;
                        }
                    }
                    // A file counts as downloaded only if it exists and exactly one record has its
                    // name. For example, with the file present and two matching records, the code
                    // goes on to offer a new download.
                    if (file.exists() && sameNameCount == 1) {
                        showToast("图案已下载");
                    } else if (isInsideDir(ProjectConfig.DIR_LINE, zipname)) {
                        downLineFileload(IMAGE_URL + listdata.get(position).getZhdurl(), listdata.get(position).getZhdname());
                    } else {
                        showToast("下载失败");
                    }
                    // Reset so the next click starts counting from zero.
                    sameNameCount = 0;
                }
                else {
                    listModels = (List<PicStoreListModel>) SPUtil.getObjectFromShare("key_my_pic");
                    PicStoreActivity.this.position = position;
                    zipname = listdata.get(position).getZhdname();
                    File file = new File(ProjectConfig.DIR_CACHE + File.separator + zipname);
                    for (int i = 0; i < listModels.size(); i++) {
                        if (listModels.get(i).getZhdname().equals(zipname)) {
                            sameNameCount++;
                        }
                    }
                    // Same rule as above, applied to the pattern cache directory and the
                    // "key_my_pic" list.
                    if (file.exists() && sameNameCount == 1) {
                        showToast("图案已下载");
                    } else if (isInsideDir(ProjectConfig.DIR_CACHE, zipname)) {
                        download(IMAGE_URL + listdata.get(position).getZhdurl(), listdata.get(position).getZhdname());
                    } else {
                        showToast("下载失败");
                    }
                    sameNameCount = 0;
                }

            }
        });
        // RefreshListView drives pull-to-refresh and load-more through this activity's
        // refreshEvent and loadMoreEvent callbacks, and it fills listdata.
        refreshListView = new RefreshListView(PicStoreActivity.this, this, listdata, listAdapter, this);
        // Sends the first page request with the default filters.
        refreshEvent();

        im_left.setOnClickListener(this);
        tv_title.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        rl_total.setOnClickListener(this);
        rl_status0.setOnClickListener(this);
        rl_status1.setOnClickListener(this);
        rl_status2.setOnClickListener(this);
        tv_price.setOnClickListener(this);
        tv_tafl.setOnClickListener(this);
        tv_xal.setOnClickListener(this);
        tv_search.setOnClickListener(this);
        tv_title.setText("图库商城-全部作品");
        cb_show.setOnClickListener(this);

        drawable1 = getResources().getDrawable(R.drawable.ic_tafl_hide);
        drawable2 = getResources().getDrawable(R.drawable.ic_tafl_hide);
        drawable3 = getResources().getDrawable(R.drawable.ic_xal_jiang);
        drawable4 = getResources().getDrawable(R.drawable.ic_xal_sheng);
        // setCompoundDrawables draws a drawable only inside its bounds, so each one gets its
        // intrinsic size here before it is used on the sort labels.
        if (drawable1 != null && drawable2 != null && drawable3 != null && drawable4 != null) {
            drawable1.setBounds(0, 0, drawable1.getIntrinsicWidth(), drawable1.getMinimumHeight());
            drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(), drawable2.getMinimumHeight());
            drawable3.setBounds(0, 0, drawable3.getIntrinsicWidth(), drawable3.getMinimumHeight());
            drawable4.setBounds(0, 0, drawable4.getIntrinsicWidth(), drawable4.getMinimumHeight());
        }
        // Both sort labels start without an arrow, matching the empty priceorder and xzlorder.
        tv_price.setCompoundDrawables(null, null, null, null);
        tv_xal.setCompoundDrawables(null, null, null, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on every return to the screen, so download counts and other changes made
        // on other screens are shown.
        refreshEvent();
    }

    @Override
    public void onTaskFail(BaseModel result) {
        super.onTaskFail(result);
        // Only a failed download-count report gets its own toast; other failures are left to the
        // base class.
        if ("rq_downsuccess".equals(result.getRequest_code())) {
            showToast("下载加1失败");
        }
    }

    @Override
    public void onTaskFinished(String resuestCode) {
        super.onTaskFinished(resuestCode);
        Log.d("downCount",resuestCode );
    }

    @Override
    public void onTaskSuccess(BaseModel result) {
        // Builds the category names with "全部" first. For example, three types give an array of
        // four, and picking index 2 later selects tklistdata entry 1.
        if ("rq_gettypelist".equals(result.getRequest_code())) {
            List<TuKuTypeListModel> tempdata = (List<TuKuTypeListModel>) result.getResult();
            if (tempdata != null && tempdata.size() > 0) {
                tklistdata.clear();
                tklistdata.addAll(tempdata);
                String[] typeNames = new String[tklistdata.size()+1];
                typeNames[0] = "全部";
                int i = 0;
                for (TuKuTypeListModel object : tklistdata) {
                    typeNames[i+1]=object.getPatterntype();
                    i++;
                }
                showCategroyView(typeNames);
            } else
                showToast("暂无数据");
        } else if ("rq_getpatternlist".equals(result.getRequest_code())) {
            List<PicStoreListModel> tempdata = (List<PicStoreListModel>) result.getResult();
            // A null or empty result clears firsttype, so the next refresh asks for the normal
            // pattern list again.
            if (tempdata == null)
                firsttype = "";
            else if (tempdata.size() == 0)
                firsttype = "";
            // Any list response closes the filter bar and syncs the ticks and checkbox with the
            // current type.
            ll_select.setVisibility(View.GONE);
            setCheck(type);
            cb_show.setChecked(false);
            show = false;
            // Page 1 replaces the list contents; later pages are appended by loadMoreList.
            if (page == 1) {
                refreshListView.initListView(tempdata);
            } else
                refreshListView.loadMoreList(tempdata);
        }
        else if ("rq_getbrandtypelist".equals(result.getRequest_code())) {
            // This request is only sent from the category popup, which is also where brandList
            // gets assigned.
            listBrandTemp = (List<BrandModel>) result.getResult();
            listBrand.clear();
            for (BrandModel brandModel : listBrandTemp)
            {
                listBrand.add(brandModel.getBrandtype());
            }
            // "全部" is inserted after the loop so it always sits at row 0, which is where the brand
            // click handler expects it.
            listBrand.add(0,"全部");
            arrayAdapterBrand.notifyDataSetChanged();
            brandList.setVisibility(View.VISIBLE);
        }else if ("rq_getneedlefile".equals(result.getRequest_code())) {
            List<PicStoreListModel> tempdata = (List<PicStoreListModel>) result.getResult();
            if (tempdata == null)
                firsttype = "";
            else if (tempdata.size() == 0)
                firsttype = "";
            ll_select.setVisibility(View.GONE);
            setCheck(type);
            cb_show.setChecked(false);
            show = false;

            refreshListView.initListView(tempdata);
        }
        // Checked separately, so the success toast shows no matter which branch above ran.
        if ("rq_downsuccess".equals(result.getRequest_code())) {
            showToast("下载成功");
        }
    }

    /**
     * Builds the category popup only while categroyView is null. Picking top row 0 requests
     * brands, and the brand response shows brandList. A brand click sets brandtype and reveals the
     * type list, and a type click sets typeid, closes the popup and refreshes. Top row 1 switches
     * straight to stitch-line files. Every close path sets categroyView back to null, so the next
     * open rebuilds the popup with fresh type names.
     */
    private void showCategroyView(String[] listRs) {
        if (categroyView == null) {
            final LayoutInflater inflater = LayoutInflater.from(this);
            final View viewCategory = inflater.inflate(R.layout.pop_picture_category, null);
            LinearLayout pareant = (LinearLayout) viewCategory.findViewById(R.id.ll_pictrue_categroy);
            final ListView contentList = (ListView) viewCategory.findViewById(R.id.categroy_content);
            ListView categoryList = (ListView) viewCategory.findViewById(R.id.total_categroy);
            brandList = (ListView) viewCategory.findViewById(R.id.brand);
            brandList.setAdapter(arrayAdapterBrand);
            // Two fixed top-level entries: row 0 leads to the brand and type lists, row 1 to
            // stitch-line files.
            String [] objects =new String[]{"刺绣图案","线迹文件"};
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, objects);
            categoryList.setSelector(R.drawable.arry_selector);
            categoryList.setAdapter(arrayAdapter);
            categoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    if (i==0)
                    {
                        ProtocolBill.getInstance().getBrandTypeList(PicStoreActivity.this, PicStoreActivity.this);
                    }else
                    {
                        tv_tafl.setText("线迹文件");
                        // firsttype "1" is sent by the paged requests, and brand and type filters
                        // are cleared so they do not combine with the stitch-line listing.
                        firsttype = "1";
                        brandtype = "";
                        typeid = "";
                        ProtocolBill.getInstance().getNeedleTypeList(PicStoreActivity.this,PicStoreActivity.this,user.getUserid());
                        categroyView.popupWindowDismiss();
                        // Nulled after dismissal so the next open builds a new popup.
                        categroyView = null;
                    }

                }
            });
            brandList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Row 0 ("全部") clears the brand filter; any other row maps to listBrandTemp at
                    // i-1.
                    if (i == 0)
                        brandtype = "";
                    else
                        brandtype = listBrandTemp.get(i-1).getBrandtypeid();
                    contentList.setVisibility(View.VISIBLE);
                }
            });
            ArrayAdapter<String> arrayAdapter1 = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, listRs);
            contentList.setAdapter(arrayAdapter1);
            contentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                    if (postion == 0) {
                        typeid = "";
                        tv_tafl.setText("图案分类");
                    } else {
                        // The content rows come from listRs, which was built with "全部" at index 0,
                        // hence the offset of 1.
                        typeid = tklistdata.get(postion - 1).getPatterntypeid();
                        tv_tafl.setText(tklistdata.get(postion - 1).getPatterntype());
                    }
                    tv_tafl.setCompoundDrawables(null, null, drawable1, null);
                    contentList.setVisibility(View.INVISIBLE);
                    brandList.setVisibility(View.INVISIBLE);
                    categroyView.popupWindowDismiss();
                    categroyView = null;
                    // Picking a pattern type leaves the stitch-line mode, so the refresh below
                    // requests normal patterns.
                    firsttype = "";
                    refreshEvent();
                }
            });
            categroyView = new PopupWindowView(this, screenWidth, sreenHeght, viewCategory, pareant, 1);
            // Dismissing by any means hides both sub-lists and clears categroyView, so the next
            // tv_tafl click builds the popup again.
            categroyView.getwindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    contentList.setVisibility(View.INVISIBLE);
                    brandList.setVisibility(View.INVISIBLE);
                    categroyView.popupWindowDismiss();
                    categroyView = null;
                }
            });
            // A tap on the outer container closes the popup the same way as a dismissal.
            pareant.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    contentList.setVisibility(View.INVISIBLE);
                    brandList.setVisibility(View.INVISIBLE);
                    categroyView.popupWindowDismiss();
                    categroyView = null;
                }
            });
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int itemPosition, long id) {
        // Closes the top-right menu if it was ever created, then opens the detail screen with the
        // row model and the current brand names.
        click = itemPosition;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("pid", listdata.get(itemPosition));
        data.put("brandList", listBrand);
        startActivity(PicDetailActivity.class, data);
    }

    @Override
    public void refreshEvent() {
        // Resets to page 1 before the request so the response replaces the list instead of
        // appending to it. Price and name inputs are sent trimmed.
        page = 1;
            ProtocolBill.getInstance().getPatternList(this, this, user.getUserid(), type, et_price1.getText().toString().trim(), et_price2.getText().toString().trim(),
                    et_tamc.getText().toString().trim(), "" + priceorder, "" + xzlorder, typeid, "" + page,firsttype,brandtype);
    }

    @Override
    public void loadMoreEvent() {
        // The page is advanced before the request, so a page value above 1 makes onTaskSuccess
        // append the response.
        page++;
        ProtocolBill.getInstance().getPatternList(this, this, user.getUserid(), type, et_price1.getText().toString().trim(), et_price2.getText().toString().trim(),
                et_tamc.getText().toString().trim(), priceorder, xzlorder, typeid, "" + page,firsttype,brandtype);
    }

    @Override
    public void onClick(View view) {
        // The view id alone decides the action, because this listener serves the title bar, the
        // filter bar and the menu items.
        int id = view.getId();
        if (id == R.id.im_left) {
            finish();

        } else if (id == R.id.tv_title) {
            // The title opens the filter bar in the same way a checkbox click does when the bar is
            // closed.
            ll_select.setVisibility(View.VISIBLE);
            cb_show.setChecked(true);
            setCheck(type);
            show = true;
        } else if (id == R.id.tv_right) {
            showWindow(tv_right);


        } else if (id == R.id.rl_status0) {
            // The view ids map to type values out of order: rl_status0 gives "0", rl_total "1",
            // rl_status1 "2" and rl_status2 "3"; setCheck uses the same mapping.
            type = "0";
            refreshEvent();
        } else if (id == R.id.rl_total) {
            type = "1";
            refreshEvent();
        } else if (id == R.id.rl_status1) {
            type = "2";
            refreshEvent();
        } else if (id == R.id.rl_status2) {
            type = "3";
            refreshEvent();
        } else if (id == R.id.tv_search) {
            refreshEvent();
        } else if (id == R.id.tv_tafl) {
            // The category popup is opened from onTaskSuccess once the type list arrives, not
            // here.
            tv_tafl.setCompoundDrawables(null, null,drawable2, null);
            ProtocolBill.getInstance().getPatternTypeList(this,this);
        } else if (id == R.id.tv_xal) {
            // Sorting by download count drops any price sort. Repeated clicks cycle xzlorder "" →
            // "2" → "1" → "2", showing drawable3 for "2" and drawable4 for "1".
            priceorder = ""; // 价格箭头消失
            tv_price.setCompoundDrawables(null, null, null, null); // 价格箭头消失

            if (xzlorder.equals("")) {
                tv_xal.setCompoundDrawables(null, null, drawable3, null);
                xzlorder = "2";
            } else if (xzlorder.equals("1")) {
                tv_xal.setCompoundDrawables(null, null, drawable3, null);
                xzlorder = "2";
            } else if (xzlorder.equals("2")) {
                tv_xal.setCompoundDrawables(null, null, drawable4, null);
                xzlorder = "1";
            }
            refreshEvent();
        } else if (id == R.id.tv_price) { // 价格
            // Mirrors the download-count sort: it clears xzlorder and cycles priceorder "" → "2" →
            // "1" → "2".
            xzlorder = ""; // 下载量箭头消失
            tv_xal.setCompoundDrawables(null, null, null, null); // 下载量箭头消失

            if (priceorder.equals("")) {
                tv_price.setCompoundDrawables(null, null, drawable3, null);
                priceorder = "2";
            } else if (priceorder.equals("1")) {
                tv_price.setCompoundDrawables(null, null, drawable3, null);
                priceorder = "2";
            } else if (priceorder.equals("2")) {
                tv_price.setCompoundDrawables(null, null, drawable4, null);
                priceorder = "1";
            }
            refreshEvent();

        } else if (id == R.id.tv_lljl) { // 浏览记录
            // These menu ids only get this listener inside showWindow, so popupWindow already
            // exists when these branches run.
            popupWindow.dismiss();
            startActivity(BrowseRecordActivity.class);
        } else if (id == R.id.tv_mypics) {
            popupWindow.dismiss();
            startActivity(MyPhotoActivity.class,"1");
        } else if (id == R.id.tv_mtsc) {
            popupWindow.dismiss();
            startActivity(CollectPicActivity.class);
        } else if (id == R.id.tv_wdzb) {
            popupWindow.dismiss();
            startActivity(MyZhuanBanActivity.class, "");
        } else if (id == R.id.tv_cstp) {
            popupWindow.dismiss();
            startActivity(SellPicActivity.class);
        } else if (id == R.id.tv_bz) {
            popupWindow.dismiss();
            startActivity(HelpActivity.class);
        } else if (id == R.id.cb_show) {
            // The checkbox toggles the filter bar, and show tracks its state so the two stay in
            // step.
            if (!show) {
                ll_select.setVisibility(View.VISIBLE);
                cb_show.setChecked(true);
                setCheck(type);
                show = true;
            } else {
                ll_select.setVisibility(View.GONE);
                cb_show.setChecked(false);
                show = false;
            }
        }
    }

    /**
     * Resolves both paths to canonical form, which removes ".." segments, and then requires a
     * prefix that ends in a separator. For example, a name of "../x" under "/d/cache" fails, and
     * "/d/cache2/x" does not pass as inside "/d/cache". A null name or an IOException returns
     * false.
     */
    private static boolean isInsideDir(String dir, String name) {
        if (name == null) {
            return false;
        }
        try {
            String base = new File(dir).getCanonicalPath();
            String target = new File(dir + File.separator + name).getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Hides every tick and restores the price controls first, so exactly one tick shows for a
     * known status. Type "2" also hides the price controls. Any other value leaves all ticks
     * hidden and the title unchanged.
     */
    private void setCheck(String status) {
        im_total.setVisibility(View.GONE);
        im_status0.setVisibility(View.GONE);
        im_status1.setVisibility(View.GONE);
        im_status2.setVisibility(View.GONE);
        rl_price.setVisibility(View.VISIBLE);
        ll_price.setVisibility(View.VISIBLE);
        if (status.equals("0")) {
            tv_title.setText("图库商城-全部作品");
            im_status0.setVisibility(View.VISIBLE);
        } else if (status.equals("1")) {
            tv_title.setText("图库商城-平台作品");
            im_total.setVisibility(View.VISIBLE);
        } else if (status.equals("2")) {
            tv_title.setText("图库商城-免费作品");
            im_status1.setVisibility(View.VISIBLE);
            rl_price.setVisibility(View.GONE);
            ll_price.setVisibility(View.GONE);
        } else if (status.equals("3")) {
            tv_title.setText("图库商城-个人作品");
            im_status2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open filter bar first and only leaves the screen when the bar is not
        // shown.
        if (ll_select.isShown()) {
            ll_select.setVisibility(View.GONE);
            cb_show.setChecked(false);
            show = false;
        } else
            finish();
    }

    private void showWindow(View parent) {
        // The menu view is inflated once and reused; the listeners are attached on every call.
        if (popupWindow == null) {

            View view = mLayoutInflater.inflate(R.layout.dia_ps_more, null);
            tv_lljl = (TextView) view.findViewById(R.id.tv_lljl);
            tv_mtsc = (TextView) view.findViewById(R.id.tv_mtsc);
            tv_mypics = (TextView) view.findViewById(R.id.tv_mypics);
            tv_wdzb = (TextView) view.findViewById(R.id.tv_wdzb);
            tv_cstp = (TextView) view.findViewById(R.id.tv_cstp);
            tv_bz = (TextView) view.findViewById(R.id.tv_bz);
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        // 设置好参数之后再show
        popupWindow.setOutsideTouchable(true);
        // A transparent background together with outside-touchable lets a tap outside close the
        // focusable popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Drops below the anchor, shifted 50 pixels to the left.
        popupWindow.showAsDropDown(parent, -50, 0);
        tv_lljl.setOnClickListener(PicStoreActivity.this);
        tv_mtsc.setOnClickListener(PicStoreActivity.this);
        tv_mypics.setOnClickListener(PicStoreActivity.this);
        tv_wdzb.setOnClickListener(PicStoreActivity.this);
        tv_cstp.setOnClickListener(PicStoreActivity.this);
        tv_bz.setOnClickListener(PicStoreActivity.this);
    }

    /**
     * 下载线迹文件
     */
    public void downLineFileload(final String zipurl, final String zipname) {
        DialogUtil.getAlertDialog(this, "下载ZHD文件", "是否进行下载?", "是", "否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 进行下载统计
                ProtocolBill.getInstance().downloadPattern(PicStoreActivity.this, PicStoreActivity.this,listdata.get(position).getPatternid(),user.getUserid());
                dialog.dismiss();
                new LineFileDownloadUtils(zipurl, zipname, PicStoreActivity.this, DialogUtil.getProgressDialog(PicStoreActivity.this, "文件下载中..."));

            }
        }, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * 下载图案
     */
    public void download(final String zipurl, final String zipname) {
        DialogUtil.getAlertDialog(this, "下载ZHD文件", "是否进行下载?", "是", "否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 进行下载统计
                ProtocolBill.getInstance().downloadPattern(PicStoreActivity.this, PicStoreActivity.this,listdata.get(position).getPatternid(),user.getUserid());
                dialog.dismiss();
                FileDownloadUtils zipDownTask = new FileDownloadUtils(zipurl, zipname, PicStoreActivity.this, DialogUtil.getProgressDialog(PicStoreActivity.this, "文件下载中..."));
                zipDownTask.execute();
            }
        }, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    public void FileDownCallBack(Integer result) {

        if (result == 1) {
            ProtocolBill.getInstance().downSuccess(PicStoreActivity.this, PicStoreActivity.this,user.getUserid(),listdata.get(position).getPatternid());
        }

        // The downloader's .tmp file for the name saved at click time.
        File tempFile = new File(DIR_CACHE + File.separator + zipname + ".tmp");
        if (result == 0) {
            showToast("下载失败");
        } else if (result == 2) {
            showToast("没有图片可下载");
        } else if (result == 1) {
            showToast("下载成功");
            // The rename runs only when the .tmp file exists and the name resolves inside the
            // cache directory.
            if (tempFile.exists() && isInsideDir(DIR_CACHE, zipname)) {
                File file = new File(DIR_CACHE + File.separator + zipname);
                tempFile.renameTo(file);
            }

            PicStoreListModel model = listdata.get(position);
            // Records the model by pattern id. With no match it is appended, and with one match
            // the old entry is removed and the model appended, moving it to the end. With more
            // than one match the list is left unchanged and not saved.
            if (listModels.size() == 0) {
                listModels.add(model);
                SPUtil.saveObjectToShare("key_my_pic",listModels);
            } else {
                samePatternCount = 0;
                for (int i = 0; i < listModels.size(); i++) {
                    if (model.getPatternid().equals(listModels.get(i).getPatternid())) {
                        samePatternCount++;
                        samePatternIndex = i;
                    }
                }
                if (samePatternCount == 0) {
                    listModels.add(model);
                    SPUtil.saveObjectToShare("key_my_pic",listModels);
                } else if (samePatternCount == 1) {
                    listModels.remove(samePatternIndex);
                    listModels.add(model);
                    SPUtil.saveObjectToShare("key_my_pic",listModels);
                }
            }
            // Raises the shown count locally without a reload; for example, "12" becomes "13".
            model.setPatterndownloadnum("" + (StringUtil.parseInt(model.getPatterndownloadnum()) + 1));
            listAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void LineFileDownCallBack(Boolean result) {

        if (result) {
            ProtocolBill.getInstance().downSuccess(PicStoreActivity.this, PicStoreActivity.this,user.getUserid(),listdata.get(position).getPatternid());
        }

        File tempFile = new File(DIR_LINE + File.separator + zipname + ".tmp");
        if (!result) {
            showToast("下载失败");
        } else {
            showToast("下载成功");
            // Same containment check as for patterns, against the line directory.
            if (tempFile.exists() && isInsideDir(DIR_LINE, zipname)) {
                File file = new File(DIR_LINE + File.separator + zipname);
                tempFile.renameTo(file);
            }

            PicStoreListModel model = listdata.get(position);
            // Same record rule as for patterns: append when there is no match, move a single match
            // to the end, and leave the list alone when there are several.
            if (lineListModels.size() == 0) {
                lineListModels.add(model);
                SPUtil.saveObjectToShare("key_line_file", lineListModels);
            } else {
                samePatternCount = 0;
                for (int i = 0; i < lineListModels.size(); i++) {
                    if (model.getPatternid().equals(lineListModels.get(i).getPatternid())) {
                        samePatternCount++;
                        samePatternIndex = i;
                    }
                }
                if (samePatternCount == 0) {
                    lineListModels.add(model);
                    SPUtil.saveObjectToShare("key_line_file", lineListModels);
                } else if (samePatternCount == 1) {
                    lineListModels.remove(samePatternIndex);
                    lineListModels.add(model);
                    SPUtil.saveObjectToShare("key_line_file", lineListModels);
                }
            }
            // Shown count raised locally, as for patterns.
            model.setPatterndownloadnum("" + (StringUtil.parseInt(model.getPatterndownloadnum()) + 1));
            listAdapter.notifyDataSetChanged();

        }
    }
}
