package com.prisalin.atlantatraffic;

import c.a.b_2;

import java.util.List;

/**
 * Emits from the DAO's observeAll stream, so results come from the local camera table.
 */
public class CameraListProvider extends RxRequest<List<Camera>> {
  private CameraDao dao;

  public CameraListProvider(CameraDao dao) {
    this.dao = dao;
  }

  @Override
  public b_2<List<Camera>> createObservable() {
    return dao.observeAll();
  }
}
