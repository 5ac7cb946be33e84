// Stand-in for ExoPlayer's bandwidth meter (shrunk name upstream.o); measures nothing here.
package com.google.android.exoplayer2.upstream;

public final class o {
}
