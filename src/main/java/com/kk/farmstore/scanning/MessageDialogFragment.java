/*
 * Builds an alert with the title and message given to newInstance and a single OK button that
 * hands this fragment and the message to the listener. The values live in fields rather than
 * arguments, and setRetainInstance keeps them across configuration changes.
 */
package com.kk.farmstore.scanning;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Shows a scan result; OK hands the scanned text to the listener.
 */
public class MessageDialogFragment extends DialogFragment {

    public interface MessageDialogListener {
        void onDialogPositiveClick(DialogFragment dialog, String data);
    }

    private String mTitle;
    private String mMessage;
    /**
     * Only newInstance sets this; if the system recreates the fragment it is null, and OK just
     * closes the dialog.
     */
    private MessageDialogListener mListener;

    public static MessageDialogFragment newInstance(String title, String message, MessageDialogListener listener) {
        MessageDialogFragment fragment = new MessageDialogFragment();
        fragment.mTitle = title;
        fragment.mMessage = message;
        fragment.mListener = listener;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setRetainInstance(true);
        // There is no negative button; dismissing with the back key closes the dialog without any
        // listener call.
        return new AlertDialog.Builder(requireActivity())
                .setTitle(mTitle)
                .setMessage(mMessage)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        if (mListener != null) {
                            mListener.onDialogPositiveClick(MessageDialogFragment.this, mMessage);
                        }
                    }
                })
                .create();
    }
}
