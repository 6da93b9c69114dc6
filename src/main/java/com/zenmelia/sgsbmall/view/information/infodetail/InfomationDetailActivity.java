/*
 * Shows one information item, read as a serialized extra from the launching intent, as a title, a
 * release time and an HTML body in a WebView. The rich text is wrapped in a page whose style
 * stretches images to full width and sets body margins. On a fixed list of device brands the text
 * is changed first: a 30px base font is added when it has no font-size, otherwise most px values
 * in it are doubled. The toolbar's back icon finishes the activity.
 */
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

  /**
   * Key under which onCreate reads the InformationItem extra.
   */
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
  /**
   * Rebuilt text with doubled px values; created fresh in each onCreate before the rewrite loop
   * appends to it.
   */
  StringBuffer sb;

  /**
   * Callers must add the InformationItem under the "item" key themselves, because this intent
   * carries no extras.
   */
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
    // The cast item is used right away, so it must be present in the intent.
    InformationItem item = (InformationItem) intent.getSerializableExtra(ARG_INFO_ITEM);
    initToolbar();
    textViewTitle.setText(item.getTitle());
    textViewTime.setText(item.getReleaseTime());
    sb = new StringBuffer();
    // With empty rich text the WebView is left unloaded, but the title and time are still shown.
    if (!StringUtils.isEmpty(item.getRichText())) {
      String brand = Build.BRAND;
      String html;
      // Exact, case-sensitive comparison against Build.BRAND; other brands get the text unchanged.
      if (brand.equals("Xiaomi")||brand.equals("Meizu")||brand.equals("CHE-TL00H")||brand.equals("samsung")||brand.equals("Honor")) {
        String richText = item.getRichText();
        // Limit -1 keeps trailing empty strings, so there is one more piece than there are "px"
        // occurrences: "a:12px" gives ["a:12", ""], and the loop puts "px" back after every piece
        // except the last.
        String[] parts = richText.split("px", -1);
        if(richText.indexOf("font-size")==-1){
          html = "<html><header><style type=\"text/css\"> img {width:100%;height:auto;}" +
              "body {margin-right:15px;margin-left:15px;margin-top:15px;"+
              "font-size:30px;"+
              "word-wrap:break-word;" +
              "}</style></header>" +
              item.getRichText() + "</html>";
        } else {
          String doubledText = richText;
          // double every px value except those of images, line height, letter spacing and text indent
          for (int i = 0; i < parts.length-1; i++) {
            String part = "";
            part = parts[i];
            // The test covers all the text since the previous "px", so an "img" or a listed
            // property anywhere in that span keeps the value unchanged.
            if ((parts[i].indexOf("img") != -1) || parts[i].indexOf("line-height:") != -1 ||  parts[i].indexOf("letter-spacing:") != -1||  parts[i].indexOf("text-indent:") != -1) {
              sb.append(part);
              sb.append("px");
            } else {
              String number = null;
              int j = parts[i].length();
              // Walks back over the digits and dots that sit directly before "px".
              while (j > 0 && (Character.isDigit(parts[i].charAt(j - 1)) || parts[i].charAt(j - 1) == '.')) {
                j--;
              }
              number = parts[i].substring(j);
              // Needs at least one trailing digit: "12" and ".5" match, while "" and "3." don't,
              // so such pieces pass through unchanged.
              boolean isNumber =number.matches("[0-9]*\\.?[0-9]+");
              if (isNumber){
                float pxValue = Float.valueOf(number);
                // "font-size:14" gives 14.0f*2, so the piece becomes "font-size:28.0" and the
                // output reads "28.0px".
                String doubled = String.valueOf(pxValue * 2);
                doubledText = doubledText.replace(number, doubled);
                part = parts[i].substring(0, j) + doubled;
              }
              sb.append(part);
              sb.append("px");
            }
          }
          // The last piece has no "px" after it, so it is appended as it is.
          sb.append(parts[parts.length-1]);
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
      // A null base URL and no history URL; the page is loaded from the built string as UTF-8
      // HTML.
      webviewInfoDetail.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }
  }

  /**
   * Hides the action bar's own title and shows a fixed title in the custom TextView instead.
   */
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
