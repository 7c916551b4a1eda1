package com.obbelix.quotesinurdu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Shadows;

public class QuotePageTest extends AppTest {

  /** Next, Previous and Back (each from a fresh page) open next, previous and list, and the page leaves. */
  private static void moves(Class<? extends Activity> page, Class<?> next, Class<?> previous, Class<?> list) {
    Class<?>[] to = {next, previous, list};
    for (int i = 0; i < 3; i++) {
      Activity screen = start(page);
      if (i < 2) click(screen, i == 0 ? R.id.bn : R.id.bp); else screen.onBackPressed();
      assertEquals(page.getSimpleName() + " move " + i, to[i].getName(), started(screen).getComponent().getClassName());
      assertTrue(screen.isFinishing());
    }
  }

  // Job 7: a page of each list, each written to close a hole: A19 skips to A31, A528 and A909 go
  // back across their list's start.
  @Test
  public void aPageOfEachListMovesAlongTheChain() {
    moves(A19.class, A31.class, A18.class, PW.class);
    moves(A528.class, A529.class, A521.class, TW.class);
    moves(A909.class, A910.class, A839.class, CW.class);
  }

  // Job 7: at the chain's two ends the missing direction returns to the list.
  @Test
  public void chainEndsReturnToTheirList() {
    moves(A10.class, A11.class, PW.class, PW.class);
    moves(A925.class, CW.class, A924.class, CW.class);
  }

  // Job 7: first-commit pages whose Next (A55) or Previous (A56) had no listener now move.
  @Test
  public void mendedButtonsMove() {
    moves(A55.class, A56.class, A54.class, PW.class);
    moves(A56.class, A57.class, A55.class, PW.class);
  }

  // Job 8: Share writes the quote as <app name>.png to the external cache and offers it in the
  // image chooser, to apps that take PNG images.
  @Test
  public void shareWritesThePngAndOffersIt() throws Exception {
    Activity page = start(A19.class);
    click(page, R.id.bs);
    Intent chooser = started(page);
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertTrue(new IntentFilter(Intent.ACTION_SEND, "image/png").matchData(send.getType(), null, null) >= 0);
    File png = new File(page.getExternalCacheDir(), page.getString(R.string.app_name) + ".png");
    byte[] magic = {(byte) 0x89, 'P', 'N', 'G'};
    assertArrayEquals(magic, Arrays.copyOf(Files.readAllBytes(png.toPath()), 4));
    // Another app can't open a file:// Uri into this app's storage: it gets a content:// Uri
    // that it may read, and reads the PNG through it.
    Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
    assertEquals("content", stream.getScheme());
    assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    try (InputStream in = page.getContentResolver().openInputStream(stream)) {
      assertArrayEquals(Files.readAllBytes(png.toPath()), in.readAllBytes());
    }
  }

  // Job 8: when the file can't be written (here a folder holds its name) the share is dropped
  // and the page stays, instead of the click crashing the app.
  @Test
  public void shareThatCannotWriteLeavesThePageUp() {
    Activity page = start(A19.class);
    assertTrue(new File(page.getExternalCacheDir(), page.getString(R.string.app_name) + ".png").mkdirs());
    click(page, R.id.bs);
    idle();
    assertNull(Shadows.shadowOf(page).getNextStartedActivity());
    assertFalse(page.isFinishing());
  }
}
