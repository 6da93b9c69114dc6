/*
 * Resets a user password through DataRepositoryDomain.resetUserPwd, using the mobile, code, msgId
 * and new password set by initParams.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import rx.Observable;

public class ResetNewPwdByCode extends RxBaseCase<Object> {
    private String mobile;

    private String code;

    private String msgId;

    private String newPwd;

    private DataRepositoryDomain dataRepositoryDomain;

    public ResetNewPwdByCode(DataRepositoryDomain dataRepositoryDomain) {
        this.dataRepositoryDomain = dataRepositoryDomain;
    }

    @Override
    public RxBaseCase initParams(String... paras) {
        this.mobile = paras[0];
        this.code = paras[1];
        this.msgId = paras[2];
        this.newPwd = paras[3];
        return this;
    }

    @Override
    public Observable<Object> execute() {
        return dataRepositoryDomain.resetUserPwd(mobile, code, msgId, newPwd);
    }
}
