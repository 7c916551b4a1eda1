package com.obbelix.quotesinurdu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static warmup.WarmupHelper.RESULT_ALREADY_THERE;
import static warmup.WarmupHelper.RESULT_ASSET_MISSING;
import static warmup.WarmupHelper.RESULT_WRITTEN;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.util.Log;

import app.loader.CallbackTask;
import app.loader.FontLoader;
import app.loader.LoadCallback;
import app.loader.PackageInfoUtil;
import app.loader.ProviderWarmupTask;
import app.signin.SignInOptions;
import app.work.DelayedWorkState;
import executor.TaskExecutor;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import warmup.WarmupHelper;

/** The public classes of app.loader, app.signin and app.work, called as a caller would. */
public class PublicClassesTest extends AppTest {

  private final Context context = RuntimeEnvironment.getApplication();
  private final File cache = new File(context.getCacheDir(), WarmupHelper.ASSET_NAME);

  /** What a FontLoader reported: each result's code and value, in order, and whether via CallbackTask. */
  private final List<Object> heard = new ArrayList<>();
  private boolean viaTask;
  private final LoadCallback recorder = new LoadCallback() {
    @Override public void onFileCompressed() {
      heard.add("compressed");
    }

    @Override public void onResult(int type, Object result) {
      heard.add(type);
      heard.add(result);
      for (StackTraceElement e : new Throwable().getStackTrace()) viaTask |= e.getClassName().equals(CallbackTask.class.getName());
    }
  };

  private void warmUp(Context context, boolean force) {
    WarmupHelper.warmUp(context, new TaskExecutor(1), recorder, force);
  }

  private byte[] asset() throws Exception {
    return context.getAssets().open(WarmupHelper.ASSET_NAME).readAllBytes();
  }

  // Job 10: the warm-up of the shipped asset writes it to the cache, then finds it already there.
  @Test
  public void warmUpWritesTheAssetThenFindsIt() throws Exception {
    warmUp(context, false);
    warmUp(context, false);
    assertEquals(List.of(RESULT_WRITTEN, cache, RESULT_ALREADY_THERE, cache), heard);
    assertArrayEquals(asset(), Files.readAllBytes(cache.toPath()));
  }

  // Job 10: the warm-up over assets that lack the file reports it missing and writes nothing.
  @Test
  public void warmUpOfAMissingAssetSaysSo() {
    warmUp(new ContextWrapper(context) {
      @Override public AssetManager getAssets() {
        return new AssetManager();
      }
    }, false);
    assertEquals(List.of(RESULT_ASSET_MISSING, WarmupHelper.ASSET_NAME), heard);
    assertFalse(cache.exists());
  }

  // Job 10: dispatchResult hands its code and value to the callback through a CallbackTask.
  @Test
  public void dispatchResultReachesTheCallbackThroughCallbackTask() {
    new FontLoader(context.getAssets(), new TaskExecutor(1), recorder, "f", cache).dispatchResult(7, "v");
    assertEquals(List.of(7, "v"), heard);
    assertTrue(viaTask);
  }

  // Job 10: ProviderWarmupTask mode 0 warms up on a worker thread and the default callback logs it.
  @Test
  public void providerWarmupRunsOnAWorkerAndLogs() throws Exception {
    AtomicReference<Thread> ran = new AtomicReference<>();
    new ProviderWarmupTask(new ContextWrapper(context) {
      @Override public File getCacheDir() {
        ran.set(Thread.currentThread());
        return super.getCacheDir();
      }
    }, 0).run();
    for (int i = 0; i < 100 && ShadowLog.getLogsForTag("WarmupHelper").isEmpty(); i++) Thread.sleep(50);
    ShadowLog.LogItem log = ShadowLog.getLogsForTag("WarmupHelper").get(0);
    assertEquals(Log.INFO, log.type);
    assertEquals("warm-up result " + RESULT_WRITTEN + ": " + cache, log.msg);
    assertNotSame(Thread.currentThread(), ran.get());
  }

  // Job 10: fetchPackageInfo looks up the app's own package.
  @Test
  public void fetchPackageInfoGivesTheAppsPackage() throws Exception {
    assertEquals(context.getPackageName(), PackageInfoUtil.fetchPackageInfo(context.getPackageManager(), context).packageName);
  }

  // Job 10: two SignInOptions are equal and hash alike.
  @Test
  public void signInOptionsAreEqualWithEqualHashes() {
    assertEquals(SignInOptions.INSTANCE, new SignInOptions());
    assertEquals(SignInOptions.INSTANCE.hashCode(), new SignInOptions().hashCode());
  }

  // Job 10: the work tag is WorkManager's prefix before the tracker's name.
  @Test
  public void workTagCarriesThePrefix() {
    assertEquals("WM-DelayedWorkTracker", DelayedWorkState.TAG);
  }

  // Rule: the warm-up rewrites the cache only when forced (or when it is missing, above).
  @Test
  public void warmUpRewritesTheCacheOnlyWhenForced() throws Exception {
    Files.write(cache.toPath(), new byte[] {1});
    warmUp(context, false);
    assertArrayEquals(new byte[] {1}, Files.readAllBytes(cache.toPath()));
    warmUp(context, true);
    assertArrayEquals(asset(), Files.readAllBytes(cache.toPath()));
    assertEquals(List.of(RESULT_ALREADY_THERE, cache, RESULT_WRITTEN, cache), heard);
  }
}
