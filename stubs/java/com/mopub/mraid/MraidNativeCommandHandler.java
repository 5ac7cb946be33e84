// Stand-in for MoPub's MRAID native command handler, here only for its failure callback c_2.
package com.mopub.mraid;

final class MraidNativeCommandHandler {
    interface c_2 {
        void onFailure(j e);
    }
}
