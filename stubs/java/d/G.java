// Stand-in for okhttp's Request (shrunk name d.G) and its builder d.G.a_2: a GET of one URL.
package d;

public record G(String url) {
    public static final class a_2 {
        private String url;

        public a_2 b(String url) {
            this.url = url;
            return this;
        }

        public G a() {
            return new G(url);
        }
    }
}
