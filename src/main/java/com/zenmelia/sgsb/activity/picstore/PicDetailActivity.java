/*
 * Shows one pattern's details and lets the user collect it, rate it, pay for it or download its
 * ZHD zip file. The pattern id from the intent drives a pattern-info request, and every server
 * reply comes back to onTaskSuccess, which branches on the request code. onClick sends the
 * collect, score and brand-list requests, or starts payment or a download. The fields model,
 * collect and buy hold the state these paths share, so button taps assume the pattern-info reply
 * has already arrived. A finished download renames the temp file, updates the locally stored list
 * of downloaded patterns and raises the shown download count.
 */
package com.zenmelia.sgsb.activity.picstore;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.zenmelia.sgsb.R;
import com.zenmelia.sgsb.ZenmeLiaApplication;
import com.zenmelia.sgsb.adapter.GridAdapter;
import com.zenmelia.sgsb.bill.ProtocolBill;
import com.zenmelia.sgsb.model.BrandModel;
import com.zenmelia.sgsb.model.PicStoreListModel;
import com.zenmelia.sgsb.model.ScoreModel;
import com.zenmelia.sgsb.model.UserModel;
import com.zenmelia.sgsb.utils.FileDownloadUtils;
import com.zenmelia.sgsb.widgets.PopupWindowView;
import com.zenmelia.teamlibrary.activity.BaseProtocolActivity;
import com.zenmelia.teamlibrary.net.BaseModel;
import com.zenmelia.teamlibrary.utils.DialogUtil;
import com.zenmelia.teamlibrary.utils.SPUtil;
import com.zenmelia.teamlibrary.utils.StringUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 图案详情
 */
public class PicDetailActivity extends BaseProtocolActivity implements View.OnClickListener, FileDownloadUtils.FileDownCallBack, ImageLoadingListener {
    private ImageView im_head;
    private TextView tv_name, tv_no, tv_type, tv_xl, tv_intro, tv_confirm, tv_price;
    private RatingBar rb_score;
    private PopupWindowView brandView;
    private LinearLayout brandll;
    private UserModel user;
    private Intent intent;
    private HashMap<String, Object> data;
    private Button bt_collect, bt_buy;
    /**
     * Holds "0" or "1" for the current collect status; it is set from the pattern info and then
     * changed only by the collect and uncollect success replies.
     */
    private String collect;
    private PicStoreListModel temp, model;
    private String num = null;
    private String zipname;
    /**
     * buy is 0 when the pattern must be paid for, 1 when it is free, and 2 when it has been
     * bought; onClick treats any nonzero value as a download. sameZipCount is a field, so onClick
     * resets it after each count.
     */
    private int samePatternCount = 0, samePatternIndex = 0, sameZipCount = 0, buy;
    /**
     * Replaced by the stored "key_my_pic" list on every download tap; FileDownCallBack then edits
     * and saves that same instance.
     */
    private List<PicStoreListModel> listModels;

    private int screenWidth, sreenHeght;

    private List<String> listBrand;
    private List<BrandModel> listBrandTemp;

    public PicDetailActivity() {
        super(R.layout.act_picdetail);
    }

    @Override
    public void getIntentData() {
        // Expects the extras to hold a serializable HashMap under "data" whose "pid" entry is a
        // PicStoreListModel; only its pattern id is read later, in initViews.
        data = (HashMap<String, Object>) getIntent().getExtras().getSerializable("data");
        temp = (PicStoreListModel) data.get("pid");
    }

    @Override
    public void findIds() {

        initSystemBar("#fff09dc1");
        initTitle("图案详情");
        brandll = (LinearLayout) findViewById(R.id.show_brand);
        title.setBackground(R.drawable.im_default_title_back);
        title.setLeftIcon(R.drawable.im_default_title_left, null);
        im_head = (ImageView) findViewById(R.id.im_head);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_no = (TextView) findViewById(R.id.tv_no);
        tv_type = (TextView) findViewById(R.id.tv_type);
        tv_xl = (TextView) findViewById(R.id.tv_xl);
        rb_score = (RatingBar) findViewById(R.id.rb_score);
        tv_intro = (TextView) findViewById(R.id.tv_intro);
        tv_price = (TextView) findViewById(R.id.tv_price);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        bt_collect = (Button) findViewById(R.id.bt_collect);
        bt_buy = (Button) findViewById(R.id.bt_buy);
        // The cached user supplies the user id for every request this screen sends.
        user = (UserModel) SPUtil.getObjectFromShare(this, "key_userinfos");
    }

    @Override
    public void initViews() {
        WindowManager manage = getWindowManager();
        Display display = manage.getDefaultDisplay();
        screenWidth = display.getWidth();
        sreenHeght = display.getHeight();
        listBrand = new ArrayList<String>();
        listModels = new ArrayList<PicStoreListModel>();
        brandll.setOnClickListener(this);
        // Sent once during setup; its reply fills the whole screen in the "rq_getpatterninfo"
        // branch.
        ProtocolBill.getInstance().getPatternInfo(this, this, user.getUserid(), temp.getPatternid());
    }

    @Override
    public void onTaskSuccess(BaseModel result) {
        if ("rq_getpatterninfo".equals(result.getRequest_code())) {
            model = (PicStoreListModel) result.getResult();
            // The big picture URL is preferred, and an empty one falls back to the small URL. The
            // activity is passed as listener so onLoadingComplete can resize the view.
            if (model.getBpicurl().equals("")) {
                loadWebImage(im_head, model.getSpicurl(),this);
            } else {
                loadWebImage(im_head, model.getBpicurl(),this);
            }
            tv_name.setText(model.getPatternname());
            tv_no.setText(model.getPatternnumber());
            tv_type.setText("图案分类：" + model.getPatterntypename());
            // Counts above 9999 are capped for display, e.g. 12000 shows "9999+" while 9999 shows
            // as is; the same rule is reapplied after a download.
            if (StringUtil.parseInt(model.getPatterndownloadnum()) > 9999) {
                num = "9999+";
            } else {
                num = model.getPatterndownloadnum();
            }
            tv_xl.setText(num + " 下载");

            rb_score.setRating(StringUtil.parseFloat(model.getScore()));
            tv_price.setText("￥" + model.getPrice());
            collect = model.getIscollect();
            // Values other than "0" and "1" leave the button text from the layout.
            if (model.getIscollect().equals("0")) {
                bt_collect.setText("收藏");
            } else if (model.getIscollect().equals("1")) {
                bt_collect.setText("取消收藏");
            }
            tv_intro.setText(model.getPatterndesc());
            bt_collect.setOnClickListener(this);
            // The price is compared as the exact string "0.0", so a free pattern downloads without
            // checking isbuy; any other price string falls through to the isbuy checks.
            if (model.getPrice().equals("0.0")) {
                bt_buy.setText("下载");
                buy = 1;
            } else if (model.getIsbuy().equals("0")) {
                bt_buy.setText("购买");
                buy = 0;
            } else if (model.getIsbuy().equals("1")) {
                bt_buy.setText("下载");
                buy = 2;
            }
            bt_buy.setOnClickListener(this);
            // Only when scoring is allowed is the rating bar editable and the confirm button
            // shown.
            if (model.getCanscore().equals("1")) {
                tv_confirm.setVisibility(View.VISIBLE);
                tv_confirm.setOnClickListener(this);
                rb_score.setIsIndicator(false);
            } else {
                tv_confirm.setVisibility(View.GONE);
                rb_score.setIsIndicator(true);
            }
        } else if ("rq_collectpic".equals(result.getRequest_code())) {
            showToast("收藏成功");
            bt_collect.setText("取消收藏");
            collect = "1";
        } else if ("rq_uncollectpic".equals(result.getRequest_code())) {
            showToast("取消收藏成功");
            bt_collect.setText("收藏");
            collect = "0";
        } else if ("rq_patternscore".equals(result.getRequest_code())) {
            showToast("评分成功");
            // After scoring, the bar is locked again and shows the score returned by the server
            // rather than the one the user picked.
            tv_confirm.setVisibility(View.GONE);
            rb_score.setIsIndicator(true);
            ScoreModel model = (ScoreModel) result.getResult();
            rb_score.setRating(StringUtil.parseFloat(model.getScore()));
        } else if ("rq_getbrandtypelist".equals(result.getRequest_code())) {

            // The brand names are rebuilt from the reply each time before the popup is built.
            listBrandTemp = (List<BrandModel>) result.getResult();

            listBrand.clear();
            for (BrandModel model : listBrandTemp) {
                listBrand.add(model.getBrandtype());
            }

            showBrandView();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_collect:
                // The state flips only when a success reply arrives, so a second tap before the
                // reply sends the same request again.
                if (collect.equals("0")) {
                    ProtocolBill.getInstance().collectPic(PicDetailActivity.this, this, user.getUserid(), model.getPatternid());
                } else if (collect.equals("1")) {
                    ProtocolBill.getInstance().unCollectPic(PicDetailActivity.this, this, user.getUserid(), model.getPatternid());
                }
                break;
            case R.id.bt_buy:
                if (buy == 0) {
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("model", model);
                    map.put("type", "2");
                    // Request code 1 is matched in onActivityResult, which switches the button to
                    // download mode after a payment.
                    startActivityForResult(PaysActivity.class, map, 1);

                } else {
                    listModels = (List<PicStoreListModel>) SPUtil.getObjectFromShare("key_my_pic");
                    zipname = model.getZhdname();
                    // Rejects zip names that resolve outside the cache directory; this check runs
                    // before any file path is built from the name.
                    if (!isInCacheDir(zipname)) {
                        showToast("下载失败");
                        break;
                    }
                    File file = new File(DIR_CACHE + File.separator + zipname);
                    // Counts stored entries that share this zip name. The download is skipped only
                    // if the file exists and exactly one entry matches; otherwise the user is
                    // offered a fresh download.
                    for (int i = 0; i < listModels.size(); i++) {
                        if (listModels.get(i).getZhdname().equals(zipname)) {
                            sameZipCount++;
                        }
                    }
                    if (file.exists() && sameZipCount == 1) {
                        showToast("图案已下载");
                    } else {
                        download(IMAGE_URL + model.getZhdurl(), zipname);
                    }
                    sameZipCount = 0;
                }

                break;
            case R.id.tv_confirm:
                // A rating of 0 means nothing was chosen. The value sent is truncated to an int,
                // e.g. 3.5 becomes "3".
                if (rb_score.getRating() == 0) {
                    showToast("请评分");
                } else {
                    ProtocolBill.getInstance().patternScore(this, this, user.getUserid(), model.getPatternid(), "" + (int) rb_score.getRating());
                }
                break;
            case R.id.show_brand:
                // The list is fetched on every tap, and showBrandView runs when the reply arrives.
                ProtocolBill.getInstance().getBrandTypeList(this, this);
                break;

        }

    }

    /**
     * Builds the brand popup only when none is held. Each way of closing it (item tap, dismiss,
     * tap on the outer layout) clears brandView, so the next brand-list reply builds a fresh
     * popup. The item position is not used.
     */
    private void showBrandView() {
        if (brandView == null) {
            LayoutInflater inflater = LayoutInflater.from(PicDetailActivity.this);
            View brand = inflater.inflate(R.layout.brand_grid, null);
            LinearLayout pareant = (LinearLayout) brand.findViewById(R.id.ll_parent_brand);
            GridView gridView = (GridView) brand.findViewById(R.id.brand_grid);
            GridAdapter adapter = new GridAdapter(listBrand, PicDetailActivity.this);
            gridView.setAdapter(adapter);

            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    brandView.popupWindowDismiss();
                    brandView = null;
                }
            });

            // Uses the screen size read in initViews; the last argument is passed through
            // unchanged.
            brandView = new PopupWindowView(PicDetailActivity.this, screenWidth, sreenHeght, brand, pareant, 1);
            brandView.getwindow().setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    brandView.popupWindowDismiss();
                    brandView = null;
                }
            });

            pareant.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    brandView.popupWindowDismiss();
                    brandView = null;
                }
            });
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                // Returning without result data, such as pressing back, keeps the buy state. A
                // missing state or "0" also keeps it, and any other state marks the pattern as
                // bought.
                if (data == null) {
                    break;
                }
                String state = (String) data.getExtras().getSerializable("state");
                if (state != null && !state.equals("0")) {
                    bt_buy.setText("下载");
                    buy = 2;
                }
                break;
            default:
                break;
        }
    }

    /**
     * 下载zip包
     *
     * @param zipurl 包路径
     */
    public void download(final String zipurl, final String zipname) {

        // On "yes", the server is told about the download before the file transfer starts. The
        // progress dialog goes to FileDownloadUtils, which reports back through FileDownCallBack.
        DialogUtil.getAlertDialog(this, "下载ZHD文件", "是否进行下载?", "是", "否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ProtocolBill.getInstance().downloadPattern(PicDetailActivity.this, PicDetailActivity.this, model.getPatternid(), user.getUserid());
                dialog.dismiss();
                FileDownloadUtils zipDownTask = new FileDownloadUtils(zipurl, zipname, PicDetailActivity.this,
                        DialogUtil.getProgressDialog(PicDetailActivity.this, "文件下载中..."));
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
        // Result 1 means success, 0 failure and 2 nothing to download, judging by the toasts
        // below; only success is reported to the server.
        if (result == 1) {
            ProtocolBill.getInstance().downSuccess(PicDetailActivity.this, this, user.getUserid(), model.getPatternid());
        }
        // The transfer is looked for under the zip name plus ".tmp". It becomes the final file
        // only on success and only when the name stays inside the cache directory.
        File tempFile = new File(DIR_CACHE + File.separator + zipname + ".tmp");
        if (result == 0) {
            showToast("下载失败");
        } else if (result == 2) {
            showToast("没有图片可下载");
            showToast("没有图片可下载");
        }else if (result == 1) {
            showToast("下载成功");

            if (tempFile.exists() && isInCacheDir(zipname)) {
                File file = new File(DIR_CACHE + File.separator + zipname);
                tempFile.renameTo(file);
            }
            // 可能不止一个相同图案
            if (listModels.size() == 0) {
                listModels.add(model);
                SPUtil.saveObjectToShare("key_my_pic", listModels);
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
                    SPUtil.saveObjectToShare("key_my_pic", listModels);
                } else if (samePatternCount == 1) {
                    listModels.remove(samePatternIndex);
                    listModels.add(model);
                    SPUtil.saveObjectToShare("key_my_pic", listModels);
                }
            }

            // 下载量增1
            model.setPatterndownloadnum("" + (StringUtil.parseInt(model.getPatterndownloadnum()) + 1));
            if (StringUtil.parseInt(model.getPatterndownloadnum()) > 9999) {
                num = "9999+";
            } else {
                num = model.getPatterndownloadnum();
            }
            tv_xl.setText(num + " 下载");
        }
    }

    /**
     * Canonical paths resolve ".." and symbolic links. The loop walks up from the target's parent
     * to the root and returns true only if it meets the cache directory, so "a.zhd" passes while
     * "../a.zhd" fails. An IOException also returns false.
     */
    private boolean isInCacheDir(String name) {
        try {
            File base = new File(DIR_CACHE).getCanonicalFile();
            File target = new File(DIR_CACHE + File.separator + name).getCanonicalFile();
            for (File f = target.getParentFile(); f != null; f = f.getParentFile()) {
                if (f.equals(base)) {
                    return true;
                }
            }
            return false;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void onLoadingStarted(String s, View view) {

    }

    @Override
    public void onLoadingFailed(String s, View view, FailReason failReason) {

    }

    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
        // Scales the view height to keep the bitmap's aspect ratio at full device width, e.g. a
        // 600x400 bitmap on a 1080-wide device gives 1080*400/600 = 720. Multiplying before
        // dividing keeps integer precision.
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int width=ZenmeLiaApplication.getInstance().getDeviceWidth();
        int hight=width*h/w;
        im_head.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,hight));
    }

    @Override
    public void onLoadingCancelled(String s, View view) {

    }
}
