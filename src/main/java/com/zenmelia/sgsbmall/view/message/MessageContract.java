/*
 * Pairs the message list view with its presenter: the presenter loads pages and reads messages,
 * and the view renders first pages, appended pages, the empty and error states and one message's
 * detail.
 */
package com.zenmelia.sgsbmall.view.message;

import com.zenmelia.malldomain.entity.MessageItemBase;
import com.zenmelia.sgsbmall.base.BasePresenter;
import com.zenmelia.sgsbmall.base.BaseView;

import java.util.List;

/**
 * 消息列表（系统、交易、关注店铺）
 */
public interface MessageContract {

    interface View extends BaseView<Presenter> {
        void renderData(List<MessageItemBase> list);

        /**
         * Appends a later page to the rows already shown, unlike renderData, which replaces them.
         */
        void renderMoreData(List<MessageItemBase> list);

        void finishLoadMore();

        void noMoreData();

        void noData();

        void unknownError();

        void showDetail(MessageItemBase item);
    }

    interface Presenter extends BasePresenter {
        void loadData();

        void loadMoreData();

        /** Reads one message; the server marks it read. */
        void readMessage(MessageItemBase item);
    }
}
