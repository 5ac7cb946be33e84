/*
 * Declares the camera table operations: blocking reads and writes, plus one read of all cameras
 * wrapped in an RxJava Single.
 */
package com.prisalin.atlantatraffic;

import io.reactivex.Single;

import java.util.List;

public interface CameraDao {

    List<Camera> getAll();

    Single<List<Camera>> observeAll();

    List<Camera> getFavorites();

    void insertOrReplace(Camera camera);

    void delete(Camera camera);

    void update(Camera camera);

}
