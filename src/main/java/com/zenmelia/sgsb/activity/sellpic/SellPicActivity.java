/*
 * Collects a pattern listing to put up for sale and submits it. Tapping the picture opens
 * NewZhuanBanActivity with request code 2, and its result fills the image, width, height and zbid.
 * Tapping the type icon fetches the type list through ProtocolBill and shows it in a dialog, whose
 * listener stores typeid and the label. Confirm runs check() and then sends sellPattern with the
 * user id loaded in findIds. Both network replies come back to onTaskSuccess, told apart by
 * request code.
 */
package com.zenmelia.sgsb.activity.sellpic;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmelia.sgsb.R;
import com.zenmelia.sgsb.activity.zhuanban.NewZhuanBanActivity;
import com.zenmelia.sgsb.bill.ProtocolBill;
import com.zenmelia.sgsb.model.TuKuTypeListModel;
import com.zenmelia.sgsb.model.UserModel;
import com.zenmelia.sgsb.model.ZbListModel;
import com.zenmelia.teamlibrary.activity.BaseProtocolActivity;
import com.zenmelia.teamlibrary.net.BaseModel;
import com.zenmelia.teamlibrary.utils.DialogUtil;
import com.zenmelia.teamlibrary.utils.SPUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我要卖图
 */
public class SellPicActivity extends BaseProtocolActivity implements View.OnClickListener {
    private TextView tv_ordertype;
    private ImageView im_select_pic;
    private EditText et_price, et_tacc_width, et_tacc_height, et_intro;
    private ImageView im_ordertype;
    private Button bt_confim;
    private ZbListModel listModel;
    /**
     * Stays null until the picker returns a model, and check() relies on that null to block
     * submission.
     */
    private String zbid;//转板的id
    /**
     * Both are set together, only in listener, and typeName is also what tv_ordertype shows.
     */
    private String typeid, typeName;//图案类型的id
    private UserModel user;
    /**
     * Holds the latest type list, so that dialog positions can be mapped back to models.
     */
    private ArrayList<TuKuTypeListModel> listdata;

    public SellPicActivity() {
        super(R.layout.act_sellpic);
    }

    @Override
    public void findIds() {
        initSystemBar("#fff09dc1");
        initTitle("我要卖图");
        title.setBackground(R.drawable.im_default_title_back);
        title.setLeftIcon(R.drawable.im_default_title_left, null);
        im_select_pic = (ImageView) findViewById(R.id.im_select_pic);
        et_price = (EditText) findViewById(R.id.et_price);
        et_tacc_width = (EditText) findViewById(R.id.et_tacc_width);
        et_tacc_height = (EditText) findViewById(R.id.et_tacc_height);
        tv_ordertype = (TextView) findViewById(R.id.tv_ordertype);
        im_ordertype = (ImageView) findViewById(R.id.im_ordertype);
        et_intro = (EditText) findViewById(R.id.et_intro);
        bt_confim = (Button) findViewById(R.id.bt_confim);
        // Read once from shared preferences under "key_userinfos"; its userid is what sellPattern
        // receives.
        user = (UserModel) SPUtil.getObjectFromShare("key_userinfos");
    }

    @Override
    public void initViews() {
        im_select_pic.setOnClickListener(this);
        im_ordertype.setOnClickListener(this);
        bt_confim.setOnClickListener(this);
        // Created once so that onTaskSuccess can clear and refill the same list that listener
        // reads.
        listdata = new ArrayList<TuKuTypeListModel>();
    }

    @Override
    public void onTaskSuccess(BaseModel result) {
        if ("rq_gettypelist".equals(result.getRequest_code())) {
            // A null or empty list shows the "暂无数据" toast instead of the dialog, and it leaves the
            // previous listdata untouched.
            List<TuKuTypeListModel> tempdata = (List<TuKuTypeListModel>) result.getResult();
            if (tempdata != null && tempdata.size() > 0) {
                listdata.clear();
                listdata.addAll(tempdata);
                //列出类别
                int i = 0;
                // Names are filled in list order, so with three types, picking item 1 in the
                // dialog maps back to listdata.get(1).
                String[] typeNames = new String[listdata.size()];
                for (TuKuTypeListModel object : listdata) {
                    typeNames[i++] = object.getPatterntype();
                }
                DialogUtil.getAlertDialog(SellPicActivity.this, "选择类别", typeNames, listener).show();

            } else {
                showToast("暂无数据");
            }
        } else if ("rq_sellpattern".equals(result.getRequest_code())) {
            // Only a successful sale reaches here; finish() returns to the calling screen.
            showToast("申请成功");
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.im_select_pic) {
            //选择转板图案
            startActivityForResult(NewZhuanBanActivity.class, "2", 2);
        } else if (id == R.id.im_ordertype) {
            // Each tap fetches the list again; this is passed both as context and as the callback
            // that receives onTaskSuccess.
            ProtocolBill.getInstance().getPatternTypeList(this, this);
        } else if (id == R.id.bt_confim) {
            if (check()) {
                // Every field is trimmed, and height is passed before width in the argument order.
                ProtocolBill.getInstance().sellPattern(this, SellPicActivity.this, user.getUserid(), zbid, et_price.getText()
                        .toString().trim(), et_tacc_height.getText().toString().trim(), et_tacc_width.getText().toString()
                        .trim(), typeid, et_intro.getText().toString().trim());
            }
        }
    }

    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
            // which is a position in typeNames, built from listdata in the same order, so it indexes
            // the matching model.
            typeName = listdata.get(which).getPatterntype();
            typeid = listdata.get(which).getPatterntypeid();
            tv_ordertype.setText(typeName);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 2:
                // The picker returns a map under "endDate"; "model" is read only when its "empty"
                // entry equals "1".
                Bundle bundle = data.getExtras();
                Map<String, Object> map = new HashMap<String, Object>();
                map = (Map<String, Object>) bundle.getSerializable("endDate");
                if (null != map) {
                    if (map.get("empty").equals("1")) {
                        listModel = (ZbListModel) map.get("model");
                        if (listModel != null) {
                            loadWebImage(im_select_pic, listModel.getZhdbpicurl());
                            et_tacc_width.setText(listModel.getWidth());
                            et_tacc_height.setText(listModel.getHeight());
                            // Width and height are prefilled from the model but stay editable, so
                            // the submitted values may differ from the board's.
                            zbid=listModel.getZbid();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Checks the fields in form order and stops at the first failure, so only one toast shows; it
     * returns true only when all pass.
     */
    private boolean check(){
        if(zbid == null ){
            showToast("请选择图片");
            return false;
        }
        if(TextUtils.isEmpty(et_price.getText().toString().trim())){
            showToast("请输入价格");
            return false;
        }
        if(TextUtils.isEmpty(et_tacc_width.getText().toString().trim())){
            showToast("请输入宽度");
            return false;
        }
        if(TextUtils.isEmpty(et_tacc_height.getText().toString().trim())){
            showToast("请输入高度");
            return false;
        }
        // The category is checked through its label, which is only set in the dialog listener,
        // together with typeid.
        if(TextUtils.isEmpty(tv_ordertype.getText().toString().trim())){
            showToast("请选择类别");
            return false;
        }
        if(TextUtils.isEmpty(et_intro.getText().toString().trim())){
            showToast("请输入简介");
            return false;
        }
        return true;
    }
}
