/*
 * Renders each tab of the app to a PNG file. ClockHost opens the tabs in bar order. The main
 * window's decor view is then measured, laid out and drawn into a bitmap of its own size.
 */
package org.ralvoto.clock;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric, its host here: launches RalvotoClock, opens each of the five
 * tabs and saves a picture of each screen under target/screens/. Not part of the test suite; run
 * it with: mvn -q test -Dtest=StartClock
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartClock {

	@Test
	public void start() throws Exception {
		ClockHost host = new ClockHost();
		File dir = new File("target/screens");
		dir.mkdirs();
		String[] tags = { WorldClock.TAG, AlarmClock.TAG, Stopwatch.TAG, Timer.TAG, MoreTab.TAG };
		for (int i = 0; i < tags.length; i++) {
			host.open(tags[i]);
			View screen = host.clock.getWindow().getDecorView();
			// One bitmap per tab, drawn twice; the second frame overwrites the first.
			Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
			// the first frame starts the clocks' tickers; the second, a second later, shows them and
			// what the More tab loaded meanwhile
			for (int frame = 0; frame < 2; frame++) {
				// The real sleep lets background threads, such as the More tab's downloads,
				// finish. idleFor then advances the looper clock so the tickers run.
				Thread.sleep(1000);
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
				// Measuring exactly at the current size relays out the window after the tab
				// content was replaced.
				screen.measure(View.MeasureSpec.makeMeasureSpec(screen.getWidth(), View.MeasureSpec.EXACTLY),
						View.MeasureSpec.makeMeasureSpec(screen.getHeight(), View.MeasureSpec.EXACTLY));
				screen.layout(0, 0, screen.getWidth(), screen.getHeight());
				screen.draw(new Canvas(picture));
			}
			File file = new File(dir, (i + 1) + "-" + tags[i] + ".png");
			try (FileOutputStream out = new FileOutputStream(file)) {
				// PNG is lossless, so the quality argument has no effect on the picture.
				picture.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("Saved " + file);
		}
	}
}
