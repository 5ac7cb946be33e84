// Stand-in for gson's JsonToken (shrunk name com.google.gson.stream.c_2), with the same constant names.
package com.google.gson.stream;

public enum c_2 {
    BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
}
