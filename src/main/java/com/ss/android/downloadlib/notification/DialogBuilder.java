/*
 * Collects dialog settings through the DownloadDialogBuilder interface into a Builder model,
 * turning title and button resource IDs into strings through the context. Click and cancel
 * listeners are kept in this object's fields, not in the model. show() attaches a
 * DialogButtonListener that reads those fields back when an event fires. It then has the global
 * dialog factory create the dialog and returns it in a DialogWrapper, which shows it at once.
 */
package com.ss.android.downloadlib.notification;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.ss.android.download.api.dialog.model.Builder;
import com.ss.android.downloadlib.addownload.GlobalContext;
import com.ss.android.socialbase.appdownloader.dialog.DialogHandle;
import com.ss.android.socialbase.appdownloader.dialog.DownloadDialogBuilder;

public class DialogBuilder implements DownloadDialogBuilder {

    public final Context context;
    /**
     * Model that the setters fill and show() hands to the global dialog factory; setters only
     * change it, so any calls made before show() take effect in any order.
     */
    public Builder builder;
    public DialogInterface.OnClickListener positiveListener;
    public DialogInterface.OnClickListener negativeListener;
    public DialogInterface.OnCancelListener cancelListener;

    public DialogBuilder(DownloadDialogFactory factory, Context ctx) {
        this.context = ctx;
        builder = new Builder(context);
    }

    @Override
    public DownloadDialogBuilder setTitle(int resId) {
        builder.title = context.getResources().getString(resId);
        return this;
    }

    @Override
    public DownloadDialogBuilder setNegativeButton(int resId, DialogInterface.OnClickListener onClickListener) {
        builder.negativeText = context.getResources().getString(resId);
        negativeListener = onClickListener;
        return this;
    }



    @Override
    public DownloadDialogBuilder setMessage(String text) {
        builder.message = text;
        return this;
    }



    @Override
    public DownloadDialogBuilder setPositiveButton(int resId, DialogInterface.OnClickListener onClickListener) {
        builder.positiveText = context.getResources().getString(resId);
        positiveListener = onClickListener;
        return this;
    }

    @Override
    public DownloadDialogBuilder setOnCancelListener(DialogInterface.OnCancelListener listener) {
        cancelListener = listener;
        return this;
    }

    @Override
    public DownloadDialogBuilder setCancelable(boolean cancelable) {
        builder.cancelable = cancelable;
        return this;
    }

    @Override
    public DialogHandle show() {
        // The listener is attached just before building, so button and cancel events reach the
        // listener fields set on this object.
        builder.listener = new DialogButtonListener(this);
        GlobalContext.checkInit();
        builder.dialogType = 3;
        Dialog dialog= GlobalContext.getDialogFactory().createDialog(builder.build());
        return new DownloadDialogFactory.DialogWrapper(dialog);
    }

}
