/*
 * A scale editor for the first saved design. It keeps a float factor and a step count for each
 * axis and redraws a ZHDViewForScale preview after every step. On confirm it stores each axis as
 * an enlarge flag plus a step count in the design's info model. The design list comes from SPUtil
 * in initViews and is saved back under the same key, after which a ReSetDesignsEevent is posted on
 * EventBus. Only the counts reach the model; the float factors serve the preview alone.
 */
package com.zenmelia.sgsb.activity.control;

import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.zenmelia.sgsb.R;
import com.zenmelia.sgsb.analyze.DesignEntry;
import com.zenmelia.sgsb.widgets.ZHDViewForScale;
import com.zenmelia.teamlibrary.activity.BaseActivity;
import com.zenmelia.teamlibrary.utils.SPUtil;

import de.greenrobot.event.EventBus;

import java.util.List;

public class ScaleActivity extends BaseActivity implements View.OnClickListener {
    private ImageView iv_x_y_enlarge, iv_y_enlarge, iv_x_enlarge, iv_x_y_narrow, iv_y_narrow, iv_x_narrow;
    private ImageView cancle, ok;
    private ZHDViewForScale viewZhd;
    private int screenWidth;
    private int titleHeight;
    private int viewHeight;
    private List<DesignEntry> designEntryS;
    /**
     * The preview factors. Each step multiplies or divides by 1.1, so after n net steps a factor
     * is about 1.1 to the power n, for example 1.331 after three enlargements.
     */
    private float sx, sy;
    /**
     * The net steps per axis. Each click moves a count by exactly one, and the checks stop it at 5
     * or -5, so it always stays between -5 and 5.
     */
    private int sxCount, syCount;

    public ScaleActivity() {
        super(R.layout.act_scale);
    }

    @Override
    public void findIds() {
        initSystemBar("#fff09dc1");
        initTitle("缩放");
        title.setBackground(R.drawable.im_default_title_back);
        title.setLeftIcon(R.drawable.im_default_title_left, this);
        viewZhd = (ZHDViewForScale) findViewById(R.id.zhd_view);
        iv_x_y_enlarge = (ImageView) findViewById(R.id.x_y_large);
        iv_y_enlarge = (ImageView) findViewById(R.id.y_large);
        iv_x_enlarge = (ImageView) findViewById(R.id.x_large);
        cancle = (ImageView) findViewById(R.id.im_cancel);
        ok = (ImageView) findViewById(R.id.im_ok);
        iv_x_y_narrow = (ImageView) findViewById(R.id.x_y_narrow);
        iv_y_narrow = (ImageView) findViewById(R.id.y_nrrow);
        iv_x_narrow = (ImageView) findViewById(R.id.x_nrrow);


    }

    @Override
    public void initViews() {
        WindowManager manage = getWindowManager();
        Display display = manage.getDefaultDisplay();
        screenWidth = display.getWidth();


        iv_x_y_enlarge.setOnClickListener(this);
        iv_y_enlarge.setOnClickListener(this);
        iv_x_enlarge.setOnClickListener(this);

        iv_x_y_narrow.setOnClickListener(this);
        iv_y_narrow.setOnClickListener(this);
        iv_x_narrow.setOnClickListener(this);

        cancle.setOnClickListener(this);
        ok.setOnClickListener(this);

        designEntryS = (List<DesignEntry>) SPUtil.getObjectFromShare("key_designentrys");

        sx = 1f;
        sy = 1f;
        sxCount = 0;
        syCount = 0;
        setViewZhdData(sx, sy);
    }

    /**
     * Sends entry 0, its number switches, the screen-centre point (half the width, and the title
     * height plus half the view height) and both factors to the preview.
     */
    private void setViewZhdData(float sx, float sy) {
        viewHeight = viewZhd.getHeight();

        titleHeight = title.getHeight();
        viewZhd.setZHDData(designEntryS.get(0), designEntryS.get(0).getNumberSwitchs(), true,
                1f * screenWidth / 2f, titleHeight + 1f * viewHeight / 2f, sx, sy);

    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.x_y_large) {//XY同时放大
            // The combined step needs both axes to be free. If x is already at 5 steps, XY enlarge
            // does nothing even though y could still grow; only the single-axis button can then
            // enlarge y.
            if (sxCount != 5 && syCount != 5) {
                sx = (float) (sx * 1.1);
                sxCount++;
                sy = (float) (sy * 1.1);
                syCount += 1;
                setViewZhdData(sx, sy);
            }

        } else if (view.getId() == R.id.y_large) {
            if (syCount != 5) {
                sy = (float) (sy * 1.1);
                syCount += 1;
                // A single-axis preview passes the current factor for the other axis, so an earlier
                // change on that axis stays shown. Its factor and count are still kept.
                setViewZhdData(sx, sy);
            }

        } else if (view.getId() == R.id.x_large) {
            if (sxCount != 5) {
                sx = (float) (sx * 1.1);
                sxCount++;
                setViewZhdData(sx, sy);
            }

        } else if (view.getId() == R.id.x_y_narrow) {
            // The same rule applies to shrinking: either count at -5 blocks the combined step.
            if (sxCount != -5 && syCount != -5) {
                sx = (float) (sx / 1.1);
                sxCount--;
                sy = (float) (sy / 1.1);
                syCount -= 1;
                setViewZhdData(sx, sy);
            }

        } else if (view.getId() == R.id.y_nrrow) {
            if (syCount != -5) {
                sy = (float) (sy / 1.1);
                syCount -= 1;
                setViewZhdData(sx, sy);
            }

        } else if (view.getId() == R.id.x_nrrow) {
            if (sxCount != -5) {
                sx = (float) (sx / 1.1);
                sxCount--;
                setViewZhdData(sx, sy);
            }

        } else if (view.getId() == R.id.im_cancel) {//取消
            //缩放值恢复为1
            sx = 1f;
            sy = 1f;
            // The factors and the counts both go back to where they started, so the next confirm
            // stores no scaling.
            setViewZhdData(1f, 1f);
            sxCount = 0;
            syCount = 0;
        } else if (view.getId() == R.id.im_ok) {//确定
            //水平缩放大小是否大于0:是水平放大，否则就是水平缩小
            if (sxCount > 0) {
                designEntryS.get(0).getInfoModel().setxScacle(true);
                designEntryS.get(0).getInfoModel().setxScacleValue(sxCount);
            } else {
                designEntryS.get(0).getInfoModel().setxScacle(false);
                designEntryS.get(0).getInfoModel().setxScacleValue(Math.abs(sxCount));
            }
            //垂直方向缩放比例是否大于0：是垂直放大，否则是垂直缩小
            if (syCount > 0) {
                designEntryS.get(0).getInfoModel().setyScacle(true);
                designEntryS.get(0).getInfoModel().setyScacleValue(syCount);
            } else {
                designEntryS.get(0).getInfoModel().setyScacle(false);
                designEntryS.get(0).getInfoModel().setyScacleValue(Math.abs(syCount));
            }
            // Example: x enlarged three times and y shrunk twice stores xScacle true with value 3
            // and yScacle false with value 2. A count of 0 stores false with value 0.
            SPUtil.saveObjectToShare("key_designentrys", designEntryS);
            EventBus.getDefault().post(new ReSetDesignsEevent(true));

            // Reopens this screen fresh, so the factors and counts restart from 1 and 0 for the
            // newly saved design.
            startActivity(ScaleActivity.class, getClass().getName());
            finish();

        } else if (title.getLeftId() == view.getId()) {
            finish();
        }
    }
}
