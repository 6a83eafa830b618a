/*
 * Stand-in for WiiuseJ's listener of a Wiimote's events.
 */
package wiiusej.wiiusejevents.utils;

import wiiusej.wiiusejevents.physicalevents.ExpansionEvent;
import wiiusej.wiiusejevents.physicalevents.IREvent;
import wiiusej.wiiusejevents.physicalevents.MotionSensingEvent;
import wiiusej.wiiusejevents.physicalevents.WiimoteButtonsEvent;
import wiiusej.wiiusejevents.wiiuseapievents.ClassicControllerInsertedEvent;
import wiiusej.wiiusejevents.wiiuseapievents.ClassicControllerRemovedEvent;
import wiiusej.wiiusejevents.wiiuseapievents.DisconnectionEvent;
import wiiusej.wiiusejevents.wiiuseapievents.GuitarHeroInsertedEvent;
import wiiusej.wiiusejevents.wiiuseapievents.GuitarHeroRemovedEvent;
import wiiusej.wiiusejevents.wiiuseapievents.NunchukInsertedEvent;
import wiiusej.wiiusejevents.wiiuseapievents.NunchukRemovedEvent;
import wiiusej.wiiusejevents.wiiuseapievents.StatusEvent;

public interface WiimoteListener {

    void onButtonsEvent(WiimoteButtonsEvent e);

    void onIrEvent(IREvent e);

    void onMotionSensingEvent(MotionSensingEvent e);

    void onExpansionEvent(ExpansionEvent e);

    void onStatusEvent(StatusEvent e);

    void onDisconnectionEvent(DisconnectionEvent e);

    void onNunchukInsertedEvent(NunchukInsertedEvent e);

    void onNunchukRemovedEvent(NunchukRemovedEvent e);

    void onGuitarHeroInsertedEvent(GuitarHeroInsertedEvent e);

    void onGuitarHeroRemovedEvent(GuitarHeroRemovedEvent e);

    void onClassicControllerInsertedEvent(ClassicControllerInsertedEvent e);

    void onClassicControllerRemovedEvent(ClassicControllerRemovedEvent e);
}
