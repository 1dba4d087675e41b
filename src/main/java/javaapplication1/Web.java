package javaapplication1;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

/**
 * The Web prohlizec window: the editor's HTML shown as a page. Akce_Web fills it.
 */
@SuppressWarnings("serial")
public class Web extends JFrame {

    static JEditorPane ep;
    static JButton but;

    public Web() {
        ep = new JEditorPane();
        ep.setContentType("text/html");
        ep.setEditable(false);
        but = new JButton("Obnovit");
        add(new JScrollPane(ep), BorderLayout.CENTER);
        add(but, BorderLayout.SOUTH);
    }
}
