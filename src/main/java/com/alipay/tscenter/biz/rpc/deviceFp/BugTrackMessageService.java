package com.alipay.tscenter.biz.rpc.deviceFp;

/**
 * The gateway's log upload; the answer is JSON with a Boolean "success".
 */
public interface BugTrackMessageService {
    String logCollect(String logInput);
}
