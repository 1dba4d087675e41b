package javaapplication1;

import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * The window of the Image button. Each new window creates its components anew, and a new
 * Akce_SubImage listens on them.
 */
@SuppressWarnings("serial")
public class SubImage extends JFrame {

    static JTextField text, text1, text2; //sirka, vyska, alt
    static JButton but2, but3, but4;

    public SubImage() {
        setLayout(new GridLayout(0, 2));
        text = new JTextField(10);
        text1 = new JTextField(10);
        text2 = new JTextField(10);
        but2 = new JButton("Vybrat obrazek");
        but3 = new JButton("Zobrazit");
        but4 = new JButton("Vlozit");
        add(new JLabel("Sirka:")); add(text);
        add(new JLabel("Vyska:")); add(text1);
        add(new JLabel("Alt:")); add(text2);
        add(but2); add(but3);
        add(but4);
    }
}
