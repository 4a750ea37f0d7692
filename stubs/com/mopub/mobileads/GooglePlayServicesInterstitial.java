// Stand-in for MoPub's Google Play Services adapter (an outside service, not rebuilt).
package com.mopub.mobileads;

import android.os.Bundle;

import com.mopub.common.MediationSettings;

public class GooglePlayServicesInterstitial {
    public static class GooglePlayServicesMediationSettings implements MediationSettings {
        public GooglePlayServicesMediationSettings(Bundle extras) {
        }
    }
}
