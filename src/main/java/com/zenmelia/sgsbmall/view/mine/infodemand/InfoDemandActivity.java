/*
 * Shows a fixed list of photo requirements, chosen by an integer passed in the launching intent,
 * under a toolbar whose back arrow finishes the activity. The two getCallingIntent factories build
 * that intent; the longer one also carries a title that replaces the default heading.
 */
package com.zenmelia.sgsbmall.view.mine.infodemand;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;

public class InfoDemandActivity extends BaseActivity {

    /**
     * Extra keys for the optional heading and content text; the index extra uses the literal key
     * "index" instead.
     */
    public static final String TITLE = "title";
    public static final String CONTENT = "content";

    @BindView(R.id.toolbar_common)
    Toolbar toolbar;
    @BindView(R.id.toolbar_common_title)
    TextView toolbarTitle;
    @BindView(R.id.textview_photo_demand)
    TextView mTvPhotoDemand;

    private int index;

    /**
     * Builds an intent carrying only the index, so the default heading is shown.
     */
    public static Intent getCallingIntent(Context context,int i) {
        Intent callingIntent = new Intent(context,InfoDemandActivity.class);
        callingIntent.putExtra("index",i);
        return callingIntent;
    }

    public static Intent getCallingIntent(Context context, String title, String content,int i) {
        Intent callingIntent = new Intent(context, InfoDemandActivity.class);
        callingIntent.putExtra(TITLE, title);
        callingIntent.putExtra(CONTENT, content);
        callingIntent.putExtra("index",i);
        return callingIntent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_demand);
        ButterKnife.bind(this);
        initToolbar();
    }

    /**
     * Must run after ButterKnife.bind in onCreate, because it uses the bound toolbar and text
     * views.
     */
    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.mipmap.btn_back_nor);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Default heading (ID photo requirements). It is replaced only when the TITLE extra is
        // non-empty, so a null or "" title keeps it.
        toolbarTitle.setText("身份证照片要求");
        String title = getIntent().getStringExtra(TITLE);
        if (!TextUtils.isEmpty(title)) {
            toolbarTitle.setText(title);
        }
        String content = getIntent().getStringExtra(CONTENT);
        // A missing index gives -1, which matches no case, so the text view keeps whatever text
        // the layout sets.
        index = getIntent().getIntExtra("index",-1);
        // 1 shows the ID card photo rules, 2 the studio settlement rules and 3 the enterprise
        // settlement rules.
        switch (index){
            case 1:
                mTvPhotoDemand.setText("1、请上传清晰彩色、完整的原件照片；\n" +
                        "2、身份证各项信息及头像清晰可见，容易识别；\n" +
                        "3、证件照片必须真实拍摄，不能使用复印件；\n" +
                        "4、建议横屏拍摄，以满足照片上传效果；\n" +
                        "5、手持照需免冠、五官可见，完整露出手臂和耳朵；\n6、支持jpg、png、bmp的图片格式，大小不超过10M。");
                break;
            case 2:
                mTvPhotoDemand.setText("1、图片要求必须为彩色、清晰的照片、涂改无效；\n" +
                        "2、证件须在有效期之内；\n" +
                        "3、图片必须清晰、完整、方向正确，不能带有无关的水印、标记或者其他网站的logo；\n" +
                        "4、入驻工作室须所有真实信息、身份证（双面）、企业营业执照（三证合一）等相关信息；\n" +
                        "5、入驻审核时间7~22个工作日，通过认证后，将拥有入驻工作室身份；\n" +
                        "6、为确保工作室身份唯一有效性，入驻身份证、企业营业执照等资料只能申请入驻个人、企业、工作室中一个身份；\n" +
                        "7、支持jpg、png、bmp的图片格式，大小不超过10M。");
                break;
            case 3:
                mTvPhotoDemand.setText("1、图片要求必须为彩色、清晰的照片、涂改无效；\n" +
                        "2、证件须在有效期之内；\n" +
                        "3、图片必须清晰、完整、方向正确，不能带有无关的水印、标记或者其他网站的logo；\n" +
                        "4、照片上的公司名称和资料须和填写公司名称和资料完全一致；\n" +
                        "5、企业营业执照（三证合一）统一社会信用代码及编号清晰可见；\n" +
                        "6、入驻审核时间7~22个工作日，通过认证后，将拥有入驻企业身份；\n" +
                        "7、支持jpg、png、bmp的图片格式，大小不超过10M。");
                break;

        }
    }
}
