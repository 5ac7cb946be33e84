/*
 * Delivers either a value of type T through onResponse or a Throwable through onError.
 */
package com.prisalin.atlantatraffic;

interface ResponseCallback<T> {
  void onResponse(T response);

  void onError(Throwable error);
}
