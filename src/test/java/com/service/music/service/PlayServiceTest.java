/*
 * Plays a one-song list through PlayService's binder and checks that destroying the service
 * releases its MediaPlayer. The song's length is registered with Robolectric's shadow player, the
 * main looper is idled so queued main-thread work runs before the status check, and the private
 * player field is read by reflection so its shadow state can be checked after destroy.
 */
package com.service.music.service;

import android.media.MediaPlayer;

import com.service.music.aidl.PlayControllerImpl;
import com.service.music.aidl.Song;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The play service's player: it plays the list's song and is freed with the service. */
@RunWith(RobolectricTestRunner.class)
public class PlayServiceTest {

    @Test
    public void destroyAfterASongPlayedReleasesThePlayer() throws Exception {
        String path = "http://127.0.0.1/files/song.mp3";
        // Without this media info the shadow player does not know the path; 60000 is the length in
        // ms, 0 the preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(60000, 0));
        ServiceController<PlayService> controller = Robolectric.buildService(PlayService.class).create();
        PlayService service = controller.get();
        service.iBinder.setPlayList(Collections.singletonList(new Song("song", path)));
        service.iBinder.play(0);
        ShadowLooper.idleMainLooper();
        assertEquals(PlayController.STATUS_PLAYING, service.iBinder.status());
        Field field = PlayControllerImpl.class.getDeclaredField("mMediaPlayer");
        field.setAccessible(true);
        MediaPlayer player = (MediaPlayer) field.get(service.iBinder);

        controller.destroy();
        // END is the shadow state that MediaPlayer.release() leads to.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }
}
