package lists;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obbelix.quotesinurdu.*;

/**
 * Row clicks of the three lists. The mode picks the list (1 CW, 2 PW, 3 TW) and the row's
 * position picks the quote page it opens, which then replaces the list.
 */
public final class ListItemClickListener implements
    AdapterView.OnItemClickListener {

  /** CW's rows, one page per row in row order. */
  private static final Class<?>[] COUNTRIES = {
      A909.class, A914.class, A920.class
  };

  /** PW's rows, one page per row in row order. */
  private static final Class<?>[] PEOPLE = {
      A10.class, A14.class, A19.class, A35.class, A40.class, A50.class, A54.class, A59.class,
      A64.class, A69.class, A74.class, A83.class, A97.class, A103.class, A108.class, A119.class,
      A123.class, A128.class, A133.class, A138.class, A155.class, A159.class, A164.class,
      A169.class, A179.class, A189.class, A194.class, A198.class, A243.class, A248.class,
      A323.class, A348.class, A352.class, A377.class, A382.class, A387.class, A392.class,
      A396.class, A405.class, A410.class, A415.class, A420.class, A473.class, A478.class,
      A502.class, A507.class, A517.class
  };

  /** TW's rows, one page per row in row order. */
  private static final Class<?>[] TOPICS = {
      A528.class, A532.class, A542.class, A547.class, A558.class, A563.class, A568.class,
      A573.class, A578.class, A588.class, A593.class, A609.class, A614.class, A639.class,
      A644.class, A654.class, A659.class, A664.class, A669.class, A674.class, A679.class,
      A711.class, A715.class, A740.class, A745.class, A755.class, A760.class, A805.class,
      A810.class, A820.class, A830.class, A835.class
  };

  public final Activity activity;
  public final int      mode;

  public ListItemClickListener(final Activity activity, final int mode) {
    super();
    this.activity = activity;
    this.mode = mode;
  }

  @Override
  public void onItemClick(final AdapterView<?> parent, final View view,
      final int position, final long id) {
    final Class<?>[] pages;
    switch (mode) {
      case 1: pages = COUNTRIES; break;
      case 2: pages = PEOPLE; break;
      default: pages = TOPICS;
    }
    activity.startActivity(new Intent(activity, pages[position]));
    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    // The list leaves the back stack; each page's Back opens its list again.
    activity.finish();
  }
}
