/*
 * Shows every format in ZXingScannerView.ALL_FORMATS as a checkbox, ticked when its position is in
 * the selected index list. On OK, it hands that list to the listener. newInstance copies the
 * caller's list, so ticking and unticking never change the caller's copy. setRetainInstance keeps
 * this instance and its edits across configuration changes.
 */
package com.kk.farmstore.scanning;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Lets the user tick the barcode formats the scanner looks for.
 */
public class FormatSelectorDialogFragment extends DialogFragment {

    public interface FormatSelectorDialogListener {
        void onFormatsSaved(ArrayList<Integer> selectedIndices);
    }

    /**
     * Holds positions in ZXingScannerView.ALL_FORMATS, kept in tap order rather than sorted; it is
     * non-null once newInstance has run.
     */
    private ArrayList<Integer> mSelectedIndices;
    private FormatSelectorDialogListener mListener;

    public static FormatSelectorDialogFragment newInstance(FormatSelectorDialogListener listener, ArrayList<Integer> selectedIndices) {
        FormatSelectorDialogFragment fragment = new FormatSelectorDialogFragment();
        // A null argument becomes an empty list, so the dialog opens with nothing ticked.
        fragment.mSelectedIndices = selectedIndices == null ? new ArrayList<Integer>() : new ArrayList<>(selectedIndices);
        fragment.mListener = listener;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setRetainInstance(true);
        int count = ZXingScannerView.ALL_FORMATS.size();
        String[] names = new String[count];
        boolean[] checked = new boolean[count];
        for (int i = 0; i < count; i++) {
            names[i] = ZXingScannerView.ALL_FORMATS.get(i).toString();
            checked[i] = mSelectedIndices.contains(i);
        }
        return new AlertDialog.Builder(requireActivity())
                .setTitle("Choose Formats")
                .setMultiChoiceItems(names, checked, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        if (isChecked) {
                            mSelectedIndices.add(which);
                        } else {
                            // Integer.valueOf selects remove(Object): with [0, 3, 5] and box 3
                            // unticked, the list becomes [0, 5], whereas remove(int) would try
                            // position 3 and throw. Only the first matching entry is removed, so
                            // an index passed in twice remains in the list.
                            mSelectedIndices.remove(Integer.valueOf(which));
                        }
                    }
                })
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        if (mListener != null) {
                            // Passes the fragment's own list rather than a copy.
                            mListener.onFormatsSaved(mSelectedIndices);
                        }
                    }
                })
                .setNegativeButton("Cancel", null)
                .create();
    }
}
