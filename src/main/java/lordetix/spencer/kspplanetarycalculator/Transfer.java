/*
 * Validates a pair of sibling bodies and a parking altitude, then computes the phase angle,
 * ejection speed, ejection burn delta-v and ejection angle once in the constructor. These results
 * are kept in final fields for the getters and toString.
 */
package lordetix.spencer.kspplanetarycalculator;

public class Transfer
{
	private final KerbalBody fromPlanet;
	private final KerbalBody toPlanet;
	private final double parkingOrbit;
	
	private final double phaseAngle;
	private final double ejectionVelocity;
	private final double ejectionBurnDV;
	private final double ejectionAngle;

	public Transfer(KerbalBody fromPlanet, KerbalBody toPlanet, double parkingOrbit) throws KSPOrbitException
	{
		// Parents are compared first, so a moon paired with a planet, or any pairing with the root
		// body, is rejected before a null parent could be dereferenced.
		if(fromPlanet.getParent() != toPlanet.getParent())
			throw new KSPOrbitException("Can only transfer between bodies orbitting the same parent body.");
		if(fromPlanet == toPlanet)
			throw new KSPOrbitException("Cannot transfer from a body to itself.");
		
		this.fromPlanet = fromPlanet;
		this.toPlanet = toPlanet;
		this.parkingOrbit = parkingOrbit;
		// The phase angle uses the shared parent's gravity and the two orbit radii, while the
		// ejection values use the departure body's own gravity.
		phaseAngle = OrbitMath.phaseAngle(fromPlanet.getOrbitRadius(), toPlanet.getOrbitRadius(), fromPlanet.getParent().getMuGravity());
		// The parking orbit is an altitude, so the radius passed on is body radius plus
		// parkingOrbit; this field must be set before ejectionAngle is computed, because that
		// computation reads it.
		ejectionVelocity = OrbitMath.ejectionVelocity(
												fromPlanet.getOrbitRadius(), 
												toPlanet.getOrbitRadius(), 
												fromPlanet.getBodyRadius() + parkingOrbit, 
												fromPlanet.getSoiRadius(), 
												fromPlanet.getParent().getMuGravity(), 
												fromPlanet.getMuGravity());
		ejectionBurnDV = OrbitMath.transferDeltaV(
												fromPlanet.getOrbitRadius(), 
												toPlanet.getOrbitRadius(), 
												fromPlanet.getBodyRadius() + parkingOrbit, 
												fromPlanet.getSoiRadius(), 
												fromPlanet.getParent().getMuGravity(), 
												fromPlanet.getMuGravity());
		ejectionAngle = OrbitMath.ejectionAngle(fromPlanet.getBodyRadius() + parkingOrbit, fromPlanet.getSoiRadius(), ejectionVelocity, fromPlanet.getMuGravity());
	}

	public double getPhaseAngle()
	{
		return phaseAngle;
	}

	public double getEjectionAngle()
	{
		return ejectionAngle;
	}

	public double getEjectionVelocity()
	{
		return ejectionVelocity;
	}

	public double getEjectionBurnDV()
	{
		return ejectionBurnDV;
	}
	
	public double getParkingOrbit()
	{
		return parkingOrbit;
	}

	public KerbalBody getFromPlanet()
	{
		return fromPlanet;
	}

	public KerbalBody getToPlanet()
	{
		return toPlanet;
	}
	
	@Override
	public String toString()
	{
		return String.format("Transfer from %s (parked at %fkm) to %s\nPhase Angle: %f\nEjection dV: %f\nEjection Velocity: %f\nEjection Angle: %f", fromPlanet.getName(), parkingOrbit, toPlanet.getName(), phaseAngle, ejectionBurnDV, ejectionVelocity, ejectionAngle);
	}
}
