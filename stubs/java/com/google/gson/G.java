// Stand-in for gson's TypeAdapterFactory (shrunk name com.google.gson.G): only passed around, no member is called.
package com.google.gson;

public interface G {
}
