package javaapplication1;

import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * Shows the picture chosen in SubImage at its own size and resized to the width and height typed
 * there. Throws when no picture is chosen or the sizes are not numbers.
 */
@SuppressWarnings("serial")
public class Imagee extends JFrame {

    public Imagee() {
        BufferedImage img;
        try { img = ImageIO.read(Akce_SubImage.selectedFile); }
        catch (IOException e) { throw new UncheckedIOException(e); }
        Image upraveny = img.getScaledInstance(Integer.parseInt(SubImage.text.getText()),
                Integer.parseInt(SubImage.text1.getText()), Image.SCALE_SMOOTH);
        setLayout(new FlowLayout());
        add(new JLabel(new ImageIcon(img))); //original
        add(new JLabel(new ImageIcon(upraveny))); //upraveny
    }
}
