/*
 * Registers a user and returns a LoginUser: initParams stores mobile, code, msgId, password and
 * IMEI, and execute forwards them to DataRepositoryDomain.regist.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.entity.LoginUser;
import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import rx.Observable;

public class Regist extends RxBaseCase<LoginUser> {

    String mobile;

    String code;

    String password;

    String msgId;

    String IMEI;

    private DataRepositoryDomain dataRepositoryDomain;

    public Regist(DataRepositoryDomain dataRepositoryDomain) {
        this.dataRepositoryDomain = dataRepositoryDomain;
    }


    @Override
    public RxBaseCase initParams(String... paras) {
        this.mobile = paras[0];
        this.code = paras[1];
        this.msgId = paras[2];
        this.password = paras[3];
        this.IMEI = paras[4];
        return this;
    }

    @Override
    public Observable<LoginUser> execute() {
        return dataRepositoryDomain.regist(mobile, code, msgId, password, IMEI);
    }
}
