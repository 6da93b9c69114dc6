/*
 * Assigns each of the activity's `@BindView` fields by looking up its id in a source view, using
 * `Utils.findRequiredViewAsType`, which checks that the view exists and has the declared type.
 * `unbind` clears the same fields so the views are no longer referenced from the activity.
 */
package com.zenmelia.sgsbmall.view.mine.ShopEditors;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmelia.sgsbmall.R;

public class ShopEditorsActivity_ViewBinding implements Unbinder {
  private ShopEditorsActivity target;

  @UiThread
  public ShopEditorsActivity_ViewBinding(ShopEditorsActivity target) {
    // With no source given, the activity window's decor view is searched, which contains the whole
    // content layout set in `onCreate`.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopEditorsActivity_ViewBinding(ShopEditorsActivity target, View source) {
    this.target = target;

    // The string argument names the field so that a missing or mismatched view can be reported
    // against it.
    target.RelativeLayout = Utils.findRequiredViewAsType(source, R.id.inc_class_room_comm_title, "field 'RelativeLayout'", RelativeLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_operate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'll_operate'", LinearLayout.class);
    target.iv_right_oper1 = Utils.findRequiredViewAsType(source, R.id.iv_right_oper1, "field 'iv_right_oper1'", ImageView.class);
    target.iv_right_oper2 = Utils.findRequiredViewAsType(source, R.id.iv_right_oper2, "field 'iv_right_oper2'", ImageView.class);
    target.tv_right_text = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tv_right_text'", TextView.class);
    target.shop_images_background = Utils.findRequiredViewAsType(source, R.id.shop_images_background, "field 'shop_images_background'", RecyclerView.class);
    target.shop_images_logo = Utils.findRequiredViewAsType(source, R.id.shop_images_logo, "field 'shop_images_logo'", RecyclerView.class);
    target.shop_text = Utils.findRequiredViewAsType(source, R.id.shop_text, "field 'shop_text'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopEditorsActivity target = this.target;
    // A second `unbind` call fails fast, because `target` was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is dropped before the fields are cleared, so this binding no longer
    // holds the activity.
    this.target = null;

    target.RelativeLayout = null;
    target.iv_back = null;
    target.tv_title = null;
    target.ll_operate = null;
    target.iv_right_oper1 = null;
    target.iv_right_oper2 = null;
    target.tv_right_text = null;
    target.shop_images_background = null;
    target.shop_images_logo = null;
    target.shop_text = null;
  }
}
