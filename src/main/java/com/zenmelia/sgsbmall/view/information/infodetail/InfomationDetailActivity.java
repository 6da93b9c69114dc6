package com.zenmelia.sgsbmall.view.information.infodetail;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmelia.malldomain.entity.InformationItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.base.BaseActivity;
import com.zenmelia.util.StringUtils;

public class InfomationDetailActivity extends BaseActivity {

  private static final String ARG_INFO_ITEM ="item" ;
  @BindView(R.id.toolbar_common)
  Toolbar toolbar;
  @BindView(R.id.textview_info_title)
  TextView textViewTitle;
  @BindView(R.id.textview_publish_time)
  TextView textViewTime;
  @BindView(R.id.webview_info_detail)
  WebView webviewInfoDetail;
  @BindView(R.id.toolbar_common_title)
  TextView toolbarTitle;
  String sp="";
  StringBuffer sb;

  public static Intent getCallingIntent(Context context) {
    Intent intent = new Intent(context, InfomationDetailActivity.class);

    return intent;
  }

  @Override
  protected void onCreate( @Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_infomation_detail);
    ButterKnife.bind(this);
    Intent intent = getIntent();
    InformationItem item = (InformationItem) intent.getSerializableExtra(ARG_INFO_ITEM);
    initToolbar();
    textViewTitle.setText(item.getTitle());
    textViewTime.setText(item.getReleaseTime());
    sb = new StringBuffer();
    if (!StringUtils.isEmpty(item.getRichText())) {
      String SystemBrand = Build.BRAND;
      String html;
      if (SystemBrand.equals("Xiaomi")||SystemBrand.equals("Meizu")||SystemBrand.equals("CHE-TL00H")||SystemBrand.equals("samsung")||SystemBrand.equals("Honor")) {
        String exm = item.getRichText();
        String[] arr = exm.split("px", -1);
        if(exm.indexOf("font-size")==-1){
          html = "<html><header><style type=\"text/css\"> img {width:100%;height:auto;}" +
              "body {margin-right:15px;margin-left:15px;margin-top:15px;"+
              "font-size:30px;"+
              "word-wrap:break-word;" +
              "}</style></header>" +
              item.getRichText() + "</html>";
        } else {
          String str = exm;
          // double every px value except those of images, line height, letter spacing and text indent
          for (int i = 0; i < arr.length-1; i++) {
            String str2 = "";
            str2 = arr[i];
            if ((arr[i].indexOf("img") != -1) || arr[i].indexOf("line-height:") != -1 ||  arr[i].indexOf("letter-spacing:") != -1||  arr[i].indexOf("text-indent:") != -1) {
              sb.append(str2);
              sb.append("px");
            } else {
              String strw = null;
              int j = arr[i].length();
              while (j > 0 && (Character.isDigit(arr[i].charAt(j - 1)) || arr[i].charAt(j - 1) == '.')) {
                j--;
              }
              strw = arr[i].substring(j);
              boolean isTrue =strw.matches("[0-9]*\\.?[0-9]+");
              if (isTrue){
                float zim = Float.valueOf(strw);
                String str3 = String.valueOf(zim * 2);
                str = str.replace(strw, str3);
                str2 = arr[i].substring(0, j) + str3;
              }
              sb.append(str2);
              sb.append("px");
            }
          }
          sb.append(arr[arr.length-1]);
          html = "<html><header><style type=\"text/css\"> img {width:100%;height:auto;}" +
              "body {margin-right:15px;margin-left:15px;margin-top:15px;"+
              "word-wrap:break-word;" +
              "}</style></header>" +
              sb.toString() + "</html>";
        }

      }else {
        html = "<html><header><style type=\"text/css\"> img {width:100%;height:auto;}" +
            "body {margin-right:15px;margin-left:15px;margin-top:15px;"+
            "word-wrap:break-word;" +
            "}</style></header>" +
            item.getRichText() + "</html>";
      }
      WebSettings webSettings = webviewInfoDetail.getSettings();
      webSettings.setUseWideViewPort(true);
      webSettings.setLoadWithOverviewMode(true);
      webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
      webviewInfoDetail.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }
  }

  private void initToolbar() {
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    toolbar.setNavigationIcon(R.mipmap.btn_back_nor);
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        finish();
      }
    });
    toolbarTitle.setText("资讯详情");
  }
}
