/*
 * Connects a studio application fragment to its layout. The constructor looks up each required
 * view in `source` by id, casts it to the field's type and stores it in the fragment. Five of
 * those views also get click listeners that call a fragment method. The binder keeps its own
 * references to those five clickable views so that `unbind` can detach their listeners. `unbind`
 * is meant to be called once after construction, and a second call throws.
 */
package com.zenmelia.sgsbmall.view.mine.studioapplyinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.widget.AvatarView;

public class StudioApplyInfoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until `unbind`; null afterwards, which marks the bindings as cleared.
   */
  private StudioApplyInfoFragment target;

  /**
   * These five fields point at the views that were given click listeners and are kept only so
   * `unbind` can remove those listeners and drop the references.
   */
  private View viewPhotoDemand;
  private View viewCoursePicGo;
  private View viewIdcardPicGo;
  private View viewEnterprisePicGo;
  private View viewSubmit;

  @UiThread
  public StudioApplyInfoFragment_ViewBinding(final StudioApplyInfoFragment target, View source) {
    this.target = target;

    View view;
    // `findRequiredView` throws if the id is not present in `source`; the description string names
    // the field and the click method so that failure says what could not be bound.
    view = Utils.findRequiredView(source, R.id.textview_photo_demand, "field 'mTextviewPhotoDemand' and method 'textviewPhotoDemandClick'");
    target.mTextviewPhotoDemand = Utils.castView(view, R.id.textview_photo_demand, "field 'mTextviewPhotoDemand'", TextView.class);
    viewPhotoDemand = view;
    // The debouncing listener ignores repeated clicks that arrive before the previous one has been
    // handled, so a quick double tap calls `textviewPhotoDemandClick` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textviewPhotoDemandClick();
      }
    });
    // Views with no click handler are found and cast in one step, since no listener reference has
    // to be kept for them.
    target.mToolbarCommonTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'mToolbarCommonTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAvatarviewStoreLogo = Utils.findRequiredViewAsType(source, R.id.avatarview_store_logo, "field 'mAvatarviewStoreLogo'", AvatarView.class);
    target.mTextviewStoreName = Utils.findRequiredViewAsType(source, R.id.textview_store_name, "field 'mTextviewStoreName'", TextView.class);
    target.mEdittextUsername = Utils.findRequiredViewAsType(source, R.id.edittext_username, "field 'mEdittextUsername'", EditText.class);
    target.mEdittextPhone = Utils.findRequiredViewAsType(source, R.id.edittext_phone, "field 'mEdittextPhone'", EditText.class);
    target.mEdtStudioAddress = Utils.findRequiredViewAsType(source, R.id.edt_studio_address, "field 'mEdtStudioAddress'", EditText.class);
    target.mEdtCourseIntro = Utils.findRequiredViewAsType(source, R.id.edt_course_intro, "field 'mEdtCourseIntro'", EditText.class);
    target.mEdtStudioIntro = Utils.findRequiredViewAsType(source, R.id.edt_studio_intro, "field 'mEdtStudioIntro'", EditText.class);
    target.mTvWriteStudioCount = Utils.findRequiredViewAsType(source, R.id.tv_write_studio_count, "field 'mTvWriteStudioCount'", TextView.class);
    // Same pattern as the photo-demand view: bind the field, remember the view, forward debounced
    // clicks to `goCoursePic`.
    view = Utils.findRequiredView(source, R.id.tv_course_pic_go, "field 'mTvCoursePicGo' and method 'goCoursePic'");
    target.mTvCoursePicGo = Utils.castView(view, R.id.tv_course_pic_go, "field 'mTvCoursePicGo'", TextView.class);
    viewCoursePicGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goCoursePic();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_idcard_pic_go, "field 'mTvIdcardPicGo' and method 'goIdcardPic'");
    target.mTvIdcardPicGo = Utils.castView(view, R.id.tv_idcard_pic_go, "field 'mTvIdcardPicGo'", TextView.class);
    viewIdcardPicGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goIdcardPic();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enterprise_pic_go, "field 'mTvEnterprisePicGo' and method 'goEnterprisePic'");
    target.mTvEnterprisePicGo = Utils.castView(view, R.id.tv_enterprise_pic_go, "field 'mTvEnterprisePicGo'", TextView.class);
    viewEnterprisePicGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goEnterprisePic();
      }
    });
    // The submit view forwards its clicks to `buttonSubmit`, which starts the presenter's
    // upload-and-submit flow.
    view = Utils.findRequiredView(source, R.id.textview_submit, "field 'mTextviewSubmit' and method 'buttonSubmit'");
    target.mTextviewSubmit = Utils.castView(view, R.id.textview_submit, "field 'mTextviewSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets `this.target` be cleared first while the fragment's fields are still
    // reachable for nulling below.
    StudioApplyInfoFragment target = this.target;
    // Calling `unbind` twice fails here instead of silently nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views whose hierarchy has been torn down.
    target.mTextviewPhotoDemand = null;
    target.mToolbarCommonTitle = null;
    target.mToolbar = null;
    target.mAvatarviewStoreLogo = null;
    target.mTextviewStoreName = null;
    target.mEdittextUsername = null;
    target.mEdittextPhone = null;
    target.mEdtStudioAddress = null;
    target.mEdtCourseIntro = null;
    target.mEdtStudioIntro = null;
    target.mTvWriteStudioCount = null;
    target.mTvCoursePicGo = null;
    target.mTvIdcardPicGo = null;
    target.mTvEnterprisePicGo = null;
    target.mTextviewSubmit = null;

    // Each listener captures `target`, so it must be removed before the reference is dropped;
    // otherwise the view would still reach the fragment through its listener.
    viewPhotoDemand.setOnClickListener(null);
    viewPhotoDemand = null;
    viewCoursePicGo.setOnClickListener(null);
    viewCoursePicGo = null;
    viewIdcardPicGo.setOnClickListener(null);
    viewIdcardPicGo = null;
    viewEnterprisePicGo.setOnClickListener(null);
    viewEnterprisePicGo = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
