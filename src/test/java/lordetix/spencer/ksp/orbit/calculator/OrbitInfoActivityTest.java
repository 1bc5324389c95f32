/*
 * Starts OrbitInfoActivity from an intent carrying Kerbin, Duna and an altitude of 100, then draws
 * each diagram view into an ARGB bitmap and requires every listed color on more than 100 pixels.
 * NATIVE graphics mode makes the canvas really rasterize, so the pixel counts reflect what the
 * views paint.
 */
package lordetix.spencer.ksp.orbit.calculator;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import lordetix.spencer.kspplanetarycalculator.KerbalBody;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrbitInfoActivityTest {

	@Test
	public void bothDiagramsDrawTheTransfer() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrbitInfoActivity.class)
				.putExtra(OrbitInfoActivity.PLANET_FROM_INDEX, KerbalBody.KERBIN.ordinal())
				.putExtra(OrbitInfoActivity.PLANET_TO_INDEX, KerbalBody.DUNA.ordinal())
				.putExtra(OrbitInfoActivity.ORBIT_ALTITUDE, 100.0);
		OrbitInfoActivity activity = Robolectric.buildActivity(OrbitInfoActivity.class, intent).setup().get();

		// Kerbol, Kerbin and Duna; then Kerbin, the wedge and the ship.
		assertDraws(activity, R.id.orbit_view, Color.RED, Color.DKGRAY, Color.BLUE);
		assertDraws(activity, R.id.ejection_view, Color.BLUE, Color.YELLOW, Color.GREEN);
	}

	private static void assertDraws(OrbitInfoActivity activity, int frame, int... colors) {
		// Each diagram is the first child of its frame, and it is drawn at its laid-out size.
		View view = ((FrameLayout) activity.findViewById(frame)).getChildAt(0);
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
		bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
		for (int color : colors) {
			int count = 0;
			for (int pixel : pixels) {
				// Only exact ARGB matches count, so blended or anti-aliased edge pixels are
				// ignored.
				if (pixel == color) count++;
			}
			// More than 100 pixels means a whole shape was painted rather than a stray dot, and
			// the failure message gives the color in hex with the count found.
			assertTrue(Integer.toHexString(color) + " drawn on " + count + " pixels", count > 100);
		}
	}
}
