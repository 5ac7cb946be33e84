/*
 * Base for video screens that show or hide the status and navigation bars when the video surface
 * from the subclass is tapped. onPostCreate wires the tap to toggleSystemUi and then hides the
 * bars. systemUiShown records which state was last requested.
 */
package com.prisalin.atlantatraffic;

import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public abstract class ImmersiveVideoActivity extends AppCompatActivity {
  /**
   * Starts false and onPostCreate hides the bars, so the first tap on the video shows them.
   */
  private boolean systemUiShown;

  abstract SurfaceView getVideoView();

  protected void hideSystemUi() {
    getWindow().getDecorView().setSystemUiVisibility(
        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);

    systemUiShown = false;
  }

  /**
   * Requests only the LAYOUT_ flags, without HIDE_NAVIGATION or FULLSCREEN, and sets them on the
   * video view rather than the decor view.
   */
  private void showSystemUi() {
    getVideoView().setSystemUiVisibility(
        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

    systemUiShown = true;
  }

  protected void toggleSystemUi() {
    if (systemUiShown) {
      hideSystemUi();
    } else {
      showSystemUi();
    }
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);

    // getVideoView must return a view by this point, since it is called here and again on every
    // show.
    getVideoView().setOnClickListener(
        view -> {
          toggleSystemUi();
        });

    hideSystemUi();
  }
}
