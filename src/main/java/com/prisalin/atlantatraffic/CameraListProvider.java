/*
 * Adapts CameraDao to RxRequest by returning dao.observeAll, which acquires a fresh statement on
 * every createObservable call.
 */
package com.prisalin.atlantatraffic;

import io.reactivex.Single;

import java.util.List;

public class CameraListProvider extends RxRequest<List<Camera>> {
  private CameraDao dao;

  public CameraListProvider(CameraDao dao) {
    this.dao = dao;
  }

  @Override
  public Single<List<Camera>> createObservable() {
    return dao.observeAll();
  }
}
