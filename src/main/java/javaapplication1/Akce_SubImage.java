package javaapplication1;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Listens on the buttons of SubImage. selectedFile is static, so the last file picked is shared by
 * all instances.
 */
public class Akce_SubImage implements ActionListener {

    static File selectedFile;

    /**
     * Each new instance adds one more listener to the same static buttons.
     */
    public Akce_SubImage() {//konstruktor zavola metodu listeners
        listeners();
    }

    public void listeners() {//vsechna tlacitka se okamzite stisknuti provedou akci :
        SubImage.but2.addActionListener(new ActionListener(){@Override public void actionPerformed(ActionEvent evt){jfch();}}); //vybrani obrazku
        SubImage.but3.addActionListener(new ActionListener(){@Override public void actionPerformed(ActionEvent evt){try{if((SubImage.text.getText().length()>0)&(SubImage.text1.getText().length()>0)&(selectedFile != null)) img();else{JOptionPane.showMessageDialog(null, "Nejsou zadane hodnoty, ci vybrany objekt","Chyba", JOptionPane.ERROR_MESSAGE);}}catch(Exception e){}}}); //zobrazeni obrazku
        // Width and height must both be non-empty and a file picked, but alt may be empty. The path
        // takes the system's separator: a parent C:\img and name a.png give src="C:\img\a.png".
        SubImage.but4.addActionListener(new ActionListener(){@Override public void actionPerformed(ActionEvent evt){try{if((SubImage.text.getText().length()>0)&(SubImage.text1.getText().length()>0)&(selectedFile != null)) Main.tp.replaceSelection("<p><img src=\""+ selectedFile.getParent() + File.separator + selectedFile.getName() + 
                    "\" "+ "width=\"" + SubImage.text.getText() + "\" "+ "height=\"" +SubImage.text1.getText() +
                    "\" "+ "alt=\"" +SubImage.text2.getText() + "\"></p>\n");else{JOptionPane.showMessageDialog(null, "Nejsou zadane hodnoty, ci vybrany objekt","Chyba", JOptionPane.ERROR_MESSAGE);}}catch(Exception e){}}}); //vlozeni obrazku do textu
    }
    
    public void jfch(){
        JFileChooser fileChooser = new JFileChooser();
        fileChooser.setDialogType(JFileChooser.OPEN_DIALOG); //vyber typu dialogu
        int returnValue = fileChooser.showOpenDialog(null);
        if (returnValue == JFileChooser.APPROVE_OPTION) selectedFile = fileChooser.getSelectedFile();
    }
    
    public void actionPerformed(ActionEvent e) {
        e.getActionCommand();
    }

    public void img() {//vytvoreni noveho okna s obrazkem
        JFrame f = new Imagee(); 
        f.setTitle("Original & upraveny obrazek");
        f.pack();
        f.setLocationRelativeTo(null); //umisteni do stredu obrazovky
        f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE); //zavreti po sopuni okna
        f.setVisible(true);
        new Imagee();
    }
}
