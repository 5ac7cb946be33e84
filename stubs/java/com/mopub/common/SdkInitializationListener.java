// Stand-in for MoPub's SDK initialisation listener.
package com.mopub.common;

public interface SdkInitializationListener {
    void onInitializationFinished();
}
