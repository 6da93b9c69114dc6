/*
 * Requests a verification code for a mobile number: initParams reads the mobile from paras[0] and
 * a code type from paras[1], and execute passes both to getRegistCode, returning an
 * AuthCodeResponse Observable.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.entity.AuthCodeResponse;
import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import rx.Observable;

/**
 * 获取验证码 Use Case.
 */
public class GetRegistCode extends RxBaseCase<AuthCodeResponse> {


	public GetRegistCode(DataRepositoryDomain dataRepositoryDomain) {
		this.dataRepositoryDomain = dataRepositoryDomain;
	}

	private DataRepositoryDomain dataRepositoryDomain;

	private String mobile;

	private String type;

	@Override
	public RxBaseCase initParams(String... paras) {
		mobile = paras[0];
		type=paras[1];
		return this;
	}

	@Override
	public Observable<AuthCodeResponse> execute() {
		return dataRepositoryDomain.getRegistCode(mobile,type);
	}

}
