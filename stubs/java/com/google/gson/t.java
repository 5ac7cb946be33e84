// Stand-in for gson's JsonDeserializationContext (shrunk name com.google.gson.t): no member is called.
package com.google.gson;

public interface t {
}
