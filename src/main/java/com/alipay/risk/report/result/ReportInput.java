/*
 * Holds the fields that ReportManager.report copies into a report request; a null extraData is
 * replaced there by an empty map.
 */
package com.alipay.risk.report.result;

import java.util.Map;

public final class ReportInput {

    /**
     * 客户端ID
     */
    public String clientId;

    public String apdid;

    public String apdidToken;

    public String umidToken;

    public String dynamicKey;

    /**
     * 其他采集项
     */
    public Map<String, String> extraData;
}
