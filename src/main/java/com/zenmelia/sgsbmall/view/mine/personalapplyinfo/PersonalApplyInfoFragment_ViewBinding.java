/*
 * Connects PersonalApplyInfoFragment to its inflated layout. The constructor looks up each view by
 * resource id under the given root, stores it in the fragment's fields, and attaches debounced
 * click listeners that forward taps to the fragment's handler methods. The five clickable views
 * are also kept in this object's own fields so unbind() can detach their listeners later. The
 * constructor must run on the UI thread once the layout exists. unbind() may be called only once:
 * it clears the target reference first, so a second call throws.
 */
package com.zenmelia.sgsbmall.view.mine.personalapplyinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.widget.AvatarView;

public class PersonalApplyInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. unbind() sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private PersonalApplyInfoFragment target;

  /**
   * The clickable views are kept here only so unbind() can remove their listeners; the submit view
   * has no matching fragment field.
   */
  private View textviewPhotoDemandView;
  private View imageviewIdcardFrontView;
  private View imageviewIdcardBackView;
  private View imageviewIdcardHandView;
  private View textviewSubmitView;

  @UiThread
  public PersonalApplyInfoFragment_ViewBinding(final PersonalApplyInfoFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarTitle'", TextView.class);
    View view;
    // findRequiredView throws if the id is missing under source. The description names both the
    // field and the method, so the failure message says what the lookup was for.
    view = Utils.findRequiredView(source, R.id.textview_photo_demand, "field 'textViewPhotoDemand' and method 'textviewPhotoDemandClick'");
    target.textViewPhotoDemand = Utils.castView(view, R.id.textview_photo_demand, "field 'textViewPhotoDemand'", TextView.class);
    textviewPhotoDemandView = view;
    // DebouncingOnClickListener ignores a tap that arrives before the previous one has been
    // released, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.textviewPhotoDemandClick();
      }
    });
    // These views carry no click handlers, so they are simply found and cast in one call.
    target.avatarViewLogo = Utils.findRequiredViewAsType(source, R.id.avatarview_store_logo, "field 'avatarViewLogo'", AvatarView.class);
    target.textViewStoreName = Utils.findRequiredViewAsType(source, R.id.textview_store_name, "field 'textViewStoreName'", TextView.class);
    target.editTextUserName = Utils.findRequiredViewAsType(source, R.id.edittext_username, "field 'editTextUserName'", EditText.class);
    target.editTextIdentityCard = Utils.findRequiredViewAsType(source, R.id.edittext_identity_card, "field 'editTextIdentityCard'", EditText.class);
    target.editTextPhone = Utils.findRequiredViewAsType(source, R.id.edittext_phone, "field 'editTextPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imageview_idcard_front, "field 'imageViewIdcardFront' and method 'imageviewIdcardFrontClick'");
    target.imageViewIdcardFront = Utils.castView(view, R.id.imageview_idcard_front, "field 'imageViewIdcardFront'", ImageView.class);
    imageviewIdcardFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.imageviewIdcardFrontClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageview_idcard_back, "field 'imageViewIdcardBack' and method 'imageviewIdcardBackClick'");
    target.imageViewIdcardBack = Utils.castView(view, R.id.imageview_idcard_back, "field 'imageViewIdcardBack'", ImageView.class);
    imageviewIdcardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.imageviewIdcardBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageview_idcard_hand, "field 'imageViewIdcardHand' and method 'imageviewIdcardHand'");
    target.imageViewIdcardHand = Utils.castView(view, R.id.imageview_idcard_hand, "field 'imageViewIdcardHand'", ImageView.class);
    imageviewIdcardHandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.imageviewIdcardHand();
      }
    });
    // The submit view is looked up only for its click handler and is never assigned to a fragment
    // field.
    view = Utils.findRequiredView(source, R.id.textview_submit, "method 'buttonSubmit'");
    textviewSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the fragment's fields can
    // still be nulled after this binding drops its own reference.
    PersonalApplyInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the view hierarchy be released while the fragment
    // object itself lives on.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.textViewPhotoDemand = null;
    target.avatarViewLogo = null;
    target.textViewStoreName = null;
    target.editTextUserName = null;
    target.editTextIdentityCard = null;
    target.editTextPhone = null;
    target.imageViewIdcardFront = null;
    target.imageViewIdcardBack = null;
    target.imageViewIdcardHand = null;

    // Each anonymous listener captures the fragment, so removing the listeners breaks the link
    // from the views back to it before the views are dropped.
    textviewPhotoDemandView.setOnClickListener(null);
    textviewPhotoDemandView = null;
    imageviewIdcardFrontView.setOnClickListener(null);
    imageviewIdcardFrontView = null;
    imageviewIdcardBackView.setOnClickListener(null);
    imageviewIdcardBackView = null;
    imageviewIdcardHandView.setOnClickListener(null);
    imageviewIdcardHandView = null;
    textviewSubmitView.setOnClickListener(null);
    textviewSubmitView = null;
  }
}
