/*
 * Keeps a page counter for one message type and passes each page's result to the view. loadData
 * restarts at page 0 and loadMoreData asks for the next page; a failed or null later page moves
 * the counter back so the next load-more asks for that page again. Order messages come from the
 * order endpoint and every other type from the system endpoint, both widened to one list type.
 * Reading a message marks the local item read before it is shown.
 */
package com.zenmelia.sgsbmall.view.message;

import com.zenmelia.malldata.net.HttpMethods;
import com.zenmelia.malldomain.entity.MessageItemBase;
import com.zenmelia.malldomain.interctor.DefaultSubscriber;
import com.zenmelia.sgsbmall.util.PageSizeUtil;
import com.zenmelia.sgsbmall.util.SubscriberUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * Pages through one type of message: 1 system, 2 trade (order messages), 3 followed shops.
 */
public class MessagePresenter implements MessageContract.Presenter {

    public static final String TYPE_SYSTEM = "1";
    public static final String TYPE_ORDER = "2";
    public static final String TYPE_SHOP = "3";

    private final MessageContract.View view;
    private final String type;
    private final int pageSize = PageSizeUtil.PAGE_SIZE_20;
    /**
     * Index of the page last requested, starting at 0; MessagesSubscriber checks it to tell a
     * first page from an appended one.
     */
    private int nextPage = 0;
    private MessagesSubscriber messagesSubscriber;
    private ReadSubscriber readSubscriber;

    public MessagePresenter(MessageContract.View view, String type) {
        this.view = view;
        this.type = type;
    }

    private Observable<List<MessageItemBase>> messages(int page) {
        HttpMethods httpMethods = HttpMethods.getInstance();
        // Types 1 and 3 both use the system endpoint; only type 2 goes to the order endpoint.
        Observable<? extends List<? extends MessageItemBase>> source = TYPE_ORDER.equals(type)
                ? httpMethods.findMessageOrders(type, page, pageSize, "")
                : httpMethods.findMessageSystem(type, page, pageSize, "");
        return source.map(new Func1<List<? extends MessageItemBase>, List<MessageItemBase>>() {
            @Override
            public List<MessageItemBase> call(List<? extends MessageItemBase> list) {
                // Copies into a list of the base type so both endpoints yield the same element
                // type; null passes through for onNext to handle.
                return list == null ? null : new ArrayList<MessageItemBase>(list);
            }
        });
    }

    @Override
    public void loadData() {
        nextPage = 0;
        messagesSubscriber = new MessagesSubscriber();
        messages(nextPage).subscribe(messagesSubscriber);
    }

    @Override
    public void loadMoreData() {
        // Advanced before the request so the subscriber knows which page it is handling.
        ++nextPage;
        messagesSubscriber = new MessagesSubscriber();
        messages(nextPage).subscribe(messagesSubscriber);
    }

    @Override
    public void readMessage(MessageItemBase item) {
        readSubscriber = new ReadSubscriber(item);
        HttpMethods.getInstance().readMessageDetailById(item.getTid()).subscribe(readSubscriber);
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        SubscriberUtils.unSubscribe(messagesSubscriber);
        SubscriberUtils.unSubscribe(readSubscriber);
    }

    @Override
    public void destory() {
    }

    private class MessagesSubscriber extends DefaultSubscriber<List<MessageItemBase>> {
        @Override
        public void onError(Throwable e) {
            // A failed first page shows the error state; a failed later page steps back, from 3 to
            // 2 for example, so the next load-more asks for page 3 again.
            if (nextPage == 0) {
                view.unknownError();
            } else {
                --nextPage;
                view.finishLoadMore();
            }
            view.showMessage(e.getMessage());
        }

        @Override
        public void onNext(List<MessageItemBase> list) {
            if (nextPage == 0) {
                if (list == null || list.isEmpty()) {
                    view.noData();
                    return;
                }
                view.renderData(list);
            } else if (list != null) {
                view.renderMoreData(list);
            } else {
                --nextPage;
                view.finishLoadMore();
            }
            // A short page marks the end: if pageSize were 20, 13 rows give 13 % 20 = 13 and
            // paging stops, while 20 rows give 0 and load-more stays on; an empty later page stops
            // it too.
            if (list != null && (list.isEmpty() || list.size() % pageSize != 0)) {
                view.noMoreData();
            }
        }
    }

    private class ReadSubscriber extends DefaultSubscriber<MessageItemBase> {
        private final MessageItemBase item;

        ReadSubscriber(MessageItemBase item) {
            this.item = item;
        }

        @Override
        public void onError(Throwable e) {
            view.showMessage(e.getMessage());
        }

        @Override
        public void onNext(MessageItemBase read) {
            // Marked read only after the server answers, so a failed read keeps the unread dot.
            item.setReadStatus(MessageItemBase.READ);
            view.showDetail(item);
        }
    }
}
