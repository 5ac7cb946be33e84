// Stand-in for ExoPlayer's HLS media source (shrunk name source.hls.l): the stream URI and the data source that opens it.
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.upstream.q;

import java.io.IOException;

public final class l {
    private final Uri uri;
    private final q dataSource;

    public l(Uri uri, q dataSource, Handler eventHandler, Object eventListener) {
        this.uri = uri;
        this.dataSource = dataSource;
    }

    public void prepareSource() throws IOException {
        dataSource.open(uri);
    }
}
