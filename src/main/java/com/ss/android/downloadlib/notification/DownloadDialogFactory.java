/*
 * Supplies DialogBuilder instances to the appdownloader dialog layer, and wraps the platform
 * Dialog that comes back as a DialogHandle.
 */
package com.ss.android.downloadlib.notification;

import android.app.Dialog;
import android.content.Context;

import com.ss.android.socialbase.appdownloader.dialog.AbstractDialogFactory;
import com.ss.android.socialbase.appdownloader.dialog.DialogHandle;
import com.ss.android.socialbase.appdownloader.dialog.DownloadDialogBuilder;

/**
 * 下载弹窗
 */
public class DownloadDialogFactory extends AbstractDialogFactory {

    @Override
    public DownloadDialogBuilder createBuilder(Context context) {
        // Each call makes a new builder bound to the given context.
        return new DialogBuilder(this,context);
    }

    @Override
    public boolean useCustomDialog() {
        return true;
    }

    public static class DialogWrapper  implements  DialogHandle{

        public Dialog mDialog;

        /**
         * A non-null dialog is shown as soon as it is wrapped; with null the handle stays empty,
         * show() does nothing and isShowing() returns false.
         */
        public DialogWrapper(Dialog dialog) {
            if (dialog != null) {
                mDialog = dialog;
                show();
            }
        }

        @Override
        public void show() {
            if (mDialog != null) {
                mDialog.show();
            }
        }

        @Override
        public boolean isShowing() {
            if (mDialog != null) {
                return mDialog.isShowing();
            }
            return false;
        }
    }


}
