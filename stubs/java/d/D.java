// Stand-in for OkHttpClient (shrunk name d.D): makes calls for requests.
package d;

import okhttp3.Call;

public final class D {
    public Call a(G request) {
        return new Call(request);
    }
}
