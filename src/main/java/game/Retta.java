/*
 * A straight line stored as one point p0 and slope m, so y - p0.y = m(x - p0.x); vertical lines
 * hold an infinite slope produced by the double division.
 */
package game;

public class Retta
{
	protected Punto p0;
	protected double m;
	
	public Retta(){}

	public Retta(Punto P,double coefficiente)
	{
		p0=P;
		m=coefficiente;
	}
	public Retta(Punto A,Punto B)
	{
		this(A,(B.y-A.y)/(B.x-A.x));
	}
	public Retta(double coefficiente,double termine)
	{
		this(new Punto(0,termine),coefficiente);
	}
	public void setValori(Punto A,Punto B)
	{
		p0=A;
		m=(B.y-A.y)/(B.x-A.x);
	}
	public boolean appartiene(Punto P)
	{
		// Uses exact double equality, so a point off by rounding is reported as not on the line.
		if(P.y-p0.y==m*(P.x-p0.x))
			return true;
		else 
			return false;
	}
	public boolean equals(Retta r)
	{
		if(appartiene(r.p0)&&parallela(r))
			return true;
		else
			return false;
	}
	public boolean parallela(Retta r)
	{	
		if(r.m==m)
			return true;
		else
			return false;
	}
	public double coefficienteAngolare()
	{
		return m;
	}
	public double termineNoto()
	{
		// The y-intercept is q = y0 - m*x0; for example, point (2,5) with slope 2 gives 1.
		return (p0.y - m* p0.x);
	}
	public Punto intersezione(Retta r)
	{
		if(!parallela(r))
		{
			// Solves m1*x + q1 = m2*x + q2: for y=2x+1 and y=-x+4, x=(1-4)/(-1-2)=1 and y=3.
			double x=(this.termineNoto()-r.termineNoto())/
					(r.coefficienteAngolare()-this.coefficienteAngolare());
			double y= r.coefficienteAngolare()*x + r.termineNoto();
			return(new Punto(x,y)); 
		}
		else
			return null;
	}
	public boolean isParallelaAsseX()
	{
		if(m==0)
			return true;
		else
			return false;
	}
	public boolean isParallelaAsseY()
	{
		if(m==Double.POSITIVE_INFINITY||m==Double.NEGATIVE_INFINITY)
			return true;
		else
			return false;
	}
	public Punto intersezioneAsseX() 
	{
		// Solving 0 = p0.y + m(x - p0.x) gives x = p0.x - p0.y/m.
		if( !isParallelaAsseX())
			return (new Punto((p0.x-p0.y/m),0));
		else	
			return null;
	}
	public Punto intersezioneAsseY()
	{
		if(!isParallelaAsseY())
		//m deve essere finito
			return(new Punto(0,(p0.y-p0.x*m)));
		else 
			return null;
	}
}
