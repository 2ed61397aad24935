/*
 * Empty interface that RpcReportClient implements; ReportManager holds the client as this type and
 * casts it back.
 */
package com.alipay.risk.report;

public interface ReportMarker {

}
