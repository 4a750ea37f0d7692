// Stand-in for the MoPub ads SDK (an outside service, not rebuilt).
package com.mopub.common;

public interface MediationSettings {
}
