package com.obbelix.quotesinurdu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import java.util.List;

import org.junit.Test;

public class ListsTest extends AppTest {

  /** Picks the list's last row as the user does; the list must leave, and the page it opened is returned. */
  private static Class<?> lastRow(Class<? extends Activity> list) throws Exception {
    Activity screen = start(list);
    ListView rows = screen.findViewById(R.id.listview);
    int row = rows.getCount() - 1;
    rows.performItemClick(rows.getAdapter().getView(row, null, rows), row, rows.getItemIdAtPosition(row));
    assertTrue(screen.isFinishing());
    return follow(screen).getClass();
  }

  // Job 6: a row of each list opens the page its table gives (the last row: every row has a page).
  @Test
  public void aRowOfEachListOpensItsPage() throws Exception {
    assertEquals(A517.class, lastRow(PW.class));
    assertEquals(A835.class, lastRow(TW.class));
    assertEquals(A920.class, lastRow(CW.class));
  }

  // Job 6: Back on each list opens the menu in its place.
  @Test
  public void backOnAListOpensTheMenu() throws Exception {
    for (Class<? extends Activity> list : List.of(PW.class, TW.class, CW.class)) {
      Activity screen = start(list);
      screen.onBackPressed();
      assertEquals(SC.class, follow(screen).getClass());
      assertTrue(screen.isFinishing());
    }
  }
}
