/*
 * Starts the game. main asks WiiUseApiManager for one Wiimote, and if one answers it enables IR
 * tracking, sets the LEDs and opens MainWindow with it; otherwise it only prints a message.
 */
package game;

import gui.MainWindow;

import wiiusej.WiiUseApiManager;
import wiiusej.Wiimote;

public class Gioco
{
	private Wiimote wiimote;
	
	public void connettiWii ()
	{
		Wiimote[] wiimotes = WiiUseApiManager.getWiimotes(1, true);
		wiimote = wiimotes[0];
		int id = wiimote.getId();
		System.out.println("Id del wiimote connesso: " + id);
		wiimote.setLeds(false, true, false, true);		
	}
	
	public static void main(String[] args)
	{
		Wiimote[] wiimotes = WiiUseApiManager.getWiimotes(1, true);
		MainWindow finestra =null;		
		// An empty array means no Wiimote answered, and main returns without opening any window.
		if(wiimotes.length>0){
			Wiimote wiimote = wiimotes[0];
			int id = wiimote.getId();
			System.out.println("Id del wiimote connesso: " + id);
			wiimote.activateIRTRacking();
			wiimote.setLeds(false, true, false, true);
			finestra = new MainWindow(wiimote);
			finestra.setVisible(true);
		}else{
			System.out.println(" wiimote NULL");
		}
	}
}
