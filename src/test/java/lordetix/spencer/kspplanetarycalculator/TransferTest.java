package lordetix.spencer.kspplanetarycalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class TransferTest {

	@Test
	public void phaseAngleIsTheHohmannLeadOfTheTarget() throws KSPOrbitException {
		double r1 = KerbalBody.KERBIN.getOrbitRadius(), r2 = KerbalBody.DUNA.getOrbitRadius();
		// The target covers (a / r2)^1.5 of half its orbit while the ship flies half the ellipse.
		double expected = 180 - 180 * Math.pow((r1 + r2) / 2 / r2, 1.5);

		// The parking altitude does not enter the phase angle, which depends only on the two orbit
		// radii.
		Transfer transfer = new Transfer(KerbalBody.KERBIN, KerbalBody.DUNA, 100);

		assertEquals(expected, transfer.getPhaseAngle(), 1e-9);
		// For Kerbin to Duna this comes to about 44.36 degrees.
		assertEquals(44.36, transfer.getPhaseAngle(), 0.005);
	}

	@Test
	public void invalidPairsAreRefusedWithTheirMessages() {
		assertRefused(KerbalBody.KERBIN, KerbalBody.MUN, "Can only transfer between bodies orbitting the same parent body.");
		// Identical bodies are refused before any orbit maths.
		assertRefused(KerbalBody.DUNA, KerbalBody.DUNA, "Cannot transfer from a body to itself.");
	}

	private static void assertRefused(KerbalBody from, KerbalBody to, String message) {
		try {
			new Transfer(from, to, 100);
			fail(from + " to " + to + " was accepted");
		} catch (KSPOrbitException e) {
			assertEquals(message, e.getMessage());
		}
	}

	@Test
	public void ejectionAngleFollowsTheEscapeOrbit() throws KSPOrbitException {
		// Hyperbolic: the ship leaves along the asymptote, at acos(-1/e) from the burn point.
		Transfer duna = new Transfer(KerbalBody.KERBIN, KerbalBody.DUNA, 100);
		// Altitude is added to the body radius, so both are in the same length unit.
		double mu = KerbalBody.KERBIN.getMuGravity(), r = KerbalBody.KERBIN.getBodyRadius() + 100, v = duna.getEjectionVelocity();
		// For a burn at periapsis, e = r·v²/μ − 1; above 1 the escape is hyperbolic.
		double e = r * v * v / mu - 1;
		assertTrue(e > 1);
		assertEquals(Math.toDegrees(Math.acos(-1 / e)), duna.getEjectionAngle(), 1e-9);

		// Elliptical: the ship leaves at the SOI edge, heading 90° past its true anomaly less the
		// flight path angle.
		Transfer minmus = new Transfer(KerbalBody.MUN, KerbalBody.MINMUS, 100);
		mu = KerbalBody.MUN.getMuGravity();
		r = KerbalBody.MUN.getBodyRadius() + 100;
		v = minmus.getEjectionVelocity();
		e = r * v * v / mu - 1;
		assertTrue(e < 1);
		// With h = r·v at periapsis, the semi-latus rectum is h²/μ.
		double soi = KerbalBody.MUN.getSoiRadius(), semiLatus = r * r * v * v / mu;
		// Solves r = p / (1 + e·cos ν) for ν at the SOI radius.
		double nu = Math.acos((semiLatus / soi - 1) / e);
		double flightPath = Math.atan(e * Math.sin(nu) / (1 + e * Math.cos(nu)));
		assertEquals(90 + Math.toDegrees(nu - flightPath), minmus.getEjectionAngle(), 1e-9);
	}
}
