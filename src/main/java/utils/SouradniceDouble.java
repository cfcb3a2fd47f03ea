/*
 * Immutable pair of floating-point x and y coordinates, fixed in the constructor.
 */
package utils;

/**
 * Souradnice v plovouci desetinne carce
 */
public class SouradniceDouble
{
	private final double x;
	private final double y;

	public SouradniceDouble(double x, double y)
	{
		this.x = x;
		this.y = y;
	}

	public double getX()
	{
		return x;
	}

	public double getY()
	{
		return y;
	}
}
