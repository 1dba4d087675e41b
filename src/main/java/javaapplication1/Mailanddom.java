/*
 * Builds the E-Mail and Domena window as a three-column grid, with a label, a field and a button
 * in each row. The fields and buttons are static, so each new window replaces the references that
 * Akce_Mailanddom and the tests read.
 */
package javaapplication1;

import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * The E-Mail & Domena window. Akce_Mailanddom listens on its buttons.
 */
@SuppressWarnings("serial")
public class Mailanddom extends JFrame {

    static JTextField text, text1; //e-mail, domena
    static JButton but, but1;

    public Mailanddom() {
        setLayout(new GridLayout(0, 3));
        text = new JTextField(20);
        text1 = new JTextField(20);
        but = new JButton("Vlozit e-mail");
        but1 = new JButton("Vlozit domenu");
        add(new JLabel("E-Mail:")); add(text); add(but);
        add(new JLabel("Domena:")); add(text1); add(but1);
    }
}
