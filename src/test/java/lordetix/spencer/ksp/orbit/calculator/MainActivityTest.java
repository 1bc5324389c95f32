/*
 * Drives MainActivity through Robolectric: it checks the spinners' and altitude field's starting
 * values, then clicks the calculate button three times, with a valid pair, with bodies under
 * different parents and with unparseable altitude text. The valid click must launch
 * OrbitInfoActivity with both body ordinals and the altitude as extras. Each refused click must
 * show a toast and launch nothing.
 */
package lordetix.spencer.ksp.orbit.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import lordetix.spencer.kspplanetarycalculator.KerbalBody;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void calculateOpensTheTransferOrRefusesThePair() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		Spinner from = (Spinner) activity.findViewById(R.id.spinner_planet_from);
		Spinner to = (Spinner) activity.findViewById(R.id.spinner_planet_to);
		EditText orbit = (EditText) activity.findViewById(R.id.edit_parking_orbit);

		assertEquals(16, from.getCount());
		assertEquals(KerbalBody.KERBIN, from.getSelectedItem());
		assertEquals(KerbalBody.DUNA, to.getSelectedItem());
		assertEquals("100", orbit.getText().toString());
		// Spinner position p holds the body whose ordinal is p + 1, so Mun sits at its ordinal
		// minus one, and its label is indented by three spaces.
		TextView mun = (TextView) from.getAdapter().getView(KerbalBody.MUN.ordinal() - 1, null, from);
		assertEquals("   Mun", mun.getText().toString());

		to.setSelection(KerbalBody.EVE.ordinal() - 1);
		orbit.setText("250");
		activity.findViewById(R.id.button_calculate).performClick();
		// getNextStartedActivity removes the intent it returns, so the later null checks see only
		// launches made after this point.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(OrbitInfoActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(KerbalBody.KERBIN.ordinal(), intent.getIntExtra(OrbitInfoActivity.PLANET_FROM_INDEX, -1));
		assertEquals(KerbalBody.EVE.ordinal(), intent.getIntExtra(OrbitInfoActivity.PLANET_TO_INDEX, -1));
		assertEquals(250.0, intent.getDoubleExtra(OrbitInfoActivity.ORBIT_ALTITUDE, 0), 0);

		to.setSelection(KerbalBody.MUN.ordinal() - 1);
		activity.findViewById(R.id.button_calculate).performClick();
		assertEquals("Can only transfer between bodies orbitting the same parent body.", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());

		orbit.setText(".");
		activity.findViewById(R.id.button_calculate).performClick();
		// The toast repeats the parse exception's message for the rejected text.
		assertEquals("For input string: \".\"", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());

		orbit.setText("");
		// Clearing the field leaves "0" in it rather than an empty string.
		assertEquals("0", orbit.getText().toString());
	}
}
