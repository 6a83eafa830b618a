/*
 * Holds a point as two doubles, settable after construction, and measures its perpendicular
 * distance to a Retta using the line's slope m and its point p0. A vertical line takes a separate
 * branch, because its slope cannot be used in the formula.
 */
package game;

/**
 * Point of the plane, used by Retta and for the IR points seen by the Wiimote's camera.
 */
public class Punto
{
	protected double x;
	protected double y;

	public Punto(){}

	public Punto(double x,double y)
	{
		this.x=x;
		this.y=y;
	}
	public void setX(double x)
	{
		this.x=x;
	}
	public void setY(double y)
	{
		this.y=y;
	}
	/**
	 * Distance from this point to the line r, along the perpendicular. For a vertical line (m
	 * infinite) it is the horizontal gap.
	 */
	public double distanzaR(Retta r)
	{
		if(r.isParallelaAsseY())
			return Math.abs(x-r.p0.x);
		else
			return Math.abs(r.m*(x-r.p0.x)-(y-r.p0.y))/Math.sqrt(r.m*r.m+1);
	}
}
