package javaapplication1;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Shows the text of Main.tp in the Web window when it opens and again at each press of Obnovit.
 */
public class Akce_Web {

    public Akce_Web() {
        Web.ep.setText(Main.tp.getText());
        Web.but.addActionListener(new ActionListener(){@Override public void actionPerformed(ActionEvent evt){Web.ep.setText(Main.tp.getText());}});
    }
}
