/*
 * Immutable pair of integer x and y coordinates, fixed at construction.
 */
package utils;

/**
 * Celociselne souradnice
 */
public class SouradniceInt
{
	private final int x;
	private final int y;

	public SouradniceInt(int x, int y)
	{
		this.x = x;
		this.y = y;
	}

	public int getX()
	{
		return x;
	}

	public int getY()
	{
		return y;
	}
}
