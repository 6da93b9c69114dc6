/*
 * Fills the fragment's view fields from the inflated layout and attaches debounced click listeners
 * that forward taps to the fragment's handlers; unbind reverses both steps. Binding must happen
 * after the layout exists, because every lookup is required and throws if the id is missing. The
 * seven view fields keep the views that got listeners, so unbind can detach them. Each classify
 * row forwards two views, the drop icon and the text field, to one handler.
 */
package com.zenmelia.sgsbmall.view.mine.publishgoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmelia.sgsbmall.R;

public class PublishGoodsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, which also marks this binding as
   * cleared.
   */
  private PublishGoodsFragment target;

  /**
   * Keeps the first-classify drop icon only so unbind can remove its click listener; the fields
   * below do the same for the other clickable views.
   */
  private View view2131690413;

  private View view2131690414;

  private View view2131690416;

  private View view2131690417;

  private View view2131690426;

  private View view2131690433;

  private View view2131690434;

  @UiThread
  public PublishGoodsFragment_ViewBinding(final PublishGoodsFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: it is found untyped, cast into
    // the field, stored for unbind, then wired.
    View view;
    // findRequiredViewAsType looks up and casts in one step; the quoted text only names the field
    // in the exception thrown when the id is absent or has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'toolbar'", Toolbar.class);
    target.toolbatTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbatTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageview_first_classify_drop, "field 'imageViewFirstClassify' and method 'firstClassifyDropClick'");
    target.imageViewFirstClassify = Utils.castView(view, R.id.imageview_first_classify_drop, "field 'imageViewFirstClassify'", ImageView.class);
    view2131690413 = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap calls firstClassifyDropClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.firstClassifyDropClick();
      }
    });
    // Tapping the text field does the same as tapping the icon, so both call
    // firstClassifyDropClick.
    view = Utils.findRequiredView(source, R.id.edittext_first_classify, "field 'editTextFirstClassify' and method 'firstClassifyDropClick'");
    target.editTextFirstClassify = Utils.castView(view, R.id.edittext_first_classify, "field 'editTextFirstClassify'", EditText.class);
    view2131690414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.firstClassifyDropClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageview_second_classify_drop, "field 'imageViewSecondClasify' and method 'secondClassifyDropClick'");
    target.imageViewSecondClasify = Utils.castView(view, R.id.imageview_second_classify_drop, "field 'imageViewSecondClasify'", ImageView.class);
    view2131690416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.secondClassifyDropClick();
      }
    });
    // Same pairing for the second level: the text field and the icon both call
    // secondClassifyDropClick.
    view = Utils.findRequiredView(source, R.id.edittext_second_classify, "field 'editTextSecondClassify' and method 'secondClassifyDropClick'");
    target.editTextSecondClassify = Utils.castView(view, R.id.edittext_second_classify, "field 'editTextSecondClassify'", EditText.class);
    view2131690417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.secondClassifyDropClick();
      }
    });
    // Name, price and stock are read only, with no listener, so no extra view reference is kept
    // for them.
    target.editTextProductName = Utils.findRequiredViewAsType(source, R.id.edittext_product_name, "field 'editTextProductName'", EditText.class);
    target.editTextProductPrice = Utils.findRequiredViewAsType(source, R.id.edittext_product_price, "field 'editTextProductPrice'", EditText.class);
    target.editTextProductStock = Utils.findRequiredViewAsType(source, R.id.edittext_product_stock, "field 'editTextProductStock'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imageview_product_listimage, "field 'imageViewProductListImage' and method 'productListImageClick'");
    target.imageViewProductListImage = Utils.castView(view, R.id.imageview_product_listimage, "field 'imageViewProductListImage'", ImageView.class);
    view2131690426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.productListImageClick();
      }
    });
    target.recyclerViewMainImage = Utils.findRequiredViewAsType(source, R.id.recyclerview_main_images, "field 'recyclerViewMainImage'", RecyclerView.class);
    target.editTextProductAttributes = Utils.findRequiredViewAsType(source, R.id.edittext_product_attributes, "field 'editTextProductAttributes'", EditText.class);
    target.textViewAttributeWordsCount = Utils.findRequiredViewAsType(source, R.id.textview_attribute_words_count, "field 'textViewAttributeWordsCount'", TextView.class);
    target.editTextProductIntro = Utils.findRequiredViewAsType(source, R.id.edittext_product_intro, "field 'editTextProductIntro'", EditText.class);
    target.recyclerViewDetailImages = Utils.findRequiredViewAsType(source, R.id.recyclerview_detail_images, "field 'recyclerViewDetailImages'", RecyclerView.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", RelativeLayout.class);
    // The submit and save buttons have no fragment field; only a listener is attached, and the
    // view is kept just so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.button_submit_putaway, "method 'buttonPutwayClick'");
    view2131690433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonPutwayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_save, "method 'buttonSaveClick'");
    view2131690434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonSaveClick();
      }
    });
  }

  /**
   * Clears the target first, so a second call throws instead of touching views twice. It then
   * nulls every fragment view field and detaches all seven listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    PublishGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbatTitle = null;
    target.imageViewFirstClassify = null;
    target.editTextFirstClassify = null;
    target.imageViewSecondClasify = null;
    target.editTextSecondClassify = null;
    target.editTextProductName = null;
    target.editTextProductPrice = null;
    target.editTextProductStock = null;
    target.imageViewProductListImage = null;
    target.recyclerViewMainImage = null;
    target.editTextProductAttributes = null;
    target.textViewAttributeWordsCount = null;
    target.editTextProductIntro = null;
    target.recyclerViewDetailImages = null;
    target.layoutBottom = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from keeping
    // the fragment reachable.
    view2131690413.setOnClickListener(null);
    view2131690413 = null;
    view2131690414.setOnClickListener(null);
    view2131690414 = null;
    view2131690416.setOnClickListener(null);
    view2131690416 = null;
    view2131690417.setOnClickListener(null);
    view2131690417 = null;
    view2131690426.setOnClickListener(null);
    view2131690426 = null;
    view2131690433.setOnClickListener(null);
    view2131690433 = null;
    view2131690434.setOnClickListener(null);
    view2131690434 = null;
  }
}
