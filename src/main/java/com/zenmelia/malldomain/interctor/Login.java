/*
 * Logs a user in by passing username, password and imei from initParams to
 * DataRepositoryDomain.login, then returns the LoginUser Observable it gives back.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.entity.LoginUser;
import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import rx.Observable;

public class Login extends RxBaseCase<LoginUser> {

    private String username;

    private String password;

    private String imei;

    private DataRepositoryDomain dataRepositoryDomain;

    public Login(DataRepositoryDomain dataRepositoryDomain) {
        this.dataRepositoryDomain = dataRepositoryDomain;
    }

    @Override
    public RxBaseCase initParams(String... paras) {
        this.username = paras[0];
        this.password = paras[1];
        this.imei = paras[2];
        return this;
    }

    @Override
    public Observable<LoginUser> execute() {
        return dataRepositoryDomain.login(username, password, imei);
    }
}
