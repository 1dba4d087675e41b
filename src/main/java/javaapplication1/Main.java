/*
 * Builds the editor's main window. main reads the screen size and creates the frame, whose
 * constructor runs gui; it then sizes and shows the frame, and only after that creates Akce_Main.
 * gui fills the menu bar, a toolbar, a status label, a hidden side panel with a character list,
 * and a tab holding a JTextPane with a Syntaxe document. Every component lives in a static field,
 * so other classes reach it through Main; for example, Akce_SubImage inserts image markup into
 * Main.tp. Because the frame is built first, any static field Akce_Main reads has already been set
 * by gui.
 */
package javaapplication1;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;

@SuppressWarnings("serial")
public class Main extends JFrame {//Kazdy program ma Main tridu, ze ktere se pomoci konstruktoru vytvori JFrame podtridy, zde trida Main neni tridou podttridy,
//ale jiz samotnym programem, proto elemnety GUI jsou JFrame

    static JTextPane tp;
    static Font fonta, fonta1, fonta2, fonta3, fonta4;
    static JPanel hornipanel, dolnipanel, panel3;
    static JLabel time;
    static JComboBox select, back;
    static JButton but, but1, but2, but3, but4, but5, but6, but7,but8;
    static JCheckBox plocha, timedate,asci;
    /**
     * Menu items are kept static so another class can attach their actions. Each one is assigned
     * from the return value of JMenu.add, which is the item that was added.
     */
    static JMenuItem mi, mi2, mi3, mi4, ti, ti1, ti2, ti3, ti4, ti5, ti6,
            ti7, ti8, ti9, ti10, ti11, ti12, ti13, ti14, ti15, ti16, ti17, ti18, pa, pa1, pa2,
            ta, ta1, ta2, ta3, ta4, ta5, ta6, ta7, ta8, ta9, ta10, ta11, ta12, ta13, ta14, 
            od, od1, od2,
            te1, te3, te4, te5, te6, te7, te8, te9, te10, te11, te12, te13, te14,
            ot, ot1, ot2, ot3, ot4, ot5,
            hi;
    static JTabbedPane tab;
    /**
     * The single frame created in main. gui runs on this instance through its constructor.
     */
    static JFrame a;
    /**
     * Screen size, read once in main before the frame is created. It is used only to size the
     * window.
     */
    static Dimension obrazovka;
    static JList l1;
    /**
     * Backs l1. gui fills it in order with the 31 characters "!" through "?".
     */
    static DefaultListModel lm;
    
    /**
     * Builds every component right away, so the static fields are set as soon as new Main()
     * returns.
     */
    public Main() {gui();}
    
    public static void main(String[] args) {
        obrazovka = Toolkit.getDefaultToolkit().getScreenSize();
        a = new Main();
        a.setTitle("HTML editor 1.0");
        // Covers the whole screen width but is 50 pixels shorter than the screen. For example, a
        // 1920x1080 screen gives a frame at 0,0 sized 1920x1030.
        a.setBounds(0, 0, obrazovka.width, obrazovka.height-50);//umisteni x,y a velikost x,y
        // With this setting, the window's close button by itself neither hides the frame nor ends
        // the program.
        a.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        a.setVisible(true);
        // Created after setVisible, so gui has already assigned all the static fields.
        new Akce_Main();
    }
    
    public void gui() {
        JMenuBar mb = new JMenuBar();
        // The menu bar sits above the content pane, apart from the BorderLayout regions used
        // below.
        setJMenuBar(mb);//nastavi okno aplikace na mb definovanou pomoci JMenuBar
        JMenu m = new JMenu("Soubor");
        mb.add(m);
        mi = m.add(new JMenuItem("Novy"));
        mi2 = m.add(new JMenuItem("Otevrit"));
        mi3 = m.add(new JMenuItem("Ulozit"));
        m.addSeparator();
        mi4 = m.add(new JMenuItem("Konec"));
        JMenu tg = new JMenu("Tagy");
        mb.add(tg);
        ti17 = tg.add(new JMenuItem("<></>"));
        ti18 = tg.add(new JMenuItem("<!--  -->"));
        tg.addSeparator();
        ti = tg.add(new JMenuItem("<h1></h1>"));
        ti12 = tg.add(new JMenuItem("<h2></h2>"));
        ti13 = tg.add(new JMenuItem("<h3></h3>"));
        ti14 = tg.add(new JMenuItem("<h4></h4>"));
        ti15 = tg.add(new JMenuItem("<h5></h5>"));
        ti16 = tg.add(new JMenuItem("<h6></h6>"));
        ti3 = tg.add(new JMenuItem("<div></div>"));
        ti11 = tg.add(new JMenuItem("<p></p>"));
        tg.addSeparator();
        ti4 = tg.add(new JMenuItem("<title></title>"));
        ti5 = tg.add(new JMenuItem("<thead></thead>"));
        ti6 = tg.add(new JMenuItem("<tbody></tbody>"));
        ti9 = tg.add(new JMenuItem("<tfoot></tfoot>"));
        ti7 = tg.add(new JMenuItem("<caption></caption>"));
        JMenu pat = new JMenu("Vzory");
        mb.add(pat);
        pa = pat.add(new JMenuItem("Strict"));
        pa1 = pat.add(new JMenuItem("Date & Time"));
        pa2 = pat.add(new JMenuItem("E-Mail &  Domena"));
        JMenu tabel = new JMenu("Tabulky");
        mb.add(tabel);
        ta = tabel.add(new JMenuItem("1x1"));//pocet sloupcu x pocet radku
        ta1 = tabel.add(new JMenuItem("2x1"));
        ta2 = tabel.add(new JMenuItem("3x1"));
        ta3 = tabel.add(new JMenuItem("4x1"));
        ta4 = tabel.add(new JMenuItem("5x1"));
        tabel.addSeparator();
        ta6 = tabel.add(new JMenuItem("1x2"));
        ta7 = tabel.add(new JMenuItem("2x2"));
        ta8 = tabel.add(new JMenuItem("3x2"));
        ta9 = tabel.add(new JMenuItem("4x2"));
        ta10 = tabel.add(new JMenuItem("5x2"));
        tabel.addSeparator();
        ta11 = tabel.add(new JMenuItem("1x3"));
        JMenu list = new JMenu("Seznamy");
        mb.add(list);
        od = list.add(new JMenuItem("1."));
        od1 = list.add(new JMenuItem("\u2022"));
        od2 = list.add(new JMenuItem("definice"));
        JMenu text = new JMenu("CSS-Text");
        mb.add(text);
        JMenu align = new JMenu("text-align:");
        te7 = align.add(new JMenuItem("center"));
        te8 = align.add(new JMenuItem("left"));
        te9 = align.add(new JMenuItem("right"));
        // te7 to te9 were already added by the calls above. Swing removes a component from its old
        // parent before adding it again, so these calls re-append the items in the same order
        // (center, left, right) instead of duplicating them.
        align.add(te7);
        align.add(te8);
        align.add(te9);
        text.add(align);
        te1 = text.add(new JMenuItem("font-size:"));
        JMenu style = new JMenu("font-style:");
        te10 = style.add(new JMenuItem("normal"));
        te11 = style.add(new JMenuItem("italic"));
        te12 = style.add(new JMenuItem("oblique"));
        style.add(te10);
        style.add(te11);
        style.add(te12);
        text.add(style);
        te3 = text.add(new JMenuItem("font-weight:"));
        te4 = text.add(new JMenuItem("text-decoration:"));
        te5 = text.add(new JMenuItem("background:"));
        te6 = text.add(new JMenuItem("color:"));
        JMenu oth = new JMenu("Ostan\u00ed");
        mb.add(oth);
        ot = oth.add(new JMenuItem("Web prohlizec"));
        ot1 = oth.add(new JMenuItem("Cel\u00e1 obrazovka"));
        ot2 = oth.add(new JMenuItem("Vyber vse"));
        ot3 = oth.add(new JMenuItem("Pocet znaku"));
        ot4 = oth.add(new JMenuItem("mala->VELKA pismena"));
        ot5 = oth.add(new JMenuItem("VELKA->mala pismena"));
        JMenu hlp = new JMenu("Pomoc");
        mb.add(hlp);
        hi = hlp.add(new JMenuItem("O programu"));

        // Five plain Serif fonts at 9, 10, 11, 12 and 24 points, stored for other classes to
        // apply.
        fonta = new Font("Serif", Font.PLAIN, 9);
        fonta1 = new Font("Serif", Font.PLAIN, 10);
        fonta2 = new Font("Serif", Font.PLAIN, 11);
        fonta3 = new Font("Serif", Font.PLAIN, 12);//Font(String name, int style, int size)
        fonta4 = new Font("Serif", Font.PLAIN, 24);

        but = new JButton("C");
        but.setToolTipText("Kopirovat (CTRL+C)");
        // Fixed button sizes are honored because a JPanel's default FlowLayout uses preferred
        // sizes.
        but.setPreferredSize(new Dimension(45, 35));//(sirka, vyska)
        but1 = new JButton("V");
        but1.setToolTipText("Vlozit (CTRL+V)");
        but1.setPreferredSize(new Dimension(45, 35));
        but2 = new JButton("X");
        but2.setToolTipText("Vyjmout (CTRL+X)");
        but2.setPreferredSize(new Dimension(45, 35));
        but4 = new JButton("<<<");
        but4.setPreferredSize(new Dimension(55, 42));
        but4.setToolTipText("Akce zpet");
        but5 = new JButton(">>>");
        but5.setPreferredSize(new Dimension(55, 42));
        but5.setToolTipText("Vratit akci");
        but6 = new JButton("Image");
        but6.setToolTipText("Uprava obrazku");
        but7 = new JButton("Color");
        but7.setToolTipText("Mapa barev");

        timedate = new JCheckBox("Date & Time", true);
        plocha = new JCheckBox("Zamknout dokument", false);
        asci = new JCheckBox("Asci tabulka", false);
        select = new JComboBox();
        select.addItem("75%");
        select.addItem("83%");
        select.addItem("91%");
        select.addItem("100%");
        select.addItem("200%");
        // Index 3 is "100%", so the zoom list starts at normal size.
        select.setSelectedIndex(3);
        back = new JComboBox();
        back.addItem("0");
        back.addItem("1");
        back.addItem("2");
        back.addItem("3");
        back.addItem("4");
        // Starts at "0", the first of the five entries "0" to "4".
        back.setSelectedIndex(0);

        hornipanel = new JPanel();
        hornipanel.add(but);hornipanel.add(but1);hornipanel.add(but2); hornipanel.add(but4);hornipanel.add(but5); 
        // FlowLayout places the controls left to right in the order they are added, and wraps them
        // if the frame is too narrow.
        hornipanel.add(timedate); hornipanel.add(select); hornipanel.add(plocha); hornipanel.add(but6);hornipanel.add(but7);hornipanel.add(asci);hornipanel.add(back);
        add(hornipanel, BorderLayout.NORTH);

        time = new JLabel("...", SwingConstants.CENTER);
        dolnipanel = new JPanel();
        dolnipanel.add(time);
        add(dolnipanel, BorderLayout.SOUTH);
        
        BorderLayout gl2 = new BorderLayout();
        panel3 = new JPanel();
        panel3.setLayout(gl2);
        but8 = new JButton("Vlo\u017e");
        l1 = new JList();
        lm = new DefaultListModel();
        // The entries run in character-code order, from "!" through "?".
        lm.addElement("!");lm.addElement("\"");lm.addElement("#");lm.addElement("$");lm.addElement("%");lm.addElement("&");lm.addElement("'");lm.addElement("(");lm.addElement(")");lm.addElement("*");lm.addElement("+");
        lm.addElement(",");lm.addElement("-");lm.addElement(".");lm.addElement("/");lm.addElement("0");lm.addElement("1");lm.addElement("2");lm.addElement("3");lm.addElement("4");
        lm.addElement("5");lm.addElement("6");lm.addElement("7");lm.addElement("8");lm.addElement("9");lm.addElement(":");lm.addElement(";");lm.addElement("<");lm.addElement("=");lm.addElement(">");lm.addElement("?");
        l1.setModel(lm); 
        
        panel3.add(but8,BorderLayout.NORTH);
        panel3.add(new JScrollPane(l1),BorderLayout.CENTER);
        // Starts hidden. It is still added to the EAST region below, so it needs no re-layout to
        // become part of the frame.
        panel3.setVisible(false);
        
        // The scroll pane lets a long list stay reachable when the frame's height is smaller than
        // the list.
        add(new JScrollPane(panel3),BorderLayout.EAST);
        
        tab = new JTabbedPane();
        tp = new JTextPane();
        // JTextPane.setDocument accepts only a StyledDocument, so Syntaxe must be one or this call
        // throws IllegalArgumentException.
        Syntaxe sx = new Syntaxe();
        tp.setDocument(sx);
        // One tab titled "List", with no icon and a "List" tooltip. The text pane is wrapped in a
        // scroll pane so long documents can scroll.
        tab.addTab("List", null, new JScrollPane(tp), "List");
        add(tab, BorderLayout.CENTER);
    }
}
