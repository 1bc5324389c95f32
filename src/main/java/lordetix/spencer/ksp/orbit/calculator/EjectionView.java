/*
 * Draws the departure planet, its parking orbit and the ejection burn point for one Transfer,
 * centred in the view. onSizeChanged derives a pixel scale and the arc's bounding box from the
 * parking altitude plus the body radius, and onDraw reads those fields, so drawing relies on a
 * size change having come first. The ejection angle is drawn as a wedge that starts straight down
 * or straight up depending on the transfer direction, with a degree label at its middle and a
 * green dot at its end.
 */
package lordetix.spencer.ksp.orbit.calculator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.View;

import lordetix.spencer.kspplanetarycalculator.Transfer;

public class EjectionView extends View {

	Transfer transfer;
	float scale, arcSize;
	RectF arcRect;

	Paint planetPaint 	= new Paint(),
		  orbitPaint 	= new Paint(),
		  ejectionPaint = new Paint(),
		  labelPaint 	= new Paint(),
		  shipPaint 	= new Paint();

	public EjectionView(Context context, Transfer transfer) {
		super(context);
		this.transfer = transfer;

		planetPaint.setColor(Color.BLUE);
		planetPaint.setAntiAlias(true);
		orbitPaint.setColor(Color.GRAY);
		orbitPaint.setStyle(Paint.Style.STROKE);
		orbitPaint.setStrokeWidth(2);
		orbitPaint.setAntiAlias(true);

		ejectionPaint.setColor(Color.YELLOW);
		ejectionPaint.setStyle(Paint.Style.STROKE);
		ejectionPaint.setAntiAlias(true);
		ejectionPaint.setStrokeWidth(2);

		labelPaint.setColor(Color.WHITE);
		labelPaint.setTextAlign(Paint.Align.CENTER);
		labelPaint.setTypeface(Typeface.DEFAULT_BOLD);
		labelPaint.setTextSize(16);

		shipPaint.setColor(Color.GREEN);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The orbit radius from the body centre is altitude plus body radius, fitted into a
		// quarter of the smaller view side, so the orbit circle spans half that side; a 400x600
		// view gives 100 px for that radius.
		scale = (float) (Math.min(getWidth(), getHeight())/4/(transfer.getParkingOrbit() + transfer.getFromPlanet().getBodyRadius()));
		// The wedge radius is 10% larger than the orbit circle so its edge sits just outside the
		// drawn orbit.
		arcSize = (float) ((transfer.getParkingOrbit() + transfer.getFromPlanet().getBodyRadius())*scale*1.1);
		arcRect = new RectF(getWidth()/2-arcSize, getHeight()/2-arcSize, getWidth()/2+arcSize, getHeight()/2+arcSize);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Canvas angles grow clockwise with 90 pointing down, so an inward transfer (departure
		// orbit larger) starts at 90, an outward one at -90, and equal radii at 0.
		float startAngle = (float) (90. * Math.signum(transfer.getFromPlanet().getOrbitRadius() - transfer.getToPlanet().getOrbitRadius()));
		float sweepAngle = (float) transfer.getEjectionAngle();
		float labelAngle = sweepAngle/2.f;

		canvas.drawCircle(getWidth()/2, getHeight()/2, (float) ((transfer.getParkingOrbit() + transfer.getFromPlanet().getBodyRadius())*scale), orbitPaint);
		// useCenter true closes the arc into a pie wedge back to the planet centre.
		canvas.drawArc(arcRect, startAngle, sweepAngle,true, ejectionPaint);
		canvas.drawCircle(getWidth()/2, getHeight()/2, (float) (transfer.getFromPlanet().getBodyRadius()*scale), planetPaint);

		canvas.drawText(transfer.getFromPlanet().getName(), getWidth()/2, getHeight()/2, labelPaint);
		float x, y;
		// The label sits on the wedge bisector at 1.3 times the wedge radius, outside the yellow
		// arc.
		x = getWidth()/2 + (float) (arcSize * 1.3 *  Math.cos(Math.toRadians(startAngle+labelAngle)));
		y = getHeight()/2 + (float) (arcSize * 1.3 *  Math.sin(Math.toRadians(startAngle+labelAngle)));
		canvas.drawText(String.format("%.2f°", sweepAngle), x, y, labelPaint);

		// The ship dot lies on the wedge edge at the end of the sweep, marking where the burn
		// happens.
		x = getWidth()/2 + (float) (arcSize *  Math.cos(Math.toRadians(startAngle+sweepAngle)));
		y = getHeight()/2 + (float) (arcSize *  Math.sin(Math.toRadians(startAngle+sweepAngle)));
		canvas.drawCircle(x, y, 10, shipPaint);
	}
}
