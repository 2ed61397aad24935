// Stand-in for Alipay's mRPC client (com.alipay.android.phone.mrpc.core), not served by any registry here: only the members this project calls.
package com.alipay.android.phone.mrpc.core;

public class RpcParams {
    /**
     * The gateway that every call of a proxy is posted to.
     */
    public String gwUrl;
}
