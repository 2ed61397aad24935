/*
 * Empty interface that ReportManager implements; it is the declared type of ReportManager.instance
 * and LogRotator.uploader.
 */
package com.alipay.risk.report.client;

public interface UploadTarget {

}
