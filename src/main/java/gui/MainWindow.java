/*
 * Builds a window of three stacked buttons, one for each level from 0 to 2. A press creates a
 * GestioneEventi for the shared Wiimote at that level and registers it as one of the Wiimote's
 * listeners. Closing the window ends the whole program.
 */
package gui;

import game.GestioneEventi;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;

import wiiusej.Wiimote;

/**
 * Window that offers the three levels read by Laser.setLevel. Choosing one opens the counter
 * window of that level and adds its event handler to the Wiimote's listeners.
 */
public class MainWindow extends JFrame {

    Wiimote wiimote;

    public MainWindow(Wiimote w) {
        wiimote = w;
        initComponents();
    }

    private void initComponents() {

        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        getContentPane().setLayout(new GridLayout(3, 1));

        for (int i = 0; i < 3; i++) {
            // The final copy is what the anonymous listener captures, so each button keeps its own
            // level and not the loop variable.
            final int level = i;
            JButton jButtonLivello = new JButton("Livello " + level);
            jButtonLivello.setFont(jButtonLivello.getFont().deriveFont(18.0f));
            jButtonLivello.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent evt) {
                    jButtonLivelloActionPerformed(level);
                }
            });
            getContentPane().add(jButtonLivello);
        }

        // pack sizes the window to fit its buttons; nothing in this class makes the window
        // visible.
        pack();
    }

    private void jButtonLivelloActionPerformed(int level) {
        wiimote.addWiiMoteEventListeners(new GestioneEventi(wiimote, level));
    }
}
