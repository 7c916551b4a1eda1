package com.obbelix.quotesinurdu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.security.Permission;

import org.junit.Test;

/** The exit window (Exit), opened by Back on the menu. */
public class ExitTest extends AppTest {

  /** Back on the menu opens Exit; Back there is ignored. */
  @Test
  public void backOnMenuOpensExitWhichIgnoresBack() throws ClassNotFoundException {
    SC menu = start(SC.class);
    menu.onBackPressed();
    Activity exit = follow(menu);
    assertTrue(exit instanceof Exit);
    exit.onBackPressed();
    assertFalse(exit.isFinishing());
  }

  /** The image opens the developer's page and closes the window. */
  @Test
  public void imageOpensDeveloperPage() {
    Exit exit = start(Exit.class);
    click(exit, R.id.imageexit);
    Intent page = started(exit);
    assertEquals(Intent.ACTION_VIEW, page.getAction());
    assertEquals(Uri.parse("https://play.google.com/store/apps/developer?id=sample_developer"),
        page.getData());
    assertTrue(exit.isFinishing());
  }

  /** The button ends the app: System.exit(0), trapped here so the test JVM lives. */
  @Test
  public void buttonEndsApp() {
    Exit exit = start(Exit.class);
    System.setSecurityManager(new SecurityManager() {
      @Override
      public void checkPermission(Permission perm) {
      }

      @Override
      public void checkExit(int status) {
        throw new SecurityException("exit " + status);
      }
    });
    try {
      SecurityException e =
          assertThrows(SecurityException.class, () -> click(exit, R.id.btnexit));
      assertEquals("exit 0", e.getMessage());
    } finally {
      System.setSecurityManager(null);
    }
    assertTrue(exit.isFinishing());
  }
}
