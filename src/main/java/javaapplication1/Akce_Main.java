/*
 * Connects the static menu items, buttons and combo boxes held in Main to actions, many of which
 * insert fixed HTML or CSS text over the selection of Main.tp through replaceSelection. The
 * constructor registers one Akce_Main as the shared ActionListener for the menu items, and
 * actionPerformed tells them apart by their action command strings, while listeners() gives the
 * buttons and combo boxes their own anonymous handlers. The constructor also starts a thread
 * running run(), which once a second replaces the dates and date fields that the "Date & Time"
 * command reads. File handling goes through JFileChooser: open() and save() move text between a
 * file and Main.tp, and quitting leads through yesNo() and saveYesNo() to System.exit. Main's
 * static fields must exist before the constructor runs, since it dereferences them straight away.
 */
package javaapplication1;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.undo.UndoManager;

/**
 * One instance serves both as the shared menu listener and as the Runnable of the clock thread, so
 * the fields that run() writes are the same ones actionPerformed reads.
 */
public class Akce_Main implements ActionListener,Runnable{

	/**
	 * The but4 and but5 handlers call undo and redo on this manager, which hears only edits
	 * reported after the constructor attaches it to the document.
	 */
	UndoManager undo = new UndoManager();
	/**
	 * Static so that the static img2() can read the chosen colour; because the one chooser is
	 * reused, each dialog opens showing the previously picked colour.
	 */
	static JColorChooser colorChooser = new JColorChooser();
	/**
	 * volatile because run() assigns both fields on the clock thread while actionPerformed reads
	 * them on the event thread; both are null until run() first assigns them.
	 */
	volatile SimpleDateFormat dates;
	volatile Date date;
	/**
	 * Joins the lines in open(); readLine strips each terminator, so a file with CRLF endings
	 * comes back with plain \n between lines and no separator after the last line.
	 */
	String sep = "\n";

	public Akce_Main(){

		// Attaching the manager here, before any other wiring, is what gives the but4 and but5
		// handlers below something to undo.
		Main.tp.getDocument().addUndoableEditListener(undo);

		// All of these items share this one listener, so actionPerformed can tell them apart only
		// by action command; an item whose command matches no branch there does nothing.
		Main.mi.addActionListener(this);
		Main.mi.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_N,InputEvent.CTRL_MASK));		
		Main.mi2.addActionListener(this);
		Main.mi2.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O,InputEvent.CTRL_MASK));		
		Main.mi3.addActionListener(this);
		Main.mi3.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S,InputEvent.CTRL_MASK));		
		Main.mi4.addActionListener(this);

		Main.ti.addActionListener(this);
		Main.ti3.addActionListener(this);
		Main.ti4.addActionListener(this);
		Main.ti5.addActionListener(this);
		Main.ti6.addActionListener(this);
		Main.ti7.addActionListener(this);
		Main.ti9.addActionListener(this);
		Main.ti11.addActionListener(this);
		Main.ti12.addActionListener(this);
		Main.ti13.addActionListener(this);
		Main.ti14.addActionListener(this);
		Main.ti15.addActionListener(this);
		Main.ti16.addActionListener(this);
		Main.ti17.addActionListener(this);
		Main.ti17.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_K,InputEvent.CTRL_MASK));
		Main.ti18.addActionListener(this);
        
		Main.pa.addActionListener(this);
		Main.pa1.addActionListener(this);
		Main.pa2.addActionListener(this);

		Main.ta.addActionListener(this);
		Main.ta1.addActionListener(this);
		Main.ta2.addActionListener(this);
		Main.ta3.addActionListener(this);
		Main.ta4.addActionListener(this);
		Main.ta6.addActionListener(this);
		Main.ta7.addActionListener(this);
		Main.ta8.addActionListener(this);
		Main.ta9.addActionListener(this);
		Main.ta10.addActionListener(this);
		Main.ta11.addActionListener(this);
       
		Main.od.addActionListener(this);
		Main.od1.addActionListener(this);
		Main.od2.addActionListener(this);

		Main.te7.addActionListener(this);
		Main.te8.addActionListener(this);
		Main.te9.addActionListener(this);
		Main.te1.addActionListener(this);	
		Main.te3.addActionListener(this);	
		Main.te4.addActionListener(this);	
		Main.te5.addActionListener(this);	
		Main.te6.addActionListener(this);	
		Main.te10.addActionListener(this);	
		Main.te11.addActionListener(this);	
		Main.te12.addActionListener(this);	

		Main.ot.addActionListener(this);
		Main.ot1.addActionListener(this);
		Main.ot2.addActionListener(this);
		Main.ot3.addActionListener(this);
		Main.ot4.addActionListener(this);
		Main.ot5.addActionListener(this);
		Main.hi.addActionListener(this);

		// run() loops forever, so once started this thread keeps the process alive, and the
		// program ends only through the System.exit calls in saveYesNo() and save1().
		Thread th = new Thread(this);
		th.start();
                
		// Closing the window goes through the same confirmation as the "Konec" command; whether
		// the window still hides after No depends on Main.a's default close operation, not on
		// yesNo().
		Main.a.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e){
				yesNo();
			}
		});
        
		// These handlers are separate objects and do not pass through actionPerformed.
		listeners();

	}

	public void listeners(){

		Main.but.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				Main.tp.copy();
			}
		});

		Main.but1.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				Main.tp.paste();
			}
		});

		Main.but2.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				Main.tp.cut();
			}
		});

		Main.select.addActionListener(new ActionListener(){
		public void actionPerformed(ActionEvent e){
			// Indexes 0 to 4 pick one of five preset fonts in Main; any other index, including -1
			// when nothing is selected, leaves the font unchanged.
			if(Main.select.getSelectedIndex() == 0){ Main.tp.setFont(Main.fonta); }
			else if(Main.select.getSelectedIndex() == 1){ Main.tp.setFont(Main.fonta1); }
			else if(Main.select.getSelectedIndex() == 2){ Main.tp.setFont(Main.fonta2); }
			else if(Main.select.getSelectedIndex() == 3){ Main.tp.setFont(Main.fonta3); }
			else if(Main.select.getSelectedIndex() == 4){ Main.tp.setFont(Main.fonta4); }
		}
		});

		Main.back.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				// Same index scheme as the font box: index 2, for example, sets the RGB colour
				// (255,204,204), and indexes past 4 change nothing.
				if(Main.back.getSelectedIndex() == 0){ Main.tp.setBackground(new Color(255,255,255)); }
				else if(Main.back.getSelectedIndex() == 1){ Main.tp.setBackground(new Color(204,204,255)); }
				else if(Main.back.getSelectedIndex() == 2){ Main.tp.setBackground(new Color(255,204,204)); }
				else if(Main.back.getSelectedIndex() == 3){ Main.tp.setBackground(new Color(153,153,255)); }
				else if(Main.back.getSelectedIndex() == 4){ Main.tp.setBackground(new Color(255,153,153)); }
			}
		});

		Main.timedate.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				// Only toggles Main.dolnipanel; the clock thread keeps setting Main.time whether
				// or not the panel is shown.
				if(Main.timedate.isSelected()){ Main.dolnipanel.setVisible(true); }
				else{ Main.dolnipanel.setVisible(false); }
			}
		});

		Main.plocha.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				// Unchecked shows Main.tab, four menu items and the undo and redo buttons; checked
				// hides the same seven, so both branches must name the same components to stay
				// symmetric.
				if(Main.plocha.isSelected() == false){
					Main.tab.setVisible(true);
					Main.mi.setVisible(true);
					Main.mi2.setVisible(true);
					Main.mi3.setVisible(true);
					Main.mi4.setVisible(true);
					Main.but4.setVisible(true);
					Main.but5.setVisible(true);
				}
				else{
					Main.tab.setVisible(false);
					Main.mi.setVisible(false);
					Main.mi2.setVisible(false);
					Main.mi3.setVisible(false);
					Main.mi4.setVisible(false);
					Main.but4.setVisible(false);
					Main.but5.setVisible(false);
				}
			}
		});

		Main.asci.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				// Here the sense is direct: a checked box shows Main.panel3 and an unchecked one
				// hides it.
				if(Main.asci.isSelected() == false){ Main.panel3.setVisible(false); }
				else{ Main.panel3.setVisible(true); }
			}
		});

		Main.but4.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				// canUndo is tested first because UndoManager.undo throws CannotUndoException when
				// nothing is left; the warning dialog takes the place of that exception.
				if(undo.canUndo()) { undo.undo(); }
				else { warn("Can't undo"); }
			}
		});

		Main.but5.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				// Same guard for redo, which would otherwise throw CannotRedoException.
				if(undo.canRedo()) { undo.redo(); }
				else { warn("Can't redo"); }
			}
		});

		Main.but6.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){ img1(); }
		});

		Main.but7.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){ img2(); }
		});
                
		Main.but8.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				// Indexes 0 to 30 map in order to the characters ! through ?, ASCII codes 33 to
				// 63; index 15, for example, is 33 + 15 = 48, the digit "0". Any other index
				// inserts nothing.
				if(Main.l1.getSelectedIndex() == 0){ Main.tp.replaceSelection("!"); }
				else if(Main.l1.getSelectedIndex() == 1){ Main.tp.replaceSelection("\""); }
				else if(Main.l1.getSelectedIndex() == 2){ Main.tp.replaceSelection("#"); }
				else if(Main.l1.getSelectedIndex() == 3){ Main.tp.replaceSelection("$"); }
				else if(Main.l1.getSelectedIndex() == 4){ Main.tp.replaceSelection("%"); }
				else if(Main.l1.getSelectedIndex() == 5){ Main.tp.replaceSelection("&"); }
				else if(Main.l1.getSelectedIndex() == 6){ Main.tp.replaceSelection("'"); }
				else if(Main.l1.getSelectedIndex() == 7){ Main.tp.replaceSelection("("); }
				else if(Main.l1.getSelectedIndex() == 8){ Main.tp.replaceSelection(")"); }
				else if(Main.l1.getSelectedIndex() == 9){ Main.tp.replaceSelection("*"); }
				else if(Main.l1.getSelectedIndex() == 10){ Main.tp.replaceSelection("+"); }
				else if(Main.l1.getSelectedIndex() == 11){ Main.tp.replaceSelection(","); }
				else if(Main.l1.getSelectedIndex() == 12){ Main.tp.replaceSelection("-"); }
				else if(Main.l1.getSelectedIndex() == 13){ Main.tp.replaceSelection("."); }
				else if(Main.l1.getSelectedIndex() == 14){ Main.tp.replaceSelection("/"); }
				else if(Main.l1.getSelectedIndex() == 15){ Main.tp.replaceSelection("0"); }
				else if(Main.l1.getSelectedIndex() == 16){ Main.tp.replaceSelection("1"); }
				else if(Main.l1.getSelectedIndex() == 17){ Main.tp.replaceSelection("2"); }
				else if(Main.l1.getSelectedIndex() == 18){ Main.tp.replaceSelection("3"); }
				else if(Main.l1.getSelectedIndex() == 19){ Main.tp.replaceSelection("4"); }
				else if(Main.l1.getSelectedIndex() == 20){ Main.tp.replaceSelection("5"); }
				else if(Main.l1.getSelectedIndex() == 21){ Main.tp.replaceSelection("6"); }
				else if(Main.l1.getSelectedIndex() == 22){ Main.tp.replaceSelection("7"); }
				else if(Main.l1.getSelectedIndex() == 23){ Main.tp.replaceSelection("8"); }
				else if(Main.l1.getSelectedIndex() == 24){ Main.tp.replaceSelection("9"); }
				else if(Main.l1.getSelectedIndex() == 25){ Main.tp.replaceSelection(":"); }
				else if(Main.l1.getSelectedIndex() == 26){ Main.tp.replaceSelection(";"); }
				else if(Main.l1.getSelectedIndex() == 27){ Main.tp.replaceSelection("<"); }
				else if(Main.l1.getSelectedIndex() == 28){ Main.tp.replaceSelection("="); }
				else if(Main.l1.getSelectedIndex() == 29){ Main.tp.replaceSelection(">"); }
				else if(Main.l1.getSelectedIndex() == 30){ Main.tp.replaceSelection("?"); }
			}
		});
	}

	/**
	 * Compares the command against each string in turn with equals; the first match wins.
	 */
	public void actionPerformed(ActionEvent e){
		// AbstractButton returns its label text when no command was set, so the strings below
		// match either explicit commands or visible labels.
		String args = e.getActionCommand();

		// Snippets replace the selection and most end with "\n" so following text starts on a new
		// line. Table commands give rows then columns: "3x2" inserts three tr rows of two td cells
		// each. "Date & Time" builds a new formatter from the pattern of dates instead of using
		// dates itself. The case commands select all before replaceSelection so the whole text is
		// swapped in one call. "Celá obrazovka" sizes Main.a from Main.obrazovka less 50 pixels of
		// height, so 1920 by 1080 gives bounds 0,0,1920,1030. "Pocet znaku" counts every character
		// of getText, newlines included.
		if (args.equals("Novy")){ clear(); }
		else if (args.equals("Otevrit")){ open(); }
		else if (args.equals("Ulozit")){ save(); }
		else if (args.equals("Konec")){ yesNo(); }

		else if (args.equals("<h1></h1>")){ Main.tp.replaceSelection("<h1></h1>\n"); }
		else if (args.equals("<h2></h2>")){ Main.tp.replaceSelection("<h2></h2>\n"); }
		else if (args.equals("<div></div>")){ Main.tp.replaceSelection("<div></div>\n"); }
		else if (args.equals("<title></title>")){ Main.tp.replaceSelection("<title></title>\n"); }
		else if (args.equals("<thead></thead>")){ Main.tp.replaceSelection("<thead></thead>\n"); }
		else if (args.equals("<tbody></tbody>")){ Main.tp.replaceSelection("<tbody></tbody>\n"); }
		else if (args.equals("<caption></caption>")){ Main.tp.replaceSelection("<caption></caption>\n"); }
		else if (args.equals("<tfoot></tfoot>")){ Main.tp.replaceSelection("<tfoot></tfoot>\n"); }
		else if (args.equals("<h3></h3>")){ Main.tp.replaceSelection("<h3></h3>\n"); }
		else if (args.equals("<h4></h4>")){ Main.tp.replaceSelection("<h4></h4>\n"); }
		else if (args.equals("<h5></h5>")){ Main.tp.replaceSelection("<h5></h5>\n"); }
		else if (args.equals("<h6></h6>")){ Main.tp.replaceSelection("<h6></h6>\n"); }
		else if (args.equals("<p></p>")){ Main.tp.replaceSelection("<p></p>\n"); }

		else if (args.equals("O programu")){ inOkno(); }

		else if (args.equals("Strict")){ Main.tp.replaceSelection("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01//EN\" \"http://www.w3.org/TR/html4/strict.dtd\">\n<html>\n\n<head>\n\n<title></title>\n\n </head>\n\n<body>\n\n</body>\n\n </html>\n");}

		else if (args.equals("1x1")){ Main.tp.replaceSelection("<table>\n<tr><td></td></tr>\n</table>\n"); }
		else if (args.equals("2x1")){ Main.tp.replaceSelection("<table>\n<tr><td></td></tr>\n<tr><td></td></tr>\n</table>\n"); }
		else if (args.equals("3x1")){ Main.tp.replaceSelection("<table>\n<tr><td></td></tr>\n<tr><td></td></tr>\n<tr><td></td></tr>\n</table>\n"); }
		else if (args.equals("4x1")){ Main.tp.replaceSelection("<table>\n<tr><td></td></tr>\n<tr><td></td></tr>\n<tr><td></td></tr>\n<tr><td></td></tr>\n</table>\n"); }
		else if (args.equals("5x1")){ Main.tp.replaceSelection("<table>\n<tr><td></td></tr>\n<tr><td></td></tr>\n<tr><td></td></tr>\n<tr><td></td></tr>\n<tr><td></td></tr>\n</table>\n"); }

		else if (args.equals("1x2")){ Main.tp.replaceSelection("<table>\n<tr><td></td><td></td></tr>\n</table>\n"); }
		else if (args.equals("2x2")){ Main.tp.replaceSelection("<table>\n<tr><td></td><td></td></tr>\n<tr><td></td><td></td></tr>\n</table>\n"); }
		else if (args.equals("3x2")){ Main.tp.replaceSelection("<table>\n<tr><td></td><td></td></tr>\n<tr><td></td><td></td></tr>\n<tr><td></td><td></td></tr>\n</table>\n"); }
		else if (args.equals("4x2")){ Main.tp.replaceSelection("<table>\n<tr><td></td><td></td></tr>\n<tr><td></td><td></td></tr>\n<tr><td></td><td></td></tr>\n<tr><td></td><td></td></tr>\n</table>\n"); }
		else if (args.equals("5x2")){ Main.tp.replaceSelection("<table>\n<tr><td></td><td></td></tr>\n<tr><td></td><td></td></tr>\n<tr><td></td><td></td></tr>\n<tr><td></td><td></td></tr>\n<tr><td></td><td></td></tr>\n</table>\n"); }

		else if (args.equals("1x3")){ Main.tp.replaceSelection("<table>\n<tr><td></td><td></td><td></td></tr>\n</table>\n"); }

		else if (args.equals("center")){ Main.tp.replaceSelection("text-align:center\n"); }
		else if (args.equals("left")){ Main.tp.replaceSelection("text-align:left\n"); }
		else if (args.equals("right")){ Main.tp.replaceSelection("text-align:right\n"); }
		else if (args.equals("normal")){ Main.tp.replaceSelection("font-style:normal\n"); }
		else if (args.equals("italic")){ Main.tp.replaceSelection("font-style:italic\n"); }
		else if (args.equals("oblique")){ Main.tp.replaceSelection("font-style:oblique\n"); }
		else if (args.equals("font-weight:")){ Main.tp.replaceSelection("font-weight:\n"); }
		else if (args.equals("font-size:")){ Main.tp.replaceSelection("font-size:\n"); }
		else if (args.equals("text-decoration:")){ Main.tp.replaceSelection("text-decoration:\n"); }
		else if (args.equals("color:")){ Main.tp.replaceSelection("color:\n"); }
		else if (args.equals("background:")){ Main.tp.replaceSelection("background:\n"); }

		else if (args.equals("Web prohlizec")){ webs(); }
		else if (args.equals("Date & Time")){ Main.tp.replaceSelection(new SimpleDateFormat(dates.toPattern()).format(date)); }
		else if (args.equals("E-Mail &  Domena")){	mail(); }
		else if (args.equals("1.")){ Main.tp.replaceSelection("<ol>\n<li></li>\n</ol>\n"); }
		else if (args.equals("\u2022")){ Main.tp.replaceSelection("<ul>\n<li></li>\n</ul>\n"); }

		else if (args.equals("Celá obrazovka")){ Main.a.setBounds(0,0,Main.obrazovka.width,Main.obrazovka.height - 50); }

		else if (args.equals("<></>")){ Main.tp.replaceSelection("<></>\n"); }
		else if (args.equals("<!--  -->")){ Main.tp.replaceSelection("<!--  -->\n"); }
		else if (args.equals("definice")){ Main.tp.replaceSelection("<dl>\n<dt></dt>\n<dd></dd>\n</dl>\n"); } 

		else if (args.equals("Vyber vse")){ Main.tp.selectAll(); }
		else if (args.equals("Pocet znaku")){ JOptionPane.showMessageDialog(null, "Pocet znaku: " + Main.tp.getText().length(), "Pocet znaku",JOptionPane.INFORMATION_MESSAGE); }

		else if (args.equals("mala->VELKA pismena")){ Main.tp.selectAll(); Main.tp.replaceSelection(Main.tp.getText().toUpperCase()); }
		else if (args.equals("VELKA->mala pismena")){ Main.tp.selectAll(); Main.tp.replaceSelection(Main.tp.getText().toLowerCase()); }

	}

	/**
	 * Empties the text only; no file is remembered, since save() asks for a file every time.
	 */
	public void clear(){
		Main.tp.setText("");
	}

	public void save(){

		JFileChooser fc = new JFileChooser();
		fc.setDialogType(JFileChooser.SAVE_DIALOG);

		int returnValue = fc.showSaveDialog(null);
		// Cancelling or closing the chooser skips the write entirely.
		if (returnValue == JFileChooser.APPROVE_OPTION)
		{
			File f = fc.getSelectedFile();

			try
			{
				// FileWriter replaces any existing file without asking and encodes with the
				// platform default charset.
				BufferedWriter bw = new BufferedWriter(new FileWriter(f));
				// The text is written unchanged, so its line breaks are whatever it holds, \n for
				// text loaded by open().
				bw.write(Main.tp.getText());
				bw.close();
			}

			catch (IOException e)
				{
					// An IOException from opening, writing or closing all lands here, with one
					// message whichever step failed.
					JOptionPane.showMessageDialog(null, "Soubor nelze uložit.", "Chyba",JOptionPane.ERROR_MESSAGE);
				}
		}        
	}

	public void open(){

		JFileChooser fc = new JFileChooser();

		fc.setDialogType(JFileChooser.OPEN_DIALOG);
		int returnValue1 = fc.showOpenDialog(null);

		if (returnValue1 == JFileChooser.APPROVE_OPTION)
		{
			File f = fc.getSelectedFile();
			// Cleared before reading, so if reading fails Main.tp stays empty instead of keeping
			// the previous text.
			Main.tp.setText("");

			try
			{
				// FileReader decodes with the platform default charset, matching what save()
				// writes on the same machine.
				BufferedReader br = new BufferedReader(new FileReader(f));

				// The whole file is built up here and handed to Main.tp in a single setText call.
				StringBuilder sb = new StringBuilder();
				String s = "";
				boolean fl = false;

				// separator goes between lines, not before the first one
				while ((s = br.readLine()) != null)
				{
					// For a file holding "a\nb\n", readLine yields "a" then "b", so sb ends as
					// "a\nb".
					if (fl) { sb.append(sep); }
					else { fl = true; }
					sb.append(s);
				}

				br.close();

				Main.tp.setText(sb.toString());
				// Puts the caret before the first character of the loaded text.
				Main.tp.setCaretPosition(0);
			}

			catch (IOException e)
				{ JOptionPane.showMessageDialog(null, "Soubor nelze otevřít.", "Chyba",JOptionPane.ERROR_MESSAGE); }
		}         
	}

	/**
	 * Same write as save(), reached from saveYesNo(); it differs only in ending the program once
	 * the write succeeds.
	 */
	public void save1(){

		JFileChooser fc = new JFileChooser();
		fc.setDialogType(JFileChooser.SAVE_DIALOG);

		int returnValue2 = fc.showSaveDialog(null);
		if (returnValue2 == JFileChooser.APPROVE_OPTION)
		{
			File f = fc.getSelectedFile();

			try
			{
				BufferedWriter bw = new BufferedWriter(new FileWriter(f));
				bw.write(Main.tp.getText());
				bw.close();
				// The program exits only after the write succeeded. A failed write or cancelling the
				// chooser keeps it running.
				System.exit(0);
			}

			catch (IOException e)
				{ JOptionPane.showMessageDialog(null, "Soubor nelze uložit.", "Chyba",JOptionPane.ERROR_MESSAGE); }
		} 
	}

	/**
	 * Both quit routes, the "Konec" command and the window-closing handler, come through here.
	 */
	public void yesNo(){

		int n = JOptionPane.showConfirmDialog(null, "Opravdu chcete skoncit?", "Konec", JOptionPane.YES_NO_OPTION);
		// No, or closing the dialog, leaves the program running.
		if(n == JOptionPane.YES_OPTION){ saveYesNo(); }
	}

	public void saveYesNo(){

		int n = JOptionPane.showConfirmDialog(null, "Ulozit?", "Konec", JOptionPane.YES_NO_OPTION);
		// Yes goes to save1(), which exits only after a successful write; No, or closing this
		// dialog, exits at once without saving.
		if(n == JOptionPane.YES_OPTION){ save1(); }
		else{ System.exit(0); }
	}

	/**
	 * A fixed information dialog that reads no program state.
	 */
	public void inOkno(){
		JOptionPane.showMessageDialog(null,
			"Made in 2008,2009"+ "\n"+
			"Jan Novák ČVUT FEL STM"+ "\n"+
			"author@example.com","O programu",JOptionPane.INFORMATION_MESSAGE);
	}

	public void warn(String msg){
		// Prefixes the message, so warn("Can't undo") shows "Warning: Can't undo".
		JOptionPane.showMessageDialog(null, "Warning: " + msg, "Warning",JOptionPane.WARNING_MESSAGE);
	}

	/**
	 * Static, so it works on the shared static colorChooser rather than on any instance state.
	 */
	public static void img2(){

		// Runs only on OK; the cancel listener passed below is null, so Cancel inserts nothing.
		ActionListener okActionListener = new ActionListener() {
			public void actionPerformed (ActionEvent e) {

				Color color = colorChooser.getColor();
				// Writes a CSS rgb() value: a colour with red 255, green 165 and blue 0 becomes
				// "rgb(255,165,0)" plus a newline, and any alpha is dropped.
				Main.tp.replaceSelection("rgb(" + color.getRed() + "," + color.getGreen() + "," + color.getBlue() + ")\n");
			}
		};

		// The dialog is modal, so setVisible(true) blocks until it closes and any insertion has
		// happened before img2() returns.
		JDialog dialog = JColorChooser.createDialog(null, "Nastav si CSS barvu", true, colorChooser, okActionListener, null);  
		dialog.setResizable(false);
		dialog.setVisible(true);
	}

	/**
	 * Never returns; an interrupt only prints its stack trace and the loop carries on.
	 */
	public void run(){
		while(true){

			// dates and date are refreshed every second here. "Date & Time" formats this last
			// tick with its own formatter, so the inserted time can lag the click by up to a second.
			dates = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
			date = new Date();
			// Shows day.month.year then hours, minutes and seconds on a 24-hour clock, all
			// zero-padded.
			Main.time.setText(dates.format(date));

			try {
				Thread.sleep(1000);
			}
			catch (InterruptedException e) {
			  e.printStackTrace();
			}
		}
	}

	public void mail(){
		// Each call creates a new frame and a new Akce_Mailanddom, so repeated clicks open
		// separate windows; DISPOSE_ON_CLOSE closes only that window, not the program.
		JFrame f = new Mailanddom(); f.setTitle("E-Mail & Domena"); f.pack();
		f.setLocationRelativeTo(null); f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		f.setResizable(false); f.setVisible(true); new Akce_Mailanddom();
	}

	public void webs(){
		// Unlike the other two helper windows, this one gets a fixed 700 by 500 size instead of
		// pack().
		JFrame f = new Web(); f.setTitle("Webovy validator"); f.setSize(700,500);
		f.setLocationRelativeTo(null); f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		f.setResizable(false); f.setVisible(true); new Akce_Web();
	}

	public void img1(){
		// Same pattern as mail(), pairing a new SubImage frame with a new Akce_SubImage on each
		// call.
		JFrame f = new SubImage(); f.setTitle("Uprava obrazku");
		f.pack();f.setLocationRelativeTo(null);f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		f.setResizable(false);f.setVisible(true); new Akce_SubImage();
	}

}
