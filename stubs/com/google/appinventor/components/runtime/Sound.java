// Stand-in for App Inventor's Sound: plays a short sound from the app's assets through Android's SoundPool.
package com.google.appinventor.components.runtime;

import android.media.SoundPool;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class Sound implements Component
{
  private final Form form;
  private final SoundPool pool = new SoundPool.Builder().build();
  private int soundId;

  public Sound(Form container)
  {
    form = container;
  }

  /** Loads the named asset; SoundPool reads it from a copy in the cache folder. */
  public void Source(String path) throws IOException
  {
    File file = new File(form.getCacheDir(), path);
    try (InputStream asset = form.getAssets().open(path))
    {
      Files.copy(asset, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
    soundId = pool.load(file.getPath(), 1);
  }

  public void Play()
  {
    pool.play(soundId, 1f, 1f, 1, 0, 1f);
  }
}
