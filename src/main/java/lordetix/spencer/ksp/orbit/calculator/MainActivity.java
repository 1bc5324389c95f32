/*
 * Launch screen that collects a departure body, a target body and a parking orbit altitude, then
 * opens OrbitInfoActivity. The button builds a Transfer only to check the input; a
 * KSPOrbitException or an unparseable altitude is shown as a toast and nothing opens. Only the two
 * enum ordinals and the altitude travel in the intent, and the receiving activity rebuilds the
 * Transfer from them. Both spinner adapters leave out the first KerbalBody constant, so a spinner
 * position is always the ordinal minus one.
 */
package lordetix.spencer.ksp.orbit.calculator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import lordetix.spencer.kspplanetarycalculator.KSPOrbitException;
import lordetix.spencer.kspplanetarycalculator.KerbalBody;
import lordetix.spencer.kspplanetarycalculator.Transfer;

public class MainActivity extends Activity {

	Spinner fromSpinner;
	Spinner toSpinner;
	Button calcButton;
	OrbitView orbitView;
	EditText parkingOrbit;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_orbit_console);
		setUpSpinners();
		setUpButton();
		setUpEditText();
	}

	private void setUpEditText() {
		parkingOrbit = (EditText) findViewById(R.id.edit_parking_orbit);
		// Sets a starting altitude so the button works without typing.
		parkingOrbit.setText("100");
		parkingOrbit.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			// An emptied field is reset to "0"; other non-numeric text is reported by the click
			// handler.
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (s.length() == 0) {
					// Calling setText here fires this watcher again with a non-empty "0", so the
					// reset does not loop.
					parkingOrbit.setText("0");
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	public void setUpSpinners() {
		fromSpinner = (Spinner) findViewById(R.id.spinner_planet_from);
		toSpinner = (Spinner) findViewById(R.id.spinner_planet_to);

		fromSpinner.setAdapter(new PlanetSpinnerAdapter());
		toSpinner.setAdapter(new PlanetSpinnerAdapter());

		// The adapter maps position p to values()[p + 1], hence the minus one when selecting by
		// ordinal.
		fromSpinner.setSelection(KerbalBody.KERBIN.ordinal() - 1);
		toSpinner.setSelection(KerbalBody.DUNA.ordinal() - 1);

	}

	public void setUpButton() {
		calcButton = (Button) findViewById(R.id.button_calculate);
		calcButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// getSelectedItem returns the adapter's getItem result, which is already the
				// shifted KerbalBody.
				KerbalBody from = (KerbalBody) fromSpinner.getSelectedItem();
				KerbalBody to = (KerbalBody) toSpinner.getSelectedItem();
				try {
					double orbit = Double.parseDouble(parkingOrbit.getText().toString());
					// Constructing the transfer validates the selection before opening the info screen
					new Transfer(from, to, orbit);
					Intent orbitIntent = new Intent(MainActivity.this, OrbitInfoActivity.class);
					// Full ordinals are sent, not spinner positions, because OrbitInfoActivity
					// indexes KerbalBody.values() directly.
					orbitIntent.putExtra(OrbitInfoActivity.PLANET_FROM_INDEX, from.ordinal());
					orbitIntent.putExtra(OrbitInfoActivity.PLANET_TO_INDEX, to.ordinal());
					orbitIntent.putExtra(OrbitInfoActivity.ORBIT_ALTITUDE, orbit);
					startActivity(orbitIntent);
				} catch (KSPOrbitException | NumberFormatException e) {
					Toast.makeText(MainActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
				}
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}

	class PlanetSpinnerAdapter extends BaseAdapter {
		private final static int SPINNER_PADDING = 12;

		@Override
		public int getCount() {
			// One less than the enum size because the first constant is never offered.
			return KerbalBody.values().length-1;
		}

		@Override
		public Object getItem(int position) {
			return KerbalBody.values()[position+1];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// Recycled views are reused as they are; padding is applied only when a new view is
			// inflated.
			if(convertView == null) {
				convertView = getLayoutInflater().inflate(android.R.layout.simple_spinner_item, parent, false);
				convertView.setPadding(SPINNER_PADDING, SPINNER_PADDING, SPINNER_PADDING, SPINNER_PADDING);
			}

			((TextView)convertView.findViewById(android.R.id.text1)).setText(((KerbalBody)getItem(position)).getParent()!=KerbalBody.KERBOL ? "   "+((KerbalBody)getItem(position)).getName() : ((KerbalBody)getItem(position)).getName());

			return convertView;
		}
	}

}
