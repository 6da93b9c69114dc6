/*
 * A settings hub for a loaded design. It reads the saved design list and the auto flag from
 * SPUtil, shows them as the selection state of its views, and sends each tap either to an in-place
 * toggle that is written back to SPUtil or to another control screen. findIds must run before
 * initViews, because initViews wires listeners on the views that findIds looks up. isZhuHe is set
 * once in initViews from the list size, and for the rest of the screen's life it blocks the
 * mirror, scale, rotate, colour and show options.
 */
package com.zenmelia.sgsb.activity.control;

import android.view.View;

import com.zenmelia.sgsb.R;
import com.zenmelia.sgsb.analyze.DesignEntry;
import com.zenmelia.teamlibrary.activity.BaseActivity;
import com.zenmelia.teamlibrary.utils.SPUtil;

import java.util.List;

public class HeightSetActivity extends BaseActivity implements View.OnClickListener {

    private View im_auto, im_color_set, im_show;
    private View ll_menu1, ll_menu2, ll_menu3, ll_menu4, ll_menu5, ll_menu6;
    /**
     * The design list as read from SPUtil under "key_designentrys". The mirror toggles change its
     * first entry and save the whole list back under the same key.
     */
    private List<DesignEntry> designEntryS;
    /**
     * True when more than one design is loaded. In that case only the auto, combination, simulator
     * and navigation options take effect.
     */
    private boolean isZhuHe = false;

    public HeightSetActivity() {
        super(R.layout.act_height_set);
    }


    @Override
    public void findIds() {
        initSystemBar("#fff09dc1");
        initTitle("高级");
        title.setBackground(R.drawable.im_default_title_back);
        title.setLeftIcon(R.drawable.im_default_title_left, this);


        im_color_set = findViewById(R.id.im_color_set);
        im_show = findViewById(R.id.im_show);
        im_auto = findViewById(R.id.im_auto);
        ll_menu1 = findViewById(R.id.ll_menu1);
        ll_menu2 = findViewById(R.id.ll_menu2);
        ll_menu3 = findViewById(R.id.ll_menu3);
        ll_menu4 = findViewById(R.id.ll_menu4);
        ll_menu5 = findViewById(R.id.ll_menu5);
        ll_menu6 = findViewById(R.id.ll_menu6);
    }

    @Override
    public void initViews() {
        im_color_set.setOnClickListener(this);
        im_show.setOnClickListener(this);
        im_auto.setOnClickListener(this);
        ll_menu1.setOnClickListener(this);
        ll_menu3.setOnClickListener(this);
        ll_menu2.setOnClickListener(this);
        ll_menu4.setOnClickListener(this);
        ll_menu5.setOnClickListener(this);
        ll_menu6.setOnClickListener(this);

        im_auto.setSelected(SPUtil.getBoolean("key_is_auto"));
        // Opening this screen clears the simulator flag. Only the simulator option sets it back to
        // true, just before it opens the device screen.
        SPUtil.saveboolean("key_moni", false);

        designEntryS = (List<DesignEntry>) SPUtil.getObjectFromShare("key_designentrys");
        if (designEntryS.size() > 1) {//组合模式下不能镜像和翻转
            isZhuHe = true;
            ll_menu1.setSelected(false);
            ll_menu2.setSelected(false);
        } else {
            isZhuHe = false;
            // With a single design, the two mirror buttons start out showing the stored flags of
            // entry 0.
            ll_menu1.setSelected(designEntryS.get(0).getInfoModel().ishMirio());
            ll_menu2.setSelected(designEntryS.get(0).getInfoModel().isvMirio());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == title.getRightId()) {//右按钮
            finish();
        } else if (v.getId() == R.id.ll_menu1) {//上下镜像
            if (isZhuHe) {
                showToast("组合模式下无法使用该功能");
            } else {
                // The new flag is the opposite of the button's current selection. The list is then
                // saved and the selection is read back from the model, so the button and the
                // stored flag stay equal. For example, a selected button stores hMirio false and
                // ends up deselected.
                if (ll_menu1.isSelected()) {
                    designEntryS.get(0).getInfoModel().sethMirio(false);
                } else {
                    designEntryS.get(0).getInfoModel().sethMirio(true);
                }
                SPUtil.saveObjectToShare("key_designentrys", designEntryS);
                ll_menu1.setSelected(designEntryS.get(0).getInfoModel().ishMirio());
            }

        } else if (v.getId() == R.id.ll_menu2) {//左右镜像
            if (isZhuHe) {
                showToast("组合模式下无法使用该功能");
            } else {
                // The same toggle as ll_menu1, applied to the vMirio flag.
                if (ll_menu2.isSelected()) {
                    designEntryS.get(0).getInfoModel().setvMirio(false);
                } else {
                    designEntryS.get(0).getInfoModel().setvMirio(true);
                }
                SPUtil.saveObjectToShare("key_designentrys", designEntryS);
                ll_menu2.setSelected(designEntryS.get(0).getInfoModel().isvMirio());
            }

        } else if (v.getId() == R.id.im_auto) {//自动生产
            // The stored flag, not the button state, decides the new value, and the button is then
            // set from storage. Both stay in step even if another screen changed the flag.
            if (SPUtil.getBoolean("key_is_auto")) {
                SPUtil.saveboolean("key_is_auto", false);
            } else {
                SPUtil.saveboolean("key_is_auto", true);
            }
            im_auto.setSelected(SPUtil.getBoolean("key_is_auto"));
        } else if (v.getId() == R.id.ll_menu3) {//组合
            // Most options finish this screen when they open another one. The colour setting does
            // not, so returning from it lands here again.
            startActivity(CombinationActivity.class);
            finish();
        } else if (v.getId() == R.id.ll_menu4) {//模拟器
            SPUtil.saveboolean("key_moni", true);
            startActivity(ControlDeviceActivity.class, getClass().getName());
            finish();
        } else if (v.getId() == R.id.ll_menu5) {//缩放
            if (isZhuHe) {
                showToast("组合模式下无法使用该功能");
            } else {
                startActivity(ScaleActivity.class);
                finish();
            }

        } else if (v.getId() == R.id.ll_menu6) {//旋转
            if (isZhuHe) {
                showToast("组合模式下无法使用该功能");
            } else {
                startActivity(RevolveActivity.class);
                finish();
            }

        } else if (v.getId() == R.id.im_color_set) {
            if (isZhuHe) {
                showToast("组合模式下无法使用该功能");
            } else {
                startActivity(ColorSetActivity.class);
            }

        } else if (v.getId() == R.id.im_show) {
            if (isZhuHe) {
                showToast("组合模式下无法使用该功能");
            } else {
                startActivity(ShowViewActivity.class);
                finish();
            }

        } else if (v.getId() == R.id.im_left) {//左按钮
            // The left button and the back key both return to the device screen, passing this
            // class's name as the extra argument.
            startActivity(ControlDeviceActivity.class, getClass().getName());
            finish();
        } else if (v.getId() == R.id.upload_line_file) {//上传线条文件
            startActivity(UploadLineFileActivity.class);
        }
    }

    @Override
    public void onBackPressed() {
        // super runs first, and only then is the device screen started and finish called.
        super.onBackPressed();
        startActivity(ControlDeviceActivity.class, getClass().getName());
        finish();
    }
}
