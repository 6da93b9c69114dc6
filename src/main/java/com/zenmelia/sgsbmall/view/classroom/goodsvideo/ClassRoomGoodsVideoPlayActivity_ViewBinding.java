// Generated code from Butter Knife. Do not modify!
package com.zenmelia.sgsbmall.view.classroom.goodsvideo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.widget.JCVideoPlayerStandardMall;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ClassRoomGoodsVideoPlayActivity_ViewBinding implements Unbinder {
  private ClassRoomGoodsVideoPlayActivity target;

  private View view2131558680;

  @UiThread
  public ClassRoomGoodsVideoPlayActivity_ViewBinding(ClassRoomGoodsVideoPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassRoomGoodsVideoPlayActivity_ViewBinding(final ClassRoomGoodsVideoPlayActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131558680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mVideoplayerStandard = Utils.findRequiredViewAsType(source, R.id.videoplayer_standard, "field 'mVideoplayerStandard'", JCVideoPlayerStandardMall.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassRoomGoodsVideoPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mVideoplayerStandard = null;

    view2131558680.setOnClickListener(null);
    view2131558680 = null;
  }
}
