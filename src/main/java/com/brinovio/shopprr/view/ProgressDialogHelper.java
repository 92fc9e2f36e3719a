/*
 * Wraps one indeterminate, cancelable ProgressDialog and tags each showing with a request id, so
 * that a finished older request cannot close a dialog opened for a newer one. Cancelling the
 * dialog dismisses it and then runs the given callback, if one was passed.
 */
package com.brinovio.shopprr.view;

import android.app.ProgressDialog;
import android.content.Context;

import com.brinovio.shopprr.util.Util;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class ProgressDialogHelper {

  private final ProgressDialog dialog;
  private final AtomicLong requestId = new AtomicLong(0L);
  private final AtomicBoolean canBeShown = new AtomicBoolean(true);

  public ProgressDialogHelper(final Context context) {
    dialog = new ProgressDialog(Util.checkNotNull(context, "context == null"));
    dialog.setIndeterminate(true);
    dialog.setCancelable(true);
  }

  public boolean show(final String title, final String message, final Runnable onCancel) {
    // Shows the dialog with id 0, so a later dismiss(0L) will also close it.
    return show(0L, title, message, onCancel);
  }

  public boolean show(final long requestId, final String title, final String message, final Runnable onCancel) {
    this.requestId.set(requestId);
    dialog.setCanceledOnTouchOutside(false);
    dialog.setTitle(title);
    dialog.setMessage(message);

    dialog.setOnCancelListener(di -> {
        di.dismiss();
        if (onCancel != null) {
            onCancel.run();
        }
    });

    dialog.show();
    return true;
  }

  public void dismiss() {
    // Ignores the request id and leaves the stored id unchanged.
    canBeShown.set(true);
    dialog.dismiss();
  }

  public boolean dismiss(final long requestId) {
    // Closes only when the id matches the last show call, and resets the stored id to 0. For
    // example, after show(5, ...), dismiss(3) returns false and dismiss(5) returns true.
    if (this.requestId.compareAndSet(requestId, 0L)) {
      canBeShown.set(true);
      dialog.dismiss();
      return true;
    }
    return false;
  }
}
