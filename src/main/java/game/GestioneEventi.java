/*
 * Handles Wiimote callbacks for the parry game. Each constructor opens a TestThreadGui window.
 * onIrEvent turns the first two infrared points into a line, the blade, and reports a parry when
 * that line passes close to the centre point while a shot window is open. The parry is signalled
 * by setting parato on the window's laser object and notifying its monitor while holding that
 * object's lock; these are the same flags the shot loops in Laser and MyThread read. Button
 * presses are only printed, and the other events are ignored.
 */
package game;

import gui.TestThreadGui;

import wiiusej.Wiimote;
import wiiusej.values.IRSource;
import wiiusej.values.RawAcceleration;
import wiiusej.wiiusejevents.physicalevents.ExpansionEvent;
import wiiusej.wiiusejevents.physicalevents.IREvent;
import wiiusej.wiiusejevents.physicalevents.MotionSensingEvent;
import wiiusej.wiiusejevents.physicalevents.WiimoteButtonsEvent;
import wiiusej.wiiusejevents.utils.WiimoteListener;
import wiiusej.wiiusejevents.wiiuseapievents.ClassicControllerInsertedEvent;
import wiiusej.wiiusejevents.wiiuseapievents.ClassicControllerRemovedEvent;
import wiiusej.wiiusejevents.wiiuseapievents.DisconnectionEvent;
import wiiusej.wiiusejevents.wiiuseapievents.GuitarHeroInsertedEvent;
import wiiusej.wiiusejevents.wiiuseapievents.GuitarHeroRemovedEvent;
import wiiusej.wiiusejevents.wiiuseapievents.NunchukInsertedEvent;
import wiiusej.wiiusejevents.wiiuseapievents.NunchukRemovedEvent;
import wiiusej.wiiusejevents.wiiuseapievents.StatusEvent;

public class GestioneEventi implements WiimoteListener
{
	private TestThreadGui finestra=null;
	private IRSource listaPunti[];
	private boolean elaborazione=false;
	/**
	 * Reference point in IR camera coordinates; onIrEvent compares the blade line's distanzaR
	 * value from it against distMax.
	 */
	private static Punto CENTRO = new Punto(512, 384);
	private static int MAX_NB_POINTS=4;
	private String level;
	/**
	 * Strict threshold for a parry: a distanzaR result of 149.9 counts, 150 does not.
	 */
	int distMax = 150;
	Wiimote wiimote;

	public GestioneEventi()
	{
		finestra = new TestThreadGui();
		finestra.setVisible(true);
	}

	/**
	 * onIrEvent calls wiimote on every IR event, so it has to be set; the no-argument constructor
	 * leaves it null.
	 */
	public GestioneEventi(Wiimote w)
	{
		wiimote = w;
		finestra = new TestThreadGui(w);
		finestra.setVisible(true);
	}

	public GestioneEventi(Wiimote w, int level)
	{
		wiimote = w;
		finestra = new TestThreadGui(w, level);
		finestra.setVisible(true);
	}

	public void onButtonsEvent(WiimoteButtonsEvent evento) {		

		// Prints only when the bitmask of just-pressed buttons is non-zero, so events with no new
		// press print nothing.
		if(evento.getButtonsJustPressed()!=0)
			System.out.println("bottone premuto: " + evento.getButtonsJustPressed());
	}


	public void onClassicControllerInsertedEvent(
			ClassicControllerInsertedEvent arg0) {}

	public void onClassicControllerRemovedEvent(
			ClassicControllerRemovedEvent arg0) {}

	public void onDisconnectionEvent(DisconnectionEvent arg0) {}

	public void onExpansionEvent(ExpansionEvent arg0) {}

	public void onGuitarHeroInsertedEvent(GuitarHeroInsertedEvent arg0) {}

	public void onGuitarHeroRemovedEvent(GuitarHeroRemovedEvent arg0) {}

	public void onIrEvent(IREvent evento)
	{
		System.out.println("spento");
		listaPunti = evento.getIRPoints();
		// IR tracking is switched off while the points are processed and switched back on at the
		// end of the method.
		wiimote.deactivateIRTRacking();
		// Fewer than two points means no blade line can be built, so the event only toggles
		// tracking.
		if(listaPunti.length>=2)
		{
			Punto estremo1,estremo2;
			estremo1 = new Punto();
			estremo2 = new Punto();
			Retta spada = new Retta();
			estremo1.setX(listaPunti[0].getRx());
			estremo1.setY(listaPunti[0].getRy());
			estremo2.setX(listaPunti[1].getRx());
			estremo2.setY(listaPunti[1].getRy());
			// The slope comes from the two raw points; equal x values give an infinite slope.
			spada.setValori(estremo1, estremo2);
			double distanza = CENTRO.distanzaR(spada);
			if(distanza<distMax)
			{
				// The check and the write happen under the laser's lock, so spadaAttiva cannot
				// change between them, and notify requires holding that monitor. Notifying wakes
				// the shot loop from wait(delay), so the round ends early as parried.
				synchronized(finestra.laser)
				{
					if(finestra.laser.spadaAttiva)
					{
						finestra.laser.parato=true;
						finestra.laser.notify();
					}
				}
			}
		}
		System.out.println("acceso");
		wiimote.activateIRTRacking();
	}

	public void onMotionSensingEvent(MotionSensingEvent evento) {
		RawAcceleration acc = evento.getRawAcceleration();
		double x=acc.getX();
		double y=acc.getY();
	}

	public void onNunchukInsertedEvent(NunchukInsertedEvent evento) {}

	public void onNunchukRemovedEvent(NunchukRemovedEvent evento) {}

	public void onStatusEvent(StatusEvent evento) {}
}
