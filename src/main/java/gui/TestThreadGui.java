/*
 * Builds a Swing window with a start button, a stop button and two numeric counters, and ties it
 * to one Laser object. Every constructor first builds the widgets, then creates the Laser and
 * passes this frame to it through setGui; two constructors also pass a level afterwards. When a
 * non-null Wiimote is given, it is configured before the Laser exists. The buttons forward to the
 * Laser, and setParati and setSubiti are the public way to update the counters.
 */
package gui;

import game.Laser;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import wiiusej.Wiimote;

public class TestThreadGui extends JFrame {

    /**
     * Created once per frame in every constructor and shared with the button handlers; the
     * handlers also use it as a lock.
     */
    public Laser laser;

    /**
     * Stays null when the no-Wiimote constructors are used or when null is passed.
     */
    Wiimote wiimote;

    private JButton jButtonAvvia;
    private JButton jButtonFerma;
    private JLabel jLabel1;
    private JLabel jLabel2;
    /**
     * The two counter labels start at "0" and change only through setParati and setSubiti.
     */
    private JLabel jLabelParati;
    private JLabel jLabelSubiti;
    private JPanel jPanel1;

    public TestThreadGui() {
        initComponents();
        laser = new Laser();

        laser.setGui(this);
    }

    /**
     * Same as the no-argument constructor, but the level is applied only after setGui, so the
     * Laser already holds this frame when setLevel runs.
     */
    public TestThreadGui(int level) {
        initComponents();
        laser = new Laser();

        laser.setGui(this);
        laser.setLevel(level);
    }

    /**
     * A null Wiimote is accepted: the device setup is skipped and the frame still works with its
     * buttons.
     */
    public TestThreadGui(Wiimote w) {
        initComponents();
        if (w != null) {
            System.out.println("culo");
            wiimote = w;

            initWiimote();
        }

        laser = new Laser();

        laser.setGui(this);
    }

    public TestThreadGui(Wiimote w, int level) {
        initComponents();
        if (w != null) {
            System.out.println("culo");
            wiimote = w;

            initWiimote();
        }

        laser = new Laser();

        laser.setGui(this);
        laser.setLevel(level);
    }

    /**
     * Writes the plain decimal form, so 12 shows as "12". It depends on initComponents having
     * created the label, which every constructor does before anything else.
     */
    public void setParati(int parati) {
        jLabelParati.setText(Integer.toString(parati));
    }

    public void setSubiti(int subiti) {
        jLabelSubiti.setText(Integer.toString(subiti));
    }

    /**
     * Runs only from the Wiimote constructors, after the null check, so wiimote is never null
     * here. It finishes before the Laser is created.
     */
    private void initWiimote() {
        wiimote.deactivateContinuous();
        wiimote.deactivateSmoothing();
        wiimote.setScreenAspectRatio43();
        wiimote.activateIRTRacking();
    }

    private void registerListeners() {
        System.out.println("camad");
    }

    /**
     * Creates every widget, wires the buttons and lays out the panel. It must run before any label
     * setter is called.
     */
    private void initComponents() {

        jPanel1 = new JPanel();
        jButtonAvvia = new JButton();
        jButtonFerma = new JButton();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabelParati = new JLabel();
        jLabelSubiti = new JLabel();

        // Closing the window exits the whole JVM, not just this frame.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        jButtonAvvia.setText("Avvia");
        jButtonAvvia.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jButtonAvviaActionPerformed(evt);
            }
        });

        jButtonFerma.setText("Ferma");
        jButtonFerma.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jButtonFermaActionPerformed(evt);
            }
        });

        jLabel1.setFont(jLabel1.getFont().deriveFont(18.0f));
        jLabel1.setText("Parati:");

        jLabel2.setFont(jLabel2.getFont().deriveFont(18.0f));
        jLabel2.setText("Subiti:");

        jLabelParati.setFont(jLabelParati.getFont().deriveFont(24.0f));
        jLabelParati.setText("0");

        jLabelSubiti.setFont(jLabelSubiti.getFont().deriveFont(24.0f));
        jLabelSubiti.setText("0");

        // Horizontally there are two columns 34 px apart, the captions and the counters, with the
        // Subiti counter fixed at 47 px wide. Below them sit the two buttons, indented 23 px, each
        // with a preferred width of 153 px and able to grow.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup().addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING).addGroup(jPanel1Layout.createSequentialGroup().addContainerGap().addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jLabel1).addComponent(jLabel2)).addGap(34, 34, 34).addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false).addComponent(jLabelParati, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(jLabelSubiti, GroupLayout.PREFERRED_SIZE, 47, GroupLayout.PREFERRED_SIZE))).addGroup(jPanel1Layout.createSequentialGroup().addGap(23, 23, 23).addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jButtonAvvia, GroupLayout.DEFAULT_SIZE, 153, Short.MAX_VALUE).addComponent(jButtonFerma, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 153, Short.MAX_VALUE)))).addGap(21, 21, 21)));
        // Vertically, from the top: a 20 px gap, Avvia, 44 px, Ferma, 35 px, the Parati row, 39
        // px, then the Subiti row. Captions and counters in each row share a baseline, and the
        // last gap absorbs extra height.
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup().addGap(20, 20, 20).addComponent(jButtonAvvia).addGap(44, 44, 44).addComponent(jButtonFerma).addGap(35, 35, 35).addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jLabelParati).addComponent(jLabel1)).addGap(39, 39, 39).addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jLabelSubiti, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE).addComponent(jLabel2)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        // The panel fills the content pane at its preferred width and stretches vertically.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE));
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));

        // This sizes the frame to its preferred layout. Nothing here makes the frame visible.
        pack();
    }

    /**
     * Forwards the click straight to the Laser, without taking its lock.
     */
    private void jButtonAvviaActionPerformed(ActionEvent evt) {
        laser.start();
    }

    private void jButtonParaActionPerformed(ActionEvent evt) {
        synchronized (laser) {
            laser.parato = true;
            laser.notify();
        }
    }

    /**
     * Holds the Laser's monitor during stop, so this call cannot overlap other code that
     * synchronizes on the same object.
     */
    private void jButtonFermaActionPerformed(ActionEvent evt) {
        synchronized (laser) {
            laser.stop();
        }
    }
}
