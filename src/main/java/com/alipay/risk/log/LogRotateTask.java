/*
 * Runs one rotation on its LogRotator and hands any Exception it throws to LogWriter.writeError,
 * so the failure does not reach the running thread.
 */
package com.alipay.risk.log;

public final class LogRotateTask implements Runnable {
    public final LogRotator rotator;
    public LogRotateTask(LogRotator rotator) {
        this.rotator = rotator;
    }

    @Override
    public final void run() {
        try {
            // 日志转储
            this.rotator.rotateLogs();
        } catch (Exception e) {
            // 若转储异常
            LogWriter.writeError(e);
        }
    }
}
