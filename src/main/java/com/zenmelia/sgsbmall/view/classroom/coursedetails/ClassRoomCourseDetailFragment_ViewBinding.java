/*
 * Connects the fragment's annotated fields to the views in the inflated root by their ids, and
 * sends clicks on four of those views to the fragment's handler methods. The constructor runs when
 * the fragment calls ButterKnife.bind in onCreateView. unbind undoes both the fields and the
 * listeners. The four clickable views are also kept in their own fields, so unbind can detach
 * their listeners after the fragment's fields have been set to null.
 */
package com.zenmelia.sgsbmall.view.classroom.coursedetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lufficc.stateLayout.StateLayout;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.widget.JCVideoPlayerStandardMall;

import de.hdodenhof.circleimageview.CircleImageView;

public class ClassRoomCourseDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. The fragment's own null check on its unbinder keeps a second call from
   * reaching the exception.
   */
  private ClassRoomCourseDetailFragment target;

  /**
   * These hold the views that have click listeners, one for each handler: store logo, all
   * comments, like and write comment.
   */
  private View viewGoStore;
  private View viewCommentAll;
  private View viewLike;
  private View viewComment;

  @UiThread
  public ClassRoomCourseDetailFragment_ViewBinding(final ClassRoomCourseDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // type. The quoted text names the field in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_common_title, "field 'toolbarTitle'", TextView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    target.textViewLikeCount = Utils.findRequiredViewAsType(source, R.id.textview_like_count, "field 'textViewLikeCount'", TextView.class);
    target.textViewCommentCapion = Utils.findRequiredViewAsType(source, R.id.textview_comment_capion, "field 'textViewCommentCapion'", TextView.class);
    target.iv_comment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'iv_comment'", ImageView.class);
    target.recyclerViewComment = Utils.findRequiredViewAsType(source, R.id.recyclerview_comment, "field 'recyclerViewComment'", RecyclerView.class);
    target.mTvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'mTvCourseTitle'", TextView.class);
    target.mTvCourseIntro = Utils.findRequiredViewAsType(source, R.id.tv_course_intro, "field 'mTvCourseIntro'", TextView.class);
    target.mTvAuthIntro = Utils.findRequiredViewAsType(source, R.id.tv_auth_intro, "field 'mTvAuthIntro'", TextView.class);
    // A view that is both a field and a click target is looked up once. It is then cast for the
    // field and given the listener, so both uses share the same instance.
    view = Utils.findRequiredView(source, R.id.iv_course_logo, "field 'mIvCourseLogo' and method 'buttonGoStore'");
    target.mIvCourseLogo = Utils.castView(view, R.id.iv_course_logo, "field 'mIvCourseLogo'", CircleImageView.class);
    viewGoStore = view;
    // DebouncingOnClickListener drops clicks that come in rapid succession, so one quick double
    // tap does not, for example, send two like requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonGoStore();
      }
    });
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview_details, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.layout_comment_all, "field 'mLayoutCommentAll' and method 'buttonCommentAllClick'");
    target.mLayoutCommentAll = Utils.castView(view, R.id.layout_comment_all, "field 'mLayoutCommentAll'", LinearLayout.class);
    viewCommentAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonCommentAllClick();
      }
    });
    target.mIvCourseTop = Utils.findRequiredViewAsType(source, R.id.iv_course_top, "field 'mIvCourseTop'", ImageView.class);
    // A plain View with no cast, since the divider field is declared as View.
    target.mDividerHorizontalOne = Utils.findRequiredView(source, R.id.divider_horizontal_one, "field 'mDividerHorizontalOne'");
    view = Utils.findRequiredView(source, R.id.ll_like, "field 'mLlLike' and method 'textviewLikeCountClick'");
    target.mLlLike = Utils.castView(view, R.id.ll_like, "field 'mLlLike'", RelativeLayout.class);
    viewLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textviewLikeCountClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comment, "field 'mLlComment' and method 'buttonCommentClick'");
    target.mLlComment = Utils.castView(view, R.id.ll_comment, "field 'mLlComment'", RelativeLayout.class);
    viewComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonCommentClick();
      }
    });
    target.jcVideoPlayerStandard = Utils.findRequiredViewAsType(source, R.id.videoplayer_standard, "field 'jcVideoPlayerStandard'", JCVideoPlayerStandardMall.class);
  }

  /**
   * Calling unbind a second time throws, because target is cleared at the start of the first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    ClassRoomCourseDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field of the fragment is set to null here, so code that runs after onDestroyView
    // must not touch these views.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.stateLayout = null;
    target.textViewLikeCount = null;
    target.textViewCommentCapion = null;
    target.iv_comment = null;
    target.recyclerViewComment = null;
    target.mTvCourseTitle = null;
    target.mTvCourseIntro = null;
    target.mTvAuthIntro = null;
    target.mIvCourseLogo = null;
    target.mTvStoreName = null;
    target.mTvDate = null;
    target.mWebView = null;
    target.mLayoutCommentAll = null;
    target.mIvCourseTop = null;
    target.mDividerHorizontalOne = null;
    target.mLlLike = null;
    target.mLlComment = null;
    target.jcVideoPlayerStandard = null;

    // Listeners are removed from the kept views, since the fragment's fields are already null at
    // this point.
    viewGoStore.setOnClickListener(null);
    viewGoStore = null;
    viewCommentAll.setOnClickListener(null);
    viewCommentAll = null;
    viewLike.setOnClickListener(null);
    viewLike = null;
    viewComment.setOnClickListener(null);
    viewComment = null;
  }
}
