/*
 * Shows two locally stored lists in two ListViews switched by tabs: pictures under "key_my_pic"
 * and boards under "key_my_zb". The screen supports name search, a horizontal swipe that marks a
 * row, and row taps. The "data" extra decides what a tap does: "1" opens picture details, while
 * "2" and "3" return a SelectPicModel through an intent built in findIds. tag records the visible
 * tab, so the search filters the matching list. Each adapter is bound to one shown list, which
 * search clears and refills in place before notifying. A fetched type list only relabels tv_type.
 */
package com.zenmelia.sgsb.activity.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zenmelia.sgsb.R;
import com.zenmelia.sgsb.activity.control.CombinationActivity;
import com.zenmelia.sgsb.activity.control.ControlDeviceActivity;
import com.zenmelia.sgsb.activity.picstore.PicDetailActivity;
import com.zenmelia.sgsb.adapter.MyPhotoListAdapter;
import com.zenmelia.sgsb.adapter.MyPhotoTwoListAdapter;
import com.zenmelia.sgsb.bill.ProtocolBill;
import com.zenmelia.sgsb.model.PicStoreListModel;
import com.zenmelia.sgsb.model.SelectPicModel;
import com.zenmelia.sgsb.model.TuKuTypeListModel;
import com.zenmelia.sgsb.model.ZbListModel;
import com.zenmelia.teamlibrary.activity.BaseProtocolActivity;
import com.zenmelia.teamlibrary.net.BaseModel;
import com.zenmelia.teamlibrary.utils.DialogUtil;
import com.zenmelia.teamlibrary.utils.SPUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的图库
 */
public class MyPhotoActivity extends BaseProtocolActivity implements View.OnClickListener, View.OnTouchListener, AdapterView.OnItemClickListener {
    private TextView tv_xztk, tv_myzb;
    private EditText et_search;
    private TextView tv_type;
    private ImageView im_search;
    private ListView lv_xztk, lv_myzb;
    /**
     * listModels and listdata are the shown lists bound to the adapters; alistModels and alistdata
     * are the sources that search reads again from preferences.
     */
    private ArrayList<PicStoreListModel> listModels, alistModels;
    private ArrayList<ZbListModel> listdata, alistdata;
    private ArrayList<TuKuTypeListModel> tklistdata;
    private MyPhotoListAdapter myPhotoListAdapter;
    private MyPhotoTwoListAdapter myPhotoTwoListAdapter;
    private Drawable drawable1, drawable2;
    /**
     * Must be set before findIds, which compares it with "2" and "3" to build intent.
     */
    private String type;
    /**
     * Built only when type is "2" or "3", and used only in those branches of onItemClick.
     */
    private Intent intent;
    /**
     * Row under the last touch-down, recomputed on each touch-up; x and y hold the down point, ux
     * and uy the up point.
     */
    private int index = -1;
    private float x = 0;
    private float y = 0;
    private float ux = 0;
    private float uy = 0;
    /**
     * 1 means the picture tab and 2 means the board tab; it starts at 1 to match tv_xztk being
     * selected in initViews.
     */
    private int tag = 1;

    public MyPhotoActivity() {
        super(R.layout.act_myphoto);
    }

    @Override
    public void getIntentData() {
        type = (String) this.getIntent().getExtras().getSerializable("data");
    }

    @Override
    public void findIds() {
        initSystemBar("#fff09dc1");
        initTitle("我的图库");
        title.setBackground(R.drawable.im_default_title_back);
        title.setLeftIcon(R.drawable.im_default_title_left, null);
        tv_xztk = (TextView) findViewById(R.id.tv_xztk);
        tv_myzb = (TextView) findViewById(R.id.tv_myzb);
        et_search = (EditText) findViewById(R.id.et_search);
        tv_type = (TextView) findViewById(R.id.tv_type);
        im_search = (ImageView) findViewById(R.id.im_search);
        lv_xztk = (ListView) findViewById(R.id.lv_xztk);
        lv_myzb = (ListView) findViewById(R.id.lv_myzb);
        // drawable2 is shown while a type list is requested, and drawable1 once a type is picked.
        drawable1 = getResources().getDrawable(R.drawable.ic_tafl_hide);
        drawable2 = getResources().getDrawable(R.drawable.ic_tafl_show);
        /// 这一步必须要做,否则不会显示.
        drawable1.setBounds(0, 0, drawable1.getIntrinsicWidth(), drawable1.getMinimumHeight());
        // setCompoundDrawables draws with the bounds already on the drawable, unlike the
        // intrinsic-bounds variant, which is why both are sized here.
        drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(), drawable2.getMinimumHeight());
        if (type.equals("2")) {
            intent = new Intent(MyPhotoActivity.this, ControlDeviceActivity.class);
        } else if (type.equals("3")) {
            intent = new Intent(MyPhotoActivity.this, CombinationActivity.class);
        }
    }

    @Override
    public void initViews() {
        tv_xztk.setSelected(true);
        tv_xztk.setOnClickListener(this);
        tv_myzb.setOnClickListener(this);
        tv_type.setOnClickListener(this);
        im_search.setOnClickListener(this);
        listModels = new ArrayList<PicStoreListModel>();
        listdata = new ArrayList<ZbListModel>();
        alistModels = new ArrayList<PicStoreListModel>();
        alistdata = new ArrayList<ZbListModel>();
        // These reads replace the empty lists created above, so the adapters are bound to whatever
        // objects SPUtil returns.
        alistModels=(ArrayList<PicStoreListModel>) SPUtil.getObjectFromShare("key_my_pic");
        alistdata=(ArrayList<ZbListModel>)SPUtil.getObjectFromShare("key_my_zb");
        tklistdata = new ArrayList<TuKuTypeListModel>();
        listModels=(ArrayList<PicStoreListModel>) SPUtil.getObjectFromShare("key_my_pic");
        listdata=(ArrayList<ZbListModel>)SPUtil.getObjectFromShare("key_my_zb");
        // Each adapter keeps this list reference, so search must clear and add into it rather than
        // assign a new list, or the view would stop reflecting it.
        myPhotoListAdapter = new MyPhotoListAdapter(MyPhotoActivity.this, listModels);
        myPhotoTwoListAdapter = new MyPhotoTwoListAdapter(MyPhotoActivity.this, listdata);
        lv_xztk.setAdapter(myPhotoListAdapter);
        lv_myzb.setAdapter(myPhotoTwoListAdapter);
        lv_xztk.setOnTouchListener(this);
        lv_myzb.setOnTouchListener(this);
        lv_xztk.setOnItemClickListener(this);
        lv_myzb.setOnItemClickListener(this);
    }

    @Override
    public void onTaskSuccess(BaseModel result) {
        // Only the type list is handled here; the chosen type changes the label but no filtering
        // in this class uses it.
        if ("rq_gettypelist".equals(result.getRequest_code())) {
            List<TuKuTypeListModel> tempdata = (List<TuKuTypeListModel>) result.getResult();
            if (tempdata != null && tempdata.size() > 0) {
                tklistdata.clear();
                tklistdata.addAll(tempdata);
                //列出类别
                int i = 0;
                // Names follow list order, so the dialog's which indexes tklistdata directly.
                String[] typeNames = new String[tklistdata.size()];
                for (TuKuTypeListModel object : tklistdata) {
                    typeNames[i++] = object.getPatterntype();
                }
                DialogUtil.getAlertDialog(MyPhotoActivity.this, "选择类别", typeNames, listener).show();
            } else {
                showToast("暂无数据");
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_xztk) {
            tv_xztk.setSelected(true);
            tv_myzb.setSelected(false);
            lv_xztk.setVisibility(View.VISIBLE);
            lv_myzb.setVisibility(View.GONE);
            // The search text is cleared, but the list keeps its last filter until the search icon
            // is tapped again.
            et_search.setText("");
            tv_type.setVisibility(View.VISIBLE);
            tag = 1;
        } else if (id == R.id.tv_myzb) {
            tv_xztk.setSelected(false);
            tv_myzb.setSelected(true);
            lv_xztk.setVisibility(View.GONE);
            lv_myzb.setVisibility(View.VISIBLE);
            et_search.setText("");
            tv_type.setVisibility(View.GONE);
            tag = 2;
        } else if (id == R.id.tv_type) {
            // The arrow switches before the request; listener switches it back, so an empty reply
            // leaves drawable2 showing.
            tv_type.setCompoundDrawables(null, null, drawable2, null);
            ProtocolBill.getInstance().getPatternTypeList(this, this);
        } else if (id == R.id.im_search) {
            if (tag == 1) {
                //先根据传过来的list得到显示的list
                listModels.clear();
                // The source is read again from storage after listModels is cleared, so filtering
                // does not draw from the list just emptied.
                alistModels=(ArrayList<PicStoreListModel>) SPUtil.getObjectFromShare("key_my_pic");
                if (!TextUtils.isEmpty(et_search.getText().toString().trim())) {
                    for (int i = 0; i < alistModels.size(); i++) {
                        // This is a case-sensitive substring match on the pattern name, so
                        // searching "花" keeps "红花" and "花边"; empty text restores every row.
                        if (alistModels.get(i).getPatternname().contains(et_search.getText().toString().trim())) {
                            listModels.add(alistModels.get(i));
                        }
                    }
                } else {
                    listModels.addAll(alistModels);
                }
                myPhotoListAdapter.notifyDataSetChanged();
            } else if (tag == 2) {
                listdata.clear();
                alistdata=(ArrayList<ZbListModel>)SPUtil.getObjectFromShare("key_my_zb");
                if (!TextUtils.isEmpty(et_search.getText().toString().trim())) {
                    for (int i = 0; i < alistdata.size(); i++) {
                        if (alistdata.get(i).getPatternname().contains(et_search.getText().toString().trim())) {
                            listdata.add(alistdata.get(i));
                        }
                    }
                } else {
                    listdata.addAll(alistdata);
                }
                myPhotoTwoListAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int id = v.getId();
        if (id == R.id.lv_xztk) {
            // On the picture list, the down point is recorded and compared with the up point; a
            // release on the same row is examined for a swipe.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    x = event.getX();
                    y = event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    ux = event.getX();
                    uy = event.getY();
                    index = ((ListView) v).pointToPosition((int) x, (int) y);
                    int upPosition = ((ListView) v).pointToPosition((int) ux, (int) uy);
                    // A swipe counts only when down and up fall on the same row and move over 50
                    // px horizontally. For example, x 200 to 120 on row 3 gives 80, so row 3 goes
                    // to setIndex; a vertical drag across rows is ignored.
                    if (index == upPosition) {
                        if (Math.abs(x - ux) > 50) {
                            myPhotoListAdapter.setIndex(index);
                            myPhotoListAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
                default:
                    break;
            }
        } else if (id == R.id.lv_myzb) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    x = event.getX();
                    y = event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    ux = event.getX();
                    uy = event.getY();
                    // pointToPosition gives ListView.INVALID_POSITION (-1) outside any row, so a
                    // long swipe below the last row passes -1 to setIndex.
                    index = ((ListView) v).pointToPosition((int) x, (int) y);
                    int upPosition = ((ListView) v).pointToPosition((int) ux, (int) uy);
                    if (index == upPosition) {
                        if (Math.abs(x - ux) > 50) {
                            myPhotoTwoListAdapter.setIndex(index);
                            myPhotoTwoListAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        // Returning false leaves the event to the ListView, so scrolling and onItemClick still
        // work.
        return false;
    }

    /**
     * Only the label and arrow change; tklistdata must still hold the list that built the dialog
     * for which to be valid.
     */
    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
            tv_type.setCompoundDrawables(null, null, drawable1, null);
            tv_type.setText(tklistdata.get(which).getPatterntype());
        }
    };

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int listId = parent.getId();
        if (listId == R.id.lv_xztk) {
            // Type "1" opens details from the picture tab only; values other than "1" to "3" do
            // nothing on tap.
            if (type.equals("1")) {
                HashMap<String, Object> data = new HashMap<String, Object>();
                data.put("pid", listModels.get(position));
                startActivity(PicDetailActivity.class, data);
            } else if (type.equals("2") || type.equals("3")) {
                SelectPicModel model = new SelectPicModel();
                model.setPicname(listModels.get(position).getPatternname());
                model.setZhdname(listModels.get(position).getZhdname());
                // The path is the cache directory plus zhdname; whether that file exists is not
                // checked here.
                model.setFilepath(DIR_CACHE + File.separator
                        + listModels.get(position).getZhdname());
                intent.putExtra("pic", model);
                // The chosen model goes back under "pic" in the intent prepared in findIds, and
                // the screen closes.
                setResult(RESULT_OK, intent);
                finish();
            }
        } else if (listId == R.id.lv_myzb) {
            // The board tab has no branch for type "1", so taps there do nothing in that mode.
            if (type.equals("2") || type.equals("3")) {
                SelectPicModel model = new SelectPicModel();
                model.setPicname(listdata.get(position).getPatternname());
                model.setZhdname(listdata.get(position).getZhdname());
                model.setFilepath(DIR_CACHE + File.separator
                        + listdata.get(position).getZhdname());
                intent.putExtra("pic", model);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }
}
