// Plain stand-in for Firebase Dynamic Links, a service that can't be reached here: a built link.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {
    Uri getShortLink();
}
