/*
 * Checked exception raised when a requested orbital transfer cannot be computed.
 */
package lordetix.spencer.kspplanetarycalculator;

public class KSPOrbitException extends Exception
{
	private static final long serialVersionUID = -1018881005027128481L;
	public KSPOrbitException(String message)
	{
		super(message);
	}
}
