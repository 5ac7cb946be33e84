// Stand-in for ExoPlayer's renderers factory (shrunk name i); nothing to configure here.
package com.google.android.exoplayer2;

import android.content.Context;

public final class i {
    public i(Context context) {
    }
}
