// Stand-in for MoPub's MRAID command exception (shrunk name j).
package com.mopub.mraid;

class j extends Exception {
}
