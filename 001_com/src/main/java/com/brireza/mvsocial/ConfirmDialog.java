package com.brireza.mvsocial;

/**
 * Answer of a confirm dialog: 1 for the positive button.
 */
public interface ConfirmDialog {
    void onConfirm(int answer);
}
