/*
 * Rebuilds the Transfer from the intent extras written by MainActivity and puts an OrbitView and
 * an EjectionView for it into the layout's two frames. Both views share the same Transfer
 * instance. If the Transfer constructor throws, the stack trace is printed and neither view is
 * added, so both frames stay empty.
 */
package lordetix.spencer.ksp.orbit.calculator;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.widget.FrameLayout;

import lordetix.spencer.kspplanetarycalculator.KSPOrbitException;
import lordetix.spencer.kspplanetarycalculator.KerbalBody;
import lordetix.spencer.kspplanetarycalculator.Transfer;

public class OrbitInfoActivity extends Activity {
	private Transfer transfer;
	public static final String PLANET_FROM_INDEX = "from",
							   PLANET_TO_INDEX 	 = "to",
							   ORBIT_ALTITUDE 	 = "orbit";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_orbit_info);

		// The extras are full ordinals into KerbalBody.values(), not spinner positions.
		KerbalBody from = KerbalBody.values()[getIntent().getIntExtra(PLANET_FROM_INDEX, -1)];
		KerbalBody to = KerbalBody.values()[getIntent().getIntExtra(PLANET_TO_INDEX, -1)];
		try {
			// The altitude is passed to the constructor unchanged, so it is validated again here
			// just as on the launch screen.
			transfer = new Transfer(from, to, getIntent().getDoubleExtra(ORBIT_ALTITUDE, -20));
			FrameLayout orbit_frame = (FrameLayout) findViewById(R.id.orbit_view);
			orbit_frame.addView(new OrbitView(this, transfer));

			FrameLayout ejection_frame = (FrameLayout) findViewById(R.id.ejection_view);
			ejection_frame.addView(new EjectionView(this, transfer));

		} catch (KSPOrbitException e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.orbit_info, menu);
		return true;
	}

}
