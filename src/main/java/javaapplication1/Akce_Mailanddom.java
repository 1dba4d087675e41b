/*
 * Wires the two Mailanddom buttons to odkaz, which writes a field's text into Main.tp as a link.
 * Mailanddom must be built first, because listeners reads its static buttons when this constructor
 * runs.
 */
package javaapplication1;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Listens on the buttons of Mailanddom and inserts the links into Main.tp.
 */
public class Akce_Mailanddom {

    public Akce_Mailanddom() {
        listeners();
    }

    public void listeners() {
        Mailanddom.but.addActionListener(new ActionListener(){@Override public void actionPerformed(ActionEvent evt){odkaz(Mailanddom.text, "mailto:");}});
        Mailanddom.but1.addActionListener(new ActionListener(){@Override public void actionPerformed(ActionEvent evt){odkaz(Mailanddom.text1, "http://");}});
    }

    public void odkaz(JTextField t, String s) { //prazdne pole nevlozi nic
        if (t.getText().length() > 0) Main.tp.replaceSelection("<a href=\"" + s + t.getText() + "\">" + t.getText() + "</a>\n");
        else JOptionPane.showMessageDialog(null, "Nejsou zadane hodnoty, ci vybrany objekt","Chyba", JOptionPane.ERROR_MESSAGE);
    }
}
