package com.zenmelia.sgsbmall.view.order.ApplyReturn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmelia.sgsbmall.R;

/**
 * ButterKnife binding: each view of ApplyReturnActivity is looked up by id when this is created,
 * and the fields are cleared on unbind.
 */
public class ApplyReturnActivity_ViewBinding implements Unbinder {
	private ApplyReturnActivity target;

	@UiThread
	public ApplyReturnActivity_ViewBinding(ApplyReturnActivity target) {
		// Binds against the window decor view, so the activity's content view must be set before
		// this runs.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ApplyReturnActivity_ViewBinding(ApplyReturnActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is absent or the view has another type. The
		// quoted field name appears in that error.
		target.apply_main_images = Utils.findRequiredViewAsType(source,
				R.id.apply_main_images, "field 'apply_main_images'", RecyclerView.class);
		target.apply_lin_number = Utils.findRequiredViewAsType(source,
				R.id.apply_lin_number, "field 'apply_lin_number'", LinearLayout.class);
		target.apply_edittext = Utils.findRequiredViewAsType(source,
				R.id.apply_edittext, "field 'apply_edittext'", EditText.class);
		target.apply_return_item = Utils.findRequiredViewAsType(source,
				R.id.apply_return_item, "field 'apply_return_item'", ImageView.class);
		target.apply_number = Utils.findRequiredViewAsType(source, R.id.apply_number,
				"field 'apply_number'", EditText.class);
		target.apply_name_item = Utils.findRequiredViewAsType(source,
				R.id.apply_name_item, "field 'apply_name_item'", TextView.class);
		target.apply_count_item = Utils.findRequiredViewAsType(source,
				R.id.apply_count_item, "field 'apply_count_item'", TextView.class);
		target.apply_add_number = Utils.findRequiredViewAsType(source,
				R.id.apply_add_number, "field 'apply_add_number'", TextView.class);
		target.apply_red_number = Utils.findRequiredViewAsType(source,
				R.id.apply_red_number, "field 'apply_red_number'", TextView.class);
		target.apply_edittext_money = Utils.findRequiredViewAsType(source,
				R.id.apply_edittext_money, "field 'apply_edittext_money'", EditText.class);
		target.apply_type = Utils.findRequiredViewAsType(source, R.id.apply_type,
				"field 'apply_type'", TextView.class);
		target.textview_attribute_words_count = Utils.findRequiredViewAsType(source,
				R.id.textview_attribute_words_count, "field 'textview_attribute_words_count'",
				TextView.class);
		target.apply_submit_putaway = Utils.findRequiredViewAsType(source,
				R.id.apply_submit_putaway, "field 'apply_submit_putaway'", Button.class);
		target.apply_choice = Utils.findRequiredViewAsType(source, R.id.apply_choice,
				"field 'apply_choice'", TextView.class);
		target.apply_rel = Utils.findRequiredViewAsType(source, R.id.apply_rel,
				"field 'apply_rel'", RelativeLayout.class);
		target.mToolbarCommon = Utils.findRequiredViewAsType(source, R.id.toolbar_common,
				"field 'mToolbarCommon'", Toolbar.class);
		target.mToolbarCommonTitle = Utils.findRequiredViewAsType(source,
				R.id.toolbar_common_title, "field 'mToolbarCommonTitle'", TextView.class);
	}

	/**
	 * Subclasses that override unbind must call super.
	 */
	@Override
	@CallSuper
	public void unbind() {
		ApplyReturnActivity target = this.target;
		// The target is cleared first, so a second unbind throws instead of running again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// After unbind these fields are null, and any later access from the activity sees null.
		target.apply_main_images = null;
		target.apply_lin_number = null;
		target.apply_edittext = null;
		target.apply_return_item = null;
		target.apply_number = null;
		target.apply_name_item = null;
		target.apply_count_item = null;
		target.apply_add_number = null;
		target.apply_red_number = null;
		target.apply_edittext_money = null;
		target.apply_type = null;
		target.textview_attribute_words_count = null;
		target.apply_submit_putaway = null;
		target.apply_choice = null;
		target.apply_rel = null;
		target.mToolbarCommon = null;
		target.mToolbarCommonTitle = null;
	}
}
