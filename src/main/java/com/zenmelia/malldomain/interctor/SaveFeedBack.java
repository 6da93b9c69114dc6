/*
 * Submits feedback text to DataRepositoryDomain.saveFeedBack and returns the FeedBack it emits.
 * initParams must store the text before execute is called.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.entity.FeedBack;
import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import rx.Observable;

public class SaveFeedBack extends RxBaseCase<FeedBack> {

    private String feedbackContent;

    private DataRepositoryDomain dataRepositoryDomain;

    public SaveFeedBack(DataRepositoryDomain dataRepositoryDomain) {
        this.dataRepositoryDomain = dataRepositoryDomain;
    }

    @Override
    public RxBaseCase initParams(String... paras) {
        this.feedbackContent = paras[0];
        return this;
    }

    @Override
    public Observable<FeedBack> execute() {
        return dataRepositoryDomain.saveFeedBack(feedbackContent);
    }
}
