/*
 * A rotation editor for the first saved design. It keeps a running angle in degrees and redraws a
 * ZHDViewForRotate preview on every change. Only on confirm does it write a direction flag and an
 * absolute whole-degree value into that design's info model. The list is read from SPUtil in
 * initViews and saved back under the same key, after which a ReSetDesignsEevent is posted on
 * EventBus. Cancel resets only the preview and the running angle, and nothing is stored until
 * confirm.
 */
package com.zenmelia.sgsb.activity.control;

import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.widget.ImageView;

import com.zenmelia.sgsb.R;
import com.zenmelia.sgsb.analyze.DesignEntry;
import com.zenmelia.sgsb.widgets.ZHDViewForRotate;
import com.zenmelia.teamlibrary.activity.BaseActivity;
import com.zenmelia.teamlibrary.utils.SPUtil;
import com.zenmelia.teamlibrary.utils.StringUtil;

import de.greenrobot.event.EventBus;

import java.util.List;

public class RevolveActivity extends BaseActivity implements View.OnClickListener {
    private ImageView iv_left_90, iv_left_10, iv_left_1, iv_right_90, iv_right_10, iv_right_1;
    private ImageView cancle, ok;
    private ZHDViewForRotate viewZhd;
    /**
     * The width of the default display, read once in initViews. Half of it is the preview's
     * horizontal centre.
     */
    private int screenWidth;
    private int titleHeight;
    private int viewHeight;
    private List<DesignEntry> designEntryS;
    /**
     * The running angle, negative for left turns and positive for right. The step buttons add or
     * subtract 90, 10 or 1 with no bound, so the angle can go beyond plus or minus 360.
     */
    private float degress = 0.0f;
    public RevolveActivity() {
        super(R.layout.act_rotated);
    }

    @Override
    public void findIds() {
        initSystemBar("#fff09dc1");
        initTitle("旋转");
        title.setBackground(R.drawable.im_default_title_back);
        title.setLeftIcon(R.drawable.im_default_title_left, this);
        viewZhd = (ZHDViewForRotate) findViewById(R.id.zhd_view);
        iv_left_90 = (ImageView) findViewById(R.id.iv_left_90);
        iv_left_10 = (ImageView) findViewById(R.id.iv_left_10);
        iv_left_1 = (ImageView) findViewById(R.id.iv_left_1);
        cancle = (ImageView) findViewById(R.id.im_cancel);
        ok = (ImageView) findViewById(R.id.im_ok);
        iv_right_90 = (ImageView) findViewById(R.id.iv_right_90);
        iv_right_10 = (ImageView) findViewById(R.id.iv_right_10);
        iv_right_1 = (ImageView) findViewById(R.id.iv_right_1);


    }

    @Override
    public void initViews() {
        WindowManager manage = getWindowManager();
        Display display = manage.getDefaultDisplay();
        screenWidth = display.getWidth();

        iv_left_90.setOnClickListener(this);
        iv_left_10.setOnClickListener(this);
        iv_left_1.setOnClickListener(this);

        iv_right_90.setOnClickListener(this);
        iv_right_10.setOnClickListener(this);
        iv_right_1.setOnClickListener(this);

        cancle.setOnClickListener(this);
        ok.setOnClickListener(this);

        designEntryS = (List<DesignEntry>) SPUtil.getObjectFromShare("key_designentrys");
        degress = 0f;
        setViewZhdData(degress);
    }

    /**
     * Passes entry 0, its number switches and the angle to the view, together with a point at half
     * the screen width and at the title height plus half the view height. The heights are read on
     * every call, so the point follows the current layout.
     */
    private void setViewZhdData(float degress) {
        viewHeight = viewZhd.getHeight();

        titleHeight = title.getHeight();
        viewZhd.setZHDData(designEntryS.get(0), designEntryS.get(0).getNumberSwitchs(), true, degress,
                1f * screenWidth / 2f, titleHeight + 1f * viewHeight / 2f);

    }

    @Override
    public void onClick(View view) {
        AnimationSet animationSet = new AnimationSet(true);
        if (view.getId() == R.id.iv_left_90) {//旋转
            degress -= 90.0f;
            setViewZhdData(degress);
        } else if (view.getId() == R.id.iv_left_10) {
            degress -= 10.0f;
            setViewZhdData(degress);
        } else if (view.getId() == R.id.iv_left_1) {
            degress -= 1.0f;
            setViewZhdData(degress);
        } else if (view.getId() == R.id.iv_right_90) {
            degress += 90.0f;
            setViewZhdData(degress);
        } else if (view.getId() == R.id.iv_right_10) {
            degress += 10.0f;
            setViewZhdData(degress);
        } else if (view.getId() == R.id.iv_right_1) {
            degress += 1.0f;
            setViewZhdData(degress);
        } else if (view.getId() == R.id.im_cancel) {//取消
            //旋转角度恢复为0
            degress = 0f;
            setViewZhdData(degress);
        } else if (view.getId() == R.id.im_ok) {//确定
            //角度小于0为向左旋转，否则为向右旋转
            if (degress < 0) {
                designEntryS.get(0).getInfoModel().setRotateL(true);
            } else {
                designEntryS.get(0).getInfoModel().setRotateL(false);
            }

            //保存旋转角度给设备发送指令
            designEntryS.get(0).getInfoModel().setRotateValue(Math.abs((int) degress));

            // Example: left 90, left 10 and right 1 give -99, so rotateL is true and the stored
            // value is 99. An angle of 0 stores false and 0. The list is then saved and read back,
            // and the logs show the value and data from the copy that was read back.
            SPUtil.saveObjectToShare("key_designentrys", designEntryS);
            designEntryS = (List<DesignEntry>) SPUtil.getObjectFromShare("key_designentrys");
            Log.d("SpUtils", designEntryS.get(0).getInfoModel().getRotateValue() + "旋转度数");
            Log.d("SpUtils", StringUtil.toHexString(designEntryS.get(0).getInfoModel().getData()));
            // Listeners for ReSetDesignsEevent receive true here, because the saved designs have
            // just changed.
            EventBus.getDefault().post(new ReSetDesignsEevent(true));

            // Reopens this screen as a fresh instance, so the preview and the angle start again at
            // 0 with the newly saved design.
            startActivity(RevolveActivity.class, getClass().getName());
            finish();

        } else if (title.getLeftId() == view.getId()) {
            finish();
        }
    }
}
