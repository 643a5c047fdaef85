package org.ralvoto.clock;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.ralvoto.apphelper.apphub.AppHubDatabase;
import org.ralvoto.apphelper.apphub.AppHubManager;
import org.ralvoto.apphelper.apphub.MyDownloadAppHubItem;
import org.ralvoto.apphelper.image.FileCache;
import org.ralvoto.apphelper.image.ImageLoader;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import apphub.AppHubServer;

/** The More tab against the app hub stand-in, started on a free port with the list setting pointed at it. */
@RunWith(RobolectricTestRunner.class)
public class MoreTabTest {

	/**
	 * The files the server serves; downloaded bytes and icons are compared against them.
	 */
	private static final File SERVED = new File("stubs/apphub/www");

	private final Application app = RuntimeEnvironment.getApplication();
	private HttpServer server;
	private MoreTab tab;

	@Before
	public void startStandIn() throws Exception {
		// the hub's singletons would keep the application of an earlier test
		for (Class<?> type : new Class<?>[] { AppHubManager.class, AppHubDatabase.class }) {
			Field instance = type.getDeclaredField("instance");
			instance.setAccessible(true);
			instance.set(null, null);
		}
		// Port 0 lets the system pick a free port, which is read back through
		// getAddress().getPort().
		server = AppHubServer.start(0, SERVED);
		// commit writes synchronously, so the setting is in place before the tab reads it.
		app.getSharedPreferences("app_hub", 0).edit()
				.putString("list_url", "http://localhost:" + server.getAddress().getPort() + "/list.json").commit();
	}

	@After
	public void stopStandIn() {
		// A delay of 0 stops the server at once, without waiting for open exchanges.
		server.stop(0);
	}

	@Test
	public void listsBothAppsWithTheirIconsAndTheMoreRowOpensTheHubPage() throws Exception {
		open();
		assertEquals("Notes", text(row(0), R.id.app_title));
		assertEquals("Quick notes and lists", text(row(0), R.id.app_desc));
		// Neither app is installed yet, so the Notes row offers Download.
		assertEquals("Download", row(0).getActionButton().getText());
		assertEquals("Weather", text(row(1), R.id.app_title));
		assertEquals("More apps", text(row(2), R.id.app_title));
		// The third row is the "More apps" entry, which has no action button.
		assertEquals(View.GONE, row(2).getActionButton().getVisibility());

		// Clicking that row starts an ACTION_VIEW on the hub page; the data string is checked to
		// carry a clientID query.
		shadowOf(tab.listView).performItemClick(2);
		Intent page = shadowOf(tab).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertTrue(page.getDataString(), page.getDataString().startsWith("http://apps.example/index.php/tools/apphub.php?clientID="));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void theMoreRowStaysWholeWhenSummariesAreLong() throws Exception {
		open();
		ContentValues values = new ContentValues();
		values.put("summary", "High and low water for your harbours");
		// Every app row gets the longer summary. notifyChange on the hub Uri then makes the tab
		// reload.
		AppHubDatabase.getInstance(app).getWritableDatabase().update("apps", values, null, null);
		app.getContentResolver().notifyChange(AppHubDatabase.CONTENT_URI, null);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("More apps", text(row(2), R.id.app_title));
		// the last child, the footer under "More apps", ends within the list
		View last = tab.listView.getChildAt(tab.listView.getChildCount() - 1);
		assertTrue(last.getBottom() + " > " + tab.listView.getHeight(), last.getBottom() <= tab.listView.getHeight());
	}

	@Test
	public void downloadFetchesTheApkWhileTheRowShowsDownloadingThenInstalling() throws Exception {
		open();
		row(0).getActionButton().performClick();
		// the downloader reports its start at once: the first refresh after the click shows it
		for (int i = 0; i < 100 && shown(0).getActionButton().getText().equals("Download"); i++) {
			shadowOf(Looper.getMainLooper()).runOneTask();
		}
		assertEquals("Downloading", shown(0).getActionButton().getText());
		assertFalse(shown(0).getActionButton().isEnabled());
		// Installing is only reached once the file is complete, so the bytes below can be
		// compared.
		waitFor(() -> shown(0).getActionButton().getText().equals("Installing"));

		File apk = new File(AppHubManager.getInstance(app).getApkPath(shown(0).getUrl()));
		assertArrayEquals(Files.readAllBytes(new File(SERVED, "notes.apk").toPath()), Files.readAllBytes(apk.toPath()));
		assertEquals(100, shown(0).getProgressBar().getProgress());
		// The finished download starts the system installer with the file Uri and the package
		// archive type.
		Intent install = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals(Uri.fromFile(apk), install.getData());
		assertEquals("application/vnd.android.package-archive", install.getType());
	}

	@Test
	public void aPackageAddedBroadcastRemovesTheRowOfTheInstalledApp() throws Exception {
		open();
		// The shadow package manager must know the package before the broadcast names it.
		install("org.ralvoto.notes");
		app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:org.ralvoto.notes")));
		shadowOf(Looper.getMainLooper()).idle();
		// Three rows before (two apps and More apps) and two after: the Notes row is gone and
		// Weather moves up.
		assertEquals(2, tab.adapter.getCount());
		assertEquals("Weather", text(shown(0), R.id.app_title));
	}

	@Test
	public void anInstalledAppOffersOpenAndAFailedDownloadOffersDownloadAgain() throws Exception {
		// Installed before opening, so Weather shows Open from the first load.
		ComponentName main = install("org.ralvoto.weather");
		open();
		assertEquals("Open", row(1).getActionButton().getText());
		row(1).getActionButton().performClick();
		assertEquals(main, shadowOf(app).getNextStartedActivity().getComponent());

		// With the server stopped, the Notes download cannot complete.
		server.stop(0);
		row(0).getActionButton().performClick();
		// The wait ends when the hub row's column 13 reads 3. The checks after it show the row
		// back at an enabled Download, with the progress bar hidden and no file left.
		waitFor(() -> status(0) == 3);
		MyDownloadAppHubItem notes = shown(0);
		assertEquals("Download", notes.getActionButton().getText());
		assertTrue(notes.getActionButton().isEnabled());
		assertEquals(View.GONE, notes.getProgressBar().getVisibility());
		assertFalse(new File(AppHubManager.getInstance(app).getApkPath(notes.getUrl())).exists());
	}

	@Test
	public void iconsAreReadFromTheCacheWithoutKeepingFilesOpenAndACutDownloadIsNotCached() throws Exception {
		byte[] png = Files.readAllBytes(new File(SERVED, "icon_notes.png").toPath());
		FileCache cache = new FileCache(app);
		ImageLoader loader = new ImageLoader(app);
		List<ImageView> icons = new ArrayList<ImageView>();
		// Counts this process's open file descriptors by listing /proc/self/fd, which exists on
		// Linux.
		int open = new File("/proc/self/fd").list().length;
		for (int i = 0; i < 20; i++) {
			String url = "http://localhost/cached" + i + ".png";
			// Each icon is written into the cache under its URL first, so display can find it
			// there.
			Files.write(cache.getFile(url).toPath(), png);
			icons.add(new ImageView(app));
			loader.display(url, icons.get(i));
		}
		waitFor(() -> icons.stream().allMatch(icon -> icon.getDrawable() instanceof BitmapDrawable
				&& ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth() == 40));
		// Fewer than 20 new descriptors after 20 icons shows that the cache reads did not each
		// leave a file open.
		assertTrue(new File("/proc/self/fd").list().length - open < 20);

		// the connection drops after half the icon
		server.createContext("/cut.png", exchange -> {
			// Length 0 makes HttpServer send a chunked response. Throwing after half the bytes
			// breaks the stream mid-body.
			exchange.sendResponseHeaders(200, 0);
			exchange.getResponseBody().write(png, 0, png.length / 2);
			exchange.getResponseBody().flush();
			throw new IOException("connection lost");
		});
		String url = "http://localhost:" + server.getAddress().getPort() + "/cut.png";
		ImageView icon = new ImageView(app);
		loader.display(url, icon);
		// the failed download puts the placeholder back
		icon.setImageDrawable(null);
		waitFor(() -> icon.getDrawable() != null);
		// The cut download leaves no file in the cache for that URL.
		assertFalse(cache.getFile(url).exists());
	}

	/** Opens the tab and waits for the list and its icons (the served ones are 40 px, the placeholder 48). */
	private void open() throws Exception {
		tab = new ClockHost().open(MoreTab.TAG);
		// More than two children means both app rows and the More apps row are laid out.
		waitFor(() -> tab.listView.getChildCount() > 2 && iconWidth(row(0)) == 40 && iconWidth(row(1)) == 40);
	}

	/** The row on the list. */
	private MyDownloadAppHubItem row(int position) {
		return (MyDownloadAppHubItem) tab.listView.getChildAt(position);
	}

	/** The row as the adapter makes it now, before the list lays it out. */
	private MyDownloadAppHubItem shown(int position) {
		return (MyDownloadAppHubItem) tab.adapter.getView(position, null, tab.listView);
	}

	private int status(int position) {
		Cursor cursor = AppHubDatabase.getInstance(app).query();
		cursor.moveToPosition(position);
		// Reads column 13 of the hub row at this position. The cursor is closed before returning.
		int status = cursor.getInt(13);
		cursor.close();
		return status;
	}

	/**
	 * Registers the package together with a launcher activity named pkg + ".Main", so a launch
	 * intent for the package resolves. That component is returned for comparison.
	 */
	private ComponentName install(String pkg) {
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		shadowOf(app.getPackageManager()).installPackage(info);
		ComponentName main = new ComponentName(pkg, pkg + ".Main");
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
		return main;
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static int iconWidth(MyDownloadAppHubItem row) {
		Drawable icon = row.getIconView().getDrawable();
		// Returns 0 for no drawable or a non-bitmap one, so waits on a width of 40 keep going.
		return icon instanceof BitmapDrawable ? ((BitmapDrawable) icon).getBitmap().getWidth() : 0;
	}

	private static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// Runs up to 1000 rounds of 20 ms, about 20 seconds. Each round idles the main looper so
		// results posted by background threads arrive. The final assert fails the test if the
		// condition never held.
		for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(condition.getAsBoolean());
	}
}
