/*
 * Binds the fragment's toolbar, title, ID-card number field and photo views from the layout root
 * to the fragment's fields, and routes clicks on the photo-demand text, the three ID-card images
 * and the submit view to fragment methods. The constructor does every lookup at once. unbind
 * reverses it by clearing the fields and detaching the listeners. It works only once per binding.
 * The view fields kept here exist so unbind can reach each click target, including the submit
 * view, which has no fragment field.
 */
package com.zenmelia.sgsbmall.view.mine.studioapplyinfo.studioapplyinfoiccard;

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

public class StudioIdcardApplyInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; null afterwards marks the binding as cleared.
   */
  private StudioIdcardApplyInfoFragment target;

  /**
   * Held only so unbind can remove the click listener again; the fragment's own fields are cleared
   * separately.
   */
  private View photoDemandView;
  private View idcardFrontView;
  private View idcardBackView;
  private View idcardHandView;
  private View submitView;

  @UiThread
  public StudioIdcardApplyInfoFragment_ViewBinding(final StudioIdcardApplyInfoFragment target,
      View source) {
    this.target = target;

    // A required lookup fails with an exception naming the field when the id is missing from the
    // layout or has another type, so a layout change surfaces here at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarTitle'", TextView.class);
    View view;
    // The description names both the field and the click method, so a failure message points at
    // both uses of this id.
    view = Utils.findRequiredView(source, R.id.textview_photo_demand, "field 'textViewPhotoDemand' and method 'textviewPhotoDemandClick'");
    target.textViewPhotoDemand = Utils.castView(view, R.id.textview_photo_demand, "field 'textViewPhotoDemand'", TextView.class);
    photoDemandView = view;
    // The debouncing listener ignores a further click that arrives before it re-enables itself, so
    // a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textviewPhotoDemandClick();
      }
    });
    target.editTextIdentityCard = Utils.findRequiredViewAsType(source, R.id.edittext_identity_card, "field 'editTextIdentityCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imageview_idcard_front, "field 'imageViewIdcardFront' and method 'imageviewIdcardFrontClick'");
    target.imageViewIdcardFront = Utils.castView(view, R.id.imageview_idcard_front, "field 'imageViewIdcardFront'", ImageView.class);
    idcardFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageviewIdcardFrontClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageview_idcard_back, "field 'imageViewIdcardBack' and method 'imageviewIdcardBackClick'");
    target.imageViewIdcardBack = Utils.castView(view, R.id.imageview_idcard_back, "field 'imageViewIdcardBack'", ImageView.class);
    idcardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageviewIdcardBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageview_idcard_hand, "field 'imageViewIdcardHand' and method 'imageviewIdcardHand'");
    target.imageViewIdcardHand = Utils.castView(view, R.id.imageview_idcard_hand, "field 'imageViewIdcardHand'", ImageView.class);
    idcardHandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageviewIdcardHand();
      }
    });
    // The submit view is looked up only for its click handler and is never stored on the fragment.
    view = Utils.findRequiredView(source, R.id.textview_submit, "method 'buttonSubmit'");
    submitView = view;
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
    // Copied to a local first so the fragment's fields can still be cleared after this.target is
    // nulled.
    StudioIdcardApplyInfoFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.textViewPhotoDemand = null;
    target.editTextIdentityCard = null;
    target.imageViewIdcardFront = null;
    target.imageViewIdcardBack = null;
    target.imageViewIdcardHand = null;

    // Each anonymous listener captures the fragment, so removing it stops the views from keeping
    // the fragment reachable.
    photoDemandView.setOnClickListener(null);
    photoDemandView = null;
    idcardFrontView.setOnClickListener(null);
    idcardFrontView = null;
    idcardBackView.setOnClickListener(null);
    idcardBackView = null;
    idcardHandView.setOnClickListener(null);
    idcardHandView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
