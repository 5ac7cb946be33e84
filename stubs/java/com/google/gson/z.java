// Stand-in for gson's JsonSerializationContext (shrunk name com.google.gson.z): no member is called.
package com.google.gson;

public interface z {
}
