// Stand-in for MoPub's static native ad renderer: holds the view binder.
package com.mopub.nativeads;

public record MoPubStaticNativeAdRenderer(ViewBinder viewBinder) {
}
