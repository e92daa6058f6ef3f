/* Stand-in for the MDToast library (no registry serves it): the members the app calls, shown as a plain Toast. */
package com.valdesekamdem.library.mdtoast;

import android.content.Context;
import android.widget.Toast;

public class MDToast {
    private final Toast toast;

    private MDToast(Toast toast) {
        this.toast = toast;
    }

    public static MDToast makeText(Context context, String message) {
        return new MDToast(Toast.makeText(context, message, Toast.LENGTH_SHORT));
    }

    public void show() {
        toast.show();
    }
}
