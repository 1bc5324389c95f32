/*
 * Stateless patched-conic formulas for a transfer between two circular orbits around a shared
 * parent. The phase angle comes from the Hohmann transfer time, and hohmannTransferVelocity feeds
 * burnVelocity, whose result drives transferDeltaV and ejectionAngle.
 */
package lordetix.spencer.kspplanetarycalculator;

public class OrbitMath
{
	public static double transferTime(double fromOrbitRadius, double toOrbitRadius, double gravity)
	{
		return (Math.PI * Math.sqrt(Math.pow(fromOrbitRadius + toOrbitRadius, 3) / (8 * gravity)));
	}

	public static double targetAngleTraveled(double fromOrbitRadius, double toOrbitRadius, double gravity)
	{
		return (Math.sqrt(gravity / toOrbitRadius) * (transferTime(fromOrbitRadius, toOrbitRadius, gravity) / toOrbitRadius) * (180 / Math.PI));
	}

	/**
	 * Java's % keeps the sign, so an inner target that travels more than 180 degrees gives a
	 * negative angle; for example, 250 degrees of travel gives -70.
	 */
	public static double phaseAngle(double fromOrbitRadius, double toOrbitRadius, double gravity)
	{
		return (180.0 - targetAngleTraveled(fromOrbitRadius, toOrbitRadius, gravity)) % 360.0;
	}

	/**
	 * Excess speed needed at the edge of the departure SOI, taken at orbit radius plus SOI radius;
	 * it is negative for an inward transfer.
	 */
	public static double hohmannTransferVelocity(double fromOrbitRadius, double toOrbitRadius, double fromSOI, double gravity)
	{
		double exitRadius = fromOrbitRadius + fromSOI;
		double fromOrbitVelocity = Math.sqrt(gravity / exitRadius);
		double transferVelocityRatio = Math.sqrt(2 * toOrbitRadius / (exitRadius + toOrbitRadius));
		return fromOrbitVelocity * (transferVelocityRatio - 1);
	}

	/**
	 * Vis-viva balance: v^2 = vInf^2 + 2mu/parking - 2mu/SOI, so the ship reaches the SOI edge
	 * with the Hohmann excess speed; squaring drops the sign.
	 */
	private static double burnVelocity(double parkingOrbitRadius, double planetSOIRadius, double hohmannTransferVelocity, double gravity)
	{
		return Math.sqrt(((Math.pow(hohmannTransferVelocity, 2) * planetSOIRadius - 2 * gravity) * parkingOrbitRadius + 2 * planetSOIRadius * gravity) / (parkingOrbitRadius * planetSOIRadius));
	}

	public static double transferDeltaV(double fromOrbitRadius, double toOrbitRadius, double parkingOrbitRadius, double planetSOIRadius, double sunGravity, double planetGravity)
	{
		return ejectionVelocity(fromOrbitRadius, toOrbitRadius, parkingOrbitRadius, planetSOIRadius, sunGravity, planetGravity) - Math.sqrt(planetGravity / parkingOrbitRadius);
	}

	public static double ejectionVelocity(double fromOrbitRadius, double toOrbitRadius, double parkingOrbitRadius, double planetSOIRadius, double sunGravity, double planetGravity)
	{
		return burnVelocity(parkingOrbitRadius, planetSOIRadius, (hohmannTransferVelocity(fromOrbitRadius, toOrbitRadius, planetSOIRadius, sunGravity)), planetGravity);
	}

	public static double ejectionAngle(double parkingOrbitRadius, double planetSOI, double ejectionVelocity, double gravity)
	{
		double epsilon = Math.pow(ejectionVelocity, 2) / 2 - gravity / parkingOrbitRadius;
		double h = parkingOrbitRadius * ejectionVelocity;
		double e = Math.sqrt(1 + (2 * epsilon * h * h / (gravity * gravity)));
		
		double eject = 180 - Math.toDegrees(Math.acos(1 / e));
		// For e >= 1 the angle comes from the hyperbola's asymptote; below 1 acos(1/e) is NaN and
		// is replaced by the true anomaly at the SOI radius, plus 90, minus the flight-path angle.
		if(e < 1) //checks if ship is on an elliptical orbit
		{
			double a = -(gravity/(2 * epsilon));
			double l = a * (1 - e * e);
			double nu = Math.acos((l - planetSOI) / (e * planetSOI)); //true anomaly, angle from periapsis to radius from body
			eject = 90 - Math.toDegrees(Math.atan2(Math.sin(nu) * e, 1 + Math.cos(nu) * e)) + Math.toDegrees(nu);
		}
		return eject % 360;
	}
}
