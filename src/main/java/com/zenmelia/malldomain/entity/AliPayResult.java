package com.zenmelia.malldomain.entity;

import java.io.Serializable;
import java.util.Map;

// hand
/**
 * The result map that the Alipay SDK's payV2 hands back: resultStatus ("9000" paid), result and
 * memo.
 */
public class AliPayResult implements Serializable {
    private String resultStatus;
    private String result;
    private String memo;

    public AliPayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
