package com.alipay.risk.report.result;

/**
 * What ReportManager.report copies out of the gateway's answer.
 */
public final class ReportResult {
    public boolean success;
    public String resultCode;
    public String apdid;
    public String apdidToken;
    public String dynamicKey;
    public String timeInterval;
    public String webrtcUrl;
    public String ext;

    /**
     * First and third characters of the gateway's drmSwitch.
     */
    public String drmFirst;
    public String drmThird;
}
