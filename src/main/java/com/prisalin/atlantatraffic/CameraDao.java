package com.prisalin.atlantatraffic;

import c.a.b_2;

import java.util.List;

/**
 * Camera table access. insertOrReplace overwrites a row with the same key, and delete matches rows
 * by id.
 */
public interface CameraDao {

    List<Camera> getAll();

    b_2<List<Camera>> observeAll();

    List<Camera> getFavorites();

    void insertOrReplace(Camera camera);

    void delete(Camera camera);

    void update(Camera camera);

}
