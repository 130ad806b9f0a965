/*
 * Checks SoundPlayerService through the main screen: repeat mode loops the chosen sound, the other
 * mode moves to the next sound on each completion while the background follows, and destroying the
 * screen leaves the player released and cleared.
 */
package com.renvovo.sounds.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SoundPlayerServiceTest {

  @Test
  public void repeatModeLoopsTheCurrentSound() {
    MainActivity activity = Host.launch().get();
    // Forward to index 1 and then play, so s2 must be playing and looping.
    activity.findViewById(ViewIds.button_forward).performClick();
    activity.playButton.performClick();
    MediaPlayer player = activity.playerService.mediaPlayer;
    assertEquals(R.raw.s2, shadowOf(player).getSourceResId());
    assertTrue(player.isPlaying());
    assertTrue(player.isLooping());
  }

  @Test
  public void shuffleModePlaysTheNextSoundWhenOneCompletesAndTheScreenFollows() {
    MainActivity activity = Host.launch().get();
    // The shuffle click turns playAll off and backward goes to index 2, so the chain runs s3, s1,
    // s2 (wrapping after the last) with backgrounds d3, d1, d2.
    activity.shuffleButton.performClick();
    activity.findViewById(ViewIds.button_backward).performClick();
    activity.playButton.performClick();
    int[] sounds = {R.raw.s3, R.raw.s1, R.raw.s2};
    int[] backgrounds = {R.drawable.d3, R.drawable.d1, R.drawable.d2};
    for (int i = 0; i < sounds.length; i++) {
      MediaPlayer player = activity.playerService.mediaPlayer;
      assertEquals(sounds[i], shadowOf(player).getSourceResId());
      assertFalse(player.isLooping());
      assertEquals(backgrounds[i], shadowOf(activity.mainLayout.getBackground()).getCreatedFromResId());
      // Fires the completion as if the sound had ended; the idle lets the screen catch up before
      // the next check.
      shadowOf(player).invokeCompletionListener();
      Host.idle();
    }
  }

  @Test
  public void destroyingTheScreenStopsAndReleasesThePlayer() {
    ActivityController<MainActivity> controller = Host.launch();
    MainActivity activity = controller.get();
    activity.playButton.performClick();
    MediaPlayer player = activity.playerService.mediaPlayer;
    // After full teardown the old player is in the END state, and the service field is null, as
    // stop leaves it.
    controller.pause().stop().destroy();
    assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    assertNull(activity.playerService.mediaPlayer);
  }
}
