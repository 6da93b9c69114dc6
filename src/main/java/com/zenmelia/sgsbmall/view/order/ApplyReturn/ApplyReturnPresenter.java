package com.zenmelia.sgsbmall.view.order.ApplyReturn;

import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldomain.entity.ApplyForRefundResult;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.sgsbmall.util.SubscriberUtils;

/**
 * Sends the refund request and shows a progress dialog while it runs.
 */
public class ApplyReturnPresenter implements ApplyReturnContract.Presenter {

	private ApplyReturnContract.View view;
	private ApplyReturnSubscriber applyReturnSubscriber;

	public ApplyReturnPresenter(ApplyReturnContract.View view) {
		this.view = view;
	}

	@Override
	public void start() {
	}

	@Override
	public void stop() {
	}

	@Override
	public void destory() {
		SubscriberUtils.unSubscribe(applyReturnSubscriber);
		applyReturnSubscriber = null;
	}

	@Override
	public void httpApplyReturn(String orderSubId, String ordersSubItemId, String reason, String refundMoney, String refundGoodsCount, String refundType, String refundContent, String refundPics) {
		// The dialog is shown before subscribing. It is closed in onNext or in onError.
		view.showCircleProgressDialog();
		// Each request gets a new subscriber, replacing the previous reference.
		applyReturnSubscriber = new ApplyReturnSubscriber();
		HttpMethods.getInstance().applyForRefund(orderSubId,ordersSubItemId,reason,refundMoney,refundGoodsCount,refundType,refundContent,refundPics).subscribe(applyReturnSubscriber);
	}

	private class ApplyReturnSubscriber extends DefaultSubscriber<ApplyForRefundResult> {
		@Override
		public void onNext(ApplyForRefundResult item) {
			// A null result is not rendered, but the progress dialog is still closed.
			if (item!=null){
				view.rendercontent(item);
			}
			view.closeCircleProgress();
		}

		@Override
		public void onError(Throwable e) {
			e.printStackTrace();
			view.showMessage(e.getMessage());
			// The subscriber reference is dropped once the request ends, on error or on
			// completion.
			applyReturnSubscriber = null;
			view.closeCircleProgress();
		}

		@Override
		public void onCompleted() {
			applyReturnSubscriber = null;
		}
	}
}
