package callback;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * A callback that MobileAds.a takes as its listener: completing the initialisation runs call().
 */
public interface Callback extends OnInitializationCompleteListener {

  void call();

  @Override
  default void onInitializationComplete(InitializationStatus status) {
    call();
  }
}
