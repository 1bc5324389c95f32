/*
 * Fixed table of celestial bodies, each holding a display name, the body it orbits, a
 * gravitational parameter, a body radius, a sphere-of-influence radius, a circular orbit radius
 * about its parent and an inclination. Constants are read only through getters; Transfer compares
 * parents to decide whether two bodies can be paired and passes these numbers into OrbitMath.
 */
package lordetix.spencer.kspplanetarycalculator;

public enum KerbalBody
{
	/**
	 * Root body: its null parent means it can never pass Transfer's checks with any constant, and
	 * its sphere of influence is unbounded.
	 */
	KERBOL("Kerbol", null, 1167922000.0, 65400, Double.MAX_VALUE, 0, 0),
	
	/**
	 * A parent must be declared above the bodies that name it, since an enum constant cannot refer
	 * forward to a later one; moons are indented under their parent.
	 */
	MOHO("Moho", KERBOL, 245.25, 250, 11206.449, 5263138.3, 7.0),
	EVE("Eve", KERBOL, 8171.73, 700, 85109.364, 9832684.544, 2.1),
		GILLY("Gilly", EVE, 0.00828945, 13, 126.123, 31500, 12.0),
	KERBIN("Kerbin", KERBOL, 3531.6, 600, 84159.2865, 13599840.256, 0.0),
		MUN("Mun", KERBIN, 65.138, 200, 2430.0, 12000.0, 0.0),
		MINMUS("Minmus", KERBIN, 1.7658, 60, 2247.428, 47000, 6.0),
	DUNA("Duna", KERBOL, 301.363, 320, 47921.949, 20726155.264, 1.85),
		IKE("Ike", DUNA, 18.56837, 130, 1049.599, 3200, 0.2),
	DRES("Dres", KERBOL, 21.4845, 138, 32832.84, 40839348.203, 5.0),
	JOOL("Jool", KERBOL, 282528.0042, 6000, 2455985.185, 68773560.320, 1.3), 
		LAYTHE("Laythe", JOOL, 1962.0, 500, 3723.646, 27184, 0.0),
		VALL("Vall", JOOL, 207.4815, 300, 2406.401, 43152, 0.0),
		TYLO("Tylo", JOOL, 2825.28, 600, 10856.5183700, 68500, 0.025),
		BOP("Bop", JOOL, 2.486835, 65, 993.0028, 104500, 15.0),
		POL("Pol", JOOL, 0.227, 44, 1042.1389, 129890, 1.3040000),
	EELOO("Eeloo", KERBOL, 74.710815, 210, 119082.94, 90118858.1790000, 6.15);

	private final String name;
	private final KerbalBody parent;
	private final double muGravity;
	private final double bodyRadius;
	private final double soiRadius;
	private final double orbitRadius;
	private final double inclination;

	public double getMuGravity()
	{
		return muGravity;
	}

	public double getBodyRadius()
	{
		return bodyRadius;
	}

	public double getSoiRadius()
	{
		return soiRadius;
	}

	public double getOrbitRadius()
	{
		return orbitRadius;
	}

	public double getInclination()
	{
		return inclination;
	}

	public String getName()
	{
		return name;
	}

	public KerbalBody getParent()
	{
		return parent;
	}

	private KerbalBody(String name, KerbalBody parent, double muGravity, double bodyRadius, double soiRadius, double orbitRadius, double inclination)
	{
		this.name = name;
		this.parent = parent;
		this.muGravity = muGravity;
		this.bodyRadius = bodyRadius;
		this.soiRadius = soiRadius;
		this.orbitRadius = orbitRadius;
		this.inclination = inclination;
	}
}
