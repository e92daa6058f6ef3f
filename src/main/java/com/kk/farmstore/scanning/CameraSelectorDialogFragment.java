/*
 * Shows a single-choice list of the device's cameras and, when OK is pressed, passes the chosen
 * index to the listener given to newInstance. The starting choice and the listener live in plain
 * fields rather than the argument Bundle. setRetainInstance keeps this instance across
 * configuration changes, so those fields survive rotation.
 */
package com.kk.farmstore.scanning;

import android.app.Dialog;
import android.content.DialogInterface;
import android.hardware.Camera;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Lets the user pick the front or back camera for scanning.
 */
public class CameraSelectorDialogFragment extends DialogFragment {

    public interface CameraSelectorDialogListener {
        void onCameraSelected(int cameraId);
    }

    private int mCameraId;
    /**
     * Only newInstance sets this, so it is null if the system rebuilds the fragment from scratch;
     * the OK handler checks for that.
     */
    private CameraSelectorDialogListener mListener;

    public static CameraSelectorDialogFragment newInstance(CameraSelectorDialogListener listener, int cameraId) {
        CameraSelectorDialogFragment fragment = new CameraSelectorDialogFragment();
        fragment.mCameraId = cameraId;
        fragment.mListener = listener;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setRetainInstance(true);
        // Lists every camera the device reports, in id order, so a list position equals the id
        // passed to Camera.getCameraInfo. For example, with camera 0 facing back and camera 1
        // facing front, the list reads Rear Facing, Front Facing.
        int count = Camera.getNumberOfCameras();
        String[] names = new String[count];
        // One CameraInfo is reused; each getCameraInfo call overwrites it before facing is read.
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            names[i] = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? "Front Facing" : "Rear Facing";
        }
        return new AlertDialog.Builder(requireActivity())
                .setTitle("Select Camera")
                .setSingleChoiceItems(names, mCameraId, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only records the tap; the listener hears nothing until OK, and Cancel
                        // closes the dialog without any call.
                        mCameraId = which;
                    }
                })
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        if (mListener != null) {
                            mListener.onCameraSelected(mCameraId);
                        }
                    }
                })
                .setNegativeButton("Cancel", null)
                .create();
    }
}
