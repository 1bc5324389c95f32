/*
 * Draws a transfer's phase angle: the parent body at the centre, the departure planet on the
 * positive x axis, the target planet rotated by the phase angle, an arc between them with a degree
 * label, and the ejection dV near the bottom. resize derives the scale from the larger orbit so
 * the outer planet fits the view. It runs on every size change and when setTransfer swaps in a new
 * transfer, which then requests a redraw through postInvalidate. Body circle sizes are
 * proportional to the inner orbit radius, so they keep their proportions across transfers.
 */
package lordetix.spencer.ksp.orbit.calculator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import lordetix.spencer.kspplanetarycalculator.Transfer;

public class OrbitView extends View {

	Transfer transfer;
	Paint arcPaint = new Paint(),
			solPaint = new Paint(),
			fromPaint = new Paint(),
			toPaint = new Paint(),
			labelPaint = new Paint(),
			dvPaint = new Paint();

	RectF arcRect;

	private double scale, minRadius, maxRadius;
	private float arcSize;

	public OrbitView(Context context, Transfer transfer) {
		super(context);
		this.transfer = transfer;
		Log.d("orbit", transfer.toString());

		solPaint.setColor(Color.RED);
		fromPaint.setColor(Color.DKGRAY);
		toPaint.setColor(Color.BLUE);

		arcPaint.setColor(Color.RED);
		arcPaint.setStyle(Paint.Style.STROKE);
		arcPaint.setAntiAlias(true);
		arcPaint.setStrokeWidth(2);

		labelPaint.setColor(Color.WHITE);
		labelPaint.setTextAlign(Paint.Align.CENTER);
		labelPaint.setTypeface(Typeface.DEFAULT_BOLD);
		labelPaint.setTextSize(16);

		dvPaint.setColor(Color.WHITE);
		dvPaint.setTextAlign(Paint.Align.CENTER);
		dvPaint.setTypeface(Typeface.DEFAULT_BOLD);
		dvPaint.setTextSize(18);
	}

	public void setTransfer(Transfer transfer) {
		this.transfer = transfer;
		Log.d("orbit", transfer.toString());
		// The scale and arc box depend on the transfer's orbit radii, so they must be recomputed
		// before the redraw.
		resize();
		postInvalidate();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		resize();
	}

	private void resize() {
		maxRadius = Math.max(transfer.getFromPlanet().getOrbitRadius(), transfer.getToPlanet().getOrbitRadius());
		minRadius = Math.min(transfer.getFromPlanet().getOrbitRadius(), transfer.getToPlanet().getOrbitRadius());

		// The larger orbit radius maps to 90% of half the smaller side; a 1000x800 view gives 360
		// px for that radius.
		scale = Math.min(getWidth() / 2, getHeight() / 2) * 0.9f / maxRadius;
		// The arc radius is 90% of the inner orbit, so the arc stays inside both planets.
		arcSize = (float) (scale * (minRadius*.9));
		arcRect = new RectF(getWidth()/2-arcSize, getHeight()/2-arcSize, getWidth()/2+arcSize, getHeight()/2+arcSize);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The phase angle is negated because Canvas angles run clockwise on screen, so a positive
		// phase angle is drawn counter-clockwise from the departure planet; the label goes at half
		// that angle.
		double angle = -transfer.getPhaseAngle(), labelAngleOffset = angle/2.;

		arcPaint.setColor(Color.RED);
		arcPaint.setStyle(Paint.Style.STROKE);
		float fromPlanetX = getWidth()/2+(float)(transfer.getFromPlanet().getOrbitRadius()*scale), fromPlanetY = getHeight()/2;
		canvas.drawLine(getWidth()/2, getHeight()/2, fromPlanetX, fromPlanetY, arcPaint);

		// Polar to Cartesian offset from the view centre, using the same negated angle as the arc.
		float toPlanetX = (float)(transfer.getToPlanet().getOrbitRadius()*scale*Math.cos(Math.toRadians(angle))), toPlanetY = (float)(transfer.getToPlanet().getOrbitRadius()*scale*Math.sin(Math.toRadians(angle)));
		toPlanetX += getWidth()/2;
		toPlanetY += getHeight()/2;

		canvas.drawLine(getWidth()/2, getHeight()/2, toPlanetX, toPlanetY, arcPaint);
		// useCenter false draws only the curve, since the two radial lines already close the
		// sector.
		canvas.drawArc(arcRect, 0, (float) angle, false, arcPaint);
		// The central body is drawn at one fifth of the inner orbit radius and the planets at one
		// sixth.
		canvas.drawCircle(getWidth()/2, getHeight()/2, (float) (minRadius*scale/5.), solPaint);
		canvas.drawCircle(toPlanetX, toPlanetY, (float) (minRadius*scale/6.), toPaint);
		canvas.drawCircle(fromPlanetX, fromPlanetY, (float) (minRadius*scale/6.), fromPaint);
		// Labels sit 50 px below each body's centre.
		canvas.drawText(transfer.getFromPlanet().getName(), fromPlanetX, 50 + fromPlanetY, labelPaint);
		canvas.drawText(transfer.getToPlanet().getName(), toPlanetX, 50+toPlanetY, labelPaint);
		canvas.drawText(transfer.getFromPlanet().getParent().getName(), getWidth()/2, getHeight()/2+50, labelPaint);

		float labelX = getWidth()/2 + (float) (arcSize * 1.3 *  Math.cos(Math.toRadians(labelAngleOffset))),
				labelY = getHeight()/2 + (float) (arcSize * 1.3 *  Math.sin(Math.toRadians(labelAngleOffset)));
		// Negating the angle again prints the phase angle with the sign it has in the Transfer.
		canvas.drawText(String.format("%.2f°", -angle), labelX, labelY, labelPaint);

		float dVLabelX = getWidth()/2, dVLabelY = getHeight()*.9f;
		// The burn value is multiplied by 1000 before it is shown with an m/s unit.
		canvas.drawText(String.format("dV: %.2fm/s", transfer.getEjectionBurnDV()*1000), dVLabelX, dVLabelY, dvPaint);
	}
}
