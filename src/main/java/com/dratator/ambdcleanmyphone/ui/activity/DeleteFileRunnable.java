/*
 * Calls BigFileActivity.deleteFile on the thread that runs it, started after the clean is
 * confirmed.
 */
package com.dratator.ambdcleanmyphone.ui.activity;

class DeleteFileRunnable implements Runnable {
    private final BigFileActivity activity;

    DeleteFileRunnable(BigFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.deleteFile();
    }
}
