/*
 * Loads the user's collected goods a page at a time and deletes single entries through
 * HttpMethods, reporting each outcome to the view. pageIndex is shared between the load methods
 * and the list subscriber: refresh resets it to 0, load-more increments it before the request, and
 * failures roll it back. The subscriber fields hold the in-flight requests, so stop can
 * unsubscribe them and a refresh can cancel an earlier list request.
 */
package com.zenmelia.sgsbmall.view.mine.collect;

import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldomain.entity.GoodsItem;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.sgsbmall.util.PageSizeUtil;
import com.zenmelia.sgsbmall.util.SubscriberUtils;

import java.util.List;

public class CollectGoodsPresenter implements CollectGoodsContracts.Presenter {

  private CollectGoodsContracts.View view;

  private GetCollectedProductSubscriber getCollectedProductSubscriber;
  private DelCollectedProductSubscriber delCollectedProductSubscriber;

  /**
   * Zero-based page number, sent as a string. Zero also tells onNext and onError whether a reply
   * belongs to a refresh or to a load-more.
   */
  private int pageIndex = 0;
  private int pageSize = PageSizeUtil.PAGE_SIZE;

  public CollectGoodsPresenter(CollectGoodsContracts.View view) {
    this.view = view;
  }

  @Override
  public void loadCollectedProducts() {

    // Cancels an earlier list request, so its late reply cannot be rendered after pageIndex is
    // reset.
    SubscriberUtils.unSubscribe(getCollectedProductSubscriber);
    pageIndex = 0;
    getCollectedProductSubscriber = new GetCollectedProductSubscriber();
    HttpMethods.getInstance()
        .findMyCommentList(String.valueOf(pageIndex), String.valueOf(pageSize))
        .subscribe(getCollectedProductSubscriber);

  }

  @Override
  public void loadMoreCollectedProducts() {
    // Incremented before the request, so onNext sees a non-zero page and appends. onNext and
    // onError decrement it again when no page arrives.
    pageIndex++;
    getCollectedProductSubscriber = new GetCollectedProductSubscriber();
    HttpMethods.getInstance()
        .findMyCommentList(String.valueOf(pageIndex), String.valueOf(pageSize))
        .subscribe(getCollectedProductSubscriber);
  }

  @Override
  public void deleteCollectedProduct(String goodsId) {

    view.showCircleProgressDialog();
    delCollectedProductSubscriber = new DelCollectedProductSubscriber();
    HttpMethods.getInstance()
        .cancelCollect(goodsId).subscribe(delCollectedProductSubscriber);

  }

  @Override
  public void start() {

  }

  @Override
  public void stop() {
    SubscriberUtils.unSubscribe(getCollectedProductSubscriber);
    SubscriberUtils.unSubscribe(delCollectedProductSubscriber);
  }

  @Override
  public void destory() {

  }

  /**
   * Prefixes each thumbnail path with a fixed server address to form a full image URL. Null or
   * empty lists are left untouched.
   */
  private void dealImageUrl(List<GoodsItem> datas) {
    if (datas == null || datas.size() == 0) {
      return;
    }
    for (GoodsItem goodsItem : datas) {
      goodsItem.setThumbnailImage("http://www.shop.example:8090/" + goodsItem.getThumbnailImage());
    }
  }

  private class GetCollectedProductSubscriber extends DefaultSubscriber<List<GoodsItem>> {

    @Override
    public void onCompleted() {
      // Clears the field only if it still points at this subscriber, so a newer request started
      // meanwhile keeps its reference for stop.
      if (getCollectedProductSubscriber == this) getCollectedProductSubscriber = null;
    }

    @Override
    public void onNext(List<GoodsItem> data) {
      view.closeCircleProgress();

      dealImageUrl(data);
      if (pageIndex == 0) {
        if (data == null || data.size() == 0) {
          view.noData();
          view.closeCircleProgress();
          return;
        }
        view.renderCollectedProducts(data);
      } else {
        if (data != null) {
          view.renderCollectedMoreProducts(data);
        } else {
          pageIndex--;
          view.finishLoadMore();
        }
      }
      // Ends paging when a page comes back short. With a page size of 10, a page of 7 gives 7 % 10
      // = 7, so load-more is switched off; a full page of 10 leaves it on.
      if (data != null && (data.size() % pageSize != 0 || data.size() == 0)) {
        view.noMoreData();
      }
    }

    @Override
    public void onError(Throwable e) {
      view.closeCircleProgress();
      // A failed first page shows the error view. A failed later page only stops the load-more
      // animation and steps pageIndex back, so the same page is requested next time.
      if (pageIndex == 0) {
        view.unknownError();
      } else {
        view.finishLoadMore();
        pageIndex--;
      }
      view.showMessage(e.getMessage());
      if (getCollectedProductSubscriber == this) getCollectedProductSubscriber = null;
    }
  }

  private class DelCollectedProductSubscriber extends DefaultSubscriber<Object> {

    @Override
    public void onCompleted() {
      delCollectedProductSubscriber = null;
    }

    @Override
    public void onNext(Object object) {
      // A successful delete is passed to the view, which reloads the whole list from the first
      // page.
      view.closeCircleProgress();
      view.renderDelCollectedGoodsSucess();
    }

    @Override
    public void onError(Throwable e) {
      view.closeCircleProgress();
      view.showMessage(e.getMessage());
      delCollectedProductSubscriber = null;
    }
  }
}
