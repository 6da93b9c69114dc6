/*
 * Shows the user's collected goods in a swipeable list with pull-to-refresh and load-more.
 * initView hooks refresh to loadCollectedProducts and load-more to loadMoreCollectedProducts. The
 * presenter answers through the render and state callbacks, which update the shared item list and
 * end the refresh animations. A right-side swipe menu asks for confirmation and then deletes the
 * entry, and a successful delete triggers a full refresh. setPresenter must run before the view is
 * created, since initView starts a refresh that calls the presenter.
 */
package com.zenmelia.sgsbmall.view.mine.collect;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lufficc.stateLayout.StateLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zenmelia.adapter.BaseRecyclerAdapter;
import com.zenmelia.malldomain.entity.GoodsItem;
import com.zenmelia.sgsbmall.R;
import com.zenmelia.sgsbmall.adapter.MyCollectListAdapter;
import com.zenmelia.sgsbmall.base.BaseFragment;
import com.zenmelia.sgsbmall.common.Constants;
import com.zenmelia.sgsbmall.util.DialogUtil;
import com.zenmelia.sgsbmall.util.IOKCancel;
import com.zenmelia.sgsbmall.util.SwipeMenuCreatorUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CollectGoodsFragment extends BaseFragment implements CollectGoodsContracts.View {

  @BindView(R.id.state_layout) StateLayout stateLayout;
  @BindView(R.id.toolbar_common) Toolbar toolbar;
  @BindView(R.id.toolbar_common_title) TextView toolbarTitle;
  @BindView(R.id.recyclerview_product) SwipeMenuRecyclerView recyclerViewProduct;
  @BindView(R.id.refreshLayout) RefreshLayout refreshLayout;

  private View rootView;
  private MyCollectListAdapter productListAdapter;
  private CollectGoodsContracts.Presenter presenter;

  /**
   * Shared with the adapter. The first page replaces this reference and is handed to the adapter
   * through refresh, later pages are appended in place, and swipe-delete reads goods ids from it
   * by adapter position.
   */
  private List<GoodsItem> goodsItemList = new ArrayList<>();

  private Unbinder unbinder;

  public static CollectGoodsFragment newInstance() {
    Bundle args = new Bundle();
    CollectGoodsFragment fragment = new CollectGoodsFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Nullable
  @Override
  public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_product_collected, container, false);
    unbinder = ButterKnife.bind(this, rootView);
    initToolbar();
    return rootView;
  }

  @Override
  public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initView();
    initData();
  }

  @Override
  public void onStop() {
    super.onStop();
    // Ends any refresh or load-more animation still running, because stop below unsubscribes the
    // pending requests and their callbacks would otherwise never finish it.
    if (refreshLayout != null) {
      if (refreshLayout.isRefreshing()) {
        refreshLayout.finishRefresh();
      }
      if (refreshLayout.isLoading()) {
        refreshLayout.finishLoadmore();
      }
    }
    presenter.stop();
  }

  @Override
  public void renderCollectedProducts(List<GoodsItem> datas) {
    stateLayout.showContentView();
    // Replaces the reference rather than the contents, so later appends and delete lookups work on
    // the same list that was just given to the adapter.
    this.goodsItemList = datas;
    productListAdapter.refresh(goodsItemList);
    refreshLayout.finishRefresh();
  }

  @Override
  public void renderCollectedMoreProducts(List<GoodsItem> datas) {
    // Appends into the list the adapter already holds, so a full data-set change notification is
    // enough to show the new page.
    this.goodsItemList.addAll(datas);
    productListAdapter.notifyDataSetChanged();
    refreshLayout.finishLoadmore();
  }

  @Override
  public void renderDelCollectedGoodsSucess() {
    // Re-enables load-more before refreshing, because the list is reloaded from page 0 after the
    // removal.
    refreshLayout.setLoadmoreFinished(false);
    refreshLayout.autoRefresh();
  }

  @Override
  public void setPresenter(CollectGoodsContracts.Presenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void noMoreData() {
    // Marks the list as fully loaded, so pulling up no longer calls loadMoreCollectedProducts
    // until a refresh clears the flag.
    refreshLayout.setLoadmoreFinished(true);
  }

  @Override
  public void noData() {
    stateLayout.showEmptyView("您还没有收藏哦~");
    refreshLayout.finishRefresh();
  }

  @Override
  public void unknownError() {
    stateLayout.showErrorView();
    refreshLayout.finishRefresh();
  }

  @Override
  public void finishRefresh() {
    refreshLayout.finishRefresh();
  }

  @Override
  public void finishLoadMore() {
    refreshLayout.finishLoadmore();
  }

  @Override public void showMessage(String message) {
    showToast(message);
  }

  @Override
  public void initData() {
  }

  @Override
  public void initView() {
    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        // A refresh restarts from the first page, so an end-of-list flag left by an earlier load
        // must be cleared first.
        refreshLayout.setLoadmoreFinished(false);
        presenter.loadCollectedProducts();
      }
    });

    refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
      @Override
      public void onLoadmore(RefreshLayout refreshlayout) {
        presenter.loadMoreCollectedProducts();
      }
    });

    // Starts the first load when the screen opens. The same call is reused for the error view's
    // retry and after a delete.
    refreshLayout.autoRefresh();

    // The adapter starts with the current list, which is empty at this point; data arrives later
    // through renderCollectedProducts.
    productListAdapter =
        new MyCollectListAdapter(recyclerViewProduct, goodsItemList, R.layout.view_my_collect_list_item_back);
    recyclerViewProduct.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerViewProduct.setSwipeMenuCreator(SwipeMenuCreatorUtils.newInstance(activity));
    SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
      @Override
      public void onItemClick(SwipeMenuBridge menuBridge) {

        menuBridge.closeMenu();

        int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
        final int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
        int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。

        // -1：右侧菜单
        if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
          // Only the right-side menu acts. OK in the confirm dialog looks up the goods id at the
          // swiped position and asks the presenter to delete it, while cancel does nothing.
          DialogUtil.showConfirmCancelDialog(activity, "提示", "确认取消收藏吗?", new IOKCancel() {
            @Override public void onOk() {
              //取消收藏
              presenter.deleteCollectedProduct(goodsItemList.get(adapterPosition).getGoodsId());
            }

            @Override public void onCancel() {

            }
          });
        }
      }
    };
    recyclerViewProduct.setSwipeMenuItemClickListener(mMenuItemClickListener);

    recyclerViewProduct.setAdapter(productListAdapter);

    productListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(android.view.View view, Object data, int position) {
        final GoodsItem goodsItem = (GoodsItem) data;
        // releaseStatus 为 2 时商品已失效
        if(String.valueOf(Constants.RELEASE_STATUS_SOLDOUT).equals(goodsItem.getReleaseStatus())){
          showMessage("该商品已失效");
        }else{
          navigator.navigateProductDetail(getActivity(), goodsItem.getGoodsId());
        }

      }
    });

    // Tapping the error view retries through the same refresh path.
    stateLayout.setErrorAction(new android.view.View.OnClickListener() {
      @Override public void onClick(android.view.View view) {
        refreshLayout.autoRefresh();
      }
    });
  }

  private void initToolbar() {
    // Assumes the host is an AppCompatActivity, and the cast fails otherwise. The toolbar becomes
    // the action bar with its own title hidden, so the TextView shows the title and the back icon
    // finishes the activity.
    AppCompatActivity activity = (AppCompatActivity) getActivity();
    activity.setSupportActionBar(toolbar);
    activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
    toolbar.setNavigationIcon(R.mipmap.btn_back_nor);
    toolbar.setNavigationOnClickListener(new android.view.View.OnClickListener() {
      @Override public void onClick(android.view.View v) {
        safeFinishActivity();
      }
    });
    toolbarTitle.setText("我的收藏");
  }
}
