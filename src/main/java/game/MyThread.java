/*
 * Runs the same timed shot loop as Laser without serial output or sounds. Each round opens a
 * window of delay milliseconds with spadaAttiva set. If a notifying thread sets parato before the
 * window ends, a parry is counted; otherwise a hit is counted. Both counts are reported to the
 * TestThreadGui window.
 */
package game;

import gui.TestThreadGui;

public class MyThread extends Thread
{
	boolean pleaseWait = false;
	public boolean parato = false;
	boolean spadaAttiva = false;
	int delay = 1500;
	int pausa = 1500;
	int parati;
	int subiti;
	TestThreadGui gui = null;
	
	public void setGui(TestThreadGui gui)
	{
		this.gui = gui;
	}

	public void run()
	{
		int i=0;
		System.out.println("laser avviato!");
		parati=0;
		subiti=0;
		while(true)
		{
			// wait needs this monitor, which is released during each wait so another thread can
			// set parato and notify.
			synchronized(this)
			{


				while(pleaseWait==false)
				{
					try{
						parato=false;
						System.out.println("posiziono il laser");
						System.out.println("sparo il colpo numero " + (i+1));
						spadaAttiva = true;
						wait(delay);
						spadaAttiva = false;
						if(parato==true)
						{
							System.out.println("colpo parato!");
							parati++;	
							gui.setParati(parati);
						}
						else
						{
							System.out.println("colpo non parato");
							subiti++;
							gui.setSubiti(subiti);
						}
						i++;
						System.out.println("preparazione nuovo colpo...");
						wait(pausa);

					}catch(Exception e){}		        
				}
			}
		}
	}

	public static void main(String[] args)
	{	
		MyThread thread = new MyThread();
		thread.setGui(new TestThreadGui());
		thread.start();
	}
}
