// Stand-in for the MoPub ads SDK (an outside service, not rebuilt): it contacts no server.
package com.mopub.common;

import android.content.Context;

public class MoPub {
    /** Nothing to set up here, so the listener hears at once that initialization finished. */
    public static void initializeSdk(Context context, SdkConfiguration configuration,
                                     SdkInitializationListener listener) {
        // Runs before returning, unlike the real SDK, which reports later.
        listener.onInitializationFinished();
    }
}
