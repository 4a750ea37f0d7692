// Stand-in for the MoPub ads SDK (an outside service, not rebuilt): no ad fails here.
package com.mopub.mobileads;

/**
 * No constants here, unlike MoPub's enum of error codes.
 */
public enum MoPubErrorCode {
}
